// Stand-in for Alibaba Baichuan's SDK entry: nothing to set up or release here.
package com.alibaba.baichuan.android.trade;

public class AlibcTradeSDK {

    public static void destory() {
    }
}
