/*
 * Attaches a debounced click listener to the title back image of OutAdjustOrderActivity, which
 * calls its no-argument onViewClicked(), and removes that listener again in unbind(). No view
 * fields of the activity are set. Only the clicked view is kept, so it can be cleaned up later.
 */
package com.zalrobex.warehouse.activity.outstock.adjust;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class OutAdjustOrderActivity_ViewBinding implements Unbinder {
    private OutAdjustOrderActivity target;

    private View viewTitleLeftImg;

    @UiThread
    public OutAdjustOrderActivity_ViewBinding(OutAdjustOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutAdjustOrderActivity_ViewBinding(final OutAdjustOrderActivity target, View source) {
        this.target = target;

        View view;
        // Throws with this description if the layout has no title_left_img, so the activity's
        // layout must include that id.
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
        viewTitleLeftImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is not passed on; the handler takes no arguments.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OutAdjustOrderActivity target = this.target;
        // A second call throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        viewTitleLeftImg.setOnClickListener(null);
        viewTitleLeftImg = null;
    }
}
