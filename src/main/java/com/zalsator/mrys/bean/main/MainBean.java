/*
 * Groups a list of AlbumsBean with five BannerBean holders, three lists and two single objects, so
 * one BannerBean shape serves banner_list, channels, module_list, mid_banner and top_banner alike.
 * Every field is null until its setter runs, so callers must check before iterating a list or
 * reading a banner.
 */
package com.zalsator.mrys.bean.main;

import java.util.List;

public class MainBean {

    private List<AlbumsBean> albums;
    private List<BannerBean> banner_list;
    private List<BannerBean> channels;
    /**
     * A single object rather than a list, like top_banner; null when absent.
     */
    private BannerBean mid_banner;
    private List<BannerBean> module_list;
    private BannerBean top_banner;

    public List<AlbumsBean> getAlbums() {
        return albums;
    }

    public void setAlbums(List<AlbumsBean> albums) {
        this.albums = albums;
    }

    public List<BannerBean> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<BannerBean> banner_list) {
        this.banner_list = banner_list;
    }

    public List<BannerBean> getChannels() {
        return channels;
    }

    public void setChannels(List<BannerBean> channels) {
        this.channels = channels;
    }

    public BannerBean getMid_banner() {
        return mid_banner;
    }

    public void setMid_banner(BannerBean mid_banner) {
        this.mid_banner = mid_banner;
    }

    public List<BannerBean> getModule_list() {
        return module_list;
    }

    public void setModule_list(List<BannerBean> module_list) {
        this.module_list = module_list;
    }

    public BannerBean getTop_banner() {
        return top_banner;
    }

    public void setTop_banner(BannerBean top_banner) {
        this.top_banner = top_banner;
    }
}
