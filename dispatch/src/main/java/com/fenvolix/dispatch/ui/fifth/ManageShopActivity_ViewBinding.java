/*
 * Binds ManageShopActivity's views into its fields and connects three of them to click handlers.
 * The header image calls selectImg, the shop name calls updateShopName, and the introduction calls
 * updateShopIntroduce. The status switch, the type text and the tvnation_setting text are only
 * assigned, with no handler. unbind() clears every field and listener and may be called only once.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.common.widget.RatioImageView;
import com.fenvolix.dispatch.R;

public class ManageShopActivity_ViewBinding implements Unbinder {
  private ManageShopActivity target;

  private View ivHeaderView;

  private View shopNameView;

  private View introduceView;

  @UiThread
  public ManageShopActivity_ViewBinding(ManageShopActivity target) {
    // Looks views up under the window's decor view, so the layout must be set first; a missing
    // required id throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageShopActivity_ViewBinding(final ManageShopActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'selectImg'");
    // castView checks that the found view is a RatioImageView and throws with the given
    // description if it is not.
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", RatioImageView.class);
    ivHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'updateShopName'");
    target.tvShopName = Utils.castView(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    shopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateShopName();
      }
    });
    // The switch gets no handler here; its click listener is set in the activity's init.
    target.sStatus = Utils.findRequiredViewAsType(source, R.id.s_status, "field 'sStatus'", Switch.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvnationSetting = Utils.findRequiredViewAsType(source, R.id.tvnation_setting, "field 'tvnationSetting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce' and method 'updateShopIntroduce'");
    target.tvIntroduce = Utils.castView(view, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    introduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateShopIntroduce();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageShopActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvShopName = null;
    target.sStatus = null;
    target.tvType = null;
    target.tvnationSetting = null;
    target.tvIntroduce = null;

    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    shopNameView.setOnClickListener(null);
    shopNameView = null;
    introduceView.setOnClickListener(null);
    introduceView = null;
  }
}
