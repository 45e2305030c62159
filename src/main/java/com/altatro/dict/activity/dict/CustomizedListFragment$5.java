/*
 * Receives toggles from WordListExplainConfigDialog for CustomizedListFragment: question, full
 * explanation, phonic and order settings each arrive as a boolean in their own native method.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.WordListExplainConfigDialog;

class CustomizedListFragment$5 implements WordListExplainConfigDialog.OnExplainChangeCallback {
    final CustomizedListFragment this$0;

    static {
        NativeUtil.classes2Ini0(1941);
    }

    CustomizedListFragment$5(final CustomizedListFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onQuestionChange(boolean enabled);

    @Override
    public native void onFullExplainChange(boolean enabled);

    @Override
    public native void onPhonicChange(boolean enabled);

    @Override
    public native void onOrderChange(boolean enabled);
}
