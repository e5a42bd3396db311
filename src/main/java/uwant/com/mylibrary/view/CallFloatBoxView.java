/*
 * Shows one draggable overlay window holding a SurfaceView, and removes it again, all through
 * static fields, so at most one box exists per process. showFloatBox stores the WindowManager and
 * the inflated view, sets isShown and adds the window. hideFloatBox uses the same fields to remove
 * the window and clear the flag, so it only does anything after a show. Once the box is shown,
 * other code reaches its drawing surface through the public surfaceView field.
 */
package uwant.com.mylibrary.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import org.xutils.common.util.DensityUtil;

import uwant.com.mylibrary.R;

/**
 * 来电显示类
 */

public class CallFloatBoxView {

    /**
     * Window manager saved by the show call; the drag listener and hideFloatBox both reuse it.
     */
    private static WindowManager wm;
    private static View mView;
    public static SurfaceView surfaceView;
    /**
     * Blocks a second window from being added; it is set before the view is added and cleared only
     * when hideFloatBox removes the view.
     */
    private static Boolean isShown = false;
    private static Context mContext;

    /**
     * 显示来电悬浮图标
     */
    public static void showFloatBox(Context context) {
        // Repeat calls while the box is shown return at once, keeping the existing window and the
        // context stored first.
        if (isShown) {
            return;
        }
        mContext = context;
        isShown = true;
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // The version checks pick a type by SDK level, but that value is overwritten before the
        // window is added.
        int type;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                type = WindowManager.LayoutParams.TYPE_PHONE;
            } else {
                type = WindowManager.LayoutParams.TYPE_TOAST;
            }
        } else {
            type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = type;
        // 最终固定使用 TYPE_TOAST
        params.type = type = WindowManager.LayoutParams.TYPE_TOAST;

        //LayoutParams.FLAG_NOT_FOCUSABLE     此窗口无法获取输入焦点,不影响后面的事件
        //WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL  不阻塞事件传递到后面的窗口
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        params.format = PixelFormat.TRANSLUCENT;
        // The size is 150 by 90 dp converted to pixels by DensityUtil; at a density of 2.0 that is
        // 300 by 180 px.
        params.width = DensityUtil.dip2px(150.0F);
        params.height = DensityUtil.dip2px(90.0F);
        params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        // With LEFT gravity, x is the offset from the left edge, so starting at the full screen
        // width pushes the box toward the right edge; y of 0 keeps it vertically centred.
        params.x = context.getResources().getDisplayMetrics().widthPixels;
        params.y = 0;

        //使用LayoutInflater获取到子窗口的View
        mView = LayoutInflater.from(context).inflate(R.layout.pop_view, null);
        surfaceView = mView.findViewById(R.id.view);

        //拖动悬浮窗
        mView.setOnTouchListener(new View.OnTouchListener() {
            // oldOffsetX/Y hold the window position from when a drag began; tag is 0 while that
            // start is still being captured and 1 once a move has happened.
            int oldOffsetX;
            int oldOffsetY;
            int tag = 0;

            float lastX;
            float lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                float x = event.getX();
                float y = event.getY();

                // While tag is 0, every event re-reads the current position, so the start point
                // follows the window until the first move freezes it.
                if (tag == 0) {
                    oldOffsetX = params.x;// 偏移量
                    oldOffsetY = params.y;// 偏移量
                }
                if (action == MotionEvent.ACTION_DOWN) {
                    // lastX/lastY are set only on DOWN, so each MOVE adds a third of the distance
                    // from the down point, not from the previous event.
                    lastX = x;
                    lastY = y;
                } else if (action == MotionEvent.ACTION_MOVE) {
                    // The cast truncates the float delta before the integer division: a 31.8 px
                    // delta becomes 31 and then 10 px of window movement.
                    params.x += (int) (x - lastX) / 3;// 减小偏移量,防止过度抖动
                    params.y += (int) (y - lastY) / 3;// 减小偏移量,防止过度抖动
                    tag = 1;
                    if (mView != null)
                        wm.updateViewLayout(mView, params); // 刷新显示
                } else if (action == MotionEvent.ACTION_UP) {
                    int newOffsetX = params.x;
                    int newOffsetY = params.y;
                    // A gesture that moved the window more than 20 px on either axis re-arms the
                    // start capture; a smaller nudge leaves tag at 1, so the earlier start
                    // position stays.
                    if (Math.abs(oldOffsetX - newOffsetX) > 20 || Math.abs(oldOffsetY - newOffsetY) > 20) {
                        tag = 0;
                    }
                }

                // Returning true consumes every event, so the rest of the drag sequence keeps
                // arriving here.
                return true;
            }
        });
        wm.addView(mView, params);

    }

    /**
     * 隐藏悬浮图标
     *
     * @return 已移除返回 100，否则返回 0
     */
    public static int hideFloatBox() {
        // Returns 0 when nothing is shown or no view is held, and 100 only after the window was
        // removed and the state cleared.
        if (!isShown) {
            return 0;
        }

        if (mView != null) {
            wm.removeView(mView);
            isShown = false;
            mView = null;
            return 100;
        }
        return 0;

    }
}
