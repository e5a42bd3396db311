/*
 * Bottom popup with camera, photo album and cancel buttons that reports the choice through a
 * PopCallBack. init inflates the layout and sends all three buttons to onClick, which closes the
 * popup before passing on the choice. The caller registers the callback with setPopCallBack and
 * can hide the camera option beforehand.
 */
package uwant.com.mylibrary.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import uwant.com.mylibrary.R;

public class MyPopupBottom extends BasePopupWindows implements View.OnClickListener {
    /**
     * Same button as cameraButton; both fields point at the camera view found in init.
     */
    Button item_popupwindows_camera;
    private PopCallBack back;
    View line;
    private Button cameraButton;


    public MyPopupBottom(Context ctx) {
        super(ctx);
    }

    @Override
    protected void init() {
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(null);
        this.setAnimationStyle(R.style.style_pop_anim);
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_popupwindows, null);
        cameraButton = item_popupwindows_camera = view.findViewById(R.id.item_popupwindows_camera);
        item_popupwindows_camera.setVisibility(View.VISIBLE);
        line = view.findViewById(R.id.line);
        view.findViewById(R.id.item_popupwindows_camera).setOnClickListener(this);
        view.findViewById(R.id.item_popupwindows_Photo).setOnClickListener(this);
        view.findViewById(R.id.item_popupwindows_cancel).setOnClickListener(this);

        this.setContentView(view);
    }

    /**
     * 仅展示相册
     */
    public void setOnlyGallery() {
        // Hides only the camera button; notUseCamera also hides the divider line next to it.
        cameraButton.setVisibility(View.GONE);
    }

    public void notUseCamera() {
        item_popupwindows_camera.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
    }

    public void setPopCallBack(PopCallBack back) {
        this.back = back;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first closes the popup for every button, cancel included, before any callback
        // runs.
        dismiss();
        int i = v.getId();
        // Camera reports 0 and album reports 1; cancel and any other id send nothing, and without
        // a registered callback the popup just closes.
        if (i == R.id.item_popupwindows_camera) {
            if (back != null) {
                back.onClick(0);
            }
        } else if (i == R.id.item_popupwindows_Photo) {
            if (back != null) {
                back.onClick(1);
            }
        }
    }

    public interface PopCallBack {
        //0 相机，   1相册
        void onClick(int tag);
    }

}
