/*
 * A Runnable holding its LoginFragment$6 owner and an Activity captured at construction, both
 * available to its native run method.
 */
package com.altatro.dict.activity.login;

import android.app.Activity;

import androidx.core.app.NativeUtil;

class LoginFragment$6$1 implements Runnable {
    final LoginFragment$6 callback;
    final Activity activity;

    static {
        NativeUtil.classes2Ini0(302);
    }

    LoginFragment$6$1(final LoginFragment$6 callback, final Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public native void run();
}
