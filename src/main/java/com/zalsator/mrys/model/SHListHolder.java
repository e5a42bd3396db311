/*
 * Binds one row of a coupon-center list in which a head flag decides whether the row is a section
 * header or a claimable coupon. Coupon rows show logo, name, discount, spending rule and validity
 * in days, and their get button claims the coupon. Claiming sends logged-out users to login;
 * otherwise it posts the coupon id with the current token and reports success or the server
 * message in a toast. The callback's relogin hook stores a returned token or, when none comes
 * back, opens login.
 */
package com.zalsator.mrys.model;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.LoginActivity;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.hb.SubBean;

import java.util.HashMap;
import java.util.Map;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.request.MyCallBack;
import uwant.com.mylibrary.utils.ToastUtils;

/**
 * 描述：领券中心
 */

public class SHListHolder extends BaseViewHolder<SubBean> {
    private LinearLayout text;
    private LinearLayout content;
    private TextView get;
    private TextView time;
    private TextView condition;
    private TextView money;
    private TextView title;
    private TextView top_title;
    private ImageView logo;

    public SHListHolder(ViewGroup parent) {
        super(parent, R.layout.item_sh_list);
        text = $(R.id.text);
        content = $(R.id.content);
        get = $(R.id.get);
        time = $(R.id.time);
        condition = $(R.id.condition);
        money = $(R.id.money);
        title = $(R.id.title);
        top_title = $(R.id.top_title);
        logo = $(R.id.logo);
    }

    @Override
    public void setData(final SubBean data) {
        // Header and coupon parts share one item view, and each bind shows one and hides the other
        // with GONE. Header rows use coupon_name as the section title.
        if (data.isHead()) {
            text.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
            top_title.setText(data.getCoupon_name());
        } else {
            text.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(data.getCoupon_logo(), logo);
            title.setText(data.getCoupon_name());
            money.setText("￥" + data.getDiscount_amount());
            condition.setText(data.getPrice_limit_text());
            time.setText("有效期：" + data.getExpire_day() + "日");
            // The listener is replaced on each bind, so a recycled row always claims the coupon it
            // currently shows.
            get.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    get(data.getId());
                }
            });
        }
    }

    private void get(long id) {
        // The token is checked when the button is tapped, not when the row is bound, so logging in
        // after the list loaded lets the same row claim.
        if (TextUtils.isEmpty(MyApplication.getInstance().getToken())) {
            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            Map<String, Object> map = new HashMap<>();
            // The id is sent as a decimal string, e.g. 42 becomes "42".
            map.put("coupon_id", id + "");
            ApiManager.Post(Url.COUPON_GET, map,
                    new MyCallBack<CommonBeanBase<Object>>() {
                        @Override
                        public void onSuccess(CommonBeanBase<Object> result) {
                            ToastUtils.showToast(getContext(), "获取成功");
                        }

                        @Override
                        public void onError(String message) {
                            ToastUtils.showToast(getContext(), message);
                        }

                        @Override
                        protected void relogin(String token) {
                            // A non-empty token replaces the stored one. An empty token means the
                            // session cannot be renewed here, so the login screen opens.
                            if (!TextUtils.isEmpty(token)) {
                                MyApplication.getInstance().setToken(getContext(), token);
                            } else {
                                getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        }

                        @Override
                        protected void needPhone() {
                            super.needPhone();
                        }
                    }, MyApplication.getInstance().getToken());
        }
    }
}
