/*
 * Wraps a list of TeamDetailBean, null when unset.
 */
package com.zalsator.mrys.bean.team;

import java.util.List;

public class TeamBean {

    private List<TeamDetailBean> data;

    public List<TeamDetailBean> getData() {
        return data;
    }
}
