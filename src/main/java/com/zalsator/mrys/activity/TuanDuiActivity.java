/*
 * Shows a paged team list from Url.USER_TEAM, narrowed by a market tab (market), a category popup
 * (type) and one of four sort codes (order). Any tap that changes market, type or order sets num
 * back to 1 and calls getdata, whose reply clears the adapter on page 1 and appends on later
 * pages. The pull listener set up in initProduct drives refresh and load-more through the same
 * getdata. The fields num, market, type, order and request are shared by the click handlers and
 * the network callback. onCreate reads the header values from the intent extras, binds the
 * adapter, then wires the list and the buttons; it sends no request itself.
 */
package com.zalsator.mrys.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.MyCallBack;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.team.TeamBean;
import com.zalsator.mrys.bean.team.TeamDetailBean;
import com.zalsator.mrys.databinding.ActivityTuanDuiBinding;
import com.zalsator.mrys.model.TeamHolder;
import com.zalsator.mrys.utils.PopWindow;
import com.zalsator.mrys.utils.PullListener;
import com.zalsator.mrys.utils.TeamItamActivity;
import com.zalsator.mrys.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uwant.com.mylibrary.bean.request.CommonBeanBase;

// 团队列表
public class TuanDuiActivity extends BaseActivity<ActivityTuanDuiBinding> {

    /**
     * Header values taken from the launching intent; renshu falls back to "0" when that extra is
     * absent.
     */
    private String renshu, weixin;
    /**
     * Next page to request, counted from 1. Each successful reply that carries data raises it, so
     * after the first page it is 2. onLoadMore fetches only when it is not 1, which keeps
     * load-more from running before a first page has arrived.
     */
    private int num = 1;
    /**
     * Counts the requests sent. Only the reply to the latest one is used, so a load-more reply that
     * arrives after a filter or sort tap cannot fill the reset list.
     */
    private int request;
    private int market = 1; // 等级（市场，1=A 2=B）
    private int type = 0; // 分类（0=全部 1=黄金 2=铂金 3=钻石 4=王者）
    /**
     * Sort code sent as order: 0 until a sort tap, then 1 or 2 for the join-time column and 3 or 4
     * for the fan-count column, alternating on repeated taps of the same column.
     */
    private int order;

    /**
     * Backs the list, with each row shown by a TeamHolder. getdata clears it for page 1 and
     * appends later pages, and the item click reads the tapped row back from it by position.
     */
    public RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new TeamHolder(viewGroup);
        }
    };
    /**
     * Each flag decides the direction the next tap of its column picks: false gives order 1 or 3
     * with the down arrow lit, true gives 2 or 4 with the up arrow lit.
     */
    private boolean jiarushijian = false; // 加入时间排序切换状态
    private boolean tunfenrenshu = false; // 屯粉人数排序切换状态
    /**
     * Delays the refresh and load-more requests posted from the pull listener.
     */
    private Handler handler = new Handler();

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_tuan_dui;
    }

    @Override
    protected void onCreate() {
        // The launching intent must carry extras, because getExtras() is used without a check.
        Bundle extras = getIntent().getExtras();
        renshu = extras.getString("renshu", "0");
        weixin = extras.getString("weixin");
        binding.tDRenshu.setText(renshu);
        binding.tDYaoqingren.setText("邀请人：" + weixin);

        binding.tDRecycle.setEmptyView(R.layout.empty);
        binding.tDRecycle.setAdapter(adapter);
        initProduct();
        initClick();
    }

    private void initClick() {
        binding.mySearchBack.setOnClickListener(new View.OnClickListener() {// 返回
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tDSearchKey.setOnClickListener(new View.OnClickListener() {//搜索用户名
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ctx,TuanDuiSearchActivity.class));
            }
        });

        // The two market tabs swap their highlight and reset to page 1, so the reply replaces the
        // list instead of appending to it; type and order are kept.
        binding.tDTiegan.setOnClickListener(new View.OnClickListener() {// 铁杆
            @Override
            public void onClick(View view) {
                binding.tDTiegan.setTextColor(Color.parseColor("#ffffff"));
                binding.tDTiegan.setBackgroundResource(R.drawable.di_tui_text_center_rad);
                binding.tDPutong.setTextColor(Color.parseColor("#000000"));
                binding.tDPutong.setBackgroundResource(0);
                num = 1;
                market = 1;
                getdata();
            }
        });

        binding.tDPutong.setOnClickListener(new View.OnClickListener() {// 普通
            @Override
            public void onClick(View view) {
                binding.tDPutong.setTextColor(Color.parseColor("#ffffff"));
                binding.tDPutong.setBackgroundResource(R.drawable.di_tui_text_center_rad);
                binding.tDTiegan.setTextColor(Color.parseColor("#000000"));
                binding.tDTiegan.setBackgroundResource(0);
                num = 1;
                market = 2;
                getdata();
            }
        });

        // initVIew first clears both columns' highlight, then this column and the arrow for the
        // chosen direction are lit. Example: the first tap sends order 1 with the down arrow, the
        // second sends order 2 with the up arrow.
        binding.tDJiarushijianLayout.setOnClickListener(new View.OnClickListener() {// 加入时间
            @Override
            public void onClick(View view) {
                num = 1;
                initVIew();
                binding.tDJiarushijian.setTextColor(getResources().getColor(R.color.red_moren));

                if (jiarushijian) {
                    order = 2;
                    binding.tDJiarushijianTopIm.setImageResource(R.mipmap.top_s);
                } else {
                    order = 1;
                    binding.tDJiarushijianBottomIm.setImageResource(R.mipmap.bottom_s);
                }
                jiarushijian = !jiarushijian;
                getdata();
            }
        });

        // Same toggle with codes 3 and 4. Tapping it dims the other column but leaves jiarushijian
        // unchanged, so going back to that column continues its own alternation.
        binding.tDTunfenrenshuLayout.setOnClickListener(new View.OnClickListener() {// 屯粉人数
            @Override
            public void onClick(View view) {
                num = 1;
                initVIew();
                binding.tDTunfenrenshu.setTextColor(getResources().getColor(R.color.red_moren));

                if (tunfenrenshu) {
                    order = 4;
                    binding.tDTunfenrenshuTopIm.setImageResource(R.mipmap.top_s);
                } else {
                    order = 3;
                    binding.tDTunfenrenshuBottomIm.setImageResource(R.mipmap.bottom_s);
                }
                tunfenrenshu = !tunfenrenshu;
                getdata();
            }
        });

        binding.tDShaixuanLayout.setOnClickListener(new View.OnClickListener() {// 筛选
            @Override
            public void onClick(View view) {
                showpop();
            }
        });


    }

    /**
     * Builds a new popup on every call, with one option for each category code 0 to 4. Each option
     * sets type, resets to page 1, reloads, updates the filter label and closes the popup. The
     * popup drops down below tDBtnLayoutSe.
     */
    public void showpop() {

        View contentView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.team_popup, null);
        PopWindow popupWindow = new PopWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

        TextView all, vip, hehuoren, zuanshi, wangzhe;
        all = contentView.findViewById(R.id.popup_all);
        vip = contentView.findViewById(R.id.popup_vip);
        hehuoren = contentView.findViewById(R.id.popup_hehuoren);
        zuanshi = contentView.findViewById(R.id.popup_zuanshi);
        wangzhe = contentView.findViewById(R.id.popup_wangzhe);

        all.setOnClickListener(new View.OnClickListener() {// 全部
            @Override
            public void onClick(View view) {
                type = 0;
                num = 1;
                getdata();
                binding.tDShaixuan.setText("全部");
                popupWindow.dismiss();

            }
        });

        vip.setOnClickListener(new View.OnClickListener() {// 黄金
            @Override
            public void onClick(View view) {
                type = 1;
                num = 1;
                getdata();
                binding.tDShaixuan.setText("黄金");
                popupWindow.dismiss();

            }
        });

        hehuoren.setOnClickListener(new View.OnClickListener() {//铂金
            @Override
            public void onClick(View view) {
                type = 2;
                num = 1;
                getdata();
                binding.tDShaixuan.setText("铂金");
                popupWindow.dismiss();
            }
        });

        zuanshi.setOnClickListener(new View.OnClickListener() {// 钻石
            @Override
            public void onClick(View view) {
                type = 3;
                num = 1;
                getdata();
                binding.tDShaixuan.setText("钻石");
                popupWindow.dismiss();
            }
        });


        wangzhe.setOnClickListener(new View.OnClickListener() {//王者
            @Override
            public void onClick(View view) {
                type = 4;
                num = 1;
                getdata();
                binding.tDShaixuan.setText("王者");
                popupWindow.dismiss();
            }
        });

        popupWindow.setTouchable(true);

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                Log.i("popup", "onTouch : ");

                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // 如果不设置PopupWindow的背景，有些版本就会出现一个问题：无论是点击外部区域还是Back键都无法dismiss弹框
        // 我设置的是 全透明

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        // 设置好参数之后再show
        popupWindow.showAsDropDown(binding.tDBtnLayoutSe);
    }


    /**
     * Sets both sort columns back to black text and unselected arrows, so after a sort tap only
     * the tapped column looks active. It leaves order and the toggle flags alone.
     */
    public void initVIew() {

        binding.tDTunfenrenshu.setTextColor(getResources().getColor(R.color.black)); // 屯粉人数
        binding.tDJiarushijian.setTextColor(getResources().getColor(R.color.black)); // 加入时间

        binding.tDJiarushijianTopIm.setImageResource(R.mipmap.top_iss); // 加入时间 向上
        binding.tDJiarushijianBottomIm.setImageResource(R.mipmap.bottom_iss); // 加入时间 向下

        binding.tDTunfenrenshuTopIm.setImageResource(R.mipmap.top_iss); // 屯粉人数排行 向上
        binding.tDTunfenrenshuBottomIm.setImageResource(R.mipmap.bottom_iss); // 屯粉人数排行向下

    }

    /**
     * Passes the recycler, a light-grey divider of 10, the adapter and two listeners to
     * Utils.initListView. Refresh waits 1000 ms, goes back to page 1 and reloads. Load-more waits
     * 500 ms, stops the refresh spinner and asks for the next page only once num has passed 1.
     */
    private void initProduct() {
        Utils.initListView(this, binding.tDRecycle, new DividerDecoration(Color.parseColor("#f6f6f6"), 10), adapter, new PullListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {//刷新
                    @Override
                    public void run() {
                        num = 1;
                        getdata();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {//加载更多
                    @Override
                    public void run() {
                        binding.tDRecycle.setRefreshing(false);
                        if (num != 1) {
                            getdata();
                        }
                    }
                }, 500);
            }
        }, new RecyclerArrayAdapter.OnItemClickListener() {//item点击
            @Override
            public void onItemClick(int position) {
                List<TeamDetailBean> allData = adapter.getAllData();
                TeamDetailBean teamDetailBean = allData.get(position);
                Intent intent = new Intent(ctx, TeamItamActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("avatar", teamDetailBean.getAvatar());
                bundle.putString("name", teamDetailBean.getName());
                bundle.putString("recommend_code", teamDetailBean.getRecommend_code());
                bundle.putString("register_time", teamDetailBean.getRegister_time());
                bundle.putString("last_month_pre_income", teamDetailBean.getLast_month_pre_income());
                bundle.putString("total_pre_income", teamDetailBean.getTotal_pre_income());
                bundle.putString("wx_account", teamDetailBean.getWx_account());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Sends the current market, type, order and page as query parameters, with the app token, and
     * shows a dialog while the request runs. Each call increments request and keeps its own value
     * in sent, so only the latest call's reply changes the list.
     */
    public void getdata() {
        showDialog(null);
        final int sent = ++request;
        Map<String, String> map = new HashMap<>();
        map.put("market", market + "");
        map.put("type", type + "");
        map.put("order", order + "");
        map.put("page", num + "");
        ApiManager.Get(Url.USER_TEAM, map, new MyCallBack<CommonBeanBase<TeamBean>>() {
            @Override
            public void onSuccess(CommonBeanBase<TeamBean> result) {
                dismissDialog();
                // A stale reply still closes the dialog above but changes nothing else, because a
                // newer request for the current settings has already gone out.
                if (sent != request) {
                    return;
                }
                if (num == 1 && adapter != null) {
                    adapter.clear();
                }

                if (result.getResult() != null && result.getResult().getData() != null) {
                    // The page advances even when the returned list is empty.
                    num++;
                    List<TeamDetailBean> list = result.getResult().getData();

                    if (list != null && list.size() > 0) {
                        adapter.addAll(list);
                        adapter.notifyDataSetChanged();
                    }

                    // The label counts the rows loaded so far, not a server total. Example: a
                    // first reply of 20 rows shows 20, and a second page of 7 makes it 27.
                    if (market == 1) { // A级
                        binding.tDFenLeiRenShu.setText("A级：" + adapter.getAllData().size());
                    } else { // B级
                        binding.tDFenLeiRenShu.setText("B级：" + adapter.getAllData().size());
                    }


                    // A page shorter than 20 rows is taken as the last one, so load-more stops. If
                    // the last page has exactly 20 rows, one more request comes back with 0 rows
                    // and stops it then.
                    if (list.size() < 20) {
                        adapter.stopMore();
                    }

                } else {
                    // A reply with no result or no data also ends load-more.
                    adapter.stopMore();
                }
            }

            @Override
            public void onFinished() {
                dismissDialog();
                super.onFinished();
            }
        }, MyApplication.getInstance().getToken());
    }
}
