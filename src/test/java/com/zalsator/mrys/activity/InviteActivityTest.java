/*
 * Checks InviteActivity against the local backend. A signed-in user gets three posters, and
 * clicking one opens a share dialog listing five platforms. A signed-out user is sent to
 * LoginActivity and gets no posters. The backend starts once for the class, and permissions are
 * granted before each test.
 */
package com.zalsator.mrys.activity;

import static com.zalsator.mrys.AppTestSupport.signIn;
import static com.zalsator.mrys.AppTestSupport.started;
import static com.zalsator.mrys.AppTestSupport.texts;
import static com.zalsator.mrys.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.zalsator.mrys.AppTestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/** The invite entry of the mine tab starts InviteActivity without extras. */
@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppTestSupport.backend();
    }

    @Before
    public void grant() {
        AppTestSupport.grantPermissions();
    }

    @Test
    public void showsTheUsersPostersToShare() throws Exception {
        signIn("demo-token-1001");
        InviteActivity a = Robolectric.buildActivity(InviteActivity.class).setup().get();
        assertTrue(texts(a.getWindow().getDecorView()).contains("邀请好友"));
        // Posters arrive through a network callback on the main looper, so waitUntil idles it
        // until all three have been added.
        waitUntil(() -> a.binding.posters.getChildCount() == 3);
        a.binding.posters.getChildAt(1).performClick();
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(board.isShowing());
        assertEquals(Arrays.asList("WEIXIN", "WEIXIN_CIRCLE", "QQ", "QZONE", "SINA"), Arrays.asList(shadowOf(board).getItems()));
    }

    @Test
    public void signedOutUserIsSentToLogIn() throws Exception {
        signIn(null);
        InviteActivity a = Robolectric.buildActivity(InviteActivity.class).setup().get();
        // The redirect comes only after the request answers, so the test waits for it before
        // asserting which screen was started.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        started(a, LoginActivity.class);
        // The failed answer leaves the poster container empty.
        assertEquals(0, a.binding.posters.getChildCount());
    }
}
