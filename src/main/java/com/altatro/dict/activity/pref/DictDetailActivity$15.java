/*
 * Checked-change listener for a CompoundButton; the native onCheckedChanged receives the button
 * and its new checked state, with the DictDetailActivity fixed at construction.
 */
package com.altatro.dict.activity.pref;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

class DictDetailActivity$15 implements CompoundButton.OnCheckedChangeListener {
  final DictDetailActivity activity;

  static {
    NativeUtil.classes2Ini0(494);
  }
  
  DictDetailActivity$15(final DictDetailActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public native void onCheckedChanged(CompoundButton compoundButton, boolean isChecked);
}
