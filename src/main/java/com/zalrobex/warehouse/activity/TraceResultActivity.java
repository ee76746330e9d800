/*
 * Shows the trace records that TraceManagerActivity passes in under the beanData extra, in a
 * vertical RecyclerView. initView reads the list from the starting intent and initData builds the
 * adapter from it, so initView must run before initData. Both the back image and the scan-again
 * area simply close this screen.
 */
package com.zalrobex.warehouse.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.adapter.TraceResultAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.base.MyApp;
import com.zalrobex.warehouse.bean.gjw.TraceDetailsBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 功能：    追溯结果页面
 */
public class TraceResultActivity extends BaseNewActivity {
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
    @BindView(R.id.rv_trace_result)
    RecyclerView rvTraceResult;
    @BindView(R.id.ll_scan_again)
    LinearLayout llScanAgain;
    private boolean isLoadMore = false;
    private int page = 1;
    private List<TraceDetailsBean.DataBean> beanData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trace_result;
    }

    @Override
    protected void initView() {
        titleCenterTxt.setText("追溯结果");
        Intent intent = getIntent();
        // The key must match the one TraceManagerActivity uses in putExtra, and the stored value
        // must be a list of these records for the unchecked cast to hold.
        beanData = (List<TraceDetailsBean.DataBean>) intent.getSerializableExtra("beanData");
    }

    @Override
    protected void initData() {
        // The adapter gets the application-level context from MyApp, not this activity, together
        // with the list read in initView.
        TraceResultAdapter adapter = new TraceResultAdapter(MyApp.context, beanData);
        // A LinearLayoutManager with default settings lays the records out as one vertical list.
        rvTraceResult.setLayoutManager(new LinearLayoutManager(this));
        rvTraceResult.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

    }

    private void getDataFromNet() {
        showDlg();
        OkHttpUtils
                .post()
                .url("https://api.example/precision/app/inspector/check")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("", "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(TraceResultActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.e("TAG","TraceResultActivity onError()" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        processData(response);
                    }
                });
    }

    private void processData(String response) {

    }

    @OnClick({R.id.title_left_img, R.id.ll_scan_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            // Scanning again only closes this screen; TraceManagerActivity was not finished when
            // it opened this one, so the user returns to it with the collected codes still listed.
            case R.id.ll_scan_again:
                finish();
                break;
        }
    }
}
