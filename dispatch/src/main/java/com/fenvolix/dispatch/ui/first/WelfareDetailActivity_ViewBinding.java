/*
 * Connects WelfareDetailActivity's annotated fields to views found under a root view, and attaches
 * debounced click listeners that call detail(), team(view) and turn(); unbind reverses all of it.
 * The three clickable views are kept in fields so their listeners can be removed later.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.fenvolix.common.widget.MyEditText;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.widget.Banner;

public class WelfareDetailActivity_ViewBinding implements Unbinder {
  private WelfareDetailActivity target;

  /**
   * Held only so unbind can detach the listeners.
   */
  private View detailView;
  private View teamView;
  private View turnView;

  @UiThread
  public WelfareDetailActivity_ViewBinding(WelfareDetailActivity target) {
    // Uses the window's decor view as root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelfareDetailActivity_ViewBinding(final WelfareDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, and names the
    // field in the message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'detail'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    detailView = view;
    // The debouncing listener drops a click that arrives while a previous one is still pending, so
    // a double tap calls detail() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detail();
      }
    });
    target.tvBmrs = Utils.findRequiredViewAsType(source, R.id.tv_bmrs, "field 'tvBmrs'", TextView.class);
    target.tvTprs = Utils.findRequiredViewAsType(source, R.id.tv_tprs, "field 'tvTprs'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", MyEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'radioGroup'", RadioGroup.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_team, "field 'tvTeam' and method 'team'");
    target.tvTeam = Utils.castView(view, R.id.tv_team, "field 'tvTeam'", TextView.class);
    teamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, which team() uses as the anchor for its popup.
        target.team(p0);
      }
    });
    // iv_right has no field in the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'turn'");
    turnView = view;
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
    WelfareDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.banner = null;
    target.tvTitle = null;
    target.tvDetail = null;
    target.tvBmrs = null;
    target.tvTprs = null;
    target.etSearch = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.radioGroup = null;
    target.rb1 = null;
    target.tvTeam = null;

    detailView.setOnClickListener(null);
    detailView = null;
    teamView.setOnClickListener(null);
    teamView = null;
    turnView.setOnClickListener(null);
    turnView = null;
  }
}
