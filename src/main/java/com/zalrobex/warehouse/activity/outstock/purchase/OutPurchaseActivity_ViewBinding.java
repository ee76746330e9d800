/*
 * Wires an OutPurchaseActivity to its layout: the constructor looks up each required view by ID in
 * the source tree, casts it to the activity field's widget class and stores it in the activity,
 * and attaches click forwarding to five of those views. Every click listener routes to the
 * activity's single onViewClicked(View), which has to tell the controls apart by view ID. The five
 * clickable views are also kept here so that unbind can detach their listeners. The binding is
 * one-shot: construct it once while the view tree exists, then call unbind exactly once when the
 * activity is torn down.
 */
package com.zalrobex.warehouse.activity.outstock.purchase;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public class OutPurchaseActivity_ViewBinding implements Unbinder {
    /**
     * Activity being filled; unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private OutPurchaseActivity target;

    /**
     * Raw references to the five clickable views, held apart from the activity's typed fields so
     * unbind can still remove their listeners after those fields have been nulled.
     */
    private View viewTitleLeftImg;
    private View viewLlScan;
    private View viewBtnAdd;
    private View viewBtnSubmitNumber;
    private View viewBtnGetinfoAll;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set when this runs or the required lookups fail.
     */
    @UiThread
    public OutPurchaseActivity_ViewBinding(OutPurchaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutPurchaseActivity_ViewBinding(final OutPurchaseActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, using the description string, if the ID
        // is absent under source, and castView throws if the view is not an ImageView; the same
        // view is also kept in viewTitleLeftImg for unbinding.
        target.titleLeftImg = Utils.castView(view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'"), R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
        viewTitleLeftImg = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are found and cast in a single call.
        target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
        target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
        target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
        target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
        target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
        target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
        target.tvTotalcount = Utils.findRequiredViewAsType(source, R.id.tv_totalcount, "field 'tvTotalcount'", TextView.class);
        // lvGoods and lvScanGoods are looked up as MyListView and lvoutgoodsAll below as
        // RecyclerView, so the activity's declared field types must accept these classes.
        target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", MyListView.class);
        // llScan is a LinearLayout used as a click target; its clicks reach the same onViewClicked
        // as the buttons.
        target.llScan = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onViewClicked'"), R.id.ll_scan, "field 'llScan'", LinearLayout.class);
        viewLlScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etAdd = Utils.findRequiredViewAsType(source, R.id.et_add, "field 'etAdd'", EditText.class);
        target.btnAdd = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'"), R.id.btn_add, "field 'btnAdd'", Button.class);
        viewBtnAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvScanTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_scanTotalCount, "field 'tvScanTotalCount'", TextView.class);
        target.lvScanGoods = Utils.findRequiredViewAsType(source, R.id.lv_scanGoods, "field 'lvScanGoods'", MyListView.class);
        target.btnSubmitNumber = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_submitNumber, "field 'btnSubmitNumber' and method 'onViewClicked'"), R.id.btn_submitNumber, "field 'btnSubmitNumber'", Button.class);
        viewBtnSubmitNumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lvoutgoodsAll = Utils.findRequiredViewAsType(source, R.id.lv_outgoods_all, "field 'lvoutgoodsAll'", RecyclerView.class);
        target.btngetinfoAll = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_getinfo_all, "field 'btngetinfoAll' and method 'onViewClicked'"), R.id.btn_getinfo_all, "field 'btngetinfoAll'", Button.class);
        viewBtnGetinfoAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llyoutgoodsAll = Utils.findRequiredViewAsType(source, R.id.lly_outgoods_all, "field 'llyoutgoodsAll'", LinearLayout.class);

    }

    /**
     * Reverses the constructor: nulls every view field on the activity, then clears the five
     * listeners; a second call throws IllegalStateException because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        OutPurchaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are touched so a repeated call fails at the check above
        // instead of working on views again.
        this.target = null;

        target.titleLeftImg = null;
        target.titleLeftTxt = null;
        target.titleCenterTxt = null;
        target.titleRightTxt = null;
        target.titleRightImg = null;
        target.tvOrderid = null;
        target.tvTarget = null;
        target.tvTotalcount = null;
        target.lvGoods = null;
        target.llScan = null;
        target.etAdd = null;
        target.btnAdd = null;
        target.tvScanTotalCount = null;
        target.lvScanGoods = null;
        target.btnSubmitNumber = null;
        target.lvoutgoodsAll = null;
        target.btngetinfoAll = null;
        target.llyoutgoodsAll = null;

        // Setting the listener to null drops the anonymous listener, which keeps a reference to
        // the activity through target.
        viewTitleLeftImg.setOnClickListener(null);
        viewTitleLeftImg = null;
        viewLlScan.setOnClickListener(null);
        viewLlScan = null;
        viewBtnAdd.setOnClickListener(null);
        viewBtnAdd = null;
        viewBtnSubmitNumber.setOnClickListener(null);
        viewBtnSubmitNumber = null;
        viewBtnGetinfoAll.setOnClickListener(null);
        viewBtnGetinfoAll = null;
    }
}
