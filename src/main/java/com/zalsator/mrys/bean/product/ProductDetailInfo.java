/*
 * Pairs a BaseInfo with an ExtendsInfo and, by extending TokenBean, also inherits TokenBean's
 * members; both parts stay null until their setters run.
 */
package com.zalsator.mrys.bean.product;

import uwant.com.mylibrary.bean.request.TokenBean;

public class ProductDetailInfo extends TokenBean{

    private BaseInfo base_info;
    private ExtendsInfo extend_info;

    public BaseInfo getBase_info() {
        return base_info;
    }

    public void setBase_info(BaseInfo base_info) {
        this.base_info = base_info;
    }

    public ExtendsInfo getExtend_info() {
        return extend_info;
    }

    public void setExtend_info(ExtendsInfo extend_info) {
        this.extend_info = extend_info;
    }
}
