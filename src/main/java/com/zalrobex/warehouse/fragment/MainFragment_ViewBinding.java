/*
 * ButterKnife Unbinder for MainFragment. The constructor finds each view by id under source and
 * writes it into the fragment's package-visible fields. For the five clickable views it also
 * attaches a debouncing listener that forwards to onViewClicked. It keeps its own references to
 * those five views so that unbind can detach the listeners later. unbind then nulls every field it
 * set and can succeed only once. Because of @UiThread, construction is expected on the main
 * thread.
 */
package com.zalrobex.warehouse.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * This stays non-null from construction until unbind. Setting it to null is how a second unbind
   * call is detected.
   */
  private MainFragment target;

  /**
   * These click-view fields exist only so unbind can remove the listeners. They are not exposed to
   * the fragment.
   */
  private View inManageClickView;

  private View outManageClickView;

  private View orderManageClickView;

  private View stockManageClickView;

  private View imbInspectClickView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if no view has this id or if it is not the
    // requested type. The quoted description names the field in that error.
    target.titleLeftImg = Utils.findRequiredViewAsType(source, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    // Finding the view and casting it are done as separate steps. That way the raw view stays in
    // 'view', where it can get a listener and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.imb_inspect, "field 'imbInspect' and method 'onViewClicked'");
    target.imbInspect = Utils.castView(view, R.id.imb_inspect, "field 'imbInspect'", ImageButton.class);
    imbInspectClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // processed. A quick double tap therefore starts the target activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. onViewClicked switches on its id, so all five listeners can
        // share that one method.
        target.onViewClicked(p0);
      }
    });
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.in_manage, "field 'inManage' and method 'onViewClicked'");
    target.inManage = Utils.castView(view, R.id.in_manage, "field 'inManage'", ImageView.class);
    inManageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.out_manage, "field 'outManage' and method 'onViewClicked'");
    target.outManage = Utils.castView(view, R.id.out_manage, "field 'outManage'", ImageView.class);
    outManageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_manage, "field 'orderManage' and method 'onViewClicked'");
    target.orderManage = Utils.castView(view, R.id.order_manage, "field 'orderManage'", ImageView.class);
    orderManageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stock_manage, "field 'stockManage' and method 'onViewClicked'");
    target.stockManage = Utils.castView(view, R.id.stock_manage, "field 'stockManage'", ImageView.class);
    stockManageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMainModuleClassify = Utils.findRequiredViewAsType(source, R.id.ll_main_module_classify, "field 'llMainModuleClassify'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the bindings as gone even if a later step fails.
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.imbInspect = null;
    target.rlMain = null;
    target.inManage = null;
    target.outManage = null;
    target.orderManage = null;
    target.stockManage = null;
    target.llMainModuleClassify = null;

    // Each anonymous listener captured the fragment through the final parameter. Removing the
    // listeners stops these views from keeping the fragment reachable after unbind.
    imbInspectClickView.setOnClickListener(null);
    imbInspectClickView = null;
    inManageClickView.setOnClickListener(null);
    inManageClickView = null;
    outManageClickView.setOnClickListener(null);
    outManageClickView = null;
    orderManageClickView.setOnClickListener(null);
    orderManageClickView = null;
    stockManageClickView.setOnClickListener(null);
    stockManageClickView = null;
  }
}
