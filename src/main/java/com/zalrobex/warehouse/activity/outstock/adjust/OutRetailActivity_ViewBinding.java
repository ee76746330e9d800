/*
 * Binds the views of OutRetailActivity's screen to the activity's fields by id, and sends clicks
 * on five of them to the activity's one onViewClicked(View) handler. The one-argument constructor
 * searches the window's decor view and passes it to the two-argument constructor, which does the
 * lookups and attaches the listeners. Each clicked view is also kept in a private field so unbind
 * can detach its listener. unbind clears every binding and may run only once.
 */
package com.zalrobex.warehouse.activity.outstock.adjust;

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

public class OutRetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and a null here is how a second unbind
     * call is detected.
     */
    private OutRetailActivity target;

    /**
     * Views that got click listeners, kept only so unbind can remove those listeners;
     * titleLeftImgView is the sole reference to the title image, which has no field on the
     * activity.
     */
    private View llScanView;
    private View btnAddView;
    private View btnSubmitNumberView;
    private View btngetinfoAllView;
    private View titleLeftImgView;

    @UiThread
    public OutRetailActivity_ViewBinding(OutRetailActivity target) {
        // The decor view is the search root, so the activity's content view must already be set,
        // or the required lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutRetailActivity_ViewBinding(final OutRetailActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message when the id is missing or
        // the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onViewClicked'");
        target.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
        llScanView = view;
        // Butter Knife's debouncing listener drops a click that arrives before the previous click
        // has been handled, so a fast double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same handler with the clicked view, so the activity
                // must tell the buttons apart by view id.
                target.onViewClicked(v);
            }
        });
        // Views bound without a listener are assigned straight to the activity field and are not
        // kept here, because unbind has nothing to detach from them.
        target.etAdd = Utils.findRequiredViewAsType(source, R.id.et_add, "field 'etAdd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
        target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
        btnAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvScanTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_scanTotalCount, "field 'tvScanTotalCount'", TextView.class);
        target.lvScanGoods = Utils.findRequiredViewAsType(source, R.id.lv_scanGoods, "field 'lvScanGoods'", MyListView.class);
        view = Utils.findRequiredView(source, R.id.btn_submitNumber, "field 'btnSubmitNumber' and method 'onViewClicked'");
        target.btnSubmitNumber = Utils.castView(view, R.id.btn_submitNumber, "field 'btnSubmitNumber'", Button.class);
        btnSubmitNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lvoutgoodsAll = Utils.findRequiredViewAsType(source, R.id.lv_outgoods_all, "field 'lvoutgoodsAll'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_getinfo_all, "field 'btngetinfoAll' and method 'onViewClicked'");
        target.btngetinfoAll = Utils.castView(view, R.id.btn_getinfo_all, "field 'btngetinfoAll'", Button.class);
        btngetinfoAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llyoutgoodsAll = Utils.findRequiredViewAsType(source, R.id.lly_outgoods_all, "field 'llyoutgoodsAll'", LinearLayout.class);
        // title_left_img is looked up only for its click handler, so no cast is done and no
        // activity field is set.
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
        titleLeftImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OutRetailActivity target = this.target;
        // A second unbind throws instead of passing silently, because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields are reset, so any later unbind hits the check above.
        this.target = null;

        // Nulling the activity's view fields drops its references to the view tree once the
        // bindings are released.
        target.llScan = null;
        target.etAdd = null;
        target.btnAdd = null;
        target.tvScanTotalCount = null;
        target.lvScanGoods = null;
        target.btnSubmitNumber = null;
        target.lvoutgoodsAll = null;
        target.btngetinfoAll = null;
        target.llyoutgoodsAll = null;

        // Each listener is an anonymous class that captures target, so removing it stops the views
        // from keeping the activity reachable.
        llScanView.setOnClickListener(null);
        llScanView = null;
        btnAddView.setOnClickListener(null);
        btnAddView = null;
        btnSubmitNumberView.setOnClickListener(null);
        btnSubmitNumberView = null;
        btngetinfoAllView.setOnClickListener(null);
        btngetinfoAllView = null;
        titleLeftImgView.setOnClickListener(null);
        titleLeftImgView = null;
    }
}
