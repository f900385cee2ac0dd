/*
 * Looks up eleven ChiefDetailActivity view fields under a root view and, through debouncing
 * listeners, routes clicks on tv_attend to attend and clicks on iv_kf to showKeFu. Each lookup
 * throws, with the quoted field or method name in its message, when the id is missing or the view
 * has another type, so the layout and the fields must agree. unbind nulls the fields, detaches the
 * two stored click listeners and then clears the two view references. It throws if run twice.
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

public class ChiefDetailActivity_ViewBinding implements Unbinder {
  private ChiefDetailActivity target;

  private View view2131296615;

  private View view2131297107;

  @UiThread
  public ChiefDetailActivity_ViewBinding(ChiefDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChiefDetailActivity_ViewBinding(final ChiefDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvIntroduce1 = Utils.findRequiredViewAsType(source, R.id.tv_introduce1, "field 'tvIntroduce1'", TextView.class);
    target.tvXi = Utils.findRequiredViewAsType(source, R.id.tv_xi, "field 'tvXi'", TextView.class);
    target.tvBai = Utils.findRequiredViewAsType(source, R.id.tv_bai, "field 'tvBai'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    // tv_attend serves as both the tvAttend field and the attend click target from one lookup, and
    // castView checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_attend, "field 'tvAttend' and method 'attend'");
    target.tvAttend = Utils.castView(view, R.id.tv_attend, "field 'tvAttend'", TextView.class);
    view2131297107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attend();
      }
    });
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    // iv_kf has no field in the activity, so only the view reference kept here lets unbind remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.iv_kf, "method 'showKeFu'");
    view2131296615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showKeFu();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChiefDetailActivity target = this.target;
    // target is nulled before the fields so that a second unbind fails at this check instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvIntroduce = null;
    target.tvIntroduce1 = null;
    target.tvXi = null;
    target.tvBai = null;
    target.tvScore = null;
    target.tvAttend = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rg = null;

    view2131297107.setOnClickListener(null);
    view2131297107 = null;
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
  }
}
