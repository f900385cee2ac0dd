/*
 * Looks up the activity's map view and place list in a given root view and stores them in its
 * fields, then clears both again on unbind. Construction needs the layout already set, since each
 * lookup fails if its view is absent or of another type.
 */
package com.fenvolix.dispatch.ui.second;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.fenvolix.dispatch.R;

/** Binds the map and the list of places. */
public class SelectAddressActivity_ViewBinding implements Unbinder {
    private SelectAddressActivity target;

    @UiThread
    public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
        // The window's decor view is the root searched, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectAddressActivity_ViewBinding(SelectAddressActivity target, View source) {
        this.target = target;
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mv, "field 'mapView'", MapView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectAddressActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mapView = null;
        target.recyclerView = null;
    }
}
