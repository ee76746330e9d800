/*
 * Binds PolicyInfoActivity's views with ButterKnife. Required views are found in the source view
 * and written to the activity's fields. The search bar and the title_back view get debouncing
 * click listeners that call onViewClicked. unbind may run only once; it nulls the fields and
 * detaches both listeners.
 */
package com.zalrobex.petrochina.sale.functionpage.cultivate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PolicyInfoActivity_ViewBinding implements Unbinder {
  private PolicyInfoActivity target;

  private View policyLlySearchView;

  private View titleBackView;

  @UiThread
  public PolicyInfoActivity_ViewBinding(PolicyInfoActivity target) {
    // With no source view given, the bindings are looked up in the activity window's decor view,
    // so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PolicyInfoActivity_ViewBinding(final PolicyInfoActivity target, View source) {
    this.target = target;

    View view;
    // policy_lly_search is both a field and a click target. The same found view is cast for
    // policyLlySearch and kept in policyLlySearchView for unbind.
    view = Utils.findRequiredView(source, R.id.policy_lly_search, "field 'policyLlySearch' and method 'onViewClicked'");
    target.policyLlySearch = Utils.castView(view, R.id.policy_lly_search, "field 'policyLlySearch'", LinearLayout.class);
    policyLlySearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.policyRlvList = Utils.findRequiredViewAsType(source, R.id.policy_rlv_list, "field 'policyRlvList'", RecyclerView.class);
    target.policySrflyRefresh = Utils.findRequiredViewAsType(source, R.id.policy_srfly_refresh, "field 'policySrflyRefresh'", SmartRefreshLayout.class);
    target.policyEtContent = Utils.findRequiredViewAsType(source, R.id.policy_et_content, "field 'policyEtContent'", TextView.class);
    // title_back has no field in the activity. It is stored only so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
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
    PolicyInfoActivity target = this.target;
    // target serves as the bound flag. Nulling it before clearing the fields makes a repeated
    // unbind throw instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.policyLlySearch = null;
    target.titleTitle = null;
    target.policyRlvList = null;
    target.policySrflyRefresh = null;
    target.policyEtContent = null;

    policyLlySearchView.setOnClickListener(null);
    policyLlySearchView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
