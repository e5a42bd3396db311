// Stand-in for Y_DividerItemDecoration's divider builder.
package com.yanyusong.y_divideritemdecoration;

/**
 * Records left, right and bottom lines into one divider, and create hands back that same object
 * each time.
 */
public class Y_DividerBuilder {
    private final Y_Divider divider = new Y_Divider();

    public Y_DividerBuilder setLeftSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        return side(0, isHave, color, widthDp, startPaddingDp, endPaddingDp);
    }

    public Y_DividerBuilder setRightSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        return side(1, isHave, color, widthDp, startPaddingDp, endPaddingDp);
    }

    public Y_DividerBuilder setBottomSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        return side(2, isHave, color, widthDp, startPaddingDp, endPaddingDp);
    }

    private Y_DividerBuilder side(int side, boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        // A false isHave leaves any earlier values for that side in place.
        if (isHave) {
            divider.color[side] = color;
            divider.width[side] = widthDp;
            divider.start[side] = startPaddingDp;
            divider.end[side] = endPaddingDp;
        }
        return this;
    }

    public Y_Divider create() {
        return divider;
    }
}
