/*
 * Confirm and cancel listener that holds a DictDetailActivity$13 in outer; doCancelAction takes no
 * arguments, while doConfirmAction receives an int position.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import dialog.DialogActionListener;

class DictDetailActivity$13$1 implements DialogActionListener {
  final DictDetailActivity$13 outer;

  static {
    NativeUtil.classes2Ini0(863);
  }
  
  DictDetailActivity$13$1(final DictDetailActivity$13 outer) {
    this.outer = outer;
  }
  
  @Override
  public native void doCancelAction();

  @Override
  public native void doConfirmAction(int pos);
}
