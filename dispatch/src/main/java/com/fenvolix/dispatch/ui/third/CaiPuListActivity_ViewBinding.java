/*
 * Binds six CaiPuListActivity fields to views found under a root view and routes clicks on rb_1,
 * rb_2 and rb_3 to clicks, passing the clicked view so that its id selects the sort. Each lookup
 * fails, with the quoted name in the message, if the view is missing or of another type. The three
 * click targets are held in fields so that unbind can remove their listeners after nulling the
 * activity's fields. unbind works once and throws on a second call.
 */
package com.fenvolix.dispatch.ui.third;

import android.view.View;
import android.widget.ImageView;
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

public class CaiPuListActivity_ViewBinding implements Unbinder {
  private CaiPuListActivity target;

  private View view2131296902;

  private View view2131296903;

  private View view2131296905;

  @UiThread
  public CaiPuListActivity_ViewBinding(CaiPuListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaiPuListActivity_ViewBinding(final CaiPuListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'tvTitle'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    // rb_1 is both the rb1 field and a click target, so one lookup serves both, while rb_2 and
    // rb_3 are click targets only.
    view = Utils.findRequiredView(source, R.id.rb_1, "field 'rb1' and method 'clicks'");
    target.rb1 = Utils.castView(view, R.id.rb_1, "field 'rb1'", RadioButton.class);
    view2131296902 = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap doesn't apply the sort toggle in clicks twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rb_2, "method 'clicks'");
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_3, "method 'clicks'");
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CaiPuListActivity target = this.target;
    // target is cleared before any field is touched, so a repeated unbind stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.banner = null;
    target.rg = null;
    target.rb1 = null;
    target.iv1 = null;
    target.iv2 = null;

    view2131296902.setOnClickListener(null);
    view2131296902 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
  }
}
