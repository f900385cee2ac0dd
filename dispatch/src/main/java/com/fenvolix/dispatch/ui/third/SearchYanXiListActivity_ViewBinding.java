/*
 * Binds SearchYanXiListActivity's search field and search button. tv_search is looked up as a
 * TextView and stored on the activity, and clicks on iv_search reach searchByName through a
 * debouncing listener. unbind clears the field, detaches the listener and throws if called twice.
 */
package com.fenvolix.dispatch.ui.third;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class SearchYanXiListActivity_ViewBinding implements Unbinder {
    private SearchYanXiListActivity target;

    private View ivSearchView;

    @UiThread
    public SearchYanXiListActivity_ViewBinding(SearchYanXiListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchYanXiListActivity_ViewBinding(final SearchYanXiListActivity target, View source) {
        this.target = target;

        View view;
        // A missing tv_search, or one that isn't a TextView, throws here with the field named in
        // the message.
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'searchByName'");
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchByName();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchYanXiListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSearch = null;

        // Detaching the listener keeps the view from calling into the released activity.
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
    }
}
