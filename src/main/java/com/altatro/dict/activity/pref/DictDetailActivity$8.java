/*
 * View click handler for DictDetailActivity; onClick is native, and the activity is the only state
 * it holds.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class DictDetailActivity$8 implements View.OnClickListener {
  final DictDetailActivity activity;

  static {
    NativeUtil.classes2Ini0(348);
  }
  
  DictDetailActivity$8(final DictDetailActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public native void onClick(View view);
}
