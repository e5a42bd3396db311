/*
 * Two Robolectric tests exercise UserActivity's permission request. When permissions are granted
 * up front, setup requests nothing and the activity stays open. When they are not, setup issues
 * one request with code 600 for eight permissions. Answering that request with a single denial
 * shows a toast and finishes the activity.
 */
package uwant.com.mylibrary.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import com.zalsator.mrys.AppTestSupport;
import com.zalsator.mrys.activity.UserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Every screen asks for the runtime permissions through PermissionManager and closes when one is refused. */
@RunWith(RobolectricTestRunner.class)
public class PermissionManagerTest {

    @Test
    public void grantedPermissionsKeepTheScreenWithoutAsking() {
        AppTestSupport.grantPermissions();
        UserActivity activity = Robolectric.buildActivity(UserActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        assertEquals(null, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void refusedPermissionClosesTheScreen() {
        UserActivity activity = Robolectric.buildActivity(UserActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(600, request.requestCode);
        assertEquals(8, request.requestedPermissions.length);
        assertFalse(activity.isFinishing());

        // Only index 2 is denied, so finishing here follows from a single refusal among otherwise
        // granted results.
        int[] results = new int[8];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        results[2] = PackageManager.PERMISSION_DENIED;
        // The result callback is called directly with the same request code and permission array,
        // in place of the user answering a dialog.
        activity.onRequestPermissionsResult(600, request.requestedPermissions, results);
        assertEquals("需要对应权限才能进行操作", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
