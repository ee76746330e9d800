/*
 * Binds CultivateActivity's views with ButterKnife. The constructor finds each required view in
 * the source view and stores it in the activity's field. Taps on the search icon and the
 * title_right view reach onViewClicked through debouncing listeners. unbind undoes this once,
 * clearing the fields and removing the listeners.
 */
package com.zalrobex.petrochina.sale.functionpage.cultivate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalrobex.petrochina.sale.R;

public class CultivateActivity_ViewBinding implements Unbinder {
  private CultivateActivity target;

  private View ivSearchView;

  private View titleRightView;

  @UiThread
  public CultivateActivity_ViewBinding(CultivateActivity target) {
    // With no source view given, the activity window's decor view is searched, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CultivateActivity_ViewBinding(final CultivateActivity target, View source) {
    this.target = target;

    View view;
    target.etSearchGoodName = Utils.findRequiredViewAsType(source, R.id.pur_manage_et_search, "field 'etSearchGoodName'", EditText.class);
    // The search icon is found once as a plain View. It is then cast for the ivSeach field and
    // kept in ivSearchView so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.pur_manage_iv_search, "field 'ivSeach' and method 'onViewClicked'");
    target.ivSeach = Utils.castView(view, R.id.pur_manage_iv_search, "field 'ivSeach'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stlCultivateType = Utils.findRequiredViewAsType(source, R.id.stl_cultivate, "field 'stlCultivateType'", SlidingTabLayout.class);
    target.vpCultivate = Utils.findRequiredViewAsType(source, R.id.vp_cultivate, "field 'vpCultivate'", ViewPager.class);
    // title_right has no field in the activity. It is kept here only to receive the click listener
    // and later drop it.
    view = Utils.findRequiredView(source, R.id.title_right, "method 'onViewClicked'");
    titleRightView = view;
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
    CultivateActivity target = this.target;
    // target serves as the bound flag. It is nulled on the first unbind, so any second call throws
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchGoodName = null;
    target.ivSeach = null;
    target.stlCultivateType = null;
    target.vpCultivate = null;

    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
