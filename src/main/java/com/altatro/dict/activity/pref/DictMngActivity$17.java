/*
 * Dialog button listener for an input dialog. It captures the EditText, the DicGroupInfo being
 * edited, the related view and a list, so the typed text can be read at click time.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicGroupInfo;

import java.util.ArrayList;

class DictMngActivity$17 implements DialogInterface.OnClickListener {
   final DictMngActivity activity;
   /**
    * Read when the button is pressed, not when the listener is built, so it sees the user's final
    * input.
    */
   final EditText text;
   final DicGroupInfo info;
   final View view;
   /**
    * A raw ArrayList whose element type is not fixed here. The native handler decides what it
    * holds.
    */
   final ArrayList list;
   static {
      NativeUtil.classes2Ini0(1956);
   }
   DictMngActivity$17(final DictMngActivity activity, final EditText text, final DicGroupInfo info, final View view, final ArrayList list) {
      this.activity = activity;
      this.text = text;
      this.info = info;
      this.view = view;
      this.list = list;
   }
   public native void onClick(DialogInterface dialog, int which);
}
