/*
 * Binds the market detail activity's banner, menu list and two name containers under a root view.
 * It also wires the search row's click to llSearch. unbind clears them once and throws if it is
 * called again.
 */
package com.fenvolix.dispatch.ui.six;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.widget.Banner;

public class MarketDetailActivity_ViewBinding implements Unbinder {
    private MarketDetailActivity target;

    private View view2131296742;

    @UiThread
    public MarketDetailActivity_ViewBinding(MarketDetailActivity target) {
        // The activity's decor view is the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MarketDetailActivity_ViewBinding(final MarketDetailActivity target, View source) {
        this.target = target;

        View view;
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
        target.llNames = Utils.findRequiredViewAsType(source, R.id.ll_rzsc, "field 'llNames'", LinearLayout.class);
        target.llNameContent = Utils.findRequiredViewAsType(source, R.id.ll_name_content, "field 'llNameContent'", LinearLayout.class);
        // The search row is looked up only for its click handler and has no field on the activity.
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'llSearch'");
        view2131296742 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llSearch();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketDetailActivity target = this.target;
        // A null target means unbind already ran, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.rvMenu = null;
        target.llNames = null;
        target.llNameContent = null;

        // The listener is detached before the reference is dropped, so the view no longer points
        // at the activity.
        view2131296742.setOnClickListener(null);
        view2131296742 = null;
    }
}
