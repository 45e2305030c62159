/*
 * Confirm-dialog actions built by DictMngActivity$8.showConfirmDialog. It carries the names and
 * ids lists that were gathered for the confirmation message.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import dialog.DialogActionListener;

class DictMngActivity$8$1 implements DialogActionListener {
   final DictMngActivity$8 parent;
   final ArrayList names;
   final ArrayList ids;
   static {
      NativeUtil.classes2Ini0(32);
   }
   DictMngActivity$8$1(final DictMngActivity$8 parent, final ArrayList names, final ArrayList ids) {
      this.parent = parent;
      this.names = names;
      this.ids = ids;
   }
   public native void doCancelAction();

   /**
    * which identifies the confirming choice. The parent's activity, reached through parent, is
    * where the confirmed names and ids are used.
    */
   public native void doConfirmAction(int which);
}
