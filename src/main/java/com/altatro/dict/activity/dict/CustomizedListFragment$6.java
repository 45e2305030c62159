/*
 * BooleanCallback for CustomizedListFragment whose native onResult receives a success flag
 * together with an info string from the caller.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class CustomizedListFragment$6 implements BooleanCallback {
    final CustomizedListFragment this$0;

    static {
        NativeUtil.classes2Ini0(1938);
    }

    CustomizedListFragment$6(final CustomizedListFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onResult(boolean result, String info);
}
