package com.altatro.dict.ui.widget.html;

/**
 * How a web page is shown; BROWSER lets the page's links open in the same view.
 */
public enum ContentMode {
    BROWSER
}
