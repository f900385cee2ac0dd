/*
 * Connects ZhengXiListActivity to its layout. It stores the search text, type bar and filter label
 * views in the activity and wires four debounced click listeners to zj, searchByName, zl and xl.
 * unbind clears those fields and listeners once and throws on a second call.
 */
package com.fenvolix.dispatch.ui.third;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class ZhengXiListActivity_ViewBinding implements Unbinder {
  private ZhengXiListActivity target;

  /**
   * Clicked views kept only so that unbind can detach their listeners.
   */
  private View zjView;
  private View searchView;
  private View zlView;
  private View xlView;

  @UiThread
  public ZhengXiListActivity_ViewBinding(ZhengXiListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhengXiListActivity_ViewBinding(final ZhengXiListActivity target, View source) {
    this.target = target;

    View view;
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    // tv_zj is both a field and a click target. The clicked view is forwarded to zj, which uses it
    // as the dropdown anchor.
    view = Utils.findRequiredView(source, R.id.tv_zj, "field 'tvZj' and method 'zj'");
    target.tvZj = Utils.castView(view, R.id.tv_zj, "field 'tvZj'", TextView.class);
    zjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zj(p0);
      }
    });
    // The search icon and the sort and sales entries are click targets only and have no fields in
    // the activity.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'searchByName'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchByName();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zl, "method 'zl'");
    zlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zl();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xl, "method 'xl'");
    xlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xl();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhengXiListActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.llType = null;
    target.tvZj = null;

    zjView.setOnClickListener(null);
    zjView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    zlView.setOnClickListener(null);
    zlView = null;
    xlView.setOnClickListener(null);
    xlView = null;
  }
}
