/*
 * One-method callback that carries two booleans: whether permissions were granted and whether one
 * was denied forever.
 */
package uwant.com.mylibrary.permission;

public interface SmartCallback {
    void result(boolean permissionsGranted, boolean permissionDeniedForever);
}
