/*
 * Binds the views of SubStoreDetailsActivity's layout to its fields and sends taps on the back
 * arrow to the activity's no-argument onViewClicked. The constructor finds each required view by
 * id under the source root and casts it to the field's type. A missing view, or one of another
 * class, throws at bind time with a message naming the field. unbind reverses the work: it clears
 * target first, so a second call throws IllegalStateException, then nulls every field and detaches
 * the one click listener it kept. Binding needs the layout already inflated, and unbind is meant
 * to run once when the bindings are no longer needed.
 */
package com.zalrobex.warehouse.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.view.MyListView;

/**
 * 子库存详情
 */

public class SubStoreDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; set to null in unbind, which is how a repeated unbind is
     * detected.
     */
    private SubStoreDetailsActivity target;

    /**
     * Holds the view that got a click listener so unbind can still reach it after
     * target.titleLeftImg has been nulled.
     */
    private View view2131427854;

    @UiThread
    public SubStoreDetailsActivity_ViewBinding(SubStoreDetailsActivity target) {
        // Uses the window's decor view as the search root, so every view in the activity's content
        // can be found; the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubStoreDetailsActivity_ViewBinding(final SubStoreDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Fetched as a plain View first because the same instance serves both the field and the
        // click listener; the description string only feeds the error message.
        view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
        target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
        view2131427854 = view;
        // The debouncing listener suppresses rapid repeat clicks, so a fast double tap on the back
        // arrow normally reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the activity's no-argument onViewClicked, so the clicked view is not
                // passed on.
                target.onViewClicked();
            }
        });
        target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
        target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
        target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
        target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tvLinkman'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvCummember = Utils.findRequiredViewAsType(source, R.id.tv_cummember, "field 'tvCummember'", TextView.class);
        target.tvLmonthng = Utils.findRequiredViewAsType(source, R.id.tv_lmonthng, "field 'tvLmonthng'", TextView.class);
        target.tvTmonthng = Utils.findRequiredViewAsType(source, R.id.tv_tmonthng, "field 'tvTmonthng'", TextView.class);
        target.tvCumintegral = Utils.findRequiredViewAsType(source, R.id.tv_cumintegral, "field 'tvCumintegral'", TextView.class);
        target.tvNglifelongintegral = Utils.findRequiredViewAsType(source, R.id.tv_nglifelongintegral, "field 'tvNglifelongintegral'", TextView.class);
        target.tvLmonthintegral = Utils.findRequiredViewAsType(source, R.id.tv_lmonthintegral, "field 'tvLmonthintegral'", TextView.class);
        target.tvTmonthintegral = Utils.findRequiredViewAsType(source, R.id.tv_tmonthintegral, "field 'tvTmonthintegral'", TextView.class);
        target.tvTmonthretailintegral = Utils.findRequiredViewAsType(source, R.id.tv_tmonthretailintegral, "field 'tvTmonthretailintegral'", TextView.class);
        target.tvTmonthngintegral = Utils.findRequiredViewAsType(source, R.id.tv_tmonthngintegral, "field 'tvTmonthngintegral'", TextView.class);
        target.tvTmonthactivityintegral = Utils.findRequiredViewAsType(source, R.id.tv_tmonthactivityintegral, "field 'tvTmonthactivityintegral'", TextView.class);
        target.tvStocktotal = Utils.findRequiredViewAsType(source, R.id.tv_stocktotal, "field 'tvStocktotal'", TextView.class);
        // The view at this id must be a MyListView; any other class fails the cast at bind time.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    }

    /**
     * CallSuper requires any override of unbind to call this one, or the fields and listener below
     * stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        SubStoreDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a failure further down still leaves the binding marked
        // as released.
        this.target = null;

        target.titleLeftImg = null;
        target.titleLeftTxt = null;
        target.titleCenterTxt = null;
        target.titleRightTxt = null;
        target.titleRightImg = null;
        target.ivImg = null;
        target.tvName = null;
        target.tvLinkman = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.tvCummember = null;
        target.tvLmonthng = null;
        target.tvTmonthng = null;
        target.tvCumintegral = null;
        target.tvNglifelongintegral = null;
        target.tvLmonthintegral = null;
        target.tvTmonthintegral = null;
        target.tvTmonthretailintegral = null;
        target.tvTmonthngintegral = null;
        target.tvTmonthactivityintegral = null;
        target.tvStocktotal = null;
        target.listview = null;

        // Removing the listener drops its captured reference to the activity, so the view no
        // longer keeps the activity reachable.
        view2131427854.setOnClickListener(null);
        view2131427854 = null;
    }
}
