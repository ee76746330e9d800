/*
 * Connects PhoneVisitActivity's six view fields to its layout and sends taps on the back button,
 * phone icon and submit button to its onViewClicked. The constructor finds each required view by
 * id, assigns the typed ones onto the activity's fields and keeps the three clickable views here.
 * unbind may run only once; it nulls the activity's fields and detaches those listeners.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class PhoneVisitActivity_ViewBinding implements Unbinder {
  private PhoneVisitActivity target;

  private View titleBackView;

  private View phoneIconView;

  private View submitView;

  @UiThread
  public PhoneVisitActivity_ViewBinding(PhoneVisitActivity target) {
    // Searches from the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneVisitActivity_ViewBinding(final PhoneVisitActivity target, View source) {
    this.target = target;

    View view;
    // Throws if an id is missing or its view has another type; the quoted string only labels that
    // error.
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
    target.phoneVistRlvQuestionone = Utils.findRequiredViewAsType(source, R.id.phone_vist_rlv_questionone, "field 'phoneVistRlvQuestionone'", RecyclerView.class);
    target.phoneVistTvShopname = Utils.findRequiredViewAsType(source, R.id.phone_vist_tv_shopname, "field 'phoneVistTvShopname'", TextView.class);
    target.phoneVistEtPhonerecord = Utils.findRequiredViewAsType(source, R.id.phone_vist_et_phonerecord, "field 'phoneVistEtPhonerecord'", EditText.class);
    target.phoneVistTvContact = Utils.findRequiredViewAsType(source, R.id.phone_vist_tv_contact, "field 'phoneVistTvContact'", TextView.class);
    target.phoneVistTvPhone = Utils.findRequiredViewAsType(source, R.id.phone_vist_tv_phone, "field 'phoneVistTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    // The debouncing wrapper ignores a click made too soon after a handled one; PhoneVisitActivity
    // also applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_vist_iv_phone, "method 'onViewClicked'");
    phoneIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_vist_btn_submit, "method 'onViewClicked'");
    submitView = view;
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
    PhoneVisitActivity target = this.target;
    // A second unbind finds target already null and throws, rather than reaching listeners that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRight = null;
    target.phoneVistRlvQuestionone = null;
    target.phoneVistTvShopname = null;
    target.phoneVistEtPhonerecord = null;
    target.phoneVistTvContact = null;
    target.phoneVistTvPhone = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    phoneIconView.setOnClickListener(null);
    phoneIconView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
