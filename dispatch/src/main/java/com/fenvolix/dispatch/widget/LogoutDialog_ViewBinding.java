/*
 * Connects LogoutDialog's tv_confirm to its clicks method through a DebouncingOnClickListener. The
 * view is kept in a field so unbind can take its listener off. Unbind clears target first and
 * throws IllegalStateException if called again.
 */
package com.fenvolix.dispatch.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class LogoutDialog_ViewBinding implements Unbinder {
    private LogoutDialog target;

    private View view2131297127;

    @UiThread
    public LogoutDialog_ViewBinding(LogoutDialog target) {
        // The dialog's window is the search root, so setContentView must run before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LogoutDialog_ViewBinding(final LogoutDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'clicks'");
        view2131297127 = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131297127.setOnClickListener(null);
        view2131297127 = null;
    }
}
