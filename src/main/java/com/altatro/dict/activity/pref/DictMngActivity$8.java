/*
 * Receives a String result or a failure code with an exception for DictMngActivity. It also offers
 * two static helpers that show either a fixed message or a confirmation dialog.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;

import common.ResultCallback;

class DictMngActivity$8 implements ResultCallback<String> {
   final DictMngActivity activity;
   /**
    * Chosen at construction and fixed for this callback's lifetime. It lets one callback class
    * serve two call modes.
    */
   final boolean flag;
   static {
      NativeUtil.classes2Ini0(1696);
   }
   DictMngActivity$8(final DictMngActivity activity, final boolean flag) {
      this.activity = activity;
      this.flag = flag;
   }
   public native void onResult(String result);

   public native void onFailure(int code, Exception exception);

   /**
    * Uses the activity both as the display context and as the source of the localized message
    * text.
    */
   public static void showMessage(DictMngActivity$8 callback) {
      EuUtil.showMessage(callback.activity, callback.activity.getString(R.string.dict_mng_message));
   }

   /**
    * Title, confirm label and cancel label come from resources, and the body is the caller's
    * StringBuilder text. The names and ids lists go unchanged to DictMngActivity$8$1, which acts
    * on them only after the user confirms.
    */
   public static void showConfirmDialog(DictMngActivity$8 callback, StringBuilder message, ArrayList names, ArrayList ids) {
      EuUtil.showConfirmDialog(callback.activity, callback.activity.getString(R.string.dict_mng_confirm_title), message.toString(), callback.activity.getString(R.string.dialog_confirm), callback.activity.getString(R.string.dialog_cancel), new DictMngActivity$8$1(callback, names, ids));
   }
}
