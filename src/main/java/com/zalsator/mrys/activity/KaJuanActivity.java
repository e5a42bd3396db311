/*
 * Loads the coupon list from Url.KAQUAN on create and splits it between two lists. Entries whose
 * platform is 1 go to mTAdapter in kJMeituan, and all others go to dZAdapter in kJDazhong. Each
 * list's section layout is shown only when it received entries, and emptyView replaces both when
 * neither did. A loading dialog is shown before the request and dismissed in the success, error
 * and finished callbacks.
 */
package com.zalsator.mrys.activity;

import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.KaJuanDetailBean;
import com.zalsator.mrys.databinding.ActivityZhuanJiBinding;
import com.zalsator.mrys.model.KJPHolder;
import com.zalsator.mrys.utils.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uwant.com.mylibrary.bean.request.CommonListBeanBase;
import uwant.com.mylibrary.request.MyCallBack;

public class KaJuanActivity extends BaseActivity<ActivityZhuanJiBinding> {
    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_zhuan_ji;
    }

    @Override
    protected void onCreate() {
        binding.kJMeituan.setAdapter(mTAdapter);
        binding.kJMeituan.setEmptyView(R.layout.empty);
        MyLinearLayoutManager linearLayoutManager1 = new MyLinearLayoutManager(KaJuanActivity.this);
        binding.kJMeituan.setLayoutManager(linearLayoutManager1);
        // With change notification off, addAll does not refresh the view; onSuccess calls
        // notifyDataSetChanged itself after adding.
        mTAdapter.setNotifyOnChange(false);
        binding.kJDazhong.setAdapter(dZAdapter);
        binding.kJDazhong.setEmptyView(R.layout.empty);
        MyLinearLayoutManager linearLayoutManager2 = new MyLinearLayoutManager(KaJuanActivity.this);
        binding.kJDazhong.setLayoutManager(linearLayoutManager2);
        dZAdapter.setNotifyOnChange(false);
        initClick();
        getData();

    }

    /**
     * Sets the header title and makes its back action close the activity.
     */
    private void initClick() {
        binding.kJHead.setTitle("卡卷包");
        binding.kJHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Both adapters use KJPHolder, so rows look the same in either section; only the data split
     * differs.
     */
    RecyclerArrayAdapter<KaJuanDetailBean> mTAdapter = new RecyclerArrayAdapter<KaJuanDetailBean>(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new KJPHolder(parent);
        }
    };


    RecyclerArrayAdapter<KaJuanDetailBean> dZAdapter = new RecyclerArrayAdapter<KaJuanDetailBean>(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new KJPHolder(parent);
        }
    };


    public void getData() {
        showDialog(null);
        // The request sends no parameters, only the stored token.
        ApiManager.Get(Url.KAQUAN, new HashMap<String, String>(), new MyCallBack<CommonListBeanBase<KaJuanDetailBean>>() {
            @Override
            public void onSuccess(CommonListBeanBase<KaJuanDetailBean> response) {
                dismissDialog();
                // Both lists are emptied first so a repeated call replaces rather than appends.
                mTAdapter.clear();
                dZAdapter.clear();
                List<KaJuanDetailBean> mtlist = new ArrayList<KaJuanDetailBean>();
                List<KaJuanDetailBean> dzlist = new ArrayList<KaJuanDetailBean>();
                List<KaJuanDetailBean> result = response.getResult();
                for (int i = 0; i < result.size(); i++) {
                    // Only platform 1 is tested; any other value lands in the second list. For
                    // example, platforms 1, 2, 1 give two entries to mtlist and one to dzlist, so
                    // both sections become visible.
                    if (result.get(i).getPlatform() == 1) {
                        mtlist.add(result.get(i));
                    } else {
                        dzlist.add(result.get(i));
                    }
                }
                // With no entries at all, both sections are hidden and the shared empty view is
                // shown instead.
                if (mtlist.size() == 0 && dzlist.size() == 0) {
                    binding.kJDazhongLayout.setVisibility(View.GONE);
                    binding.kJMeituanLayout.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyView.setVisibility(View.GONE);
                    if (mtlist.size() > 0) {
                        binding.kJMeituanLayout.setVisibility(View.VISIBLE);
                        mTAdapter.addAll(mtlist);
                        mTAdapter.notifyDataSetChanged();
                    } else {
                        binding.kJMeituanLayout.setVisibility(View.GONE);
                    }
                    if (dzlist.size() > 0) {
                        binding.kJDazhongLayout.setVisibility(View.VISIBLE);
                        dZAdapter.addAll(dzlist);
                        dZAdapter.notifyDataSetChanged();
                    } else {
                        binding.kJDazhongLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            protected void onError(String message) {
                dismissDialog();
                // The dialog is dismissed before the message is handed to MyCallBack's own error
                // handling.
                super.onError(message);
            }

            @Override
            public void onFinished() {
                super.onFinished();
                dismissDialog();
            }
        }, MyApplication.getInstance().getToken());
    }
}
