/*
 * Animation listener for DictMngActivity that overrides only onAnimationEnd. The other animator
 * callbacks keep AnimatorListenerAdapter's empty defaults, so only the end of an animation
 * triggers work.
 */
package com.altatro.dict.activity.pref;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.core.app.NativeUtil;

class DictMngActivity$14 extends AnimatorListenerAdapter {
   final DictMngActivity activity;
   static {
      NativeUtil.classes2Ini0(1957);
   }
   DictMngActivity$14(final DictMngActivity activity) {
      super();
      this.activity = activity;
   }
   public native void onAnimationEnd(Animator animation);
}
