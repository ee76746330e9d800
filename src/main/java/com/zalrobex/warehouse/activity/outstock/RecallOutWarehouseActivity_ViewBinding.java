/*
 * Binds the views of RecallOutWarehouseActivity into its fields and routes six clicks to
 * onViewClicked. Every lookup is required, so a layout missing any of these ids fails here.
 */
package com.zalrobex.warehouse.activity.outstock;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.view.MyListView;

/**
 * Implements Unbinder so the owner can clear, with one call, the ten view fields and the six
 * listeners this class sets.
 */
public class RecallOutWarehouseActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled; null after unbind, which is how a second unbind is detected.
     */
    private RecallOutWarehouseActivity target;

    /**
     * One field per clickable view; these six got listeners, so these are the ones unbind
     * detaches.
     */
    private View etRecallReasonView;
    private View llScanView;
    private View etAddView;
    private View btnAddView;
    private View btnSubmitView;
    private View btngetinfoAllView;

    @UiThread
    public RecallOutWarehouseActivity_ViewBinding(RecallOutWarehouseActivity target) {
        // Searches from the decor view, so it works only once the activity's layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecallOutWarehouseActivity_ViewBinding(final RecallOutWarehouseActivity target, View source) {
        this.target = target;

        View view;
        // The reason field is an EditText yet takes a click listener, so a tap on it is routed to
        // onViewClicked with this view.
        view = Utils.findRequiredView(source, R.id.et_recall_reason, "field 'etRecallReason' and method 'onViewClicked'");
        // castView throws if the view at this id is not an EditText; the description string names
        // the field in that error.
        target.etRecallReason = Utils.castView(view, R.id.et_recall_reason, "field 'etRecallReason'", EditText.class);
        etRecallReasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener here calls the same method with the clicked view, so
                // onViewClicked has to tell the six apart by id.
                target.onViewClicked(v);
            }
        });
        // A LinearLayout is made clickable the same way; its field and listener share one lookup.
        view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onViewClicked'");
        target.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
        llScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // lvScanGoods and tvScanTotalCount are only looked up, with no listener; MyListView must
        // be the exact type found at lv_scan_goods or the lookup throws.
        target.lvScanGoods = Utils.findRequiredViewAsType(source, R.id.lv_scan_goods, "field 'lvScanGoods'", MyListView.class);
        target.tvScanTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_scan_total_count, "field 'tvScanTotalCount'", TextView.class);
        // Like the reason field, etAdd is an EditText that also reports clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.et_add, "field 'etAdd' and method 'onViewClicked'");
        target.etAdd = Utils.castView(view, R.id.et_add, "field 'etAdd'", EditText.class);
        etAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
        target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
        btnAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The message spells btngetinfoAll with a lower-case g, matching the field name on the
        // activity.
        view = Utils.findRequiredView(source, R.id.btn_getinfo_all, "field 'btngetinfoAll' and method 'onViewClicked'");
        target.btngetinfoAll = Utils.castView(view, R.id.btn_getinfo_all, "field 'btngetinfoAll'", Button.class);
        btngetinfoAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last two views, a LinearLayout and a RecyclerView, are bound without listeners.
        target.llyoutgoodsAll = Utils.findRequiredViewAsType(source, R.id.llyoutgoods_all, "field 'llyoutgoodsAll'", LinearLayout.class);
        target.lvoutgoodsAll = Utils.findRequiredViewAsType(source, R.id.lvoutgoods_all, "field 'lvoutgoodsAll'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecallOutWarehouseActivity target = this.target;
        // target is null only after an earlier unbind, so repeat calls fail here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so even if a later step throws, this binding counts as
        // cleared.
        this.target = null;

        // After this, the activity's view fields are all null, so no code on the activity may use
        // them.
        target.etRecallReason = null;
        target.llScan = null;
        target.lvScanGoods = null;
        target.tvScanTotalCount = null;
        target.etAdd = null;
        target.btnAdd = null;
        target.btnSubmit = null;
        target.btngetinfoAll = null;
        target.llyoutgoodsAll = null;
        target.lvoutgoodsAll = null;

        // Each listener is an anonymous class holding the activity; removing all six ends those
        // references, in any order.
        etRecallReasonView.setOnClickListener(null);
        etRecallReasonView = null;
        llScanView.setOnClickListener(null);
        llScanView = null;
        etAddView.setOnClickListener(null);
        etAddView = null;
        btnAddView.setOnClickListener(null);
        btnAddView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        btngetinfoAllView.setOnClickListener(null);
        btngetinfoAllView = null;
    }
}
