/*
 * Butter Knife binding for GongYingLianJieSuanActivity: the constructor looks up each view the
 * activity marks with @BindView, casts it to the field's type and assigns it, then wires the three
 * @OnClick handlers. Every lookup is a required one, so an id missing from the layout fails at
 * bind time with the quoted field or method name in the message. unbind undoes all of this and may
 * run once.
 */
package com.fenvolix.dispatch.ui.six;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.widget.GoodsCountView;

public class GongYingLianJieSuanActivity_ViewBinding implements Unbinder {
  private GongYingLianJieSuanActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners; ll_location has no field on the
   * activity, so this is its only reference.
   */
  private View tvSubmitView;
  private View tvDateView;
  private View llLocationView;

  @UiThread
  public GongYingLianJieSuanActivity_ViewBinding(GongYingLianJieSuanActivity target) {
    // With no root given, the window's decor view is searched, so any view in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GongYingLianJieSuanActivity_ViewBinding(final GongYingLianJieSuanActivity target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    View view;
    // tv_submit is both a bound field and a click target, so it is found once as a plain View,
    // then cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'submitOrder'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, which limits duplicate submitOrder
    // calls from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'selectDate'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
    target.goodsCountView = Utils.findRequiredViewAsType(source, R.id.gcv, "field 'goodsCountView'", GoodsCountView.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", ImageView.class);
    target.tvNameYx = Utils.findRequiredViewAsType(source, R.id.tv_name_yx, "field 'tvNameYx'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvChiefName = Utils.findRequiredViewAsType(source, R.id.tv_chief_name, "field 'tvChiefName'", TextView.class);
    // ll_location is only a click target, so it is neither cast nor stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'chooseLocation'");
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLocation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GongYingLianJieSuanActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tvName = null;
    target.tvPhone = null;
    target.tvLocation = null;
    target.tvMoney = null;
    target.tvSubmit = null;
    target.tvDate = null;
    target.goodsCountView = null;
    target.etMsg = null;
    target.ivFace = null;
    target.tvNameYx = null;
    target.tvPrice = null;
    target.ivHeader = null;
    target.tvChiefName = null;

    // Listeners are removed from the kept views so they no longer hold the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
  }
}
