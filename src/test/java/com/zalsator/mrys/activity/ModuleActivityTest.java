/*
 * Checks the zone screen that ModuleActivity builds from five extras: title, show_sort, bg_color,
 * id as the channel, and show_category. It covers the category tabs and logo, the flash list above
 * the grid, the two sort headers, paging on scroll, and the ShareApp route to another zone. open
 * waits for the tabs only when show_category is 1, then idles and waits for the first page. titles
 * reads the grid rows that are currently laid out.
 */
package com.zalsator.mrys.activity;

import static com.zalsator.mrys.AppTestSupport.recycler;
import static com.zalsator.mrys.AppTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zalsator.mrys.AppTestSupport;
import com.zalsator.mrys.R;
import com.zalsator.mrys.bean.ProductBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** A zone opened from the home channel or module grid: logo row, flash list, category tabs, sort headers, paging. */
@RunWith(RobolectricTestRunner.class)
public class ModuleActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void zoneShowsLogoFlashListAndSwitchesCategory() throws Exception {
        // Channel 31 with categories on loads five tabs, with 女装 selected first. The logo loads
        // asynchronously, so the test waits for its drawable.
        ModuleActivity zone = open("品质大牌", 1, "#333333", "31", 1);
        TabLayout tabs = zone.findViewById(R.id.module_header_mytab);
        assertEquals(5, tabs.getTabCount());
        assertEquals("女装", tabs.getTabAt(0).getText());
        assertTrue(AppTestSupport.texts(zone.findViewById(R.id.module_head)).contains("品质大牌"));
        assertEquals(View.VISIBLE, zone.findViewById(R.id.module_show_shart).getVisibility());
        ImageView logo = zone.findViewById(R.id.module_logo);
        AppTestSupport.waitUntil(() -> logo.getDrawable() != null);
        // The flash list holds the three best sellers of 女装, the grid all five.
        assertEquals(3, zone.flashSaleAdapter.getCount());
        List<String> flash = AppTestSupport.texts(zone.findViewById(R.id.module_header_items));
        assertTrue(flash.toString(), flash.contains("纯棉宽松短袖T恤女") && flash.contains("10元劵") && flash.contains("12.5元劵"));
        assertEquals(5, zone.adapter.getCount());

        // Selecting tab 1 reloads both lists. The test first waits on the adapter's data, then
        // scrolls and idles so the product rows are laid out before titles reads them.
        tabs.getTabAt(1).select();
        AppTestSupport.waitUntil(() -> ((ProductBean) zone.adapter.getItem(0)).getTitle().equals("手撕面包整箱早餐"));
        recycler(zone.findViewById(R.id.module_recycler)).scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("手撕面包整箱早餐", titles(zone).get(0));
        // The flash list now belongs to the new category: its first row opens product 102 with
        // activity a102.
        recycler(zone.findViewById(R.id.module_header_items)).getChildAt(0).performClick();
        Intent product = started(zone, ProductActivity.class);
        assertEquals("102", product.getStringExtra("id"));
        assertEquals("a102", product.getStringExtra("activityId"));

        // 聚划算 asks for activity type 3: in 女装 that is item 101 alone.
        assertEquals(1, open("聚划算", 1, "#FF5A5F", "11", 1).adapter.getCount());

        // A flash row bound again to a product without a coupon amount hides the coupon.
        RecyclerView flashList = recycler(zone.findViewById(R.id.module_header_items));
        // An item parsed with an empty coupon_money is appended. Its position, count − 1, is then
        // bound into the holder of the first flash row that already exists, so that row shows the
        // item with no coupon.
        zone.flashSaleAdapter.addAll(Arrays.asList(new Gson().fromJson("{\"title\":\"无券商品\",\"coupon_money\":\"\"}", ProductBean.class)));
        zone.flashSaleAdapter.onBindViewHolder((BaseViewHolder) flashList.getChildViewHolder(flashList.getChildAt(0)), zone.flashSaleAdapter.getCount() - 1);
        assertEquals(View.GONE, flashList.getChildAt(0).findViewById(R.id.j_x_flash_sale_item_juan).getVisibility());
    }

    @Test
    public void zoneSortsBySalesAndPagesToTheLastPage() throws Exception {
        // No categories and an empty colour: the tab strip and the channel logo row are hidden.
        // The first page holds 20 items.
        ModuleActivity zone = open("居家好物", 1, "", "32", 0);
        assertEquals(View.GONE, zone.findViewById(R.id.module_header_mytab).getVisibility());
        assertEquals(View.GONE, zone.findViewById(R.id.module_logo_channel).getVisibility());
        assertEquals(20, zone.adapter.getCount());

        // Tapping the sales header twice reverses the order: the first tap puts 抽纸整箱24包 on top,
        // the second puts 防晒冰丝开衫外套 on top. The active header turns red_moren and the price header
        // does not.
        zone.findViewById(R.id.module_xiaoliang_layout).performClick();
        AppTestSupport.waitUntil(() -> titles(zone).get(0).equals("抽纸整箱24包"));
        zone.findViewById(R.id.module_xiaoliang_layout).performClick();
        AppTestSupport.waitUntil(() -> titles(zone).get(0).equals("防晒冰丝开衫外套"));
        int red = RuntimeEnvironment.getApplication().getResources().getColor(R.color.red_moren);
        assertEquals(red, ((TextView) zone.findViewById(R.id.module_xiaoliang)).getCurrentTextColor());
        assertTrue(red != ((TextView) zone.findViewById(R.id.module_jiage)).getCurrentTextColor());

        // Scrolling to the end asks for page 2, which has the last 5 of the 25 items.
        RecyclerView list = recycler(zone.findViewById(R.id.module_recycler));
        // Reaching the last row asks for page 2. That page adds 5 items, so 20 + 5 = 25. A second
        // scroll to the end then binds the footer with its no-more text.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppTestSupport.waitUntil(() -> zone.adapter.getCount() == 25);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppTestSupport.texts(list).contains("没有更多了"));

        // Two sort taps before either answer: only the latter's page 1 is shown.
        list.scrollToPosition(0);
        // Idle after scrolling back to the top, so the first rows are laid out before the sort
        // taps.
        shadowOf(Looper.getMainLooper()).idle();
        // 综合 is tapped, then 销量, without waiting between them. The result is the first 销量 order
        // again, with 抽纸整箱24包 on top.
        zone.findViewById(R.id.module_zonghe_layout).performClick();
        zone.findViewById(R.id.module_xiaoliang_layout).performClick();
        // There is no state to poll for a late, stale answer, so the test waits 1.5 seconds of
        // real time before checking that page 1 of the latter sort is still shown.
        long until = System.currentTimeMillis() + 1500;
        AppTestSupport.waitUntil(() -> System.currentTimeMillis() > until);
        assertEquals(20, zone.adapter.getCount());
        assertEquals("抽纸整箱24包", ((ProductBean) zone.adapter.getItem(0)).getTitle());
    }

    @Test
    public void shareAppProductOpensItsZone() throws Exception {
        ModuleActivity zone = open("居家好物", 1, "", "32", 0);
        // The grid is replaced with one type-2 item whose target is a ShareApp route. The JSON
        // uses unquoted keys and single quotes, which Gson's fromJson(String) accepts because it
        // parses leniently.
        zone.adapter.clear();
        zone.adapter.addAll(java.util.Collections.singletonList(new com.google.gson.Gson().fromJson("{type: 2, title: '品质大牌会场', target: {routeName: "
                + "'ShareApp', params: {title: '品质大牌', show_sort: 1, bg_color: '#333333', channel_id: '31', show_category: 1}}}", ProductBean.class)));
        shadowOf(Looper.getMainLooper()).idle();
        // The one added item is at adapter position 1, so the click goes to that row's holder, not
        // to position 0.
        recycler(zone.findViewById(R.id.module_recycler)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // The route params become the new zone's extras. channel_id becomes "id", and title,
        // bg_color, show_sort and show_category keep their names.
        Intent module = started(zone, ModuleActivity.class);
        assertEquals("品质大牌", module.getStringExtra("title"));
        assertEquals("31", module.getStringExtra("id"));
        assertEquals("#333333", module.getStringExtra("bg_color"));
        assertEquals(1, module.getIntExtra("show_sort", 0));
        assertEquals(1, module.getIntExtra("show_category", 0));
    }

    /** Opens the zone with the extras NewFirstFragment puts for a channel or module, and waits for its first page. */
    private static ModuleActivity open(String title, int showSort, String bgColor, String id, int showCategory) throws Exception {
        // Zones are opened signed out, with permissions granted before setup loads anything.
        AppTestSupport.signIn(null);
        AppTestSupport.grantPermissions();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModuleActivity.class).putExtra("title", title)
                .putExtra("show_sort", showSort).putExtra("bg_color", bgColor).putExtra("id", id).putExtra("show_category", showCategory);
        ModuleActivity zone = Robolectric.buildActivity(ModuleActivity.class, intent).setup().get();
        // && binds tighter than ||, so with show_category 0 there is no wait for tabs. Otherwise
        // the test waits until the tab view exists and holds at least one tab.
        AppTestSupport.waitUntil(() -> showCategory == 0 || zone.findViewById(R.id.module_header_mytab) != null
                && ((TabLayout) zone.findViewById(R.id.module_header_mytab)).getTabCount() > 0);
        // A second of looper time lets the delayed first-page load and the images run before the
        // test polls the adapter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppTestSupport.waitUntil(() -> zone.adapter.getCount() > 0);
        return zone;
    }

    /** The product titles shown in the grid, in order. */
    private static List<String> titles(ModuleActivity zone) {
        RecyclerView list = recycler(zone.findViewById(R.id.module_recycler));
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // The header and footer rows have no title view; they return null and are skipped.
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            if (title != null) {
                out.add(title.getText().toString());
            }
        }
        return out;
    }
}
