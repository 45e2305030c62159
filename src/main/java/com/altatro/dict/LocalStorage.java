/*
 * Returns the temp folder under the app's cache directory, creating it first if it is absent.
 */
package com.altatro.dict;

import java.io.File;

import app.App;

public final class LocalStorage {
    private LocalStorage() {
    }

    public static String getTempPath() {
        File dir = new File(App.getContext().getCacheDir(), "temp");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
