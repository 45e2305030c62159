/*
 * Defers handling of an activity result. The constructor copies onActivityResult's request code,
 * result code and Intent into final fields, so run() still sees them when it executes later.
 */
package com.altatro.dict.activity.pref;

import android.content.Intent;

import androidx.core.app.NativeUtil;

class DictMngActivity$13 implements Runnable {
   final DictMngActivity activity;
   final int requestCode;
   final int resultCode;
   final Intent data;
   static {
      NativeUtil.classes2Ini0(2013);
   }
   DictMngActivity$13(final DictMngActivity activity, final int requestCode, final int resultCode, final Intent data) {
      this.activity = activity;
      this.requestCode = requestCode;
      this.resultCode = resultCode;
      // The data Intent may be null when the finished activity returned no data, and it is stored
      // as given.
      this.data = data;
   }
   public native void run();
}
