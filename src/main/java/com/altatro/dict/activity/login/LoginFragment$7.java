/*
 * A click listener bound to one LoginFragment, whose native onClick receives the clicked view.
 */
package com.altatro.dict.activity.login;

import android.view.View;

import androidx.core.app.NativeUtil;

class LoginFragment$7 implements View.OnClickListener {
    final LoginFragment fragment;

    static {
        NativeUtil.classes2Ini0(209);
    }

    LoginFragment$7(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View v);
}
