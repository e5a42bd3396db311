/*
 * Launches MainActivity from the package's launcher intent against the local backend. It checks
 * the version check, the push binding, bottom tabs that hide and show kept fragments, back twice
 * to exit, the login redirect for the mine tab, and the reading of copied text on resume. Network
 * answers and popups are awaited by idling the main looper. A popup is found as the application's
 * latest one.
 */
package com.zalsator.mrys.activity;

import static com.zalsator.mrys.AppTestSupport.clipboard;
import static com.zalsator.mrys.AppTestSupport.copy;
import static com.zalsator.mrys.AppTestSupport.fragment;
import static com.zalsator.mrys.AppTestSupport.signIn;
import static com.zalsator.mrys.AppTestSupport.started;
import static com.zalsator.mrys.AppTestSupport.texts;
import static com.zalsator.mrys.AppTestSupport.waitUntil;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.zalsator.mrys.AppTestSupport;
import com.zalsator.mrys.R;
import com.zalsator.mrys.fragment.CJRKFragment;
import com.zalsator.mrys.fragment.HomeFragment;
import com.zalsator.mrys.fragment.NewFXFragment;
import com.zalsator.mrys.fragment.NewFirstFragment;
import com.zalsator.mrys.fragment.NewMineFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The start, the bottom tabs and the copied 淘口令, from the launcher intent on. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The Robolectric application, whose package manager the tests change to fake an installed
     * version or a browser.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Before
    public void grant() {
        AppTestSupport.grantPermissions();
    }

    @Test
    public void startShowsHomeBindsPushAndFindsNoNewVersion() throws Exception {
        signIn("demo-token-1001");
        MainActivity activity = launch().get();
        // The version check and the push binding both answer asynchronously; the binding shows up
        // only as an API log line, found by pushBound.
        waitUntil(() -> "未检测到新版本".equals(ShadowToast.getTextOfLatestToast()) && pushBound() != null);
        // user 1001 is of type 2; the stored user had no type yet
        assertEquals("TAG INFO ==> ;2;userId:1001", pushBound());
        assertTrue(fragment(activity, HomeFragment.class).isVisible());
        assertEquals(Color.parseColor("#FA2156"), tab(activity, R.id.tab_home).getCurrentTextColor());
        // The home content arrives from the network, so its section title is awaited rather than
        // asserted at once.
        waitUntil(() -> texts(activity.getWindow().getDecorView()).contains("猜你喜欢"));
    }

    @Test
    public void olderVersionOffersTheDownloadInABrowser() throws Exception {
        signIn(null);
        // A lowered installed version makes the start offer a download popup.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.0.9";
        launch();
        waitUntil(() -> popup() != null);
        assertTrue(texts(popup().getContentView()).contains("下载最新版本？"));
        popup().getContentView().findViewById(R.id.sure).performClick();
        assertFalse(popup().isShowing());
        // With no app able to view an http link, confirming closes the popup and only shows a
        // toast.
        assertEquals("请下载浏览器", ShadowToast.getTextOfLatestToast());

        // Registers an activity answering VIEW of http links, so the next confirmation can start a
        // chooser.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browse");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);
        PopupWindow first = popup();
        MainActivity again = launch().get();
        // A second launch shows a new popup; waiting for one that differs from the first avoids
        // reading the old, dismissed one.
        waitUntil(() -> popup() != first);
        popup().getContentView().findViewById(R.id.sure).performClick();
        Intent chooser = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("请选择浏览器", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(view.getDataString().endsWith("/p/download"));
    }

    @Test
    public void tabsKeepTheirScreensAndBackTwiceExits() {
        signIn("demo-token-1001");
        MainActivity activity = launch().get();
        HomeFragment home = fragment(activity, HomeFragment.class);
        // Switching tabs hides the former fragment rather than removing it, which the assertSame
        // checks below rely on.
        click(activity, R.id.tab_guanli);
        assertTrue(fragment(activity, CJRKFragment.class).isVisible());
        assertFalse(home.isVisible());
        click(activity, R.id.tab_rexiaoyiqi);
        assertTrue(fragment(activity, NewFXFragment.class).isVisible());
        click(activity, R.id.tab_gerenzhongxin);
        NewMineFragment mine = fragment(activity, NewMineFragment.class);
        assertTrue(mine.isVisible());
        assertEquals(Color.parseColor("#FA2156"), tab(activity, R.id.tab_gerenzhongxin).getCurrentTextColor());
        assertEquals(Color.parseColor("#323232"), tab(activity, R.id.tab_home).getCurrentTextColor());
        click(activity, R.id.tab_home);
        // The same instance comes back, so each tab keeps its screen.
        assertSame(home, fragment(activity, HomeFragment.class));
        assertTrue(home.isVisible());
        assertFalse(fragment(activity, CJRKFragment.class).isVisible());
        click(activity, R.id.tab_gerenzhongxin);
        assertSame(mine, fragment(activity, NewMineFragment.class));

        // One ACTION_DOWN event is sent twice: the first press only warns, the second finishes the
        // activity.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.dispatchKeyEvent(back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mineWithoutTokenOpensLoginAndStaysHome() throws Exception {
        signIn(null);
        MainActivity activity = launch().get();
        // Waiting for this fragment lets its start settle before the queue of started activities
        // is cleared, so started() below sees only the login.
        waitUntil(() -> fragment(activity, NewFirstFragment.class) != null); // it asks for permissions
        shadowOf(activity).clearNextStartedActivities();
        click(activity, R.id.tab_gerenzhongxin);
        Intent login = started(activity, LoginActivity.class);
        // Opening login instead of switching leaves the tab group on home, as the colour check
        // shows.
        assertEquals("home", login.getStringExtra(MainActivity.GO_HOME));
        assertNull(fragment(activity, NewMineFragment.class));
        assertTrue(fragment(activity, HomeFragment.class).isVisible());
        assertEquals(Color.parseColor("#FA2156"), tab(activity, R.id.tab_home).getCurrentTextColor());
    }

    @Test
    public void copiedTklOpensItsProductOrElseASearch() throws Exception {
        signIn(null);
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        // the first resume after install only notes the start; later ones read the clipboard
        copy("复制这条信息￥YX102￥，打开手机淘宝即可领券");
        // Pausing and resuming is what makes the screen read the clipboard again.
        controller.pause().resume();
        waitUntil(() -> popup() != null && popup().isShowing());
        PopupWindow found = popup();
        // The code YX102 in the copied text resolves to product 102, whose title the popup shows
        // with a view button.
        assertTrue(texts(found.getContentView()).containsAll(asList("纯棉宽松短袖T恤女", "查看商品")));
        found.getContentView().findViewById(R.id.sure).performClick();
        assertFalse(found.isShowing());
        Intent product = started(activity, ProductActivity.class);
        assertEquals("102", product.getStringExtra("id"));
        // read once: coming back from the product does not ask again
        assertEquals("", clipboard());

        // Text without such a code falls back to a search popup for the whole text.
        copy("夏天穿什么");
        controller.pause().resume();
        // The product popup stays the latest until a new one appears, so the wait requires a
        // different instance.
        waitUntil(() -> popup() != found && popup().isShowing());
        assertTrue(texts(popup().getContentView()).containsAll(asList("夏天穿什么", "搜索")));
        popup().getContentView().findViewById(R.id.sure).performClick();
        Intent search = started(activity, SearchActivity.class);
        assertEquals("夏天穿什么", search.getStringExtra("key"));
    }

    /**
     * Asserting the launcher intent's target makes the tests start the screen a device would
     * start.
     */
    private ActivityController<MainActivity> launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup();
    }

    private static void click(MainActivity activity, int id) {
        tab(activity, id).performClick();
        // Idling runs the fragment transaction the click posted, so the visibility checks see the
        // switched tab.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RadioButton tab(MainActivity activity, int id) {
        return (RadioButton) activity.findViewById(id);
    }

    /**
     * The latest popup of the whole application, or null before any has been shown; it may already
     * be dismissed.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Returns the first API log message starting with TAG INFO, where the push binding reports its
     * tag string, or null until one is logged.
     */
    private static String pushBound() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("API")) {
            if (item.msg.startsWith("TAG INFO")) {
                return item.msg;
            }
        }
        return null;
    }
}
