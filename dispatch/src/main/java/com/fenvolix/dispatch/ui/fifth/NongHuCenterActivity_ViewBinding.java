/*
 * Binds ivHeader and tvName to the iv_header and tv_status views. Clicks on ll_1 and ll_2 go to
 * NongHuCenterActivity.clickEvents along with the clicked view, and the handler switches on that
 * view's id. unbind clears the two fields and detaches both listeners.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class NongHuCenterActivity_ViewBinding implements Unbinder {
  private NongHuCenterActivity target;

  /**
   * ll1 and ll2 are kept only so that unbind can remove the click listeners set on them.
   */
  private View ll1;

  private View ll2;

  @UiThread
  public NongHuCenterActivity_ViewBinding(NongHuCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NongHuCenterActivity_ViewBinding(final NongHuCenterActivity target, View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'clickEvents'");
    ll1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 through lets clickEvents tell the two entries apart by view id.
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'clickEvents'");
    ll2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NongHuCenterActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;

    // Detaching the listeners releases their hold on the final target captured in the constructor.
    ll1.setOnClickListener(null);
    ll1 = null;
    ll2.setOnClickListener(null);
    ll2 = null;
  }
}
