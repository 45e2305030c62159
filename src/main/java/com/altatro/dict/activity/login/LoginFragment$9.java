/*
 * A focus-change listener bound to one LoginFragment, whose native onFocusChange gets the view and
 * whether it gained focus.
 */
package com.altatro.dict.activity.login;

import android.view.View;

import androidx.core.app.NativeUtil;

class LoginFragment$9 implements View.OnFocusChangeListener {
    final LoginFragment fragment;

    static {
        NativeUtil.classes2Ini0(273);
    }

    LoginFragment$9(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onFocusChange(View v, boolean hasFocus);
}
