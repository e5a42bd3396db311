// Stand-in for Alibaba Baichuan's affiliate parameters (the app passes none).
package com.alibaba.baichuan.trade.biz.core.taoke;

public class AlibcTaokeParams {
}
