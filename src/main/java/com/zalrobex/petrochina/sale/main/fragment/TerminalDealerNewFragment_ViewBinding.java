/*
 * Connects TerminalDealerNewFragment to its inflated layout. The constructor looks up the four
 * count TextViews by id and stores them in the fragment's fields. It then attaches a
 * DebouncingOnClickListener to each of the four tile containers, and each listener forwards the
 * clicked view to onViewClicked. Each container is also kept in a field of its own so that unbind
 * can detach its listener. unbind clears target first, so a second call throws
 * IllegalStateException instead of running again.
 */
package com.zalrobex.petrochina.sale.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class TerminalDealerNewFragment_ViewBinding implements Unbinder {
    private TerminalDealerNewFragment target;

    /**
     * These fields are not in layout order: view2131296644 holds ftn_lly_down_level,
     * view2131296643 ftn_lly_down_channel, view2131296642 ftn_lly_active_num and view2131296645
     * ftn_lly_mark_num.
     */
    private View view2131296645;
    private View view2131296644;
    private View view2131296643;
    private View view2131296642;

    @UiThread
    public TerminalDealerNewFragment_ViewBinding(final TerminalDealerNewFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type, using the quoted text to name the field in the message.
        target.ftnTvDownLevel = Utils.findRequiredViewAsType(source, R.id.ftn_tv_down_level, "field 'ftnTvDownLevel'", TextView.class);
        target.ftnTvDownChannel = Utils.findRequiredViewAsType(source, R.id.ftn_tv_down_channel, "field 'ftnTvDownChannel'", TextView.class);
        target.ftnTvActiveNum = Utils.findRequiredViewAsType(source, R.id.ftn_tv_active_num, "field 'ftnTvActiveNum'", TextView.class);
        target.ftnTvMarkNum = Utils.findRequiredViewAsType(source, R.id.ftn_tv_mark_num, "field 'ftnTvMarkNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ftn_lly_down_level, "method 'onViewClicked'");
        view2131296644 = view;
        // The debouncing listener drops a repeat click that arrives while a previous one is still
        // being handled, so a quick double tap on a tile opens only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ftn_lly_down_channel, "method 'onViewClicked'");
        view2131296643 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ftn_lly_active_num, "method 'onViewClicked'");
        view2131296642 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ftn_lly_mark_num, "method 'onViewClicked'");
        view2131296645 = view;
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
        TerminalDealerNewFragment target = this.target;
        // target doubles as the "still bound" flag; it is nulled before the fields so a repeated
        // unbind fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ftnTvDownLevel = null;
        target.ftnTvDownChannel = null;
        target.ftnTvActiveNum = null;
        target.ftnTvMarkNum = null;

        // Removing each listener breaks the reference from the view to the anonymous listener,
        // which holds target.
        view2131296644.setOnClickListener(null);
        view2131296644 = null;
        view2131296643.setOnClickListener(null);
        view2131296643 = null;
        view2131296642.setOnClickListener(null);
        view2131296642 = null;
        view2131296645.setOnClickListener(null);
        view2131296645 = null;
    }


}
