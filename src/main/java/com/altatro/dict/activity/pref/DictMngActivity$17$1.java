/*
 * Nested dialog listener spawned from DictMngActivity$17. Through parent it reaches that
 * listener's activity, text field, group info, view and list.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DictMngActivity$17$1 implements DialogInterface.OnClickListener {
   final DictMngActivity$17 parent;
   static {
      NativeUtil.classes2Ini0(816);
   }
   DictMngActivity$17$1(final DictMngActivity$17 parent) {
      this.parent = parent;
   }
   public native void onClick(DialogInterface dialog, int which);
}
