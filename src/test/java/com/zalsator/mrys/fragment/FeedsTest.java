package com.zalsator.mrys.fragment;

import static com.zalsator.mrys.AppTestSupport.clipboard;
import static com.zalsator.mrys.AppTestSupport.fragment;
import static com.zalsator.mrys.AppTestSupport.recycler;
import static com.zalsator.mrys.AppTestSupport.signIn;
import static com.zalsator.mrys.AppTestSupport.started;
import static com.zalsator.mrys.AppTestSupport.texts;
import static com.zalsator.mrys.AppTestSupport.waitUntil;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zalsator.mrys.AppTestSupport;
import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.MainActivity;
import com.zalsator.mrys.activity.ShowRealPhotoActivity;
import com.zalsator.mrys.activity.WebActivity;
import com.zalsator.mrys.bean.fx.FXList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The four feeds of the discover tab, each opened from its sub-tab, with their copy, share and links. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class FeedsTest {
    private static final List<String> ALL = asList("QZONE", "WEIXIN_CIRCLE", "SINA", "QQ", "WEIXIN");
    private static final List<String> NO_QZONE = asList("WEIXIN_CIRCLE", "SINA", "QQ", "WEIXIN");

    @BeforeClass
    public static void startBackend() throws Exception {
        AppTestSupport.backend();
    }

    /** Starts the app signed in, opens the discover tab and the sub-tab. */
    private static NewFXFragment discover(int tab) {
        signIn("demo-token-1001");
        AppTestSupport.grantPermissions();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_rexiaoyiqi).performClick();
        settle();
        main.findViewById(tab).performClick();
        settle();
        return fragment(main, NewFXFragment.class);
    }

    /** Runs pending transactions, then the feed's refresh, which waits a second before it asks. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static View row(Fragment feed, int position) {
        return recycler(feed.getView()).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Binds the row's holder again, as a recycled row, to an item of the json added to the feed. */
    private static void bindAgain(Fragment feed, RecyclerArrayAdapter adapter, View row, String json) {
        adapter.addAll(asList(new Gson().fromJson(json, FXList.class)));
        adapter.onBindViewHolder((BaseViewHolder) recycler(feed.getView()).getChildViewHolder(row), adapter.getCount() - 1);
    }

    private static boolean boardShows() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d != null && d.isShowing();
    }

    /** The platforms on the share board now showing, which it then closes; empty when none shows. */
    private static List<String> board() {
        List<String> out = new ArrayList<>();
        if (boardShows()) {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            for (CharSequence item : shadowOf(d).getItems()) {
                out.add(item.toString());
            }
            d.dismiss();
        }
        return out;
    }

    @Test
    public void productRowsShowPicturesCopyShareAndOpenAPicture() throws Exception {
        ProductFragment feed = discover(R.id.fx_tab_danpin).productFragment;
        waitUntil(() -> feed.danpin.getCount() > 0);
        assertEquals(3, feed.danpin.getCount());
        View row = row(feed, 0);
        assertTrue(texts(row).containsAll(asList("悦选小编", "百搭基础款，闭眼入", "评论：棉质舒服，领券更划算")));
        GridView pictures = row.findViewById(R.id.gird);
        assertEquals(2, pictures.getAdapter().getCount());

        row.findViewById(R.id.copy).performClick();
        assertEquals("棉质舒服，领券更划算", clipboard());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // Share copies the description and opens the board on the server's promotion image.
        row.findViewById(R.id.share).performClick();
        assertEquals("百搭基础款，闭眼入", clipboard());
        waitUntil(FeedsTest::boardShows);
        assertEquals(NO_QZONE, board());

        pictures.performItemClick(null, 1, 1);
        Intent photos = started(feed.getActivity(), ShowRealPhotoActivity.class);
        assertEquals(2, photos.getStringArrayListExtra("picList").size());
        assertEquals(1, photos.getIntExtra("position", 0));
        ShowRealPhotoActivity viewer = Robolectric.buildActivity(ShowRealPhotoActivity.class, photos).setup().get();
        assertTrue(texts(viewer.getWindow().getDecorView()).contains("图片展示"));

        // The row bound again to an item without pictures shows and opens none.
        bindAgain(feed, feed.danpin, row, "{\"pics\":[]}");
        assertEquals(null, pictures.getAdapter());
        assertEquals(null, pictures.getOnItemClickListener());
    }

    @Test
    public void albumGridOpensItsPageAndSharesThreeWays() throws Exception {
        DaRenFragment feed = discover(R.id.fx_tab_daren).daRenFragment;
        waitUntil(() -> feed.daren.getCount() > 0);
        assertEquals(4, feed.daren.getCount());
        assertEquals(2, ((GridLayoutManager) recycler(feed.getView()).getLayoutManager()).getSpanCount());
        View cell = row(feed, 0);
        assertEquals(asList("达人说：秋冬长裙怎么搭", "悦选小编", "分享"), texts(cell));
        // A page shorter than 20 is the last one.
        assertTrue(texts(feed.getView()).contains("没有更多了"));

        cell.findViewById(R.id.da_ren_zhuan_ji_image).performClick();
        Intent web = started(feed.getActivity(), WebActivity.class);
        assertEquals("http://127.0.0.1:" + AppTestSupport.backend().getPort() + "/p/moment?id=105", web.getStringExtra("url"));
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        assertTrue(texts(page.getWindow().getDecorView()).contains("达人专辑"));
        // An album without a page opens none.
        shadowOf(feed.getActivity()).clearNextStartedActivities();
        row(feed, 2).findViewById(R.id.da_ren_zhuan_ji_title).performClick();
        assertEquals(null, shadowOf(feed.getActivity()).getNextStartedActivity());

        // An album with a page shares the page, one with only its picture the picture: both at once.
        cell.findViewById(R.id.da_ren_zhuan_ji_user_share).performClick();
        assertEquals(ALL, board());
        row(feed, 3).findViewById(R.id.da_ren_zhuan_ji_user_share).performClick();
        assertEquals(ALL, board());
        // An album of an item shares the server's promotion image once it comes.
        row(feed, 2).findViewById(R.id.da_ren_zhuan_ji_user_share).performClick();
        assertEquals(Collections.emptyList(), board());
        waitUntil(FeedsTest::boardShows);
        assertEquals(NO_QZONE, board());

        // A cell bound again to an album with a page and no pictures shows it and shares the page.
        bindAgain(feed, feed.daren, cell, "{\"description\":\"无图专辑\",\"web_url\":\"/p/moment\",\"pics\":[]}");
        assertTrue(texts(cell).contains("无图专辑"));
        cell.findViewById(R.id.da_ren_zhuan_ji_user_share).performClick();
        assertEquals(ALL, board());
    }

    @Test
    public void posterCardsShareThePromotionOrTheirOwnPoster() throws Exception {
        HaiBaoFragment feed = discover(R.id.fx_tab_haibao).haiBaoFragment;
        waitUntil(() -> feed.adapter.getCount() > 0);
        assertEquals(3, feed.adapter.getCount());
        List<String> card = texts(row(feed, 0));
        assertTrue(card.toString(), card.containsAll(asList("悦选小编", "分享", "面膜海报：补水一夏")));
        assertTrue(card.toString(), card.get(1).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        row(feed, 0).findViewById(R.id.hai_bao_user_share).performClick();
        waitUntil(FeedsTest::boardShows);
        assertEquals(NO_QZONE, board());
        // A poster of no item shares its own picture at once.
        row(feed, 2).findViewById(R.id.hai_bao_user_share).performClick();
        assertEquals(ALL, board());

        // A card bound again to a poster without pictures shows it.
        View first = row(feed, 0);
        bindAgain(feed, feed.adapter, first, "{\"description\":\"无图海报\",\"pics\":[]}");
        assertTrue(texts(first).contains("无图海报"));
    }

    @Test
    public void activityCardsShowOnThePageColourCopyAndShare() throws Exception {
        HuoDongFragment feed = discover(R.id.fx_tab_huodong).huoDongFragment;
        waitUntil(() -> feed.adapter.getCount() > 0);
        // Both cards of the page show, each on the page's colour.
        RecyclerView cards = recycler(feed.getView());
        for (int i = 0; i < 3; i++) {
            View bg = cards.getChildAt(i).findViewById(R.id.huo_dong_all_view);
            assertEquals(i < 2, bg != null);
            assertTrue(bg == null || Color.parseColor("#FF4A6B") == ((ColorDrawable) bg.getBackground()).getColor());
        }
        View card = row(feed, 1);
        assertTrue(texts(card).containsAll(asList("悦选小编", "保温杯限时秒杀", "评论：前100名再减5元", "复制")));

        card.findViewById(R.id.huo_dong_copy).performClick();
        assertEquals("前100名再减5元", clipboard());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        card.findViewById(R.id.huo_dong_user_share).performClick();
        waitUntil(FeedsTest::boardShows);
        assertEquals(NO_QZONE, board());

        // A card bound again to an activity without pictures shows it.
        bindAgain(feed, feed.adapter, card, "{\"bg_color\":\"#FF4A6B\",\"description\":\"无图活动\",\"pics\":[]}");
        assertTrue(texts(card).contains("无图活动"));
    }
}
