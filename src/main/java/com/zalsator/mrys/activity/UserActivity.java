package com.zalsator.mrys.activity;

import com.zalsator.mrys.R;
import com.zalsator.mrys.databinding.ActivityProductBinding;

public class UserActivity extends BaseActivity<ActivityProductBinding> {

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_user;
    }

    @Override
    protected void onCreate() {

    }
}
