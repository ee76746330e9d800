/*
 * Binds PromotionFragment to its layout. The constructor finds each required view by id, casts it
 * into the matching fragment field, and routes clicks on the picker row and the search icon to
 * onViewClicked. The two clickable views are also kept in fields so that unbind can remove their
 * listeners after it clears the fragment's view fields. The constructor must run before any bound
 * field is used; unbind may be called only once.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PromotionFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are gone.
   */
  private PromotionFragment target;

  /**
   * Kept only so unbind can remove the click listener from the picker row.
   */
  private View fpcRlvSelectView;

  /**
   * The search icon has no field in the fragment, so this reference is the only way to reach it
   * again.
   */
  private View ivSearchView;

  /**
   * Uses findRequired calls, which fail at once if the layout lacks an id, instead of leaving a
   * field null.
   */
  @UiThread
  public PromotionFragment_ViewBinding(final PromotionFragment target, View source) {
    this.target = target;

    View view;
    target.fpcTvAllnumTitle = Utils.findRequiredViewAsType(source, R.id.fpc_tv_allnum_title, "field 'fpcTvAllnumTitle'", TextView.class);
    target.fpcTvAllmoneyTitle = Utils.findRequiredViewAsType(source, R.id.fpc_tv_allmoney_title, "field 'fpcTvAllmoneyTitle'", TextView.class);
    target.fpcLlyAllmoneyTitle = Utils.findRequiredViewAsType(source, R.id.fpc_lly_allmoney_title, "field 'fpcLlyAllmoneyTitle'", LinearLayout.class);
    target.fpcLlyAllnumTitle = Utils.findRequiredViewAsType(source, R.id.fpc_lly_allnum_title, "field 'fpcLlyAllnumTitle'", LinearLayout.class);
    // fpc_rlv_select serves as both a field and a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.fpc_rlv_select, "field 'fpcRlvSelect' and method 'onViewClicked'");
    target.fpcRlvSelect = Utils.castView(view, R.id.fpc_rlv_select, "field 'fpcRlvSelect'", RelativeLayout.class);
    fpcRlvSelectView = view;
    // DebouncingOnClickListener drops quick repeat taps, so one tap opens only one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fpcRlvList = Utils.findRequiredViewAsType(source, R.id.fpc_rlv_list, "field 'fpcRlvList'", RecyclerView.class);
    target.fpcSrflyRefresh = Utils.findRequiredViewAsType(source, R.id.fpc_srfly_refresh, "field 'fpcSrflyRefresh'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.fpcTvTitle = Utils.findRequiredViewAsType(source, R.id.fpc_tv_title, "field 'fpcTvTitle'", TextView.class);
    target.fpcTvTitle2 = Utils.findRequiredViewAsType(source, R.id.fpc_tv_title2, "field 'fpcTvTitle2'", TextView.class);
    target.fpcTvTitle3 = Utils.findRequiredViewAsType(source, R.id.fpc_tv_title3, "field 'fpcTvTitle3'", TextView.class);
    target.fpcTvLevel = Utils.findRequiredViewAsType(source, R.id.fpc_tv_level, "field 'fpcTvLevel'", TextView.class);
    target.fpcRlvTitle3 = Utils.findRequiredViewAsType(source, R.id.fpc_rlv_title3, "field 'fpcRlvTitle3'", RelativeLayout.class);
    // Only a click handler is attached here, and no fragment field is set.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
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
    PromotionFragment target = this.target;
    // A second unbind throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the bindings count as gone even if a later line
    // fails.
    this.target = null;

    target.fpcTvAllnumTitle = null;
    target.fpcTvAllmoneyTitle = null;
    target.fpcLlyAllmoneyTitle = null;
    target.fpcLlyAllnumTitle = null;
    target.fpcRlvSelect = null;
    target.fpcRlvList = null;
    target.fpcSrflyRefresh = null;
    target.etSearch = null;
    target.fpcTvTitle = null;
    target.fpcTvTitle2 = null;
    target.fpcTvTitle3 = null;
    target.fpcTvLevel = null;
    target.fpcRlvTitle3 = null;

    // Removing the listeners stops the detached views from holding the fragment through their
    // click handlers.
    fpcRlvSelectView.setOnClickListener(null);
    fpcRlvSelectView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
