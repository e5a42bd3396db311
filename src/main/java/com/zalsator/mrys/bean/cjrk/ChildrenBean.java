/*
 * Tree node holding title, logo and url strings and its own child list.
 */
package com.zalsator.mrys.bean.cjrk;

import java.util.List;

public class ChildrenBean {

    private String title;
    private String logo;
    private String url;
    /**
     * The self-typed list lets nodes nest to any depth; treat null as no children.
     */
    private List<ChildrenBean> children;

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getUrl() {
        return url;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }
}
