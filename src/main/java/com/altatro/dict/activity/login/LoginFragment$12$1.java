/*
 * A Runnable that freezes one result, an ok flag and a reason string, together with its
 * LoginFragment$12 owner, so the native run acts on exactly those values whenever it executes.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class LoginFragment$12$1 implements Runnable {
    final LoginFragment$12 callback;
    final boolean ok;
    final String reason;

    static {
        NativeUtil.classes2Ini0(2008);
    }

    LoginFragment$12$1(final LoginFragment$12 callback, final boolean ok, final String reason) {
        this.callback = callback;
        this.ok = ok;
        this.reason = reason;
    }

    @Override
    public native void run();
}
