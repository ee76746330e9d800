/*
 * Shows a full-window, dialog-style screen for choosing a day range and returns that range to the
 * caller. initView fills the two read-only fields with any range passed in and builds two
 * date-only pickers, one for each field. Tapping a field opens its picker, and each picker accepts
 * a new day only if the start stays strictly before the end. The confirm button returns both field
 * texts as they stand, including empty or placeholder text, and the clear button empties both
 * fields.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SelectTimectivity extends BaseActivity {
    @BindView(R.id.dalog_et_start)
    EditText dalogEtStart;
    @BindView(R.id.dalog_et_end)
    EditText dalogEtEnd;
    private TimePickerView startTimeView, endTimeView;
    /**
     * Day-only pattern used both to write the fields and to parse them back for comparison; text
     * in any other shape makes parse throw ParseException.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private String startTimeStr;
    private String endTimeStr;
    /**
     * Scratch values shared by both picker listeners for their comparison; they keep the last
     * parsed values between picks.
     */
    private long startTimeLong = 0, endTimeLong = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_timectivity;
    }

    @Override
    protected void initView() {

        String agoStartTime = getIntent().getStringExtra("agoStartTime");
        String agoendTiems = getIntent().getStringExtra("agoendTiems");

        if (!ObjectUtils.isEmpty(agoStartTime))
            dalogEtStart.setText(agoStartTime);
        if (!ObjectUtils.isEmpty(agoendTiems))
            dalogEtEnd.setText(agoendTiems);
        // Removing the key listener stops typing, so the fields change only through the pickers or
        // the clear button.
        dalogEtStart.setKeyListener(null);
        dalogEtEnd.setKeyListener(null);

        startTimeView = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                startTimeStr = dalogEtStart.getText().toString();
                endTimeStr = dalogEtEnd.getText().toString();
                // no end time chosen yet (placeholder text or cleared): nothing to compare against
                if ("结束时间".equals(endTimeStr) || ObjectUtils.isEmpty(endTimeStr)) {
                    dalogEtStart.setText(sdf.format(date));
                } else {
                    try {
                        // Formatting and then parsing the picked date drops its time of day, so
                        // both sides become midnight of their day and compare as whole days.
                        // Picking the same day as the end gives equal values and is refused.
                        startTimeLong = sdf.parse(sdf.format(date)).getTime();
                        endTimeLong = sdf.parse(endTimeStr).getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (startTimeLong >= endTimeLong) {
                        ToastUtils.showLong("开始时间必须小于结束时间");
                    } else {
                        dalogEtStart.setText(sdf.format(date));
                    }
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).build();

        endTimeView = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                startTimeStr = dalogEtStart.getText().toString();
                endTimeStr = dalogEtEnd.getText().toString();
                // no start time chosen yet (placeholder text or cleared): nothing to compare against
                if ("开始时间".equals(startTimeStr) || ObjectUtils.isEmpty(startTimeStr)) {
                    dalogEtEnd.setText(sdf.format(date));
                } else {
                    try {
                        // This mirrors the start check: the end day must be strictly later than
                        // the start day.
                        startTimeLong = sdf.parse(startTimeStr).getTime();
                        endTimeLong = sdf.parse(sdf.format(date)).getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (startTimeLong >= endTimeLong) {
                        ToastUtils.showLong("结束时间必须大于开始时间");
                    } else {
                        dalogEtEnd.setText(sdf.format(date));
                    }
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).build();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public BasePresent newP() {
        return null;
    }

    @OnClick({R.id.dalog_et_start, R.id.dalog_et_end, R.id.dalog_btn_clean, R.id.dalog_tv_sure, R.id.dalog_tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dalog_btn_clean:
                dalogEtStart.setText("");
                dalogEtEnd.setText("");
                break;
            case R.id.dalog_tv_cancle:
                finish();
                break;
            // Returns whatever the fields hold, without validation, under result code 34 with the
            // extras startT and endT.
            case R.id.dalog_tv_sure:
                startTimeStr = dalogEtStart.getText().toString();
                endTimeStr = dalogEtEnd.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("startT", startTimeStr);
                intent.putExtra("endT", endTimeStr);
                setResult(34, intent);
                finish();
                break;
            // The fields cannot be typed into, so opening the pickers from these clicks is the
            // only way to set a day.
            case R.id.dalog_et_start:
                startTimeView.show();
                break;
            case R.id.dalog_et_end:
                endTimeView.show();
                break;

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(null);
        // Stretches the window to fill the screen and centres it, after super.onCreate has set the
        // window up.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.CENTER);
    }
}
