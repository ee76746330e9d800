/*
 * Connects PromotionCostActivity to its layout: the constructor looks up the four tab labels and
 * four underlines by id and stores them in the activity's fields, then attaches click listeners to
 * the four tab rows that forward to onViewClicked. It keeps the row views so that unbind can
 * detach those listeners later. unbind reverses this work once, clearing the activity's fields and
 * the listeners; a second call throws.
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

public class PromotionCostActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind treats null as the sign that the bindings
     * were already cleared.
     */
    private PromotionCostActivity target;

    /**
     * Held only so unbind can remove their listeners; the activity has no fields for these rows.
     */
    private View topLlOneView;
    private View topLlTwoView;
    private View topLlThreeView;
    private View topLlFourView;

    @UiThread
    public PromotionCostActivity_ViewBinding(PromotionCostActivity target) {
        // Binding against an activity searches its whole window decor view for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PromotionCostActivity_ViewBinding(final PromotionCostActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the
        // quoted text names the field in that error.
        target.topTvOne = Utils.findRequiredViewAsType(
                source,
                R.id.top_tv_one,
                "field 'topTvOne'",
                TextView.class);

        // The underlines are bound as plain View because the activity only changes their
        // visibility.
        target.topVOneLine = Utils.findRequiredView(
                source,
                R.id.top_v_one_line,
                "field 'topVOneLine'");

        target.topTvTwo = Utils.findRequiredViewAsType(
                source,
                R.id.top_tv_two,
                "field 'topTvTwo'",
                TextView.class);

        target.topVTwoLine = Utils.findRequiredView(
                source,
                R.id.top_v_two_line,
                "field 'topVTwoLine'");

        target.topTvThree = Utils.findRequiredViewAsType(
                source,
                R.id.top_tv_three,
                "field 'topTvThree'",
                TextView.class);

        target.topVThreeLine = Utils.findRequiredView(
                source,
                R.id.top_v_three_line,
                "field 'topVThreeLine'");

        target.topTvFour = Utils.findRequiredViewAsType(
                source,
                R.id.top_tv_four,
                "field 'topTvFour'",
                TextView.class);

        target.topVFourLine = Utils.findRequiredView(
                source,
                R.id.top_v_four_line,
                "field 'topVFourLine'");

        this.topLlOneView = Utils.findRequiredView(
                source,
                R.id.top_ll_one,
                "method 'onViewClicked'");

        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // current one, so a rapid double tap switches tabs once.
        topLlOneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        this.topLlTwoView = Utils.findRequiredView(
                source,
                R.id.top_ll_two,
                "method 'onViewClicked'");

        topLlTwoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        this.topLlThreeView = Utils.findRequiredView(
                source,
                R.id.top_ll_three,
                "method 'onViewClicked'");

        topLlThreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        this.topLlFourView = Utils.findRequiredView(
                source,
                R.id.top_ll_four,
                "method 'onViewClicked'");

        topLlFourView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        // Read into a local so the activity's fields can still be cleared after this.target is set
        // to null.
        PromotionCostActivity target = this.target;

        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Marks the binding as cleared, so any later unbind call fails at the check above.
        this.target = null;

        target.topTvOne = null;

        target.topVOneLine = null;

        target.topTvTwo = null;

        target.topVTwoLine = null;

        target.topTvThree = null;

        target.topVThreeLine = null;

        target.topTvFour = null;

        target.topVFourLine = null;

        // Each listener is removed before its reference is dropped, so the rows no longer call
        // into the activity after unbind.
        this.topLlOneView.setOnClickListener(null);

        this.topLlOneView = null;

        this.topLlTwoView.setOnClickListener(null);

        this.topLlTwoView = null;

        this.topLlThreeView.setOnClickListener(null);

        this.topLlThreeView = null;

        this.topLlFourView.setOnClickListener(null);

        this.topLlFourView = null;

    }

}
