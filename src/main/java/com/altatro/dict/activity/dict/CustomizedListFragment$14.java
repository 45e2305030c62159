/*
 * CategoryItem bound to its CustomizedListFragment, reporting its size through native count; the
 * static block calls NativeUtil.classes2Ini0 at class initialization.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;

class CustomizedListFragment$14 extends CategoryItem {
    final CustomizedListFragment this$0;

    static {
        NativeUtil.classes2Ini0(1677);
    }

    CustomizedListFragment$14(final CustomizedListFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native int count();
}
