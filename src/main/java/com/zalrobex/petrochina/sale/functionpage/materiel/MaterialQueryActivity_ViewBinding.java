/*
 * Binds MaterialQueryActivity's title bar, receiving-unit label and two MyRecyclerView lists from
 * the activity's layout, and makes the back button call the activity's no-argument onViewClicked.
 * A view that is missing or of the wrong type makes the constructor throw. unbind clears the
 * fields once and detaches the back button's listener.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.view.MyRecyclerView;

public class MaterialQueryActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind nulls it, and that null is how a repeated unbind is caught.
     */
    private MaterialQueryActivity target;

    /**
     * Kept so unbind can remove the back button's listener.
     */
    private View titleBackView;

    @UiThread
    public MaterialQueryActivity_ViewBinding(MaterialQueryActivity target) {
        // Searches from the window's decor view, so every id must be in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MaterialQueryActivity_ViewBinding(final MaterialQueryActivity target, View source) {
        this.target = target;

          // Throws with the quoted description if the back button is missing or is not a
          // LinearLayout.
          View view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
        titleBackView = view;
        // Debouncing drops a second click delivered before the first is handled, so finish is not
        // triggered twice by one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
              }
        });
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
        target.tvReceivedUnitName = Utils.findRequiredViewAsType(source, R.id.tv_received_unit_name, "field 'tvReceivedUnitName'", TextView.class);
        target.rvMaterialQueryCompleted = Utils.findRequiredViewAsType(source, R.id.rv_material_query_completed, "field 'rvMaterialQueryCompleted'", MyRecyclerView.class);
        target.rvMaterialQueryLaundry = Utils.findRequiredViewAsType(source, R.id.rv_material_query_laundry, "field 'rvMaterialQueryLaundry'", MyRecyclerView.class);
     }

    @Override
    @CallSuper
    public void unbind() {
          // target is read and then cleared; a second call finds null and throws.
          MaterialQueryActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
    this.target = null;

        target.titleBack = null;
        target.titleTitle = null;
        target.titleRight = null;
        target.tvReceivedUnitName = null;
        target.rvMaterialQueryCompleted = null;
        target.rvMaterialQueryLaundry = null;

        // Only the back button was given a listener, so it is the only one removed.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
