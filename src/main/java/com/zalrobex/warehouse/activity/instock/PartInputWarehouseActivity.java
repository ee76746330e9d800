/*
 * Lets the user pick a reason for an abnormal stock-in and returns it to the calling screen. On
 * start it shows the shortage text passed in the intent, then posts to the server for the reason
 * list. The reply is parsed and fed into a spinner, whose selection sets the shared fields cause
 * and type. The confirm button reads the free text, checks it only when type is 3, and returns
 * TYPE and CAUSE with result code 202; continue-add closes without setting a result.
 */
package com.zalrobex.warehouse.activity.instock;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.activity.HelpActivity;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.AbnormalCauseBean;
import com.zalrobex.warehouse.utils.EdtStringUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 异常入库原因
 */

public class PartInputWarehouseActivity extends BaseNewActivity {

    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_center_txt)
    TextView titleCenterTxt;
    @BindView(R.id.title_right_txt)
    TextView titleRightTxt;
    @BindView(R.id.title_left_txt)
    TextView titleLeftTxt;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.tv_part_goods)
    TextView tvPartGoods;
    @BindView(R.id.btn_help)
    Button btnHelp;
    @BindView(R.id.edt_cause)
    EditText edtCause;
    @BindView(R.id.btn_continue_add)
    Button btnContinueAdd;
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * Upper bound on the free-text reason length, inclusive: 20 characters pass, 21 are refused.
     */
    public static final int TWENTY = 20;//[0-20]个字
    /**
     * Name of the spinner's current entry; the confirm handler reads its own local text instead.
     */
    private String cause;
    public static final String CAUSE = "cause", TYPE = "type";

    @BindView(R.id.sp_cause)
    AppCompatSpinner spCause;
    private List<AbnormalCauseBean.DataBean> abnormalCauseBeanData;
    /**
     * Numeric code of the selected reason, 0 until the spinner reports a selection.
     */
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_part_input_warehouse;
    }

    @Override
    protected void initView() {
        initSubtitleBar("异常入库原因");
        // A missing extra yields null, which leaves the text view blank.
        String shortagelist = getIntent().getStringExtra("shortagelist");
        tvPartGoods.setText(shortagelist);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }


    //获取Spinner数据
    private void getDataFromNet() {
        // The dialog opened here is closed in both callbacks, so every finished request dismisses
        // it.
        showDlg();
        String Url = "https://scm.example/precision/orderException/getexceptionlist";//入库原因列表
        OkHttpUtils
                .post()
                .url(Url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(PartInputWarehouseActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.e("TAG", "PartInputWarehouseActivity onError()" + e.getMessage());
                        dismissDlg();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The progress dialog is dismissed only after parsing; onError also
                        // dismisses it.
                        processedData(response);
                        dismissDlg();
                    }
                });

    }

    private void processedData(String response) {
        AbnormalCauseBean abnormalCauseBean = JSON.parseObject(response, AbnormalCauseBean.class);
        // Only state "1" fills the spinner; any other state shows the server message and leaves
        // the spinner empty.
        if ("1".equals(abnormalCauseBean.getState())) {
            abnormalCauseBeanData = abnormalCauseBean.getData();
            chooseReason();
        } else {
            Toast.makeText(PartInputWarehouseActivity.this, abnormalCauseBean.getMessage(), Toast.LENGTH_SHORT).show();
            Log.e("TAG", "PartInputWarehouseActivity processedData()" + abnormalCauseBean.getMessage());
        }
    }

    private void chooseReason() {
        List<String> list = new ArrayList<>();
        final List<String> exCodes = new ArrayList<>();
        // Names and codes are added in the same order, so one spinner position indexes both lists.
        for (int i = 0; i < abnormalCauseBeanData.size(); i++) {
            String exCode = abnormalCauseBeanData.get(i).getEx_code();
            String ex_name = abnormalCauseBeanData.get(i).getEx_name();
            list.add(ex_name);
            exCodes.add(exCode);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCause.setAdapter(adapter);
        spCause.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cause = spCause.getSelectedItem().toString();
                // The free-text box is shown only for the entry named 其他 and hidden for every
                // other entry.
                if ("其他".equals(cause)) {
                    edtCause.setVisibility(View.VISIBLE);
                } else {
                    edtCause.setVisibility(View.GONE);
                }
                // The code is parsed as an integer: a code of "3" gives type 3, and a non-numeric
                // code throws.
                type = Integer.valueOf(exCodes.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    @OnClick({R.id.title_left_img, R.id.btn_help, R.id.edt_cause, R.id.btn_continue_add, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the back icon or the text field does nothing; these cases only keep the
            // shared handler from reaching other branches.
            case R.id.title_left_img:
                break;
            case R.id.btn_help:
                startActivity(new Intent(this, HelpActivity.class));
                break;
            case R.id.edt_cause:
                break;
            case R.id.btn_continue_add:
                // Closing without setResult gives the caller the cancelled result.
                finish();
                break;
            case R.id.btn_ok:
                // Reads the edit box, not the spinner name, and does so even while the box is
                // hidden.
                String cause = EdtStringUtil.getString(edtCause);
                Intent intent = new Intent();
                intent.putExtra(TYPE, type);
                // Type 3 demands free text: an empty box or one over TWENTY characters shows a
                // toast and keeps the screen open, so 25 characters fail and 20 pass.
                if (3 == type) {
                    if (TextUtils.isEmpty(cause)) {
                        toast("请填写异常原因");
                    } else {
                        if (cause.length() > TWENTY) {
                            toast("字数不得超过" + TWENTY + "个");
                        } else {
                            intent.putExtra(CAUSE, cause);
                            setResult(202, intent);
                            finish();
                        }
                    }
                } else {
                    // Other types return without validating the text.
                    intent.putExtra(CAUSE, cause);
                    setResult(202, intent);
                    finish();
                }

                break;
        }
    }
}
