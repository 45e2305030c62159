/*
 * Runnable holding a message string and a DictDetailActivity$3, both fixed at construction; run is
 * native and takes no parameters.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

class DictDetailActivity$3$1 implements Runnable {
  final DictDetailActivity$3 outer;
  final String message;

  static {
    NativeUtil.classes2Ini0(1125);
  }
  
  DictDetailActivity$3$1(final DictDetailActivity$3 outer, final String message) {
    this.outer = outer;
    this.message = message;
  }
  
  @Override
  public native void run();
}
