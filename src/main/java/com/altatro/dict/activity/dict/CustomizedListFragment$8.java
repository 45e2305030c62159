/*
 * Text-change and back-button listener for a search field in CustomizedListFragment, holding the
 * root view and list view it was given. Both handlers are native.
 */
package com.altatro.dict.activity.dict;

import android.view.View;
import android.widget.ListView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.OnTextChangedListener;

class CustomizedListFragment$8 implements OnTextChangedListener {
    final ListView val$listView;
    final View val$rootVIew;
    final CustomizedListFragment this$0;

    static {
        NativeUtil.classes2Ini0(1911);
    }

    /**
     * Argument order is root view first, then list view.
     */
    CustomizedListFragment$8(final CustomizedListFragment this$0, final View view, final ListView listView) {
        this.this$0 = this$0;
        this.val$rootVIew = view;
        this.val$listView = listView;
    }

    @Override
    public native void onTextChanged(String text);

    @Override
    public native void onBackButtonClicked();
}
