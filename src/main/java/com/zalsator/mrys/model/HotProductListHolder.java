/*
 * Binds one feed item to a product post. The post shows an avatar, name, description, creation
 * time, an optional comment with a copy button, a grid of pictures, and buy and share buttons. The
 * grid uses the inner adapter over the item's picture URLs, and a tap opens ShowRealPhotoActivity
 * with the whole list and the tapped position. Buy opens ProductActivity with the activity id and
 * item id. Share copies the description to the clipboard and then requests a promotion image to
 * share.
 */
package com.zalsator.mrys.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.ProductActivity;
import com.zalsator.mrys.activity.ShowRealPhotoActivity;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.PromotionBean;
import com.zalsator.mrys.bean.fx.FXList;
import com.zalsator.mrys.utils.NestedGridView;
import com.zalsator.mrys.utils.SharePopBottom;
import com.zalsator.mrys.utils.Utils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.request.MyCallBack;
import uwant.com.mylibrary.utils.ToastUtils;

public class HotProductListHolder extends BaseViewHolder<FXList> {
    /**
     * These initializers run right after the BaseViewHolder constructor has inflated
     * item_hot_prod_list, so each lookup finds its view in the new row.
     */
    private LinearLayout comment = $(R.id.comment);
    private TextView name = $(R.id.name);
    private TextView content = $(R.id.content);
    private TextView time = $(R.id.time);
    private TextView comment_content = $(R.id.comment_content);
    private TextView copy = $(R.id.copy);
    private ImageView head = $(R.id.head);
    private ImageView image = $(R.id.image);
    private TextView share = $(R.id.share);
    private TextView buy = $(R.id.buy);

    private NestedGridView gridView = $(R.id.gird);


    public HotProductListHolder(ViewGroup parent) {
        super(parent, R.layout.item_hot_prod_list);

    }

    SharePopBottom sharePopBottom;

    @Override
    public void setData(final FXList data) {

        // Buy is shown only when the item has an id; its listener is set either way, but a hidden
        // button cannot be tapped.
        if (!TextUtils.isEmpty(data.getItem_id())) {
            buy.setVisibility(View.VISIBLE);
        } else {
            buy.setVisibility(View.GONE);
        }
        // The grid is made visible on every bind, even when it ends up with no adapter.
        gridView.setVisibility(View.VISIBLE);
        // The comment block and the copy button show or hide together, so a recycled row loses the
        // previous item's comment when the new one has none.
        if (!TextUtils.isEmpty(data.getComment())) {
            comment.setVisibility(View.VISIBLE);
            copy.setVisibility(View.VISIBLE);
            comment_content.setText("评论：" + data.getComment());
            if (!TextUtils.isEmpty(data.getComment())) {
                copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An analytics event is logged before the comment goes to the clipboard.
                        MobclickAgent.onEvent(getContext(),"tkl_analysis");
                        Utils.copy(getContext(), data.getComment());
                    }
                });
            }
        } else {
            comment.setVisibility(View.GONE);
            copy.setVisibility(View.GONE);
        }
        if (data.getPics() != null && data.getPics().size() > 0) {
            // A new adapter is built on every bind. It reads straight from the item's own picture
            // list.
            MyListAdapter adapter = new MyListAdapter(getContext(), data.getPics());
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The cast needs getPics() to return an ArrayList at runtime, since
                    // putStringArrayListExtra accepts only that type. The position is the grid
                    // index, so tapping the first cell sends 0.
                    getContext().startActivity(new Intent(getContext(), ShowRealPhotoActivity.class).putStringArrayListExtra("picList", (ArrayList<String>) data.getPics()).putExtra("position", position));
                }
            });
        } else {
            // A recycled row drops the previous item's pictures and their click handler
            gridView.setAdapter(null);
            gridView.setOnItemClickListener(null);
        }

        // Set on every bind, so the button always opens the product for the item currently shown.
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //去商品详情页
                getContext().startActivity(new Intent(getContext(), ProductActivity.class).putExtra("activityId", data.getActivity_id()).putExtra("id", data.getItem_id()));
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //副文案复制
                Utils.copy(getContext(), data.getDescription());
                // Runs even with an empty item id, and concatenation sends a null id as "null".
                // The clipboard copy above happens before the request, whatever its outcome.
                create(data.getItem_id() + "", data.getPics() != null && data.getPics().size() > 0 ? data.getPics().get(0) : "", data.getCoupon_money() + "");
            }
        });

        Utils.setRoundedImage(data.getAvatar(), Utils.dp2px(getContext(), 20), 15, head);

        name.setText(data.getName());
        content.setText(data.getDescription());
        time.setText(data.getCreated_at());

    }

    private static final int COMPLETED = 0;

    /**
     * Supplies picture URLs to the grid; each item's id is simply its position.
     */
    class MyListAdapter extends BaseAdapter {
        private List<String> list = new ArrayList<>();
        private LayoutInflater inflater;

        public MyListAdapter(Context context, List<String> list) {
            inflater = LayoutInflater.from(context);
            this.list = list;

        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v;
            // Each call inflates a new item_image view without a parent and loads the URL into it
            // asynchronously.
            v = inflater.inflate(R.layout.item_image, null);

            ImageView image = v.findViewById(R.id.img);

            ImageLoader.getInstance().displayImage(list.get(position), image);
            return v;
        }
    }

    /**
     * Same promotion request as the other feed holders: picture, item id and amount as strings,
     * posted with the user's token.
     */
    private void create(final String id, String pic, String money) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pic", pic);
        map.put("item_id", id);
        map.put("amount", money);
        ApiManager.Post(Url.PROMOTION, map, new MyCallBack<CommonBeanBase<PromotionBean>>() {
            @Override
            public void onSuccess(CommonBeanBase<PromotionBean> result) {
                // A missing result or URL ends quietly; otherwise the URL is both the image and
                // its thumbnail, and the sheet leaves out QZONE.
                if (result != null && result.getResult() != null && !TextUtils.isEmpty(result.getResult().getUrl())) {
                    UMImage image = new UMImage(getContext(), result.getResult().getUrl());
                    UMImage thumb = new UMImage(getContext(), result.getResult().getUrl());
                    image.setThumb(thumb);
                    new ShareAction((Activity) getContext()).withMedia(image).setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.SINA,SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN).open();
                }
            }

            @Override
            public void onError(String errorMessage) {
                // Tells the user when the promotion request fails, as the other feed holders do.
                ToastUtils.showToast(getContext(), "分享失败，请稍后重试");
            }
        }, MyApplication.getInstance().getToken());
    }
}
