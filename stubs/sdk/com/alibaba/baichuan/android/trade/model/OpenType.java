// Stand-in for Alibaba Baichuan's ways of opening a trade page.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Native, H5, Auto
}
