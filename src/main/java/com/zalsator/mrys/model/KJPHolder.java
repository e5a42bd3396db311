/*
 * Shows one coupon card with its validity, minimum spend, discount, name and logo, and wires a use
 * button. Pressing the button sends users without a token to the login screen, while logged-in
 * users get a deep link chosen by the coupon's platform value. The link is opened only if some
 * installed activity can handle it; otherwise a toast says the app is not installed.
 */
package com.zalsator.mrys.model;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.LoginActivity;
import com.zalsator.mrys.bean.KaJuanDetailBean;

import java.util.List;

import uwant.com.mylibrary.utils.ToastUtils;

/**
 * 描述：专属活动卡卷
 */

public class KJPHolder extends BaseViewHolder<KaJuanDetailBean> {
    private TextView time;
    private TextView condition;
    private TextView money;
    private TextView title;
    private ImageView logo;
    //1为美团点评，2为大众点评
    private String url;
    private TextView get;

    public KJPHolder(ViewGroup parent) {
        super(parent, R.layout.m_t_d_p_item);
        time = $(R.id.m_t_d_p_item_time);
        condition = $(R.id.m_t_d_p_item_condition);
        money = $(R.id.m_t_d_p_item_money);
        title = $(R.id.m_t_d_p_item_title);
        logo = $(R.id.m_t_d_p_item_logo);
        get = $(R.id.m_t_d_p_item_get);
    }

    @Override
    public void setData(final KaJuanDetailBean data) {
        super.setData(data);
        time.setText("有效期：" + data.getEnd_use());
        condition.setText("满" + data.getPrice_limit() + "元可用");
        money.setText("￥" + data.getDiscount_amount());
        title.setText(data.getCoupon_name());
        ImageLoader.getInstance().displayImage(data.getCoupon_logo(), logo);
        get.setText("使用");
        get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or missing token is the logged-out state, so the tap opens login
                // instead of another app.
                if (TextUtils.isEmpty(MyApplication.getInstance().getToken())) {
                    getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    send(data.getPlatform());
                }
            }
        });
    }

    private void send(int type) {
        boolean isValid = true;
        // Only 1 selects the first scheme; every other platform value, 2 included, falls to the
        // second.
        if (type == 1) {
            url = "imeituan://www.meituan.com/home/";
        } else {
            url = "dianping://home";
        }
        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        PackageManager manager = getContext().getPackageManager();
        // Flags of 0 ask for all matching activities. An empty list means nothing installed can
        // open this scheme, and startActivity would then throw ActivityNotFoundException.
        List<ResolveInfo> activities = manager.queryIntentActivities(in, 0);
        isValid = !activities.isEmpty();
        if (isValid) {
            getContext().startActivity(in);
        } else {
            ToastUtils.showToast(getContext(), "未安装该应用");
        }
    }
}
