/*
 * Dialog click listener bound to a DictDetailActivity; the native onClick receives the dialog and
 * the which-button code.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DictDetailActivity$5 implements DialogInterface.OnClickListener {
  final DictDetailActivity activity;

  static {
    NativeUtil.classes2Ini0(303);
  }
  
  DictDetailActivity$5(final DictDetailActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public native void onClick(DialogInterface dialogInterface, int which);
}
