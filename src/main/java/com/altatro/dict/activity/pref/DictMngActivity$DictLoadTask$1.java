package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

/**
 * Runnable created by DictLoadTask. It reaches the task through parent when it runs.
 */
class DictMngActivity$DictLoadTask$1 implements Runnable {
   final DictMngActivity.DictLoadTask parent;
   static {
      NativeUtil.classes2Ini0(439);
   }
   DictMngActivity$DictLoadTask$1(final DictMngActivity.DictLoadTask parent) {
      this.parent = parent;
   }
   public native void run();
}
