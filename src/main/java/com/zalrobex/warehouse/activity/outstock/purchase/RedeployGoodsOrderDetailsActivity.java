/*
 * Shows the details of one order, fetched by the order number passed in the "orderId" extra.
 * initView reads that extra, and initData posts it with inOrOut set to 1. getData parses the reply
 * and, when state is 1 and there is data, hands it to setView, which fills the header from the
 * first element and lists its items. Tapping a history row opens the inbound detail screen for the
 * matching entry in that first element's ins list, along with the order's creation date.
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

public class RedeployGoodsOrderDetailsActivity extends BaseNewActivity {
    @BindView(R.id.title_left_txt)
    TextView titleLeftTxt;
    @BindView(R.id.title_center_txt)
    TextView titleCenterTxt;
    @BindView(R.id.title_right_txt)
    TextView titleRightTxt;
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
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;


    /**
     * Adapter for the goods list, built from the first order's items.
     */
    private OutOrderDetailsAdapter goodsAdapter;//商品详情适配器
    /**
     * Parsed orders. Both the header and the history-row clicks use only element 0.
     */
    private List<PurchaseOrderDetailsBean.DataBean> dataBeen;

    /**
     * orderId comes from the intent; no holds the order number returned by the server.
     */
    private String no, orderId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_out_purchase_order_details;
    }

    @Override
    protected void initView() {
        titleCenterTxt.setText("调货单详情");
        // getDataFromNet sends this value as the "no" parameter.
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    private void getDataFromNet() {
        // The dialog shows while the request runs.
        showDlg();
        // The form parameters are the stored user's id, the order number and inOrOut set to "1".
        OkHttpUtils.post().url("https://scm.example/precision/m/orders/get")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("buyerUserId", SPUtils.getUser(this).getId())
                .addParams("no", orderId)
                .addParams("inOrOut", "1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TAG", "PurchaseOrderDetailsActivity onError()" + e.getMessage());
                Toast.makeText(RedeployGoodsOrderDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                dismissDlg();
            }

            @Override
            public void onResponse(String response, int id) {

                // The reply is applied to the views before the dialog is dismissed.
                getData(response);
                dismissDlg();
            }
        });
    }

    private void getData(String json) {
        PurchaseOrderDetailsBean bean = JSON.parseObject(json, PurchaseOrderDetailsBean.class);
        // The views are filled only when state is 1 and data has at least one element; otherwise a
        // "没有数据" toast is shown and the fields stay as they were.
        if (bean != null && bean.getState() == 1 && bean.getData() != null && bean.getData().size() != 0) {
            dataBeen = bean.getData();
            setView(dataBeen);
        } else {
            Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
        }
    }

    private void setView(List<PurchaseOrderDetailsBean.DataBean> list) {
        // Only the first order in the reply is shown.
        no = list.get(0).getNo();
        tvOrderid.setText(no);
        tvStatus.setText(list.get(0).getStatusStr());
        tvDate.setText(list.get(0).getCreateDateYmdHMS());
        tvPurchaser.setText(list.get(0).getBuyerOrgName());
        tvMobile.setText(list.get(0).getMobile());
        // The store name field also shows the buyer organisation name, the same value as the
        // purchaser field.
        tvStorename.setText(list.get(0).getBuyerOrgName());
        tvShipper.setText(list.get(0).getSellerOrgName());
        // Numeric counts are turned into text by appending an empty string.
        tvTotalcount.setText(list.get(0).getTotalProCodeNum() + "");
        tvResidualcount.setText(list.get(0).getNoOutNum() + "");
        tvDeliverymode.setText(list.get(0).getOutWayStr());
        // Price and points always show fixed text and are not taken from the reply.
        tvPrice.setText("未知");
        tvIntegral.setText("暂无");

        goodsAdapter = new OutOrderDetailsAdapter(this, list.get(0).getItems());
        lvGoods.setAdapter(goodsAdapter);
        lvHistory.setAdapter(new OrderHistoryAdapter(this, list.get(0).getIns(), 0));
    }

    @Override
    protected void initListener() {
        lvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(RedeployGoodsOrderDetailsActivity.this, InOrderDetailsActivity.class);
                // The row position indexes the first order's ins list, and that entry's serial
                // number becomes "billid".
                intent.putExtra("billid", dataBeen.get(0).getIns().get(position).getSerialNo());
                intent.putExtra("date", dataBeen.get(0).getCreateDateYmdHMS());
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.title_left_img)
    public void onViewClicked() {
        // The back image just closes the screen.
        finish();
    }
}
