/*
 * Connects the activity's annotated fields to views in its layout, and routes taps on the back
 * image and the right title text to onViewClicked(View). The constructor must run once the
 * activity's layout is in place, because every lookup asks for a required view by id. unbind
 * reverses all of this: it nulls each field, removes both click listeners, and may run only once.
 */
package com.zalrobex.warehouse.activity.outstock.purchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalrobex.warehouse.R;

public class OutSignOutGoodsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is cleared by unbind and serves as the guard against a second unbind.
     */
    private OutSignOutGoodsActivity target;

    /**
     * Kept so unbind can remove the click listener from this view.
     */
    private View view2131427854;
    private View view2131427857;

    @UiThread
    public OutSignOutGoodsActivity_ViewBinding(OutSignOutGoodsActivity target) {
        // With no source view given, it searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutSignOutGoodsActivity_ViewBinding(final OutSignOutGoodsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
        // The looked-up view is cast to ImageView, and the same instance is kept for listener
        // removal.
        target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
        view2131427854 = view;
        // The clicked view is passed on so onViewClicked can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
        target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_right_txt, "field 'titleRightTxt' and method 'onViewClicked'");
        target.titleRightTxt = Utils.castView(view, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
        view2131427857 = view;
        // The right title text gets the same handler, so both taps arrive at one method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.lvOutWarehouse = Utils.findRequiredViewAsType(source, R.id.lv_out_warehouse, "field 'lvOutWarehouse'", ListView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OutSignOutGoodsActivity target = this.target;
        if (target == null) {
            // A second call fails here instead of clearing the fields again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before the fields are nulled, so any later call hits the check
        // above.
        this.target = null;

        target.titleLeftImg = null;
        target.titleLeftTxt = null;
        target.titleCenterTxt = null;
        target.titleRightTxt = null;
        target.titleRightImg = null;
        target.llNoData = null;
        target.lvOutWarehouse = null;
        target.refresh = null;

        // The listeners are removed so these views no longer point back into the activity.
        view2131427854.setOnClickListener(null);
        view2131427854 = null;
        view2131427857.setOnClickListener(null);
        view2131427857 = null;
    }
}
