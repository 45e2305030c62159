/*
 * A BooleanCallback bound to one LoginWebFragment that receives a success flag and a reason string
 * through its native onResult.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class LoginWebFragment$2 implements BooleanCallback {
    final LoginWebFragment fragment;

    static {
        NativeUtil.classes2Ini0(425);
    }

    LoginWebFragment$2(final LoginWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(boolean ok, String reason);
}
