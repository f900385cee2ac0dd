/*
 * Binds the shop-detail screen's views to the activity's fields and routes taps on the
 * introduction text and the three photo views to its methods. The one-argument constructor binds
 * against the activity's window decor view; the two-argument one looks up each id in the given
 * root. The three photo ids are bound twice: once for their click listeners and once as the
 * imageViews list. unbind may run once only; it clears every field and detaches the four
 * listeners.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.common.widget.MyActionBar;
import com.fenvolix.common.widget.MyTextView;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.widget.TextRatingBar;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  private ShopDetailActivity target;

  private View tvIntroduceView;

  private View iv1View;

  private View iv2View;

  private View iv3View;

  @UiThread
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    // Uses the activity's decor view as the root, so every bound id must be found in its window's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.trl, "field 'tvScore'", TextRatingBar.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", MyTextView.class);
    // The introduction text is both a field and a click target, so it is fetched once and then
    // cast to its type.
    view = Utils.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce' and method 'shopIntroduce'");
    target.tvIntroduce = Utils.castView(view, R.id.tv_introduce, "field 'tvIntroduce'", MyTextView.class);
    tvIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopIntroduce();
      }
    });
    target.blurImageView = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'blurImageView'", ImageView.class);
    target.myActionBar = Utils.findRequiredViewAsType(source, R.id.mab, "field 'myActionBar'", MyActionBar.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nestedScrollView'", NestedScrollView.class);
    // These three views get only click listeners here, not fields of their own; each passes the
    // tapped view to bigImages so the view's tag can be read.
    view = Utils.findRequiredView(source, R.id.iv_1, "method 'bigImages'");
    iv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bigImages(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_2, "method 'bigImages'");
    iv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bigImages(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_3, "method 'bigImages'");
    iv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bigImages(p0);
      }
    });
    // Builds the photo list in order iv_1, iv_2, iv_3, so list index 0..2 matches the photo index
    // used in the activity. All three lookups are required, so none of these entries will be null.
    target.imageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'imageViews'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailActivity target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvScore = null;
    target.tvNumber = null;
    target.tvAddress = null;
    target.tvIntroduce = null;
    target.blurImageView = null;
    target.myActionBar = null;
    target.nestedScrollView = null;
    target.imageViews = null;

    // Listeners are detached through the saved views because the activity's fields were already
    // cleared above.
    tvIntroduceView.setOnClickListener(null);
    tvIntroduceView = null;
    iv1View.setOnClickListener(null);
    iv1View = null;
    iv2View.setOnClickListener(null);
    iv2View = null;
    iv3View.setOnClickListener(null);
    iv3View = null;
  }
}
