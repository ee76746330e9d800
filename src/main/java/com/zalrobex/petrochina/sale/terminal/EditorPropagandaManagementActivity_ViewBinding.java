/*
 * Links the promotion-editing screen's layout to its fields. The constructor finds six required
 * views under the given root and puts them into the activity. It gives four of them a debouncing
 * click listener that forwards to onViewClicked, keeping those four in its own fields. unbind
 * clears the activity's fields, then removes and forgets each listener, and throws if called
 * again.
 */
package com.zalrobex.petrochina.sale.terminal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class EditorPropagandaManagementActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is null after unbind, which is how a repeated unbind is detected.
     */
    private EditorPropagandaManagementActivity target;

    /**
     * Kept only so unbind can remove listeners. titleTitle and titleRight get no listener and are
     * not kept.
     */
    private View titleBackView;
    private View ivPropagandaPictureView;
    private View etPropagandaTitleView;
    private View btnSaveEditorView;

    /**
     * Searches the whole window's decor view, so the activity's layout must already be set.
     */
    @UiThread
    public EditorPropagandaManagementActivity_ViewBinding(EditorPropagandaManagementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditorPropagandaManagementActivity_ViewBinding(final EditorPropagandaManagementActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description if the id is missing, and castView
        // does the same if the view is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
        titleBackView = view;
        // Passes the clicked view to onViewClicked, whose switch on the id picks the action. The
        // debounce drops a click that arrives before the previous one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
        view = Utils.findRequiredView(source, R.id.iv_propaganda_picture, "field 'ivPropagandaPicture' and method 'onViewClicked'");
        target.ivPropagandaPicture = Utils.castView(view, R.id.iv_propaganda_picture, "field 'ivPropagandaPicture'", ImageView.class);
        ivPropagandaPictureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The title EditText also gets a click listener, though onViewClicked takes no action for
        // its id.
        view = Utils.findRequiredView(source, R.id.et_propaganda_title, "field 'etPropagandaTitle' and method 'onViewClicked'");
        target.etPropagandaTitle = Utils.castView(view, R.id.et_propaganda_title, "field 'etPropagandaTitle'", EditText.class);
        etPropagandaTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save_editor, "field 'btnSaveEditor' and method 'onViewClicked'");
        target.btnSaveEditor = Utils.castView(view, R.id.btn_save_editor, "field 'btnSaveEditor'", Button.class);
        btnSaveEditorView = view;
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
        EditorPropagandaManagementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the rest is cleared, so a second call throws at the check above.
        this.target = null;

        target.titleBack = null;
        target.titleTitle = null;
        target.titleRight = null;
        target.ivPropagandaPicture = null;
        target.etPropagandaTitle = null;
        target.btnSaveEditor = null;

        // Removing listeners drops the inner classes that capture the activity.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        ivPropagandaPictureView.setOnClickListener(null);
        ivPropagandaPictureView = null;
        etPropagandaTitleView.setOnClickListener(null);
        etPropagandaTitleView = null;
        btnSaveEditorView.setOnClickListener(null);
        btnSaveEditorView = null;
    }
}
