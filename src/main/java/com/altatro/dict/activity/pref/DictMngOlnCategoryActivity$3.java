/*
 * Receives a String result or a failure code and exception for DictMngOlnCategoryActivity.
 * Follow-up work can run through the DictMngOlnCategoryActivity$3$1 runnable.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import common.ResultCallback;

class DictMngOlnCategoryActivity$3 implements ResultCallback<String> {
   final DictMngOlnCategoryActivity activity;
   static {
      NativeUtil.classes2Ini0(1876);
   }
   DictMngOlnCategoryActivity$3(final DictMngOlnCategoryActivity activity) {
      this.activity = activity;
   }
   public native void onResult(String result);

   public native void onFailure(int code, Exception exception);
}
