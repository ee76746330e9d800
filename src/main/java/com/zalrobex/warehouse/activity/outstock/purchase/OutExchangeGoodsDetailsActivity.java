/*
 * Shows one exchange or return stock-out order and its history of stock-out bills. initView reads
 * the order number and order type from the Intent, and initData shows a progress dialog and posts
 * a request for the order. The JSON response is parsed with fastjson, and only its first order
 * fills the header fields and the goods and history lists; otherwise the no-data layout is shown.
 * Tapping a history row opens OutOrderDetailsActivity for that bill.
 */
package com.zalrobex.warehouse.activity.outstock.purchase;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class OutExchangeGoodsDetailsActivity extends BaseNewActivity {

    @BindView(R.id.title_left_txt)
    TextView titleLeftTxt;
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_center_txt)
    TextView titleCenterTxt;
    @BindView(R.id.title_right_txt)
    TextView titleRightTxt;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.tv_orderid)
    TextView tvOrderid;
    @BindView(R.id.tv_storename)
    TextView tvStorename;
    @BindView(R.id.tv_shipper)
    TextView tvShipper;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_purchaser)
    TextView tvPurchaser;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_totalcount)
    TextView tvTotalcount;
    @BindView(R.id.tv_residualcount)
    TextView tvResidualcount;
    @BindView(R.id.tv_deliverymode)
    TextView tvDeliverymode;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.lv_goods)
    MyListView lvGoods;
    @BindView(R.id.lv_history)
    MyListView lvHistory;

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;

    /**
     * Order number from the Intent, sent to the server as the "no" parameter.
     */
    private String orderId;

    private OutOrderDetailsAdapter goodsAdapter;
    /**
     * Set by processData only on a successful load and read by the history click listener; the
     * history list gets its rows in the same step.
     */
    private List<PurchaseOrderDetailsBean.DataBean> dataBeen;
    /**
     * Fixed at 7 and passed to OutOrderDetailsActivity; ordertype does not change it.
     */
    private int deliverytype=7;
    private int ordertype;

    @Override
    public int getLayoutId() {
        return R.layout.activity_out_purchase_order_details;
    }

    @Override
    protected void initView() {
        orderId = getIntent().getStringExtra("orderId");
        // A missing extra counts as 7, which gives the exchange title; any other value gives the
        // return title.
        ordertype = getIntent().getIntExtra("ordertype", 7);

        if (ordertype == 7) {
            titleCenterTxt.setText("换货出库单详情");
        } else {
            titleCenterTxt.setText("退货出库单详情");
        }
    }

    @Override
    protected void initData() {
        // The dialog opened here is closed in onResponse, and in onError after the toast is
        // shown.
        showDlg();
        getDataFromNet();
    }

    private void getDataFromNet() {
        // Sends the stored user's id as buyerUserId, the order number as "no" and inOrOut "0".
        OkHttpUtils.post().url("https://scm.warehouse.example/precision/m/orders/get")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("buyerUserId", SPUtils.getUser(this).getId())
                .addParams("no",orderId )
                .addParams("inOrOut", "0")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The error shows the exception's own message as a toast and also logs it.
                        Toast.makeText(OutExchangeGoodsDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.e("TAG", "onError: "+e.getMessage());
                        dismissDlg();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The response is parsed before the dialog is closed.
                        processData(response);
                        dismissDlg();
                    }
                });
    }

    private void processData(String s) {
        PurchaseOrderDetailsBean purchaseOrderDetailsBean = JSON.parseObject(s, PurchaseOrderDetailsBean.class);

        // Data is shown only when state is 1 and the list is non-empty; for example, state 0 or an
        // empty list makes the no-data layout visible and leaves the fields as the layout set
        // them.
        if (purchaseOrderDetailsBean.getState() == 1&&purchaseOrderDetailsBean.getData().size()!=0
                ){

            dataBeen = purchaseOrderDetailsBean.getData();
            setView(dataBeen);
        }else {
            llNoData.setVisibility(View.VISIBLE);
        }
    }

    private void setView(List<PurchaseOrderDetailsBean.DataBean> data) {
        // Only the first order in the list is shown; any further entries are ignored.
        String orderid = data.get(0).getNo();
        tvOrderid.setText(orderid);
        tvStatus.setText(data.get(0).getStatusStr());
        tvDate.setText(data.get(0).getCreateDateYmdHMS());
        tvPurchaser.setText(data.get(0).getBuyerUserName());
        tvMobile.setText(data.get(0).getMobile());
        tvStorename.setText(data.get(0).getBuyerOrgName());
        tvShipper.setText(data.get(0).getSellerOrgName());
        // Appending "" turns the counts into Strings, so setText treats them as text.
        tvTotalcount.setText(data.get(0).getTotalProCodeNum() + "");
        tvResidualcount.setText(data.get(0).getNoOutNum() + "");
        tvDeliverymode.setText(data.get(0).getOutWayStr());

        // The goods list shows the first order's items, and the history list shows its stock-out
        // bills.
        goodsAdapter = new OutOrderDetailsAdapter(this, data.get(0).getItems());
        lvGoods.setAdapter(goodsAdapter);
        lvHistory.setAdapter(new OrderHistoryAdapter(this, data.get(0).getOuts(), 1));

    }

    @Override
    protected void initListener() {
        lvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The date and the bill id come from the getOuts() entry at the row's position, the
                // list that the history shows.
                String format = TimeUtils.millis2String(dataBeen.get(0).getOuts().get(position).getCreateDate());
                // Each row opens the bill detail screen with the bill's serial number, its
                // creation time formatted by TimeUtils, and this screen's fixed delivery type.
                Intent intent = new Intent(OutExchangeGoodsDetailsActivity.this, OutOrderDetailsActivity.class);
                intent.putExtra("billid", dataBeen.get(0).getOuts().get(position).getSerialNo());
                intent.putExtra("date", format);
                intent.putExtra("deliverytype", deliverytype);
                startActivity(intent);
            }
        });

    }

    @OnClick(R.id.title_left_img)
    public void onClick() {
        // Closing by the back image only finishes the activity; no result is set.
        finish();
    }
}
