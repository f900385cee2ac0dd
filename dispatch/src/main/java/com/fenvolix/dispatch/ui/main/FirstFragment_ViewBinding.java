package com.fenvolix.dispatch.ui.main;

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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.widget.CustomScrollView;

public class FirstFragment_ViewBinding implements Unbinder {
  private FirstFragment target;

  private View rb2TopClickView;

  private View rb2ClickView;

  private View rb3ClickView;

  private View rb5ClickView;

  private View rb3TopClickView;

  private View rb5TopClickView;

  private View searchClickView;

  private View fuPinClickView;

  private View shopCarClickView;

  private View welfareClickView;

  private View collectGoodClickView;

  private View rushClickView;

  private View taskClickView;

  private View more1ClickView;

  private View more2ClickView;

  private View rb1ClickView;

  @UiThread
  public FirstFragment_ViewBinding(final FirstFragment target, View source) {
    this.target = target;

    View view;
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    target.llXlqg = Utils.findRequiredViewAsType(source, R.id.ll_xlqg, "field 'llXlqg'", LinearLayout.class);
    target.llJz = Utils.findRequiredViewAsType(source, R.id.ll_jz, "field 'llJz'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.trl, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'radioGroup'", RadioGroup.class);
    target.radioGroupTop = Utils.findRequiredViewAsType(source, R.id.rg_top, "field 'radioGroupTop'", RadioGroup.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CustomScrollView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rb_2_top, "field 'rb2Top' and method 'clicks'");
    target.rb2Top = Utils.castView(view, R.id.rb_2_top, "field 'rb2Top'", RadioButton.class);
    rb2TopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_2, "field 'rb2' and method 'clicks'");
    target.rb2 = Utils.castView(view, R.id.rb_2, "field 'rb2'", RadioButton.class);
    rb2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_3, "field 'rb3' and method 'clicks'");
    target.rb3 = Utils.castView(view, R.id.rb_3, "field 'rb3'", RadioButton.class);
    rb3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_5, "field 'rb5' and method 'clicks'");
    target.rb5 = Utils.castView(view, R.id.rb_5, "field 'rb5'", RadioButton.class);
    rb5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_3_top, "field 'rb3Top' and method 'clicks'");
    target.rb3Top = Utils.castView(view, R.id.rb_3_top, "field 'rb3Top'", RadioButton.class);
    rb3TopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    target.iv2Top = Utils.findRequiredViewAsType(source, R.id.iv2_top, "field 'iv2Top'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rb_5_top, "field 'rb5Top' and method 'clicks'");
    target.rb5Top = Utils.castView(view, R.id.rb_5_top, "field 'rb5Top'", RadioButton.class);
    rb5TopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'search'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fu_pin, "method 'fuPin'");
    fuPinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fuPin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_car, "method 'shopCar'");
    shopCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_welfare, "method 'clickEvents'");
    welfareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect_good, "method 'clickEvents'");
    collectGoodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rush, "method 'clickEvents'");
    rushClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_task, "method 'clickEvents'");
    taskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more1, "method 'clickEvents'");
    more1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more2, "method 'clickEvents'");
    more2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_6, "method 'clicks'");
    rb1ClickView = view;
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
    FirstFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenu = null;
    target.llXlqg = null;
    target.llJz = null;
    target.refreshLayout = null;
    target.radioGroup = null;
    target.radioGroupTop = null;
    target.scrollView = null;
    target.llContent = null;
    target.iv1 = null;
    target.iv2 = null;
    target.rb2Top = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb5 = null;
    target.rb3Top = null;
    target.iv2Top = null;
    target.rb5Top = null;

    rb2TopClickView.setOnClickListener(null);
    rb2TopClickView = null;
    rb2ClickView.setOnClickListener(null);
    rb2ClickView = null;
    rb3ClickView.setOnClickListener(null);
    rb3ClickView = null;
    rb5ClickView.setOnClickListener(null);
    rb5ClickView = null;
    rb3TopClickView.setOnClickListener(null);
    rb3TopClickView = null;
    rb5TopClickView.setOnClickListener(null);
    rb5TopClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    fuPinClickView.setOnClickListener(null);
    fuPinClickView = null;
    shopCarClickView.setOnClickListener(null);
    shopCarClickView = null;
    welfareClickView.setOnClickListener(null);
    welfareClickView = null;
    collectGoodClickView.setOnClickListener(null);
    collectGoodClickView = null;
    rushClickView.setOnClickListener(null);
    rushClickView = null;
    taskClickView.setOnClickListener(null);
    taskClickView = null;
    more1ClickView.setOnClickListener(null);
    more1ClickView = null;
    more2ClickView.setOnClickListener(null);
    more2ClickView = null;
    rb1ClickView.setOnClickListener(null);
    rb1ClickView = null;
  }
}
