/*
 * Runnable carrying a boxed Integer for CustomizedListFragment.ProgressTask; the native run reads
 * it through val$i, which is final and holds an immutable Integer, so the value stays fixed after
 * construction.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class CustomizedListFragment$ProgressTask$2 implements Runnable {
    final Integer val$i;
    final CustomizedListFragment.ProgressTask this$0;

    static {
        NativeUtil.classes2Ini0(428);
    }

    CustomizedListFragment$ProgressTask$2(final CustomizedListFragment.ProgressTask this$0, final Integer num) {
        this.this$0 = this$0;
        this.val$i = num;
    }

    @Override
    public native void run();
}
