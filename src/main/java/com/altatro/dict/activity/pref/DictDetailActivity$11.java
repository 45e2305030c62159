/*
 * Dialog click listener that pairs a DictDetailActivity with an EditText, both fixed at
 * construction, so the native onClick can reach the field when a button is pressed.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

class DictDetailActivity$11 implements DialogInterface.OnClickListener {
  final DictDetailActivity activity;
  final EditText text;

  static {
    NativeUtil.classes2Ini0(498);
  }
  
  DictDetailActivity$11(final DictDetailActivity activity, final EditText text) {
    this.activity = activity;
    this.text = text;
  }
  
  @Override
  public native void onClick(DialogInterface dialogInterface, int which);
}
