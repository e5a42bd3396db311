/*
 * Shows three message lists in a ViewPager under a sliding tab strip, with a header whose back
 * action closes the activity. The first two pages are XiaoShouFragment instances given type "2"
 * and "3", the third a XiTongXiaoFragment given type "1", each passed as a "type" argument string.
 */
package com.zalsator.mrys.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalsator.mrys.R;
import com.zalsator.mrys.databinding.ActivityMessageBinding;
import com.zalsator.mrys.fragment.XiTongXiaoFragment;
import com.zalsator.mrys.fragment.XiaoShouFragment;

import java.util.ArrayList;

public class MessageActivity extends BaseActivity<ActivityMessageBinding> {
    private SlidingTabLayout mytab;
    private ViewPager viewPager;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_message;
    }

    @Override
    protected void onCreate() {
        binding.messageTitle.setTitle("消息");
        binding.messageTitle.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mytab = binding.messageTablayout;
        viewPager = binding.messageViewpager;
        ArrayList<Fragment> list = new ArrayList<>();
        // Titles pair with the fragments by position, so the order of these titles and of the
        // list.add calls below must stay in step.
        String[] titles = {"销售佣金", "售后维权", "系统通知"};
        XiaoShouFragment xiaoShouFragment = new XiaoShouFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "2");
        xiaoShouFragment.setArguments(bundle);
        list.add(xiaoShouFragment);

        XiaoShouFragment shouhouFragment = new XiaoShouFragment();
        Bundle shouhoubundle = new Bundle();
        shouhoubundle.putString("type", "3");
        shouhouFragment.setArguments(shouhoubundle);
        list.add(shouhouFragment);

        XiTongXiaoFragment xitongFragment = new XiTongXiaoFragment();
        Bundle xitongbundle = new Bundle();
        xitongbundle.putString("type", "1");
        xitongFragment.setArguments(xitongbundle);
        list.add(xitongFragment);
        // Hands the pager, titles, this activity and the fragment list to the tab layout, which
        // sets up the pages from them; the three titles and three fragments must match in count.
        mytab.setViewPager(viewPager, titles, this, list);
    }

}
