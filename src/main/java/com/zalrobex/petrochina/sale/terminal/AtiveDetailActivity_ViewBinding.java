/*
 * Looks up AtiveDetailActivity's four views by id under a root view and assigns them to its
 * fields, failing when any id is missing. unbind nulls those fields and may run only once.
 */
package com.zalrobex.petrochina.sale.terminal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class AtiveDetailActivity_ViewBinding implements Unbinder {
  private AtiveDetailActivity target;

  @UiThread
  public AtiveDetailActivity_ViewBinding(AtiveDetailActivity target) {
    // The activity's decor view is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AtiveDetailActivity_ViewBinding(AtiveDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is absent or the view has the
    // wrong type.
    target.aadTvName = Utils.findRequiredViewAsType(source, R.id.aad_tv_name, "field 'aadTvName'", TextView.class);
    target.aadTvStarttime = Utils.findRequiredViewAsType(source, R.id.aad_tv_starttime, "field 'aadTvStarttime'", TextView.class);
    target.aadTvEndtime = Utils.findRequiredViewAsType(source, R.id.aad_tv_endtime, "field 'aadTvEndtime'", TextView.class);
    target.aadRlvList = Utils.findRequiredViewAsType(source, R.id.aad_rlv_list, "field 'aadRlvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AtiveDetailActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aadTvName = null;
    target.aadTvStarttime = null;
    target.aadTvEndtime = null;
    target.aadRlvList = null;
  }
}
