/*
 * Drives a verification-code TextView through a countdown once the caller calls start():
 * CountDownTimer calls onTick at each interval, which locks the view and shows the remaining
 * seconds, then calls onFinish, which unlocks it and restores the normal background.
 */
package com.zalrobex.petrochina.sale.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.zalrobex.petrochina.sale.R;

/**
 * 验证码倒计时: the button can't be clicked while counting and shows "重新获取" when the count ends.
 */
public class CountDownTimerUtils extends CountDownTimer {

    private TextView textView;

    public CountDownTimerUtils(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Whole seconds, rounded down: 59400 ms left shows "59秒".
        textView.setText((millisUntilFinished / 1000) + "秒");
        textView.setBackgroundResource(R.drawable.bg_identify_code_press);
        SpannableString spannableString = new SpannableString(textView.getText().toString());
        // Colours the first two characters red. "N秒" always has at least two, so the end index
        // stays in range: "5秒" is red in full, and "120秒" only in "12".
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    @Override
    public void onFinish() {
        textView.setText("重新获取");
        textView.setClickable(true);
        textView.setBackgroundResource(R.drawable.bg_identify_code_normal);
    }
}
