/*
 * Keeps the application as a static context, which is null until onCreate runs, and opens the
 * private "settings" preferences into AppPreferences.
 */
package app;

import android.app.Application;
import android.content.Context;

public class App extends Application {
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppPreferences.settings = getSharedPreferences("settings", MODE_PRIVATE);
    }

    public static Context getContext() {
        return instance;
    }
}
