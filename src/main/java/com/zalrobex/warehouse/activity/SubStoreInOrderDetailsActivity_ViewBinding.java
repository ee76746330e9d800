/*
 * Binds SubStoreInOrderDetailsActivity's fields to the views of its layout and sends taps on the
 * back arrow and on the error row to onViewClicked(View), which branches on the view id. Each
 * required view is looked up under the source root and cast to its field's type. A missing view or
 * one of the wrong class throws and names the field. unbind reverses the binding: it clears target
 * so a second call throws, nulls every field, and detaches the two click listeners kept in
 * view2131427854 and view2131427761.
 */
package com.zalrobex.warehouse.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.view.MyListView;

/**
 * 入库单详情
 */

public class SubStoreInOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; null after unbind, which marks the binding as released.
     */
    private SubStoreInOrderDetailsActivity target;

    /**
     * Views that got click listeners, kept so unbind can detach them after the matching fields are
     * nulled.
     */
    private View view2131427854;
    private View view2131427761;

    @UiThread
    public SubStoreInOrderDetailsActivity_ViewBinding(SubStoreInOrderDetailsActivity target) {
        // Searches from the window's decor view, so the activity's content view must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubStoreInOrderDetailsActivity_ViewBinding(final SubStoreInOrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Looked up once as a View and reused for both the field cast and the listener.
        view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
        target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
        view2131427854 = view;
        // Debouncing suppresses rapid repeat taps, so a quick double tap on back normally finishes
        // the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view so the switch in onViewClicked can tell the back arrow
                // from the error row.
                target.onViewClicked(p0);
            }
        });
        target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
        target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
        target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
        target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
        target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvAssociateid = Utils.findRequiredViewAsType(source, R.id.tv_associateid, "field 'tvAssociateid'", TextView.class);
        target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvPattern = Utils.findRequiredViewAsType(source, R.id.tv_pattern, "field 'tvPattern'", TextView.class);
        target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
        target.tvOrgan = Utils.findRequiredViewAsType(source, R.id.tv_organ, "field 'tvOrgan'", TextView.class);
        target.tvTotalcount = Utils.findRequiredViewAsType(source, R.id.tv_totalcount, "field 'tvTotalcount'", TextView.class);
        target.lvTotalcount = Utils.findRequiredViewAsType(source, R.id.lv_totalcount, "field 'lvTotalcount'", MyListView.class);
        target.tvReceivedcount = Utils.findRequiredViewAsType(source, R.id.tv_receivedcount, "field 'tvReceivedcount'", TextView.class);
        // Must be a MyListView, like lvTotalcount; another class at this id fails the cast.
        target.lvReceivedcount = Utils.findRequiredViewAsType(source, R.id.lv_receivedcount, "field 'lvReceivedcount'", MyListView.class);
        // The error row is bound and gets its listener even while hidden; it can only be tapped
        // after the activity makes it visible.
        view = Utils.findRequiredView(source, R.id.rl_haserror, "field 'rlHaserror' and method 'onViewClicked'");
        target.rlHaserror = Utils.castView(view, R.id.rl_haserror, "field 'rlHaserror'", RelativeLayout.class);
        view2131427761 = view;
        // Same debouncing listener type as the back arrow, routed to the same handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SubStoreInOrderDetailsActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLeftImg = null;
        target.titleLeftTxt = null;
        target.titleCenterTxt = null;
        target.titleRightTxt = null;
        target.titleRightImg = null;
        target.tvOrderid = null;
        target.tvDate = null;
        target.tvAssociateid = null;
        target.tvShipper = null;
        target.tvStatus = null;
        target.tvType = null;
        target.tvPattern = null;
        target.tvOperator = null;
        target.tvOrgan = null;
        target.tvTotalcount = null;
        target.lvTotalcount = null;
        target.tvReceivedcount = null;
        target.lvReceivedcount = null;
        target.rlHaserror = null;

        // Both listeners are removed so neither view keeps a reference to the activity captured by
        // its listener.
        view2131427854.setOnClickListener(null);
        view2131427854 = null;
        view2131427761.setOnClickListener(null);
        view2131427761 = null;
    }
}
