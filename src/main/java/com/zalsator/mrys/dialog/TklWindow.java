/*
 * Shows a full-screen popup in one of two layouts chosen at construction by whether a picture URL
 * is given. With a picture it shows the title beside a rounded image and a "查看商品" button; without
 * one it shows only the title and a "搜索" button. The confirm button always runs the caller's
 * listener, and cancel dismisses the popup.
 */
package com.zalsator.mrys.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalsator.mrys.R;
import com.zalsator.mrys.utils.Utils;

public class TklWindow  extends PopupWindow {
    private View mMenuView;
    TextView cancel;
    Context ctx;
    ImageView imageView;
    LinearLayout content,nocontent;
    TextView contentinfo,contentinfo1;
    TextView sure;
    public TklWindow(Activity context,String title,String pic,View.OnClickListener clickListener) {
        super(context);
        ctx = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.tkl_layout,
                null);
        cancel=mMenuView.findViewById(R.id.cancel);
        contentinfo=mMenuView.findViewById(R.id.contentinfo);
        contentinfo1=mMenuView.findViewById(R.id.contentinfo1);
        content=mMenuView.findViewById(R.id.content);
        nocontent=mMenuView.findViewById(R.id.nocontent);
        imageView=mMenuView.findViewById(R.id.pic);
        sure=mMenuView.findViewById(R.id.sure);
       // Only null selects the text-only layout; an empty string still counts as a picture and
       // takes the image branch.
       if (pic!=null){
           content.setVisibility(View.VISIBLE);
           nocontent.setVisibility(View.GONE);
           contentinfo.setText(title);
           // The title and image are filled before setContentView, so the popup is complete when
           // first shown.
           Utils.setRoundedImage(pic,10,3,imageView);
           sure.setText("查看商品");
       }else{
           content.setVisibility(View.GONE);
           nocontent.setVisibility(View.VISIBLE);
           contentinfo1.setText(title);
           sure.setText("搜索");
       }

        this.setContentView(mMenuView);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // One listener serves both layouts, so the caller must already know which case it built to
        // act on the tap.
        sure.setOnClickListener(clickListener);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
