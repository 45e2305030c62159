/*
 * Bottom sheet state callback that shares a one-element boolean array and a Runnable with the code
 * that built it; since the array is shared, a write to its element by either side is seen by the
 * other.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class CustomizedListFragment$7 extends BottomSheetBehavior.BottomSheetCallback {
    final boolean[] val$handled;
    final Runnable val$runnable;
    final CustomizedListFragment this$0;

    static {
        NativeUtil.classes2Ini0(1930);
    }

    CustomizedListFragment$7(final CustomizedListFragment this$0, final boolean[] handled, final Runnable runnable) {
        this.this$0 = this$0;
        this.val$handled = handled;
        this.val$runnable = runnable;
    }

    @Override
    public native void onSlide(View bottomSheet, float slideOffset);

    @Override
    public native void onStateChanged(View bottomSheet, int newState);
}
