/*
 * Wires an OutExchangeGoodsDetailsActivity's view fields to the widgets in its layout and routes
 * taps on the left title image to the activity's onClick(). A constructor looks up each view by id
 * under a root view and stores it in the activity's matching field. Until unbind() is called, the
 * binding keeps the activity and the clickable image. unbind() clears every field it set, detaches
 * the click listener, and may be called only once.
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

public class OutExchangeGoodsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind(), which uses that null as its "already
     * cleared" marker.
     */
    private OutExchangeGoodsDetailsActivity target;

    /**
     * Kept only so unbind() can remove the click listener it installed on the left title image.
     */
    private View titleLeftImgView;

    @UiThread
    public OutExchangeGoodsDetailsActivity_ViewBinding(OutExchangeGoodsDetailsActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // window. This means the activity's content view must already be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutExchangeGoodsDetailsActivity_ViewBinding(final OutExchangeGoodsDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message when the id is absent from
        // source. A missing view fails here rather than later as a null field.
        view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onClick'");
        target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
        titleLeftImgView = view;
        // The debouncing listener discards a click that arrives while an earlier one is still
        // being handled, so repeated quick taps do not call onClick() several times in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
        // Each remaining lookup is required and checked against the stated class, so a missing id
        // or a mismatched widget type throws at bind time.
        target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
        target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
        target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
        target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
        target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvPurchaser = Utils.findRequiredViewAsType(source, R.id.tv_purchaser, "field 'tvPurchaser'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.tvStorename = Utils.findRequiredViewAsType(source, R.id.tv_storename, "field 'tvStorename'", TextView.class);
        target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
        target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", MyListView.class);
        target.tvTotalcount = Utils.findRequiredViewAsType(source, R.id.tv_totalcount, "field 'tvTotalcount'", TextView.class);
        target.tvResidualcount = Utils.findRequiredViewAsType(source, R.id.tv_residualcount, "field 'tvResidualcount'", TextView.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvDeliverymode = Utils.findRequiredViewAsType(source, R.id.tv_deliverymode, "field 'tvDeliverymode'", TextView.class);
        target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", MyListView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared first while the activity's fields are
        // still reachable.
        OutExchangeGoodsDetailsActivity target = this.target;
        // A second unbind() call reaches this check with a null target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLeftImg = null;
        target.titleLeftTxt = null;
        target.titleCenterTxt = null;
        target.titleRightTxt = null;
        target.titleRightImg = null;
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
        target.llNoData = null;

        // Removing the listener drops the anonymous class's hold on the activity, so the view no
        // longer keeps it reachable.
        titleLeftImgView.setOnClickListener(null);
        titleLeftImgView = null;
    }
}
