/*
 * A TextWatcher bound to one ResetPasswordActivity and attached to its verifyInput by
 * initPasswordField; for each edit, Android calls beforeTextChanged, then onTextChanged, then
 * afterTextChanged, and all three bodies are native.
 */
package com.altatro.dict.activity.login;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.app.NativeUtil;

class ResetPasswordActivity$1 implements TextWatcher {
    final ResetPasswordActivity activity;

    static {
        NativeUtil.classes2Ini0(1690);
    }

    ResetPasswordActivity$1(final ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void afterTextChanged(Editable s);

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);
}
