/*
 * Category entry for CustomizedListFragment with a native count method; NativeUtil.classes2Ini0
 * runs once when the class is first initialized.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;

class CustomizedListFragment$13 extends CategoryItem {
    final CustomizedListFragment this$0;

    static {
        NativeUtil.classes2Ini0(1678);
    }

    CustomizedListFragment$13(final CustomizedListFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native int count();
}
