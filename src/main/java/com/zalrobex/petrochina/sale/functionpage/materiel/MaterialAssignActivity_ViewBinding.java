/*
 * Connects MaterialAssignActivity to its layout. The constructor looks up each annotated view in
 * the source view, casts it to its field type and stores it in the activity. Clicks on the back
 * row, the add icon and the issue button are routed to onViewClicked. The three clickable views
 * are also kept here, so that unbind can detach their listeners and drop every view reference,
 * after which the binding can't be used again.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.view.MyRecyclerView;

public class MaterialAssignActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; a second unbind then sees null and throws.
     */
    private MaterialAssignActivity target;

    private View view7f090473;
    private View view7f0901f5;
    private View view7f090092;

    @UiThread
    public MaterialAssignActivity_ViewBinding(MaterialAssignActivity target) {
        // Uses the activity window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MaterialAssignActivity_ViewBinding(final MaterialAssignActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the error raised when the layout
        // lacks this id.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
        view7f090473 = view;
        // Clicks pass through a DebouncingOnClickListener before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are looked up and cast in a single call.
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
        target.tvRecipientName = Utils.findRequiredViewAsType(source, R.id.tv_recipient_name, "field 'tvRecipientName'", TextView.class);
        target.rvMaterialCount = Utils.findRequiredViewAsType(source, R.id.rv_material_count, "field 'rvMaterialCount'", MyRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_material_add, "field 'ivMaterialAdd' and method 'onViewClicked'");
        target.ivMaterialAdd = Utils.castView(view, R.id.iv_material_add, "field 'ivMaterialAdd'", ImageView.class);
        view7f0901f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_issue, "field 'btnIssue' and method 'onViewClicked'");
        target.btnIssue = Utils.castView(view, R.id.btn_issue, "field 'btnIssue'", Button.class);
        view7f090092 = view;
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
        MaterialAssignActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears target before the fields, so any later unbind call fails at the check above.
        this.target = null;

        target.titleBack = null;
        target.titleTitle = null;
        target.titleRight = null;
        target.tvRecipientName = null;
        target.rvMaterialCount = null;
        target.ivMaterialAdd = null;
        target.btnIssue = null;

        // Removes each listener so the views no longer hold the activity through it.
        view7f090473.setOnClickListener(null);
        view7f090473 = null;
        view7f0901f5.setOnClickListener(null);
        view7f0901f5 = null;
        view7f090092.setOnClickListener(null);
        view7f090092 = null;

    }
}
