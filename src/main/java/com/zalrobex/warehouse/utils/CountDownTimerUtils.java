/*
 * Counts down on a TextView. Each tick shows the whole seconds left, with the first two characters
 * in red, and keeps the view unclickable with the pressed background; onFinish restores the label,
 * background and clickability.
 */
package com.zalrobex.warehouse.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.zalrobex.warehouse.R;

public class CountDownTimerUtils extends CountDownTimer {


    private TextView textView;

    public CountDownTimerUtils(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Integer division truncates, e.g. 59,800 ms left shows "59秒".
        textView.setText((millisUntilFinished / 1000 )+ "秒");
        textView.setBackgroundResource(R.drawable.bg_identify_code_press);
        SpannableString spannableString = new SpannableString(textView.getText().toString());
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        // Colors characters 0 and 1, which are both digits for "59秒" but the digit and 秒 for "9秒";
        // the text is never shorter than two characters.
        spannableString.setSpan(span, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    @Override
    public void onFinish() {
        textView.setText("重新获取");
        textView.setClickable(true);
        textView.setBackgroundResource(R.drawable.bg_identify_code_normal);
    }
}
