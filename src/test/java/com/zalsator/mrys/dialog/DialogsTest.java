/*
 * Checks AuthorizationDialog as the mine tab of MainActivity shows it to a freshly registered user
 * with no Taobao authorization. The backend is started once per class to learn its port, and
 * permissions are granted before each test. The helper shown() polls Robolectric's latest popup
 * window until it is a showing instance of the wanted class. The test taps the dialog's confirm
 * button, checks that the dialog closes and that a view intent goes to the backend's authorization
 * page, then taps the banner again to see the dialog return.
 */
package com.zalsator.mrys.dialog;

import static com.zalsator.mrys.AppTestSupport.newUserToken;
import static com.zalsator.mrys.AppTestSupport.signIn;
import static com.zalsator.mrys.AppTestSupport.texts;
import static com.zalsator.mrys.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalsator.mrys.AppTestSupport;
import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** AuthorizationDialog, shown by the mine tab (TklWindow: SearchActivityTest; LoginPopWindow: LoginActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private static String base;

    @BeforeClass
    public static void startBackend() throws Exception {
        base = "http://127.0.0.1:" + AppTestSupport.backend().getPort();
    }

    @Before
    public void grant() {
        AppTestSupport.grantPermissions();
    }

    @Test
    public void authorizationDialogSignsInToTaobaoAndOpensTheAuthorizationPage() throws Exception {
        signIn(newUserToken("13900000333")); // no Taobao authorization yet
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_gerenzhongxin).performClick();
        // Waits until the mine tab has rendered a non-empty user name, meaning the user data has
        // arrived before the banner is tapped.
        waitUntil(() -> main.findViewById(R.id.new_mine_user_name) != null
                && ((TextView) main.findViewById(R.id.new_mine_user_name)).getText().length() > 0);
        main.findViewById(R.id.new_mine_guanggaowei).performClick();
        PopupWindow dialog = shown(AuthorizationDialog.class);
        assertTrue(texts(dialog.getContentView()).containsAll(Arrays.asList("请先完成淘宝授权", "去授权")));

        // Confirm must both close the dialog and start a view intent for the backend's /p/oauth
        // page.
        dialog.getContentView().findViewById(R.id.sure).performClick();
        assertFalse(dialog.isShowing());
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(base + "/p/oauth", page.getDataString());

        // the banner shows the same dialog again on every later tap
        main.findViewById(R.id.new_mine_guanggaowei).performClick();
        // The earlier reference reports showing again, so the banner reopens this same PopupWindow
        // object.
        assertTrue(dialog.isShowing());
    }

    private static PopupWindow shown(Class<? extends PopupWindow> type) throws Exception {
        // Checks both the type and the showing state, so an older or hidden popup cannot end the
        // wait early.
        waitUntil(() -> type.isInstance(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow())
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
