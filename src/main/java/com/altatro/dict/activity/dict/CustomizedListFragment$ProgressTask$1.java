/*
 * Key listener for a dialog in CustomizedListFragment.ProgressTask; under the OnKeyListener
 * contract, the native onKey returns true to consume a key and false to pass it on to the dialog.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.core.app.NativeUtil;

class CustomizedListFragment$ProgressTask$1 implements DialogInterface.OnKeyListener {
    final CustomizedListFragment.ProgressTask this$0;

    static {
        NativeUtil.classes2Ini0(306);
    }

    CustomizedListFragment$ProgressTask$1(final CustomizedListFragment.ProgressTask this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event);
}
