/*
 * Click listener bound to DictMngActivity. It keeps the activity so the native onClick can act on
 * it for the clicked view.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class DictMngActivity$11 implements View.OnClickListener {
   final DictMngActivity activity;
   static {
      NativeUtil.classes2Ini0(2014);
   }
   DictMngActivity$11(final DictMngActivity activity) {
      this.activity = activity;
   }
   public native void onClick(View view);
}
