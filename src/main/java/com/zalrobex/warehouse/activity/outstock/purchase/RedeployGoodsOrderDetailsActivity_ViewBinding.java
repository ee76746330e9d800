/*
 * Connects the details activity's annotated fields to views in its layout, and routes taps on the
 * back image to onViewClicked(). The constructor must run after the layout is set, because each
 * lookup asks for a required view by id, and the two list fields are typed as MyListView. unbind
 * nulls every field and removes the one click listener, and it may run only once.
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

public class RedeployGoodsOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is cleared by unbind and guards against a second unbind.
     */
    private RedeployGoodsOrderDetailsActivity target;

    /**
     * Kept so unbind can remove the click listener from the back image.
     */
    private View view2131427854;

    @UiThread
    public RedeployGoodsOrderDetailsActivity_ViewBinding(RedeployGoodsOrderDetailsActivity target) {
        // With no source view given, it searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedeployGoodsOrderDetailsActivity_ViewBinding(final RedeployGoodsOrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
        // The looked-up view is cast to ImageView, and the same instance is kept for listener
        // removal.
        target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
        view2131427854 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no arguments, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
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
        // Both the goods and history lists are looked up as MyListView rather than a plain
        // ListView.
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
        RedeployGoodsOrderDetailsActivity target = this.target;
        // A second call fails here instead of clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before the fields are nulled, so any later call hits the check
        // above.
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

        // The listener is removed so the back image no longer points back into the activity.
        view2131427854.setOnClickListener(null);
        view2131427854 = null;
    }
}
