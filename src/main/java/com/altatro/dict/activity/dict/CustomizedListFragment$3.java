/*
 * Dialog button handler that keeps the Activity and EditText it was built with; the native onClick
 * gets the dialog and which button was pressed, and can read the captured text field.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

class CustomizedListFragment$3 implements android.content.DialogInterface.OnClickListener {
    final Activity val$activity;
    final EditText val$editText;
    final CustomizedListFragment this$0;

    static {
        NativeUtil.classes2Ini0(1991);
    }

    CustomizedListFragment$3(final CustomizedListFragment this$0, final Activity activity, final EditText editText) {
        this.this$0 = this$0;
        this.val$activity = activity;
        this.val$editText = editText;
    }

    @Override
    public native void onClick(DialogInterface dialog, int whichButton);
}
