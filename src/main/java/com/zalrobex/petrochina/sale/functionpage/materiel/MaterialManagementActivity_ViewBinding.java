/*
 * Wires MaterialManagementActivity's layout views into its fields and sends taps on the back
 * button and on the three top tabs (visit, shop, sign-received) to the activity's single
 * onViewClicked(View). The constructor looks up each view under one root view and throws if a
 * required view is missing or has the wrong type. For the four clickable views it also keeps a
 * private reference, so that unbind can detach their listeners later. unbind may run only once,
 * after binding: it nulls the activity's view fields and removes those listeners.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

/**
 * 物料管理界面的视图绑定
 */
public class MaterialManagementActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets it to null, and that null is how a second
     * unbind is detected.
     */
    private MaterialManagementActivity target;

    /**
     * These are kept only for the clickable views, so unbind can remove their listeners; the other
     * bound views need nothing beyond nulling the activity field.
     */
    private View titleBackView;
    private View topLlVisitView;
    private View topLlShopView;
    private View topLlSignReceivedView;

    @UiThread
    public MaterialManagementActivity_ViewBinding(MaterialManagementActivity target) {
        // Uses the window's decor view as the search root, so every bound id must be somewhere in
        // the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MaterialManagementActivity_ViewBinding(final MaterialManagementActivity target, View source) {
        this.target = target;

          // findRequiredView throws with the quoted description if the id is absent, and castView
          // throws if the view is not a LinearLayout, so a layout mismatch fails at bind time
          // rather than as a later null pointer.
          View view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
        titleBackView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a rapid double tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four clickable views call this same method with the tapped view, so the
                // activity has to tell them apart by id.
                target.onViewClicked(v);
            }
        });
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
        target.topTvVisit = Utils.findRequiredViewAsType(source, R.id.top_tv_visit, "field 'topTvVisit'", TextView.class);
        // The underline views are bound as plain View, so no type check is made on them.
        target.topVVisitLine = Utils.findRequiredView(source, R.id.top_v_visit_line, "field 'topVVisitLine'");
          view = Utils.findRequiredView(source, R.id.top_ll_visit, "field 'topLlVisit' and method 'onViewClicked'");
        target.topLlVisit = Utils.castView(view, R.id.top_ll_visit, "field 'topLlVisit'", RelativeLayout.class);
        topLlVisitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.topTvShop = Utils.findRequiredViewAsType(source, R.id.top_tv_shop, "field 'topTvShop'", TextView.class);
        target.topVShopLine = Utils.findRequiredView(source, R.id.top_v_shop_line, "field 'topVShopLine'");
          view = Utils.findRequiredView(source, R.id.top_ll_shop, "field 'topLlShop' and method 'onViewClicked'");
        target.topLlShop = Utils.castView(view, R.id.top_ll_shop, "field 'topLlShop'", RelativeLayout.class);
        topLlShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.topLly = Utils.findRequiredViewAsType(source, R.id.top_lly, "field 'topLly'", LinearLayout.class);
        target.flMaterial = Utils.findRequiredViewAsType(source, R.id.fl_material, "field 'flMaterial'", FrameLayout.class);
        target.rlMaterial = Utils.findRequiredViewAsType(source, R.id.rl_material, "field 'rlMaterial'", RelativeLayout.class);
        target.topTvSignReceived = Utils.findRequiredViewAsType(source, R.id.top_tv_sign_received, "field 'topTvSignReceived'", TextView.class);
        target.topVSignReceivedLine = Utils.findRequiredView(source, R.id.top_v_sign_received_line, "field 'topVSignReceivedLine'");
          view = Utils.findRequiredView(source, R.id.top_ll_sign_received, "field 'topLlSignReceived' and method 'onViewClicked'");
        target.topLlSignReceived = Utils.castView(view, R.id.top_ll_sign_received, "field 'topLlSignReceived'", RelativeLayout.class);
        topLlSignReceivedView = view;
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
          // Reads target and clears it before anything else, so a second call sees null and throws
          // instead of touching fields that are already cleared.
          MaterialManagementActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
    this.target = null;

        target.titleBack = null;
        target.titleTitle = null;
        target.titleRight = null;
        target.topTvVisit = null;
        target.topVVisitLine = null;
        target.topLlVisit = null;
        target.topTvShop = null;
        target.topVShopLine = null;
        target.topLlShop = null;
        target.topLly = null;
        target.flMaterial = null;
        target.rlMaterial = null;
        target.topTvSignReceived = null;
        target.topVSignReceivedLine = null;
        target.topLlSignReceived = null;

        // Listeners are removed last; each one captures the activity, so leaving one attached
        // would keep the activity reachable from its view after unbind.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        topLlVisitView.setOnClickListener(null);
        topLlVisitView = null;
        topLlShopView.setOnClickListener(null);
        topLlShopView = null;
        topLlSignReceivedView.setOnClickListener(null);
        topLlSignReceivedView = null;
    }
}
