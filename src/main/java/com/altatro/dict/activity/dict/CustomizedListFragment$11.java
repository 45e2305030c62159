/*
 * Category entry tied to CustomizedListFragment that reports its item count through a native count
 * method, after NativeUtil.classes2Ini0 runs at class initialization.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;

class CustomizedListFragment$11 extends CategoryItem {
    final CustomizedListFragment this$0;

    static {
        NativeUtil.classes2Ini0(1564);
    }

    CustomizedListFragment$11(final CustomizedListFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native int count();
}
