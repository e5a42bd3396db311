/*
 * Robolectric tests for the 美团 and 大众点评 coupon screen, the card wallet it opens, the tutorial
 * page, the album list and the 聚划算 grid, all against the shared local backend started once for the
 * class. Each test sets the sign-in state through AppTestSupport, builds the activity, polls for
 * asynchronous loads with waitUntil, and then checks texts, toasts and started intents. Use open
 * before row, because row reads laid-out children that only exist once open has waited for them.
 * Each wallet call taps the header again and builds a new KaJuanActivity, so it shows every claim
 * made before that call.
 */
package com.zalsator.mrys.activity;

import static com.zalsator.mrys.AppTestSupport.newUserToken;
import static com.zalsator.mrys.AppTestSupport.recycler;
import static com.zalsator.mrys.AppTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.zalsator.mrys.AppTestSupport;
import com.zalsator.mrys.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/** Meituan/Dianping coupons, the card wallet, the tutorials, the albums list and the 聚划算 placeholder. */
@RunWith(RobolectricTestRunner.class)
public class MeiTuanDaZhongActivityTest {

    /**
     * Runs once before any test in the class, so open, wallet and the tests can all reach the
     * backend.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    /**
     * The phone number is "137" plus eight random digits, each from 10000000 to 99999999, so each
     * run signs in as a new account whose wallet is empty.
     */
    @Test
    public void meituanCouponsAreClaimedOnceAndShowInTheWallet() throws Exception {
        // a new account, so claims start from an empty wallet
        AppTestSupport.signIn(newUserToken("137" + (10000000 + new Random().nextInt(90000000))));
        // Channel 1 is 美团. open returns once exactly two coupon rows are laid out, and the
        // assertions below rely on that.
        MeiTuanDaZhongActivity coupons = open(1);
        assertTrue(AppTestSupport.texts(coupons.findViewById(R.id.m_t_d_p_head)).contains("美团生活券"));
        List<String> shown = AppTestSupport.texts(coupons.findViewById(R.id.m_t_d_p_recycler));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("美团外卖红包", "￥5", "满20元可用", "有效期：7日", "美团超市红包")));
        assertFalse(shown.contains("点评美食红包"));

        // Opening the wallet before any claim must show the empty text and no 美团 section. This is
        // the baseline that the claim below changes.
        List<String> empty = AppTestSupport.texts(wallet(coupons).getWindow().getDecorView());
        assertTrue(empty.toString(), empty.contains("暂无卡券") && !empty.contains("美团"));

        // Row 1 is the 美团超市红包 coupon, as the wallet check below shows. The claim answers
        // asynchronously, so each click waits for its toast: the first click claims it and the
        // second is refused as already claimed.
        View claim = row(coupons, 1).findViewById(R.id.get);
        claim.performClick();
        AppTestSupport.waitUntil(() -> "获取成功".equals(ShadowToast.getTextOfLatestToast()));
        claim.performClick();
        AppTestSupport.waitUntil(() -> "已领取过该红包".equals(ShadowToast.getTextOfLatestToast()));

        // A second wallet call builds a new wallet that now lists the ￥10 coupon, and hides the
        // 大众点评 section because nothing was claimed there.
        KaJuanActivity wallet = wallet(coupons);
        List<String> claimed = AppTestSupport.texts(wallet.getWindow().getDecorView());
        assertTrue(claimed.toString(), claimed.containsAll(Arrays.asList("卡卷包", "美团", "美团超市红包", "￥10", "满59元可用")));
        assertEquals(View.GONE, wallet.findViewById(R.id.k_j_dazhong_layout).getVisibility());
        // The claimed item's button is expected to report that the app is not installed, here
        // through a toast.
        wallet.findViewById(R.id.m_t_d_p_item_get).performClick();
        assertEquals("未安装该应用", ShadowToast.getTextOfLatestToast());

        // The banner image starts the tutorial. Building ShengQianActivity from that intent checks
        // that the 美团 title and the meituanjiaocheng image come through its extras.
        coupons.findViewById(R.id.m_t_d_p_image).performClick();
        ShengQianActivity tutorial = Robolectric.buildActivity(ShengQianActivity.class, shadowOf(coupons).getNextStartedActivity()).setup().get();
        assertTrue(AppTestSupport.texts(tutorial.findViewById(R.id.shengqian_head)).contains("美团教程"));
        ImageView image = tutorial.findViewById(R.id.sheng_qian_image);
        assertEquals(R.mipmap.meituanjiaocheng, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void signedOutDianpingClaimAndWalletAskForLogin() throws Exception {
        // Signed out, so both the claim button and the 卡券包 header action must send the user to
        // LoginActivity rather than call the backend.
        AppTestSupport.signIn(null);
        MeiTuanDaZhongActivity coupons = open(2);
        assertTrue(AppTestSupport.texts(coupons.findViewById(R.id.m_t_d_p_head)).contains("大众点评生活券"));
        row(coupons, 0).findViewById(R.id.get).performClick();
        started(coupons, LoginActivity.class);
        coupons.findViewById(R.id.commont_head_func_t).performClick();
        started(coupons, LoginActivity.class);
        coupons.findViewById(R.id.m_t_d_p_image).performClick();
        // The tutorial intent only needs checking here, because channel 2 changes its title to
        // 大众点评教程.
        assertEquals("大众点评教程", shadowOf(coupons).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void albumOpensItsPage() throws Exception {
        AppTestSupport.signIn(null);
        AppTestSupport.grantPermissions();
        DRTJActivity albums = Robolectric.buildActivity(DRTJActivity.class).setup().get();
        // Idling the main looper for a second lets delayed work run before the test polls for the
        // list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppTestSupport.waitUntil(() -> AppTestSupport.texts(albums.findViewById(R.id.recyle)).contains("夏日穿搭指南"));
        assertEquals(Arrays.asList("夏日穿搭指南", "办公室零食清单", "百元数码好物"), AppTestSupport.texts(albums.findViewById(R.id.recyle)));
        assertEquals(4, albums.adapter.getCount());
        // The second album row leads to album id 2, which opens in WebActivity with the fixed
        // title 达人推荐.
        recycler(albums.findViewById(R.id.recyle)).getChildAt(1).performClick();
        Intent page = started(albums, WebActivity.class);
        assertTrue(page.getStringExtra("url").endsWith("/p/album?id=2"));
        assertEquals("达人推荐", page.getStringExtra("title"));
    }

    @Test
    public void juHuaSuanShowsTenEmptyCells() {
        AppTestSupport.signIn(null);
        AppTestSupport.grantPermissions();
        JHSActivity jhs = Robolectric.buildActivity(JHSActivity.class).setup().get();
        assertTrue(AppTestSupport.texts(jhs.findViewById(R.id.headView)).contains("聚划算"));
        // The placeholder grid always holds ten cells, with no backend data behind them.
        assertEquals(10, recycler(jhs.findViewById(R.id.recyle)).getAdapter().getItemCount());
    }

    /** Opens the coupons screen with the extras NewFirstFragment puts for the 美团 (1) or 大众点评 (2) channel. */
    private static MeiTuanDaZhongActivity open(int type) throws Exception {
        // Permissions are granted before setup so the screen can load at once. The "type" extra
        // picks the channel: 1 is 美团 and 2 is 大众点评.
        AppTestSupport.grantPermissions();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeiTuanDaZhongActivity.class).putExtra("type", type);
        MeiTuanDaZhongActivity coupons = Robolectric.buildActivity(MeiTuanDaZhongActivity.class, intent).setup().get();
        AppTestSupport.waitUntil(() -> recycler(coupons.findViewById(R.id.m_t_d_p_recycler)).getChildCount() == 2);
        return coupons;
    }

    /**
     * i is the index among laid-out children, not the adapter position. This matches the rows only
     * after open has waited for both to appear.
     */
    private static View row(Activity activity, int i) {
        return recycler(activity.findViewById(R.id.m_t_d_p_recycler)).getChildAt(i);
    }

    /** Taps 卡券包 and opens the wallet it starts, once its coupons have loaded. */
    private static KaJuanActivity wallet(MeiTuanDaZhongActivity coupons) throws Exception {
        // The header action starts KaJuanActivity. started supplies that intent, which is then
        // used to build the real activity.
        coupons.findViewById(R.id.commont_head_func_t).performClick();
        KaJuanActivity wallet = Robolectric.buildActivity(KaJuanActivity.class, started(coupons, KaJuanActivity.class)).setup().get();
        // the layout starts with every section shown: wait for the answer to fill a list or hide them
        AppTestSupport.waitUntil(() -> wallet.mTAdapter.getCount() + wallet.dZAdapter.getCount() > 0
                || wallet.findViewById(R.id.k_j_meituan_layout).getVisibility() == View.GONE);
        // A final idle lets the views bound from the answer finish laying out before their texts
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        return wallet;
    }
}
