/*
 * Withdrawal form: onCreate fills the account, name, minimum-amount hint and available balance
 * from the extras sent by MyReportActivity. On every resume, getData fetches USER_REPORT and
 * overwrites the same fields and views with server values. The submit button runs the checks
 * described below against the typed amount and the shown name and account, and then tixian posts
 * the amount with the stored name and account. A successful post closes the screen, and
 * MyReportActivity then reloads on resume.
 */
package com.zalsator.mrys.activity.myreport;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.BaseActivity;
import com.zalsator.mrys.activity.LoginActivity;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.tixian.ReportBean;
import com.zalsator.mrys.databinding.ActivityNewTiXianBinding;

import java.util.HashMap;

import uwant.com.mylibrary.bean.request.BaseResult;
import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.request.MyCallBack;
import uwant.com.mylibrary.utils.ToastUtils;

public class NewTiXianActivity extends BaseActivity<ActivityNewTiXianBinding> {

    /**
     * These are filled from extras in onCreate and replaced by each successful getData. The click
     * handlers read them at click time, so they see the most recently stored values.
     */
    private String ali_account;
    private String real_name;
    private String min_tixian_amount;
    private String balance_amount;

    @Override
    protected void setContentLayout() {
        this.layoutId = R.layout.activity_new_ti_xian;
    }

    @Override
    protected void onCreate() {
        Intent intent = getIntent();
        ali_account = intent.getStringExtra("ali_account");
        real_name = intent.getStringExtra("real_name");
        min_tixian_amount = intent.getStringExtra("min_tixian_amount");
        balance_amount = intent.getStringExtra("balance_amount");
        // Showing the extras first fills the form before the network reload in onResume completes.
        binding.tiXianZhifubao.setText(ali_account);
        binding.tiXianName.setText(real_name);
        binding.tiXianJine.setHint("最低提现金额" + min_tixian_amount + "元");
        binding.tiXianHead.setTitle("提现");
        binding.tixianKetixian.setText("可提现" + balance_amount);
        // This is the same right-hand detail action as on the report screen.
        binding.tiXianHead.setFuncRightListener("明细", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ctx, TiXianDetailActivity.class));
            }
        });
        // The header's back action just closes this screen.
        binding.tiXianHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initClick();
    }

    private void initClick() {
        binding.tixianQuanbutixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills the amount field with the whole balance as last loaded, so the user can
                // withdraw everything; with no balance loaded yet the field is left empty.
                binding.tiXianJine.setText(balance_amount);
            }
        });
        binding.tixianButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in this order and stop at the first failure: empty amount (a lone
                // point counts as empty), amount above balance or no balance loaded, zero amount,
                // empty name, empty account. For example, with a balance of "12.5", an amount of
                // "20" is rejected and "12.5" passes.
                if (TextUtils.isEmpty(binding.tiXianJine.getText().toString()) || ".".equals(binding.tiXianJine.getText().toString())) {
                    ToastUtils.showToast(ctx, "提现金额不能为空");
                } else if (TextUtils.isEmpty(balance_amount) || Double.valueOf(binding.tiXianJine.getText().toString()) > Double.valueOf(balance_amount)) {
                    ToastUtils.showToast(ctx, "余额不足无法提现");
                } else if (Double.valueOf(binding.tiXianJine.getText().toString()) == 0) {
                    ToastUtils.showToast(ctx, "余额不足无法提现");
                } else if (TextUtils.isEmpty(binding.tiXianName.getText().toString())) {
                    ToastUtils.showToast(ctx, "姓名不能为空");
                } else if (TextUtils.isEmpty(binding.tiXianZhifubao.getText().toString())) {
                    ToastUtils.showToast(ctx, "支付宝账号不能为空");
                } else {
                    tixian();
                }

            }
        });
    }

    private void tixian() {
        // The dialog shows a message while the post runs, and every callback below dismisses it.
        showDialog("正在提现");
        HashMap<String, Object> map = new HashMap<>();
        // type is always sent as 1. The name and account come from the fields loaded from the
        // server, not from the text views that the checks read.
        map.put("type", 1);
        map.put("real_name", real_name);
        map.put("ali_account", ali_account);
        // The amount is sent as the typed string, not the parsed number, so "12.50" goes exactly
        // as written.
        map.put("amount", binding.tiXianJine.getText().toString());

        ApiManager.Post(Url.TIXIAN, map, new MyCallBack<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
                super.onSuccess(result);
                dismissDialog();
                // When isSuccess() is false, the callback only closes the dialog: no toast is
                // shown and the form stays open.
                if (result.isSuccess()) {
                    ToastUtils.showToast(ctx, "提现成功，可在提现记录中查看进度");
                    finish();
                }
            }

            @Override
            protected void onError(String message) {
                super.onError(message);

                ToastUtils.showToast(ctx, message);
                dismissDialog();
            }

            @Override
            protected void relogin(String token) {
                // As on the report screen, a new token is stored but the post is not repeated, and
                // an empty token opens LoginActivity.
                dismissDialog();
                if (!TextUtils.isEmpty(token)) {
                    MyApplication.getInstance().setToken(ctx, token);
                } else {
                    startActivity(new Intent(ctx, LoginActivity.class));
                }
            }
        }, MyApplication.getInstance().getToken());
    }

    @Override
    protected void onResume() {
        // This runs on every resume, including when returning from the detail screen. Each success
        // replaces the values taken from the extras.
        super.onResume();
        getData();
    }

    private void getData() {
        // Unlike the report screen, nothing is cleared here; each success simply overwrites the
        // fields and views.
        showDialog(null);
        HashMap<String, String> map = new HashMap<>();
        ApiManager.Get(Url.USER_REPORT, map, new MyCallBack<CommonBeanBase<ReportBean>>() {
            @Override
            public void onSuccess(CommonBeanBase<ReportBean> result) {
                dismissDialog();
                balance_amount = result.getResult().getBalance_amount();
                ali_account = result.getResult().getAli_account();
                real_name = result.getResult().getReal_name();
                min_tixian_amount = result.getResult().getMin_tixian_amount();

                // The typed amount is left as it is; only its hint changes.
                binding.tiXianZhifubao.setText(ali_account);
                binding.tiXianName.setText(real_name);
                binding.tiXianJine.setHint("最低提现金额" + min_tixian_amount + "元");
                binding.tiXianHead.setTitle("提现");
                binding.tixianKetixian.setText("可提现" + balance_amount);
            }

            @Override
            protected void onError(String message) {
                ToastUtils.showToast(ctx, message);
                dismissDialog();
            }

            @Override
            protected void relogin(String token) {
                dismissDialog();
                if (!TextUtils.isEmpty(token)) {
                    MyApplication.getInstance().setToken(ctx, token);
                } else {
                    startActivity(new Intent(ctx, LoginActivity.class));
                }
            }
        }, MyApplication.getInstance().getToken());
    }
}
