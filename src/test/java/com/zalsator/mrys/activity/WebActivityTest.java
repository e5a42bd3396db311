/*
 * Exercises WebActivity and AliWebActivity under Robolectric against a local test backend, with
 * permissions granted and the same demo token signed in before each test. Each test builds a
 * screen from an intent carrying "url" and "title" extras. It then calls the shadow WebView's
 * client callbacks and the "Android" JavaScript interface directly, since Robolectric's WebView
 * fetches nothing itself. The assertions cover the loaded URL, when the token is handed to a page,
 * how product links reveal the coupon, buy and share bar, and which screens, dialogs or toasts
 * follow. Replies from the backend arrive asynchronously, so those steps use waitUntil before
 * asserting.
 */
package com.zalsator.mrys.activity;

import static com.zalsator.mrys.AppTestSupport.signIn;
import static com.zalsator.mrys.AppTestSupport.started;
import static com.zalsator.mrys.AppTestSupport.texts;
import static com.zalsator.mrys.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.zalsator.mrys.AppTestSupport;
import com.zalsator.mrys.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import uwant.com.mylibrary.view.HeadView;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    /**
     * A Tmall product link for item 301, which the backend knows. It serves both as a foreign
     * origin and as a product whose coupon page and share extras carry 301.
     */
    private static final String TMALL_ITEM = "https://detail.tmall.com/item.htm?spm=a1&id=301";
    /**
     * Share targets, in order, expected as the items of the dialog that both shareImg and shareUrl
     * open.
     */
    private static final java.util.List<String> BOARD = Arrays.asList("QZONE", "WEIXIN_CIRCLE", "SINA", "QQ", "WEIXIN");
    /**
     * Set once per class because the port is only known after the backend starts; every page URL
     * is built from it, making it the app's own origin.
     */
    private static String base;

    @BeforeClass
    public static void startBackend() throws Exception {
        base = "http://127.0.0.1:" + AppTestSupport.backend().getPort();
    }

    /**
     * Runs before each test, so every screen starts with permissions granted and a signed-in
     * session whose token pages can read back.
     */
    @Before
    public void grant() {
        AppTestSupport.grantPermissions();
        signIn("demo-token-1001");
    }

    /**
     * Builds the launch intent both web screens read: "url" is loaded into the WebView and "title"
     * is shown in the header.
     */
    private static Intent page(Class<?> screen, String url, String title) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("url", url).putExtra("title", title);
    }

    @Test
    public void loadsItsUrlAndGivesTheTokenOnlyToItsOwnOrigin() {
        WebActivity a = Robolectric.buildActivity(WebActivity.class, page(WebActivity.class, base + "/p/user_center", "会员信息")).setup().get();
        WebView web = a.binding.web;
        assertEquals(base + "/p/user_center", shadowOf(web).getLastLoadedUrl());
        assertTrue(texts(a.binding.wevHeadView).contains("会员信息"));
        // Calling onPageStarted and then onPageFinished by hand stands in for a real load; after
        // them the WebView must be visible.
        shadowOf(web).getWebViewClient().onPageStarted(web, base + "/p/user_center", null);
        shadowOf(web).getWebViewClient().onPageFinished(web, base + "/p/user_center");
        assertEquals(View.VISIBLE, web.getVisibility());

        WebActivity.JavaScriptObject js = (WebActivity.JavaScriptObject) shadowOf(web).getJavascriptInterface("Android");
        // While the current page is on the backend's origin the interface returns the signed-in
        // token, and an unknown key such as "phone" yields null.
        assertEquals("demo-token-1001", js.getParam("token"));
        assertNull(js.getParam("phone"));
        // A page start on another host changes the origin, so the same interface object now
        // withholds the token.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://other.example/p/user_center", null);
        assertNull(js.getParam("token"));

        // A page opened off the app's web server, here a shop's product page, gets no token either.
        WebView shop = Robolectric.buildActivity(WebActivity.class, page(WebActivity.class, TMALL_ITEM, "商品")).setup().get().binding.web;
        shadowOf(shop).getWebViewClient().onPageStarted(shop, TMALL_ITEM, null);
        assertNull(((WebActivity.JavaScriptObject) shadowOf(shop).getJavascriptInterface("Android")).getParam("token"));
    }

    @Test
    public void productLinkOffersCouponBuyAndShare() throws Exception {
        WebActivity a = Robolectric.buildActivity(WebActivity.class, page(WebActivity.class, base + "/p/album?id=3", "百元数码好物")).setup().get();
        // A Tmall item link passed to shouldOverrideUrlLoading is what reveals the bottom bar with
        // the check-coupon button.
        shadowOf(a.binding.web).getWebViewClient().shouldOverrideUrlLoading(a.binding.web, TMALL_ITEM);
        assertEquals(View.VISIBLE, a.binding.webBottomView.getVisibility());
        a.binding.webChaquan.performClick();
        // The coupon check goes to the backend, and the buy and share buttons replace the check
        // button only after the reply arrives, hence the wait.
        waitUntil(() -> a.binding.webShuangButton.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.binding.webChaquan.getVisibility());
        assertEquals("领券购买", a.binding.webBuy.getText().toString());
        assertEquals("分享预估赚15.92", a.binding.webShare.getText().toString());

        a.binding.webBuy.performClick();
        // Buy starts an intent whose data is the backend's coupon page for item 301.
        assertEquals(base + "/p/coupon?id=301", shadowOf(a).getNextStartedActivity().getDataString());
        a.binding.webShare.performClick();
        Intent share = started(a, ShareActivity.class);
        assertEquals("301", share.getStringExtra("itemId"));
        assertEquals("蓝牙无线降噪耳机 券后199.00元", share.getStringExtra("title"));

        // An item id the backend does not know still shows the check button, but the lookup ends
        // in the "商品不存在" toast.
        shadowOf(a.binding.web).getWebViewClient().shouldOverrideUrlLoading(a.binding.web, "https://item.taobao.com/item.htm?id=999");
        assertEquals(View.VISIBLE, a.binding.webChaquan.getVisibility());
        a.binding.webChaquan.performClick();
        waitUntil(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Navigating back to a backend page hides the bar. A tel: link is handed to the dialer
        // instead of being loaded.
        shadowOf(a.binding.web).getWebViewClient().shouldOverrideUrlLoading(a.binding.web, base + "/p/album?id=1");
        assertEquals(View.GONE, a.binding.webBottomView.getVisibility());
        shadowOf(a.binding.web).getWebViewClient().shouldOverrideUrlLoading(a.binding.web, "tel:4000000000");
        assertEquals(Intent.ACTION_DIAL, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void pageCallsOpenProductsShareAndClose() {
        WebActivity a = Robolectric.buildActivity(WebActivity.class, page(WebActivity.class, base + "/p/banner?id=1", "夏日清凉节")).setup().get();
        WebActivity.JavaScriptObject js = (WebActivity.JavaScriptObject) shadowOf(a.binding.web).getJavascriptInterface("Android");
        // showProduct forwards its two arguments to ProductActivity as the "id" and "activityId"
        // extras.
        js.showProduct("202", "a202");
        Intent product = started(a, ProductActivity.class);
        assertEquals("202", product.getStringExtra("id"));
        assertEquals("a202", product.getStringExtra("activityId"));

        // An empty image URL is refused with a toast, while a non-empty one opens the share
        // dialog.
        js.shareImg("");
        assertEquals("分享信息有误", ShadowToast.getTextOfLatestToast());
        js.shareImg(base + "/img/poster.png");
        assertEquals(BOARD, Arrays.asList(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()));
        // Dismissed so the following shareUrl check must show a dialog of its own.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        js.shareUrl("夏日清凉节", "全场包邮", base + "/img/banner1.png", base + "/p/banner?id=1");
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(BOARD, Arrays.asList(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()));
        // With an empty image and an empty link, shareUrl gives the same refusal toast instead of
        // a dialog.
        js.shareUrl("夏日清凉节", "全场包邮", "", "");
        assertEquals("分享信息有误", ShadowToast.getTextOfLatestToast());
        // A key other than back leaves the screen open; the page's back() call is what finishes
        // it.
        a.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(a.isFinishing());
        js.back();
        assertTrue(a.isFinishing());
    }

    @Test
    public void aliWebLoadsThroughTheTradePageAndOffersTheProduct() throws Exception {
        // The controller is kept so the same activity can be paused and resumed later in the test.
        ActivityController<AliWebActivity> screen = Robolectric.buildActivity(AliWebActivity.class, page(AliWebActivity.class, base + "/p/brand?id=11", "花间小铺")).setup();
        AliWebActivity a = screen.get();
        WebView web = a.binding.web;
        assertEquals(base + "/p/brand?id=11", shadowOf(web).getLastLoadedUrl());
        assertTrue(texts(a.binding.aliWebHead).contains("花间小铺"));

        // Unlike WebActivity, this screen reacts to a product page in onPageFinished rather than
        // in shouldOverrideUrlLoading.
        shadowOf(web).getWebViewClient().onPageFinished(web, TMALL_ITEM);
        assertEquals(View.VISIBLE, a.binding.webChaquan.getVisibility());
        a.binding.webChaquan.performClick();
        waitUntil(() -> a.binding.webShuangButton.getVisibility() == View.VISIBLE);
        // Here the buy button shows the coupon saving instead of the plain buy label that
        // WebActivity shows.
        assertEquals("领券省100.0", a.binding.webBuy.getText().toString());
        a.binding.webBuy.performClick();
        assertEquals(base + "/p/coupon?id=301", shadowOf(a).getNextStartedActivity().getDataString());
        a.binding.webShare.performClick();
        assertEquals("301", shadowOf(a).getNextStartedActivity().getStringExtra("itemId"));

        AliWebActivity.JavaScriptObject js = (AliWebActivity.JavaScriptObject) shadowOf(web).getJavascriptInterface("Android");
        assertEquals("demo-token-1001", js.getParam("token"));
        js.showProduct("101", "a101");
        assertEquals("101", shadowOf(a).getNextStartedActivity().getStringExtra("id"));
        // As in WebActivity, a page starting on a foreign host withdraws the token. The later
        // finish on a backend page hides the bottom bar.
        shadowOf(web).getWebViewClient().onPageStarted(web, TMALL_ITEM, null);
        assertNull(js.getParam("token"));
        shadowOf(web).getWebViewClient().onPageFinished(web, base + "/p/brand?id=12");
        assertEquals(View.GONE, a.binding.webBottomView.getVisibility());

        // Coming back from another screen keeps the page navigated to; other keys than back keep the screen.
        web.loadUrl(base + "/p/brand?id=12");
        // Pausing and resuming must not reload the launch URL over the page that was navigated to.
        screen.pause().resume();
        assertEquals(base + "/p/brand?id=12", shadowOf(web).getLastLoadedUrl());
        a.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(a.isFinishing());
    }

    @Test
    public void headViewTakesATitleAttributeAndACentreIcon() {
        WebActivity a = Robolectric.buildActivity(WebActivity.class, page(WebActivity.class, base + "/p/user_center", "会员信息")).setup().get();
        // Builds a HeadView outside any layout, from an attribute set carrying only the title
        // attribute.
        HeadView head = new HeadView(a, Robolectric.buildAttributeSet().addAttribute(R.attr.title, "明细").build());
        head.setCenterFuncTListener("明细", R.drawable.head_back, null);
        assertTrue(texts(head).contains("明细"));
        // Passing a drawable to setCenterFuncTListener must put an image into the centre icon
        // view.
        assertNotNull(((ImageView) head.findViewById(R.id.commont_head_center_image)).getDrawable());
    }
}
