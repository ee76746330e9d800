/*
 * Connects OutInWarehouseManageActivity to its layout. It looks up the three image views and
 * stores them in the activity's fields. It also attaches click listeners that forward to
 * onViewClicked. References to the views are kept so unbind can detach the listeners and clear
 * everything, once.
 */
package com.zalrobex.petrochina.sale.functionpage.warehouse;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class OutInWarehouseManageActivity_ViewBinding implements Unbinder {
  private OutInWarehouseManageActivity target;

  private View viewInWarehouseManage;

  private View viewOutWarehouseManage;

  private View viewDocumentInfoSee;

  @UiThread
  public OutInWarehouseManageActivity_ViewBinding(OutInWarehouseManageActivity target) {
   // Uses the window's decor view as the root for every lookup below.
   this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutInWarehouseManageActivity_ViewBinding(final OutInWarehouseManageActivity target,
   View source) {
   this.target = target;

   View view;
   // findRequiredView throws if the id is missing from the layout, so a layout change that drops
   // one of these views fails here.
   view = Utils.findRequiredView(source, R.id.iv_in_warehouse_manage, "field 'ivInWarehouseManage' and method 'onViewClicked'");
   target.ivInWarehouseManage = Utils.castView(view, R.id.iv_in_warehouse_manage, "field 'ivInWarehouseManage'", ImageView.class);
   viewInWarehouseManage = view;
   // The debouncing listener drops a rapid repeat click, so one tap starts only one screen. The
   // listener captures target, which is why unbind removes it.
   view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View v) {
     target.onViewClicked(v);
    }
   });
   view = Utils.findRequiredView(source, R.id.iv_out_warehouse_manage, "field 'ivOutWarehouseManage' and method 'onViewClicked'");
   target.ivOutWarehouseManage = Utils.castView(view, R.id.iv_out_warehouse_manage, "field 'ivOutWarehouseManage'", ImageView.class);
   viewOutWarehouseManage = view;
   view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View v) {
     target.onViewClicked(v);
    }
   });
   view = Utils.findRequiredView(source, R.id.iv_document_info_see, "field 'ivDocumentInfoSee' and method 'onViewClicked'");
   target.ivDocumentInfoSee = Utils.castView(view, R.id.iv_document_info_see, "field 'ivDocumentInfoSee'", ImageView.class);
   viewDocumentInfoSee = view;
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
   OutInWarehouseManageActivity target = this.target;
   // A second unbind throws instead of running again.
   if (target == null) throw new IllegalStateException("Bindings already cleared.");
   // The target is cleared first, so any later unbind fails the check above.
   this.target = null;

   target.ivInWarehouseManage = null;
   target.ivOutWarehouseManage = null;
   target.ivDocumentInfoSee = null;

   // Removing each listener drops the last reference to the activity held by that view's anonymous
   // listener.
   viewInWarehouseManage.setOnClickListener(null);
   viewInWarehouseManage = null;
   viewOutWarehouseManage.setOnClickListener(null);
   viewOutWarehouseManage = null;
   viewDocumentInfoSee.setOnClickListener(null);
   viewDocumentInfoSee = null;
  }
}
