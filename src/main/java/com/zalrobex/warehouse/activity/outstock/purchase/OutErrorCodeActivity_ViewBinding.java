/*
 * Binds OutErrorCodeActivity's title bar, list and resubmit button to its fields by id, and routes
 * clicks on the back image and the resubmit button to the activity's onViewClicked(View). The
 * one-argument constructor searches the window's decor view, so it needs the content view set
 * first. The two clickable views are kept in private fields so that unbind, which may run only
 * once, can remove their listeners.
 */
package com.zalrobex.warehouse.activity.outstock.purchase;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class OutErrorCodeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    private OutErrorCodeActivity target;

    /**
     * Kept only so unbind can detach the click listeners set in the constructor.
     */
    private View titleLeftImgView;
    private View btnResubmitView;

    @UiThread
    public OutErrorCodeActivity_ViewBinding(OutErrorCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutErrorCodeActivity_ViewBinding(final OutErrorCodeActivity target, View source) {
        this.target = target;

        View view;
        // title_left_img is both a bound field and a click source, so it is fetched once, cast for
        // the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
        target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
        titleLeftImgView = view;
        // Debounced so a rapid double tap runs the handler once; the clicked view is passed so the
        // handler can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These title views and the list only receive field values; no listener is attached, so
        // unbind only nulls them.
        target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
        target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
        target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
        target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        // btn_resubmit is handled the same way as the title image: field, stored reference and
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_resubmit, "field 'btnResubmit' and method 'onViewClicked'");
        target.btnResubmit = Utils.castView(view, R.id.btn_resubmit, "field 'btnResubmit'", Button.class);
        btnResubmitView = view;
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
        OutErrorCodeActivity target = this.target;
        // Calling unbind twice throws, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the activity's fields drops its references to the released view tree.
        target.titleLeftImg = null;
        target.titleLeftTxt = null;
        target.titleCenterTxt = null;
        target.titleRightTxt = null;
        target.titleRightImg = null;
        target.listview = null;
        target.btnResubmit = null;

        // The anonymous listeners capture target, so they are removed to stop the views from
        // keeping the activity reachable.
        titleLeftImgView.setOnClickListener(null);
        titleLeftImgView = null;
        btnResubmitView.setOnClickListener(null);
        btnResubmitView = null;
    }
}
