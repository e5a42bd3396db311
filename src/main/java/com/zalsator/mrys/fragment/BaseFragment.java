/*
 * Base for the app's fragments: onCreateView records the host activity and the input method
 * manager, then hands view creation to the subclass's initView. It also offers helpers to hide the
 * soft keyboard, to make a head view's back area finish the activity, and to show and dismiss one
 * progress dialog. showDialog creates that dialog lazily and reuses it; dismissDialog dismisses it
 * and drops the reference, so the next showDialog builds a new one.
 */
package com.zalsator.mrys.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.BaseActivity;

import uwant.com.mylibrary.view.HeadView;
import uwant.com.mylibrary.view.MyProgressDialog;

/**
 * 基础Fragment
 *
 */
@SuppressWarnings("ALL")
public abstract class BaseFragment extends Fragment {
    protected InputMethodManager inputMethodManager;
    /**
     * Stays null when the host activity is not a BaseActivity.
     */
    BaseActivity act;
    private MyProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (getActivity() instanceof BaseActivity) {
            act = (BaseActivity) getActivity();
        }
        // Set before initView runs, so subclasses can use it while building their views.
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        return initView();
    }

    /**
     * 添加布局界面
     */
    public abstract View initView();

    public View f(int id, View v) {
        return v.findViewById(id);
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftKeyboard() {
        // Does nothing when the window's soft input mode is the hidden state, or when no view
        // holds focus.
        if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            // 当前视图已经存在焦点
            if (getActivity().getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(getActivity()
                                .getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private LinearLayout back;

    public void finish(HeadView headView) {
        // A head view without this back layout gets no click handler and the call has no effect.
        back = headView.findViewById(R.id.commont_head_back_layout);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
        }
    }

    /**
     * 关闭对话框
     */
    public void dismissDialog() {
        // Skipped once the fragment is detached (a request answered after the user left) or while
        // the activity is finishing; in that case the dialog reference is kept.
        if (getActivity() == null || getActivity().isFinishing())
            return;
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * 创建对话框
     */
    public void showDialog(CharSequence msg) {
        if (msg == null) {
            msg = "加载中";
        }
        // A delayed load that runs after the fragment is detached shows nothing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // A second showDialog while one is open reuses the same dialog and only replaces its
        // message.
        if (progressDialog == null) {
            progressDialog = new MyProgressDialog(getActivity());
        }
        progressDialog.show();
        progressDialog.setMessage(msg);
    }

}
