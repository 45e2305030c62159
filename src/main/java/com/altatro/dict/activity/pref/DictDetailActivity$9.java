/*
 * View click handler for DictDetailActivity; onClick is native, and the activity is fixed at
 * construction.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class DictDetailActivity$9 implements View.OnClickListener {
  final DictDetailActivity activity;

  static {
    NativeUtil.classes2Ini0(89);
  }
  
  DictDetailActivity$9(final DictDetailActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public native void onClick(View view);
}
