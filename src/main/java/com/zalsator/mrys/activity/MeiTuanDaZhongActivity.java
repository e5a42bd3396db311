/*
 * Lists coupons of one of two kinds chosen by the integer extra "type": 1 selects the first header
 * colour, image and title and the mt_list of the coupon response, any other value the second set
 * and dp_list. onCreate styles the header for the kind, attaches the adapter with an empty view,
 * loads the list once and wires the header and image clicks. The same type value later decides
 * which tutorial title the image opens.
 */
package com.zalsator.mrys.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.hb.HBBean;
import com.zalsator.mrys.bean.hb.SubBean;
import com.zalsator.mrys.databinding.ActivityMeiTuanDaZhongBinding;
import com.zalsator.mrys.model.SHListHolder;
import com.zalsator.mrys.utils.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.request.MyCallBack;

public class MeiTuanDaZhongActivity extends BaseActivity<ActivityMeiTuanDaZhongBinding> {

    /**
     * Read once in onCreate from the launching intent's extras, which must be present; a missing
     * key reads as 0 and takes the non-1 branch.
     */
    private int type;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_mei_tuan_da_zhong;
    }

    @Override
    protected void onCreate() {
        type = getIntent().getExtras().getInt("type");
        if (type == 1) {
            binding.mTDPView.setBackgroundColor(0xFF07C4BD);
            binding.mTDPImage.setImageResource(R.mipmap.meituan);
            binding.mTDPHead.setTitle("美团生活券");
        } else {
            binding.mTDPImage.setImageResource(R.mipmap.dianping);
            binding.mTDPView.setBackgroundColor(0xFFFFBA26);
            binding.mTDPHead.setTitle("大众点评生活券");
        }
        binding.mTDPRecycler.setAdapter(adapter);
        binding.mTDPRecycler.setEmptyView(R.layout.empty);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        binding.mTDPRecycler.setLayoutManager(linearLayoutManager);
        // Automatic change notification is turned off here, which is why getData calls
        // notifyDataSetChanged itself after addAll.
        adapter.setNotifyOnChange(false);
        getData();
        initClick();
    }

    /**
     * Clears the adapter, fetches the coupon list and copies only the list matching type. A null
     * or empty list adds nothing, so the empty view stays; a null result or a request error sets
     * the empty layout again.
     */
    private void getData() {
        adapter.removeAll();
        Map<String, String> map = new HashMap<>();
        ApiManager.Get(Url.COUPON_LIST, map, new MyCallBack<CommonBeanBase<HBBean>>() {
            @Override
            public void onSuccess(CommonBeanBase<HBBean> result) {
                if (result!=null&& result.getResult()!=null) {
                    HBBean hbBean = result.getResult();
                    List<SubBean> allList = new ArrayList<>();
                    if (type == 1) {
                        if (hbBean.getMt_list() != null && hbBean.getMt_list().size() > 0) {
                            allList.addAll(hbBean.getMt_list());
                        }
                    } else {
                        if (hbBean.getDp_list() != null && hbBean.getDp_list().size() > 0) {
                            allList.addAll(hbBean.getDp_list());
                        }
                    }
                    adapter.addAll(allList);
                    adapter.notifyDataSetChanged();
                } else {
                    binding.mTDPRecycler.setEmptyView(R.layout.empty);
                }
            }

            @Override
            public void onError(String message) {
                binding.mTDPRecycler.setEmptyView(R.layout.empty);
            }
        }, MyApplication.getInstance().getToken());
    }

    /**
     * Every row uses SHListHolder regardless of view type, so both coupon kinds share one row
     * layout.
     */
    RecyclerArrayAdapter<SubBean> adapter = new RecyclerArrayAdapter<SubBean>(ctx) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new SHListHolder(parent);
        }
    };

    private void initClick() {
        binding.mTDPHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The right header action opens the login screen when no token is stored, otherwise
        // KaJuanActivity.
        binding.mTDPHead.setFuncRightListener("卡券包", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(MyApplication.getInstance().getToken())) {
                    startActivity(new Intent(ctx, LoginActivity.class));
                } else {
                    startActivity(new Intent(ctx, KaJuanActivity.class));
                }
            }
        });
        // The image opens ShengQianActivity with a title chosen by type, so the tutorial matches
        // the kind of coupon shown.
        binding.mTDPImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    startActivity(new Intent(ctx, ShengQianActivity.class).putExtra("title", "美团教程"));
                } else {
                    startActivity(new Intent(ctx, ShengQianActivity.class).putExtra("title", "大众点评教程"));
                }
            }
        });

    }

}
