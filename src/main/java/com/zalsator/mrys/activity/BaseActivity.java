/*
 * Base for the app's data-bound screens; onCreate(Bundle) runs a fixed setup sequence. First
 * setContentLayout sets layoutId, then setView inflates it, then init sets ctx and wires the
 * header. Next it requests permissions, starts push, registers the activity with the application,
 * and finally calls the subclass onCreate(). Because of this order, layoutId must be set in
 * setContentLayout, and binding and ctx are ready by the time the subclass hook runs. It also
 * supplies a shared progress dialog and a helper for hiding the keyboard.
 */
package com.zalsator.mrys.activity;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.umeng.message.PushAgent;

import uwant.com.mylibrary.permission.AskAgainCallback;
import uwant.com.mylibrary.permission.PermissionEnum;
import uwant.com.mylibrary.permission.PermissionManager;
import uwant.com.mylibrary.permission.SimpleCallback;
import uwant.com.mylibrary.utils.ToastUtils;
import uwant.com.mylibrary.view.HeadView;
import uwant.com.mylibrary.view.MyProgressDialog;

/**
 * Activity基类
 * 定制Activity基础流程
 */

public abstract class BaseActivity<T extends ViewDataBinding> extends FragmentActivity implements View.OnClickListener {
    /**
     * 上下文
     */
    protected Context ctx;
    /**
     * 系统window管理器
     */
    protected WindowManager wm;

    /**
     * Set by setView only when isNeedBound returns true; otherwise it stays null.
     */
    protected T binding;



    protected boolean needBind = true;

    /**
     * Subclasses override this to return false for a plain setContentView with no binding.
     */
    protected boolean isNeedBound() {
        return needBind;

    }

    /**
     * layout
     */
    protected int layoutId;


    /**
     * MyProgressDialog
     */
    private MyProgressDialog progressDialog;

    private MyApplication application;

    public HeadView mHeadView;

    public void hookHeadView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        // It must run before setView, which inflates layoutId.
        setContentLayout();
        setView();
        init();

        // Runs after init because it casts ctx, which init assigns.
        verifyStoragePermissions();

        PushAgent.getInstance(this).onAppStart();
        if (application == null) {
            application = MyApplication.getInstance();
        }
        MyApplication.getInstance().addAct(this);
        onCreate();
        // Assigned only after the subclass onCreate() returns, so hideSoftKeyboard cannot be used
        // before then.
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }

    protected void setView() {//扩展 重写 使用的是否绑定回掉   添加自定义的viewlayout时需调用此方法  而不能使用setContentLayout();
        if (isNeedBound()) {
            binding = DataBindingUtil.setContentView(this, layoutId);
        } else {
            setContentView(layoutId);
        }

    }

    protected abstract void setContentLayout();


    /**
     * 页面基础功能初始化
     */
    public void init() {
        ctx = this;
        // If the layout has no view with this id, mHeadView stays null and hookHeadView is
        // skipped.
        mHeadView = findViewById(R.id.headView);

        if (mHeadView != null) {
            // Header back taps go to this activity's onClick, which does nothing here unless a
            // subclass overrides it.
            mHeadView.setBackFunc(this);
            hookHeadView();
        }

    }

    /**
     * 子类实现 用来重写activity的onCreate方法
     */
    protected abstract void onCreate();

    /**
     * 简单点击事件空实现
     *
     * @param v
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * shw加载进度条
     *
     * @param msg
     */
    public void showDialog(CharSequence msg) {
        // A null message falls back to the default loading text; the call does nothing once the
        // activity is finishing.
        if (msg == null)
            msg = "加载中";
        if (!isFinishing()) {
            // The dialog is created lazily and reused across calls until dismissDialog clears it.
            if (progressDialog == null)
                progressDialog = new MyProgressDialog(this);

            progressDialog.show();
            progressDialog.setMessage(msg);
        }
    }

    /**
     * 关闭加载进度
     */

    public void dismissDialog() {
        if (!isFinishing() && progressDialog != null) {

            progressDialog.dismiss();
            // Clearing the field makes the next showDialog build a new dialog.
            progressDialog = null;
        }
    }

    protected InputMethodManager inputMethodManager;

    /**
     * 隐藏键盘
     */
    public void hideSoftKeyboard() {
        {
            // Nothing happens when the window's soft input mode is STATE_HIDDEN or when no view
            // has focus.
            if (getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            } else {
                if (getCurrentFocus() != null)
                    inputMethodManager.hideSoftInputFromWindow(
                            getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    public void verifyStoragePermissions() {
        // Requests eight permissions at once under key 600. If not all of them are granted, a
        // toast is shown and the activity finishes, so any subclass screen closes when even one is
        // denied.
        PermissionManager.with((Activity) ctx)
                .key(600)
                .permission(PermissionEnum.GET_ACCOUNTS, PermissionEnum.ACCESS_FINE_LOCATION, PermissionEnum.CAMERA, PermissionEnum.WRITE_EXTERNAL_STORAGE, PermissionEnum.READ_EXTERNAL_STORAGE, PermissionEnum.RECORD_AUDIO, PermissionEnum.CALL_PHONE, PermissionEnum.READ_PHONE_STATE)
                .askAgain(true)
                .askAgainCallback(new AskAgainCallback() {
                    @Override
                    public void showRequestPermission(UserResponse response) {
                    }
                })
                .callback(new SimpleCallback() {
                    @Override
                    public void result(boolean allPermissionsGranted) {
                        if (!allPermissionsGranted) {
                            ToastUtils.showToast(ctx, "需要对应权限才能进行操作");
                            finish();
                        }
                    }
                }).ask();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result so the PermissionManager callback set up in
        // verifyStoragePermissions is invoked.
        PermissionManager.handleResult(requestCode, permissions, grantResults);
    }

}
