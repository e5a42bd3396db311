/*
 * Drives the search screen against the local backend as the demo account, signed in before every
 * test. The tests cover keyword search with the sort tabs, a stale tab reply being ignored, and
 * paging of the unfiltered search. They also cover history tags that search again and can be
 * cleared, a key extra, the filter popup and the switch. Pasted text is offered in a TklWindow as
 * a product or a search, and an empty keyword is refused. Most checks read rows through results(),
 * which depends on the screen's num field rising once a page arrives.
 */
package com.zalsator.mrys.activity;

import static com.zalsator.mrys.AppTestSupport.copy;
import static com.zalsator.mrys.AppTestSupport.recycler;
import static com.zalsator.mrys.AppTestSupport.signIn;
import static com.zalsator.mrys.AppTestSupport.started;
import static com.zalsator.mrys.AppTestSupport.texts;
import static com.zalsator.mrys.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalsator.mrys.AppTestSupport;
import com.zalsator.mrys.R;
import com.zalsator.mrys.bean.ProductBean;
import com.zalsator.mrys.dialog.TklWindow;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * The backend's address, built from its port, against which the started URLs are compared.
     */
    private static String base;

    @BeforeClass
    public static void startBackend() throws Exception {
        base = "http://127.0.0.1:" + AppTestSupport.backend().getPort();
    }

    @Before
    public void grant() {
        AppTestSupport.grantPermissions();
        // Every test shares this account, so the history test checks that its tags are contained
        // rather than matching exactly.
        signIn("demo-token-1001");
    }

    @Test
    public void keywordSearchSortsByTabs() throws Exception {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        a.binding.searchKey.setText("家");
        a.findViewById(R.id.search).performClick();
        // The default tab's order of the five matches; each later tab reorders the same five, and
        // the third gives the exact reverse of this one.
        assertEquals(Arrays.asList("云南鲜花饼礼盒", "补水保湿面膜20片", "清爽防晒霜SPF50", "乳胶枕头单人护颈", "懒人沙发豆袋"), results(a));
        assertEquals(View.GONE, a.binding.searchInfo.getVisibility());
        assertTrue(texts(a.binding.recyle).containsAll(Arrays.asList("云南鲜花饼礼盒", "领券省5元", "天猫")));

        a.binding.second.performClick();
        assertEquals(Arrays.asList("补水保湿面膜20片", "清爽防晒霜SPF50", "乳胶枕头单人护颈", "云南鲜花饼礼盒", "懒人沙发豆袋"), results(a));
        // The active tab's text turns white (0xffffffff), while the others are 0xff565656.
        assertEquals(0xffffffff, a.binding.second.getCurrentTextColor());
        assertEquals(0xff565656, a.binding.first.getCurrentTextColor());
        a.binding.third.performClick();
        assertEquals(Arrays.asList("懒人沙发豆袋", "乳胶枕头单人护颈", "清爽防晒霜SPF50", "补水保湿面膜20片", "云南鲜花饼礼盒"), results(a));
        // Two tabs tapped before either answer: only the latter's rows are shown.
        a.binding.second.performClick();
        a.binding.third.performClick();
        // Nothing signals that a stale reply was dropped, so 1.5 seconds are simply let pass. The
        // list must then hold the third tab's five rows, headed by its first product.
        long until = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > until);
        assertEquals(5, a.adapter.getCount());
        assertEquals("懒人沙发豆袋", ((ProductBean) a.adapter.getItem(0)).getTitle());

        // An emptied box searches everything: 20 rows a page, the next page on reaching the end.
        a.binding.searchKey.setText("");
        // With the box empty, a tab tap still searches without the empty-keyword toast, returning
        // a first page of 20 rows.
        a.binding.first.performClick();
        assertEquals(20, results(a).size());
        RecyclerView list = recycler(a.binding.recyle);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Advancing the main looper a second lets the delayed load of the next page run; that page
        // brings the count to 25.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> a.adapter.getCount() == 25);
        // A further scroll finds no more rows, so the end marker shows.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(a.binding.recyle).contains("没有更多了"));
    }

    @Test
    public void historyTagsSearchAgainOpenResultsAndClear() throws Exception {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        a.binding.searchKey.setText("耳机");
        // The keyboard's search action searches just like the button.
        a.binding.searchKey.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(Arrays.asList("蓝牙无线降噪耳机"), results(a));
        a.binding.searchKey.setText("清凉");
        a.findViewById(R.id.search).performClick();
        assertEquals(Arrays.asList("夏日清凉节会场"), results(a));
        // A banner result is drawn with one item decoration; tapping it opens WebActivity with the
        // banner's URL and title. A product row, by contrast, opens ProductActivity.
        assertEquals(1, recycler(a.binding.recyle).getItemDecorationCount());
        row(a, 0).performClick();
        Intent web = started(a, WebActivity.class);
        assertEquals(base + "/p/banner?id=1", web.getStringExtra("url"));
        assertEquals("夏日清凉节", web.getStringExtra("title"));

        // A new screen shows the earlier keywords as tags, and tapping one searches that keyword
        // again.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        List<String> tags = texts(again.binding.favinfo);
        assertTrue(tags.toString(), tags.containsAll(Arrays.asList("耳机", "清凉")));
        again.binding.favinfo.getChildAt(tags.indexOf("耳机")).performClick();
        assertEquals(Arrays.asList("蓝牙无线降噪耳机"), results(again));
        row(again, 0).performClick();
        Intent product = started(again, ProductActivity.class);
        assertEquals("301", product.getStringExtra("id"));
        // The product row passes id 301 with the matching a301 activity id.
        assertEquals("a301", product.getStringExtra("activityId"));

        // Clearing empties this screen's tags and a newly built screen's too, so the stored
        // history is gone as well.
        again.binding.cleanCache.performClick();
        assertEquals(0, again.binding.favinfo.getChildCount());
        assertEquals(0, Robolectric.buildActivity(SearchActivity.class).setup().get().binding.favinfo.getChildCount());
    }

    @Test
    public void hotWordKeySearchesAndFiltersNarrowIt() throws Exception {
        // A key extra fills the box and searches at once.
        Intent hotWord = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("key", "家");
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class, hotWord).setup().get();
        assertEquals("家", a.binding.searchKey.getText().toString());
        assertEquals(5, results(a).size());

        a.findViewById(R.id.fourth).performClick();
        // The filter popup is the application's latest popup. Picking the
        // search_shangpin_popup_tianmao option with a 50 to 100 price range and confirming closes
        // it and leaves two products.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View filter = popup.getContentView();
        filter.findViewById(R.id.search_shangpin_popup_tianmao).performClick();
        ((EditText) filter.findViewById(R.id.search_shangpin_popup_zuidi)).setText("50");
        ((EditText) filter.findViewById(R.id.search_shangpin_popup_zuigao)).setText("100");
        filter.findViewById(R.id.search_shangpin_popup_queding).performClick();
        assertFalse(popup.isShowing());
        assertEquals(Arrays.asList("清爽防晒霜SPF50", "乳胶枕头单人护颈"), results(a));

        // Reopening keeps the entered minimum; reset followed by confirm brings back all five
        // rows.
        filter = openFilter(a);
        assertEquals("50", ((EditText) filter.findViewById(R.id.search_shangpin_popup_zuidi)).getText().toString());
        filter.findViewById(R.id.search_shangpin_popup_chongzhi).performClick();
        filter.findViewById(R.id.search_shangpin_popup_queding).performClick();
        assertEquals(5, results(a).size());

        // 包邮 drops the products without free shipping; turned off again, they are back
        toggleFreeShipping(a);
        assertEquals(Arrays.asList("补水保湿面膜20片", "清爽防晒霜SPF50", "乳胶枕头单人护颈"), results(a));
        toggleFreeShipping(a);
        assertEquals(5, results(a).size());

        // Turning the switch on searches again and drops the last product.
        a.binding.switch1.setChecked(true);
        assertFalse(results(a).contains("懒人沙发豆袋"));
    }

    @Test
    public void pastedTklOffersTheProductOrASearch() throws Exception {
        // The clipboard is filled before the screen starts, and the screen offers it in a
        // TklWindow. A ￥-wrapped code that matches a product shows its title and a view button;
        // confirming starts that product and closes the window.
        copy("￥YX301￥");
        ActivityController<SearchActivity> c = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity a = c.get();
        TklWindow window = tklWindow();
        View content = window.getContentView();
        assertEquals("蓝牙无线降噪耳机", ((TextView) content.findViewById(R.id.contentinfo)).getText().toString());
        assertEquals("查看商品", ((TextView) content.findViewById(R.id.sure)).getText().toString());
        content.findViewById(R.id.sure).performClick();
        assertFalse(window.isShowing());
        assertEquals("301", shadowOf(a).getNextStartedActivity().getStringExtra("id"));

        copy("好看的裙子");
        // Pausing and resuming reads the clipboard again. Plain text gets the search variant with
        // the product part hidden, and confirming searches it, giving no rows and the empty-data
        // text.
        c.pause().resume();
        window = tklWindow();
        content = window.getContentView();
        assertEquals(View.GONE, content.findViewById(R.id.content).getVisibility());
        assertEquals("好看的裙子", ((TextView) content.findViewById(R.id.contentinfo1)).getText().toString());
        assertEquals("搜索", ((TextView) content.findViewById(R.id.sure)).getText().toString());
        content.findViewById(R.id.sure).performClick();
        assertEquals(new ArrayList<String>(), results(a));
        assertEquals("好看的裙子", a.binding.searchKey.getText().toString());
        assertTrue(texts(a.binding.recyle).contains("暂无数据"));

        copy("￥YX101￥");
        c.pause().resume();
        window = tklWindow();
        // Cancel closes the window without starting anything.
        window.getContentView().findViewById(R.id.cancel).performClick();
        assertFalse(window.isShowing());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void emptyKeywordIsRefused() {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        a.findViewById(R.id.search).performClick();
        // The button and the keyboard action refuse an empty box with different toasts, and the
        // result area stays hidden behind the history.
        assertEquals("搜索关键字不能为空", ShadowToast.getTextOfLatestToast());
        a.binding.searchKey.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("查询内容为空", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.binding.result.getVisibility());
        assertEquals(View.VISIBLE, a.binding.searchInfo.getVisibility());
    }

    /** Taps 筛选 and returns the content of the filter popup it opens. */
    private static View openFilter(SearchActivity a) {
        a.findViewById(R.id.fourth).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Opens the filter popup, taps 包邮 and confirms. */
    private static void toggleFreeShipping(SearchActivity a) {
        View filter = openFilter(a);
        filter.findViewById(R.id.search_shangpin_popup_baoyou).performClick();
        filter.findViewById(R.id.search_shangpin_popup_queding).performClick();
    }

    /** Lets the delayed first load start, waits for the page and returns the row titles. */
    private static List<String> results(SearchActivity a) throws Exception {
        // Setting num to 1 first means the wait can only end after a page arrives during this
        // call. Without it, a value above 1 left by an earlier page would end the wait at once.
        a.num = 1;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> a.num > 1);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < a.adapter.getCount(); i++) {
            titles.add(((ProductBean) a.adapter.getItem(i)).getTitle());
        }
        return titles;
    }

    private static View row(SearchActivity a, int position) {
        // Only laid-out rows have a view holder; position 0 is on screen right after a search.
        return recycler(a.binding.recyle).findViewHolderForAdapterPosition(position).itemView;
    }

    private static TklWindow tklWindow() throws Exception {
        // Both checks are needed: the latest popup may be an earlier filter popup or a TklWindow
        // dismissed before the resume, and neither may end the wait.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof TklWindow
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        return (TklWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
