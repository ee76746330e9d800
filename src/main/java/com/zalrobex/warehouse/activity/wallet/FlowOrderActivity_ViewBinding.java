/*
 * Binds FlowOrderActivity's annotated fields to the views in its layout and routes clicks on the
 * title-left image to onViewClicked. unbind undoes both. Each lookup is required, so a missing or
 * mistyped view fails while binding rather than at first use.
 */
package com.zalrobex.warehouse.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalrobex.warehouse.R;

public class FlowOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private FlowOrderActivity target;

  /**
   * Holds the clickable title-left view so unbind can detach its listener.
   */
  private View view7f0b020e;

  @UiThread
  public FlowOrderActivity_ViewBinding(FlowOrderActivity target) {
    // Searches the activity's window decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowOrderActivity_ViewBinding(final FlowOrderActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first, so the same reference can be both cast into the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    view7f0b020e = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.lvIntegral = Utils.findRequiredViewAsType(source, R.id.lv_integral, "field 'lvIntegral'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowOrderActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.llNoData = null;
    target.lvIntegral = null;
    target.refresh = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // class.
    view7f0b020e.setOnClickListener(null);
    view7f0b020e = null;
  }
}
