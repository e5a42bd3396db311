/*
 * Records two product views on the backend through look, then opens the footprints screen. It
 * checks the rows, that tapping a row opens its product, and that clearing happens only after
 * confirming. look calls the detail endpoint directly with the demo token, because the footprints
 * are read from whatever the backend recorded for that token.
 */
package com.zalsator.mrys.activity;

import static com.zalsator.mrys.AppTestSupport.grantPermissions;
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
import android.widget.PopupWindow;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zalsator.mrys.AppTestSupport;
import com.zalsator.mrys.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

/** Footprints: the products the user looked at, each to its product, cleared after confirming. */
@RunWith(RobolectricTestRunner.class)
public class MyZuJiActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void footprintsOpenTheirProductAndClearAfterConfirming() throws Exception {
        grantPermissions();
        signIn("demo-token-1001");
        // 301 is viewed first and 102 second. The list shows 102 at row 0, so the newest view
        // comes first.
        look("301");
        look("102");
        MyZuJiActivity zuji = Robolectric.buildActivity(MyZuJiActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyZuJiActivity.class)).setup().get();
        RecyclerView list = recycler(zuji.findViewById(R.id.zuji_recycler));
        // The check is for at least two rows, not exactly two.
        waitUntil(() -> list.getChildCount() >= 2);
        assertEquals("我的足迹", texts(zuji.findViewById(R.id.zuji_head)).get(0));
        // The first four texts are the price and coupon of row 0 (product 102), then those of row
        // 1 (product 301).
        assertEquals("[￥49.00, 10元券, ￥199.00, 100元券]", texts(list).subList(0, 4).toString());

        list.getChildAt(0).performClick();
        Intent product = started(zuji, ProductActivity.class);
        assertEquals("102", product.getStringExtra("id"));

        zuji.findViewById(R.id.commont_head_func_t).performClick();
        PopupWindow dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(texts(dialog.getContentView()).contains("是否清空足迹"));
        // Cancel closes the dialog and keeps the list. Idling for a second lets any pending work
        // run, and the data count must still be at least two.
        dialog.getContentView().findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(((RecyclerArrayAdapter) list.getAdapter()).getCount() >= 2);

        zuji.findViewById(R.id.commont_head_func_t).performClick();
        // Confirming clears the list on the backend. The recycler then has no rows and shows its
        // 暂无数据 empty view.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sure).performClick();
        waitUntil(() -> list.getChildCount() == 0);
        assertEquals("[暂无数据]", texts(zuji.findViewById(R.id.zuji_recycler)).toString());
    }

    /** Opens a product's details with the user's token, as the product screen does. */
    private static void look(String id) throws Exception {
        // A plain HttpURLConnection is used, outside the app, with the raw token in the
        // Authorization header. A 200 response confirms that the view was recorded.
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + AppTestSupport.backend().getPort()
                + "/daily/api/items/detail?id=" + id).openConnection();
        http.setRequestProperty("Authorization", "demo-token-1001");
        assertEquals(200, http.getResponseCode());
        http.disconnect();
    }
}
