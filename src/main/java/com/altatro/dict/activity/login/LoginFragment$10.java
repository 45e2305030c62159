/*
 * A focus-change listener bound to one LoginFragment at construction, whose onFocusChange body is
 * native and can run only after NativeUtil.classes2Ini0 has initialized the class.
 */
package com.altatro.dict.activity.login;

import android.view.View;

import androidx.core.app.NativeUtil;

class LoginFragment$10 implements View.OnFocusChangeListener {
    final LoginFragment fragment;

    static {
        NativeUtil.classes2Ini0(291);
    }

    LoginFragment$10(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onFocusChange(View v, boolean hasFocus);
}
