package ja;

import android.content.SharedPreferences;

/**
 * Holds the app's own SharedPreferences; app.App sets it when the application starts.
 */
public final class u37f {
    public static SharedPreferences o0O0oOO0;

    private u37f() {
    }
}
