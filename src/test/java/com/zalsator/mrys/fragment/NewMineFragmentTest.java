/*
 * Robolectric tests drive MainActivity's personal tab against the backend that
 * AppTestSupport.backend() brings up once for the class. The first test waits for the signed-in
 * user's data to arrive, then checks the shown fields, the Intent each entry starts, the clipboard
 * copies and the version-check toasts. The second test runs with no token and expects
 * LoginActivity instead. The third adds MineFragment instances directly and uses the update
 * broadcast to check that only attached fragments reload. The helpers add, userChanged and open
 * keep the steps short; open asserts visibility before clicking, so a hidden entry fails at that
 * assertion rather than as a null Intent later.
 */
package com.zalsator.mrys.fragment;

import static com.zalsator.mrys.AppTestSupport.clipboard;
import static com.zalsator.mrys.AppTestSupport.grantPermissions;
import static com.zalsator.mrys.AppTestSupport.signIn;
import static com.zalsator.mrys.AppTestSupport.started;
import static com.zalsator.mrys.AppTestSupport.text;
import static com.zalsator.mrys.AppTestSupport.texts;
import static com.zalsator.mrys.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.TextView;

import com.zalsator.mrys.AppTestSupport;
import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.InviteActivity;
import com.zalsator.mrys.activity.KaJuanActivity;
import com.zalsator.mrys.activity.LoginActivity;
import com.zalsator.mrys.activity.MainActivity;
import com.zalsator.mrys.activity.MyZuJiActivity;
import com.zalsator.mrys.activity.OrderActivity;
import com.zalsator.mrys.activity.PersonDataActivity;
import com.zalsator.mrys.activity.TuanDuiActivity;
import com.zalsator.mrys.activity.WebActivity;
import com.zalsator.mrys.activity.myreport.MyReportActivity;
import com.zalsator.mrys.activity.myreport.NewTiXianActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The mine tab of MainActivity: user info, its entries, copies and the version check. */
@RunWith(RobolectricTestRunner.class)
public class NewMineFragmentTest {

    /**
     * JUnit runs this once before any test in the class, so every test talks to the same backend
     * instance.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void mineTabShowsTheUserAndOpensEachEntry() throws Exception {
        grantPermissions();
        signIn("demo-token-1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_gerenzhongxin).performClick();
        // The tab's views exist only after the click attaches its fragment, and the name arrives
        // by request, so the null check must come first; contentEquals is used because getText
        // returns a CharSequence.
        waitUntil(() -> main.findViewById(R.id.new_mine_user_name) != null
                && "小悦".contentEquals(((TextView) main.findViewById(R.id.new_mine_user_name)).getText()));
        // Texts are collected from the root view, so the expected values may sit anywhere in the
        // window, not only inside the module list.
        List<String> shown = texts(main.findViewById(R.id.new_mine_module_list).getRootView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("铂金会员", "YX1001", "yx_kefu01", "yuejie_wx")));
        String balance = text(main, R.id.new_mine_user_ketixian);
        // The balance must be a currency sign followed by a number, for example "￥12.5"; the
        // withdrawal check below strips that first character with substring(1).
        assertTrue(balance, balance.matches("￥\\d+(\\.\\d+)?"));
        assertTrue(text(main, R.id.new_mine_user_leiji_shouru).matches("\\d+(\\.\\d+)?"));

        // Each open consumes one Intent from the shadow's queue of started activities, so every
        // assertion reads the Intent of its own click and not one left by an earlier entry.
        assertEquals(MyReportActivity.class.getName(), open(main, R.id.new_mine_user_baobiao).getComponent().getClassName());
        Intent team = open(main, R.id.new_mine_user_tuandui);
        assertEquals(TuanDuiActivity.class.getName(), team.getComponent().getClassName());
        assertTrue(team.getStringExtra("renshu").matches("\\d+"));
        assertEquals("yuejie_wx", team.getStringExtra("weixin"));
        // Both order entries are opened; only the isTeam extra tells the team list ("1") from the
        // user's own list ("0").
        assertEquals("1", open(main, R.id.new_mine_tuandui_dingdan).getStringExtra("isTeam"));
        Intent orders = open(main, R.id.new_mine_user_dingdan);
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("0", orders.getStringExtra("isTeam"));
        assertEquals(InviteActivity.class.getName(), open(main, R.id.new_mine_user_yaoqinghaoyou).getComponent().getClassName());
        assertEquals(MyZuJiActivity.class.getName(), open(main, R.id.new_mine_user_zuji).getComponent().getClassName());
        assertEquals(KaJuanActivity.class.getName(), open(main, R.id.new_mine_user_kaquanbao).getComponent().getClassName());
        assertEquals(PersonDataActivity.class.getName(), open(main, R.id.new_mine_head).getComponent().getClassName());
        Intent newUser = open(main, R.id.new_mine_user_xinrenshanglu);
        assertEquals(WebActivity.class.getName(), newUser.getComponent().getClassName());
        assertEquals("新人上路", newUser.getStringExtra("title"));
        assertTrue(newUser.getStringExtra("url").endsWith("/p/new_user"));
        Intent center = open(main, R.id.new_mine_user_huiyuan_zhongxin);
        assertEquals("会员信息", center.getStringExtra("title"));
        assertTrue(center.getStringExtra("url").endsWith("/p/user_center"));

        // the withdrawal form shows the balance it is handed before its own request returns
        Intent withdraw = open(main, R.id.new_mine_user_ketixian_layout);
        assertEquals(NewTiXianActivity.class.getName(), withdraw.getComponent().getClassName());
        NewTiXianActivity form = Robolectric.buildActivity(NewTiXianActivity.class, withdraw).create().get();
        // The form's text is "可提现" plus the tab's balance without its sign, so a tab showing
        // "￥12.5" must give "可提现12.5".
        assertEquals("可提现" + balance.substring(1), text(form, R.id.tixian_ketixian));
        assertEquals("xiaoyue@alipay.example", text(form, R.id.ti_xian_zhifubao));
        assertEquals("最低提现金额10.0元", ((TextView) form.findViewById(R.id.ti_xian_jine)).getHint().toString());

        // Each click replaces the clipboard content, so every assertion checks only the latest
        // copy; the toast text is checked after the first copy only.
        main.findViewById(R.id.new_mine_user_yaoqingma_copy).performClick();
        assertEquals("YX1001", clipboard());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.new_mine_user_yaoqingren).performClick();
        assertEquals("yuejie_wx", clipboard());
        main.findViewById(R.id.new_mine_user_zhaohuankefu).performClick();
        assertEquals("yx_kefu01", clipboard());

        main.findViewById(R.id.new_mine_user_jianchabanben).performClick();
        // The version check waits for a network reply, so the toast is polled for instead of read
        // at once.
        waitUntil(() -> "未检测到新版本".equals(ShadowToast.getTextOfLatestToast()));
        // The storage permission is revoked on the application's shadow; the toast after the
        // second click is asserted with no wait, so the test expects the permission check to run
        // before any request.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.new_mine_user_jianchabanben).performClick();
        assertEquals("需要开启文件存储权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutTokenTheMineTabAsksToLogIn() {
        grantPermissions();
        signIn(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_gerenzhongxin).performClick();
        // started returns the Intent that opened LoginActivity; its go_home extra must be "home".
        Intent login = started(main, LoginActivity.class);
        assertEquals("home", login.getStringExtra("go_home"));
        // The tab's user views must never have been inflated while no token is set.
        assertNull(main.findViewById(R.id.new_mine_user_name));
    }

    @Test
    public void formerMineScreenShowsTheMonthFollowsTheUserAndLetsGoWhenRemoved() throws Exception {
        grantPermissions();
        signIn("demo-token-1001"); // 小悦, with a banner
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_gerenzhongxin).performClick();
        waitUntil(() -> main.findViewById(R.id.new_mine_user_name) != null && "小悦".equals(text(main, R.id.new_mine_user_name)));
        // A second MineFragment goes into the activity's fragment container, and its binding is
        // read directly because the test shares its package.
        MineFragment mine = add(main);
        waitUntil(() -> "小悦".contentEquals(mine.fragmentMeBinding.name.getText()));
        // The month figure shown by this screen must equal the tab's benyue_shouru text.
        assertEquals(text(main, R.id.new_mine_user_benyue_shouru), mine.fragmentMeBinding.benyuyugu.getText().toString());
        mine.fragmentMeBinding.image.performClick();
        // The first account has a banner, so the click must start WebActivity on the banner page
        // with id 2.
        assertTrue(started(main, WebActivity.class).getStringExtra("url").endsWith("/p/banner?id=2"));

        // another account signs in (the login screen's broadcast): 悦姐 has no banner, so the banner opens nothing
        signIn("demo-token-1000");
        userChanged(main);
        waitUntil(() -> "悦姐".contentEquals(mine.fragmentMeBinding.name.getText()));
        // Earlier Intents are cleared from the queue so the null check below sees only what this
        // click starts.
        shadowOf(main).clearNextStartedActivities();
        mine.fragmentMeBinding.image.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        // once removed it no longer reloads on the broadcast; the screen shown now does
        main.getSupportFragmentManager().beginTransaction().remove(mine).commitNow();
        MineFragment shown = add(main);
        waitUntil(() -> "悦姐".contentEquals(shown.fragmentMeBinding.name.getText()));
        signIn("demo-token-1001");
        userChanged(main);
        waitUntil(() -> "小悦".contentEquals(shown.fragmentMeBinding.name.getText()));
        // The short sleep followed by idling the main looper lets any late reload of the removed
        // fragment land, so the last assertion would catch it still showing the second account's
        // name.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("悦姐", mine.fragmentMeBinding.name.getText().toString());
    }

    /**
     * commitNow runs the transaction at once, so the fragment's views and binding exist when this
     * returns.
     */
    private static MineFragment add(MainActivity main) {
        MineFragment mine = new MineFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.FrameAct_FragmentGroup, mine).commitNow();
        return mine;
    }

    /**
     * The local broadcast carries MineFragment.UPDATE_USER_INFO with refresh set to "true", which
     * is the message the test relies on to make attached fragments reload.
     */
    private static void userChanged(Activity from) {
        LocalBroadcastManager.getInstance(from).sendBroadcast(new Intent(MineFragment.UPDATE_USER_INFO).putExtra("refresh", "true"));
    }

    /**
     * The view must be visible before it is clicked; the return value is the next started Intent,
     * which is null when the click started nothing.
     */
    private static Intent open(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }
}
