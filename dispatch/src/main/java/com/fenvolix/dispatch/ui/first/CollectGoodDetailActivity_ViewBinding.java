/*
 * Fills the view fields of CollectGoodDetailActivity from its layout and wires six views to click
 * methods on that activity, then undoes both in unbind. The constructor looks up each id under the
 * source view with ButterKnife's Utils, which throws when an id is absent or the view has the
 * wrong type. Each view that gets a listener is also kept in one of this object's own fields so
 * unbind can detach it. unbind must come after construction and may run only once.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.common.widget.MyTextView;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.widget.Banner;
import com.fenvolix.dispatch.widget.TitleTimeView;

public class CollectGoodDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is the only marker that the
     * bindings were cleared.
     */
    private CollectGoodDetailActivity target;
    /**
     * Views that received click listeners, held so unbind can remove them. For tv_chat, tv_shop
     * and iv_right these fields are the only references, because the activity has no field for
     * those views.
     */
    private View view2131689758;
    private View view2131689930;
    private View view2131689932;
    private View view2131689935;
    private View view2131689936;
    private View view2131689769;

    @UiThread
    public CollectGoodDetailActivity_ViewBinding(CollectGoodDetailActivity target) {
        // Uses the window's decor view as root, so ids are searched across the whole window. The
        // content view must already be set, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectGoodDetailActivity_ViewBinding(final CollectGoodDetailActivity target, View source) {
        this.target = target;

        View view;
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Lookup and cast are separate steps so the same View can be stored in the field and also
        // given a listener. The description string names both the field and the method and is used
        // in the error message.
        view = Utils.findRequiredView(source, R.id.tv_goods_detail, "field 'tvGoodsDetail' and method 'goodsDetail'");
        target.tvGoodsDetail = Utils.castView(view, R.id.tv_goods_detail, "field 'tvGoodsDetail'", MyTextView.class);
        view2131689758 = view;
        // The debouncing listener drops a click that arrives right after another debounced click,
        // before the main thread gets back to its queue, so a double tap calls goodsDetail once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goodsDetail();
            }
        });
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvNumberJoin = Utils.findRequiredViewAsType(source, R.id.tv_number_join, "field 'tvNumberJoin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'addOne'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view2131689930 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addOne();
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'searchView'", SearchView.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        target.llContainer1 = Utils.findRequiredViewAsType(source, R.id.ll_container1, "field 'llContainer1'", LinearLayout.class);
        target.titleTimeView = Utils.findRequiredViewAsType(source, R.id.ttv, "field 'titleTimeView'", TitleTimeView.class);
        view = Utils.findRequiredView(source, R.id.tv_pl, "field 'tvPl' and method 'shopPl'");
        target.tvPl = Utils.castView(view, R.id.tv_pl, "field 'tvPl'", MyTextView.class);
        view2131689936 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shopPl();
            }
        });
        // Only a method is bound here, so the activity keeps no field for tv_chat and this binding
        // holds the view alone. The method name caht is used as it stands.
        view = Utils.findRequiredView(source, R.id.tv_chat, "method 'caht'");
        view2131689932 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.caht();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop, "method 'shopDetail'");
        view2131689935 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shopDetail();
            }
        });
        // iv_right is in the window, not in the activity's own layout fields, and it binds only
        // the turn method.
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'turn'");
        view2131689769 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.turn();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectGoodDetailActivity target = this.target;
        // A second call throws instead of passing silently. Clearing target first makes any later
        // call fail the same way.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind the activity holds no views, so code that reads these fields later gets
        // null.
        target.banner = null;
        target.tvTitle = null;
        target.tvGoodsDetail = null;
        target.tvPrice = null;
        target.tvDate = null;
        target.tvContent = null;
        target.tvNumberJoin = null;
        target.tvConfirm = null;
        target.rv = null;
        target.searchView = null;
        target.llContainer = null;
        target.llContainer1 = null;
        target.titleTimeView = null;
        target.tvPl = null;

        // Removing each listener breaks the link from the view back to this binding and, through
        // the anonymous classes, back to the activity.
        view2131689758.setOnClickListener(null);
        view2131689758 = null;
        view2131689930.setOnClickListener(null);
        view2131689930 = null;
        view2131689936.setOnClickListener(null);
        view2131689936 = null;
        view2131689932.setOnClickListener(null);
        view2131689932 = null;
        view2131689935.setOnClickListener(null);
        view2131689935 = null;
        view2131689769.setOnClickListener(null);
        view2131689769 = null;
    }
}
