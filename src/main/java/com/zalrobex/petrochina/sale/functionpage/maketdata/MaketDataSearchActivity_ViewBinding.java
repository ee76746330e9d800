/*
 * Wires the activity's annotated TextView fields and its single click handler to views found by
 * id, following ButterKnife's Unbinder contract. The constructor looks up each required TextView.
 * It then finds every clickable row, attaches a debouncing listener that forwards to
 * onViewClicked, and keeps the row so unbind can detach it. unbind clears the field references and
 * the listeners, and it may be called only once.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class MaketDataSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, and a null value afterwards marks the binding as released.
   */
  private MaketDataSearchActivity target;

  /**
   * Each row view is kept only so unbind can remove its click listener.
   */
  private View viewSelectname;

  private View viewStarttime;

  private View viewEndtime;

  private View viewSaledata;

  private View viewOildata;

  private View viewRepairdata;

  private View viewPromotion;

  private View viewJuan;

  private View viewIntegral;

  private View viewTerminal;

  private View viewVisits;

  private View viewMateriel;

  @UiThread
  public MaketDataSearchActivity_ViewBinding(MaketDataSearchActivity target) {
    // Binds against the window's decor view, so every id is searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaketDataSearchActivity_ViewBinding(final MaketDataSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, if the id is missing or the
    // view has another type. The layout therefore must contain all of these ids.
    target.mdsTvStarttime = Utils.findRequiredViewAsType(source, R.id.mds_tv_starttime, "field 'mdsTvStarttime'", TextView.class);
    target.mdsTvEndtime = Utils.findRequiredViewAsType(source, R.id.mds_tv_endtime, "field 'mdsTvEndtime'", TextView.class);
    target.mdsTvSaledataNum = Utils.findRequiredViewAsType(source, R.id.mds_tv_saledata_num, "field 'mdsTvSaledataNum'", TextView.class);
    target.mdsTvOildataNum = Utils.findRequiredViewAsType(source, R.id.mds_tv_oildata_num, "field 'mdsTvOildataNum'", TextView.class);
    target.mdsTvRepairdataNum = Utils.findRequiredViewAsType(source, R.id.mds_tv_repairdata_num, "field 'mdsTvRepairdataNum'", TextView.class);
    target.mdsTvPromotionNum = Utils.findRequiredViewAsType(source, R.id.mds_tv_promotion_num, "field 'mdsTvPromotionNum'", TextView.class);
    target.mdsTvJuanNum = Utils.findRequiredViewAsType(source, R.id.mds_tv_juan_num, "field 'mdsTvJuanNum'", TextView.class);
    target.mdsTvIntegralNum = Utils.findRequiredViewAsType(source, R.id.mds_tv_integral_num, "field 'mdsTvIntegralNum'", TextView.class);
    target.mdsTvTerminalNum = Utils.findRequiredViewAsType(source, R.id.mds_tv_terminal_num, "field 'mdsTvTerminalNum'", TextView.class);
    target.mdsTvVisitsNum = Utils.findRequiredViewAsType(source, R.id.mds_tv_visits_num, "field 'mdsTvVisitsNum'", TextView.class);
    target.mdsTvMaterielNum = Utils.findRequiredViewAsType(source, R.id.mds_tv_materiel_num, "field 'mdsTvMaterielNum'", TextView.class);
    target.mdsTvSelectname = Utils.findRequiredViewAsType(source, R.id.mds_tv_selectname, "field 'mdsTvSelectname'", TextView.class);
    // Every clickable row shares one handler, and onViewClicked tells the rows apart by view id,
    // so an id added here also needs a case there.
    view = Utils.findRequiredView(source, R.id.mds_rlv_selectname, "method 'onViewClicked'");
    viewSelectname = view;
    // The debouncing listener ignores further clicks until the main thread has run a reset posted
    // by the first click, so a double tap opens only one screen or picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mds_rlv_starttime, "method 'onViewClicked'");
    viewStarttime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mds_rlv_endtime, "method 'onViewClicked'");
    viewEndtime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mds_lly_saledata, "method 'onViewClicked'");
    viewSaledata = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mds_lly_oildata, "method 'onViewClicked'");
    viewOildata = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mds_lly_repairdata, "method 'onViewClicked'");
    viewRepairdata = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mds_lly_promotion, "method 'onViewClicked'");
    viewPromotion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mds_lly_juan, "method 'onViewClicked'");
    viewJuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mds_lly_integral, "method 'onViewClicked'");
    viewIntegral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mds_lly_terminal, "method 'onViewClicked'");
    viewTerminal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mds_lly_visits, "method 'onViewClicked'");
    viewVisits = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mds_lly_materiel, "method 'onViewClicked'");
    viewMateriel = view;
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
    MaketDataSearchActivity target = this.target;
    // A second call throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this instance no longer reaches the activity even if a later step fails.
    this.target = null;

    target.mdsTvStarttime = null;
    target.mdsTvEndtime = null;
    target.mdsTvSaledataNum = null;
    target.mdsTvOildataNum = null;
    target.mdsTvRepairdataNum = null;
    target.mdsTvPromotionNum = null;
    target.mdsTvJuanNum = null;
    target.mdsTvIntegralNum = null;
    target.mdsTvTerminalNum = null;
    target.mdsTvVisitsNum = null;
    target.mdsTvMaterielNum = null;
    target.mdsTvSelectname = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the captured target.
    viewSelectname.setOnClickListener(null);
    viewSelectname = null;
    viewStarttime.setOnClickListener(null);
    viewStarttime = null;
    viewEndtime.setOnClickListener(null);
    viewEndtime = null;
    viewSaledata.setOnClickListener(null);
    viewSaledata = null;
    viewOildata.setOnClickListener(null);
    viewOildata = null;
    viewRepairdata.setOnClickListener(null);
    viewRepairdata = null;
    viewPromotion.setOnClickListener(null);
    viewPromotion = null;
    viewJuan.setOnClickListener(null);
    viewJuan = null;
    viewIntegral.setOnClickListener(null);
    viewIntegral = null;
    viewTerminal.setOnClickListener(null);
    viewTerminal = null;
    viewVisits.setOnClickListener(null);
    viewVisits = null;
    viewMateriel.setOnClickListener(null);
    viewMateriel = null;
  }
}
