/*
 * Fetches the category list from Url.CATEGORIES and turns it into a tab strip over a view pager,
 * with one page per category. The first category gets a NewFirstFragment, and each other category
 * gets a SecondFragment built from its name and its id as a string. The fetched list is kept in
 * list. createView builds the tabs, the pages and the search click handler only once that list is
 * available. Clicks on the message view open MessageActivity, or LoginActivity when no token is
 * stored.
 */
package com.zalsator.mrys.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.LoginActivity;
import com.zalsator.mrys.activity.MessageActivity;
import com.zalsator.mrys.activity.SearchActivity;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.Category;
import com.zalsator.mrys.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uwant.com.mylibrary.bean.request.CommonListBeanBase;
import uwant.com.mylibrary.request.MyCallBack;
import uwant.com.mylibrary.utils.ToastUtils;

public class HomeFragment extends BaseFragment implements View.OnClickListener {
    public final static String LOG = "qhz";
    FragmentHomeBinding fragmentHomeBinding;
    View rootView;
    HomeFragment homeFragment;
    List<Category> list = null;
    public SlidingTabLayout tabLayout;
    ViewPager myviewPager;

    @Override
    public View initView() {
        homeFragment = this;
        // The view is built once and later calls return it, so on this instance the category
        // request runs only on the first call.
        if (rootView != null) {
            return rootView;
        }
        rootView = View.inflate(getActivity(), R.layout.fragment_home, null);
        fragmentHomeBinding = DataBindingUtil.bind(rootView);
        // Passes this fragment to the binding as its events variable, which gives the layout
        // access to onClick.
        fragmentHomeBinding.setEvents(this);
        initData();
        return rootView;
    }

    private void initData() {


        // A list that has already been fetched is reused without a new request.
        if (list != null) {
            createView(list);
        } else {
            Map<String, String> map = new HashMap<>();

            ApiManager.Get(Url.CATEGORIES, map, new MyCallBack<CommonListBeanBase<Category>>() {
                @Override
                public void onSuccess(CommonListBeanBase<Category> result) {
                    // Tabs are built only when the result carries a list. Otherwise the tab strip
                    // stays empty and no message is shown.
                    if (result != null && result.getResult() != null) {
                        list = result.getResult();
                        createView(result.getResult());
                    }

                }

                @Override
                public void onError(String message) {
                    ToastUtils.showToast(getContext(), message);
                }

                @Override
                protected void relogin(String logintoken) {
                    if (!TextUtils.isEmpty(logintoken)) {
                        MyApplication.getInstance().setToken(getContext(), logintoken);
                    } else {
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }

                }
            }, MyApplication.getInstance().getToken());
        }

    }

    private void createView(List<Category> lists) {
        tabLayout = fragmentHomeBinding.mytab;
        myviewPager = fragmentHomeBinding.myviewPager;
        ArrayList<Fragment> arrayList =new ArrayList<>();
        // titles and arrayList are filled at the same index, so tab i is labelled with category
        // i's name and shows category i's page.
        String[] titles=new String[lists.size()];
        for (int i = 0; i < lists.size(); i++) {
            Category category=lists.get(i);

            titles[i]=category.getName();
            if (i == 0) {
                arrayList.add(new NewFirstFragment());
            } else {
                arrayList.add(new SecondFragment(lists.get(i).getName(), lists.get(i).getId() + ""));
            }
        }
        // The tab layout receives the activity and the ready-made fragment list, so the pages are
        // exactly these fragment instances.
        tabLayout.setViewPager(myviewPager, titles, getActivity(), arrayList);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tabLayout.getChildAt(position);
            }
            @Override
            public void onTabReselect(int position) {
            }
        });
        // The search handler is attached only after the categories have loaded.
        fragmentHomeBinding.searchKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), SearchActivity.class));
            }
        });

    }

    /**
     * Builds a pager adapter over lists that uses the category names as page titles. Position 0
     * creates a FirstFragment, where createView uses a NewFirstFragment.
     */
    public FragmentPagerAdapter getAdapter(final List<Category> lists) {

        return new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return lists.size();
            }

            @Override
            public Fragment getItem(int position) {

                return position == 0 ? new FirstFragment() : new SecondFragment(lists.get(position).getName(), lists.get(position).getId() + "");
            }

            @Override
            public CharSequence getPageTitle(int position) {

                return lists.get(position).getName();
            }
        };
    }

    private void addTabs(List<Category> list) {

        for (Category s : list) {

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.message:
                // An empty stored token means the user is not logged in, so the message screen
                // opens only for a logged-in user.
                if (TextUtils.isEmpty(MyApplication.getInstance().getToken())) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), MessageActivity.class));
                }
                break;
        }
    }
}
