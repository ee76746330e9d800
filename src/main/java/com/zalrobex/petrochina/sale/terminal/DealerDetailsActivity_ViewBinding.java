/*
 * Butter Knife binding for DealerDetailsActivity. The constructor finds each view in the source
 * hierarchy, stores it in the matching activity field and attaches a debounced click handler to
 * title_back that calls onViewClicked. unbind reverses this by clearing the fields and removing
 * the listener.
 */
package com.zalrobex.petrochina.sale.terminal;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DealerDetailsActivity_ViewBinding implements Unbinder {
    private DealerDetailsActivity target;

    private View titleBackView;

    @UiThread
    public DealerDetailsActivity_ViewBinding(DealerDetailsActivity target) {
        // Uses the window's decor view as the root, so any view in the whole window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DealerDetailsActivity_ViewBinding(final DealerDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the hierarchy; the text names the field and method that
        // need it, for the error message.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
        // Kept so unbind can remove the click listener later.
        titleBackView = view;
        // The debouncing listener filters rapid repeat taps before it calls onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // Finds the view and casts it to the field's type, throwing if the view is absent or of
        // another type.
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.tvStoreLinkman = Utils.findRequiredViewAsType(source, R.id.tv_store_linkman, "field 'tvStoreLinkman'", TextView.class);
        target.tvStorePhone = Utils.findRequiredViewAsType(source, R.id.tv_store_phone, "field 'tvStorePhone'", TextView.class);
        target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
        target.tvInventoryTotal = Utils.findRequiredViewAsType(source, R.id.tv_inventory_total, "field 'tvInventoryTotal'", TextView.class);
        target.rvTerminalDealersInventory = Utils.findRequiredViewAsType(source, R.id.rv_terminal_dealers_inventory, "field 'rvTerminalDealersInventory'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DealerDetailsActivity target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity holding view references after unbinding.
        target.titleBack = null;
        target.titleTitle = null;
        target.titleRight = null;
        target.tvStoreName = null;
        target.tvStoreLinkman = null;
        target.tvStorePhone = null;
        target.tvStoreAddress = null;
        target.tvInventoryTotal = null;
        target.rvTerminalDealersInventory = null;
        target.refreshLayout = null;

        // Removing the listener drops the callback that references target, and then the saved view
        // itself is released.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
