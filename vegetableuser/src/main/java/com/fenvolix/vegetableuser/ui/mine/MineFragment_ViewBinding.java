/*
 * Binds MineFragment's views for ButterKnife. The constructor looks up five display views by id
 * into the fragment's fields. It attaches debounced click listeners to nine menu rows, each
 * passing the tapped view to clickEvent, whose id then picks the destination. Each clickable row
 * is also kept in a private field so unbind can detach its listener and drop the reference. unbind
 * clears the fragment's fields and works once per binding instance.
 */
package com.fenvolix.vegetableuser.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.widget.TopTitleBar;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private MineFragment target;

  /**
   * Each of the nine View fields holds one click-bound row only so unbind can reach it again; the
   * constructor fills them and unbind nulls them.
   */
  private View view2131230988;

  private View view2131230990;

  private View view2131230989;

  private View view2131230980;

  private View view2131230984;

  private View view2131230974;

  private View view2131230973;

  private View view2131230955;

  private View view2131230975;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is not found under source or
    // the view is of another class, naming the quoted field in the message. A layout change that
    // drops or retypes one of these views therefore fails here at bind time rather than later in
    // MineFragment.
    target.ttb = Utils.findRequiredViewAsType(source, R.id.ttb, "field 'ttb'", TopTitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    // Each row is looked up, saved in its field and given a DebouncingOnClickListener. That
    // listener drops clicks arriving in quick succession, so a double tap opens one screen, not
    // two.
    view = Utils.findRequiredView(source, R.id.ll_unpaid, "method 'clickEvent'");
    view2131230988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view itself is passed on, since clickEvent switches on its id to choose the
        // screen.
        target.clickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unsend, "method 'clickEvent'");
    view2131230990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unreceive, "method 'clickEvent'");
    view2131230989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refund, "method 'clickEvent'");
    view2131230980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store_information, "method 'clickEvent'");
    view2131230984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_listing, "method 'clickEvent'");
    view2131230974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_evaluation, "method 'clickEvent'");
    view2131230973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_management, "method 'clickEvent'");
    view2131230955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_news, "method 'clickEvent'");
    view2131230975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled so it no longer holds views after unbinding; any later
    // use of them in MineFragment meets null.
    target.ttb = null;
    target.tvName = null;
    target.tvStoreName = null;
    target.tvPhone = null;
    target.ivAvatar = null;

    // Each listener is removed before its reference is dropped, so a row that outlives the binding
    // can no longer call into the fragment.
    view2131230988.setOnClickListener(null);
    view2131230988 = null;
    view2131230990.setOnClickListener(null);
    view2131230990 = null;
    view2131230989.setOnClickListener(null);
    view2131230989 = null;
    view2131230980.setOnClickListener(null);
    view2131230980 = null;
    view2131230984.setOnClickListener(null);
    view2131230984 = null;
    view2131230974.setOnClickListener(null);
    view2131230974 = null;
    view2131230973.setOnClickListener(null);
    view2131230973 = null;
    view2131230955.setOnClickListener(null);
    view2131230955 = null;
    view2131230975.setOnClickListener(null);
    view2131230975 = null;
  }
}
