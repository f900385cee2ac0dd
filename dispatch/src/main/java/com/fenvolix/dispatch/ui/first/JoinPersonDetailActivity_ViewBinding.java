/*
 * Binds JoinPersonDetailActivity's annotated fields and click handlers to views in its layout, and
 * undoes that in unbind. The one-argument constructor binds against the window's decor view. The
 * two-argument constructor looks up each id in source and fails if a required view is missing or
 * of the wrong type. tv_confirm is both a field and the addOne trigger, while tv_share only
 * triggers turn; both click views are kept in fields so unbind can remove their listeners.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.fenvolix.dispatch.R;

public class JoinPersonDetailActivity_ViewBinding implements Unbinder {
  private JoinPersonDetailActivity target;

  /**
   * The tv_share view, kept only so unbind can detach its listener.
   */
  private View view2131231037;

  /**
   * The tv_confirm view, kept only so unbind can detach its listener.
   */
  private View view2131231154;

  @UiThread
  public JoinPersonDetailActivity_ViewBinding(JoinPersonDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinPersonDetailActivity_ViewBinding(final JoinPersonDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", ImageView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPs = Utils.findRequiredViewAsType(source, R.id.tv_ps, "field 'tvPs'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'addOne'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131231154 = view;
    // The debouncing listener drops clicks that come too close together, and it passes the tapped
    // view to addOne, which disables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addOne(p0);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'turn'");
    view2131231037 = view;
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
    JoinPersonDetailActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFace = null;
    target.videoPlayer = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvPs = null;
    target.tvContent = null;
    target.tvConfirm = null;
    target.llContainer = null;

    // Removing the listeners means the views no longer call into the activity after unbinding.
    view2131231154.setOnClickListener(null);
    view2131231154 = null;
    view2131231037.setOnClickListener(null);
    view2131231037 = null;
  }
}
