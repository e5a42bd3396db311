/*
 * need_update reads false and download_url null until code outside the class assigns them.
 */
package com.zalsator.mrys.bean;

public class Version {

    private boolean need_update;
    private String download_url;

    public boolean isNeed_update() {
        return need_update;
    }

    public String getDownload_url() {
        return download_url;
    }
}
