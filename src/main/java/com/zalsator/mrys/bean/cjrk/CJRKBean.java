/*
 * A title plus a list of ChildrenBean nodes; the list is null when unset.
 */
package com.zalsator.mrys.bean.cjrk;

import java.util.List;

public class CJRKBean {

    private String title;
    private List<ChildrenBean> children;

    public String getTitle() {
        return title;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }
}
