/*
 * Builds a carousel from a ViewPager that fills the frame and a row of dots overlaid along its
 * bottom. setImageResources creates one dot and one page per entry. Image loading and clicks go
 * through the caller's listener. It then starts a self-reposting Runnable that advances one page
 * every DELAY milliseconds and wraps from the last page to the first. A page-change listener
 * recolours the dots, so swipes and automatic turns both keep them in step. pushImageCycle stops
 * the timer.
 */
package com.zalsator.mrys.utils.circle;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalsator.mrys.utils.Utils;

import java.util.ArrayList;

/**
 * Banner carousel: a pager of images that turns every few seconds, with a row of dots.
 */
public class ImageCycleView extends FrameLayout {
    private static final int DELAY = 3000;
    private final ViewPager pager;
    private final LinearLayout indicator;
    /**
     * Each run moves one page and posts itself again, so one post keeps the cycle going until
     * removeCallbacks. E.g. with 3 pages the order is 0, 1, 2, 0.
     */
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % pager.getAdapter().getCount());
            postDelayed(this, DELAY);
        }
    };

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager);
        indicator = new LinearLayout(context);
        int padding = Utils.dp2px(context, 8);
        indicator.setPadding(padding, padding, padding, padding);
        // The indicator is added after the pager, so it draws on top of the pages, and it is
        // pinned to the bottom at full width.
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    /**
     * One page per entry; indicatorGravity (a Gravity value) places the dots.
     */
    public void setImageResources(final ArrayList<ADInfo> infos, final ImageCycleViewListener listener, int indicatorGravity) {
        // Any pending cycle is removed first. Without this, calling setImageResources again would
        // leave two Runnables posting, and the pages would turn twice as often.
        pushImageCycle();
        indicator.removeAllViews();
        indicator.setGravity(indicatorGravity);
        int size = Utils.dp2px(getContext(), 6);
        for (int i = 0; i < infos.size(); i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            // Half a dot's size on each side leaves one dot width between neighbours. E.g. 6 dp
            // dots sit 6 dp apart.
            lp.setMargins(size / 2, 0, size / 2, 0);
            indicator.addView(new View(getContext()), lp);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return infos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the index captured when this page view was built, so it
                        // matches infos and the dot with the same index.
                        listener.onImageClick(infos.get(position), position, v);
                    }
                });
                listener.displayImage(infos.get(position).getUrl(), imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // onPageSelected doesn't fire for the first page set by the adapter, so the first dot is
        // lit here directly.
        select(0);
        // With a single page there is nowhere to turn, so no timer is posted.
        if (infos.size() > 1) {
            postDelayed(cycle, DELAY);
        }
    }

    /**
     * Stops the automatic turning.
     */
    public void pushImageCycle() {
        removeCallbacks(cycle);
    }

    private void select(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // The current dot is opaque white and the others are white at alpha 0x80, about half
            // opacity.
            indicator.getChildAt(i).setBackgroundColor(i == position ? Color.WHITE : 0x80FFFFFF);
        }
    }

    public interface ImageCycleViewListener {
        void onImageClick(ADInfo info, int position, View imageView);

        void displayImage(String imageURL, ImageView imageView);
    }
}
