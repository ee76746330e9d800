/*
 * Connects StoresDetailsActivity's annotated fields to the views of its layout and sends clicks on
 * three of them to onViewClicked. The constructor finds each view by id under the source view,
 * checks its type and assigns it to the activity's field. The three clickable views are also kept
 * here so unbind can detach their listeners. unbind clears the activity's view fields and those
 * listeners, and a second call throws.
 */
package com.zalrobex.petrochina.sale.terminal;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoresDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, which is how a repeated unbind is detected.
     */
    private StoresDetailsActivity target;

    /**
     * These three views are kept only so unbind can remove the click listeners set on them.
     */
    private View titleBackView;
    private View terminalEmployeeInfoView;
    private View receiveRedEnvelopeInfoView;

    @UiThread
    public StoresDetailsActivity_ViewBinding(StoresDetailsActivity target) {
        // The single-argument form binds against the activity's window decor view, so each id is
        // searched in the whole window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoresDetailsActivity_ViewBinding(final StoresDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is not found under source.
        // The description names both the field and the click method that depend on that view.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
        titleBackView = view;
        // Clicks go through a debouncing listener and call onViewClicked with the clicked view,
        // where a switch on the view's id picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without click handlers are looked up and type-checked in one call.
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.tvStoreLinkman = Utils.findRequiredViewAsType(source, R.id.tv_store_linkman, "field 'tvStoreLinkman'", TextView.class);
        target.tvStorePhone = Utils.findRequiredViewAsType(source, R.id.tv_store_phone, "field 'tvStorePhone'", TextView.class);
        target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_terminal_employee_info, "field 'btnTerminalEmployeeInfo' and method 'onViewClicked'");
        target.btnTerminalEmployeeInfo = Utils.castView(view, R.id.btn_terminal_employee_info, "field 'btnTerminalEmployeeInfo'", Button.class);
        terminalEmployeeInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_receive_red_envelope_info, "field 'btnRedEnvelopeInfo' and method 'onViewClicked'");
        target.btnRedEnvelopeInfo = Utils.castView(view, R.id.btn_receive_red_envelope_info, "field 'btnRedEnvelopeInfo'", Button.class);
        receiveRedEnvelopeInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.btnPropagandaManagement = Utils.findRequiredViewAsType(source, R.id.btn_propaganda_management, "field 'btnPropagandaManagement'", Button.class);
        target.tvCumulativeMembers = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_members, "field 'tvCumulativeMembers'", TextView.class);
        target.tvLastMonthNewMembers = Utils.findRequiredViewAsType(source, R.id.tv_last_month_new_members, "field 'tvLastMonthNewMembers'", TextView.class);
        target.tvThisMonthNewMembers = Utils.findRequiredViewAsType(source, R.id.tv_this_month_new_members, "field 'tvThisMonthNewMembers'", TextView.class);
        target.tvInventoryTotal = Utils.findRequiredViewAsType(source, R.id.tv_inventory_total, "field 'tvInventoryTotal'", TextView.class);
        // The field is typed MyRecyclerView, so the layout's view must be that class or a subclass
        // for the type check to pass.
        target.rvStoreInventoryList = Utils.findRequiredViewAsType(source, R.id.rv_store_inventory_list, "field 'rvStoreInventoryList'", MyRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvAllSale = Utils.findRequiredViewAsType(source, R.id.tv_all_sale, "field 'tvAllSale'", TextView.class);
        target.tvTodaySale = Utils.findRequiredViewAsType(source, R.id.tv_today_sale, "field 'tvTodaySale'", TextView.class);
        target.tvTodayMonth = Utils.findRequiredViewAsType(source, R.id.tv_today_month, "field 'tvTodayMonth'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StoresDetailsActivity target = this.target;
        // Guards against a second unbind, since target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so this binding no longer holds the activity.
        this.target = null;

        // Nulls every bound view field so the activity drops its view references. Code in the
        // activity that reads these fields after unbind sees null.
        target.titleBack = null;
        target.titleTitle = null;
        target.titleRight = null;
        target.tvStoreName = null;
        target.tvStoreLinkman = null;
        target.tvStorePhone = null;
        target.tvStoreAddress = null;
        target.btnTerminalEmployeeInfo = null;
        target.btnRedEnvelopeInfo = null;
        target.btnPropagandaManagement = null;
        target.tvCumulativeMembers = null;
        target.tvLastMonthNewMembers = null;
        target.tvThisMonthNewMembers = null;
        target.tvInventoryTotal = null;
        target.rvStoreInventoryList = null;
        target.refreshLayout = null;
        target.tvAllSale = null;
        target.tvTodaySale = null;
        target.tvTodayMonth = null;

        // Listeners are also removed from the saved views, because each listener captures the
        // activity and would still call onViewClicked.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        terminalEmployeeInfoView.setOnClickListener(null);
        terminalEmployeeInfoView = null;
        receiveRedEnvelopeInfoView.setOnClickListener(null);
        receiveRedEnvelopeInfoView = null;
    }
}
