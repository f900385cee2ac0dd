/*
 * Connects AuthorityCenterActivity's header image and three text views. Taps on both the ll_1 and
 * ll_2 rows go to the same clickEvents method, which receives the tapped view and switches on its
 * id. Both row views are stored so unbind can detach their listeners and drop the activity
 * reference.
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

public class AuthorityCenterActivity_ViewBinding implements Unbinder {
  private AuthorityCenterActivity target;

  private View view7f0901b8;

  private View view7f0901bb;

  @UiThread
  public AuthorityCenterActivity_ViewBinding(AuthorityCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorityCenterActivity_ViewBinding(final AuthorityCenterActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    // The field name and the id differ here: tvName is bound to tv_status.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvName'", TextView.class);
    target.tvStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_status1, "field 'tvStatus1'", TextView.class);
    target.tvStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_status2, "field 'tvStatus2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'clickEvents'");
    view7f0901b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped row, and clickEvents uses its id to choose the branch.
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'clickEvents'");
    view7f0901bb = view;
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
    AuthorityCenterActivity target = this.target;
    // Blocks a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvStatus1 = null;
    target.tvStatus2 = null;

    view7f0901b8.setOnClickListener(null);
    view7f0901b8 = null;
    view7f0901bb.setOnClickListener(null);
    view7f0901bb = null;
  }
}
