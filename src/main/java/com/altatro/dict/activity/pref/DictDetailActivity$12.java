/*
 * BooleanCallback for DictDetailActivity; the native onResult receives a success flag and a
 * message string, and the activity is its only state.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class DictDetailActivity$12 implements BooleanCallback {
  final DictDetailActivity activity;

  static {
    NativeUtil.classes2Ini0(499);
  }
  
  DictDetailActivity$12(final DictDetailActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public native void onResult(boolean result, String msg);
}
