// Stand-in for Alibaba Baichuan's page display options; every page opens the same way here.
package com.alibaba.baichuan.android.trade.model;

public class AlibcShowParams {

    public AlibcShowParams(OpenType openType, boolean backUrl) {
    }
}
