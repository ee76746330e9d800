/*
 * Butter Knife binding for PersonalInfoActivity: it looks up each annotated view in the layout,
 * stores it in the activity's fields and routes clicks on the three clickable views to
 * onViewClicked. Construction must happen after the content view is set, because lookups fail on
 * missing ids. unbind reverses the work exactly once: it clears the fields and listeners so the
 * views no longer reach the activity.
 */
package com.zalrobex.petrochina.sale.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private PersonalInfoActivity target;

  /**
   * The clickable views are kept here, apart from the activity fields, so unbind can remove their
   * listeners after those fields are cleared.
   */
  private View viewTitleBack;

  private View viewRlLinkman;

  private View viewRlPhone;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is not in the layout, instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    viewTitleBack = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Non-clickable views are found and cast in one call; a wrong widget type fails here with the
    // field name.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tvLinkman'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_linkman, "field 'rlLinkman' and method 'onViewClicked'");
    target.rlLinkman = Utils.castView(view, R.id.rl_linkman, "field 'rlLinkman'", RelativeLayout.class);
    viewRlLinkman = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onViewClicked'");
    target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    viewRlPhone = view;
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
    PersonalInfoActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleTitle = null;
    target.titleRight = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvLinkman = null;
    target.rlLinkman = null;
    target.tvPhone = null;
    target.rlPhone = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so a view
    // outliving the screen cannot call into it.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewRlLinkman.setOnClickListener(null);
    viewRlLinkman = null;
    viewRlPhone.setOnClickListener(null);
    viewRlPhone = null;
  }
}
