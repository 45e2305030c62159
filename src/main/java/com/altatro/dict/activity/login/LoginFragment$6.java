/*
 * A ResultCallback for String values bound to a LoginFragment and to the input string given at
 * construction, so the native onResult and onFailure both see that same input.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

import common.ResultCallback;

class LoginFragment$6 implements ResultCallback<String> {
    final LoginFragment fragment;
    final String input;

    static {
        NativeUtil.classes2Ini0(110);
    }

    LoginFragment$6(final LoginFragment fragment, final String input) {
        this.fragment = fragment;
        this.input = input;
    }

    @Override
    public native void onResult(String result);

    @Override
    public native void onFailure(int statusCode, Exception ex);
}
