/*
 * Connects the activity's view fields to views found under a root view and routes six of them to
 * onViewClicked. Each lookup goes through ButterKnife's required-view helpers, which throw when an
 * id is absent or the view has the wrong type, so a layout change shows up as a failure at bind
 * time. The views that get listeners are also kept in fields so unbind can detach them. unbind
 * clears both the activity's fields and those listeners, and works only once.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.view.MyListView;

/**
 * target is non-null from construction until unbind; setting it to null is what marks the binding
 * as cleared.
 */
public class StockTakeAddQrCodeActivity_ViewBinding implements Unbinder {
    private StockTakeAddQrCodeActivity target;

    /**
     * Kept only so unbind can remove the click listeners set on these same views.
     */
    private View titleBackView;
    private View titleRightView;
    private View llScanView;
    private View etAddView;
    private View btnAddView;
    private View btnStockTakeSubmitView;

    @UiThread
    public StockTakeAddQrCodeActivity_ViewBinding(StockTakeAddQrCodeActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StockTakeAddQrCodeActivity_ViewBinding(final StockTakeAddQrCodeActivity target, View source) {
        this.target = target;

        // Clickable views are found and then cast in two steps, so the same View object is
        // assigned to the field, stored for unbind and given the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
        titleBackView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the main thread
        // has re-enabled clicks after the previous one, so a fast double tap calls onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // titleTitle, tvScanTotalCount and lvScanGoods are only looked up and get no listener.
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
        target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", Button.class);
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onViewClicked'");
        target.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
        llScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The edit field gets a click listener too, even though onViewClicked has no case for its
        // id.
        view = Utils.findRequiredView(source, R.id.et_add, "field 'etAdd' and method 'onViewClicked'");
        target.etAdd = Utils.castView(view, R.id.et_add, "field 'etAdd'", EditText.class);
        etAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
        target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
        btnAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvScanTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_scan_total_count, "field 'tvScanTotalCount'", TextView.class);
        target.lvScanGoods = Utils.findRequiredViewAsType(source, R.id.lv_scan_goods, "field 'lvScanGoods'", MyListView.class);
        view = Utils.findRequiredView(source, R.id.btn_stock_take_submit, "field 'btnStockTakeSubmit' and method 'onViewClicked'");
        target.btnStockTakeSubmit = Utils.castView(view, R.id.btn_stock_take_submit, "field 'btnStockTakeSubmit'", Button.class);
        btnStockTakeSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * A second call throws, because target is already null from the first.
     */
    @Override
    @CallSuper
    public void unbind() {
        StockTakeAddQrCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding views after unbinding.
        target.titleBack = null;
        target.titleTitle = null;
        target.titleRight = null;
        target.llScan = null;
        target.etAdd = null;
        target.btnAdd = null;
        target.tvScanTotalCount = null;
        target.lvScanGoods = null;
        target.btnStockTakeSubmit = null;

        // Removing the listeners drops the anonymous listeners that still reference the activity.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        llScanView.setOnClickListener(null);
        llScanView = null;
        etAddView.setOnClickListener(null);
        etAddView = null;
        btnAddView.setOnClickListener(null);
        btnAddView = null;
        btnStockTakeSubmitView.setOnClickListener(null);
        btnStockTakeSubmitView = null;
    }
}
