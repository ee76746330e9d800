/*
 * Connects InWareSuccessActivity's @BindView fields and its onViewClicked handler to views in the
 * activity's layout. The constructor looks up each id under a root view, writes the result into
 * the activity's package-visible field, and gives each clickable id a debouncing listener that
 * forwards to onViewClicked. The clickable views are also kept here, so that unbind can later
 * remove their listeners and null every field it filled. One binding may be unbound only once.
 */
package com.zalrobex.warehouse.activity.instock.purchase;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class InWareSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value is what marks the binding as cleared.
   */
  private InWareSuccessActivity target;

  /**
   * These seven view references are kept only so that unbind can detach the listeners installed on
   * them.
   */
  private View iwsLlyGiveyesView;

  private View iwsLlyGivenoView;

  private View iwsRlyClassView;

  private View iwsLlyBusyesView;

  private View iwsLlyBusnoView;

  private View iwsBtnSureView;

  private View dlgBtnIntegralView;

  @UiThread
  public InWareSuccessActivity_ViewBinding(InWareSuccessActivity target) {
    // Uses the window's decor view as the lookup root, so this constructor has to run after the
    // activity's content view is set, or none of the ids will be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InWareSuccessActivity_ViewBinding(final InWareSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error that contains the quoted description if the id is missing or
    // the view has a different type. One bad id therefore stops the whole binding.
    target.iwsTvOrder = Utils.findRequiredViewAsType(source, R.id.iws_tv_order, "field 'iwsTvOrder'", TextView.class);
    target.iwsTvTime = Utils.findRequiredViewAsType(source, R.id.iws_tv_time, "field 'iwsTvTime'", TextView.class);
    target.iwsTvInnum = Utils.findRequiredViewAsType(source, R.id.iws_tv_innum, "field 'iwsTvInnum'", TextView.class);
    target.iwsTvOperater = Utils.findRequiredViewAsType(source, R.id.iws_tv_operater, "field 'iwsTvOperater'", TextView.class);
    target.iwsTvState = Utils.findRequiredViewAsType(source, R.id.iws_tv_state, "field 'iwsTvState'", TextView.class);
    target.iwsTvOrgname = Utils.findRequiredViewAsType(source, R.id.iws_tv_orgname, "field 'iwsTvOrgname'", TextView.class);
    target.iwsTvGiveyes = Utils.findRequiredViewAsType(source, R.id.iws_tv_giveyes, "field 'iwsTvGiveyes'", TextView.class);
    target.iwsTvGiveno = Utils.findRequiredViewAsType(source, R.id.iws_tv_giveno, "field 'iwsTvGiveno'", TextView.class);
    target.iwsTvClass = Utils.findRequiredViewAsType(source, R.id.iws_tv_class, "field 'iwsTvClass'", TextView.class);
    target.iwsEtGiveidea = Utils.findRequiredViewAsType(source, R.id.iws_et_giveidea, "field 'iwsEtGiveidea'", EditText.class);
    target.iwsTvBusname = Utils.findRequiredViewAsType(source, R.id.iws_tv_busname, "field 'iwsTvBusname'", TextView.class);
    target.iwsTvBusyes = Utils.findRequiredViewAsType(source, R.id.iws_tv_busyes, "field 'iwsTvBusyes'", TextView.class);
    target.iwsTvBusno = Utils.findRequiredViewAsType(source, R.id.iws_tv_busno, "field 'iwsTvBusno'", TextView.class);
    target.iwsEtBusidea = Utils.findRequiredViewAsType(source, R.id.iws_et_busidea, "field 'iwsEtBusidea'", EditText.class);
    target.iwsIvGiveyes = Utils.findRequiredViewAsType(source, R.id.iws_iv_giveyes, "field 'iwsIvGiveyes'", ImageView.class);
    target.iwsIvGiveno = Utils.findRequiredViewAsType(source, R.id.iws_iv_giveno, "field 'iwsIvGiveno'", ImageView.class);
    target.iwsIvBusyes = Utils.findRequiredViewAsType(source, R.id.iws_iv_busyes, "field 'iwsIvBusyes'", ImageView.class);
    target.iwsIvBusno = Utils.findRequiredViewAsType(source, R.id.iws_iv_busno, "field 'iwsIvBusno'", ImageView.class);
    target.dlgLlyIntegral = Utils.findRequiredViewAsType(source, R.id.dlg_lly_integral, "field 'dlgLlyIntegral'", LinearLayout.class);
    // Clickable views are looked up as plain Views, because they only need a listener and are not
    // written into the activity.
    view = Utils.findRequiredView(source, R.id.iws_lly_giveyes, "method 'onViewClicked'");
    iwsLlyGiveyesView = view;
    // The debouncing listener drops a click that arrives while another debounced click is still
    // being handled, and otherwise passes the view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iws_lly_giveno, "method 'onViewClicked'");
    iwsLlyGivenoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iws_rly_class, "method 'onViewClicked'");
    iwsRlyClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iws_lly_busyes, "method 'onViewClicked'");
    iwsLlyBusyesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iws_lly_busno, "method 'onViewClicked'");
    iwsLlyBusnoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iws_btn_sure, "method 'onViewClicked'");
    iwsBtnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dlg_btn_integral, "method 'onViewClicked'");
    dlgBtnIntegralView = view;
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
    InWareSuccessActivity target = this.target;
    // A second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the other work, so that a repeated call hits the check
    // above.
    this.target = null;

    // Nulling the fields releases the activity's hold on its views after unbinding.
    target.iwsTvOrder = null;
    target.iwsTvTime = null;
    target.iwsTvInnum = null;
    target.iwsTvOperater = null;
    target.iwsTvState = null;
    target.iwsTvOrgname = null;
    target.iwsTvGiveyes = null;
    target.iwsTvGiveno = null;
    target.iwsTvClass = null;
    target.iwsEtGiveidea = null;
    target.iwsTvBusname = null;
    target.iwsTvBusyes = null;
    target.iwsTvBusno = null;
    target.iwsEtBusidea = null;
    target.iwsIvGiveyes = null;
    target.iwsIvGiveno = null;
    target.iwsIvBusyes = null;
    target.iwsIvBusno = null;
    target.dlgLlyIntegral = null;

    // Removing each listener drops its link back to the activity. Nulling the stored view then
    // lets that view be released.
    iwsLlyGiveyesView.setOnClickListener(null);
    iwsLlyGiveyesView = null;
    iwsLlyGivenoView.setOnClickListener(null);
    iwsLlyGivenoView = null;
    iwsRlyClassView.setOnClickListener(null);
    iwsRlyClassView = null;
    iwsLlyBusyesView.setOnClickListener(null);
    iwsLlyBusyesView = null;
    iwsLlyBusnoView.setOnClickListener(null);
    iwsLlyBusnoView = null;
    iwsBtnSureView.setOnClickListener(null);
    iwsBtnSureView = null;
    dlgBtnIntegralView.setOnClickListener(null);
    dlgBtnIntegralView = null;
  }
}
