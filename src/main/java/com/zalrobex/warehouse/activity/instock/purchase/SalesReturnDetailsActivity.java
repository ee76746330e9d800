/*
 * Shows one return order's details, using the same layout as the purchase order screen. The order
 * number comes from the SalesReturnActivity.SENDBACK_NUM extra and is posted with the stored
 * user's org id as buyerUserId. The JSON reply is parsed into PurchaseOrderDetailsBean. Only when
 * state is 1 and the data list has at least one entry does setView fill the header fields and
 * goods list from the first entry; otherwise a "no data" toast appears. dataBeen keeps the parsed
 * list for the history row click handler.
 */
package com.zalrobex.warehouse.activity.instock.purchase;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.TimeUtils;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.activity.instock.InOrderDetailsActivity;
import com.zalrobex.warehouse.adapter.order.OrderHistoryAdapter;
import com.zalrobex.warehouse.adapter.outstock.OutOrderDetailsAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.PurchaseOrderDetailsBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 采购 - 退货订单 - 退货单详情
 */

public class SalesReturnDetailsActivity extends BaseNewActivity {

    @BindView(R.id.lv_goods)
    ListView lvGoods;
    @BindView(R.id.tv_orderid)
    TextView tvOrderid;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_purchaser)
    TextView tvPurchaser;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_storename)
    TextView tvStorename;
    @BindView(R.id.tv_shipper)
    TextView tvShipper;
    @BindView(R.id.tv_totalcount)
    TextView tvTotalcount;
    @BindView(R.id.tv_residualcount)
    TextView tvResidualcount;
    @BindView(R.id.tv_inbound_way)
    TextView tvInboundWay;
    @BindView(R.id.lv_history)
    ListView lvHistory;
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
    /**
     * Order number taken from the SENDBACK_NUM extra and sent as the "no" request parameter.
     */
    private String orderNumber;

    @Override
    public int getLayoutId() {
        // Reuses the purchase order details layout, so the same bound ids, including the history
        // list, exist here.
        return R.layout.activity_purchase_order_details;
    }

    @Override
    protected void initView() {
		initSubtitleBar("退货单详情");
        // Must be set before initData runs, since getDataFromNet sends this value.
        orderNumber = getIntent().getStringExtra(SalesReturnActivity.SENDBACK_NUM);
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    @Override
    protected void initListener() {
        lvHistory.setOnItemClickListener((parent, view, position, id) -> {
            // The tapped position indexes the first entry's ins list. That bill's creation time,
            // formatted by TimeUtils, goes to InOrderDetailsActivity as "date", and its serial
            // number goes as "billid".
            String formatTime = TimeUtils.millis2String(dataBeen.get(0).getIns().get(position).getCreateDate());
            Intent intent = new Intent(SalesReturnDetailsActivity.this, InOrderDetailsActivity.class);
            intent.putExtra("billid", dataBeen.get(0).getIns().get(position).getSerialNo());
            intent.putExtra("date", formatTime);
            startActivity(intent);
        });
    }

    /**
     * 请求退货单详情
     */
    private void getDataFromNet() {
        // Sends the order number with inOrOut "0". Here buyerUserId carries the user's org id,
        // whereas the purchase details screen sends the user id.
        OkHttpUtils.post().url("https://scm.warehouse.example/precision/m/orders/get")
                .addParams("buyerUserId", SPUtils.getUser(this).getOrgid())
                .addParams("no", orderNumber)
                .addParams("inOrOut", "0")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // On failure the exception message is shown as a toast and logged, and the
                        // screen keeps its layout defaults.
                        Toast.makeText(SalesReturnDetailsActivity.this, e.getMessage(),Toast.LENGTH_SHORT).show();
                        Log.e("TAG", "SalesReturnDetailsActivity onError()" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String o, int i) {
                        processData(o);
                    }
                });
    }

    /**
     * Null until processData accepts a response, and replaced on each accepted one.
     */
    private List<PurchaseOrderDetailsBean.DataBean> dataBeen;

    /**
     * 解析返回数据
     *
     * @param o 接口返回json
     */
    private void processData(String o) {
        PurchaseOrderDetailsBean purchaseOrderDetailsBean = JSON.parseObject(o, PurchaseOrderDetailsBean.class);
        // The size check keeps setView's data.get(0) from failing on an empty list. For example,
        // state 1 with an empty data array ends in the toast branch.
        if (purchaseOrderDetailsBean.getState() == 1 && purchaseOrderDetailsBean.getData().size() != 0) {
            dataBeen = purchaseOrderDetailsBean.getData();
            setView(dataBeen);
        } else {
            Toast.makeText(this, "没有数据",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 设置UI
     *
     * @param data 返回数据
     */
    @SuppressLint("SetTextI18n")
    private void setView(List<PurchaseOrderDetailsBean.DataBean> data) {
        // Only the first entry is shown; further entries in the list are ignored.
        String no = data.get(0).getNo();
        tvOrderid.setText(no);
        tvStatus.setText(data.get(0).getStatusStr());
        tvDate.setText(data.get(0).getCreateDateYmdHMS());
        tvPurchaser.setText(data.get(0).getBuyerUserName());
        tvMobile.setText(data.get(0).getMobile());
        tvStorename.setText(data.get(0).getBuyerOrgName());
        tvShipper.setText(data.get(0).getSellerOrgName());
        // Counts become text through concatenation, because setText with a bare int would be read
        // as a string resource id.
        tvTotalcount.setText("" + data.get(0).getTotalProCodeNum());
        tvResidualcount.setText("" + data.get(0).getNoInNum());
        tvInboundWay.setText(data.get(0).getOutWayStr());
        // The goods list uses the outbound order details adapter, fed with the first entry's
        // items.
        OutOrderDetailsAdapter outOrderDetailsAdapter = new OutOrderDetailsAdapter(this, data.get(0).getItems());
        lvGoods.setAdapter(outOrderDetailsAdapter);
        lvHistory.setAdapter(new OrderHistoryAdapter(this, data.get(0).getIns(), 0));
    }
}
