/*
 * Binds OutPurchaseOrderDetailsActivity to its layout: every view field is looked up by ID under
 * the source view, cast to its widget class and assigned, and the left title image also forwards
 * clicks to the activity's no-argument onViewClicked. That image is the only view given a
 * listener, so it is the only raw view kept here for unbinding. unbind reverses the work by
 * nulling all twenty fields and that listener, and a second call throws IllegalStateException.
 */
package com.zalrobex.warehouse.activity.outstock.purchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.view.MyListView;

/**
 * 采购订单详情
 */
public class OutPurchaseOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; the check at the start of unbind relies on this.
     */
    private OutPurchaseOrderDetailsActivity target;

    private View viewTitleLeftImg;

    /**
     * Searches from the window's decor view, so the content view must be set before construction;
     * a missing ID throws at once rather than leaving a field null.
     */
    @UiThread
    public OutPurchaseOrderDetailsActivity_ViewBinding(OutPurchaseOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutPurchaseOrderDetailsActivity_ViewBinding(final OutPurchaseOrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a failed lookup reports
        // everything that depended on this ID.
        target.titleLeftImg = Utils.castView(view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'"), R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
        viewTitleLeftImg = view;
        // Calls onViewClicked with no argument, matching the activity's method, which only
        // finishes the screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // Each remaining field is found and cast in one step; a view of the wrong class throws
        // IllegalStateException naming the field.
        target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
        target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
        target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
        target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvPurchaser = Utils.findRequiredViewAsType(source, R.id.tv_purchaser, "field 'tvPurchaser'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.tvStorename = Utils.findRequiredViewAsType(source, R.id.tv_storename, "field 'tvStorename'", TextView.class);
        target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
        // lvGoods and lvHistory are bound as MyListView, the type the activity declares for them.
        target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", MyListView.class);
        target.tvTotalcount = Utils.findRequiredViewAsType(source, R.id.tv_totalcount, "field 'tvTotalcount'", TextView.class);
        target.tvResidualcount = Utils.findRequiredViewAsType(source, R.id.tv_residualcount, "field 'tvResidualcount'", TextView.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvDeliverymode = Utils.findRequiredViewAsType(source, R.id.tv_deliverymode, "field 'tvDeliverymode'", TextView.class);
        target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", MyListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OutPurchaseOrderDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so a repeated unbind fails fast at the check above.
        this.target = null;

        target.titleLeftImg = null;
        target.titleLeftTxt = null;
        target.titleCenterTxt = null;
        target.titleRightTxt = null;
        target.titleRightImg = null;
        target.llNoData = null;
        target.tvOrderid = null;
        target.tvStatus = null;
        target.tvDate = null;
        target.tvPurchaser = null;
        target.tvMobile = null;
        target.tvStorename = null;
        target.tvShipper = null;
        target.lvGoods = null;
        target.tvTotalcount = null;
        target.tvResidualcount = null;
        target.tvIntegral = null;
        target.tvPrice = null;
        target.tvDeliverymode = null;
        target.lvHistory = null;

        // Removing the listener drops the anonymous handler, whose captured target would otherwise
        // keep the activity reachable from the view.
        viewTitleLeftImg.setOnClickListener(null);
        viewTitleLeftImg = null;
    }
}
