/*
 * Handles the button and cancel actions of a CommonBottomSheetDialog for CustomizedListFragment,
 * keeping that dialog in val$dialog so the native onButtonClick and onCancel can reach it.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

class CustomizedListFragment$18 implements CommonBottomSheetDialog.OnContentButtonClickListener {
    final CommonBottomSheetDialog val$dialog;
    final CustomizedListFragment this$0;

    static {
        NativeUtil.classes2Ini0(1673);
    }

    CustomizedListFragment$18(final CustomizedListFragment this$0, final CommonBottomSheetDialog commonBottomSheetDialog) {
        this.this$0 = this$0;
        this.val$dialog = commonBottomSheetDialog;
    }

    @Override
    public native void onButtonClick();

    @Override
    public native void onCancel();
}
