/*
 * Shows the details of one transfer order, identified by the intent extra "orderId". initData
 * shows a progress dialog and posts a request carrying the user id, that order number and inOrOut
 * "1". The response string is parsed with fastjson. When state is 1 and there is at least one
 * record, the first record fills the header text views and its items fill the goods list.
 * Otherwise a toast is shown. orderNumber must be set by initView before getDataFromNet builds the
 * request. A tap on a history row opens OutOrderDetailsActivity using the records kept from the
 * last response.
 */
package com.zalrobex.warehouse.activity.outstock.adjust;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.TimeUtils;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.activity.outstock.OutOrderDetailsActivity;
import com.zalrobex.warehouse.adapter.order.OrderHistoryAdapter;
import com.zalrobex.warehouse.adapter.outstock.OutOrderDetailsAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.PurchaseOrderDetailsBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zalrobex.warehouse.view.MyListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class OutAdjustOrderDetailsActivity extends BaseNewActivity {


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
    @BindView(R.id.tv_orderid)
    TextView tvOrderid;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_creater)
    TextView tvCreater;
    @BindView(R.id.tv_callout)
    TextView tvCallout;
    @BindView(R.id.tv_callin)
    TextView tvCallin;
    @BindView(R.id.tv_callout_name)
    TextView tvCalloutName;
    @BindView(R.id.tv_callout_mobile)
    TextView tvCalloutMobile;
    @BindView(R.id.tv_callout_dealer)
    TextView tvCalloutDealer;
    @BindView(R.id.tv_callin_name)
    TextView tvCallinName;
    @BindView(R.id.tv_callin_mobile)
    TextView tvCallinMobile;
    @BindView(R.id.tv_callin_dealer)
    TextView tvCallinDealer;
    @BindView(R.id.tv_totalcount)
    TextView tvTotalcount;
    @BindView(R.id.lv_goods)
    MyListView lvGoods;
    @BindView(R.id.tv_residualcount)
    TextView tvResidualcount;
    @BindView(R.id.tv_cargo_cause)
    TextView tvCargoCause;
    @BindView(R.id.tv_outway)
    TextView tvOutway;
    @BindView(R.id.lv_history)
    MyListView lvHistory;

    private String orderNumber;
    private OutOrderDetailsAdapter goodsAdapter;
    /**
     * Records from the last successful response. This stays null until one arrives, and the
     * history click handler reads from it.
     */
    private List<PurchaseOrderDetailsBean.DataBean> dataBeen;
    /**
     * Order number as returned in the first record, not the one taken from the intent.
     */
    private String no;


    @Override
    public int getLayoutId() {
        return R.layout.activity_adjust_out_order_details;
    }

    @Override
    protected void initView() {
        titleCenterTxt.setText("调货单详情");
        orderNumber = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void initData() {
        // The dialog is dismissed in onResponse, after the views have been filled, or in onError.
        showDlg();
        getDataFromNet();
    }

    private void getDataFromNet() {
        String url = "https://scm.example/precision/m/orders/get";
        // This library delivers the callback methods on the main thread, so they can update views
        // and show toasts directly.
        OkHttpUtils
                .post()
                .url(url)
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("buyerUserId", SPUtils.getUser(this).getId())
                .addParams("no", orderNumber)
                .addParams("inOrOut", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failures are logged, and the exception message is shown as a toast.
                        Log.e("TAG", "PurchaseOrderDetailsActivity onError()" + e.getMessage());
                        Toast.makeText(OutAdjustOrderDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        dismissDlg();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Parsing and view filling happen before the dialog closes, so the screen
                        // is already filled when the dialog disappears.
                        getData(response);
                        dismissDlg();
                    }
                });
    }

    private void getData(String json) {
        PurchaseOrderDetailsBean bean = JSON.parseObject(json, PurchaseOrderDetailsBean.class);
        // Example: a state of 1 with an empty data list, or any other state, leads to the toast,
        // leaves the views blank and leaves dataBeen unchanged.
        if (bean != null && bean.getState() == 1 && bean.getData() != null && bean.getData().size() != 0) {
            dataBeen = bean.getData();
            setView(dataBeen);
        } else {
            Toast.makeText(OutAdjustOrderDetailsActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("SetTextI18n")
    private void setView(List<PurchaseOrderDetailsBean.DataBean> list) {
        // Only the first record is displayed; any further records are ignored here.
        no = list.get(0).getNo();
        tvOrderid.setText(no);
        tvStatus.setText(list.get(0).getStatusStr());
        tvDate.setText(list.get(0).getCreateDateYmdHMS());
        tvCreater.setText(list.get(0).getCreateUserName());
        tvCallout.setText(list.get(0).getSellerOrgName());
        tvCallin.setText(list.get(0).getBuyerOrgName());
        tvCalloutDealer.setText(list.get(0).getSellerOrgName());
        tvCalloutMobile.setText(list.get(0).getMobile());
        tvCalloutName.setText(list.get(0).getSellerOrgId());
        // Appending "" turns the count into a String, so setText shows it as text. A bare int
        // would pick the resource-id overload of setText.
        tvTotalcount.setText(list.get(0).getTotalProCodeNum() + "");
        tvResidualcount.setText(list.get(0).getNoOutNum() + "");
        tvOutway.setText(list.get(0).getOutWayStr());
        tvCargoCause.setText("未知");

        // A new adapter is built for each response from the first record's items.
        goodsAdapter = new OutOrderDetailsAdapter(OutAdjustOrderDetailsActivity.this, list.get(0).getItems());
        lvGoods.setAdapter(goodsAdapter);
        lvHistory.setAdapter(new OrderHistoryAdapter(this, list.get(0).getOuts(), 1));
    }

    @Override
    protected void initListener() {

        // Opens OutOrderDetailsActivity for the tapped history row, passing a date, a serial
        // number as "billid" and deliverytype 1. The row position indexes into the first record's
        // outbound list, which the history shows.
        lvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Turns the creation time, in milliseconds, into a date string for the next
                // screen.
                String s = TimeUtils.millis2String(dataBeen.get(0).getOuts().get(position).getCreateDate());
                Intent in4 = new Intent(OutAdjustOrderDetailsActivity.this, OutOrderDetailsActivity.class);
                in4.putExtra("billid", dataBeen.get(0).getOuts().get(position).getSerialNo());
                in4.putExtra("date", s);
                in4.putExtra("deliverytype", 1);
                startActivity(in4);
            }
        });
    }

    @OnClick(R.id.title_left_img)
    public void onViewClicked() {
        finish();
    }

}
