/*
 * Stand-in for Android-PickerView's TimePickerView: show() opens an AlertDialog with a DatePicker
 * (and a 24-hour TimePicker when hours or minutes are asked for); "确定" hands the chosen date to
 * the OnTimeSelectListener. Fields the picker does not offer keep the initial date's values.
 * For a test or a script: getShowing() is the open picker, setPicked(Date) moves its wheels to a
 * date, returnData() confirms like "确定".
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    private static TimePickerView showing;

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar picked = Calendar.getInstance();
    private LinearLayout content;
    private DatePicker datePicker;
    private TimePicker timePicker;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type) {
        super(context);
        this.listener = listener;
        this.type = type;
    }

    @Override
    public void show() {
        if (isShowing()) {
            return;
        }
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (type[0] || type[1] || type[2]) {
            datePicker = new DatePicker(context);
            content.addView(datePicker);
        }
        if (type[3] || type[4]) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            content.addView(timePicker);
        }
        moveWheels();
        dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton("确定", (d, which) -> select())
                .setNegativeButton("取消", null)
                .create();
        dialog.setOnDismissListener(d -> {
            if (showing == this) {
                showing = null;
            }
            onDismissed();
        });
        showing = this;
        dialog.show();
    }

    /** The picker whose dialog is open, or null. */
    public static TimePickerView getShowing() {
        return showing;
    }

    /** Moves the wheels to this date (before show(), it becomes the initial date). */
    public void setPicked(Date date) {
        picked.setTime(date);
        moveWheels();
    }

    /** Confirms the wheels' date, like the "确定" button. */
    public void returnData() {
        select();
        dismiss();
    }

    private void moveWheels() {
        if (datePicker != null) {
            datePicker.updateDate(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH),
                    picked.get(Calendar.DAY_OF_MONTH));
        }
        if (timePicker != null) {
            timePicker.setHour(picked.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(picked.get(Calendar.MINUTE));
        }
    }

    private void select() {
        if (datePicker != null) {
            picked.set(Calendar.YEAR, datePicker.getYear());
            picked.set(Calendar.MONTH, datePicker.getMonth());
            picked.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
        }
        if (timePicker != null) {
            picked.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            picked.set(Calendar.MINUTE, timePicker.getMinute());
        }
        if (listener != null) {
            listener.onTimeSelect(picked.getTime(), content);
        }
    }
}
