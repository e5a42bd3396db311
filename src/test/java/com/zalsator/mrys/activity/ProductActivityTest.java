/*
 * Checks the product detail screen against the local backend. open() builds the screen with the
 * activityId and id extras a list row puts, then waits until the title is filled. The tests cover
 * the shown details and shop ratings, a reload after returning, the footprint list gaining the
 * product, and the coupon, buy, share and picture taps. They also cover the authorization bar for
 * guests and for unauthorized accounts, and the refusal of missing or unknown ids.
 * ShareActivityTest reuses open() to reach the share screen.
 */
package com.zalsator.mrys.activity;

import static com.zalsator.mrys.AppTestSupport.newUserToken;
import static com.zalsator.mrys.AppTestSupport.signIn;
import static com.zalsator.mrys.AppTestSupport.started;
import static com.zalsator.mrys.AppTestSupport.texts;
import static com.zalsator.mrys.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zalsator.mrys.AppTestSupport;
import com.zalsator.mrys.bean.zuji.MyZuJiItemBean;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProductActivityTest {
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
        // Granted before every test because each one builds the screen.
        AppTestSupport.grantPermissions();
    }

    /** Opens the product with the extras its list rows put and waits for the detail. */
    static ActivityController<ProductActivity> open(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class)
                .putExtra("activityId", "a" + id).putExtra("id", id);
        ActivityController<ProductActivity> c = Robolectric.buildActivity(ProductActivity.class, intent).setup();
        // The detail arrives asynchronously, and a non-empty title is the sign that it has loaded.
        waitUntil(() -> c.get().binding.ptitle.getText().length() > 0);
        return c;
    }

    @Test
    public void showsTheProductOnceAfterReturnsAndAddsItToFootprints() throws Exception {
        signIn("demo-token-1001");
        ActivityController<ProductActivity> c = open("101");
        ProductActivity a = c.get();
        List<String> shown = texts(a.binding.myviewgroup);
        // Each expected text must appear somewhere in the product view group: title, prices,
        // estimated earning, sales, coupon amount, shop name and the three shop ratings of product
        // 101.
        for (String text : new String[]{"法式碎花连衣裙夏季新款", "￥99.00", "预估赚11.88", "￥129", "销量 5230", "30.0", "花间小铺",
                "宝贝描述 4.8", "服务描述 4.9", "处理速度 4.7"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("使用期限：")));
        // top1 is the authorization bar, which stays hidden for this signed-in demo account.
        assertEquals(View.GONE, a.binding.top1.getVisibility());
        // The carousel's first child is a ViewPager with three pages, matching the three images
        // later passed to the share screen; the detail layout holds two children.
        assertEquals(3, ((ViewPager) a.binding.cycle.getChildAt(0)).getAdapter().getCount());
        assertEquals(2, a.binding.detailLayout.getChildCount());

        // Back from another screen the product reloads silently; the detail images stay once.
        a.binding.ptitle.setText("");
        // Clearing the title first means the next wait can only end on the reload, not pass at
        // once on the old title.
        c.pause().stop().restart().start().resume();
        waitUntil(() -> a.binding.ptitle.getText().length() > 0);
        // The detail layout still holds two children, not four.
        assertEquals(2, a.binding.detailLayout.getChildCount());

        // Opening the product was enough to record it: the footprint list's first item is product
        // 101, waited for because that list loads asynchronously.
        MyZuJiActivity trace = Robolectric.buildActivity(MyZuJiActivity.class).setup().get();
        waitUntil(() -> trace.adapter.getCount() > 0);
        assertEquals("101", ((MyZuJiItemBean) trace.adapter.getItem(0)).getInfo_id());

        // another shop's product shows that shop's ratings
        assertTrue(texts(open("301").get().binding.myviewgroup).containsAll(Arrays.asList("宝贝描述 4.6", "服务描述 4.5", "处理速度 4.8")));
    }

    @Test
    public void couponBuyShareAndPicturesStartTheirScreens() throws Exception {
        signIn("demo-token-1001");
        ProductActivity a = open("101").get();
        // The coupon button and the right button both open the same coupon page as an ACTION_VIEW
        // intent on the backend address, with id=101.
        a.findViewById(com.zalsator.mrys.R.id.lingqu).performClick();
        Intent trade = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, trade.getAction());
        assertEquals(base + "/p/coupon?id=101", trade.getDataString());
        a.findViewById(com.zalsator.mrys.R.id.right).performClick();
        assertEquals(base + "/p/coupon?id=101", shadowOf(a).getNextStartedActivity().getDataString());

        a.findViewById(com.zalsator.mrys.R.id.left).performClick();
        // Share passes the item id, the a-prefixed activity id, the coupon amount, a title with
        // the post-coupon price, a recommendation text and the three carousel images.
        Intent share = started(a, ShareActivity.class);
        assertEquals("101", share.getStringExtra("itemId"));
        assertEquals("a101", share.getStringExtra("activityId"));
        assertEquals("30.0", share.getStringExtra("amount"));
        assertEquals("法式碎花连衣裙夏季新款 券后99.00元", share.getStringExtra("title"));
        assertEquals("好物推荐：法式碎花连衣裙夏季新款", share.getStringExtra("content"));
        assertEquals(3, share.getStringArrayListExtra("imgs").size());

        ViewPager pager = (ViewPager) a.binding.cycle.getChildAt(0);
        // Pager pages exist only after layout, so a child is awaited before tapping the first one.
        // That tap opens the photo viewer at position 0 with the same image list as the share
        // intent.
        waitUntil(() -> pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        Intent photos = started(a, ShowRealPhotoActivity.class);
        assertEquals(share.getStringArrayListExtra("imgs"), photos.getStringArrayListExtra("picList"));
        assertEquals(0, photos.getIntExtra("position", -1));
    }

    @Test
    public void levelUpBarAsksForLoginThenAuthorizesThroughTaobao() throws Exception {
        // A guest sees the bar with its prompt and button text, with top3 hidden; tapping the bar
        // asks for login first.
        signIn(null);
        ProductActivity guest = open("104").get();
        assertEquals(View.VISIBLE, guest.binding.top1.getVisibility());
        assertTrue(texts(guest.binding.top1).containsAll(Arrays.asList("授权淘宝后购买可得返利", "去授权")));
        assertEquals(View.GONE, guest.binding.top3.getVisibility());
        guest.binding.top1.performClick();
        started(guest, LoginActivity.class);

        // A new signed-in account still sees the bar, but tapping it opens the backend's oauth
        // page instead of login.
        signIn(newUserToken("13900000111")); // no shop authorization yet
        ProductActivity a = open("104").get();
        assertEquals(View.VISIBLE, a.binding.top1.getVisibility());
        a.binding.top1.performClick();
        assertEquals(base + "/p/oauth", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void missingOrUnknownProductIsRefused() throws Exception {
        signIn(null);
        // Without an id extra, the toast and finish already happen during create, so only create()
        // is run.
        ProductActivity none = Robolectric.buildActivity(ProductActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class).putExtra("activityId", "a1")).create().get();
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
        assertTrue(none.isFinishing());

        // The toast history is reset so the wait below can only end on this screen's toast.
        ShadowToast.reset();
        ProductActivity unknown = Robolectric.buildActivity(ProductActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class).putExtra("id", "999")).setup().get();
        // Unknown id 999 gets the backend's not-found toast and leaves the title empty; with no
        // link loaded, the buy button only shows a toast.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("", unknown.binding.ptitle.getText().toString());
        unknown.findViewById(com.zalsator.mrys.R.id.right).performClick();
        assertEquals("链接地址不存在", ShadowToast.getTextOfLatestToast());
    }
}
