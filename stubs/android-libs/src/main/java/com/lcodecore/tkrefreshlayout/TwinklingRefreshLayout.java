package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.fenvolix.stubs.PullLayout;

/**
 * Stand-in for TwinklingRefreshLayout (tkrefreshlayout, not served by any registry). A pull down
 * on content that is at its top refreshes, a pull up on content that is at its end loads more;
 * the header or bottom view shows until finishRefreshing()/finishLoadmore().
 */
public class TwinklingRefreshLayout extends PullLayout {

    private View headerView, bottomView;
    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true, enableLoadmore = true, refreshing, loading;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeaderView(View view) {
        headerView = replace(headerView, view, Gravity.TOP);
    }

    public void setBottomView(View view) {
        bottomView = replace(bottomView, view, Gravity.BOTTOM);
    }

    private View replace(View old, View view, int gravity) {
        if (old != null) removeView(old);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /**
     * Private here, while TwinklingRefreshLayout offers a public startRefresh() to refresh from
     * code.
     */
    private void startRefresh() {
        if (refreshing || loading || !enableRefresh) return;
        refreshing = true;
        show(headerView, true);
        if (listener != null) listener.onRefresh(this);
    }

    private void startLoadMore() {
        if (refreshing || loading || !enableLoadmore) return;
        loading = true;
        show(bottomView, true);
        if (listener != null) listener.onLoadMore(this);
    }

    public void finishRefreshing() {
        if (!refreshing) return;
        refreshing = false;
        show(headerView, false);
        if (listener != null) listener.onFinishRefresh();
    }

    public void finishLoadmore() {
        if (!loading) return;
        loading = false;
        show(bottomView, false);
        if (listener != null) listener.onFinishLoadMore();
    }

    private void show(View view, boolean shown) {
        // With no header or bottom view set, nothing is shown, while TwinklingRefreshLayout draws
        // default ones.
        if (view != null) view.setVisibility(shown ? VISIBLE : GONE);
    }

    @Override
    protected View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != bottomView) return child;
        }
        return null;
    }

    @Override
    protected boolean canPull(boolean down) {
        return down ? enableRefresh : enableLoadmore;
    }

    @Override
    protected void onPulled(boolean down) {
        if (down) startRefresh();
        else startLoadMore();
    }
}
