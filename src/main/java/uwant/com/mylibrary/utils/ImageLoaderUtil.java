/*
 * Static Glide helpers that load a URL or resource into an ImageView with DiskCacheStrategy.ALL.
 * They also clear caches and fetch a Bitmap while blocking. Loads use the Context saved by
 * initImageLoad, so that call must come first. LoadImage(ImageView, int) and the "imageurl"
 * binding adapter do nothing while no context is saved, and the other loaders pass the saved value
 * to Glide.with unchecked.
 */
package uwant.com.mylibrary.utils;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.concurrent.ExecutionException;

/**
 * 默认需要applicationContext
 */
public class ImageLoaderUtil {
    static Context myContext;
    private static int loadMax = 1024 * 1024 * 10;
    private static Bitmap.Config config = Bitmap.Config.RGB_565;
    public static int DEFAULT_HEAD = 0;
    public static int DEFAULT_QUADRATE = 0;
    public static int DEFAULT_RETANGLE = 0;

    public static void initImageLoad(Context context) {
        myContext = context;
    }

    public static void LoadImage(ImageView imageView, String url) {

        isInit();
        // thumbnail(0.1f) shows a tenth-size version of the same image while the full one loads.
        Glide.with(myContext)
                .load(url).thumbnail(0.1f).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void LoadImage(ImageView imageView, int id) {
        if (myContext != null)
            Glide.with(myContext).load(id).thumbnail(0.1f).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * 加载网络图片，以本地资源作为缩略图
     */
    public static void LoadImage(ImageView imageView, int seatImageId, String url) {

        isInit();
        // The local resource loads as the thumbnail, so it shows until the URL image arrives.
        DrawableRequestBuilder<Integer> thumbnailRequest = Glide
                .with(myContext)
                .load(seatImageId);
        Glide.with(myContext)
                .load(url)
                .thumbnail(thumbnailRequest)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);

    }

    /**
     * 加载本地资源图片，以另一本地资源作为缩略图
     */
    public static void LoadImage(ImageView imageView, int seatImageId, int id) {

        isInit();
        DrawableRequestBuilder<Integer> thumbnailRequest = Glide
                .with(myContext)
                .load(seatImageId);
        Glide.with(myContext).load(id).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(thumbnailRequest).into(imageView);


    }

    //清理内存缓存
    public static void clearMemory(Context context) {
        Glide.get(context).clearMemory();
    }

    //清理磁盘
    public static void clearDiskMemory() {
        isInit();
        // Each call starts a new thread.
        new Thread() {
            @Override
            public void run() {
                Glide.get(myContext).clearDiskCache();
                //删除缓存方法  这个方法必须在子线程中执行哦
            }
        }.start();
    }

    /**
     * 加载图片
     * @param imageView
     * @param url
     */
    @BindingAdapter("imageurl")
    public static void imageLoader(ImageView imageView, String url) {
     // With no saved context the call returns silently and the view keeps its current image.
     if(myContext!=null)
     Glide.with(myContext).load(url).thumbnail(0.1f).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    private static void isInit() {
        if ((myContext) == null) {
        }
    }

    public static Bitmap getBitMap(Context ctx, String url) {
        isInit();

        Bitmap bitmap = null;
        try {
            // Uses the given ctx rather than the saved one. It blocks the calling thread until
            // Glide delivers a 500x500 center-cropped bitmap.
            bitmap = Glide.with(ctx)
                    .load(url)
                    .asBitmap()
                    .centerCrop()
                    .into(500, 500)
                    .get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        // Null when the wait is interrupted or the load fails.
        return bitmap;
    }


}
