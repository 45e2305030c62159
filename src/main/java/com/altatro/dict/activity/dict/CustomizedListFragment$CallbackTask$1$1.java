/*
 * Runnable that carries a boolean result and the CustomizedListFragment$CallbackTask$1 callback
 * that built it; the native run reads both through val$result and this$1.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class CustomizedListFragment$CallbackTask$1$1 implements Runnable {
    final boolean val$result;
    final CustomizedListFragment$CallbackTask$1 this$1;

    static {
        NativeUtil.classes2Ini0(1342);
    }

    CustomizedListFragment$CallbackTask$1$1(final CustomizedListFragment$CallbackTask$1 this$1, final boolean result) {
        this.this$1 = this$1;
        this.val$result = result;
    }

    @Override
    public native void run();
}
