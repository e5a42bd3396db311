/*
 * Checks the earnings report, the two withdrawal forms it can open (NewTiXianActivity and the
 * older TiXianActivity), the rules page and the withdrawal history against the shared test
 * backend. Most tests start from report(), which signs in as the demo user and waits for today's
 * figures, and from withdrawal(), which taps withdraw and returns the intent carrying balance,
 * Alipay account, real name and minimum amount. Each form is driven by typing into its amount
 * field and tapping submit, asserting the toast for each rejected input and waiting for the
 * activity to finish once the backend accepts. The remaining tests sign in as other users to cover
 * a stored Alipay account, a form opened without report extras and a token the server refuses.
 */
package com.zalsator.mrys.activity.myreport;

import static com.zalsator.mrys.AppTestSupport.grantPermissions;
import static com.zalsator.mrys.AppTestSupport.recycler;
import static com.zalsator.mrys.AppTestSupport.settle;
import static com.zalsator.mrys.AppTestSupport.signIn;
import static com.zalsator.mrys.AppTestSupport.started;
import static com.zalsator.mrys.AppTestSupport.text;
import static com.zalsator.mrys.AppTestSupport.texts;
import static com.zalsator.mrys.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zalsator.mrys.AppTestSupport;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.LoginActivity;
import com.zalsator.mrys.activity.WebActivity;
import com.zalsator.mrys.bean.tixian.TiXianDetailItem;
import com.zalsator.mrys.bean.user.UserBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The earnings report, the two withdrawal forms and the withdrawal history. */
@RunWith(RobolectricTestRunner.class)
public class MyReportActivityTest {

    /**
     * Only starts the backend; unlike the web tests, nothing here is built from its port.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void reportShowsBalanceAndPeriodsAndOpensWithdrawalAndHistory() throws Exception {
        MyReportActivity report = report();
        // Today's grid holds a value followed by its label for each of three figures: 1 payment,
        // 7.35 estimated income and 0.0 settled income.
        assertEquals(Arrays.asList("1", "付款笔数", "7.35", "预估收入", "0.0", "结算收入"), texts(report.findViewById(R.id.report_recycler_toay)));
        // Last month's grid has the same six-text layout, so only the count is checked.
        assertEquals(6, texts(report.findViewById(R.id.report_recycler_lastmonth)).size());

        // The header's function button opens the withdrawal history, and the rules link opens
        // WebActivity on the backend's report page.
        report.findViewById(R.id.commont_head_func_t).performClick();
        started(report, TiXianDetailActivity.class);
        report.findViewById(R.id.guize).performClick();
        Intent rules = started(report, WebActivity.class);
        assertEquals("规则", rules.getStringExtra("title"));
        assertTrue(rules.getStringExtra("url").endsWith("/p/report"));
        Intent withdraw = withdrawal(report);
        assertEquals(NewTiXianActivity.class.getName(), withdraw.getComponent().getClassName());
        // The balance passed on is exactly the text shown on the report, which the form later
        // offers for withdraw-all.
        assertEquals(text(report, R.id.money), withdraw.getStringExtra("balance_amount"));
        assertEquals("xiaoyue@alipay.example", withdraw.getStringExtra("ali_account"));
        assertEquals("张小悦", withdraw.getStringExtra("real_name"));
        assertEquals("10", withdraw.getStringExtra("min_tixian_amount"));
    }

    @Test
    public void withdrawalChecksTheAmountWithdrawsAndShowsInTheHistory() throws Exception {
        Intent intent = withdrawal(report());
        String balance = intent.getStringExtra("balance_amount");
        NewTiXianActivity form = Robolectric.buildActivity(NewTiXianActivity.class, intent).setup().get();
        assertEquals("可提现" + balance, text(form, R.id.tixian_ketixian));
        assertEquals("张小悦", text(form, R.id.ti_xian_name));
        // Submitting with an empty amount is rejected at once, with no wait.
        form.findViewById(R.id.tixian_button).performClick();
        assertEquals("提现金额不能为空", ShadowToast.getTextOfLatestToast());
        // Withdraw-all copies the balance text into the amount field unchanged.
        form.findViewById(R.id.tixian_quanbutixian).performClick();
        assertEquals(balance, text(form, R.id.ti_xian_jine));
        ((EditText) form.findViewById(R.id.ti_xian_jine)).setText((Double.parseDouble(balance) + 1) + "");
        form.findViewById(R.id.tixian_button).performClick();
        assertEquals("余额不足无法提现", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.ti_xian_jine)).setText(".");
        form.findViewById(R.id.tixian_button).performClick();
        assertEquals("提现金额不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.ti_xian_jine)).setText("5");
        // 5 passes the local checks, but the under-10 rejection only shows after a wait and the
        // form stays open.
        form.findViewById(R.id.tixian_button).performClick();
        waitUntil(() -> "最低提现金额10元".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(R.id.ti_xian_jine)).setText("10");
        // 10 meets the minimum, so the form finishes and shows the success toast.
        form.findViewById(R.id.tixian_button).performClick();
        waitUntil(form::isFinishing);
        assertEquals("提现成功，可在提现记录中查看进度", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.commont_head_func_t).performClick();
        // The history is built from the intent the form's header button started, so it lists the
        // withdrawal just made.
        TiXianDetailActivity history = Robolectric.buildActivity(TiXianDetailActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        assertEquals("明细", text(history, R.id.commont_head_title));
        // settle waits for at least five row texts. Indexes 0 and 1 and indexes 3 and 4 are
        // checked below, and index 2 is not.
        settle(() -> texts(history.findViewById(R.id.tixian_detail_recycler)).size() >= 5);
        List<String> rows = texts(history.findViewById(R.id.tixian_detail_recycler));
        // The newest record is the 10.0 withdrawal just made, still under review and paid to the
        // report's Alipay account.
        assertEquals(Arrays.asList("提现", "审核中"), rows.subList(0, 2));
        assertEquals(Arrays.asList("提现到支付宝 xiaoyue@alipay.example", "-10.0"), rows.subList(3, 5));

        // A row bound again to a record of another type drops the withdrawal's title, badge and amount.
        RecyclerView list = recycler(history.findViewById(R.id.tixian_detail_recycler));
        // Appends a type-0 record and rebinds the first visible row to it, as recycling would.
        View first = list.getChildAt(0);
        history.adapter.addAll(Arrays.asList(new Gson().fromJson("{\"type\":0,\"status_text\":\"已到账\",\"amount\":\"5\"}", TiXianDetailItem.class)));
        history.adapter.onBindViewHolder((BaseViewHolder) list.getChildViewHolder(first), history.adapter.getCount() - 1);
        // Only the status text remains and the title's badge background is cleared, so nothing
        // from the earlier withdrawal carries over into the reused row.
        assertEquals(Arrays.asList("已到账"), texts(first));
        assertNull(first.findViewById(R.id.tixian_title).getBackground());
    }

    @Test
    public void olderWithdrawalFormChecksTheMinimumAndWithdraws() throws Exception {
        // Same extras as for the new form, but aimed at TiXianActivity through setClass.
        Intent intent = withdrawal(report()).setClass(RuntimeEnvironment.getApplication(), TiXianActivity.class);
        TiXianActivity form = Robolectric.buildActivity(TiXianActivity.class, intent).setup().get();
        // The older form shows its minimum only after a wait.
        waitUntil(() -> text(form, R.id.tixian_zuidi).equals("最低提现金额10元"));
        assertEquals("xiaoyue@alipay.example", text(form, R.id.tixian_zhanghao));
        assertEquals("可用余额" + intent.getStringExtra("balance_amount") + "元", text(form, R.id.tixian_keyong));
        form.findViewById(R.id.tixian_all).performClick();
        assertEquals(intent.getStringExtra("balance_amount"), text(form, R.id.tixian_jine));

        ((EditText) form.findViewById(R.id.tixian_jine)).setText(".");
        form.findViewById(R.id.tixian_button).performClick();
        assertEquals("提现金额不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.tixian_jine)).setText("5");
        form.findViewById(R.id.tixian_button).performClick();
        // Unlike the new form, this one rejects 5 right after the click, with its own message
        // about the minimum.
        assertEquals("实际提现金额不能小于最低提现金额", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.tixian_jine)).setText("10");
        form.findViewById(R.id.tixian_button).performClick();
        waitUntil(form::isFinishing);

        // The Alipay row opens a binding page in WebActivity; AddAlipayActivity on its own shows
        // only its header text.
        form.findViewById(R.id.tixian_zhifibao).performClick();
        Intent alipay = started(form, WebActivity.class);
        assertEquals("绑定支付宝", alipay.getStringExtra("title"));
        AddAlipayActivity add = Robolectric.buildActivity(AddAlipayActivity.class).setup().get();
        assertEquals(Arrays.asList("添加支付宝"), texts(add.getWindow().getDecorView()));
    }

    @Test
    public void olderFormSendsTheStoredAlipayAccountWhenTheReportHasNone() throws Exception {
        // A fresh user; the Alipay account is written into the stored user, and the form must then
        // take it from there.
        grantPermissions();
        signIn(AppTestSupport.newUserToken("13800000002"));
        UserBean stored = MyApplication.getInstance().getUser(RuntimeEnvironment.getApplication());
        stored.setAli_account("liming@alipay.example");
        MyApplication.getInstance().setUser(RuntimeEnvironment.getApplication(), stored);
        // Built without extras, so the account shown cannot come from a report intent.
        TiXianActivity form = Robolectric.buildActivity(TiXianActivity.class).setup().get();
        waitUntil(() -> text(form, R.id.tixian_zhanghao).equals("liming@alipay.example"));
        ((EditText) form.findViewById(R.id.tixian_jine)).setText("10");
        form.findViewById(R.id.tixian_button).performClick();
        waitUntil(form::isFinishing);
        TiXianDetailActivity history = Robolectric.buildActivity(TiXianDetailActivity.class).setup().get();
        settle(() -> texts(history.findViewById(R.id.tixian_detail_recycler)).size() >= 5);
        // Row text 3 is the newest record's description, showing that the stored account went with
        // the request.
        assertEquals("提现到支付宝 liming@alipay.example", texts(history.findViewById(R.id.tixian_detail_recycler)).get(3));
    }

    /** The older form used before its report arrives, opened without the balance and minimum. */
    @Test
    public void olderFormWithdrawsBeforeItsReportArrives() throws Exception {
        grantPermissions();
        signIn("demo-token-1000");
        // Only the account and name are given; the balance and minimum extras are absent.
        Intent intent = new Intent().putExtra("ali_account", "13800000000").putExtra("real_name", "王悦");
        // Built with create and visible only, rather than the full setup used elsewhere.
        TiXianActivity form = Robolectric.buildActivity(TiXianActivity.class, intent).create().visible().get();
        // The withdraw-all button gets its listener only after a wait, so the test polls for it.
        waitUntil(() -> form.findViewById(R.id.tixian_all).hasOnClickListeners());
        form.findViewById(R.id.tixian_all).performClick();
        // With no balance extra, withdraw-all fills in 0.
        assertEquals("0", text(form, R.id.tixian_jine));
        ((EditText) form.findViewById(R.id.tixian_jine)).setText("10");
        // Even with 0 filled in as the balance, 10 is submitted and the form finishes.
        form.findViewById(R.id.tixian_button).performClick();
        waitUntil(form::isFinishing);
    }

    /** Signed in with a token the server refuses: no report arrives and each screen sends to login. */
    @Test
    public void historyAndFormWithoutAReportStayUsable() throws Exception {
        grantPermissions();
        signIn("expired-token");
        TiXianDetailActivity history = Robolectric.buildActivity(TiXianDetailActivity.class).setup().get();
        // Waits until some activity start is recorded, which must be LoginActivity.
        settle(() -> shadowOf(history).peekNextStartedActivity() != null);
        started(history, LoginActivity.class);
        // The latest dialog must no longer be showing once the refusal has sent the user away.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        NewTiXianActivity form = Robolectric.buildActivity(NewTiXianActivity.class).setup().get();
        // Without report extras, withdraw-all leaves the field empty, and a typed 10 is refused as
        // above the balance.
        form.findViewById(R.id.tixian_quanbutixian).performClick();
        assertEquals("", text(form, R.id.ti_xian_jine));
        ((EditText) form.findViewById(R.id.ti_xian_jine)).setText("10");
        form.findViewById(R.id.tixian_button).performClick();
        assertEquals("余额不足无法提现", ShadowToast.getTextOfLatestToast());
    }

    /** The report as the mine tab opens it, once loaded. */
    private static MyReportActivity report() throws Exception {
        // Waits for today's grid to hold its six texts, then requires the balance to be a plain
        // decimal such as 7.35, because the form tests parse it and add 1.
        grantPermissions();
        signIn("demo-token-1001");
        MyReportActivity report = Robolectric.buildActivity(MyReportActivity.class).setup().get();
        waitUntil(() -> texts(report.findViewById(R.id.report_recycler_toay)).size() == 6);
        assertTrue(text(report, R.id.money).matches("\\d+(\\.\\d+)?"));
        return report;
    }

    private static Intent withdrawal(MyReportActivity report) {
        // The withdraw button starts one of the forms; the test reads the started intent instead
        // of launching it.
        report.findViewById(R.id.report_tixian).performClick();
        return shadowOf(report).getNextStartedActivity();
    }
}
