/*
 * Logs a throwable at error level with its stack trace.
 */
package support;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Log.e("ErrorReporter", String.valueOf(error.getMessage()), error);
    }
}
