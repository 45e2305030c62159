/*
 * Runnable created by the result callback DictMngOlnCategoryActivity$3. It handles the callback's
 * follow-up work.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

class DictMngOlnCategoryActivity$3$1 implements Runnable {
   final DictMngOlnCategoryActivity$3 parent;
   static {
      NativeUtil.classes2Ini0(1908);
   }
   DictMngOlnCategoryActivity$3$1(final DictMngOlnCategoryActivity$3 parent) {
      this.parent = parent;
   }
   public native void run();
}
