/*
 * DialogActionListener for DictDetailActivity with two native entry points: doCancelAction, which
 * takes no arguments, and doConfirmAction, which carries an int position.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import dialog.DialogActionListener;

class DictDetailActivity$2 implements DialogActionListener {
  final DictDetailActivity activity;

  static {
    NativeUtil.classes2Ini0(307);
  }
  
  DictDetailActivity$2(final DictDetailActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public native void doCancelAction();

  @Override
  public native void doConfirmAction(int pos);
}
