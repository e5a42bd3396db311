package uwant.com.mylibrary.view;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * Base of the bottom popups: keeps the context, then lets the subclass build its content.
 */
public abstract class BasePopupWindows extends PopupWindow {
    protected Context ctx;

    public BasePopupWindows(Context ctx) {
        super(ctx);
        this.ctx = ctx;
        init();
    }

    protected abstract void init();
}
