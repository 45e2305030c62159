package support;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands work from worker threads back to the main thread.
 */
public final class BackgroundExecutor {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());
    public static final BackgroundExecutor INSTANCE = new BackgroundExecutor();

    private BackgroundExecutor() {
    }

    public void post(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
