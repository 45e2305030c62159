/*
 * Watches text edits for DictMngActivity, holding the activity for its three native callbacks.
 */
package com.altatro.dict.activity.pref;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.app.NativeUtil;

class DictMngActivity$10 implements TextWatcher {
   final DictMngActivity activity;
   static {
      NativeUtil.classes2Ini0(1513);
   }
   DictMngActivity$10(final DictMngActivity activity) {
      this.activity = activity;
   }
   /**
    * Android calls these in a fixed order for each edit: beforeTextChanged, then onTextChanged,
    * then afterTextChanged, so state set in an earlier call is visible to a later one.
    */
   public native void beforeTextChanged(CharSequence text, int start, int count, int after);

   public native void onTextChanged(CharSequence text, int start, int before, int count);

   public native void afterTextChanged(Editable editable);
}
