/*
 * Holds a single int constant, KEY_PERMISSION, and nothing else.
 */
package uwant.com.mylibrary.permission;

public class PermissionConstant {
    public static final int KEY_PERMISSION = 100;

}
