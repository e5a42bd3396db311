/*
 * Places children in rows that wrap at the right padding edge. Measuring and laying out share one
 * walk, place: onMeasure first measures every child, then runs place without moving anything to
 * learn the total height, and onLayout runs it again to position the children. Both passes must
 * see the same measured sizes and width, or rows would break at different children. setChildren
 * swaps the whole child list at once.
 */
package com.zalsator.mrys.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Lays its children out left to right in rows, wrapping when a row is full. Children carry
 * MarginLayoutParams.
 */
public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChildren(List<View> children) {
        removeAllViews();
        for (View child : children) {
            addView(child);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            // Each child gets the parent's own specs with nothing marked as used, so its width can
            // be as large as the full row.
            measureChildWithMargins(getChildAt(i), widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
        // place returns the bottom of the last row, which already includes the top padding, so
        // only the bottom padding is added.
        int height = place(width, false) + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(r - l, true);
    }

    /**
     * Walks the rows for the given width, laying the children out if asked, and returns the
     * bottom of the last row.
     */
    private int place(int width, boolean layout) {
        int right = width - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A new row starts only when the child would pass the right edge and the row already
            // holds something, so a child wider than the whole row still sits alone on its own
            // row. E.g. width 300, no padding, 120-wide children: the third has x = 240 and 240 +
            // 120 > 300, so it opens row two at y = the taller of the first two.
            if (x + w > right && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            if (layout) {
                child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            }
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        return y + rowHeight;
    }
}
