/*
 * Binds DinnerDetailFragment's ten view fields from the fragment's root view by id and type. It
 * attaches debouncing click listeners that send tv_pl to shopPl and tv_enter_shop to chefDetail. A
 * missing view or one of the wrong type makes construction throw. unbind clears every field and
 * both listeners exactly once, and a second call throws.
 */
package com.fenvolix.dispatch.ui.third;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.common.widget.MyTextView;
import com.fenvolix.dispatch.R;

public class DinnerDetailFragment_ViewBinding implements Unbinder {
  private DinnerDetailFragment target;

  private View plView;
  private View enterShopView;

  @UiThread
  public DinnerDetailFragment_ViewBinding(final DinnerDetailFragment target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // The comment-count view is both the tvPl field and the trigger for shopPl, so it is fetched
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_pl, "field 'tvPl' and method 'shopPl'");
    target.tvPl = Utils.castView(view, R.id.tv_pl, "field 'tvPl'", MyTextView.class);
    plView = view;
    // Butter Knife's debouncing listener ignores a repeat click until the first is processed, so a
    // double tap opens the comments page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopPl();
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    // tv_enter_shop has no field; only its click is bound, to chefDetail.
    view = Utils.findRequiredView(source, R.id.tv_enter_shop, "method 'chefDetail'");
    enterShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chefDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DinnerDetailFragment target = this.target;
    // Clearing target on the first call makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding detached views.
    target.tvName = null;
    target.tvPrice = null;
    target.tvNumber = null;
    target.tvDes = null;
    target.tvPl = null;
    target.llContainer = null;
    target.ivHeader = null;
    target.tvShopName = null;
    target.tvShopAddress = null;
    target.recyclerView = null;

    // Detaching the listeners removes their reference to the fragment from views that may still
    // exist.
    plView.setOnClickListener(null);
    plView = null;
    enterShopView.setOnClickListener(null);
    enterShopView = null;
  }
}
