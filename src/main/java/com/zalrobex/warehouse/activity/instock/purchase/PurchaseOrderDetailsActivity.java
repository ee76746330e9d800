/*
 * Shows one purchase order's details. The order number arrives as the "orderId" intent extra, and
 * initData posts it with the stored user's id to the orders endpoint. The JSON reply is parsed
 * into PurchaseOrderDetailsBean. On state 1, the first DataBean fills the header text views and
 * the goods list, plus the history list of inbound bills when one is present; any other state
 * gives a "no data" toast. The parsed list is kept in dataBeen so that tapping a history row can
 * open InOrderDetailsActivity for that bill.
 */
package com.zalrobex.warehouse.activity.instock.purchase;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.activity.instock.InOrderDetailsActivity;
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

/**
 * 采购单详情
 */

public class PurchaseOrderDetailsActivity extends BaseNewActivity {

    @BindView(R.id.lv_goods)
    MyListView lvGoods;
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
    MyListView lvHistory;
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
	 * Order number read from the "orderId" extra and sent as the "no" parameter of the request.
	 */
	private String orderNumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_order_details;
    }

    @Override
    protected void initView() {
		initSubtitleBar("采购单详情");
        // Must be set before initData runs, since getDataFromNet sends this value as the order
        // number.
        orderNumber = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    @Override
    protected void initListener() {
        // Registered before any data arrives. The history list only gets rows once setView
        // attaches an adapter, and by then dataBeen holds the parsed list.
        lvHistory.setOnItemClickListener((parent, view, position, id) -> {
            // The tapped position indexes the first entry's ins list, which is the same list the
            // history adapter was built from. That bill's creation time in millis is formatted by
            // TimeUtils and passed as "date", with its serial number as "billid".
            String formatTime = TimeUtils.millis2String(dataBeen.get(0).getIns().get(position).getCreateDate());
            Intent intent = new Intent(PurchaseOrderDetailsActivity.this, InOrderDetailsActivity.class);
            intent.putExtra("billid", dataBeen.get(0).getIns().get(position).getSerialNo());
            intent.putExtra("date", formatTime);
            startActivity(intent);
        });
    }

    /**
     * 请求采购单详情
     */
    private void getDataFromNet() {
        // Posts the order number with the logged-in user's id from SPUtils and inOrOut "0". The
        // callback hands the response body to getData as a string.
        OkHttpUtils.post().url("https://scm.warehouse.example/precision/m/orders/get")
                .addParams("buyerUserId", SPUtils.getUser(this).getId())
                .addParams("no", orderNumber)
                .addParams("inOrOut", "0")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // On failure the exception message is logged and shown as a short toast,
                        // and the views keep their layout defaults.
                        Log.e("TAG", "PurchaseOrderDetailsActivity onError()" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onResponse(String o, int i) {
                        getData(o);
                    }
                });
    }

    /**
     * Parsed order list, null until getData sees state 1. The history click handler reads it.
     */
    private List<PurchaseOrderDetailsBean.DataBean> dataBeen;

    /**
     * 处理网络返回值
     *
     * @param o 返回json
     */
    private void getData(String o) {
        PurchaseOrderDetailsBean purchaseOrderDetailsBean = JSON.parseObject(o, PurchaseOrderDetailsBean.class);
        // State 1 with at least one entry marks a usable reply. Anything else shows the "no data"
        // toast and leaves the views unchanged.
        if (purchaseOrderDetailsBean != null && purchaseOrderDetailsBean.getState() == 1 && purchaseOrderDetailsBean.getData() != null && purchaseOrderDetailsBean.getData().size() != 0) {
            dataBeen = purchaseOrderDetailsBean.getData();
            setView(dataBeen);
        } else {
            Toast.makeText(this, "没有数据",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 设置UI
     *
     * @param data 采购单详情返回值
     */
    @SuppressLint("SetTextI18n")
    private void setView(List<PurchaseOrderDetailsBean.DataBean> data) {
        // Every field comes from the first DataBean in the list; later entries are not shown.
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
        List<PurchaseOrderDetailsBean.DataBean.InsBean> ins = data.get(0).getIns();
        // A null ins list hides the history list. A non-null list, even an empty one, keeps it
        // visible with the history adapter.
        if (ins != null) {
            OrderHistoryAdapter orderHistoryAdapter = new OrderHistoryAdapter(this, ins, 0);
            lvHistory.setAdapter(orderHistoryAdapter);
        } else {
            // 没有历史入库单则隐藏
            lvHistory.setVisibility(View.GONE);
        }
    }
}
