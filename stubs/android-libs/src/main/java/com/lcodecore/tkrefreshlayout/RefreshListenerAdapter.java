package com.lcodecore.tkrefreshlayout;

/** Stand-in for tkrefreshlayout's RefreshListenerAdapter: callbacks of TwinklingRefreshLayout, each doing nothing by default. */
public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }

    public void onFinishRefresh() {
    }

    public void onFinishLoadMore() {
    }
}
