/*
 * Shows one team member's details in a small centred window over the caller. onCreate sizes the
 * window, then initView reads the member fields from the launching Intent's extras and writes them
 * into the layout's views. The extras must be present, because getExtras is used without a null
 * check.
 */
package com.zalsator.mrys.utils;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalsator.mrys.R;

import uwant.com.mylibrary.view.CircleImage;

public class TeamItamActivity extends Activity {
    private String name;
    private String avatar;
    private String recommend_code;
    private String register_time;
    private String last_month_pre_income;
    private String total_pre_income;
    private String wx_account;

    private CircleImage image;
    private TextView shouquanname;
    private TextView shouquan_yaoqingma;
    private TextView shangyue_yugu;
    private TextView leiji_yuge;
    private LinearLayout weixinhaolayout;
    private TextView weixinhao;
    private TextView shijian;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shou_quan);
        Window dialogWindow = getWindow();
        // Position, transparency and size are set on the window's attributes and take effect only
        // through setAttributes.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        lp.x = 0;
        lp.y = 0;
        lp.alpha=0.9f;

        // Size is a fraction of the screen. On a 1080 by 1920 screen the width is 1080*0.57=615.6,
        // truncated to 615, and the height is 1920*0.4=768.
        lp.width=(int)(Utils.getScreenWidth(this)*0.57);
        lp.height=(int)(Utils.getScreenHeight(this)*0.4);
        dialogWindow.setAttributes(lp);
        initView();

    }
    private void initView(){
        Bundle bundle=getIntent().getExtras();
        name =bundle.getString("name");
        avatar =bundle.getString("avatar");
        recommend_code =bundle.getString("recommend_code");
        register_time =bundle.getString("register_time");
        // The income values default to "0" when the key is absent, so the labels read ￥0.
        // recommend_code and register_time have no default, so a missing one shows as null in the
        // concatenated labels.
        last_month_pre_income =bundle.getString("last_month_pre_income","0");
        total_pre_income =bundle.getString("total_pre_income","0");
        wx_account =bundle.getString("wx_account",null);


        image=findViewById(R.id.shouquan_im);
        shouquanname=findViewById(R.id.shouquan_name);
        shouquan_yaoqingma=findViewById(R.id.shouquan_yaoqingma);
        shangyue_yugu=findViewById(R.id.shangyue_yugu);
        leiji_yuge=findViewById(R.id.leiji_yuge);
        weixinhaolayout=findViewById(R.id.weixinhao_layout);
        weixinhao=findViewById(R.id.weixinhao);
        shijian=findViewById(R.id.shijian);
        shouquan_yaoqingma.setText("邀请码："+recommend_code);
        ImageLoader.getInstance().displayImage(avatar, image);
        shouquanname.setText(name);
        shangyue_yugu.setText("￥"+last_month_pre_income);
        leiji_yuge.setText("￥"+ total_pre_income);
        // The wx_account row is hidden, not just left empty, when no account is given.
        if(TextUtils.isEmpty(wx_account)){
            weixinhaolayout.setVisibility(View.GONE);
        }else {
            weixinhaolayout.setVisibility(View.VISIBLE);
            weixinhao.setText(wx_account);
       }
        shijian.setText("加入时间："+register_time);
    }
}
