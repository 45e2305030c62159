/*
 * Fills the text view with a key and the dictionary engine's explanation for it, then fades it in
 * over 200 ms; a tap can be set to hide it again.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatTextView;

import com.altatro.dict.util.JniApi;

/**
 * Shows a word with its explanation from the dictionary engine over the page.
 */
public class ReaderExplainPopupView extends AppCompatTextView {
    public ReaderExplainPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A tap on the popup closes it.
     */
    public void enableDismissOverlay() {
        setOnClickListener(v -> dismissView());
    }

    public void showDictExplain(String dicId, String key, Animation.AnimationListener listener) {
        // When the engine returns null for the key, only the key itself is shown.
        String explain = JniApi.getExplain(dicId, key);
        setText(explain == null ? key : key + "\n" + explain);
        setVisibility(VISIBLE);
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(200);
        // The caller's listener is told when the fade starts and ends, so it can react once the
        // popup is fully visible.
        animation.setAnimationListener(listener);
        startAnimation(animation);
    }

    public void dismissView() {
        // Clearing the animation first stops a fade that is still running, so it cannot leave the
        // view half shown.
        clearAnimation();
        setVisibility(GONE);
    }
}
