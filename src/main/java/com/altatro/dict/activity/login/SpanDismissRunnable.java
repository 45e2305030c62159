/*
 * A Runnable whose public final field fixes one LoginFragment$4 span at construction for its
 * native run to use.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

public final class SpanDismissRunnable implements Runnable {
    public final LoginFragment$4 span;

    static {
        NativeUtil.classes2Ini0(414);
    }

    public SpanDismissRunnable(LoginFragment$4 span) {
        this.span = span;
    }

    @Override
    public final native void run();
}
