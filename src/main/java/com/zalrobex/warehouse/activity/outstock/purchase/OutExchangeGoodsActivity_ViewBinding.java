/*
 * Binds OutExchangeGoodsActivity's back image to its onViewClicked() handler, looked up by id in
 * the window's decor view. No activity fields are bound; the image is kept only so that unbind,
 * which may run only once, can detach its listener.
 */
package com.zalrobex.warehouse.activity.outstock.purchase;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class OutExchangeGoodsActivity_ViewBinding implements Unbinder {
    private OutExchangeGoodsActivity target;

    private View titleLeftImgView;

    @UiThread
    public OutExchangeGoodsActivity_ViewBinding(OutExchangeGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutExchangeGoodsActivity_ViewBinding(final OutExchangeGoodsActivity target, View source) {
        this.target = target;

        View view;
        // Only a click handler is bound here; the handler takes no argument, so the clicked view
        // is not passed on.
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
        titleLeftImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OutExchangeGoodsActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        // Removing the listener drops its captured reference to the activity.
        titleLeftImgView.setOnClickListener(null);
        titleLeftImgView = null;
    }
}
