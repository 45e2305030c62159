/*
 * Dialog button listener tied to a single DicGroupInfo, so the pressed button applies to that
 * group only.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicGroupInfo;

class DictMngActivity$2 implements DialogInterface.OnClickListener {
   final DictMngActivity activity;
   /**
    * Fixed when the dialog is built. Later changes to which group is selected do not affect this
    * listener.
    */
   final DicGroupInfo info;
   static {
      NativeUtil.classes2Ini0(1464);
   }
   DictMngActivity$2(final DictMngActivity activity, final DicGroupInfo info) {
      this.activity = activity;
      this.info = info;
   }
   public native void onClick(DialogInterface dialog, int which);
}
