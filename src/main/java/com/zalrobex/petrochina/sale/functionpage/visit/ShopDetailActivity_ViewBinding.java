/*
 * Fills eight ShopDetailActivity fields with views found in its layout and sends clicks on the
 * title back view to onViewClicked. unbind reverses this: it nulls those fields, removes the click
 * listener and drops its own references. It can run only once.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  private ShopDetailActivity target;

  private View viewTitleBack;

  @UiThread
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    // Passes the window's decor view as the search root, so views are found anywhere in the
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or the view is not of the
    // given class.
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
    target.shopdtRlvList = Utils.findRequiredViewAsType(source, R.id.shopdt_rlv_list, "field 'shopdtRlvList'", RecyclerView.class);
    target.shopdtSrflyRefresh = Utils.findRequiredViewAsType(source, R.id.shopdt_srfly_refresh, "field 'shopdtSrflyRefresh'", SmartRefreshLayout.class);
    target.shopdtTvShopnameitem = Utils.findRequiredViewAsType(source, R.id.shopdt_tv_shopnameitem, "field 'shopdtTvShopnameitem'", TextView.class);
    target.shopdtTvNameitem = Utils.findRequiredViewAsType(source, R.id.shopdt_tv_nameitem, "field 'shopdtTvNameitem'", TextView.class);
    target.shopdtTvPhoneitem = Utils.findRequiredViewAsType(source, R.id.shopdt_tv_phoneitem, "field 'shopdtTvPhoneitem'", TextView.class);
    target.shopdtTvSaleitem = Utils.findRequiredViewAsType(source, R.id.shopdt_tv_saleitem, "field 'shopdtTvSaleitem'", TextView.class);
    target.shopdtTvVisitnumitem = Utils.findRequiredViewAsType(source, R.id.shopdt_tv_visitnumitem, "field 'shopdtTvVisitnumitem'", TextView.class);
    // The back view gets no activity field; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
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
    ShopDetailActivity target = this.target;
    // The null target marks a binding that was already released, so a repeat call throws instead
    // of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRight = null;
    target.shopdtRlvList = null;
    target.shopdtSrflyRefresh = null;
    target.shopdtTvShopnameitem = null;
    target.shopdtTvNameitem = null;
    target.shopdtTvPhoneitem = null;
    target.shopdtTvSaleitem = null;
    target.shopdtTvVisitnumitem = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
