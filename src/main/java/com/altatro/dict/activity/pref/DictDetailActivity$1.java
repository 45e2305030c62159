/*
 * View click handler for DictDetailActivity; onClick is native, and its only state is the activity
 * set at construction.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class DictDetailActivity$1 implements View.OnClickListener {
  final DictDetailActivity activity;

  static {
    NativeUtil.classes2Ini0(2001);
  }
  
  DictDetailActivity$1(final DictDetailActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public native void onClick(View View);
}
