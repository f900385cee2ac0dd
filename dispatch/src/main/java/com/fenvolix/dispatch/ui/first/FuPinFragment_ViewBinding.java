/*
 * Connects a FuPinFragment to its inflated layout. The constructor looks up each view by id,
 * assigns it to the matching fragment field, and sets debouncing click listeners: rb_2, rb_3 and
 * rb_5 call clicks, and tv_search calls search. unbind undoes this by nulling the fragment's view
 * fields and removing those listeners, and it may be called only once per binding.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.fenvolix.dispatch.R;

public class FuPinFragment_ViewBinding implements Unbinder {
  private FuPinFragment target;

  /**
   * The clicked views are kept here only so unbind can detach their listeners later.
   */
  private View rb2ClickView;

  private View rb3ClickView;

  private View rb5ClickView;

  private View searchClickView;

  @UiThread
  public FuPinFragment_ViewBinding(final FuPinFragment target, View source) {
    this.target = target;

    View view;
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    // The description names both the field and the click method. It appears in the exception
    // thrown if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.rb_2, "field 'rb2' and method 'clicks'");
    target.rb2 = Utils.castView(view, R.id.rb_2, "field 'rb2'", RadioButton.class);
    rb2ClickView = view;
    // Each radio button's listener passes on the tapped view, so clicks can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rb_3, "field 'rb3' and method 'clicks'");
    target.rb3 = Utils.castView(view, R.id.rb_3, "field 'rb3'", RadioButton.class);
    rb3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rb_5, "field 'rb5' and method 'clicks'");
    target.rb5 = Utils.castView(view, R.id.rb_5, "field 'rb5'", RadioButton.class);
    rb5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // tv_search has no field of its own; only its listener is kept.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'search'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FuPinFragment target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenu = null;
    target.rb2 = null;
    target.iv1 = null;
    target.rb3 = null;
    target.iv2 = null;
    target.rb5 = null;
    target.rg = null;
    target.llContent = null;
    target.banner = null;

    // Removing the listeners stops a later tap from calling into a fragment whose view fields are
    // now null.
    rb2ClickView.setOnClickListener(null);
    rb2ClickView = null;
    rb3ClickView.setOnClickListener(null);
    rb3ClickView = null;
    rb5ClickView.setOnClickListener(null);
    rb5ClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
