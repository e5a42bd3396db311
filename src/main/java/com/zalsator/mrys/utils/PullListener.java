/*
 * Joins the load-more and swipe-refresh callbacks so one object can serve both widgets.
 */
package com.zalsator.mrys.utils;

import android.support.v4.widget.SwipeRefreshLayout;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public interface PullListener extends RecyclerArrayAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
}
