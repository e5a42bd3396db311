/*
 * Shows the signed-in user's list from Url.TRACE in a three-column grid and lets the user empty
 * it. onCreate wires the header's back action, its right-hand action and the item click, then
 * initPro sets up the grid and calls getdata once. There is no paging or refresh. An item tap
 * opens ProductActivity with that item's info id. The right-hand header action goes through clean,
 * which asks for confirmation before posting Url.FLUSH_TRACE, and both requests pass the token
 * held by MyApplication.
 */
package com.zalsator.mrys.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.zuji.MyZuJiItemBean;
import com.zalsator.mrys.databinding.ActivityMyZuJiBinding;
import com.zalsator.mrys.dialog.ClearDialog;
import com.zalsator.mrys.model.MyZuJiHolder;
import com.zalsator.mrys.utils.GridItemDecoration;

import java.util.HashMap;

import uwant.com.mylibrary.bean.request.BaseResult;
import uwant.com.mylibrary.bean.request.CommonListBeanBase;
import uwant.com.mylibrary.request.MyCallBack;

public class MyZuJiActivity extends BaseActivity<ActivityMyZuJiBinding> {
    /**
     * Each row is a MyZuJiHolder. The click listener and both network callbacks all work on this
     * one adapter field.
     */
    public RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyZuJiHolder(parent);
        }
    };

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_my_zu_ji;
    }

    @Override
    protected void onCreate() {
        // The empty layout stands in whenever the adapter has no items, for example after a
        // successful clear.
        binding.zujiRecycler.setEmptyView(R.layout.empty);
        binding.zujiRecycler.setAdapter(adapter);
        binding.zujiHead.setTitle("我的足迹");
        binding.zujiHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.zujiHead.setFuncRightListener("清空", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clean();
            }
        });
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // Position i indexes the adapter's current items. The cast holds because getdata
                // only adds MyZuJiItemBean elements.
                MyZuJiItemBean bean = (MyZuJiItemBean) adapter.getItem(i);
                startActivity(new Intent(ctx, ProductActivity.class).putExtra("id", bean.getInfo_id()));
            }
        });
        initPro();
    }

    private void initPro() {
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        // Span sizes are measured out of the same 3 columns as the manager, so the adapter's
        // lookup can let a position cover more than one column.
        manager.setSpanSizeLookup(adapter.obtainGridSpanSizeLookUp(3));
        binding.zujiRecycler.addItemDecoration(new GridItemDecoration(this));
        binding.zujiRecycler.setLayoutManager(manager);
        // With automatic notification off, addAll and clear do not refresh the view themselves,
        // which is why getdata and clean call notifyDataSetChanged right after them.
        adapter.setNotifyOnChange(false);
        getdata();
    }

    private void getdata() {
        ApiManager.Get(Url.TRACE, new HashMap<>(), new MyCallBack<CommonListBeanBase<MyZuJiItemBean>>() {
            @Override
            public void onSuccess(CommonListBeanBase<MyZuJiItemBean> result) {
                super.onSuccess(result);
                // A null reply or a null list leaves the adapter untouched, so the empty layout
                // stays.
                if (result != null && result.getResult() != null) {
                    adapter.addAll(result.getResult());
                    adapter.notifyDataSetChanged();
                }
            }
        }, MyApplication.getInstance().getToken());
    }

    private void clean() {
        ClearDialog dialog = new ClearDialog(ctx, "是否清空足迹", "提示", new ClearDialog.IsConfirm() {
            @Override
            public void isConfirm(boolean is_true) {
                // Declining the dialog sends nothing. The local list is cleared only inside
                // onSuccess, so the items stay on screen until the server's reply reaches that
                // method.
                if (is_true) {
                    ApiManager.Post(Url.FLUSH_TRACE, new HashMap<>(), new MyCallBack<BaseResult>() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            super.onSuccess(result);
                            adapter.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }, MyApplication.getInstance().getToken());
                }
            }
        });
        dialog.showAtLocation(binding.zujiHead, Gravity.CENTER, 0, 0);
    }
}
