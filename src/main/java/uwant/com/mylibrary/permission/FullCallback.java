/*
 * One-method callback that receives four PermissionEnum lists: granted, denied, denied forever and
 * asked, in parameter order.
 */
package uwant.com.mylibrary.permission;

import java.util.ArrayList;

public interface FullCallback {
    void result(ArrayList<PermissionEnum> permissionsGranted,
                ArrayList<PermissionEnum> permissionsDenied,
                ArrayList<PermissionEnum> permissionsDeniedForever,
                ArrayList<PermissionEnum> permissionsAsked);
}
