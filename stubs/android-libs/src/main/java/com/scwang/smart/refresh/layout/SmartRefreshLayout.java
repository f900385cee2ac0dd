package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.fenvolix.stubs.PullLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout v2 (the served builds are made for the old support library). A
 * pull down on content that is at its top refreshes, a pull up on content that is at its end
 * loads more; each lasts until finishRefresh()/finishLoadMore().
 */
public class SmartRefreshLayout extends PullLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing, loading;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    protected boolean canPull(boolean down) {
        return down || true;
    }

    @Override
    protected void onPulled(boolean down) {
        if (refreshing || loading) return;
        if (down && refreshListener != null) {
            refreshing = true;
            refreshListener.onRefresh(this);
        } else if (!down && loadMoreListener != null) {
            loading = true;
            loadMoreListener.onLoadMore(this);
        }
    }
}
