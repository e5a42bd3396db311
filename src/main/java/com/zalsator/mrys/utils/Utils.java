/*
 * Holds stateless static helpers that screens call directly. They read the application context and
 * login token through MyApplication, turn banner targets into activity intents, load images
 * through ImageLoader, register push tags through PushAgent, and set up EasyRecyclerView lists.
 * Each list setup ends by showing the refresh spinner and starting the first load itself, so
 * callers need no separate first request.
 */
package com.zalsator.mrys.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.LoginActivity;
import com.zalsator.mrys.activity.ModuleActivity;
import com.zalsator.mrys.activity.ProductActivity;
import com.zalsator.mrys.activity.WebActivity;
import com.zalsator.mrys.bean.main.BannerBean;
import com.zalsator.mrys.bean.main.Param;
import com.zalsator.mrys.bean.main.TargetBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import uwant.com.mylibrary.utils.ToastUtils;

public class Utils {

    /**
     * The installed versionName (as MineFragment.getVersion reads it), or "" when it can't be read.
     */
    public static String getVersion() {
        try {
            return MyApplication.applicationContext.getPackageManager().getPackageInfo(MyApplication.applicationContext.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getWebEnv() {
        return "";
    }

    public static int dp2px(Context context, int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px rather than 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean lacksPermission(Context context, String permission) {
        // Only an explicit PERMISSION_DENIED counts as lacking; a granted permission returns
        // false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is "text", the same label getCopy uses when it empties the clipboard.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showToast(context, "复制成功");
    }

    /**
     * Returns the clipboard text once: the clipboard is emptied after reading.
     */
    public static String getCopy(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        // When there is no clip, no item, or empty text in the first item, the method returns an
        // empty string and leaves the clipboard unchanged.
        if (clip == null || clip.getItemCount() == 0 || TextUtils.isEmpty(clip.getItemAt(0).getText())) {
            return "";
        }
        // The clip object was read above, so the clipboard can be emptied here and its text can
        // still be returned below.
        cm.setPrimaryClip(ClipData.newPlainText("text", ""));
        return clip.getItemAt(0).getText().toString();
    }

    /**
     * True when the entry needs login and there is no token; LoginActivity is then started.
     */
    public static boolean isGoLoginActivity(Context context, int needLogin) {
        // needLogin 1 marks an entry that needs a signed-in user; any other value passes without a
        // check.
        if (needLogin == 1 && TextUtils.isEmpty(MyApplication.getInstance().getToken())) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return true;
        }
        return false;
    }

    /**
     * Opens a banner or channel by its target: Web/ShareApp a web page, Detail a product, any
     * other route the zone list.
     */
    public static void handleBean(Context context, BannerBean bean) {
        TargetBean target = bean.getTarget();
        if (target == null || target.getParams() == null) {
            return;
        }
        Param params = target.getParams();
        // Route names are compared case-sensitively against constants, so a null route name falls
        // through to the last branch. Web and ShareApp open nothing when the url is empty.
        if ("Web".equals(target.getRouteName()) || "ShareApp".equals(target.getRouteName())) {
            if (!TextUtils.isEmpty(params.getUrl())) {
                context.startActivity(new Intent(context, WebActivity.class).putExtra("url", params.getUrl()).putExtra("title", params.getTitle()));
            }
        } else if ("Detail".equals(target.getRouteName())) {
            // Detail opens the product screen with the product id and its activity id from params.
            context.startActivity(new Intent(context, ProductActivity.class).putExtra("id", params.getId()).putExtra("activityId", params.getActivity_id()));
        } else {
            // Every other route opens ModuleActivity. The title and id come from the banner
            // itself, while sort, background colour and category flags come from params.
            Bundle bundle = new Bundle();
            bundle.putString("title", bean.getTitle());
            bundle.putInt("show_sort", params.getShow_sort());
            bundle.putString("bg_color", params.getBg_color());
            bundle.putString("id", bean.getId());
            bundle.putInt("show_category", params.getShow_category());
            context.startActivity(new Intent(context, ModuleActivity.class).putExtras(bundle));
        }
    }

    /**
     * corners is a mask of the rounded corners: 1 top left, 2 top right, 4 bottom left, 8 bottom
     * right (3 = top ones, 15 = all).
     */
    public static void setRoundedImage(String url, int radius, final int corners, ImageView imageView) {
        // RoundedDrawable rounds all four corners. The draw override then paints a cornerRadius
        // square over each corner whose bit is clear, making that corner square again. E.g.
        // corners 3 sets bits 1 and 2, so the top corners stay round and both bottom ones are
        // covered.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(radius) {
                    @Override
                    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
                        imageAware.setImageDrawable(new RoundedDrawable(bitmap, cornerRadius, margin) {
                            @Override
                            public void draw(Canvas canvas) {
                                super.draw(canvas);
                                RectF r = mRect;
                                // The squares use the drawable's own paint, which carries the
                                // bitmap shader, so they show the image rather than a flat colour.
                                if ((corners & 1) == 0) {
                                    canvas.drawRect(r.left, r.top, r.left + cornerRadius, r.top + cornerRadius, paint);
                                }
                                if ((corners & 2) == 0) {
                                    canvas.drawRect(r.right - cornerRadius, r.top, r.right, r.top + cornerRadius, paint);
                                }
                                if ((corners & 4) == 0) {
                                    canvas.drawRect(r.left, r.bottom - cornerRadius, r.left + cornerRadius, r.bottom, paint);
                                }
                                if ((corners & 8) == 0) {
                                    canvas.drawRect(r.right - cornerRadius, r.bottom - cornerRadius, r.right, r.bottom, paint);
                                }
                            }
                        });
                    }
                })
                .build();
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }

    public static void saveBmp2Gallery(Context context, Bitmap bmp, String fileName) {
        // The file goes into the shared Pictures directory under fileName, written as JPEG at
        // quality 100 whatever extension the name has.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName);
        try {
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            // insertImage also adds the bitmap through the media provider so the gallery lists it;
            // this is a separate entry from the file written above.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, fileName, null);
            ToastUtils.showToast(context, "已保存到相册");
        } catch (IOException e) {
            ToastUtils.showToast(context, "保存失败");
        }
    }

    /**
     * Moves the push tag from the old user type to the new one and sets the user id as alias.
     */
    public static void bindPush(Context context, String oldTag, String newTag, String userId) {
        PushAgent pushAgent = PushAgent.getInstance(context);
        TagManager.TCallBack callBack = new TagManager.TCallBack() {
            @Override
            public void onMessage(boolean isSuccess, ITagManager.Result result) {
                Log.e("API", "TAG " + isSuccess);
            }
        };
        // With no old tag, nothing is deleted and the new tag is only added. Both tag calls share
        // one callback that just logs the outcome.
        if (!TextUtils.isEmpty(oldTag)) {
            pushAgent.getTagManager().deleteTags(callBack, oldTag);
        }
        pushAgent.getTagManager().addTags(callBack, newTag);
        // The user id becomes the alias of type user_id, so pushes can be addressed to that user.
        pushAgent.setAlias(userId, "user_id", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                Log.e("API", "ALIAS " + isSuccess);
            }
        });
    }

    /**
     * Vertical list with load-more; the item click listener is set on the adapter before init
     * attaches the adapter.
     */
    public static void initListView(Context context, EasyRecyclerView recyclerView, RecyclerView.ItemDecoration decoration, RecyclerArrayAdapter adapter, PullListener listener, RecyclerArrayAdapter.OnItemClickListener itemClickListener) {
        adapter.setOnItemClickListener(itemClickListener);
        init(recyclerView, new LinearLayoutManager(context), decoration, adapter, listener, true);
    }

    /**
     * A list without load-more: refresh only.
     */
    public static void initListViewNoMore(Context context, EasyRecyclerView recyclerView, RecyclerView.ItemDecoration decoration, RecyclerArrayAdapter adapter, PullListener listener, RecyclerArrayAdapter.OnItemClickListener itemClickListener) {
        adapter.setOnItemClickListener(itemClickListener);
        init(recyclerView, new LinearLayoutManager(context), decoration, adapter, listener, false);
    }

    public static void initGridView(Context context, EasyRecyclerView recyclerView, RecyclerView.ItemDecoration decoration, RecyclerArrayAdapter adapter, PullListener listener) {
        // Two columns; the adapter's span lookup decides which items, such as its footer views,
        // fill both spans.
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        manager.setSpanSizeLookup(adapter.obtainGridSpanSizeLookUp(2));
        init(recyclerView, manager, decoration, adapter, listener, true);
    }

    /**
     * Wires the list and starts its first load through the refresh listener.
     */
    private static void init(EasyRecyclerView recyclerView, RecyclerView.LayoutManager manager, RecyclerView.ItemDecoration decoration, RecyclerArrayAdapter adapter, PullListener listener, boolean more) {
        // The order of calls matters: the adapter and listener must be in place before the refresh
        // below starts the first load.
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
        recyclerView.setRefreshListener(listener);
        if (more) {
            // The same listener also serves as the adapter's more listener, so one object handles
            // both pull-to-refresh and load-more.
            adapter.setMore(R.layout.view_more, listener);
            adapter.setNoMore(R.layout.view_nomore);
        }
        // The spinner is shown, and onRefresh is then called directly to load the first page.
        recyclerView.setRefreshing(true);
        listener.onRefresh();
    }
}
