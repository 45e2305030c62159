/*
 * List-item click handler for a CommonBottomSheetDialog in CustomizedListFragment; it captures the
 * dialog, a RatingCallback and a boolean flag, and the native onItemClick receives the clicked
 * index.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

import rating.RatingCallback;

class CustomizedListFragment$9 implements CommonBottomSheetDialog.OnContentListItemClickListener {
    final boolean val$b;
    final RatingCallback val$ratingCallback;
    final CommonBottomSheetDialog val$wdDialog;
    final CustomizedListFragment this$0;

    static {
        NativeUtil.classes2Ini0(1870);
    }

    /**
     * Callers pass the dialog, the callback and the flag in that order; the flag is stored as
     * val$b.
     */
    CustomizedListFragment$9(final CustomizedListFragment this$0, final CommonBottomSheetDialog commonBottomSheetDialog,
            final RatingCallback ratingCallback, final boolean z) {
        this.this$0 = this$0;
        this.val$wdDialog = commonBottomSheetDialog;
        this.val$ratingCallback = ratingCallback;
        this.val$b = z;
    }

    @Override
    public native void onCancel();

    @Override
    public native void onItemClick(int index);
}
