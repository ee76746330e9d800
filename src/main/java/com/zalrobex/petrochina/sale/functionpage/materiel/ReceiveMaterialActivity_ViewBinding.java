/*
 * Binds ReceiveMaterialActivity's title bar, sender labels, goods list and receive button from the
 * activity's layout. Taps on the back and receive buttons go to the activity's
 * onViewClicked(View), which switches on the view id. A required view that is missing or of the
 * wrong type makes the constructor throw. unbind clears the fields once and removes both click
 * listeners.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class ReceiveMaterialActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and that null is how a second unbind is
     * caught.
     */
    private ReceiveMaterialActivity target;

    /**
     * References to the two clickable views, kept only so unbind can detach their listeners.
     */
    private View titleBackView;
    private View btnReceiveView;

    @UiThread
    public ReceiveMaterialActivity_ViewBinding(ReceiveMaterialActivity target) {
        // Uses the window's decor view as the root, so every id must be in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReceiveMaterialActivity_ViewBinding(final ReceiveMaterialActivity target, View source) {
        this.target = target;

          // Throws with the quoted description if the back button is absent or is not a
          // LinearLayout.
          View view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
        titleBackView = view;
        // Debouncing drops a click delivered before the previous one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
              }
        });
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
        target.tvSenderName = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'tvSenderName'", TextView.class);
        target.tvSenderTime = Utils.findRequiredViewAsType(source, R.id.tv_sender_time, "field 'tvSenderTime'", TextView.class);
        target.rvGoodsCountList = Utils.findRequiredViewAsType(source, R.id.rv_goods_count_list, "field 'rvGoodsCountList'", RecyclerView.class);
          // The receive button is bound the same way; a missing view or one that is not a Button
          // fails here.
          view = Utils.findRequiredView(source, R.id.btn_receive, "field 'btnReceive' and method 'onViewClicked'");
        target.btnReceive = Utils.castView(view, R.id.btn_receive, "field 'btnReceive'", Button.class);
        btnReceiveView = view;
        // The same debouncing keeps one quick double tap from sending the receive request twice
        // through onViewClicked.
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
          // target is read and cleared first, so a repeated call throws instead of touching
          // cleared fields.
          ReceiveMaterialActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
    this.target = null;

        target.titleBack = null;
        target.titleTitle = null;
        target.titleRight = null;
        target.tvSenderName = null;
        target.tvSenderTime = null;
        target.rvGoodsCountList = null;
        target.btnReceive = null;

        // Each listener captures the activity, so both are removed to stop the views from holding
        // on to it after unbind.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        btnReceiveView.setOnClickListener(null);
        btnReceiveView = null;
    }
}
