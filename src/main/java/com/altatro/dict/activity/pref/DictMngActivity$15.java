/*
 * Click listener that captures one DicGroupInfo and the view it belongs to, so the native handler
 * knows which dictionary group it acts on.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicGroupInfo;

class DictMngActivity$15 implements View.OnClickListener {
   final DictMngActivity activity;
   final DicGroupInfo info;
   final View view;
   static {
      NativeUtil.classes2Ini0(1958);
   }
   DictMngActivity$15(final DictMngActivity activity, final DicGroupInfo info, final View view) {
      this.activity = activity;
      this.info = info;
      this.view = view;
   }
   /**
    * The clicked view comes in as a parameter, while the stored view is the one captured at
    * construction. The two need not be the same.
    */
   public native void onClick(View clickedView);
}
