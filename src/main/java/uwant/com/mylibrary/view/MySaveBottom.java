/*
 * Bottom popup with one save-style action and a cancel button that reports the action through its
 * own PopCallBack. init inflates the layout and wires both buttons to onClick, which always
 * dismisses first and then calls back only for the action.
 */
package uwant.com.mylibrary.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import uwant.com.mylibrary.R;

public class MySaveBottom extends BasePopupWindows implements View.OnClickListener {
    private PopCallBack back;

    public MySaveBottom(Context ctx) {
        super(ctx);
    }

    @Override
    protected void init() {
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(null);
        this.setAnimationStyle(R.style.style_pop_anim);
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_popupsave, null);
        view.findViewById(R.id.item_popupwindows_Photo).setOnClickListener(this);
        view.findViewById(R.id.item_popupwindows_cancel).setOnClickListener(this);

        this.setContentView(view);
    }
    public void setPopCallBack(PopCallBack back) {
        this.back = back;
    }
    @Override
    public void onClick(View v) {
        // Either button closes the popup; only the action id reaches the callback, always with 0,
        // and only if a callback was set.
        dismiss();
        int i = v.getId();
        if (i == R.id.item_popupwindows_Photo) {
            if (back != null) {
                back.onClick(0);
            }
        }
    }
    public interface PopCallBack {
        void onClick(int id);
    }
}
