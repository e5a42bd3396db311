// Stand-in for Android-Coverflow's CoverFlow: a page transformer that shrinks and shifts the side pages.
package me.crosswall.lib.coverflow;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Building sets a transformer: scale is one minus absolute position times scale, at least 0.3;
 * shift is position times space, limited to space.
 */
public class CoverFlow {

    private CoverFlow(final Builder builder) {
        builder.pager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                float scale = Math.max(0.3f, 1 - Math.abs(position * builder.scale));
                page.setScaleX(scale);
                page.setScaleY(scale);
                page.setTranslationX(Math.max(-builder.space, Math.min(builder.space, position * builder.space)));
            }
        });
    }

    public static class Builder {
        private ViewPager pager;
        private float scale;
        private float space;

        public Builder with(ViewPager pager) {
            this.pager = pager;
            return this;
        }

        public Builder scale(float scale) {
            this.scale = scale;
            return this;
        }

        public Builder spaceSize(float space) {
            this.space = space;
            return this;
        }

        public CoverFlow build() {
            return new CoverFlow(this);
        }
    }
}
