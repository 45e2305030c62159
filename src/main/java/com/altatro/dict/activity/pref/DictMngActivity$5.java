/*
 * Dialog button listener bound only to DictMngActivity, with no captured data. Its behaviour
 * depends on which button was pressed.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DictMngActivity$5 implements DialogInterface.OnClickListener {
   final DictMngActivity activity;
   static {
      NativeUtil.classes2Ini0(1649);
   }
   DictMngActivity$5(final DictMngActivity activity) {
      this.activity = activity;
   }
   public native void onClick(DialogInterface dialog, int which);
}
