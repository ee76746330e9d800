/*
 * Shows one outbound purchase order: initView takes the order number from the intent extra
 * "orderId", initData posts it to the orders endpoint with the user's organisation ID and inOrOut
 * "1", and the JSON reply is parsed into PurchaseOrderDetailsBean. When the reply is usable, its
 * first data element fills the header text views, the goods list and, if present, the list of
 * outbound records; tapping a record opens OutOrderDetailsActivity for it. A progress dialog
 * covers the request and is dismissed in both the success and error callbacks.
 */
package com.zalrobex.warehouse.activity.outstock.purchase;

import android.annotation.SuppressLint;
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

public class OutPurchaseOrderDetailsActivity extends BaseNewActivity {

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
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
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
    @BindView(R.id.lv_goods)
    MyListView lvGoods;
    @BindView(R.id.tv_totalcount)
    TextView tvTotalcount;
    @BindView(R.id.tv_residualcount)
    TextView tvResidualcount;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_deliverymode)
    TextView tvDeliverymode;
    @BindView(R.id.lv_history)
    MyListView lvHistory;

    /**
     * Passed unchanged to OrderHistoryAdapter.
     */
    private int type = 1;
    private String orderId;
    /**
     * Set only after a successful load; the history click handler indexes it, which works because
     * history rows exist only after setView has run with this same list.
     */
    private List<PurchaseOrderDetailsBean.DataBean> dataBeen;
    private String no;
    private OutOrderDetailsAdapter goodsAdapter;
    private OrderHistoryAdapter orderHistoryAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_out_purchase_order_details;
    }

    @Override
    protected void initView() {
        titleCenterTxt.setText("采购单详情");
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    /**
     * orderId must already be set by initView, since it is sent as the "no" parameter; on a
     * network error the exception message is shown as a toast.
     */
    private void getDataFromNet() {
        showDlg();
        OkHttpUtils.post()
                .url("https://scm.example/precision/m/orders/get")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("sellerOrgId", SPUtils.getUser(this).getOrgid())//用户所属组织
                .addParams("no", orderId)
                .addParams("inOrOut", "1")//1 出
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "PurchaseOrderDetailsActivity onError()" + e.getMessage());
                        Toast.makeText(OutPurchaseOrderDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        dismissDlg();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        getData(response);
                        dismissDlg();
                    }
                });
    }

    /**
     * A reply counts only if it parses, state equals 1 and data is a non-empty list; for example
     * state 1 with an empty data list still shows 没有数据 and leaves every view unchanged.
     */
    private void getData(String response) {
        PurchaseOrderDetailsBean bean = JSON.parseObject(response, PurchaseOrderDetailsBean.class);
        if (bean != null && bean.getState() == 1 && bean.getData() != null && bean.getData().size() != 0) {
            dataBeen = bean.getData();
            setView(dataBeen);
        } else {
            Toast.makeText(OutPurchaseOrderDetailsActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 赋值
     *
     * @param dataBeen
     */
    @SuppressLint("SetTextI18n")
    private void setView(List<PurchaseOrderDetailsBean.DataBean> dataBeen) {
        //返回的数据中的流程订单流水号
        no = dataBeen.get(0).getNo();
        // Only element 0 of the list is displayed; any further elements are ignored.
        tvOrderid.setText(no);
        tvStatus.setText(dataBeen.get(0).getStatusStr());//状态说明
        tvDate.setText(dataBeen.get(0).getCreateDateYmdHMS());
        tvPurchaser.setText(dataBeen.get(0).getBuyerUserName());//采购员
        tvMobile.setText(dataBeen.get(0).getMobile());
        tvStorename.setText(dataBeen.get(0).getBuyerOrgName());
        tvShipper.setText(dataBeen.get(0).getSellerOrgName());//供货商
        // Appending "" turns the count into text, so a total of 12 shows as "12"; if the getter
        // returns an int, passing it directly would select setText(int resId) instead.
        tvTotalcount.setText(dataBeen.get(0).getTotalProCodeNum() + "");
        tvResidualcount.setText(dataBeen.get(0).getNoOutNum() + "");
        tvDeliverymode.setText(dataBeen.get(0).getOutWayStr());
        // Price and points are fixed placeholder texts, not values from the reply.
        tvPrice.setText("未知");
        tvIntegral.setText("暂无");
        goodsAdapter = new OutOrderDetailsAdapter(this, dataBeen.get(0).getItems());
        lvGoods.setAdapter(goodsAdapter);

        //Out 列表
        List<PurchaseOrderDetailsBean.DataBean.OutsBean> outs = dataBeen.get(0).getOuts();
        // A null outs list hides the history list; an empty but non-null list still gets an
        // adapter.
        if (outs != null) {
            orderHistoryAdapter = new OrderHistoryAdapter(this, outs, type);
            lvHistory.setAdapter(orderHistoryAdapter);
        } else {
            lvHistory.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        lvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes the same outs list the adapter was built from; that
                // record's createDate in milliseconds is formatted by TimeUtils before being
                // passed on.
                String formatDateTime = TimeUtils.millis2String(dataBeen.get(0).getOuts().get(position).getCreateDate());
                Intent intent = new Intent(OutPurchaseOrderDetailsActivity.this, OutOrderDetailsActivity.class);
                intent.putExtra("billid", dataBeen.get(0).getOuts().get(position).getSerialNo());//出库单编号
                intent.putExtra("date", formatDateTime);
                // deliverytype is always 0 when opened from this screen.
                intent.putExtra("deliverytype", 0);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.title_left_img)
    public void onViewClicked() {
        finish();
    }
}
