/*
 * Binds the views of a SupplyShopDetailActivity layout onto the activity's fields, wires two click
 * handlers, and undoes both in unbind. The constructor looks up each view by id under a source
 * view. If a view is absent or has the wrong type, the lookup fails and the message includes the
 * quoted field or method name. Clicks go through DebouncingOnClickListener to collect and
 * searchByName. The two clickable views are kept in fields so that unbind can detach their
 * listeners, and unbind works only once.
 */
package com.fenvolix.dispatch.ui.six;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.common.widget.RatioImageView;
import com.fenvolix.dispatch.R;

public class SupplyShopDetailActivity_ViewBinding implements Unbinder {
  private SupplyShopDetailActivity target;

  private View view2131297110;

  private View view2131297087;

  @UiThread
  public SupplyShopDetailActivity_ViewBinding(SupplyShopDetailActivity target) {
    // The one-argument form uses the window's decor view as the root, so the activity's content
    // view must already be set when this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplyShopDetailActivity_ViewBinding(final SupplyShopDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", RatioImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvMarket'", TextView.class);
    // tv_collect is both a bound field and a click target, so it is found once as a plain View,
    // cast for the field, and the same view is reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'collect'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.rg, "field 'llType'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'searchByName'");
    view2131297087 = view;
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
    SupplyShopDetailActivity target = this.target;
    // Clearing target first makes a second call throw here instead of nulling the fields and
    // listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFace = null;
    target.tvShopName = null;
    target.tvMarket = null;
    target.tvCollect = null;
    target.tvAddress = null;
    target.llType = null;

    view2131297110.setOnClickListener(null);
    view2131297110 = null;
    view2131297087.setOnClickListener(null);
    view2131297087 = null;
  }
}
