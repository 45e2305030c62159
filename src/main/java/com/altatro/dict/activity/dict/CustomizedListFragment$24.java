/*
 * Click listener tied to a SearchEditText captured at construction; the native onClick receives
 * the clicked view and can also reach the captured search field and the fragment.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.SearchEditText;

class CustomizedListFragment$24 implements View.OnClickListener {
    final SearchEditText val$view;
    final CustomizedListFragment this$0;

    static {
        NativeUtil.classes2Ini0(1627);
    }

    CustomizedListFragment$24(final CustomizedListFragment this$0, final SearchEditText editText) {
        this.this$0 = this$0;
        this.val$view = editText;
    }

    @Override
    public native void onClick(View view);
}
