/*
 * Color-picker listener created from a DictMngActivity$15 click. Through parent it reaches that
 * click's activity, group info and view when the picked color arrives in onOk.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import yuku.ambilwarna.AmbilWarnaDialog;

class DictMngActivity$15$1 implements AmbilWarnaDialog.OnAmbilWarnaListener {
   final DictMngActivity$15 parent;
   static {
      NativeUtil.classes2Ini0(1731);
   }
   DictMngActivity$15$1(final DictMngActivity$15 parent) {
      this.parent = parent;
   }
   public native void onOk(AmbilWarnaDialog dialog, int color);

   /**
    * Runs when the picker is dismissed without confirming, so no color value is delivered.
    */
   public native void onCancel(AmbilWarnaDialog dialog);
}
