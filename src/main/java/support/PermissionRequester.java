/*
 * A shared singleton that asks for the permissions of a Permissions.Type. request counts those
 * already granted and hands them to the callback at once if they reach the limit. Otherwise it
 * shows a dialog with the set title and message, and OK starts the system request. The activity
 * must forward onRequestPermissionsResult here, where the granted results are counted against the
 * limit again. The callback fires at most once, and the limit, title and message carry over
 * between requests.
 */
package support;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import permission.Permissions;

/**
 * Asks for a type of permission, saying why first, and calls back with the permissions granted
 * once at least the limit of them is granted.
 */
public final class PermissionRequester {
    /**
     * Tags this class's system request; results with any other code are ignored.
     */
    private static final int REQUEST_CODE = 0x5e;
    private static final PermissionRequester INSTANCE = new PermissionRequester();

    public interface Callback {
        void onGranted(List<String> granted);
    }

    private Callback callback;
    /**
     * With the default, one granted permission is enough. With limit 2 and one of three granted,
     * the dialog is shown.
     */
    private int limit = 1;
    private String title;
    private String message;

    private PermissionRequester() {
    }

    public static PermissionRequester getInstance() {
        return INSTANCE;
    }

    public PermissionRequester setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public PermissionRequester setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public PermissionRequester setTitle(String title) {
        this.title = title;
        return this;
    }

    public PermissionRequester setMessage(String message) {
        this.message = message;
        return this;
    }

    public void request(Activity activity, Permissions.Type type) {
        List<String> granted = new ArrayList<>();
        for (String permission : type.permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            }
        }
        // A limit of 0 or less always delivers, even an empty list.
        if (granted.size() >= limit) {
            deliver(granted);
            return;
        }
        // Cancel leaves the callback set but never called for this request.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> ActivityCompat.requestPermissions(activity, type.permissions, REQUEST_CODE))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        List<String> granted = new ArrayList<>();
        // Bounded by both arrays; an empty result from a cancelled system request grants nothing,
        // so with limit 1 or more nothing is delivered.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            }
        }
        if (granted.size() >= limit) {
            deliver(granted);
        }
    }

    private void deliver(List<String> granted) {
        Callback pending = callback;
        // Cleared before the call, so a callback that sets a new callback keeps it.
        callback = null;
        if (pending != null) {
            pending.onGranted(granted);
        }
    }
}
