/*
 * Listener for a widget's text changes and its back-button clicks.
 */
package com.altatro.dict.ui.widget;

public interface OnTextChangedListener {
    void onTextChanged(String text);

    void onBackButtonClicked();
}
