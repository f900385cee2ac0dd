/*
 * Connects YanXiJieSuanActivity to its layout. The constructor looks up each annotated view by id,
 * stores it in the activity's field, and wires click listeners on the submit, date and location
 * views to submitOrder, selectDate and chooseLocation. unbind reverses this by clearing the fields
 * and removing the listeners. It may run only once, because target is nulled on the first call.
 */
package com.fenvolix.dispatch.ui.third;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.widget.GoodsCountView;

public class YanXiJieSuanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private YanXiJieSuanActivity target;

  /**
   * Views that got click listeners, kept only so that unbind can remove those listeners.
   */
  private View submitView;
  private View dateView;
  private View locationView;

  @UiThread
  public YanXiJieSuanActivity_ViewBinding(YanXiJieSuanActivity target) {
    // Searches from the window's decor view, so every id must be in the layout the activity has
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YanXiJieSuanActivity_ViewBinding(final YanXiJieSuanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. A layout
    // change therefore fails here, not later as a null field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // tv_submit backs both a field and a click method. It is looked up once, then castView fills
    // the field and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'submitOrder'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before the previous one is
    // cleared. This keeps a quick double tap from calling submitOrder twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'selectDate'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    dateView = view;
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
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvDaiMoney = Utils.findRequiredViewAsType(source, R.id.tv_dai_money, "field 'tvDaiMoney'", TextView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'radioGroup'", RadioGroup.class);
    // ll_location has a click method but no field, so only the listener is wired.
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'chooseLocation'");
    locationView = view;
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
    YanXiJieSuanActivity target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tvOrderMoney = null;
    target.tvDaiMoney = null;
    target.rb1 = null;
    target.rb2 = null;
    target.radioGroup = null;

    // Removing the listeners drops these views' references to the anonymous listeners, which
    // capture target.
    submitView.setOnClickListener(null);
    submitView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    locationView.setOnClickListener(null);
    locationView = null;
  }
}
