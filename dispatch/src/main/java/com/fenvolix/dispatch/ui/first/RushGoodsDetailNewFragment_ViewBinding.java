/*
 * Finds the fragment's nine views by id in the given root, casts each to its field type and
 * assigns it to the fragment's fields. unbind clears the target first, so a second call throws,
 * then nulls every field. No click listeners are attached here.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.widget.Banner;
import com.fenvolix.dispatch.widget.TextProgressBar;
import com.fenvolix.dispatch.widget.TitleTimeView;

public class RushGoodsDetailNewFragment_ViewBinding implements Unbinder {
    private RushGoodsDetailNewFragment target;

    @UiThread
    public RushGoodsDetailNewFragment_ViewBinding(RushGoodsDetailNewFragment target, View source) {
        this.target = target;

        // Each lookup throws with its description if the id is missing or the view is of the wrong
        // type, so the layout must contain all nine views.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        target.tpb = Utils.findRequiredViewAsType(source, R.id.tpb, "field 'tpb'", TextProgressBar.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.titleTimeView = Utils.findRequiredViewAsType(source, R.id.ttv, "field 'titleTimeView'", TitleTimeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RushGoodsDetailNewFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind fail at the check above.
        this.target = null;

        target.banner = null;
        target.tvTitle = null;
        target.tvPrice = null;
        target.tvDate = null;
        target.llContainer = null;
        target.recyclerView = null;
        target.tpb = null;
        target.ivStatus = null;
        target.titleTimeView = null;
    }
}
