/*
 * Toolbar subclass that inflates a shared header layout into itself. Its methods show, hide,
 * relabel and attach click listeners to the header's parts: the title, back icon, left back text,
 * right icon, right text and a centre title group. Every constructor leads into the three-argument
 * one, which runs init to look up the child views; the setters then act on those references. Most
 * setters make their part visible, while the setGone methods hide it, so whichever call comes last
 * decides visibility.
 */
package uwant.com.mylibrary.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import uwant.com.mylibrary.R;
import uwant.com.mylibrary.utils.Utils;

/**
 * 通用头部
 *
 */
public class HeadView extends Toolbar {
    /**
     * Root of the inflated header; gone and setBackGroud act on it and so affect the whole bar.
     */
    private RelativeLayout headLayout;
    private TextView mTitle;
    public TextView commont_head_back_title;
    private View commont_head_line;
    private TextView mFunc_t;
    public ImageView mBack;
    private LinearLayout commont_head_back_layout;
    private LinearLayout commont_head_center_layout;
    private ImageView imageView, centerImage;
    private String themeColor = "";
    private ImageView mFunc;

    /**
     * init runs only after the Toolbar constructor returns, so every child reference is null until
     * then.
     */
    public HeadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public HeadView(Context context) {
        this(context, null);
    }

    public HeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    private void init(Context context) {

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        // Attaching to this makes the toolbar the parent, so the returned view is the toolbar
        // itself and the lookups below search its new children.
        View view = mInflater.inflate(R.layout.common_head, this, true);
        headLayout = view.findViewById(R.id.commont_head_layout);
        mTitle = view.findViewById(R.id.commont_head_title);
        mFunc_t = view.findViewById(R.id.commont_head_func_t);
        mBack = view.findViewById(R.id.commont_head_back);
        mFunc = view.findViewById(R.id.commont_head_func);
        commont_head_back_title = view.findViewById(R.id.commont_head_back_title);
        commont_head_center_layout = view.findViewById(R.id.commont_head_center_layout);
        centerImage = view.findViewById(R.id.commont_head_center_image);
        // Looked up on this rather than on view; both are the same root here because inflate
        // attached the layout to this.
        commont_head_line = findViewById(R.id.commont_head_line);
        commont_head_back_layout = view.findViewById(R.id.commont_head_back_layout);

    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE and applies it to the whole header
     * layout.
     */
    public void gone(int visibility) {
        headLayout.setVisibility(visibility);

    }

    public String getThemeColor() {
        return themeColor;
    }

    //--------------------------------标题栏控制---------------------------------
    public void setGoneTitle() {
        // Only a visible title is switched to GONE; an INVISIBLE title is left as it is.
        if (mTitle != null && mTitle.getVisibility() == VISIBLE) {
            mTitle.setVisibility(GONE);
        }
    }

    /**
     * Text goes to the layout's own title view. A null t keeps the old text but still makes the
     * title visible. Toolbar's constructor may call this before init; with no title view yet it
     * does nothing.
     */
    @Override
    public void setTitle(CharSequence t) {
        if (mTitle != null && t != null) {
            mTitle.setText(t);
        }
        if (mTitle != null) {
            mTitle.setVisibility(View.VISIBLE);
        }
    }

    public void setTitleListener(OnClickListener l) {
        if (mTitle != null) {
            mTitle.setOnClickListener(l);
        }
    }
    //--------------------------------返回键控制---------------------------------

    public void setGoneBack() {
        if (mBack != null && mBack.getVisibility() == VISIBLE) {
            mBack.setVisibility(GONE);
        }
    }

    /**
     * Passing 0 keeps the back icon from the layout and only shows it with the new listener.
     */
    public void setBackListener(OnClickListener l) {
        setBackListener(0, l);
    }

    /**
     * The listener goes on the back layout rather than on the icon, so a tap anywhere in that area
     * finishes the given activity.
     */
    public void setBackFunc(final Activity ctx) {
        commont_head_back_layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ctx.finish();
            }
        });
    }

    public void setBackFuncs(OnClickListener onClickListener) {
        commont_head_back_layout.setOnClickListener(onClickListener);
    }


    /**
     * back is a drawable resource id; 0 keeps the current image.
     */
    public void setBackListener(int back, OnClickListener l) {
        if (mBack != null) {
            mBack.setVisibility(View.VISIBLE);
            mBack.setOnClickListener(l);
            if (back != 0) {
                mBack.setImageResource(back);
            }
        }
    }

    /**
     * Shows text in place of the back icon; INVISIBLE rather than GONE keeps the icon's space, so
     * the layout does not shift.
     */
    public void setFuncLeftTitle(String backTitle, OnClickListener l) {
        commont_head_back_title.setVisibility(View.VISIBLE);
        mBack.setVisibility(View.INVISIBLE);
        commont_head_back_title.setText(backTitle);
        commont_head_back_title.setOnClickListener(l);
    }

    //--------------------------------功能区控制---------------------------------

    public void setGoneFunc() {
        if (mFunc != null && mFunc.getVisibility() == VISIBLE) {
            mFunc.setVisibility(GONE);
        }
    }

    public void setFuncLeftListener(OnClickListener l) {
        setFuncLeftListener(0, l);
    }

    /**
     * edit is an image resource id for the right icon; 0 keeps the current image.
     */
    public void setFuncLeftListener(int edit, OnClickListener l) {

        if (mFunc != null) {
            mFunc.setVisibility(View.VISIBLE);
            mFunc.setOnClickListener(l);
            if (edit != 0) {
                mFunc.setImageResource(edit);
            }
        }
    }

    //--------------------------------功能区T控制---------------------------------

    public void setGoneFuncT() {
        if (mFunc_t != null && mFunc_t.getVisibility() == VISIBLE) {
            mFunc_t.setVisibility(GONE);
        }
    }

    /**
     * A null label keeps the current text; the text view is shown and gets the listener either
     * way.
     */
    public void setFuncRightListener(String edit, OnClickListener l) {

        if (mFunc_t != null) {
            mFunc_t.setVisibility(View.VISIBLE);
            mFunc_t.setOnClickListener(l);
            if (edit != null) {
                mFunc_t.setText(edit);
            }
        }
    }

    public void setFuncTListenerWithRedColor(String edit, OnClickListener l) {

        if (mFunc_t != null) {
            mFunc_t.setVisibility(View.VISIBLE);
            mFunc_t.setOnClickListener(l);
            if (edit != null) {
                mFunc_t.setText(edit);
                // Opaque red in ARGB form; the colour changes only when a label is given, and no
                // other setter here resets it.
                mFunc_t.setTextColor(0xFFFF0000);
            }
        }
    }

    /**
     * The null check is on the right text view, but the listener goes on the centre group. With a
     * null label the listener is still set but neither the title nor the icon changes, and an icon
     * of 0 keeps the current image.
     */
    public void setCenterFuncTListener(String edit, int icon, OnClickListener l) {
        if (mFunc_t != null) {

            commont_head_center_layout.setOnClickListener(l);
            if (edit != null) {
                setTitle(edit);
                if (icon != 0) {
                    centerImage.setImageResource(icon);
                }
            }
        }
    }

    public void setRightFuncTListenerWithHead(String edit, int icon, OnClickListener l) {

        if (mFunc_t != null) {
            mFunc_t.setVisibility(View.VISIBLE);
            if (icon != 0) {

                // setCompoundDrawables draws only within bounds already set on the drawable, so
                // the bounds are set to its minimum size first; an icon of 0 clears any earlier
                // right drawable.
                Drawable drawable = getResources().getDrawable(icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());  //设置边界
                mFunc_t.setCompoundDrawables(null, null, drawable, null);//画在右边

            } else {
                mFunc_t.setCompoundDrawables(null, null, null, null);
            }
            mFunc_t.setOnClickListener(l);
            // The text changes only when Utils.stringIsNull reports the label as non-empty, so an
            // empty label keeps the old text.
            if (!Utils.stringIsNull(edit)) {
                mFunc_t.setText(edit);
            }
        }
    }

    //--------------------------------getter---------------------------------

    public TextView getFunc_t() {
        return mFunc_t;
    }

    public void setFunc_t(String str) {
        mFunc_t.setText(str);
    }

    public ImageView getBack() {
        return mBack;
    }

    public ImageView getFunc() {
        return mFunc;
    }

    /**
     * INVISIBLE keeps the icon's space, unlike setGoneBack, which uses GONE.
     */
    public void noBack() {
        mBack.setVisibility(View.INVISIBLE);
    }

    public void setBackGroud(int color) {
        headLayout.setBackgroundColor(color);
    }

    public void disableLine() {
        commont_head_line.setVisibility(View.GONE);
    }


}
