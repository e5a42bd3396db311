/*
 * Maps a fixed set of runtime permissions to their manifest strings. toString yields that string,
 * which PermissionManager passes to the platform checks and requests. fromManifestPermission turns
 * a string from a result back into the constant.
 */
package uwant.com.mylibrary.permission;

import android.Manifest;

/**
 * The runtime permissions the app asks for, each with its Android name.
 */
public enum PermissionEnum {
    GET_ACCOUNTS(Manifest.permission.GET_ACCOUNTS),
    ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
    CAMERA(Manifest.permission.CAMERA),
    WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
    READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
    RECORD_AUDIO(Manifest.permission.RECORD_AUDIO),
    CALL_PHONE(Manifest.permission.CALL_PHONE),
    READ_PHONE_STATE(Manifest.permission.READ_PHONE_STATE);

    private final String permission;

    PermissionEnum(String permission) {
        this.permission = permission;
    }

    @Override
    public String toString() {
        return permission;
    }

    public static PermissionEnum fromManifestPermission(String value) {
        for (PermissionEnum p : values()) {
            if (p.permission.equals(value)) {
                return p;
            }
        }
        // A string outside this set gives null, and in PermissionManager's report that null is
        // then added to the result lists.
        return null;
    }
}
