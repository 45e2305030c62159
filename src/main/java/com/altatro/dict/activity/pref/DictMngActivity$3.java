/*
 * Runs once the dialog is actually displayed. It keeps the dialog's EditText so the native onShow
 * can work on the text field only after the field is on screen.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

class DictMngActivity$3 implements DialogInterface.OnShowListener {
   final DictMngActivity activity;
   final EditText text;
   static {
      NativeUtil.classes2Ini0(1646);
   }
   DictMngActivity$3(final DictMngActivity activity, final EditText text) {
      this.activity = activity;
      this.text = text;
   }
   public native void onShow(DialogInterface dialog);
}
