// Stand-in for Alibaba Baichuan's trade result; no trade is ever reported here.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
