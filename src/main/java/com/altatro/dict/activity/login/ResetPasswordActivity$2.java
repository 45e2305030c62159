/*
 * A dialog click listener bound to one ResetPasswordActivity, whose native onClick receives the
 * dialog and the which value that identifies what was pressed.
 */
package com.altatro.dict.activity.login;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class ResetPasswordActivity$2 implements DialogInterface.OnClickListener {
    final ResetPasswordActivity activity;

    static {
        NativeUtil.classes2Ini0(1534);
    }

    ResetPasswordActivity$2(final ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
