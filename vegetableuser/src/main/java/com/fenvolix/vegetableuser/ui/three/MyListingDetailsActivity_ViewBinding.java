/*
 * Connects MyListingDetailsActivity to its layout: it looks up the select-all CheckBox and the
 * total TextView into the activity's fields, and routes clicks on the select-all box and the
 * confirm button to setAllSelected and clickEvent. Both clicks go through
 * DebouncingOnClickListener. unbind undoes all of this and may run only once.
 */
package com.fenvolix.vegetableuser.ui.three;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BaseListActivity_ViewBinding;

public class MyListingDetailsActivity_ViewBinding extends BaseListActivity_ViewBinding {
    /**
     * Held until unbind, which sets it to null.
     */
    private MyListingDetailsActivity target;

    /**
     * The clicked views are kept so unbind can remove their listeners.
     */
    private View view2131231045;

    private View view2131231169;

    @UiThread
    public MyListingDetailsActivity_ViewBinding(MyListingDetailsActivity target) {
        // Uses the window's decor view as the root to search for views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyListingDetailsActivity_ViewBinding(final MyListingDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, using the description in its message;
        // castView then checks that the view is a CheckBox.
        target.rbTotal = Utils.castView(view = Utils.findRequiredView(source, R.id.rb_total, "field 'rbTotal' and method 'setAllSelected'"), R.id.rb_total, "field 'rbTotal'", CheckBox.class);
        view2131231045 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setAllSelected();
            }
        });
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'clickEvent'");
        view2131231169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent();
            }
        });
    }

    @Override
    public void unbind() {
        MyListingDetailsActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbTotal = null;
        target.tvTotal = null;

        // Removing the listeners means the views no longer hold a reference to the activity
        // through these callbacks.
        view2131231045.setOnClickListener(null);
        view2131231045 = null;
        view2131231169.setOnClickListener(null);
        view2131231169 = null;

        super.unbind();
    }
}
