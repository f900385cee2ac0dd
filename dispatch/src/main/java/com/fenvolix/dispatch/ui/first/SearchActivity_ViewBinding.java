/*
 * Finds etContent by id, attaches the search click handler for SearchActivity, and releases both
 * in unbind. tv_search is kept only in this class, because the activity uses only its click.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    private View searchView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        // The message names the method, so a missing id reports which handler needed the view.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'search'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // target is nulled on the first call, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etContent = null;

        searchView.setOnClickListener(null);
        searchView = null;
    }
}
