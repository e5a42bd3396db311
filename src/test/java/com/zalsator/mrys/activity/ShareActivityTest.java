/*
 * Checks the share screen reached the way users reach it. openFromProduct opens product 202
 * through ProductActivityTest.open, taps share and builds ShareActivity from the captured intent.
 * The tests check the shown texts and three images, and the copied comment text. They check that
 * each platform button copies the title and reaches the share step logged under the plat tag. They
 * also check that saving refuses an empty choice and writes one file per chosen image.
 */
package com.zalsator.mrys.activity;

import static com.zalsator.mrys.AppTestSupport.clipboard;
import static com.zalsator.mrys.AppTestSupport.signIn;
import static com.zalsator.mrys.AppTestSupport.texts;
import static com.zalsator.mrys.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.zalsator.mrys.AppTestSupport;
import com.zalsator.mrys.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppTestSupport.backend();
    }

    @Before
    public void grant() {
        AppTestSupport.grantPermissions();
        signIn("demo-token-1001");
    }

    /** The share screen as the product screen's share button starts it. */
    private static ShareActivity openFromProduct(String id) throws Exception {
        ProductActivity product = ProductActivityTest.open(id).get();
        product.findViewById(R.id.left).performClick();
        // Taking the intent from the product screen gives the share screen exactly the extras the
        // product set.
        Intent share = shadowOf(product).getNextStartedActivity();
        return Robolectric.buildActivity(ShareActivity.class, share).setup().get();
    }

    @Test
    public void showsTheTextsAndCopiesTheCommentText() throws Exception {
        ShareActivity a = openFromProduct("202");
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(Arrays.asList("每日坚果混合装30包 券后69.00元", "好物推荐：每日坚果混合装30包")));
        assertEquals(3, a.binding.images.getChildCount());

        a.findViewById(R.id.copy).performClick();
        waitUntil(() -> "复制成功".equals(ShadowToast.getTextOfLatestToast()));
        // The copied text joins three parts with newlines: the recommendation, the bracketed title
        // with the post-coupon price, and a line carrying the product's ￥ code.
        assertEquals("好物推荐：每日坚果混合装30包\n【每日坚果混合装30包】券后价69.00元\n复制这条信息￥YX202￥，打开手机淘宝即可领券", clipboard());
    }

    @Test
    public void sharesThePromotionPosterToEachPlatform() throws Exception {
        ShareActivity a = openFromProduct("202");
        int[] buttons = {R.id.weixin, R.id.pyq, R.id.qq, R.id.weibo};
        String[] platforms = {"WEIXIN", "WEIXIN_CIRCLE", "QQ", "SINA"};
        for (int i = 0; i < buttons.length; i++) {
            // Logs are cleared each round so a platform name logged for an earlier button cannot
            // end this wait.
            ShadowLog.clear();
            a.findViewById(buttons[i]).performClick();
            assertEquals("每日坚果混合装30包 券后69.00元", clipboard());
            // The awaited message is "platform" plus the platform constant, e.g. platformQQ for
            // the qq button.
            String platform = "platform" + platforms[i];
            waitUntil(() -> ShadowLog.getLogsForTag("plat").stream().anyMatch(l -> l.msg.equals(platform)));
        }
    }

    @Test
    public void savesOnlyTheChosenImages() throws Exception {
        ShareActivity a = openFromProduct("202");
        a.findViewById(R.id.plct).performClick();
        // Saving is refused while no image is chosen.
        assertEquals("图片不正确", ShadowToast.getTextOfLatestToast());

        View first = a.binding.images.getChildAt(0);
        // Each tap on an image toggles its check button. After three taps the first image is
        // chosen again, and the third image is chosen too, two in all.
        first.findViewById(R.id.img).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.button).getVisibility());
        first.findViewById(R.id.img).performClick();
        assertEquals(View.GONE, first.findViewById(R.id.button).getVisibility());
        first.findViewById(R.id.img).performClick();
        ((ViewGroup) a.binding.images.getChildAt(2)).findViewById(R.id.img).performClick();

        ShadowToast.reset();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The count is taken beforehand because earlier tests may already have saved pictures
        // there. After the reset, two toasts are awaited with the later one reporting the save,
        // and two new files match the two chosen images.
        int before = pictures.exists() ? pictures.list().length : 0;
        a.findViewById(R.id.plct).performClick();
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 2, pictures.list().length);
    }
}
