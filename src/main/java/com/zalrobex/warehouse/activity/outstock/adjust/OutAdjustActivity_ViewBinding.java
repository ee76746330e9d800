/*
 * Connects OutAdjustActivity's view fields and its click handler to the views in its layout, and
 * later undoes that link. The constructor looks up each required view by resource id inside the
 * source view, casts it to the field's widget type and stores it in the activity. Five of those
 * views also get a debouncing click listener that forwards to onViewClicked(View). This binding
 * keeps its own references to those five views so unbind() can detach their listeners. unbind()
 * works once after binding; a second call throws.
 */
package com.zalrobex.warehouse.activity.outstock.adjust;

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

public class OutAdjustActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind() sets it to null, and that is how a second unbind() is
     * detected.
     */
    private OutAdjustActivity target;

    /**
     * The view fields below exist only so unbind() can remove the click listeners this binding
     * attached. The activity's own field for the same view is cleared separately.
     */
    private View viewTitleLeftImg;

    private View viewBtnSubmitNumber;

    private View viewBtnAdd;

    private View viewBtngetinfoAll;

    private View viewLlScan;

    @UiThread
    public OutAdjustActivity_ViewBinding(OutAdjustActivity target) {
        // Binds against the window's decor view, so every id is searched for across the whole
        // activity layout. The content view must already be set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutAdjustActivity_ViewBinding(final OutAdjustActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is missing. castView then checks
        // the widget class, so a layout change that swaps the view type fails here at bind time
        // rather than later in use.
        view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
        target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
        viewTitleLeftImg = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it, so a
        // quick double tap reaches onViewClicked once. The clicked View is passed on, which lets
        // the activity tell the five click sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views are looked up and cast in one call and get no listener.
        target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
        target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
        target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
        target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
        target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
        target.tvTotalcount = Utils.findRequiredViewAsType(source, R.id.tv_totalcount, "field 'tvTotalcount'", TextView.class);
        target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", MyListView.class);
        // Same pattern as the title image: the row is both an activity field and a click source.
        view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onViewClicked'");
        target.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
        viewLlScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etAdd = Utils.findRequiredViewAsType(source, R.id.et_add, "field 'etAdd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
        target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
        viewBtnAdd = view;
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
        viewBtnSubmitNumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This list is a RecyclerView while lvGoods and lvScanGoods are MyListView, so the class
        // passed here must match what the layout declares.
        target.lvoutgoodsAll = Utils.findRequiredViewAsType(source, R.id.lv_outgoods_all, "field 'lvoutgoodsAll'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_getinfo_all, "field 'btngetinfoAll' and method 'onViewClicked'");
        target.btngetinfoAll = Utils.castView(view, R.id.btn_getinfo_all, "field 'btngetinfoAll'", Button.class);
        viewBtngetinfoAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llyoutgoodsAll = Utils.findRequiredViewAsType(source, R.id.lly_outgoods_all, "field 'llyoutgoodsAll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OutAdjustActivity target = this.target;
        // The first call nulls target, so a repeated unbind() throws instead of quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to its views. Activity code that reads these fields
        // after unbind sees null.
        target.titleLeftImg = null;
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

        // Listeners are removed because each anonymous listener refers back to the activity
        // through the captured target.
        viewTitleLeftImg.setOnClickListener(null);
        viewTitleLeftImg = null;
        viewLlScan.setOnClickListener(null);
        viewLlScan = null;
        viewBtnAdd.setOnClickListener(null);
        viewBtnAdd = null;
        viewBtnSubmitNumber.setOnClickListener(null);
        viewBtnSubmitNumber = null;
        viewBtngetinfoAll.setOnClickListener(null);
        viewBtngetinfoAll = null;
    }
}
