/*
 * Binds Fifth2Fragment's views from a source view and sends clicks on 25 views to the fragment's
 * jt method. The constructor first fills 12 fragment fields, one of them the menus list of the
 * views tv_4 to tv_6. It then looks up each clickable view, keeps it in its own field and gives it
 * a debouncing listener. unbind nulls the fragment's fields and removes and drops every listener,
 * so the binding is meant to be made once and unbound once.
 */
package com.fenvolix.dispatch.ui.main;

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

import com.fenvolix.dispatch.R;

public class Fifth2Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses it to detect a second call.
   */
  private Fifth2Fragment target;

  /**
   * Each ...ClickView field keeps the view a listener was set on, because unbind must reach that
   * same view to remove the listener after the fragment's fields are cleared.
   */
  private View ivHeaderClickView;
  private View ivSettingClickView;
  private View ivWytgClickView;
  private View ivVipClickView;
  private View tv0ClickView;
  private View tv1ClickView;
  private View tv2ClickView;
  private View tv3ClickView;
  private View ivTaskClickView;
  private View ivWdjfClickView;
  private View tvMore1ClickView;
  private View ivRuleClickView;
  private View tvOrder1ClickView;
  private View tvOrder2ClickView;
  private View tvOrder3ClickView;
  private View tvOrder4ClickView;
  private View ivMsgClickView;
  private View ivSysClickView;
  private View tv4ClickView;
  private View tv5ClickView;
  private View tv6ClickView;
  /**
   * tvAttendClickView and tvCollectClickView point at the same views as the fragment's tvAttend
   * and tvCollect fields.
   */
  private View tvAttendClickView;
  private View tvAttend0ClickView;
  private View tvCollectClickView;
  private View tvCollect0ClickView;

  @UiThread
  public Fifth2Fragment_ViewBinding(final Fifth2Fragment target, View source) {
    this.target = target;

    // Reused for each lookup below and holds only the view being wired at that moment.
    View view;
    // findRequiredView throws on a missing id, so none of the three entries can be null and the
    // null filter keeps all three, in the order tv_4, tv_5, tv_6.
    target.menus = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.tv_4, "field 'menus'"), 
        Utils.findRequiredView(source, R.id.tv_5, "field 'menus'"), 
        Utils.findRequiredView(source, R.id.tv_6, "field 'menus'"));
    // Four of these views (iv_header, iv_vip, iv_task, iv_sys) are also click targets below, so
    // the same view object ends up both in a fragment field and in a ...ClickView field.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAttend = Utils.findRequiredViewAsType(source, R.id.tv_attend, "field 'tvAttend'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.ivTask = Utils.findRequiredViewAsType(source, R.id.iv_task, "field 'ivTask'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    // iv_sys, v_dot and v_vip are taken as plain View, so any widget type at those ids binds
    // without a cast failure.
    target.ivSys = Utils.findRequiredViewAsType(source, R.id.iv_sys, "field 'ivSys'", View.class);
    target.vMsg = Utils.findRequiredViewAsType(source, R.id.v_dot, "field 'vMsg'", View.class);
    target.vVip = Utils.findRequiredViewAsType(source, R.id.v_vip, "field 'vVip'", View.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    // Every click block from here on follows one pattern: find the view, keep it in its field for
    // unbind, then route its clicks to jt with the clicked view, so jt receives the clicked view
    // and that view alone tells which of the 25 was tapped.
    view = Utils.findRequiredView(source, R.id.iv_header, "method 'jt'");
    ivHeaderClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself after
    // the previous one, so a quick double tap calls jt once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jt(p0);
      }
    });
    // iv_setting, iv_wytg, iv_wdjf, tv_more1, iv_rule, tv_0 to tv_3, the four order views, iv_msg,
    // tv_attend0 and tv_collect0 have no fragment field; for these the binding's ...ClickView
    // fields are the only references kept.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'jt'");
    ivSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wytg, "method 'jt'");
    ivWytgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip, "method 'jt'");
    ivVipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jt(p0);
      }
    });
    // tv_0 to tv_3 are wired here, separately from the tv_4 to tv_6 group that is handled later.
    view = Utils.findRequiredView(source, R.id.tv_0, "method 'jt'");
    tv0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1, "method 'jt'");
    tv1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "method 'jt'");
    tv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "method 'jt'");
    tv3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_task, "method 'jt'");
    ivTaskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wdjf, "method 'jt'");
    ivWdjfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more1, "method 'jt'");
    tvMore1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rule, "method 'jt'");
    ivRuleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jt(p0);
      }
    });
    // The four order entries each get their own listener but all share jt.
    view = Utils.findRequiredView(source, R.id.tv_order1, "method 'jt'");
    tvOrder1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order2, "method 'jt'");
    tvOrder2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order3, "method 'jt'");
    tvOrder3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order4, "method 'jt'");
    tvOrder4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "method 'jt'");
    ivMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sys, "method 'jt'");
    ivSysClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jt(p0);
      }
    });
    // tv_4 to tv_6 are both entries of the menus list and click targets, so jt receives the same
    // objects the fragment holds in menus.
    view = Utils.findRequiredView(source, R.id.tv_4, "method 'jt'");
    tv4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5, "method 'jt'");
    tv5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6, "method 'jt'");
    tv6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jt(p0);
      }
    });
    // tv_attend and tv_collect are wired here next to tv_attend0 and tv_collect0, four separate
    // views; the first two are also held by the fragment as tvAttend and tvCollect.
    view = Utils.findRequiredView(source, R.id.tv_attend, "method 'jt'");
    tvAttendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attend0, "method 'jt'");
    tvAttend0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "method 'jt'");
    tvCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect0, "method 'jt'");
    tvCollect0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jt(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied into a local before the field is nulled, so a second unbind finds null and
    // throws instead of clearing twice.
    Fifth2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled first so it stops holding views; the listeners are
    // then removed through the kept ...ClickView fields.
    target.menus = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvAttend = null;
    target.tvCollect = null;
    target.ivVip = null;
    target.ivTask = null;
    target.recyclerView = null;
    target.ivSys = null;
    target.vMsg = null;
    target.vVip = null;
    target.llContainer = null;

    // Each listener is removed before its field is nulled; the anonymous listener captures the
    // fragment, so leaving it on the view would keep the fragment reachable from that view.
    ivHeaderClickView.setOnClickListener(null);
    ivHeaderClickView = null;
    ivSettingClickView.setOnClickListener(null);
    ivSettingClickView = null;
    ivWytgClickView.setOnClickListener(null);
    ivWytgClickView = null;
    ivVipClickView.setOnClickListener(null);
    ivVipClickView = null;
    tv0ClickView.setOnClickListener(null);
    tv0ClickView = null;
    tv1ClickView.setOnClickListener(null);
    tv1ClickView = null;
    tv2ClickView.setOnClickListener(null);
    tv2ClickView = null;
    tv3ClickView.setOnClickListener(null);
    tv3ClickView = null;
    ivTaskClickView.setOnClickListener(null);
    ivTaskClickView = null;
    ivWdjfClickView.setOnClickListener(null);
    ivWdjfClickView = null;
    tvMore1ClickView.setOnClickListener(null);
    tvMore1ClickView = null;
    ivRuleClickView.setOnClickListener(null);
    ivRuleClickView = null;
    tvOrder1ClickView.setOnClickListener(null);
    tvOrder1ClickView = null;
    tvOrder2ClickView.setOnClickListener(null);
    tvOrder2ClickView = null;
    tvOrder3ClickView.setOnClickListener(null);
    tvOrder3ClickView = null;
    tvOrder4ClickView.setOnClickListener(null);
    tvOrder4ClickView = null;
    ivMsgClickView.setOnClickListener(null);
    ivMsgClickView = null;
    ivSysClickView.setOnClickListener(null);
    ivSysClickView = null;
    tv4ClickView.setOnClickListener(null);
    tv4ClickView = null;
    tv5ClickView.setOnClickListener(null);
    tv5ClickView = null;
    tv6ClickView.setOnClickListener(null);
    tv6ClickView = null;
    tvAttendClickView.setOnClickListener(null);
    tvAttendClickView = null;
    tvAttend0ClickView.setOnClickListener(null);
    tvAttend0ClickView = null;
    tvCollectClickView.setOnClickListener(null);
    tvCollectClickView = null;
    // All 25 ClickView fields end up null, so the binding holds no views once unbind returns.
    tvCollect0ClickView.setOnClickListener(null);
    tvCollect0ClickView = null;
  }
}
