/* Stand-in for Android-PickerView's BasePickerView: a picker shown as a dialog, with a dismiss listener. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnDismissListener;

public abstract class BasePickerView {

    protected final Context context;
    protected Dialog dialog;
    private OnDismissListener onDismissListener;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    public abstract void show();

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    /** Subclasses call this once their dialog has closed. */
    protected void onDismissed() {
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }
}
