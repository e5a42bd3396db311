/*
 * Read-only title, pic and item_id strings; no setters exist.
 */
package com.zalsator.mrys.bean.tkl;

public class TklBean {

    private String title;
    private String pic;
    private String item_id;

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getItem_id() {
        return item_id;
    }
}
