/*
 * Connects the title bar's left image in an InAdjustOrderActivity to that activity's onViewClicked
 * handler, and removes the connection on unbind. The one-argument constructor searches the
 * window's decor view, so it needs the activity's content to be set first.
 */
package com.zalrobex.warehouse.activity.instock.adjust;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class InAdjustOrderActivity_ViewBinding implements Unbinder {
    private InAdjustOrderActivity target;

    private View titleLeftImg;

    @UiThread
    public InAdjustOrderActivity_ViewBinding(InAdjustOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InAdjustOrderActivity_ViewBinding(final InAdjustOrderActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the layout has no title_left_img view, so a missing view fails at
        // bind time and not at the first click.
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
        titleLeftImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The first call clears target, so a second call to unbind throws here instead of
        // detaching the listener twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        titleLeftImg.setOnClickListener(null);
        titleLeftImg = null;
    }
}
