/*
 * Shows a withdrawal form and sends the withdrawal request. Values from the launching intent fill
 * four string fields. Every resume refetches the user report, overwrites those fields and only
 * then builds the labels in createView, falling back to the stored user for any value the report
 * leaves empty. The click handler either fills the amount or calls tixian, which checks the form
 * against the same fields and user, posts the request and closes the screen on success.
 */
package com.zalsator.mrys.activity.myreport;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.BaseActivity;
import com.zalsator.mrys.activity.LoginActivity;
import com.zalsator.mrys.activity.WebActivity;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.tixian.ReportBean;
import com.zalsator.mrys.bean.user.UserBean;
import com.zalsator.mrys.databinding.ActivityTiXianBinding;

import java.util.HashMap;

import uwant.com.mylibrary.bean.request.BaseResult;
import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.request.MyCallBack;
import uwant.com.mylibrary.utils.ToastUtils;

public class TiXianActivity extends BaseActivity<ActivityTiXianBinding> {

    /**
     * Null until the first report fetch succeeds, because only createView assigns it. Until then
     * the click handlers go by this screen's values alone.
     */
    private UserBean user;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_ti_xian;
    }

    @Override
    protected void onCreate() {
        binding.setTixian(this);
        // The extras only seed the fields. getData replaces all four once the report arrives, so
        // the extras matter only until then, or if the fetch fails.
        Intent intent = getIntent();
        ali_account = intent.getStringExtra("ali_account");
        real_name = intent.getStringExtra("real_name");
        min_tixian_amount = intent.getStringExtra("min_tixian_amount");
        balance_amount = intent.getStringExtra("balance_amount");
    }

    private void createView() {
        // user is read here, after the report, and is used below only when a report value is
        // empty. For example, an empty ali_account falls back to the stored account, then to the
        // phone number.
        user = MyApplication.getInstance().getUser(ctx);
        mHeadView.setTitle("提现");
        mHeadView.setFuncRightListener("明细", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ctx, TiXianDetailActivity.class));
            }
        });
        if (!TextUtils.isEmpty(ali_account)) {
            binding.tixianZhanghao.setText(ali_account);
        } else {
            if (!TextUtils.isEmpty(user.getAli_account())) {
                binding.tixianZhanghao.setText(user.getAli_account());
            } else {
                binding.tixianZhanghao.setText(user.getPhone());
            }
        }
        // Balance and minimum follow the same order: the report value, then the user's, then a
        // literal 0.
        if (!TextUtils.isEmpty(balance_amount)) {
            binding.tixianKeyong.setText("可用余额" + balance_amount + "元");
        } else {
            if (!TextUtils.isEmpty(String.valueOf(user.getBalance_amount()))) {
                binding.tixianKeyong.setText("可用余额" + user.getBalance_amount() + "元");
            } else {
                binding.tixianKeyong.setText("可用余额" + "0" + "元");
            }
        }
        if (!TextUtils.isEmpty(min_tixian_amount)) {
            binding.tixianZuidi.setText("最低提现金额" + min_tixian_amount + "元");
        } else {
            if (!TextUtils.isEmpty(String.valueOf(user.getMin_tixian_amount()))) {
                binding.tixianZuidi.setText("最低提现金额" + user.getMin_tixian_amount() + "元");
            } else {
                binding.tixianZuidi.setText("最低提现金额" + "0" + "元");
            }
        }
    }

    private String ali_account;
    private String real_name;
    private String min_tixian_amount;
    private String balance_amount;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tixian_button:
                tixian();
                break;
            case R.id.tixian_zhifibao:
                // Opens the web page for binding the account. On return, onResume refetches the
                // report, so the fields show whatever the report then returns.
                startActivity(new Intent(ctx, WebActivity.class)
                        .putExtra("url", Url.ZHIFUBAO)
                        .putExtra("title", "绑定支付宝"));
                break;
            case R.id.tixian_all:
                // && binds tighter than ||, so this reads: the screen balance is set, or a user
                // exists with a non-empty balance. Otherwise the amount becomes 0.
                if (!TextUtils.isEmpty(balance_amount) || user != null && !TextUtils.isEmpty(String.valueOf(user.getBalance_amount()))) {
                    // Fills the amount with the balance shown in the label, else the stored user's.
                    binding.tixianJine.setText(!TextUtils.isEmpty(balance_amount) ? balance_amount : "" + user.getBalance_amount());
                } else {
                    binding.tixianJine.setText("" + "0");
                }
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: account, real name, empty
     * amount (a lone point counts as empty), non-positive amount, below minimum. The request is
     * sent only when all of them pass, with the account and name the checks accepted.
     */
    private void tixian() {
        if (TextUtils.isEmpty(ali_account) && (user == null || TextUtils.isEmpty(user.getAli_account()))) {
            ToastUtils.showToast(ctx, "支付宝账号为空");
        } else if (TextUtils.isEmpty(real_name) && (user == null || TextUtils.isEmpty(user.getReal_name()))) {
            ToastUtils.showToast(ctx, "支付宝信息不完整");
        } else if (TextUtils.isEmpty(binding.tixianJine.getText().toString()) || ".".equals(binding.tixianJine.getText().toString())) {
            ToastUtils.showToast(ctx, "提现金额不能为空");
        } else if (Float.valueOf(binding.tixianJine.getText().toString()) <= 0.0F) {
            ToastUtils.showToast(ctx, "提现金额不能为空");
        } else if (Float.valueOf(binding.tixianJine.getText().toString()) < Float.valueOf(!TextUtils.isEmpty(min_tixian_amount) ? min_tixian_amount : user != null ? "" + user.getMin_tixian_amount() : "0")) {
            ToastUtils.showToast(ctx, "实际提现金额不能小于最低提现金额");
        } else {
            showDialog("正在提现");

            HashMap<String, Object> map = new HashMap<>();
            map.put("type", 1);
            // Reaching here with an empty real_name means the second check saw a non-null user
            // with a name, so user is set when this fallback runs. The same holds for the account
            // below.
            map.put("real_name", !TextUtils.isEmpty(real_name) ? real_name : user.getReal_name());
            map.put("ali_account", !TextUtils.isEmpty(ali_account) ? ali_account : user.getAli_account());
            // The amount is sent as the raw text, not the parsed float.
            map.put("amount", binding.tixianJine.getText().toString());
            ApiManager.Post(Url.TIXIAN, map, new MyCallBack<BaseResult>() {
                @Override
                public void onSuccess(BaseResult result) {
                    super.onSuccess(result);
                    dismissDialog();
                    // On a reply that is not a success, the dialog closes and the form stays open
                    // for another try.
                    if (result.isSuccess()) {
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
                    // A non-empty token is stored for later calls, and an empty one sends the user
                    // to login. This handler does not resend the withdrawal.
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

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume keeps the labels current after returning from the detail or
        // binding screens. The first run also replaces the intent extras.
        getData();
    }

    private void getData() {
        showDialog(null);

        HashMap<String, String> map = new HashMap<>();
        ApiManager.Get(Url.USER_REPORT, map, new MyCallBack<CommonBeanBase<ReportBean>>() {
            @Override
            public void onSuccess(CommonBeanBase<ReportBean> result) {
                dismissDialog();
                // All four fields are overwritten, even with empty values, which then lead to the
                // stored-user fallbacks in createView and in the checks.
                balance_amount = result.getResult().getBalance_amount();
                ali_account = result.getResult().getAli_account();
                real_name = result.getResult().getReal_name();
                min_tixian_amount = result.getResult().getMin_tixian_amount();
                // createView runs only after a successful fetch, so the title, the detail link and
                // the labels stay unset if it fails.
                createView();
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
