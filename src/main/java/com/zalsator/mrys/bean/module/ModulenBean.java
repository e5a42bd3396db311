/*
 * Groups a module's products into header_items and items, two separate ProductBean lists,
 * alongside the ModuleChannelBean that holds its channel settings. All three stay null until set,
 * and the lists are stored by reference.
 */
package com.zalsator.mrys.bean.module;

import com.zalsator.mrys.bean.ProductBean;

import java.util.List;

public class ModulenBean {

    private List<ProductBean> header_items;//头项目
    private List<ProductBean> items;//普通项目
    private ModuleChannelBean channel;

    public List<ProductBean> getHeader_items() {
        return header_items;
    }

    public void setHeader_items(List<ProductBean> header_items) {
        this.header_items = header_items;
    }

    public List<ProductBean> getItems() {
        return items;
    }

    public void setItems(List<ProductBean> items) {
        this.items = items;
    }

    public ModuleChannelBean getChannel() {
        return channel;
    }

    public void setChannel(ModuleChannelBean channel) {
        this.channel = channel;
    }
}
