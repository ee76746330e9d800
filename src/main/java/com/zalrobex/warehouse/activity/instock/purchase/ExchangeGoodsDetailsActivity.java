/*
 * Shows one exchange order, fetched by the order number passed in the num extra: its header
 * fields, counts and goods lines. initView reads the number, and initData posts it with the user's
 * org id to the orders endpoint under a progress dialog. processData parses the reply, and setView
 * fills the views from the first element of the returned list. dataBeen keeps that list so the
 * history click handler can look up the tapped entry's serial number and date.
 */
package com.zalrobex.warehouse.activity.instock.purchase;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.TimeUtils;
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

public class ExchangeGoodsDetailsActivity extends BaseNewActivity {

    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_txt)
    TextView titleLeftTxt;
    @BindView(R.id.title_center_txt)
    TextView titleCenterTxt;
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

    @BindView(R.id.lv_goods)
    MyListView lvGoods;
    @BindView(R.id.lv_history)
    MyListView lvHistory;

    @BindView(R.id.title_right_txt)
    TextView titleRightTxt;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.tv_inbound_way)
    TextView tvInboundWay;

    private String orderNumber;
    /**
     * Null until a successful response arrives; setView and the history click handler read only
     * its first element.
     */
    private List<PurchaseOrderDetailsBean.DataBean> dataBeen;

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_order_details;
    }

    @Override
    protected void initView() {
        initSubtitleBar("换货单详情");
        // Sent as the no parameter exactly as received, including null when the extra is absent.
        orderNumber = getIntent().getStringExtra("num");
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    private void getDataFromNet() {
        // The dialog is dismissed in both callbacks, so it does not stay up after a reply or a
        // failure.
        showDlg();

        OkHttpUtils.post().url("https://scm.example/precision/m/orders/get")
                .addParams("buyerUserId", SPUtils.getUser(this).getOrgid())
                .addParams("no", orderNumber)
                .addParams("inOrOut", "0")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                toast(e.getMessage());
                Log.e("TAG", "SalesReturnDetailsActivity onError()" + e.getMessage());
                dismissDlg();
            }

            @Override
            public void onResponse(String response, int id) {
                // Dismissed before parsing, so the dialog has already closed even if parsing
                // throws.
                dismissDlg();
                processData(response);
            }
        });
    }

    private void processData(String response) {
        PurchaseOrderDetailsBean bean = JSON.parseObject(response, PurchaseOrderDetailsBean.class);
        // Success needs both state 1 and at least one element. State 1 with an empty list still
        // shows the no-data toast and leaves the views unchanged.
        if (bean != null && bean.getState() == 1 && bean.getData() != null && bean.getData().size() != 0) {
            dataBeen = bean.getData();
            setView(dataBeen);
        } else {
            Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("SetTextI18n")
    private void setView(List<PurchaseOrderDetailsBean.DataBean> dataBeen) {
        // Every header value comes from the first order in the list; any further elements are
        // ignored.
        String orderId = dataBeen.get(0).getNo();
        tvOrderid.setText(orderId);
        tvStatus.setText(dataBeen.get(0).getStatusStr());
        tvDate.setText(dataBeen.get(0).getCreateDateYmdHMS());
        tvPurchaser.setText(dataBeen.get(0).getBuyerUserName());
        tvMobile.setText(dataBeen.get(0).getMobile());
        tvStorename.setText(dataBeen.get(0).getBuyerOrgName());
        tvShipper.setText(dataBeen.get(0).getSellerOrgName());

        // Appending "" makes each value a String, so setText receives text rather than an int,
        // which TextView.setText would treat as a resource id.
        tvTotalcount.setText(dataBeen.get(0).getTotalProCodeNum() + "");
        tvResidualcount.setText(dataBeen.get(0).getNoInNum() + "");

        tvInboundWay.setText(dataBeen.get(0).getOutWayStr());

        // The goods list is built from the first order's items, the history from its ins list.
        OutOrderDetailsAdapter outOrderDetailsAdapter = new OutOrderDetailsAdapter(this, dataBeen.get(0).getItems());
        lvGoods.setAdapter(outOrderDetailsAdapter);
        lvHistory.setAdapter(new OrderHistoryAdapter(this, dataBeen.get(0).getIns(), 0));
    }

    @Override
    protected void initListener() {
        lvHistory.setOnItemClickListener((parent, view, position, id) -> {
            // Position indexes the first order's ins list, and TimeUtils formats the createDate
            // millis with its default pattern.
            String date = TimeUtils.millis2String(dataBeen.get(0).getIns().get(position).getCreateDate());
            Intent intent = new Intent(ExchangeGoodsDetailsActivity.this, InOrderDetailsActivity.class);
            // The next screen receives the entry's serial number as billid and the formatted time
            // as date.
            intent.putExtra("billid", dataBeen.get(0).getIns().get(position).getSerialNo());
            intent.putExtra("date", date);
            startActivity(intent);
        });
    }

    @OnClick(R.id.title_left_img)
    public void onViewClicked() {
        ExchangeGoodsDetailsActivity.this.finish();
    }
}
