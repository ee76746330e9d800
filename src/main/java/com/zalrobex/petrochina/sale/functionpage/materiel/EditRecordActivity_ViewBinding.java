/*
 * Binds EditRecordActivity's views with ButterKnife. The constructor looks up the three annotated
 * views and the save button in a source view and wires the button to onViewClicked, and unbind
 * undoes all of it. Construction must come before unbind, which may run only once.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.view.MyRecyclerView;

public class EditRecordActivity_ViewBinding implements Unbinder {
    private EditRecordActivity target;

    private View saveView;

    @UiThread
    public EditRecordActivity_ViewBinding(EditRecordActivity target) {
        // With no source given, lookups search the activity's whole decor view, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditRecordActivity_ViewBinding(final EditRecordActivity target, View source) {
        this.target = target;

        target.tvSendName = Utils.findRequiredViewAsType(source, R.id.tv_send_name, "field 'tvSendName'", TextView.class);
        target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
        target.edrMaterialList = Utils.findRequiredViewAsType(source, R.id.edr_material_list, "field 'edrMaterialList'", MyRecyclerView.class);
        saveView = Utils.findRequiredView(source, R.id.edr_btn_save, "method 'onViewClicked'");
        // DebouncingOnClickListener drops taps that arrive before the previous one is handled, so
        // a double tap does not send two saves.
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditRecordActivity target = this.target;
        // A second unbind finds target null and throws, so each binding is cleared only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvSendName = null;
        target.tvSendTime = null;
        target.edrMaterialList = null;

        saveView.setOnClickListener(null);
        saveView = null;
    }
}
