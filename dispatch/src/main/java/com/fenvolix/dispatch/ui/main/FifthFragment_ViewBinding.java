/*
 * Binds the FifthFragment layout's views to the fragment and routes their clicks. The constructor
 * looks up six views into the fragment's fields and attaches debounced click listeners. The iv_msg
 * view calls msf(), and fifteen other views (ll_1 to ll_11, fl1 to fl3 and iv_sys) all call
 * clickEvents with the tapped view, so the fragment can branch on its id. Each view with a
 * listener is also kept in a private field here, so that a single unbind() can remove every
 * listener and drop every reference when the fragment's views go away.
 */
package com.fenvolix.dispatch.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class FifthFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as cleared, so a second
   * unbind throws.
   */
  private FifthFragment target;

  /**
   * Kept only so unbind can detach the iv_msg listener; the fragment's own ivMsg field is nulled
   * separately.
   */
  private View ivMsgView;

  @UiThread
  public FifthFragment_ViewBinding(final FifthFragment target, View source) {
    this.target = target;

    // One local is reused for every view that needs a listener; each value is copied into its own
    // field before the next lookup overwrites it.
    View view;
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    // iv_msg is both a field and a click target, so it is found once as a plain View and then
    // cast; the same object feeds ivMsg, ivMsgView and the listener.
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'msf'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    ivMsgView = view;
    // The debouncing listener ignores a second click that arrives before it re-enables itself, so
    // a quick double tap does not run msf() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.msf();
      }
    });
    // From here on the views have no fragment field; clickEvents receives the clicked view p0 and
    // must tell the fifteen sources apart by id.
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'clickEvents'");
    ll1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'clickEvents'");
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "method 'clickEvents'");
    ll3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4, "method 'clickEvents'");
    ll4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_5, "method 'clickEvents'");
    ll5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_6, "method 'clickEvents'");
    ll6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_7, "method 'clickEvents'");
    ll7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_8, "method 'clickEvents'");
    ll8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_9, "method 'clickEvents'");
    ll9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl1, "method 'clickEvents'");
    fl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl2, "method 'clickEvents'");
    fl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl3, "method 'clickEvents'");
    fl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_10, "method 'clickEvents'");
    ll10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_11, "method 'clickEvents'");
    ll11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    // iv_sys is the last of the clickEvents views; adding another view to the layout needs a
    // lookup, a field and a matching line in unbind.
    view = Utils.findRequiredView(source, R.id.iv_sys, "method 'clickEvents'");
    ivSysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
  }

  /**
   * Order matters: target is cleared first so that repeat calls fail fast, then the fragment's
   * fields are nulled, then each listener is removed. The anonymous listeners capture the
   * fragment, so a view that outlives the fragment would otherwise keep it reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    FifthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.ivMsg = null;

    // Detaching before nulling is required, since the field is the only way this class can still
    // reach the view.
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;
    ll4View.setOnClickListener(null);
    ll4View = null;
    ll5View.setOnClickListener(null);
    ll5View = null;
    ll6View.setOnClickListener(null);
    ll6View = null;
    ll7View.setOnClickListener(null);
    ll7View = null;
    ll8View.setOnClickListener(null);
    ll8View = null;
    ll9View.setOnClickListener(null);
    ll9View = null;
    fl1View.setOnClickListener(null);
    fl1View = null;
    fl2View.setOnClickListener(null);
    fl2View = null;
    fl3View.setOnClickListener(null);
    fl3View = null;
    ll10View.setOnClickListener(null);
    ll10View = null;
    ll11View.setOnClickListener(null);
    ll11View = null;
    ivSysView.setOnClickListener(null);
    ivSysView = null;
  }

  /**
   * Fields for the views that only carry a click listener, kept from construction until unbind.
   */
  private View ll1View;

  private View ll2View;

  private View ll3View;

  private View ll4View;

  private View ll5View;

  private View ll6View;

  private View ll7View;

  private View ll8View;

  private View ll9View;

  private View fl1View;

  private View fl2View;

  private View fl3View;

  private View ll10View;

  private View ll11View;

  private View ivSysView;
}
