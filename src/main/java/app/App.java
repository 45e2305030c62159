package app;

import android.app.Application;
import android.content.Context;

import ja.u37f;

public class App extends Application {
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        u37f.o0O0oOO0 = getSharedPreferences("settings", MODE_PRIVATE);
    }

    public static Context getContext() {
        return instance;
    }
}
