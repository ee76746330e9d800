/*
 * Binds the visit record fragment's layout views to the fragment's fields and sends clicks on five
 * of them to its single onViewClicked handler. The constructor looks up each required view under
 * source, casts it to the field's type and stores it on target. For clickable views it also keeps
 * the view in a private field and installs a debouncing listener. unbind undoes all of this and
 * may run only once per binding: it nulls the fragment's fields, detaches the five listeners and
 * drops the held views, and a second call throws.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.fragment;

import android.view.View;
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

import com.zalrobex.petrochina.sale.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class VisitRecordFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private VisitRecordFragment target;

  /**
   * This and the next four fields keep the clickable views, so unbind can still reach them to
   * remove listeners after the fragment's own fields are nulled.
   */
  private View selectAreaView;

  private View selectTimeView;

  private View searchView;

  private View timeSortView;

  private View typeSortView;

  @UiThread
  public VisitRecordFragment_ViewBinding(final VisitRecordFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.visit_recode_tv_selectarea, "field 'visitRecodeTvSelectarea' and method 'onViewClicked'");
    target.visitRecodeTvSelectarea = Utils.castView(view, R.id.visit_recode_tv_selectarea, "field 'visitRecodeTvSelectarea'", TextView.class);
    selectAreaView = view;
    // The listener hands the clicked view to onViewClicked, so the fragment must tell the five
    // clickable views apart by the view's id; rapid repeat clicks are collapsed by the debouncing
    // base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.visit_recode_tv_selecttime, "field 'visitRecodeTvSelecttime' and method 'onViewClicked'");
    target.visitRecodeTvSelecttime = Utils.castView(view, R.id.visit_recode_tv_selecttime, "field 'visitRecodeTvSelecttime'", TextView.class);
    selectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.visit_recode_lly_timesort, "field 'visitRecodeLlyTimesort' and method 'onViewClicked'");
    target.visitRecodeLlyTimesort = Utils.castView(view, R.id.visit_recode_lly_timesort, "field 'visitRecodeLlyTimesort'", LinearLayout.class);
    timeSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType looks up and casts in one step; it is used here for views that only
    // need a field and get no click handler.
    target.searchXrecyclerview = Utils.findRequiredViewAsType(source, R.id.search_xrecyclerview, "field 'searchXrecyclerview'", ClassicsFooter.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.visitRecodeTvTypesort = Utils.findRequiredViewAsType(source, R.id.visit_recode_tv_typesort, "field 'visitRecodeTvTypesort'", TextView.class);
    target.visitRecodeIvTypesort = Utils.findRequiredViewAsType(source, R.id.visit_recode_iv_typesort, "field 'visitRecodeIvTypesort'", ImageView.class);
    target.visitRecodeTvTimesort = Utils.findRequiredViewAsType(source, R.id.visit_recode_tv_timesort, "field 'visitRecodeTvTimesort'", TextView.class);
    target.visitRecodeIvTimesort = Utils.findRequiredViewAsType(source, R.id.visit_recode_iv_timesort, "field 'visitRecodeIvTimesort'", ImageView.class);
    target.visitRecordeRlvList = Utils.findRequiredViewAsType(source, R.id.visit_recode_rlv_list, "field 'visitRecordeRlvList'", RecyclerView.class);
    // Type sort container is bound after the plain fields but follows the same find, cast,
    // remember and listen pattern as the other four clickable views.
    view = Utils.findRequiredView(source, R.id.visit_recode_lly_typesort, "field 'visitRecodeLlyTypesort' and method 'onViewClicked'");
    target.visitRecodeLlyTypesort = Utils.castView(view, R.id.visit_recode_lly_typesort, "field 'visitRecodeLlyTypesort'", LinearLayout.class);
    typeSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.visitSrflyRefresh = Utils.findRequiredViewAsType(source, R.id.visit_srfly_refresh, "field 'visitSrflyRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitRecordFragment target = this.target;
    // Guard against a double unbind, which would otherwise run the listener removal below on views
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call hits the guard above even if a step below throws.
    this.target = null;

    target.visitRecodeTvSelectarea = null;
    target.visitRecodeTvSelecttime = null;
    target.ivSearch = null;
    target.visitRecodeLlyTimesort = null;
    target.searchXrecyclerview = null;
    target.etSearch = null;
    target.visitRecodeTvTypesort = null;
    target.visitRecodeIvTypesort = null;
    target.visitRecodeTvTimesort = null;
    target.visitRecodeIvTimesort = null;
    target.visitRecordeRlvList = null;
    target.visitRecodeLlyTypesort = null;
    target.visitSrflyRefresh = null;

    // Removing each listener stops the view from holding the anonymous listener, which captures
    // target, after the fragment has let go of its views.
    selectAreaView.setOnClickListener(null);
    selectAreaView = null;
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    timeSortView.setOnClickListener(null);
    timeSortView = null;
    typeSortView.setOnClickListener(null);
    typeSortView = null;
  }
}
