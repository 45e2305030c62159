/*
 * Tells phones from larger screens by the device's smallest width.
 */
package display;

import android.content.Context;

public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static boolean isPhone(Context context) {
        // Smallest width does not change on rotation, so a 411 dp phone counts as a phone in both
        // orientations and an 800 dp tablet never does.
        return context.getResources().getConfiguration().smallestScreenWidthDp < 600;
    }
}
