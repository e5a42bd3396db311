/*
 * One-method callback that carries a single boolean, isGranted.
 */
package uwant.com.mylibrary.permission;

public interface SimpleCallback {
    void result(boolean isGranted);
}
