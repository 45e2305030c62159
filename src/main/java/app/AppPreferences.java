package app;

import android.content.SharedPreferences;

/**
 * Holds the app's own SharedPreferences; app.App sets it when the application starts.
 */
public final class AppPreferences {
    public static SharedPreferences settings;

    private AppPreferences() {
    }
}
