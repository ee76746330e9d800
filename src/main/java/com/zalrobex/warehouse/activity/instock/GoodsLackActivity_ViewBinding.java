/*
 * Binds GoodsLackActivity's annotated view fields to views looked up by id under a root view, and
 * routes clicks on the back image and the OK button to onViewClicked. The one-argument constructor
 * uses the window's decor view as that root. unbind reverses the work: it clears the target, nulls
 * each field and detaches both click listeners, and it can run only once.
 */
package com.zalrobex.warehouse.activity.instock;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class GoodsLackActivity_ViewBinding implements Unbinder {
  private GoodsLackActivity target;

  private View viewTitleLeftImg;

  private View viewBtnOk;

  @UiThread
  public GoodsLackActivity_ViewBinding(GoodsLackActivity target) {
    // Delegates with the activity's decor view, so the content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsLackActivity_ViewBinding(final GoodsLackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing; the found view is also
    // stored so unbind can later detach its listener.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    viewTitleLeftImg = view;
    // Clicks pass through ButterKnife's debouncing listener, which filters rapid repeats, before
    // reaching the activity's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.tvLack = Utils.findRequiredViewAsType(source, R.id.tv_lack, "field 'tvLack'", TextView.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // The OK button is bound the same way as the back image: found, cast, stored, and given a
    // listener that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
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
    GoodsLackActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind fails at the check above.
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.tvLack = null;
    target.tvPrompt = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.radioGroup = null;
    target.btnOk = null;

    // Listeners are removed through the stored views rather than the nulled fields, so the views
    // stop referring to the activity.
    viewTitleLeftImg.setOnClickListener(null);
    viewTitleLeftImg = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
