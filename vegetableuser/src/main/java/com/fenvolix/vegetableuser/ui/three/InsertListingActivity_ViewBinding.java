/*
 * Connects InsertListingActivity's annotated view fields to the views with the matching ids, after
 * the base binding has handled the parent class's views, and clears them again on unbind.
 */
package com.fenvolix.vegetableuser.ui.three;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BackActivity_ViewBinding;

public class InsertListingActivity_ViewBinding extends BackActivity_ViewBinding {
    private InsertListingActivity target;

    @UiThread
    public InsertListingActivity_ViewBinding(InsertListingActivity target) {
        // With no explicit root, views are looked up in the activity window's decor view.
        this(target,target.getWindow().getDecorView());
    }
    @UiThread
    public InsertListingActivity_ViewBinding(InsertListingActivity target, View source) {
        super(target, source);
        this.target=target;
        // Each id is looked up and cast to the field's type; the quoted field name is used in the
        // error if the view is missing.
        target.slidingTabLayout= Utils.findRequiredViewAsType(source,R.id.stb,"field 'slidingTabLayout'", SlidingTabLayout.class);
        target.viewPager=Utils.findRequiredViewAsType(source,R.id.vp,"field 'viewPager'", ViewPager.class);
        target.tvCancel=Utils.findRequiredViewAsType(source,R.id.tv_cancel,"field 'tvCancel'", TextView.class);
        target.tvConfirm=Utils.findRequiredViewAsType(source,R.id.tv_confirm,"field 'tvConfirm'", TextView.class);
        target.rvSubtype=Utils.findRequiredViewAsType(source,R.id.rv_subtype,"field 'rvSubtype'", RecyclerView.class);
    }
    @Override
    public void unbind() {
        InsertListingActivity target=this.target;
        // A second unbind fails, because the first one set target to null.
        if(target==null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target=null;
        target.slidingTabLayout=null;
        target.viewPager=null;
        target.tvCancel=null;
        target.tvConfirm=null;
        target.rvSubtype=null;
        // This class's fields are cleared before the base binding clears its own.
        super.unbind();
    }
}
