/*
 * Shows a tutorial screen whose header title comes from the Intent's title extra. It picks one of
 * three tutorial images by matching that title exactly, and any other title keeps the layout's
 * default image. The header's back action closes the screen.
 */
package com.zalsator.mrys.activity;

import android.content.Intent;
import android.view.View;

import com.zalsator.mrys.R;
import com.zalsator.mrys.databinding.ActivityShengQianBinding;

public class ShengQianActivity extends BaseActivity<ActivityShengQianBinding> {
    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_sheng_qian;
    }

    @Override
    protected void onCreate() {
        binding.shengqianHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            binding.shengqianHead.setTitle(intent.getStringExtra("title"));
            // The match is on exact text, so a title with extra spaces or other wording matches
            // none of the three.
            if (intent.getStringExtra("title").equals("美团教程")) {
                binding.shengQianImage.setImageResource(R.mipmap.meituanjiaocheng);
            } else if (intent.getStringExtra("title").equals("大众点评教程")) {
                binding.shengQianImage.setImageResource(R.mipmap.dianpingjiaocheng);
            } else if (intent.getStringExtra("title").equals("省钱教程")) {
                binding.shengQianImage.setImageResource(R.mipmap.shengqianjiaocheng);
            }
        }
    }
}
