/*
 * Maps each permission type to the manifest permission strings it needs; RECORD_AUDIO needs only
 * the one.
 */
package permission;

import android.Manifest;

public final class Permissions {
    private Permissions() {
    }

    public enum Type {
        RECORD_AUDIO(Manifest.permission.RECORD_AUDIO);

        public final String[] permissions;

        Type(String... permissions) {
            this.permissions = permissions;
        }
    }
}
