/*
 * Full-screen viewer that swipes through the image URLs in the picList extra, opening at the index
 * in position. Each page is a zoomable PhotoView filled by ImageLoader. A long press stores that
 * page's URL in selectUrl and opens a confirm dialog; confirming downloads the image and saves it
 * to the gallery under a random file name.
 */
package com.zalsator.mrys.activity;

import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.zalsator.mrys.R;
import com.zalsator.mrys.dialog.ClearDialog;
import com.zalsator.mrys.utils.Utils;

import java.util.ArrayList;
import java.util.UUID;

import uk.co.senab.photoview.PhotoView;

public class ShowRealPhotoActivity extends BaseActivity {
	private ViewPager mPager;
	private int position = 0;
	private ArrayList<String> pageViews;
	String selectUrl = null;
	@Override
	protected void setContentLayout() {
		layoutId= R.layout.activity_show_real_photo;
	}

	@Override
	protected void onCreate() {
		mHeadView.setTitle("图片展示");
		pageViews = getIntent().getStringArrayListExtra("picList");
		// Stays at the field's starting value of 0 when the extra is missing.
		position = getIntent().getIntExtra("position", position);
		mPager = findViewById(R.id.viewPager);
		// Turns a 15 dp gap between pages into pixels; a density of 2.0 gives 30 px.
		mPager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));
		mPager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return pageViews.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// instantiateItem returns the page view itself, so the key object and the view are
				// the same instance.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, final int position) {
				PhotoView view=new PhotoView(ShowRealPhotoActivity.this);
				view.setEnabled(true);
				view.setScaleType(ImageView.ScaleType.FIT_CENTER);
				ImageLoader.getInstance().displayImage(pageViews.get(position), view);
				container.addView(view);
				view.setOnLongClickListener(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick(View v) {
						selectUrl = pageViews.get(position);
						tip();
						// Returning false leaves the long press unconsumed by this listener.
						return false;
					}
				});
				return view;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				// Removes a page's view once the pager lets it go, so only pages near the current
				// one stay attached.
				container.removeView((View) object);
			}
		});
		mPager.setCurrentItem(position);
	}

	public void tip() {
		new ClearDialog(ctx, "保存到相册?", "提示", new ClearDialog.IsConfirm() {
			@Override
			public void isConfirm(boolean isConfirm) {
				// Cancelling does nothing, and selectUrl keeps its last value until the next long
				// press.
				if (isConfirm == true) {
					ImageLoader.getInstance().loadImage(selectUrl, new ImageLoadingListener() {
						@Override
						public void onLoadingStarted(String s, View view) {

						}

						@Override
						public void onLoadingFailed(String s, View view, FailReason failReason) {

						}

						@Override
						public void onLoadingComplete(String s, View view, Bitmap bitmap) {
							Utils.saveBmp2Gallery(ctx,bitmap, UUID.randomUUID().toString()+".jpg");
						}

						@Override
						public void onLoadingCancelled(String s, View view) {

						}
					});
				}
			}
		}).showAtLocation(mPager, Gravity.CENTER, 0, 0);
	}
}
