/*
 * Dialog button listener that captures a list and a DicGroupInfo, so a confirmed choice can be
 * applied to that group using the list's contents.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicGroupInfo;

import java.util.ArrayList;

class DictMngActivity$6 implements DialogInterface.OnClickListener {
   final DictMngActivity activity;
   /**
    * The same list object the caller passed in, not a snapshot, so edits made elsewhere before the
    * click are visible.
    */
   final ArrayList list;
   final DicGroupInfo info;
   static {
      NativeUtil.classes2Ini0(1648);
   }
   DictMngActivity$6(final DictMngActivity activity, final ArrayList list, final DicGroupInfo info) {
      this.activity = activity;
      this.list = list;
      this.info = info;
   }
   public native void onClick(DialogInterface dialog, int which);
}
