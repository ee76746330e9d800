/*
 * Binds VMTinfoActivity's views and click handlers and later releases them. The constructor looks
 * up each required view in the source view, which is the window's decor view when none is given,
 * and stores it in the activity's fields. It then attaches debounced click listeners to the back
 * and confirm views, and both listeners call onViewClicked. unbind clears the fields and listeners
 * and can run only once.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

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

public class VMTinfoActivity_ViewBinding implements Unbinder {
  private VMTinfoActivity target;

  /**
   * Kept so unbind can detach their click listeners.
   */
  private View titleBackView;
  private View sureView;

  @UiThread
  public VMTinfoActivity_ViewBinding(VMTinfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VMTinfoActivity_ViewBinding(final VMTinfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in the message, when the id is absent or the
    // view has another type, so a layout change shows up at bind time.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.vmtifTvBusnameitem = Utils.findRequiredViewAsType(source, R.id.vmtif_tv_busnameitem, "field 'vmtifTvBusnameitem'", TextView.class);
    target.vmtifTvNameitem = Utils.findRequiredViewAsType(source, R.id.vmtif_tv_nameitem, "field 'vmtifTvNameitem'", TextView.class);
    target.vmtifTvPhoneitem = Utils.findRequiredViewAsType(source, R.id.vmtif_tv_phoneitem, "field 'vmtifTvPhoneitem'", TextView.class);
    target.vmtifTvTimeitem = Utils.findRequiredViewAsType(source, R.id.vmtif_tv_timeitem, "field 'vmtifTvTimeitem'", TextView.class);
    target.vmtifRlvQuestion = Utils.findRequiredViewAsType(source, R.id.vmtif_rlv_question, "field 'vmtifRlvQuestion'", RecyclerView.class);
    target.vmtifLlyBottom = Utils.findRequiredViewAsType(source, R.id.vmtif_lly_bottom, "field 'vmtifLlyBottom'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely before forwarding
    // to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vmtif_btn_sure, "method 'onViewClicked'");
    sureView = view;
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
    VMTinfoActivity target = this.target;
    // target is nulled on the first call, so a second call fails here instead of touching stale
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTitle = null;
    target.vmtifTvBusnameitem = null;
    target.vmtifTvNameitem = null;
    target.vmtifTvPhoneitem = null;
    target.vmtifTvTimeitem = null;
    target.vmtifRlvQuestion = null;
    target.vmtifLlyBottom = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
