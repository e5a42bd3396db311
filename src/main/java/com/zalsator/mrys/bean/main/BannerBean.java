/*
 * Read-only banner record of six strings, an int need_login and a nested TargetBean.
 */
package com.zalsator.mrys.bean.main;

public class BannerBean {

    private String id;
    private String title;
    private String sub_title;
    private String img_url;
    private String logo;
    private String url;
    /**
     * An int that is 0 when unset; the class only returns it.
     */
    private int need_login;
    /**
     * Null when absent, so check it before reading routeName or params.
     */
    private TargetBean target;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getLogo() {
        return logo;
    }

    public String getUrl() {
        return url;
    }

    public int getNeed_login() {
        return need_login;
    }

    public TargetBean getTarget() {
        return target;
    }
}
