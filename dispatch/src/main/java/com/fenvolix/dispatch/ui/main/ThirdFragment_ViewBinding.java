/*
 * Connects ThirdFragment to its inflated layout through ButterKnife. The constructor looks up each
 * required view by id, stores it in the fragment's fields and wires click handlers to the
 * fragment's annotated methods. Views that only carry clicks are kept in fields here so that
 * unbind can detach their listeners. unbind works once per binding; it clears the fragment's view
 * fields and every listener set here.
 */
package com.fenvolix.dispatch.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.widget.Banner;
import com.fenvolix.dispatch.widget.UpRollView;

public class ThirdFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private ThirdFragment target;

  /**
   * Views holding click listeners, kept only so unbind can remove each listener and then drop the
   * reference.
   */
  private View iv1Click;
  private View tvShaiClick;
  private View tvMoreClick;
  private View ivMsgClick;
  private View etSearchClick;
  private View tv1Click;
  private View tv2Click;
  private View tv3Click;
  private View tv4Click;
  private View tv5Click;
  private View ivXjClick;

  /**
   * Each lookup throws if the id is missing from source or, for typed lookups, if the view has
   * another class. The quoted description names the field or method in that error.
   */
  @UiThread
  public ThirdFragment_ViewBinding(final ThirdFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'radioGroup'", RadioGroup.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    // iv1 is both a field and a click target, so it is found once, cast for the field, and the
    // same view gets the listener that calls zehngxi.
    view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'zehngxi'");
    target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", ImageView.class);
    iv1Click = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zehngxi();
      }
    });
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.upRollView = Utils.findRequiredViewAsType(source, R.id.uv, "field 'upRollView'", UpRollView.class);
    view = Utils.findRequiredView(source, R.id.tv_shai, "field 'tvShai' and method 'team'");
    target.tvShai = Utils.castView(view, R.id.tv_shai, "field 'tvShai'", TextView.class);
    tvShaiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // team receives the clicked view so that the drop-down can anchor beneath it.
        target.team(p0);
      }
    });
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    target.llChief = Utils.findRequiredViewAsType(source, R.id.ll_chief, "field 'llChief'", LinearLayout.class);
    // tv_more has no field in the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'moreChief'");
    tvMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreChief();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "method 'msg'");
    ivMsgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.msg();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "method 'search'");
    etSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    // Each of the six detailList bindings passes the clicked view, and detailList switches on its
    // id.
    view = Utils.findRequiredView(source, R.id.tv_1, "method 'detailList'");
    tv1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detailList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "method 'detailList'");
    tv2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detailList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "method 'detailList'");
    tv3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detailList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "method 'detailList'");
    tv4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detailList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5, "method 'detailList'");
    tv5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detailList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xj, "method 'detailList'");
    ivXjClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detailList(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from keeping references to views of a layout that
    // has been unbound.
    target.banner = null;
    target.radioGroup = null;
    target.rb1 = null;
    target.iv1 = null;
    target.iv2 = null;
    target.upRollView = null;
    target.tvShai = null;
    target.llGoods = null;
    target.llChief = null;

    // Each listener is removed before its reference is dropped, so these views no longer call back
    // into the fragment.
    iv1Click.setOnClickListener(null);
    iv1Click = null;
    tvShaiClick.setOnClickListener(null);
    tvShaiClick = null;
    tvMoreClick.setOnClickListener(null);
    tvMoreClick = null;
    ivMsgClick.setOnClickListener(null);
    ivMsgClick = null;
    etSearchClick.setOnClickListener(null);
    etSearchClick = null;
    tv1Click.setOnClickListener(null);
    tv1Click = null;
    tv2Click.setOnClickListener(null);
    tv2Click = null;
    tv3Click.setOnClickListener(null);
    tv3Click = null;
    tv4Click.setOnClickListener(null);
    tv4Click = null;
    tv5Click.setOnClickListener(null);
    tv5Click = null;
    ivXjClick.setOnClickListener(null);
    ivXjClick = null;
  }
}
