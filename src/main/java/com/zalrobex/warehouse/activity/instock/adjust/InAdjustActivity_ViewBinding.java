/*
 * Binds InAdjustActivity's view fields by id and wires its clickable views to one handler. Ten
 * views get a DebouncingOnClickListener that forwards the clicked View to
 * target.onViewClicked(View), so only that argument tells them apart. Each of those views is also
 * kept in its own field here, so unbind can detach its listener. Views without handlers are looked
 * up and cast in one step. unbind may run only once, and it clears both the activity's fields and
 * the stored listener views.
 */
package com.zalrobex.warehouse.activity.instock.adjust;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.view.MyListView;

public class InAdjustActivity_ViewBinding implements Unbinder {
  private InAdjustActivity target;

  /**
   * Each of these fields holds one clickable view as found in the layout. They are kept only so
   * unbind can remove that view's click listener.
   */
  private View view7f0b020e;

  private View view7f0b00d1;

  private View view7f0b0076;

  private View view7f0b0074;

  private View view7f0b0133;

  private View view7f0b00bf;

  private View view7f0b0053;

  private View view7f0b007b;

  private View view7f0b007c;

  private View view7f0b0061;

  @UiThread
  public InAdjustActivity_ViewBinding(InAdjustActivity target) {
    // Searches the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InAdjustActivity_ViewBinding(final InAdjustActivity target, View source) {
    this.target = target;

    View view;
    // A clickable view is fetched as a plain View first, so the same object can be cast into the
    // typed field, remembered here and given a listener. The description names both the field and
    // the method, for the error raised if the id is absent.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    view7f0b020e = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // processed, so a quick double tap calls onViewClicked once. Every handler below forwards in
    // the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // This layout also has supplier, waiting-count and waiting-goods views. Every lookup is
    // required, so the layout must contain each id listed.
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.tvTotalcount = Utils.findRequiredViewAsType(source, R.id.tv_totalcount, "field 'tvTotalcount'", TextView.class);
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", MyListView.class);
    target.tvWaittotalcount = Utils.findRequiredViewAsType(source, R.id.tv_waittotalcount, "field 'tvWaittotalcount'", TextView.class);
    target.lvWaitgoods = Utils.findRequiredViewAsType(source, R.id.lv_waitgoods, "field 'lvWaitgoods'", MyListView.class);
    // The search and add input fields are clickable too, so a tap on either EditText also reaches
    // onViewClicked, with that EditText as the argument.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    view7f0b00d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select, "field 'btnSelect' and method 'onViewClicked'");
    target.btnSelect = Utils.castView(view, R.id.btn_select, "field 'btnSelect'", Button.class);
    view7f0b0076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    view7f0b0074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search row itself gets no listener, while the scan row below does.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onViewClicked'");
    target.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    view7f0b0133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_add, "field 'etAdd' and method 'onViewClicked'");
    target.etAdd = Utils.castView(view, R.id.et_add, "field 'etAdd'", EditText.class);
    view7f0b00bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    view7f0b0053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvScanTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_scanTotalCount, "field 'tvScanTotalCount'", TextView.class);
    target.lvScanGoods = Utils.findRequiredViewAsType(source, R.id.lv_scanGoods, "field 'lvScanGoods'", MyListView.class);
    // Both submit buttons forward to the same onViewClicked as every other clickable view; only
    // the View passed in distinguishes a number submit from an order submit.
    view = Utils.findRequiredView(source, R.id.btn_submitNumber, "field 'btnSubmitNumber' and method 'onViewClicked'");
    target.btnSubmitNumber = Utils.castView(view, R.id.btn_submitNumber, "field 'btnSubmitNumber'", Button.class);
    view7f0b007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submitOrder, "field 'btnSubmitOrder' and method 'onViewClicked'");
    target.btnSubmitOrder = Utils.castView(view, R.id.btn_submitOrder, "field 'btnSubmitOrder'", Button.class);
    view7f0b007c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This list is bound as a RecyclerView, while the other goods lists are MyListView, so the
    // cast fails here if the layout declares a different class.
    target.lvscangoodsAll = Utils.findRequiredViewAsType(source, R.id.lv_scanGoods_all, "field 'lvscangoodsAll'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_getinfo_all, "field 'btngetinfoAll' and method 'onViewClicked'");
    target.btngetinfoAll = Utils.castView(view, R.id.btn_getinfo_all, "field 'btngetinfoAll'", Button.class);
    view7f0b0061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llycangoodsAll = Utils.findRequiredViewAsType(source, R.id.lly_scanGoods_all, "field 'llycangoodsAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InAdjustActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled first, and then the listeners are removed. Both steps are needed
    // because the activity and the listeners each hold references to the views.
    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.tvOrderid = null;
    target.tvDate = null;
    target.tvSupplier = null;
    target.tvTotalcount = null;
    target.lvGoods = null;
    target.tvWaittotalcount = null;
    target.lvWaitgoods = null;
    target.etSearch = null;
    target.btnSelect = null;
    target.btnSearch = null;
    target.llSearch = null;
    target.llScan = null;
    target.etAdd = null;
    target.btnAdd = null;
    target.tvScanTotalCount = null;
    target.lvScanGoods = null;
    target.btnSubmitNumber = null;
    target.btnSubmitOrder = null;
    target.lvscangoodsAll = null;
    target.btngetinfoAll = null;
    target.llycangoodsAll = null;

    // Removing each listener drops the anonymous class's reference to target, so a view that
    // outlives the binding cannot call back into the activity. The stored view is then released.
    view7f0b020e.setOnClickListener(null);
    view7f0b020e = null;
    view7f0b00d1.setOnClickListener(null);
    view7f0b00d1 = null;
    view7f0b0076.setOnClickListener(null);
    view7f0b0076 = null;
    view7f0b0074.setOnClickListener(null);
    view7f0b0074 = null;
    view7f0b0133.setOnClickListener(null);
    view7f0b0133 = null;
    view7f0b00bf.setOnClickListener(null);
    view7f0b00bf = null;
    view7f0b0053.setOnClickListener(null);
    view7f0b0053 = null;
    view7f0b007b.setOnClickListener(null);
    view7f0b007b = null;
    view7f0b007c.setOnClickListener(null);
    view7f0b007c = null;
    view7f0b0061.setOnClickListener(null);
    view7f0b0061 = null;
  }
}
