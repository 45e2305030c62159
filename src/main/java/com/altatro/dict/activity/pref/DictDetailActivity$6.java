/*
 * Dialog click listener bound to a DictDetailActivity; the native onClick receives the dialog and
 * the clicked index, named pos.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DictDetailActivity$6 implements DialogInterface.OnClickListener {
  final DictDetailActivity activity;

  static {
    NativeUtil.classes2Ini0(338);
  }
  
  DictDetailActivity$6(final DictDetailActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public native void onClick(DialogInterface dialog, int pos);
}
