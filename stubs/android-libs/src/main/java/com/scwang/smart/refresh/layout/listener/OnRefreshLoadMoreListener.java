package com.scwang.smart.refresh.layout.listener;

/** Stand-in for SmartRefreshLayout v2's OnRefreshLoadMoreListener. */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
