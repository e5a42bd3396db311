/*
 * Drives the brands tab of MainActivity, CJRKFragment, against the test backend with no user
 * signed in. After the tab is switched, the main looper is idled so the fragment attaches, and the
 * test then waits for the group list to load. It checks that a group with second-level entries
 * gets one tab per entry while a flat group hides its tab bar. It then switches tabs, follows a
 * brand into AliWebActivity and opens search. Finally it rebinds a row to show that binding again
 * adds neither tabs nor dividers.
 */
package com.zalsator.mrys.fragment;

import static com.zalsator.mrys.AppTestSupport.fragment;
import static com.zalsator.mrys.AppTestSupport.recycler;
import static com.zalsator.mrys.AppTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zalsator.mrys.AppTestSupport;
import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.AliWebActivity;
import com.zalsator.mrys.activity.MainActivity;
import com.zalsator.mrys.activity.SearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The brands tab: groups with their tabs and grids, a brand opening AliWebActivity, the search box. */
@RunWith(RobolectricTestRunner.class)
public class CJRKFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void brandsTabShowsGroupsTabsAndOpensABrand() throws Exception {
        AppTestSupport.signIn(null);
        AppTestSupport.grantPermissions();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_guanli).performClick();
        // Idling runs the pending fragment transaction so that fragment() can find the attached
        // tab.
        shadowOf(Looper.getMainLooper()).idle();
        CJRKFragment tab = fragment(main, CJRKFragment.class);
        assertNotNull("no brands fragment", tab);
        View brands = tab.getView();
        View list = brands.findViewById(R.id.c_j_r_k_recycler);
        // Waits for the last brand of the last group, so the whole list has been rendered.
        AppTestSupport.waitUntil(() -> AppTestSupport.texts(list).contains("水润之家"));

        // 服饰 has second-level brands, so one tab per entry and the first tab's brands; 美妆 shows its entries directly.
        assertEquals(Arrays.asList("服饰", "女装", "鞋包", "花间小铺", "素衣坊", "美妆", "清颜", "水润之家"), AppTestSupport.texts(list));
        RecyclerView groups = recycler(list);
        View clothes = groups.getChildAt(0);
        TabLayout tabs = clothes.findViewById(R.id.c_j_r_k_holder_mytab);
        assertEquals(2, tabs.getTabCount());
        // The second group has no second-level entries, so its tab bar is gone.
        assertEquals(View.GONE, groups.getChildAt(1).findViewById(R.id.c_j_r_k_holder_mytab).getVisibility());

        // Selecting the second tab reloads that row's grid with the second entry's brands,
        // replacing the first tab's brands.
        tabs.getTabAt(1).select();
        AppTestSupport.waitUntil(() -> AppTestSupport.texts(clothes).contains("步履"));
        assertEquals(Arrays.asList("步履"), AppTestSupport.texts(clothes.findViewById(R.id.c_j_r_k_holder_recycler)));

        // Tapping the brand cell opens AliWebActivity with the brand's name as title and its brand
        // page as URL.
        clothes.findViewById(R.id.j_x_channels_item_layout).performClick();
        Intent brand = started(main, AliWebActivity.class);
        assertEquals("步履", brand.getStringExtra("title"));
        assertTrue(brand.getStringExtra("url").endsWith("/p/brand?id=21"));
        // The brand screen built from that intent must show the same title and load exactly that
        // URL.
        AliWebActivity web = Robolectric.buildActivity(AliWebActivity.class, brand).setup().get();
        assertTrue(AppTestSupport.texts(web.findViewById(R.id.ali_web_head)).contains("步履"));
        assertEquals(brand.getStringExtra("url"), shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());

        brands.findViewById(R.id.search_key).performClick();
        started(main, SearchActivity.class);

        // The row bound again, as when recycled, keeps one tab per entry and one divider.
        tab.adapter.onBindViewHolder((BaseViewHolder) groups.getChildViewHolder(clothes), 0);
        assertEquals(2, tabs.getTabCount());
        assertEquals(1, recycler(clothes.findViewById(R.id.c_j_r_k_holder_recycler)).getItemDecorationCount());
    }
}
