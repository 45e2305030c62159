/*
 * A ResponseCallback for CheckInResponse bound to one LoginFragment, whose native onResult
 * receives a success flag and the response object in the same call.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.CheckInResponse;

import api.ResponseCallback;

class LoginFragment$14 implements ResponseCallback<CheckInResponse> {
    final LoginFragment fragment;

    static {
        NativeUtil.classes2Ini0(897);
    }

    LoginFragment$14(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(boolean ok, CheckInResponse result);
}
