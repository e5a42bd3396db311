/*
 * Share home page: a TabLayout tied to a ViewPager of three pages in the order ProductFragment,
 * HBFragment, ActivityFragment, plus an invite button. The invite button opens InviteActivity only
 * when Utils.isGoLoginActivity returns false. The pager adapter takes its page count and tab
 * titles from the texts array, so the array order must match getItem.
 */
package com.zalsator.mrys.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.InviteActivity;
import com.zalsator.mrys.databinding.FragmentFxBinding;
import com.zalsator.mrys.utils.Utils;
import com.zalsator.mrys.utils.WindowUtils;

/**
 * 分享主页
 *
 */
public class FXFragment extends BaseFragment implements View.OnClickListener {
    FragmentFxBinding fragmentFxBinding;
    ViewPager myviewPager;
    View rootView;
    public TabLayout tabLayout;
    /**
     * Index 0, 1 and 2 here match the fragments returned by getItem.
     */
    private String[] texts = new String[]{"商品", "海报", "活动"};
    @Override
    public View initView() {
        if (rootView != null) {
            return rootView;
        }
        rootView = View.inflate(getActivity(), R.layout.fragment_fx, null);
        fragmentFxBinding = DataBindingUtil.bind(rootView);
        createView();
        fragmentFxBinding.invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isGoLoginActivity(getActivity(),1)) {
                    startActivity(new Intent(getContext(), InviteActivity.class));
                }
            }
        });
        return rootView;
    }

    private void addTabs() {
        for (String str : texts) {
            // setupWithViewPager later rebuilds the tabs from the adapter's page titles, so the
            // final tab text comes from getPageTitle.
            tabLayout.addTab(tabLayout.newTab().setText(str));
        }
    }

    private void createView() {
        tabLayout = fragmentFxBinding.mytab1;
        myviewPager = fragmentFxBinding.myviewPager1;
        addTabs();
        myviewPager.setAdapter(getAdapterFX(texts));
        tabLayout.setupWithViewPager(myviewPager);
        // A screen 720 pixels wide gets scrollable tabs; 1080 or wider gets fixed tabs that share
        // the width.
        if (WindowUtils.dm.widthPixels < 1080) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }

    }

    public FragmentPagerAdapter getAdapterFX(final String[] texts) {

        // The child fragment manager makes the pages children of this fragment.
        return new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return texts.length;
            }

            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter asks for a new page only when none exists for that position
                // yet; any position above 1 gives ActivityFragment.
                return position==0?new ProductFragment():position==1?new HBFragment():new ActivityFragment();
            }
            @Override
            public CharSequence getPageTitle(int position) {
                return texts[position];
            }
        };
    }

    @Override
    public void onClick(View v) {

    }

}
