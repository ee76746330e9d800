/*
 * Connects SelectOrderNumberActivity's view fields to the views of its layout, and later
 * disconnects them. The one-argument constructor searches from the window's decor view; the
 * two-argument one searches from any root it is given. Each field is assigned through
 * Utils.findRequiredViewAsType, which fails at once if an id is missing or its view has the wrong
 * type. unbind sets every field back to null so the activity no longer holds its views after
 * teardown.
 */
package com.zalrobex.warehouse.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class SelectOrderNumberActivity_ViewBinding implements Unbinder {
  private SelectOrderNumberActivity target;

  @UiThread
  public SelectOrderNumberActivity_ViewBinding(SelectOrderNumberActivity target) {
    // The content view must already be set, because the lookup walks the window's decor view and
    // every id is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOrderNumberActivity_ViewBinding(SelectOrderNumberActivity target, View source) {
    this.target = target;

    target.titleLeftImg = Utils.findRequiredViewAsType(source, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.lvSelectOrderid = Utils.findRequiredViewAsType(source, R.id.lv_select_orderid, "field 'lvSelectOrderid'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOrderNumberActivity target = this.target;
    // A second unbind on the same instance fails here, because target is cleared just below,
    // before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.llNoData = null;
    target.lvSelectOrderid = null;
  }
}
