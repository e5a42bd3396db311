/*
 * Screen that only binds the activity_user layout through its base class; its creation hook adds
 * nothing.
 */
package com.zalsator.mrys.activity;

import com.zalsator.mrys.R;
import com.zalsator.mrys.databinding.ActivityUserBinding;

public class UserActivity extends BaseActivity<ActivityUserBinding> {

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_user;
    }

    @Override
    protected void onCreate() {

    }
}
