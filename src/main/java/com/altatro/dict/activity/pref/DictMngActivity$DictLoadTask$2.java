package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

/**
 * Runnable created by DictLoadTask that carries a list to the point where it runs. This lets a
 * result built in one place be applied later.
 */
class DictMngActivity$DictLoadTask$2 implements Runnable {
   final DictMngActivity.DictLoadTask parent;
   final ArrayList list;
   static {
      NativeUtil.classes2Ini0(346);
   }
   DictMngActivity$DictLoadTask$2(final DictMngActivity.DictLoadTask parent, final ArrayList list) {
      this.parent = parent;
      // The list reference is stored as given, so the runnable sees any later edits to it.
      this.list = list;
   }
   public native void run();
}
