package com.fenvolix.dispatch.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class FourthFragment_ViewBinding implements Unbinder {
  private FourthFragment target;

  private View systemClickView;

  private View activityClickView;

  private View msgClickView;

  @UiThread
  public FourthFragment_ViewBinding(final FourthFragment target, View source) {
    this.target = target;

    View view;
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
    target.tvMsgActivity = Utils.findRequiredViewAsType(source, R.id.tv_msg_activity, "field 'tvMsgActivity'", TextView.class);
    target.tvMsgSystem = Utils.findRequiredViewAsType(source, R.id.tv_msg_system, "field 'tvMsgSystem'", TextView.class);
    target.tvLeft = Utils.findRequiredView(source, R.id.iv_left, "field 'tvLeft'");
    view = Utils.findRequiredView(source, R.id.ll_system, "method 'msgs'");
    systemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.msgs(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity, "method 'msgs'");
    activityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.msgs(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_msg, "method 'msgs'");
    msgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.msgs(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FourthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgNum = null;
    target.tvMsgActivity = null;
    target.tvMsgSystem = null;
    target.tvLeft = null;

    systemClickView.setOnClickListener(null);
    systemClickView = null;
    activityClickView.setOnClickListener(null);
    activityClickView = null;
    msgClickView.setOnClickListener(null);
    msgClickView = null;
  }
}
