/*
 * Declares a callback for four display options: question, full explanation and phonic each shown
 * or hidden, and reversed order.
 */
package com.altatro.dict.ui.widget.dialog;

public class WordListExplainConfigDialog {

    public interface OnExplainChangeCallback {
        void onQuestionChange(boolean show);

        void onFullExplainChange(boolean show);

        void onPhonicChange(boolean show);

        void onOrderChange(boolean reverse);
    }
}
