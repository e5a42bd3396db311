/*
 * Flat holder of settings with plain accessors. The first block of fields repeats names found in
 * ModuleChannelBean, except that aspect_ratio is typed Object here rather than String. shareData
 * is also Object, so readers must check the runtime type before casting. Booleans default to
 * false, ints to 0 and references to null, so an unset field cannot be told apart from an explicit
 * false, 0 or null.
 */
package com.zalsator.mrys.bean.main;

public class Param {


    private boolean open_share;
    private String channel_id;
    private String bg_color;
    /**
     * Typed Object, so it can hold any value type, such as a String or a Number; a caller needing
     * a number must test and convert it.
     */
    private Object aspect_ratio;
    private int show_category;
    private int item_from;
    private int show_sort;


    private String url;
    private String title;
    /**
     * id, channel_id and activity_id are all strings, so they are compared with equals, not ==.
     */
    private String id;
    private String title_url;
    private String activity_id;
    /**
     * Typed Object like aspect_ratio, so its structure is unknown here and must be inspected
     * before use.
     */
    private Object shareData;
    private boolean scheme_able;

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public boolean isOpen_share() {
        return open_share;
    }

    public void setOpen_share(boolean open_share) {
        this.open_share = open_share;
    }

    public Object getAspect_ratio() {
        return aspect_ratio;
    }

    public void setAspect_ratio(Object aspect_ratio) {
        this.aspect_ratio = aspect_ratio;
    }

    public String getBg_color() {
        return bg_color;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public int getShow_category() {
        return show_category;
    }

    public void setShow_category(int show_category) {
        this.show_category = show_category;
    }

    public int getItem_from() {
        return item_from;
    }

    public void setItem_from(int item_from) {
        this.item_from = item_from;
    }

    public int getShow_sort() {
        return show_sort;
    }

    public void setShow_sort(int show_sort) {
        this.show_sort = show_sort;
    }

    public String getTitle_url() {
        return title_url;
    }

    public void setTitle_url(String title_url) {
        this.title_url = title_url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getShareData() {
        return shareData;
    }

    public void setShareData(Object shareData) {
        this.shareData = shareData;
    }

    public boolean isScheme_able() {
        return scheme_able;
    }

    public void setScheme_able(boolean scheme_able) {
        this.scheme_able = scheme_able;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }
}
