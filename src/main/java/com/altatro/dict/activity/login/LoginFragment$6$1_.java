/*
 * A Runnable holding only its LoginFragment$6 owner, so its native run needs no other captured
 * value.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class LoginFragment$6$1_ implements Runnable {
    final LoginFragment$6 callback;

    static {
        NativeUtil.classes2Ini0(986);
    }

    LoginFragment$6$1_(final LoginFragment$6 callback) {
        this.callback = callback;
    }

    @Override
    public native void run();
}
