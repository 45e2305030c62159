/*
 * Progress-reporting callback for a String result, holding the activity and a ProgressDialog. The
 * native onProgress receives current and total lengths as longs. onResult receives a string named
 * localFile, and onFailure receives a resource id and the exception.
 */
package com.altatro.dict.activity.pref;

import android.app.ProgressDialog;

import androidx.core.app.NativeUtil;

import download.ProgressResultCallback;

class DictDetailActivity$4 implements ProgressResultCallback<String> {
  final DictDetailActivity activity;
  final ProgressDialog dialog;

  static {
    NativeUtil.classes2Ini0(304);
  }
  
  DictDetailActivity$4(final DictDetailActivity activity, final ProgressDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }
  
  @Override
  public native void onResult(String localFile);
  
  @Override
  public native void onFailure(int localizedResId, Exception e);
  
  @Override
  public native void onProgress(long current, long length);
}
