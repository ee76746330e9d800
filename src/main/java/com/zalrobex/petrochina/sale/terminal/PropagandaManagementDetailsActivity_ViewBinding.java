/*
 * Connects the detail activity's four view fields to the views with matching ids under a root
 * view, and sends clicks on the back view to its onViewClicked. unbind, which may be called only
 * once, clears the fields and removes the listener.
 */
package com.zalrobex.petrochina.sale.terminal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class PropagandaManagementDetailsActivity_ViewBinding implements Unbinder {
    private PropagandaManagementDetailsActivity target;

    private View view7f090473;

    @UiThread
    public PropagandaManagementDetailsActivity_ViewBinding(PropagandaManagementDetailsActivity target) {
        // This constructor uses the window's decor view as the root, so every bound id must be
        // present in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PropagandaManagementDetailsActivity_ViewBinding(final PropagandaManagementDetailsActivity target,
                                                           View source) {
        this.target = target;

        View view;
        // The lookup throws with the description string if the id is missing.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
        view7f090473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on, because this onViewClicked takes no
                // arguments.
                target.onViewClicked();
            }
        });
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
        target.ivPropagandaBigPicture = Utils.findRequiredViewAsType(source, R.id.iv_propaganda_big_picture, "field 'ivPropagandaBigPicture'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PropagandaManagementDetailsActivity target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBack = null;
        target.titleTitle = null;
        target.titleRight = null;
        target.ivPropagandaBigPicture = null;

        // The listener captures the activity, so it is removed along with the field references.
        view7f090473.setOnClickListener(null);
        view7f090473 = null;
    }
}
