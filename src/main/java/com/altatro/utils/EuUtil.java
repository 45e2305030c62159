/*
 * Static helpers used across the app's screens: theme and night-mode checks, converting dp to
 * pixels, reading screen and system bar sizes, tidying text, showing or hiding the soft keyboard,
 * and showing toasts, alert dialogs and a spinning loading icon. The class keeps no state; the
 * overloads without a Context read resources through App.getContext().
 */
package com.altatro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.altatro.dict.R;

import app.App;
import dialog.DialogActionListener;
import display.ScreenUtil;
import util.ToastUtils;

public final class EuUtil {
    private EuUtil() {
    }

    /**
     * The app's night mode setting: 1 when the app is set to night mode, else 0.
     */
    public static int getNightMode() {
        // Only an explicit MODE_NIGHT_YES counts; following the system gives 0 here, which is why
        // isDarkTheme also asks isDarkMode.
        return AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES ? 1 : 0;
    }

    public static boolean isNightMode() {
        return getNightMode() > 0;
    }

    /**
     * Whether the system is in dark mode.
     */
    public static boolean isDarkMode() {
        // Uses the application context's configuration, so an activity with its own night setting
        // is not consulted.
        int uiMode = App.getContext().getResources().getConfiguration().uiMode;
        return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isDarkTheme() {
        // Dark when either the app forces night mode or the system is dark.
        return isNightMode() || isDarkMode();
    }

    public static int getDialogTheme() {
        return isDarkTheme() ? R.style.AppTheme_Dark : R.style.AppTheme;
    }

    /**
     * Sheets hidden by a swipe go back to collapsed once dismissed, so that they show when opened
     * again.
     */
    public static boolean isHideOnDismiss() {
        // Always true; no setting is read.
        return true;
    }

    public static int getThemeColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        // With references resolved, an attribute that points to a colour resource has a resourceId
        // and is loaded through ContextCompat; a literal colour has resourceId 0 and sits in data.
        // An attribute that cannot be resolved leaves data at 0, so the result is 0.
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }

    public static int getSelectedTextColor(Context context) {
        return getThemeColor(context, R.attr.colorAccent);
    }

    public static int dpToPx(Context context, double dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: at density
        // 2.75, 10 dp is 27.5 and becomes 28, and 16 dp is exactly 44.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }

    public static int dpToPx(int dp) {
        return dpToPx(App.getContext(), dp);
    }

    public static int toPx(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Width of a bottom sheet: the whole screen on a phone, at most 600dp on a larger screen.
     */
    public static int getBottomSheetWidth(Activity activity) {
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // On a tablet 2000 px wide at density 2, 600 dp is 1200 px, so the sheet is 1200 px; on a
        // phone the full width is used.
        return ScreenUtil.isPhone(activity) ? width : Math.min(width, dpToPx(activity, 600));
    }

    public static int getStatusBarHeight(Context context) {
        return systemDimension(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return systemDimension(context, "navigation_bar_height");
    }

    private static int systemDimension(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimension, and that case gives 0
        // px.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * The text on one line, runs of white space made one space.
     */
    public static String formatText(String text) {
        // Null gives an empty string; tabs, newlines and repeated spaces each collapse to one
        // space and the ends are trimmed, so "  a\n  b " becomes "a b".
        return text == null ? "" : text.replaceAll("\\s+", " ").trim();
    }

    public static void showSoftInput(Activity activity, View view) {
        if (view == null) {
            return;
        }
        // The input method attaches to the focused view, so focus is requested before asking it to
        // show.
        view.requestFocus();
        InputMethodManager manager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Hides the soft keyboard that the view has open; the view also loses its focus when
     * clearFocus is true.
     */
    public static void hideSoftInput(Context context, View view, Boolean clearFocus) {
        if (view == null) {
            return;
        }
        InputMethodManager manager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Works through the view's window token, so the keyboard is hidden whichever view in that
        // window opened it.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Boolean.TRUE.equals treats a null flag as false instead of throwing on unboxing.
        if (Boolean.TRUE.equals(clearFocus)) {
            view.clearFocus();
        }
    }

    public static void showToast(Context context, String message) {
        ToastUtils.show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, int resId) {
        showToast(context, context.getString(resId));
    }

    public static void showMessage(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void showConfirmDialog(Activity activity, String title, String message, String ok,
                                         String cancel, DialogActionListener listener) {
        // The confirm listener gets the pressed button's id; closing the dialog by back or by
        // touching outside calls neither listener, since no cancel listener is set.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(ok, (dialog, which) -> listener.doConfirmAction(which))
                .setNegativeButton(cancel, (dialog, which) -> listener.doCancelAction())
                .show();
    }

    /**
     * Shows the view turning while loading, and hides it when loading ends.
     */
    public static void setLoading(ImageView view, boolean loading) {
        if (!loading) {
            view.clearAnimation();
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        // Pivots at half the view's width and height, so it spins in place; 800 ms per turn,
        // repeating without end at constant speed from the linear interpolator. A second call with
        // true replaces the running animation.
        RotateAnimation rotation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(800);
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotation);
    }
}
