package com.altatro.dict;

import android.text.TextUtils;

import app.AppPreferences;

/**
 * The signed-in user, as the login stores it in the app's preferences.
 */
public final class UserSession {
    public static final String KEY_USER_ID = "user_id";

    private UserSession() {
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getUserId());
    }

    public static String getUserId() {
        return AppPreferences.settings.getString(KEY_USER_ID, "");
    }
}
