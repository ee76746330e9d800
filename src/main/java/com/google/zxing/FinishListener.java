/*
 * Closes a given Activity when a dialog is cancelled or any of its buttons is clicked; both dialog
 * callbacks route to one private method that calls finish on the stored Activity.
 */
package com.google.zxing;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Simple listener used to exit the app in a few cases.
 */
public final class FinishListener implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener {
  private final Activity activityToFinish;
  public FinishListener(Activity activityToFinish) {
    this.activityToFinish = activityToFinish;
  }
  @Override
  public void onCancel(DialogInterface dialogInterface) {
    run();
  }
  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    run();
  }
  private void run() {
    activityToFinish.finish();
  }
}
