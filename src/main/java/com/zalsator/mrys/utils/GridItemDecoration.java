/*
 * Draws dividers for a two-column grid by building each item position's divider in the
 * Y_DividerItemDecoration hook.
 */
package com.zalsator.mrys.utils;

import android.content.Context;
import android.graphics.Color;

import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

public class GridItemDecoration extends Y_DividerItemDecoration {
    public GridItemDecoration(Context context) {
        super(context);
    }

    //设置分割线长什么样子（类似java项目里面的view）
    @Override
    public Y_Divider getDivider(int itemPosition) {
        Y_Divider divider=null;
        // Parity picks the side. Position 4 gives 0, so it gets a right line; position 3 gives 1,
        // so it gets a left line. Both get a bottom line of width 5, side lines have width 0, and
        // all use the same light grey.
        switch (itemPosition % 2){
            case 0:
                divider = new Y_DividerBuilder()
                        .setRightSideLine(true,  Color.parseColor("#f6f6f6"), 0,0,0)
                        .setBottomSideLine(true, Color.parseColor("#f6f6f6"),5,0,0)
                        .create();
                break;
            case 1:
                divider = new Y_DividerBuilder()
                        .setLeftSideLine(true,  Color.parseColor("#f6f6f6"), 0,0,0)
                        .setBottomSideLine(true, Color.parseColor("#f6f6f6"),5,0,0)
                        .create();
                break;

        }
        return divider;  //分割线
    }
}
