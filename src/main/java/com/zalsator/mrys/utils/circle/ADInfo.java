/*
 * One carousel entry: the image url that ImageCycleView hands to its listener for loading, and the
 * banner passed back on click.
 */
package com.zalsator.mrys.utils.circle;

import com.zalsator.mrys.bean.main.BannerBean;

public class ADInfo {

    private String url;
    private BannerBean bannerBean;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public BannerBean getBannerBean() {
        return bannerBean;
    }

    public void setBannerBean(BannerBean bannerBean) {
        this.bannerBean = bannerBean;
    }
}
