/* Stand-in for Android-PickerView's OnDismissListener: told when the picker closes; the argument is the picker. */
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {

    void onDismiss(Object o);
}
