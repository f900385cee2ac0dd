/*
 * Connects IndexFragment's annotated fields to views in the inflated layout by id, and sends
 * clicks on four views to its clickEvent method. The constructor fills the fields and sets the
 * listeners, and unbind later clears them. Clearing the target reference marks the bindings as
 * gone, so a second unbind call fails.
 */
package com.fenvolix.vegetableuser.ui.first;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.widget.Banner;

public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and later checks it to detect a second call.
   */
  private IndexFragment target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  private View viewToSearch;

  private View viewPanicBuying;

  private View viewCluster;

  private View viewMessage;

  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout must contain all seven views.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvVegClassify = Utils.findRequiredViewAsType(source, R.id.rv_veg_classify, "field 'rvVegClassify'", RecyclerView.class);
    target.rvPanicBuying = Utils.findRequiredViewAsType(source, R.id.rv_panic_buying, "field 'rvPanicBuying'", RecyclerView.class);
    target.rvCluster = Utils.findRequiredViewAsType(source, R.id.rv_cluster, "field 'rvCluster'", RecyclerView.class);
    target.rvLatestPrice = Utils.findRequiredViewAsType(source, R.id.rv_latest_price, "field 'rvLatestPrice'", RecyclerView.class);
    target.tvGetPositioning = Utils.findRequiredViewAsType(source, R.id.tv_getPositioning, "field 'tvGetPositioning'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_to_search, "method 'clickEvent'");
    viewToSearch = view;
    // DebouncingOnClickListener drops a repeat click that comes right after one it has just
    // handled, so a fast double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_panic_buying, "method 'clickEvent'");
    viewPanicBuying = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cluster, "method 'clickEvent'");
    viewCluster = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'clickEvent'");
    viewMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragment target = this.target;
    // A second unbind throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rvVegClassify = null;
    target.rvPanicBuying = null;
    target.rvCluster = null;
    target.rvLatestPrice = null;
    target.tvGetPositioning = null;
    target.srl = null;

    // Removing each listener drops its reference to the fragment before the view reference is
    // cleared.
    viewToSearch.setOnClickListener(null);
    viewToSearch = null;
    viewPanicBuying.setOnClickListener(null);
    viewPanicBuying = null;
    viewCluster.setOnClickListener(null);
    viewCluster = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
  }
}
