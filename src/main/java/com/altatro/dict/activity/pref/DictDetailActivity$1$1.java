/*
 * Dialog button listener that holds the DictDetailActivity$1 instance in outer. Its native onClick
 * receives the dialog and the which-button code.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DictDetailActivity$1$1 implements DialogInterface.OnClickListener {
  final DictDetailActivity$1 outer;

  static {
    NativeUtil.classes2Ini0(825);
  }
  
  DictDetailActivity$1$1(final DictDetailActivity$1 outer) {
    this.outer = outer;
  }
  
  @Override
  public native void onClick(DialogInterface dialog, int which);
}
