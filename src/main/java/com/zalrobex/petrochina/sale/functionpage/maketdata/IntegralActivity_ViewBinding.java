/*
 * Connects IntegralActivity's views for ButterKnife. The constructor looks up the six header views
 * and stores them in the activity's fields, then gives each of the three tab containers a
 * debounced click listener that calls onViewClicked. unbind reverses this exactly once: it clears
 * the activity fields and detaches the listeners.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class IntegralActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind is detected.
     */
    private IntegralActivity target;

    /**
     * These references exist only so unbind can remove the listeners, because the activity keeps
     * no field for these containers.
     */
    private View oneinterView;
    private View twointerView;
    private View threeinterView;

    @UiThread
    public IntegralActivity_ViewBinding(IntegralActivity target) {
        // The one-argument form searches from the window's decor view, so the activity's content
        // must already be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an error that names the field or method given in the
        // quoted text when the id is missing from source. The TextView form also checks the view's
        // type.
        target.topTvOneinter = Utils.findRequiredViewAsType(source, R.id.top_tv_oneinter, "field 'topTvOneinter'", TextView.class);
        target.topVOneinterLine = Utils.findRequiredView(source, R.id.top_v_oneinter_line, "field 'topVOneinterLine'");
        target.topTvTwointer = Utils.findRequiredViewAsType(source, R.id.top_tv_twointer, "field 'topTvTwointer'", TextView.class);
        target.topVTwointerLine = Utils.findRequiredView(source, R.id.top_v_twointer_line, "field 'topVTwointerLine'");
        target.topTvThreeinter = Utils.findRequiredViewAsType(source, R.id.top_tv_threeinter, "field 'topTvThreeinter'", TextView.class);
        target.topVThreeinterLine = Utils.findRequiredView(source, R.id.top_v_threeinter_line, "field 'topVThreeinterLine'");
        View view;
        view = Utils.findRequiredView(source, R.id.top_ll_oneinter, "method 'onViewClicked'");
        oneinterView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself,
        // so a fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_ll_twointer, "method 'onViewClicked'");
        twointerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_ll_threeinter, "method 'onViewClicked'");
        threeinterView = view;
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
        IntegralActivity target = this.target;
        // A second unbind throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topTvOneinter = null;
        target.topVOneinterLine = null;
        target.topTvTwointer = null;
        target.topVTwointerLine = null;
        target.topTvThreeinter = null;
        target.topVThreeinterLine = null;

        // Each anonymous listener captures the activity, so the listeners are removed before their
        // references are dropped; otherwise the containers would still reach the unbound activity.
        oneinterView.setOnClickListener(null);
        oneinterView = null;
        twointerView.setOnClickListener(null);
        twointerView = null;
        threeinterView.setOnClickListener(null);
        threeinterView = null;
    }
}
