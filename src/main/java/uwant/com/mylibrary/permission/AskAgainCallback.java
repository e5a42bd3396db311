/*
 * Hands the implementer a UserResponse, through which a boolean reply goes back to the caller.
 */
package uwant.com.mylibrary.permission;

public interface AskAgainCallback {
    void showRequestPermission(UserResponse response);

    interface UserResponse {
        void result(boolean request);
    }
}
