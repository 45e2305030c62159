/*
 * Sets how a window lays out around a display cutout, on platform versions that support it.
 */
package display;

import android.os.Build;
import android.view.WindowManager;

public final class WindowHelper {
    private WindowHelper() {
    }

    public static void setCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        // The layoutInDisplayCutoutMode field exists only from API 28; below that the call does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode = mode;
        }
    }
}
