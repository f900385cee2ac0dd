package com.fenvolix.common.base;

import android.view.View;

/** A BaseListActivity whose list starts with the header getHeaderLayoutId() (filled by setHeaderData). */
public abstract class BaseHeaderAndFooterListActivity<B extends BaseBean, A extends BaseHeaderAdapter<B>> extends BaseListActivity<B, A> {

    public abstract int getHeaderLayoutId();

    public abstract void setHeaderData(View view);

    @Override
    public void setAdapterWrapper() {
        View header = getLayoutInflater().inflate(getHeaderLayoutId(), recyclerView, false);
        setHeaderData(header);
        adapter.setHeaderView(header);
        super.setAdapterWrapper();
    }
}
