/*
 * Robolectric tests that start MainActivity for each test from the launcher intent, signed out and
 * with permissions granted, and check what the home tab loads and which screen each tap opens.
 * AppTestSupport.backend() is called once for the class before any test runs. The main looper is
 * driven by hand: page() waits for the pager's fragment, cell() scrolls and idles so the row has a
 * holder, and advance() moves the clock so delayed refreshes run. Tests wait with waitUntil for
 * data to arrive, then check the Intent each tap started.
 */
package com.zalsator.mrys.fragment;

import static com.zalsator.mrys.AppTestSupport.recycler;
import static com.zalsator.mrys.AppTestSupport.signIn;
import static com.zalsator.mrys.AppTestSupport.started;
import static com.zalsator.mrys.AppTestSupport.texts;
import static com.zalsator.mrys.AppTestSupport.waitUntil;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zalsator.mrys.AppTestSupport;
import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.DRTJActivity;
import com.zalsator.mrys.activity.LoginActivity;
import com.zalsator.mrys.activity.MainActivity;
import com.zalsator.mrys.activity.MeiTuanDaZhongActivity;
import com.zalsator.mrys.activity.MessageActivity;
import com.zalsator.mrys.activity.ModuleActivity;
import com.zalsator.mrys.activity.ProductActivity;
import com.zalsator.mrys.activity.SearchActivity;
import com.zalsator.mrys.activity.WebActivity;
import com.zalsator.mrys.bean.ProductBean;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Collections;

/** The home tab as the start shows it: category tabs, the header of the first tab, and the product grids. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * A fresh activity is built in start() before every test, and each helper that looks up views
     * or fragments reads it.
     */
    private MainActivity activity;

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Before
    public void start() {
        AppTestSupport.grantPermissions();
        // Starting signed out is what makes the login-gated entries below open LoginActivity.
        signIn(null);
        Application app = RuntimeEnvironment.getApplication();
        // Built from the package manager's launch intent, so MainActivity starts as it would from
        // the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /**
     * Checks the tab labels in order, that the search box opens search with no extras, and that
     * the message icon follows the sign-in state at the moment of the tap.
     */
    @Test
    public void categoryTabsSearchBoxAndMessageIcon() throws Exception {
        View home = activity.findViewById(R.id.FrameAct_FragmentGroup);
        waitUntil(() -> texts(home.findViewById(R.id.mytab)).equals(asList("精选", "猜你喜欢", "女装", "美食", "数码", "美妆", "居家")));
        click(home.findViewById(R.id.mytab), "数码");
        // 数码 is the fifth label (精选 0, 猜你喜欢 1, 女装 2, 美食 3, 数码 4), so the pager moves to item 4.
        assertEquals(4, ((ViewPager) home.findViewById(R.id.myviewPager)).getCurrentItem());
        home.findViewById(R.id.search_key).performClick();
        assertNull(started(activity, SearchActivity.class).getExtras());
        home.findViewById(R.id.message).performClick();
        started(activity, LoginActivity.class);
        // The same view is clicked again without rebuilding the activity, so the second tap
        // opening MessageActivity shows sign-in is checked at click time.
        signIn("demo-token-1001");
        home.findViewById(R.id.message).performClick();
        started(activity, MessageActivity.class);
    }

    @Test
    public void headerShowsTheHomeDataAndOpensEachEntry() throws Exception {
        View header = page(0);
        RecyclerView channels = recycler(header.findViewById(R.id.channcel_recycler));
        RecyclerView modules = recycler(header.findViewById(R.id.j_x_module_list));
        // Channels and modules come with the same home data, so both conditions are awaited
        // together before anything is counted.
        waitUntil(() -> texts(header).containsAll(asList("聚划算", "新人必看", "#连衣裙", "#充电宝", "夏日穿搭指南", "平价护肤合集"))
                && modules.getAdapter().getItemCount() == 2);
        assertEquals(10, channels.getAdapter().getItemCount());
        // Ten channels over five spans make two rows.
        assertEquals(5, ((GridLayoutManager) channels.getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, header.findViewById(R.id.top_layout).getVisibility());

        // The cycle view's first child holds the banner views, one child per banner.
        ViewGroup banners = (ViewGroup) ((ViewGroup) header.findViewById(R.id.cycle)).getChildAt(0);
        banners.getChildAt(0).performClick();
        assertWeb(started(activity, WebActivity.class), "/p/banner?id=1", "夏日清凉节");
        banners.getChildAt(1).performClick(); // needs login
        started(activity, LoginActivity.class);
        click(header, "聚划算");
        Intent zone = started(activity, ModuleActivity.class);
        assertEquals(asList("聚划算", 1, "#FF5A5F", "11", 1), asList(zone.getStringExtra("title"), zone.getIntExtra("show_sort", -1),
                zone.getStringExtra("bg_color"), zone.getStringExtra("id"), zone.getIntExtra("show_category", -1)));
        click(header, "美团");
        assertEquals(1, started(activity, MeiTuanDaZhongActivity.class).getIntExtra("type", 0));
        click(header, "新人必看");
        assertWeb(started(activity, WebActivity.class), "/p/new_user", "新人必看");
        click(header, "新人专区"); // needs login
        started(activity, LoginActivity.class);
        modules.getChildAt(0).performClick();
        assertEquals("31", started(activity, ModuleActivity.class).getStringExtra("id"));
        click(header, "夏日穿搭指南");
        assertWeb(started(activity, WebActivity.class), "/p/album?id=1", "夏日穿搭指南");
        click(header, "#连衣裙");
        assertEquals("连衣裙", started(activity, SearchActivity.class).getStringExtra("key"));
        click(header, "更多");
        started(activity, DRTJActivity.class);
        View service = header.findViewById(R.id.first_image);
        // The click sits inside the wait and is repeated; peekNextStartedActivity leaves the
        // intent queued, so started() below still finds it.
        waitUntil(() -> {
            service.performClick(); // acts once the customer service is known
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        assertWeb(started(activity, WebActivity.class), "/p/customer", "添加客服");
    }

    /**
     * Loads the hot list page by page through the load-more footer until a short page ends it.
     */
    @Test
    public void hotProductsFillUnderTheHeaderPageByPage() throws Exception {
        RecyclerView grid = grid(page(0));
        RecyclerArrayAdapter adapter = (RecyclerArrayAdapter) grid.getAdapter();
        advance(1000); // the refresh loads the first page a second after the list is set up
        // Ten items is one full page; the refresh indicator must also be off once it lands.
        waitUntil(() -> adapter.getCount() == 10);
        assertFalse(((SwipeRefreshLayout) grid.getParent()).isRefreshing());
        // position 0 is the header; the hot list starts with a promotion, then the best sellers
        cell(grid, 2).performClick();
        Intent product = started(activity, ProductActivity.class);
        assertEquals(asList("502", "a502"), asList(product.getStringExtra("id"), product.getStringExtra("activityId")));
        assertEquals(asList("品牌日会场", "去逛逛"), texts(cell(grid, 1)));
        cell(grid, 1).performClick();
        assertWeb(started(activity, WebActivity.class), "/p/banner?id=3", "品牌日");

        // Each pass scrolls to the last adapter position, the load-more row, and lets it fire: 10
        // becomes 20, then 26, because the third page has only 6 items.
        for (int count : new int[]{20, 26}) {
            cell(grid, grid.getAdapter().getItemCount() - 1); // the load-more row comes into view
            advance(500);
            waitUntil(() -> adapter.getCount() == count);
        }
        // One more scroll after the short page adds nothing: the footer turns into 没有更多了 and the
        // count stays 26.
        cell(grid, grid.getAdapter().getItemCount() - 1);
        advance(500);
        waitUntil(() -> texts(cell(grid, grid.getAdapter().getItemCount() - 1)).contains("没有更多了"));
        assertEquals(26, adapter.getCount());
    }

    /**
     * Answers the activity's permission request directly instead of moving the clock.
     */
    @Test
    public void permissionAnswerLoadsTheFirstPageToo() throws Exception {
        RecyclerArrayAdapter adapter = (RecyclerArrayAdapter) grid(page(0)).getAdapter();
        // answered as the system does: the granted ones granted, the others refused; no clock moves
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            // Each result is the permission's current state, which for the ones granted in start()
            // is PERMISSION_GRANTED.
            results[i] = activity.checkSelfPermission(request.requestedPermissions[i]);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // The clock never moves here, so reaching ten items shows the permission callback itself
        // starts the first load.
        waitUntil(() -> adapter.getCount() == 10);
    }

    /**
     * Checks the 女装 grid: that it has a footer, the 销量 sort with its colours, a product tap, and
     * the 猜你喜欢 grid.
     */
    @Test
    public void categoryGridSortsAndOpensItsProducts() throws Exception {
        View tabs = activity.findViewById(R.id.mytab);
        View page = womenswear();
        RecyclerView grid = grid(page);
        // under 20 items is the last page
        assertTrue(texts(cell(grid, 5)).contains("没有更多了"));
        assertFalse(texts(page).contains("暂无数据"));
        assertEquals("法式碎花连衣裙夏季新款", texts(cell(grid, 0)).get(0));

        click(page, "销量");
        waitUntil(() -> grid.getAdapter().getItemCount() > 1 && texts(cell(grid, 0)).get(0).equals("纯棉宽松短袖T恤女"));
        // The selected sort label turns white while the other goes back to #565656.
        assertEquals(Color.WHITE, ((TextView) page.findViewById(R.id.second)).getCurrentTextColor());
        assertEquals(Color.parseColor("#565656"), ((TextView) page.findViewById(R.id.first)).getCurrentTextColor());
        cell(grid, 0).performClick();
        assertEquals("102", started(activity, ProductActivity.class).getStringExtra("id"));

        click(tabs, "猜你喜欢");
        View guess = page(1);
        waitUntil(() -> ((RecyclerArrayAdapter) grid(guess).getAdapter()).getCount() == 10);
        // On 猜你喜欢 the top bar holding the sort labels is hidden.
        assertEquals(View.GONE, guess.findViewById(R.id.top).getVisibility());
    }

    /** Opens the 女装 category tab and returns its page once the first 5 products are shown. */
    private View womenswear() throws Exception {
        // Waits for the labels first, because click() needs the 女装 text to be on screen.
        View tabs = activity.findViewById(R.id.mytab);
        waitUntil(() -> texts(tabs).contains("女装"));
        click(tabs, "女装");
        // Index 2 matches 女装's place among the tabs.
        View page = page(2);
        // Moves the clock past the one-second delay before the refresh asks for the list.
        advance(1000);
        waitUntil(() -> ((RecyclerArrayAdapter) grid(page).getAdapter()).getCount() == 5);
        return page;
    }

    /**
     * Taps 销量 and then 综合 before 销量 has answered, and checks that only the last sort shows.
     */
    @Test
    public void twoQuickSortTapsShowOneSortOnce() throws Exception {
        View page = womenswear();
        RecyclerArrayAdapter adapter = (RecyclerArrayAdapter) grid(page).getAdapter();
        page.findViewById(R.id.second).performClick(); // 销量
        page.findViewById(R.id.first).performClick(); // then 综合, before the first answer comes
        // Waits until the list ends with 针织半身长裙, the last of the 综合 items.
        waitUntil(() -> adapter.getCount() > 0 && "针织半身长裙".equals(((ProductBean) adapter.getItem(adapter.getCount() - 1)).getTitle()));
        // A real pause and then idle() give any late answer time to arrive and be applied.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Five items with the 综合 first item means the 销量 answer was neither added nor shown.
        assertEquals(5, adapter.getCount());
        assertEquals("法式碎花连衣裙夏季新款", ((ProductBean) adapter.getItem(0)).getTitle());
    }

    /**
     * Appends a type-2 entry to the hot grid and to the 女装 grid, taps it, and checks the zone
     * screen's extras.
     */
    @Test
    public void shareAppEntriesOpenTheirZoneList() throws Exception {
        // a type-2 entry on the ShareApp route, as the server sends one, in the hot grid and in a category grid
        ProductBean entry = new Gson().fromJson("{\"type\":2,\"title\":\"聚划算专区\",\"btn_text\":\"去逛逛\",\"target\":{\"routeName\":\"ShareApp\","
                + "\"params\":{\"title\":\"聚划算\",\"show_sort\":1,\"bg_color\":\"#FF5A5F\",\"channel_id\":\"11\",\"show_category\":1}}}", ProductBean.class);
        View tabs = activity.findViewById(R.id.mytab);
        waitUntil(() -> texts(tabs).contains("女装"));
        for (int tab : new int[]{0, 2}) {
            click(tabs, tab == 0 ? "精选" : "女装");
            RecyclerView grid = grid(page(tab));
            RecyclerArrayAdapter adapter = (RecyclerArrayAdapter) grid.getAdapter();
            advance(1000);
            waitUntil(() -> adapter.getCount() > 0);
            adapter.addAll(Collections.singletonList(entry));
            // getCount counts data only: with a header in the hot grid, the last entry sits at
            // adapter position count; without one, in the 女装 grid, it sits at count - 1.
            cell(grid, adapter.getCount() - (tab == 0 ? 0 : 1)).performClick(); // the hot grid has its header first
            Intent zone = started(activity, ModuleActivity.class);
            // The params' channel_id comes out as the "id" extra; the other keys keep their names.
            assertEquals(asList("聚划算", 1, "#FF5A5F", "11", 1), asList(zone.getStringExtra("title"), zone.getIntExtra("show_sort", -1),
                    zone.getStringExtra("bg_color"), zone.getStringExtra("id"), zone.getIntExtra("show_category", -1)));
        }
    }

    /**
     * Adds FirstFragment straight into the activity, fills its 20 items, removes it, then sends
     * the login broadcast.
     */
    @Test
    public void removedFirstPageNoLongerReloadsOnTheLoginBroadcast() throws Exception {
        FirstFragment first = new FirstFragment();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.FrameAct_FragmentGroup, first).commitNow();
        advance(1000);
        waitUntil(() -> first.adapter.getCount() == 20);
        activity.getSupportFragmentManager().beginTransaction().remove(first).commitNow();
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(MineFragment.UPDATE_USER_INFO).putExtra("refresh", "true"));
        shadowOf(Looper.getMainLooper()).idle();
        // A count still at 20 after the broadcast has been run means the removed fragment neither
        // reloaded nor cleared its list.
        assertEquals(20, first.adapter.getCount());
    }

    /**
     * Returns a page's view once the pager has made its fragment.
     */
    private View page(int position) throws Exception {
        // This is the tag FragmentPagerAdapter gives each page fragment: the pager id followed by
        // the position.
        String tag = "android:switcher:" + R.id.myviewPager + ":" + position;
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private static RecyclerView grid(View page) {
        // The pages use one of two ids for their list; recyle_view is taken when it is present,
        // recyle otherwise.
        return recycler(page.findViewById(page.findViewById(R.id.recyle_view) != null ? R.id.recyle_view : R.id.recyle));
    }

    /** Scrolls the grid to the row and returns its view. */
    private static View cell(RecyclerView grid, int position) {
        // Without the scroll and the idle that lays out the grid, a row off screen has no holder
        // and the lookup returns null.
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void advance(long millis) {
        // The main looper's clock only moves here, so postDelayed work, such as the one-second
        // refresh delay, runs when this is called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Clicks the shown text's nearest clickable view. */
    private static void click(View root, String text) {
        // The text often sits on a plain TextView inside the row, so the walk climbs parent by
        // parent up to the first view that has a click listener.
        View v = findText(root, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Idles so the click's posted work, such as starting an activity or a fragment change, has
        // run before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth first, returning the first TextView whose text equals the given one exactly;
     * null when none does.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void assertWeb(Intent web, String path, String title) {
        // Only the end of the url is compared, since the host and port before the path vary; the
        // full url is the failure message.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").endsWith(path));
        assertEquals(title, web.getStringExtra("title"));
    }
}
