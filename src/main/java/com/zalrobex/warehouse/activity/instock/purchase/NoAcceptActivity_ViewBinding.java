/*
 * Connects NoAcceptActivity's annotated fields to views found under a source view, and sends
 * clicks on four views to onViewClicked. The clickable views are stored in their own fields so
 * that unbind can detach their listeners; unbind then clears every reference and refuses a second
 * call.
 */
package com.zalrobex.warehouse.activity.instock.purchase;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class NoAcceptActivity_ViewBinding implements Unbinder {
    private NoAcceptActivity target;

    private View etSearchClickView;
    private View btnSelectClickView;
    private View btnSearchClickView;
    private View btnNoacceptClickView;

    /**
     * With no source given, the lookups start from the activity window's decor view.
     */
    @UiThread
    public NoAcceptActivity_ViewBinding(NoAcceptActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoAcceptActivity_ViewBinding(final NoAcceptActivity target, View source) {
        this.target = target;

        View view;
        target.titleLeftImg = Utils.findRequiredViewAsType(source, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
        target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
        target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
        target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
        target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
        target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
        target.tvTotalcount = Utils.findRequiredViewAsType(source, R.id.tv_totalcount, "field 'tvTotalcount'", TextView.class);
        target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", MyListView.class);
        target.tvWaittotalcount = Utils.findRequiredViewAsType(source, R.id.tv_waittotalcount, "field 'tvWaittotalcount'", TextView.class);
        target.lvWaitgoods = Utils.findRequiredViewAsType(source, R.id.lv_waitgoods, "field 'lvWaitgoods'", MyListView.class);
        // A view that is both a field and a click target is found once, then cast for the field
        // and given the listener; the description string appears in the error if the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
        etSearchClickView = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks before forwarding the view
        // to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_select, "field 'btnSelect' and method 'onViewClicked'");
        target.btnSelect = Utils.castView(view, R.id.btn_select, "field 'btnSelect'", Button.class);
        btnSelectClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
        target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
        btnSearchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        // The reject button has no field in the activity, so this holder field is the only
        // reference to it, and unbind uses it to detach the listener.
        view = Utils.findRequiredView(source, R.id.btn_noaccept, "method 'onViewClicked'");
        btnNoacceptClickView = view;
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
        NoAcceptActivity target = this.target;
        // target is nulled on the first call, so a second call throws here instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLeftImg = null;
        target.titleLeftTxt = null;
        target.titleCenterTxt = null;
        target.titleRightTxt = null;
        target.titleRightImg = null;
        target.tvOrderid = null;
        target.tvDate = null;
        target.tvSupplier = null;
        target.tvTotalcount = null;
        target.lvGoods = null;
        target.tvWaittotalcount = null;
        target.lvWaitgoods = null;
        target.etSearch = null;
        target.btnSelect = null;
        target.btnSearch = null;
        target.llSearch = null;

        // Each listener keeps a reference to the activity, so removing it lets the views stop
        // holding the activity after unbinding.
        etSearchClickView.setOnClickListener(null);
        etSearchClickView = null;
        btnSelectClickView.setOnClickListener(null);
        btnSelectClickView = null;
        btnSearchClickView.setOnClickListener(null);
        btnSearchClickView = null;
        btnNoacceptClickView.setOnClickListener(null);
        btnNoacceptClickView = null;
    }
}
