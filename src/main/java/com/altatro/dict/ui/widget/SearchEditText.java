/*
 * An EditText that only hands its context and layout attributes to the platform constructor.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class SearchEditText extends EditText {
    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
