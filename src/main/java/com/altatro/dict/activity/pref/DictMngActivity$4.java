package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

/**
 * Multi-choice dialog listener for DictMngActivity. The checked and items lists come from the
 * dialog's builder, so changes made here are visible to whoever reads them after the dialog
 * closes.
 */
class DictMngActivity$4 implements DialogInterface.OnMultiChoiceClickListener {
   final DictMngActivity activity;
   final ArrayList checked;
   final ArrayList items;
   static {
      NativeUtil.classes2Ini0(1645);
   }
   DictMngActivity$4(final DictMngActivity activity, final ArrayList checked, final ArrayList items) {
      this.activity = activity;
      this.checked = checked;
      this.items = items;
   }
   /**
    * which is the index of the toggled row, and isChecked is its new state after the tap.
    */
   public native void onClick(DialogInterface dialog, int which, boolean isChecked);
}
