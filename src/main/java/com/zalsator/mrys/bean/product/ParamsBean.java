/*
 * Holds one string, tb_oauth_url, which stays null until setTb_oauth_url is called.
 */
package com.zalsator.mrys.bean.product;

public class ParamsBean {
    private String tb_oauth_url;

    public String getTb_oauth_url() {
        return tb_oauth_url;
    }

    public void setTb_oauth_url(String tb_oauth_url) {
        this.tb_oauth_url = tb_oauth_url;
    }
}
