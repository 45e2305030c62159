/*
 * Category entry owned by CustomizedListFragment whose size comes from the native count method;
 * class initialization calls NativeUtil.classes2Ini0 first.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;

class CustomizedListFragment$10 extends CategoryItem {
    final CustomizedListFragment this$0;

    static {
        NativeUtil.classes2Ini0(1570);
    }

    CustomizedListFragment$10(final CustomizedListFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native int count();
}
