/*
 * Binds the fragment's views from the inflated layout and wires the two filter rows' clicks to
 * onViewClicked, then undoes all of it in unbind. The constructor looks up each required view by
 * id and throws if one is missing or has the wrong type. Both click listeners are debounced
 * wrappers around the same handler. unbind may run only once: it clears the target, nulls the
 * fragment's view fields and removes the listeners, and a second call throws
 * IllegalStateException.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class SimpleClassifyItemFragment_ViewBinding implements Unbinder {
    private SimpleClassifyItemFragment target;

    /**
     * Kept so unbind can remove the click listeners set on these rows.
     */
    private View llySelectLvelView;
    private View llySelectSpceView;

    @UiThread
    public SimpleClassifyItemFragment_ViewBinding(final SimpleClassifyItemFragment fragment, View source) {
        this.target = fragment;

        // The description string names the field in the exception thrown when the view is absent
        // or of another type.
        fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        fragment.tvSelectLvel = Utils.findRequiredViewAsType(source, R.id.tv_select_lvel, "field 'tvSelectLvel'", TextView.class);
        fragment.tvSelectSpce = Utils.findRequiredViewAsType(source, R.id.tv_select_spce, "field 'tvSelectSpce'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.lly_select_lvel, "field 'llySelectLvel' and method 'onViewClicked'");
        fragment.llySelectLvel = Utils.castView(view, R.id.lly_select_lvel, "field 'llySelectLvel'", LinearLayout.class);
        llySelectLvelView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap does not open two popups.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.lly_select_spce, "field 'llySelectSpce' and method 'onViewClicked'");
        fragment.llySelectSpce = Utils.castView(view, R.id.lly_select_spce, "field 'llySelectSpce'", LinearLayout.class);
        llySelectSpceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        SimpleClassifyItemFragment target = this.target;
        // target is nulled just below, so a null target here means unbind already ran.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvSelectLvel = null;
        target.tvSelectSpce = null;
        target.llySelectLvel = null;
        target.llySelectSpce = null;

        llySelectLvelView.setOnClickListener(null);
        llySelectLvelView = null;
        llySelectSpceView.setOnClickListener(null);
        llySelectSpceView = null;

    }
}
