/*
 * Binds SettlementOrderActivity's title bar, tab layout and pager into its fields by id. Clicks on
 * the back image go to the activity's no-argument onViewClicked through a debouncing listener.
 * unbind() clears every field and that listener and may run only once. A later call throws
 * IllegalStateException.
 */
package com.zalrobex.warehouse.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalrobex.warehouse.R;

public class SettlementOrderActivity_ViewBinding implements Unbinder {
  private SettlementOrderActivity target;

  private View viewTitleLeftImg;

  @UiThread
  public SettlementOrderActivity_ViewBinding(SettlementOrderActivity target) {
    // With no root given, lookups search the activity's window decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettlementOrderActivity_ViewBinding(final SettlementOrderActivity target, View source) {
    this.target = target;

    View view;
    // The back image is both a field and a click target, so it is looked up once and reused for
    // both.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    // Kept so unbind() can remove its listener after the field is cleared.
    viewTitleLeftImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The bound handler takes no view argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.tabMySettlement = Utils.findRequiredViewAsType(source, R.id.tab_my_settlement, "field 'tabMySettlement'", TabLayout.class);
    target.vpMySettlement = Utils.findRequiredViewAsType(source, R.id.vp_my_settlement, "field 'vpMySettlement'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementOrderActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.tabMySettlement = null;
    target.vpMySettlement = null;

    // Detaching the listener stops the view from keeping the activity reachable.
    viewTitleLeftImg.setOnClickListener(null);
    viewTitleLeftImg = null;
  }
}
