/*
 * Connects MineFragment's fields to the views in its inflated layout and routes clicks on seven of
 * them to the fragment's onViewClicked. The constructor resolves each id from source and fails at
 * once if a view is missing or of another class. It assigns the typed view to the fragment's field
 * and, for clickable views, keeps the raw view here so unbind can detach its listener. unbind
 * clears the fragment's fields and those listeners, and it may only be called once.
 */
package com.zalrobex.petrochina.sale.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private MineFragment target;

  private View llMyInfoView;

  private View llIntegralManagementView;

  private View llAboutUsView;

  private View llFeedbackView;

  private View btnChangePasswordView;

  private View btnLogOutView;

  /**
   * btn_shop_edit has a listener but no fragment field, so this reference is the only handle on
   * it.
   */
  private View btnShopEditView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tvLinkman'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // One lookup serves both the field cast and the listener. castView throws if the view at
    // ll_my_info is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_my_info, "field 'llMyInfo' and method 'onViewClicked'");
    target.llMyInfo = Utils.castView(view, R.id.ll_my_info, "field 'llMyInfo'", LinearLayout.class);
    llMyInfoView = view;
    // All clicks go to the same method, which switches on the view id, so a new id bound here
    // needs a matching case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integral_management, "field 'llIntegralManagement' and method 'onViewClicked'");
    target.llIntegralManagement = Utils.castView(view, R.id.ll_integral_management, "field 'llIntegralManagement'", LinearLayout.class);
    llIntegralManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
    llAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'llFeedback' and method 'onViewClicked'");
    target.llFeedback = Utils.castView(view, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_password, "field 'btnChangePassword' and method 'onViewClicked'");
    target.btnChangePassword = Utils.castView(view, R.id.btn_change_password, "field 'btnChangePassword'", Button.class);
    btnChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_log_out, "field 'btnLogOut' and method 'onViewClicked'");
    target.btnLogOut = Utils.castView(view, R.id.btn_log_out, "field 'btnLogOut'", Button.class);
    btnLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views with no listener bound here; MineFragment sets their text or visibility.
    target.systemName = Utils.findRequiredViewAsType(source, R.id.system_name, "field 'systemName'", TextView.class);
    target.tvShopShopname = Utils.findRequiredViewAsType(source, R.id.tv_shop_shopname, "field 'tvShopShopname'", TextView.class);
    target.tvShopContact = Utils.findRequiredViewAsType(source, R.id.tv_shop_contact, "field 'tvShopContact'", TextView.class);
    target.tvShopPhone = Utils.findRequiredViewAsType(source, R.id.tv_shop_phone, "field 'tvShopPhone'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    target.tvShopContent = Utils.findRequiredViewAsType(source, R.id.tv_shop_content, "field 'tvShopContent'", TextView.class);
    target.llMyShopinfo = Utils.findRequiredViewAsType(source, R.id.ll_my_shopinfo, "field 'llMyShopinfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_shop_edit, "method 'onViewClicked'");
    btnShopEditView = view;
    // Debounced like the others, so a fast double tap on edit starts EditStoreInfoActivity once.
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
    MineFragment target = this.target;
    // A second call throws here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases the views. Any later access to them by MineFragment
    // finds null.
    target.ivHeadPortrait = null;
    target.tvName = null;
    target.tvLinkman = null;
    target.tvPhone = null;
    target.ivMore = null;
    target.llMyInfo = null;
    target.llIntegralManagement = null;
    target.llAboutUs = null;
    target.llFeedback = null;
    target.btnChangePassword = null;
    target.btnLogOut = null;
    target.systemName = null;
    target.tvShopShopname = null;
    target.tvShopContact = null;
    target.tvShopPhone = null;
    target.tvShopAddress = null;
    target.tvShopContent = null;
    target.llMyShopinfo = null;

    // Listeners are removed from the kept views because the anonymous listeners capture the
    // fragment.
    llMyInfoView.setOnClickListener(null);
    llMyInfoView = null;
    llIntegralManagementView.setOnClickListener(null);
    llIntegralManagementView = null;
    llAboutUsView.setOnClickListener(null);
    llAboutUsView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    btnChangePasswordView.setOnClickListener(null);
    btnChangePasswordView = null;
    btnLogOutView.setOnClickListener(null);
    btnLogOutView = null;
    btnShopEditView.setOnClickListener(null);
    btnShopEditView = null;
  }
}
