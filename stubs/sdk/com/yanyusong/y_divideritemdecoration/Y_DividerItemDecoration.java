// Stand-in for Y_DividerItemDecoration: leaves room for and draws the side lines each item's divider asks for.
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Asks getDivider for each item's divider by its layout position, reserves the left, right and
 * bottom widths in pixels (dp times density, truncated), and draws each side as a rectangle in its
 * colour.
 */
public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final float density;
    private final Paint paint = new Paint();

    public Y_DividerItemDecoration(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public abstract Y_Divider getDivider(int itemPosition);

    private Y_Divider divider(View view) {
        return getDivider(((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Y_Divider d = divider(view);
        outRect.set((int) (d.width[0] * density), 0, (int) (d.width[1] * density), (int) (d.width[2] * density));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        float s = density;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            Y_Divider d = divider(v);
            rect(c, d.color[0], v.getLeft() - d.width[0] * s, v.getTop() + d.start[0] * s, v.getLeft(), v.getBottom() - d.end[0] * s);
            rect(c, d.color[1], v.getRight(), v.getTop() + d.start[1] * s, v.getRight() + d.width[1] * s, v.getBottom() - d.end[1] * s);
            rect(c, d.color[2], v.getLeft() + d.start[2] * s, v.getBottom(), v.getRight() - d.end[2] * s, v.getBottom() + d.width[2] * s);
        }
    }

    private void rect(Canvas c, int color, float left, float top, float right, float bottom) {
        paint.setColor(color);
        c.drawRect(left, top, right, bottom, paint);
    }
}
