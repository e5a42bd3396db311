/*
 * Robolectric tests of NewFXFragment, the discover tab, with its four sub-tab feeds. Two tests
 * open it from MainActivity and one adds it to a plain FragmentActivity so it can be recreated.
 * settle() first runs posted work and then moves the clock one second, because each feed's refresh
 * asks only after that delay. The tests check which feed shows, that switching hides rather than
 * rebuilds, that an answer arriving after the activity is destroyed still lands, and that
 * recreation leaves no duplicate feeds.
 */
package com.zalsator.mrys.fragment;

import static com.zalsator.mrys.AppTestSupport.fragment;
import static com.zalsator.mrys.AppTestSupport.signIn;
import static com.zalsator.mrys.AppTestSupport.texts;
import static com.zalsator.mrys.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RadioButton;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zalsator.mrys.AppTestSupport;
import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/** The discover tab: its four sub-tabs switch between their feeds, and each keeps its list. */
@RunWith(RobolectricTestRunner.class)
public class NewFXFragmentTest {

    /**
     * Runs once before all tests, so the feeds share one backend.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        AppTestSupport.backend();
    }

    /** Runs the tab switch, then the feed's refresh, which waits a second before it asks. */
    private static void settle() {
        // idle() alone would run the click but not the delayed refresh; the timed idle is what
        // lets each feed ask.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void subTabsSwitchAndKeepTheirLists() throws Exception {
        signIn(null);
        AppTestSupport.grantPermissions();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_rexiaoyiqi).performClick();
        settle();
        NewFXFragment fx = fragment(main, NewFXFragment.class);
        waitUntil(() -> fx.productFragment.danpin.getCount() > 0);
        View productList = fx.productFragment.getView();

        // Tab buttons, each tab's first row text and each feed's item count all share one index.
        RadioButton[] tabs = {fx.binding.fxTabDanpin, fx.binding.fxTabDaren, fx.binding.fxTabHaibao, fx.binding.fxTabHuodong};
        String[] firstRows = {"百搭基础款，闭眼入", "达人说：秋冬长裙怎么搭", "面膜海报：补水一夏", "坚果节满减活动"};
        int[] counts = {3, 4, 3, 2};
        for (int i = 0; i < 4; i++) {
            tabs[i].performClick();
            settle();
            // Copied because the lambda needs an effectively final value.
            int tab = i;
            // Built inside the loop so each pass reads the fragment fields as they stand after
            // that pass's click.
            Fragment[] feeds = {fx.productFragment, fx.daRenFragment, fx.haiBaoFragment, fx.huoDongFragment};
            waitUntil(() -> ((BaseFragment) feeds[tab]).getView() != null && adapter(feeds[tab]).getCount() > 0);
            assertEquals(counts[i], adapter(feeds[i]).getCount());
            List<String> shown = texts(main.getWindow().getDecorView());
            for (int j = 0; j < 4; j++) {
                assertEquals(j == i ? Color.RED : Color.BLACK, tabs[j].getCurrentTextColor());
                // Each first row must be on screen for the selected tab only, so a hidden feed's
                // rows must not show.
                assertEquals(firstRows[j] + " in " + shown, j == i, shown.contains(firstRows[j]));
            }
        }

        // Back on 单品 the same list shows again, neither rebuilt nor reloaded.
        fx.binding.fxTabDanpin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The same view object shows the feed was only shown again, not recreated, and its count
        // of 3 shows no reload.
        assertSame(productList, fx.productFragment.getView());
        assertFalse(fx.productFragment.isHidden());
        assertTrue(fx.huoDongFragment.isHidden());
        assertEquals(3, fx.productFragment.danpin.getCount());
        assertTrue(texts(main.getWindow().getDecorView()).contains("百搭基础款，闭眼入"));
    }

    @Test
    public void aFeedAnsweredAfterTheUserLeftIsTakenQuietly() throws Exception {
        signIn(null);
        AppTestSupport.grantPermissions();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.tab_rexiaoyiqi).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the 单品 feed asks for its first page a second later
        NewFXFragment fx = fragment(controller.get(), NewFXFragment.class);
        controller.pause().stop().destroy(); // the user leaves before that
        settle(); // so the feed asks, and its answer comes, after the screen is gone
        // The feed filling without throwing shows an answer for a destroyed screen is still taken
        // in.
        waitUntil(() -> fx.productFragment.danpin.getCount() > 0);
    }

    @Test
    public void recreatedActivityKeepsOneFeedPerSubTab() throws Exception {
        signIn(null);
        AppTestSupport.grantPermissions();
        // A bare FragmentActivity hosts the fragment here, so nothing else in MainActivity adds
        // fragments of its own.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewFXFragment()).commitNow();
        fragment(controller.get(), NewFXFragment.class).binding.fxTabDaren.performClick();
        settle();
        controller.recreate(); // e.g. a rotation
        settle();
        // After recreate exactly one ProductFragment and one DaRenFragment must exist, and only
        // one fragment that is not NewFXFragment may be visible.
        int products = 0, albums = 0, shown = 0;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            products += f instanceof ProductFragment ? 1 : 0;
            albums += f instanceof DaRenFragment ? 1 : 0;
            shown += f instanceof NewFXFragment || f.isHidden() ? 0 : 1;
        }
        assertEquals(1, products);
        assertEquals(1, albums);
        assertEquals(1, shown);
    }

    private static RecyclerArrayAdapter adapter(Fragment feed) {
        // Each feed type keeps its adapter in its own field; any feed that is not one of the first
        // three is cast to HuoDongFragment.
        return feed instanceof ProductFragment ? ((ProductFragment) feed).danpin : feed instanceof DaRenFragment
                ? ((DaRenFragment) feed).daren : feed instanceof HaiBaoFragment ? ((HaiBaoFragment) feed).adapter : ((HuoDongFragment) feed).adapter;
    }
}
