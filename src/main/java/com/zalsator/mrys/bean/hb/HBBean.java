/*
 * Holds two SubBean lists, mt_list and dp_list, passed in and handed back by reference; neither is
 * created here, so both stay null until set.
 */
package com.zalsator.mrys.bean.hb;

import java.util.List;

public class HBBean {

    private List<SubBean> mt_list;
    private List<SubBean> dp_list;

    public List<SubBean> getMt_list() {
        return mt_list;
    }

    public void setMt_list(List<SubBean> mt_list) {
        this.mt_list = mt_list;
    }

    public List<SubBean> getDp_list() {
        return dp_list;
    }

    public void setDp_list(List<SubBean> dp_list) {
        this.dp_list = dp_list;
    }
}
