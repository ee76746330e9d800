/*
 * Binds the outbound warehouse management screen's views to the activity's fields: the five title
 * bar views and the out-order RecyclerView. Each view is looked up by id under a root view when
 * the binding is built, and the fields are cleared again in unbind.
 */
package com.zalrobex.warehouse.activity.outstock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class OutWarehouseManagementActivity_ViewBinding implements Unbinder {

    /**
     * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
     */
    private OutWarehouseManagementActivity target;

    @UiThread
    public OutWarehouseManagementActivity_ViewBinding(OutWarehouseManagementActivity target) {
        // Uses the window's decor view as the lookup root, so ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutWarehouseManagementActivity_ViewBinding(OutWarehouseManagementActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field description goes into that error message.
        target.titleLeftImg = Utils.findRequiredViewAsType(source, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
        target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
        target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
        target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
        target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
        target.rlvOutList = Utils.findRequiredViewAsType(source, R.id.rlv_out_list, "field 'rlvOutList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OutWarehouseManagementActivity target = this.target;
        // A second unbind call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLeftImg = null;
        target.titleLeftTxt = null;
        target.titleCenterTxt = null;
        target.titleRightTxt = null;
        target.titleRightImg = null;
        target.rlvOutList = null;
    }
}
