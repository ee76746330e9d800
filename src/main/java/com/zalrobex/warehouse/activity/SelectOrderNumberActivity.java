/*
 * Shows a list of order serial numbers supplied by the caller and returns the one the user taps.
 * The caller passes the list as the string-array-list extra "serialnos". initView reads it, and
 * initData wraps that same list in a SelectOrderNumberAdapter. The item-click listener maps the
 * tapped position back into the list, so the adapter's row order must match the list's order. The
 * chosen value goes back under the extra "return" with result code CODE.
 */
package com.zalrobex.warehouse.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.adapter.SelectOrderNumberAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;

import java.util.ArrayList;

public class SelectOrderNumberActivity extends BaseNewActivity {
    /**
     * Result code given to setResult. Its value is 1, not RESULT_OK, so the caller must compare
     * its resultCode against this constant to detect a selection.
     */
    public static final int CODE = 0x01;
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_txt)
    TextView titleLeftTxt;
    @BindView(R.id.title_center_txt)
    TextView titleCenterTxt;
    @BindView(R.id.title_right_txt)
    TextView titleRightTxt;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.lv_select_orderid)
    ListView lvSelectOrderid;
    private ArrayList<String> serialnos;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exception_code;
    }

    @Override
    protected void initView() {
        initSubtitleBar("选择出库单号");
        serialnos = getIntent().getStringArrayListExtra("serialnos");
    }

    @Override
    protected void initData() {
        SelectOrderNumberAdapter selectOrderNumberAdapter = new SelectOrderNumberAdapter(SelectOrderNumberActivity.this, serialnos);
        lvSelectOrderid.setAdapter(selectOrderNumberAdapter);
    }

    @Override
    protected void initListener() {
        lvSelectOrderid.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            intent.putExtra("return", serialnos.get(position));
            setResult(CODE, intent);
            finish();
        });
    }
}
