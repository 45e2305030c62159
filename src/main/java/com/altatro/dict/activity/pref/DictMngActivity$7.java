/*
 * Bottom-sheet list listener for DictMngActivity. onItemClick receives the chosen item as an
 * Integer, and onCancel fires when the sheet closes without a choice.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

class DictMngActivity$7 implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<Integer> {
   final DictMngActivity activity;
   static {
      NativeUtil.classes2Ini0(1728);
   }
   DictMngActivity$7(final DictMngActivity activity) {
      this.activity = activity;
   }
   public native void onItemClick(Integer item);

   public native void onCancel();
}
