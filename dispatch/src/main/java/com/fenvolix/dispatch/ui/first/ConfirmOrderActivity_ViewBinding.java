/*
 * Wires ConfirmOrderActivity's @BindView fields and its two @OnClick methods to views found under
 * a root view, and unbind reverses that wiring. The activity-only constructor uses the window's
 * decor view as that root, and every lookup is required, so a missing or wrongly typed view fails
 * at bind time rather than later.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.common.widget.MyTextView;
import com.fenvolix.common.widget.RatioImageView;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.widget.GoodsCountView;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here means the bindings are already gone.
   */
  private ConfirmOrderActivity target;

  /**
   * Kept so unbind can remove the click listener it sets.
   */
  private View llLocationView;

  private View confirmView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Binding against the decor view lets every id in the activity's content be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // string names the field in that error.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", MyTextView.class);
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", RatioImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.goodsCountView = Utils.findRequiredViewAsType(source, R.id.gcv, "field 'goodsCountView'", GoodsCountView.class);
    target.tvYh = Utils.findRequiredViewAsType(source, R.id.tv_yh, "field 'tvYh'", TextView.class);
    target.tvZf = Utils.findRequiredViewAsType(source, R.id.tv_zf, "field 'tvZf'", TextView.class);
    target.tvHj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "field 'tvHj'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llAddress = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'chooseLocation'");
    target.llLocation = view;
    llLocationView = view;
    // The debouncing listener drops a click that follows another too quickly, which guards against
    // a double tap starting the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLocation();
      }
    });
    target.rlGoods = Utils.findRequiredView(source, R.id.rl_goods, "field 'rlGoods'");
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.llQuan = Utils.findRequiredViewAsType(source, R.id.ll_quan, "field 'llQuan'", LinearLayout.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.tvNameReceive = Utils.findRequiredViewAsType(source, R.id.tv_name_receive, "field 'tvNameReceive'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.llReceive = Utils.findRequiredView(source, R.id.ll_receive, "field 'llReceive'");
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'tvMsg'", TextView.class);
    target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'tvReceiveName'", TextView.class);
    target.tvReceivePhone = Utils.findRequiredViewAsType(source, R.id.tv_receive_phone, "field 'tvReceivePhone'", TextView.class);
    // The confirm button is bound only for its click, so no activity field holds it.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
    confirmView = view;
    // Debouncing here also limits double submissions of the order request from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second unbind call fails fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.ivFace = null;
    target.tvName = null;
    target.goodsCountView = null;
    target.tvYh = null;
    target.tvZf = null;
    target.tvHj = null;
    target.tvPrice = null;
    target.llAddress = null;
    target.llLocation = null;
    target.rlGoods = null;
    target.llContainer = null;
    target.llQuan = null;
    target.llRemark = null;
    target.tvNameReceive = null;
    target.tvPhone = null;
    target.tvLocation = null;
    target.llReceive = null;
    target.tvMsg = null;
    target.tvReceiveName = null;
    target.tvReceivePhone = null;

    // Listeners are detached so the views no longer reference the activity through the anonymous
    // listeners.
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
