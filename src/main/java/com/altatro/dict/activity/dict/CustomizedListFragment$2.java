/*
 * Runnable bound to CustomizedListFragment; its run method is native, so the work it does is not
 * written in Java.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class CustomizedListFragment$2 implements Runnable {
    final CustomizedListFragment this$0;

    static {
        NativeUtil.classes2Ini0(294);
    }

    CustomizedListFragment$2(final CustomizedListFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void run();
}
