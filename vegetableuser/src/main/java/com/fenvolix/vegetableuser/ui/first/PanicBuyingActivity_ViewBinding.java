/*
 * Binds the title bar, list and refresh layout of PanicBuyingActivity by view ID, and unbind sets
 * those fields back to null.
 */
package com.fenvolix.vegetableuser.ui.first;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.widget.TopTitleBar;

public class PanicBuyingActivity_ViewBinding implements Unbinder {
    private PanicBuyingActivity target;

    @UiThread
    public PanicBuyingActivity_ViewBinding(PanicBuyingActivity target) {
        // Searches the window's decor view, so it only works after the activity's content view has
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PanicBuyingActivity_ViewBinding(PanicBuyingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing or has the wrong type, and the string
        // names the field in that error.
        target.ttb = Utils.findRequiredViewAsType(source, R.id.ttb, "field 'ttb'", TopTitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PanicBuyingActivity target = this.target;
        // A second unbind throws because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ttb = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
