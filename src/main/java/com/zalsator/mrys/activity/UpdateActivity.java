/*
 * Lets the user enter or edit one line of text and hands it back to the screen that opened this
 * one. onCreate picks the heading from the "title" extra and pre-fills the field from the
 * "content" extra; onClick returns the text as a result.
 */
package com.zalsator.mrys.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zalsator.mrys.R;
import com.zalsator.mrys.databinding.ActivityUpdateDataBinding;

import uwant.com.mylibrary.utils.ToastUtils;

public class UpdateActivity extends BaseActivity<ActivityUpdateDataBinding> {
    private String title;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_update_data;
    }

    @Override
    protected void onCreate() {

        binding.setEvents(this);

        String name = getIntent().getStringExtra("content");
        title = getIntent().getStringExtra("title");
        // Any non-empty "title" value selects the invitation-code heading; a missing or empty one
        // selects the other heading.
        if (!TextUtils.isEmpty(title)) {
            mHeadView.setTitle("填写邀请码");
        } else {
            mHeadView.setTitle("填写微信号");
        }
        if (!TextUtils.isEmpty(name)) {
            binding.content.setText(name);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.exit:
                // Empty input shows a toast and keeps the screen open; otherwise the text goes
                // back under the "result" key with RESULT_OK and the screen closes.
                if (TextUtils.isEmpty(binding.content.getText().toString())) {
                    ToastUtils.showToast(ctx, "请输入内容");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("result", binding.content.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            default:
                break;
        }

    }
}
