/*
 * Category entry tied to CustomizedListFragment; count is native and NativeUtil.classes2Ini0 is
 * called in the static block during class initialization.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;

class CustomizedListFragment$15 extends CategoryItem {
    final CustomizedListFragment this$0;

    static {
        NativeUtil.classes2Ini0(1676);
    }

    CustomizedListFragment$15(final CustomizedListFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native int count();
}
