/*
 * Handles picks in a rating bottom sheet for CustomizedListFragment; the interface methods are
 * native, and two static helpers take the listener explicitly and act on its fragment.
 */
package com.altatro.dict.activity.dict;

import android.widget.Toast;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

import rating.RatingSheet.RatingOption;
import util.ToastUtils;

class CustomizedListFragment$16 implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<RatingOption> {
    final CustomizedListFragment this$0;

    static {
        NativeUtil.classes2Ini0(1675);
    }

    CustomizedListFragment$16(final CustomizedListFragment this$0) {
        this.this$0 = this$0;
    }

    /**
     * Success calls onRatingChanged and skips the toast; failure shows message as a short toast on
     * the fragment's activity.
     */
    public static void onRatingResult(CustomizedListFragment$16 listener, boolean success, String message) {
        if (success) {
            listener.this$0.onRatingChanged();
            return;
        }
        ToastUtils.show(listener.this$0.getActivity(), message, Toast.LENGTH_SHORT);
    }

    public static void reloadIfNeeded(CustomizedListFragment$16 listener) {
        // Reloads only when attached and listMode is 1.
        if (listener.this$0.isAdded() && listener.this$0.listMode == 1) {
            listener.this$0.reloadList();
        }
    }

    @Override
    public native void onCancel();

    @Override
    public native void onItemClick(RatingOption itemDTO);
}
