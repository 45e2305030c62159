/*
 * Dismiss listener carrying a captured Activity and EditText for CustomizedListFragment; onDismiss
 * is native and Android calls it whenever the dialog is dismissed, whatever action closed it.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

class CustomizedListFragment$4 implements DialogInterface.OnDismissListener {
    final Activity val$activity;
    final EditText val$editText;
    final CustomizedListFragment this$0;

    static {
        NativeUtil.classes2Ini0(1944);
    }

    CustomizedListFragment$4(final CustomizedListFragment this$0, final Activity activity, final EditText editText) {
        this.this$0 = this$0;
        this.val$activity = activity;
        this.val$editText = editText;
    }

    @Override
    public native void onDismiss(DialogInterface arg0);
}
