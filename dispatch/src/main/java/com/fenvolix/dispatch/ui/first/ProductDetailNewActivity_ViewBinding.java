/*
 * Connects the product detail screen's clickable views to their handler methods and disconnects
 * them again. The constructor looks up each required view, keeps a reference to it and installs a
 * debouncing listener that calls shopDetail, caht, addCar or turn. The add-car and buy-now buttons
 * both call addCar with the clicked view, which is how addCar tells them apart. unbind clears the
 * target and every listener and view reference, and calling it a second time throws.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class ProductDetailNewActivity_ViewBinding implements Unbinder {

    /**
     * Receives the clicks; becomes null after unbind, which is how a repeated unbind is detected.
     */
    private ProductDetailNewActivity target;

    /**
     * Each view field keeps the view it was assigned from in the constructor, so unbind can remove
     * that view's listener.
     */
    private View view2131296330;

    private View view2131296378;

    private View view2131296638;

    private View view2131297117;

    private View view2131297260;

    @UiThread
    public ProductDetailNewActivity_ViewBinding(ProductDetailNewActivity target){
        // Uses the window's decor view as the source, so ids are searched across the whole
        // activity layout.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public ProductDetailNewActivity_ViewBinding(final ProductDetailNewActivity target, View source){
        this.target=target;

        View view;
        // findRequiredView throws if the id is missing, and the string names the bound method for
        // that error.
        view=Utils.findRequiredView(source,R.id.tv_shop,"method 'shopDetail'");
        this.view2131297260=view;
        // The debouncing listener suppresses rapid repeated clicks, so a double tap does not open
        // two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.shopDetail();
            }
        });
        view=Utils.findRequiredView(source,R.id.tv_chat,"method 'caht'");
        this.view2131297117=view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.caht();
            }
        });
        view=Utils.findRequiredView(source,R.id.addCar,"method 'addCar'");
        this.view2131296330=view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.addCar(p0);
            }
        });
        // Shares the addCar handler; passing p0 lets it pick the buy-now branch by view id.
        view=Utils.findRequiredView(source,R.id.buyNew,"method 'addCar'");
        this.view2131296378=view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.addCar(p0);
            }
        });
        view=Utils.findRequiredView(source,R.id.iv_right,"method 'turn'");
        this.view2131296638=view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.turn();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind(){
        ProductDetailNewActivity productDetailNewActivity=this.target;
        if(productDetailNewActivity==null){
            // Guards against a second unbind, after which the view fields would already be null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        else{
            this.target=null;
            this.view2131297260.setOnClickListener(null);
            this.view2131297260=null;
            this.view2131297117.setOnClickListener(null);
            this.view2131297117=null;
            this.view2131296330.setOnClickListener(null);
            this.view2131296330=null;
            this.view2131296378.setOnClickListener(null);
            this.view2131296378=null;
            this.view2131296638.setOnClickListener(null);
            this.view2131296638=null;

        }
    }
}
