/*
 * Checks how MipushActivity routes a tapped push, the photo viewer's long-press save, and that
 * UserActivity and WXEntryActivity open without finishing. A push carries its target in the JSON
 * "body" extra: extra.routeName picks the screen and extra.params fills its extras. A push with no
 * body leads to MainActivity.
 */
package com.zalsator.mrys.activity;

import static com.zalsator.mrys.AppTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.zalsator.mrys.AppTestSupport;
import com.zalsator.mrys.R;
import com.zalsator.mrys.wxapi.WXEntryActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** A tapped push message routed by MipushActivity; the picture viewer; UserActivity and WXEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class MipushActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void pushOpensTheProductItNames() {
        AppTestSupport.signIn(null);
        // routeName Detail sends the push to ProductActivity. Its params id and activity_id must
        // arrive as the extras "id" and "activityId".
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MipushActivity.class)
                .putExtra("body", "{\"extra\":{\"routeName\":\"Detail\",\"params\":{\"id\":\"101\",\"activity_id\":\"a101\"}}}");
        Robolectric.buildActivity(MipushActivity.class, push).setup();
        // The started intent is read from the application's shadow, not from the activity's.
        Intent product = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("101", product.getStringExtra("id"));
        assertEquals("a101", product.getStringExtra("activityId"));
    }

    @Test
    public void pushWithoutBodyOpensTheMainScreen() throws Exception {
        AppTestSupport.signIn(null);
        // Right after setup, a pause and a resume, the activity has not finished yet. The test
        // then waits for it to finish and checks that MainActivity was started.
        MipushActivity push = Robolectric.buildActivity(MipushActivity.class).setup().pause().resume().get();
        assertFalse(push.isFinishing());
        AppTestSupport.waitUntil(push::isFinishing);
        started(push, MainActivity.class);
    }

    @Test
    public void photoViewerShowsThePicturesAndSavesOne() throws Exception {
        AppTestSupport.signIn(null);
        AppTestSupport.grantPermissions();
        // The picture URLs point at the backend's /img/ path on its port, so the viewer loads real
        // images.
        String base = "http://127.0.0.1:" + AppTestSupport.backend().getPort() + "/img/";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowRealPhotoActivity.class)
                .putStringArrayListExtra("picList", new ArrayList<>(Arrays.asList(base + "item101.png", base + "item101-2.png")))
                .putExtra("position", 1);
        ShowRealPhotoActivity photos = Robolectric.buildActivity(ShowRealPhotoActivity.class, intent).setup().get();
        assertTrue(AppTestSupport.texts(photos.findViewById(R.id.headView)).contains("图片展示"));
        ViewPager pager = photos.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // A long press reaches PhotoView's gesture detector once the picture has loaded.
        ImageView page = (ImageView) pager.getChildAt(0);
        AppTestSupport.waitUntil(() -> page.getDrawable() != null);
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, at point (10, 10), with no ACTION_UP. Idling the looper for a
        // second then lets the long-press timeout fire.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The long press shows a confirm popup. Its sure button saves the picture, and success is
        // reported by a toast.
        PopupWindow ask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(ask.isShowing());
        assertTrue(AppTestSupport.texts(ask.getContentView()).contains("保存到相册?"));
        ask.getContentView().findViewById(R.id.sure).performClick();
        AppTestSupport.waitUntil(() -> "已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void userAndWeChatEntryScreensOpen() {
        AppTestSupport.signIn(null);
        AppTestSupport.grantPermissions();
        // These two screens are only checked to stay open after setup; no content is checked.
        assertFalse(Robolectric.buildActivity(UserActivity.class).setup().get().isFinishing());
        assertFalse(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
    }
}
