// Stand-in for Y_DividerItemDecoration's divider: the left, right and bottom lines of one item, in dp.
package com.yanyusong.y_divideritemdecoration;

public class Y_Divider {
    final int[] color = new int[3];
    final float[] width = new float[3];
    final float[] start = new float[3];
    final float[] end = new float[3];
}
