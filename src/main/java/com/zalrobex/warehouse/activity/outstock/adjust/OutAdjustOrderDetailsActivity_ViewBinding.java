/*
 * Binds the title bar, order header, counts and two lists of OutAdjustOrderDetailsActivity to its
 * layout, and wires the back image's click to onViewClicked(). Each field is looked up by id in
 * the source view and cast to its declared widget type. A missing id or a wrong widget class
 * throws at bind time, so the layout and the fields must change together. unbind() reverses this:
 * it clears every field, detaches the single listener and marks the binding as used up.
 */
package com.zalrobex.warehouse.activity.outstock.adjust;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.view.MyListView;

public class OutAdjustOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Also serves as the bound or unbound flag; unbind() sets it to null.
     */
    private OutAdjustOrderDetailsActivity target;

    /**
     * Only the back image gets a listener, so it is the only view this binding keeps for itself.
     */
    private View viewTitleLeftImg;

    @UiThread
    public OutAdjustOrderDetailsActivity_ViewBinding(OutAdjustOrderDetailsActivity target) {
        // The decor view covers the whole window, so ids anywhere in the content layout are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutAdjustOrderDetailsActivity_ViewBinding(final OutAdjustOrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
        target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
        viewTitleLeftImg = view;
        // Debounced so a rapid double tap on the back image calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // The remaining views get no listener; the activity fills and reads them itself.
        target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
        target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
        target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
        target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
        target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvCreater = Utils.findRequiredViewAsType(source, R.id.tv_creater, "field 'tvCreater'", TextView.class);
        target.tvCallout = Utils.findRequiredViewAsType(source, R.id.tv_callout, "field 'tvCallout'", TextView.class);
        target.tvCallin = Utils.findRequiredViewAsType(source, R.id.tv_callin, "field 'tvCallin'", TextView.class);
        target.tvCalloutName = Utils.findRequiredViewAsType(source, R.id.tv_callout_name, "field 'tvCalloutName'", TextView.class);
        target.tvCalloutMobile = Utils.findRequiredViewAsType(source, R.id.tv_callout_mobile, "field 'tvCalloutMobile'", TextView.class);
        target.tvCalloutDealer = Utils.findRequiredViewAsType(source, R.id.tv_callout_dealer, "field 'tvCalloutDealer'", TextView.class);
        target.tvCallinName = Utils.findRequiredViewAsType(source, R.id.tv_callin_name, "field 'tvCallinName'", TextView.class);
        target.tvCallinMobile = Utils.findRequiredViewAsType(source, R.id.tv_callin_mobile, "field 'tvCallinMobile'", TextView.class);
        target.tvCallinDealer = Utils.findRequiredViewAsType(source, R.id.tv_callin_dealer, "field 'tvCallinDealer'", TextView.class);
        target.tvTotalcount = Utils.findRequiredViewAsType(source, R.id.tv_totalcount, "field 'tvTotalcount'", TextView.class);
        target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", MyListView.class);
        target.tvResidualcount = Utils.findRequiredViewAsType(source, R.id.tv_residualcount, "field 'tvResidualcount'", TextView.class);
        target.tvCargoCause = Utils.findRequiredViewAsType(source, R.id.tv_cargo_cause, "field 'tvCargoCause'", TextView.class);
        target.tvOutway = Utils.findRequiredViewAsType(source, R.id.tv_outway, "field 'tvOutway'", TextView.class);
        // Each lookup throws immediately, so if several ids are missing, the first one in this
        // order is the one reported.
        target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", MyListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OutAdjustOrderDetailsActivity target = this.target;
        // The local copy of target is taken first, because the field is cleared before the views
        // are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to all of its bound views. Any later read of these
        // fields in the activity sees null.
        target.titleLeftImg = null;
        target.titleLeftTxt = null;
        target.titleCenterTxt = null;
        target.titleRightTxt = null;
        target.titleRightImg = null;
        target.tvOrderid = null;
        target.tvDate = null;
        target.tvStatus = null;
        target.tvCreater = null;
        target.tvCallout = null;
        target.tvCallin = null;
        target.tvCalloutName = null;
        target.tvCalloutMobile = null;
        target.tvCalloutDealer = null;
        target.tvCallinName = null;
        target.tvCallinMobile = null;
        target.tvCallinDealer = null;
        target.tvTotalcount = null;
        target.lvGoods = null;
        target.tvResidualcount = null;
        target.tvCargoCause = null;
        target.tvOutway = null;
        target.lvHistory = null;

        // Removing the listener releases the anonymous class that captured target.
        viewTitleLeftImg.setOnClickListener(null);
        viewTitleLeftImg = null;
    }
}
