/*
 * Connects the store-editing screen to its layout. The constructor looks up each required view
 * under the given root and stores it in the activity's fields. For nine of those views it also
 * keeps its own reference and installs a debouncing click listener that forwards to the activity's
 * onViewClicked. unbind undoes this: it clears the activity's fields, then detaches and drops each
 * listener, so the activity no longer holds views and the views no longer call back into it. The
 * constructor must run before unbind, and unbind may run only once.
 */
package com.zalrobex.petrochina.sale.terminal;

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

import com.zalrobex.petrochina.sale.R;

public class EditStoreInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills. unbind sets it to null, which also marks the
     * binding as spent.
     */
    private EditStoreInfoActivity target;

    /**
     * These references are kept only so unbind can remove the click listeners set on these views.
     * Views bound without a listener (title, right button, store name, feature list) are not kept
     * here.
     */
    private View titleBackView;
    private View ivHeadPortraitView;
    private View etLinkmanView;
    private View etPhoneView;
    private View etAddressView;
    private View btnConfirmView;
    private View btnProvinceView;
    private View btnCityView;
    private View btnAreaView;

    /**
     * Binds against the window's decor view, so every id is searched across the whole activity
     * window. The layout must already be set, or the lookups fail.
     */
    @UiThread
    public EditStoreInfoActivity_ViewBinding(EditStoreInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Utils.findRequiredView and findRequiredViewAsType throw with the quoted field and method
     * description when an id is missing or a view has another type. A layout change therefore
     * fails at bind time rather than showing up later as a null field.
     */
    @UiThread
    public EditStoreInfoActivity_ViewBinding(final EditStoreInfoActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found once as a plain View, cast for the activity
        // field, and kept in the matching field for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
        titleBackView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, then passes the clicked view on. This lets one handler serve all nine views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
        target.tvStoresName = Utils.findRequiredViewAsType(source, R.id.tv_stores_name, "field 'tvStoresName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_head_portrait, "field 'ivHeadPortrait' and method 'onViewClicked'");
        target.ivHeadPortrait = Utils.castView(view, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
        ivHeadPortraitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The three EditText fields also get click listeners, so a tap on them reaches the same
        // handler as the buttons.
        view = Utils.findRequiredView(source, R.id.et_linkman, "field 'etLinkman' and method 'onViewClicked'");
        target.etLinkman = Utils.castView(view, R.id.et_linkman, "field 'etLinkman'", EditText.class);
        etLinkmanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'onViewClicked'");
        target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
        etPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_address, "field 'etAddress' and method 'onViewClicked'");
        target.etAddress = Utils.castView(view, R.id.et_address, "field 'etAddress'", EditText.class);
        etAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The feature list is bound without a listener, so it has no entry in unbind's listener
        // cleanup.
        target.rvStoresFeature = Utils.findRequiredViewAsType(source, R.id.rv_stores_feature, "field 'rvStoresFeature'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_province, "field 'btnProvince' and method 'onViewClicked'");
        target.btnProvince = Utils.castView(view, R.id.btn_province, "field 'btnProvince'", Button.class);
        btnProvinceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_city, "field 'btnCity' and method 'onViewClicked'");
        target.btnCity = Utils.castView(view, R.id.btn_city, "field 'btnCity'", Button.class);
        btnCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_area, "field 'btnArea' and method 'onViewClicked'");
        target.btnArea = Utils.castView(view, R.id.btn_area, "field 'btnArea'", Button.class);
        btnAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears the activity's fields before detaching listeners. A second call throws, because
     * target was nulled by the first call.
     */
    @Override
    @CallSuper
    public void unbind() {
        EditStoreInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated call fail at the check above instead of touching
        // views that are already null.
        this.target = null;

        target.titleBack = null;
        target.titleTitle = null;
        target.titleRight = null;
        target.tvStoresName = null;
        target.ivHeadPortrait = null;
        target.etLinkman = null;
        target.etPhone = null;
        target.etAddress = null;
        target.rvStoresFeature = null;
        target.btnConfirm = null;
        target.btnProvince = null;
        target.btnCity = null;
        target.btnArea = null;

        // setOnClickListener(null) drops the listener, whose inner class holds the activity, so a
        // view that lives on no longer keeps the activity reachable.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        ivHeadPortraitView.setOnClickListener(null);
        ivHeadPortraitView = null;
        etLinkmanView.setOnClickListener(null);
        etLinkmanView = null;
        etPhoneView.setOnClickListener(null);
        etPhoneView = null;
        etAddressView.setOnClickListener(null);
        etAddressView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        btnProvinceView.setOnClickListener(null);
        btnProvinceView = null;
        btnCityView.setOnClickListener(null);
        btnCityView = null;
        btnAreaView.setOnClickListener(null);
        btnAreaView = null;
    }
}
