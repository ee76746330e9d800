/*
 * Looks up the layout views of an InAdjustOrderFragment by id and stores them in its fields.
 * unbind nulls those fields and may be called only once.
 */
package com.zalrobex.warehouse.activity.instock.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalrobex.warehouse.R;

public class InAdjustOrderFragment_ViewBinding implements Unbinder {
    private InAdjustOrderFragment target;

    @UiThread
    public InAdjustOrderFragment_ViewBinding(InAdjustOrderFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so a layout
        // mismatch fails when the views are bound.
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.lvPurchase = Utils.findRequiredViewAsType(source, R.id.lv_purchase, "field 'lvPurchase'", ListView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields are reset, so any later unbind call throws at
        // the check.
        InAdjustOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llNoData = null;
        target.lvPurchase = null;
        target.refresh = null;
    }
}
