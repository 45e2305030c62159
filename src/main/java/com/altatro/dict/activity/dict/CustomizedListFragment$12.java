/*
 * CategoryItem subclass holding its CustomizedListFragment in this$0; count is native, and the
 * static block calls NativeUtil.classes2Ini0 on class initialization.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;

class CustomizedListFragment$12 extends CategoryItem {
    final CustomizedListFragment this$0;

    static {
        NativeUtil.classes2Ini0(1665);
    }

    CustomizedListFragment$12(final CustomizedListFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native int count();
}
