/*
 * Connects the views of TerminalMaterialManagementActivity's layout, including the list and
 * refresh layout, to its fields and routes title_back clicks to onViewClicked. The one-argument
 * constructor binds against the activity's decor view. unbind nulls each field and removes the
 * click listener, and a second call throws.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TerminalMaterialManagementActivity_ViewBinding implements Unbinder {
  private TerminalMaterialManagementActivity target;

  /**
   * Holds the title_back view so unbind can clear its listener.
   */
  private View view7f090473;

  @UiThread
  public TerminalMaterialManagementActivity_ViewBinding(TerminalMaterialManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TerminalMaterialManagementActivity_ViewBinding(
      final TerminalMaterialManagementActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout has no title_back, naming both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    view7f090473 = view;
    // Repeated taps in quick succession are collapsed, so onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
    target.rvPublicList = Utils.findRequiredViewAsType(source, R.id.rv_public_list, "field 'rvPublicList'", RecyclerView.class);
    // The refresh layout must exist with this exact type, because the activity's listeners and
    // autoRefresh use it directly.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TerminalMaterialManagementActivity target = this.target;
    // Guards against unbinding twice, since target is cleared just after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleTitle = null;
    target.titleRight = null;
    target.rvPublicList = null;
    target.refreshLayout = null;

    // Removing the listener drops the view's reference to the activity held by the anonymous
    // class.
    view7f090473.setOnClickListener(null);
    view7f090473 = null;
  }
}
