package com.altatro.dict.activity.login;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.R;

class LoginFragment$4 extends ClickableSpan {
    final LoginFragment fragment;

    static {
        NativeUtil.classes2Ini0(108);
    }

    LoginFragment$4(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    // Hides the hint view and clicks the mode switch in the fragment's layout.
    public static void hideHintAndClick(LoginFragment$4 span) {
        // The hint disappears but keeps its space, so the layout does not shift.
        span.fragment.hintView.setVisibility(View.INVISIBLE);
        // performClick runs the switch's own click listener, just as a tap would.
        span.fragment.rootView.findViewById(R.id.switch_login_mode).performClick();
    }

    @Override
    public native void updateDrawState(TextPaint ds);

    @Override
    public native void onClick(View widget);
}
