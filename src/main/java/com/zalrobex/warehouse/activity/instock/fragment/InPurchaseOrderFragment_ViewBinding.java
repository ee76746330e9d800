/*
 * Binds the placeholder, list, refresh layout and look button of an InPurchaseOrderFragment to its
 * fields from a root view. unbind sets those fields back to null and refuses to run twice.
 */
package com.zalrobex.warehouse.activity.instock.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalrobex.warehouse.R;

public class InPurchaseOrderFragment_ViewBinding implements Unbinder {
    private InPurchaseOrderFragment target;

    @UiThread
    public InPurchaseOrderFragment_ViewBinding(InPurchaseOrderFragment target, View source) {
        this.target = target;

        // The lookups throw if an id is missing from the layout or has an unexpected view type.
        // All four fields are filled before the fragment uses them.
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.lvPurchase = Utils.findRequiredViewAsType(source, R.id.lv_purchase, "field 'lvPurchase'", ListView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
        target.btnLook = Utils.findRequiredViewAsType(source, R.id.btn_look, "field 'btnLook'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Keeps a local reference so the field can be cleared first. After that, a repeated unbind
        // fails at the null check instead of running again.
        InPurchaseOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llNoData = null;
        target.lvPurchase = null;
        target.refresh = null;
        target.btnLook = null;
    }
}
