/*
 * Adapts a ResultCallback<String> to a BooleanCallback. It holds the activity and the target
 * callback, and its onResult and onFailure are native.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import common.ResultCallback;

class DictDetailActivity$3 implements ResultCallback<String> {
  final DictDetailActivity activity;
  final BooleanCallback callback;

  static {
    NativeUtil.classes2Ini0(305);
  }
  
  DictDetailActivity$3(final DictDetailActivity activity, final BooleanCallback callback) {
    this.activity = activity;
    this.callback = callback;
  }
  
  @Override
  public native void onResult(String message);
  
  @Override
  public native void onFailure(int localizedResId, Exception e);

  /**
   * Reports failure as false with a null message; it throws NullPointerException if callback is
   * null.
   */
  public static void reportFailure(BooleanCallback callback) {
    callback.onResult(false, null);
  }
}
