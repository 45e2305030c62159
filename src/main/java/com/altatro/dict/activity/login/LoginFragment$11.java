/*
 * A Runnable bound to one LoginFragment whose run body is native, with class setup done by
 * NativeUtil.classes2Ini0.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class LoginFragment$11 implements Runnable {
    final LoginFragment fragment;

    static {
        NativeUtil.classes2Ini0(886);
    }

    LoginFragment$11(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void run();
}
