/*
 * Sends the bottle code from the "logisticsCode" extra to the inspector check service. It then
 * hands the whole product list to TraceResultAdapter, or shows the no-data panel with the server's
 * message. initView sets the list's layout manager before initData starts the request, so the
 * adapter set later in processData has a layout manager ready.
 */
package com.zalrobex.warehouse.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.adapter.TraceResultAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.TraceDetailsBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 防伪防窜查询结果: the logistics and trace record of one scanned bottle code (extra
 * "logisticsCode").
 */
public class LogisticsQueryResultsActivity extends BaseNewActivity {

    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_center_txt)
    TextView titleCenterTxt;
    @BindView(R.id.tv_logistics_code)
    TextView tvLogisticsCode;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.rv_trace_result)
    RecyclerView rvTraceResult;

    private String logisticsCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_query_results;
    }

    @Override
    protected void initView() {
        titleCenterTxt.setText("防伪防窜");
        logisticsCode = getIntent().getStringExtra("logisticsCode");
        // The code is shown at once, before the lookup answers.
        tvLogisticsCode.setText("查询码：" + logisticsCode);
        rvTraceResult.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // A loading dialog covers the request. Each callback dismisses it before doing anything
        // else.
        showDlg();
        OkHttpUtils
                .post()
                .url("https://api.example/precision/app/inspector/check")
                .addParams("codeArr", logisticsCode)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDlg();
                        // A network failure shows the exception message and changes neither the
                        // list nor the no-data panel.
                        Toast.makeText(LogisticsQueryResultsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDlg();
                        processData(response);
                    }
                });
    }

    private void processData(String response) {
        TraceDetailsBean bean = JSON.parseObject(response, TraceDetailsBean.class);
        // Success needs state 1 and non-empty data. A null or empty list counts as no result even
        // when the state is 1.
        if (1 == bean.getState() && bean.getData() != null && bean.getData().size() > 0) {
            llNoData.setVisibility(View.GONE);
            rvTraceResult.setVisibility(View.VISIBLE);
            // A new adapter is set for each answer, and it shows every product in the list, not
            // only the first.
            rvTraceResult.setAdapter(new TraceResultAdapter(this, bean.getData()));
        } else {
            rvTraceResult.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
            // The server's message tells the user why nothing was found.
            toast(bean.getMsg());
        }
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.title_left_img)
    public void onViewClicked(View view) {
        finish();
    }
}
