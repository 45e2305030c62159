/*
 * A BooleanCallback bound to one LoginFragment that receives a success flag and a reason string
 * through its native onResult.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class LoginFragment$12 implements BooleanCallback {
    final LoginFragment fragment;

    static {
        NativeUtil.classes2Ini0(892);
    }

    LoginFragment$12(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(boolean ok, String reason);
}
