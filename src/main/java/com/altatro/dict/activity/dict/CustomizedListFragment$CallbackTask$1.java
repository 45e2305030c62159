/*
 * BooleanCallback created inside CustomizedListFragment.CallbackTask that holds a TextView in
 * val$tm; the native onResult receives the success flag and info text.
 * CustomizedListFragment$CallbackTask$1$1 takes an instance of it plus a boolean.
 */
package com.altatro.dict.activity.dict;

import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class CustomizedListFragment$CallbackTask$1 implements BooleanCallback {
    final TextView val$tm;
    final CustomizedListFragment.CallbackTask this$0;

    static {
        NativeUtil.classes2Ini0(1652);
    }

    CustomizedListFragment$CallbackTask$1(final CustomizedListFragment.CallbackTask this$0, final TextView textView) {
        this.this$0 = this$0;
        this.val$tm = textView;
    }

    @Override
    public native void onResult(boolean result, String info);
}
