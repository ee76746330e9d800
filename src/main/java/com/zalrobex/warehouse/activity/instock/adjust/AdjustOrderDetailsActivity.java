/*
 * Shows one order's details. The order number passed in the launching Intent is posted to the
 * orders endpoint together with the logged-in user's id. The JSON reply is parsed into
 * PurchaseOrderDetailsBean, and its first data entry fills the header text views, the goods list
 * and the history list. The parsed list is kept in dataBeen so the history click listener can
 * later look up the tapped entry and open InOrderDetailsActivity with its serial number and
 * formatted date.
 */
package com.zalrobex.warehouse.activity.instock.adjust;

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

public class AdjustOrderDetailsActivity extends BaseNewActivity {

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

    /**
     * Holds the data list of the last successful reply. It stays null until a reply with state 1
     * and at least one entry arrives, and only element 0 is ever read.
     */
    private List<PurchaseOrderDetailsBean.DataBean> dataBeen;

    private String orderNumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_adjust_order_details;
    }

    @Override
    protected void initView() {
        initSubtitleBar("调货单详情");
        // The extra key here is the same literal as InAdjustOrderActivity.DH_NUM. getDataFromNet
        // sends this value as the no parameter, so the request relies on initView having run
        // before initData.
        orderNumber = getIntent().getStringExtra("dh_num");
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    private void getDataFromNet() {
        // Posts three form parameters: the stored user's id as buyerUserId, the order number as
        // no, and inOrOut fixed to "0".
        OkHttpUtils
                .post()
                .url("https://scm.example/precision/m/orders/get")
                .addParams("buyerUserId", SPUtils.getUser(this).getId())
                .addParams("no", orderNumber)
                .addParams("inOrOut","0")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport failure is only logged and shown as a short toast with the
                        // exception message; the views keep their layout defaults and dataBeen
                        // stays null.
                        Log.e("TAG", "PurchaseOrderDetailsActivity onError()" + e.getMessage());
                        Toast.makeText(AdjustOrderDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        PurchaseOrderDetailsBean bean = JSON.parseObject(response, PurchaseOrderDetailsBean.class);
                        // A state other than 1 and an empty data list both end in the same no-data
                        // toast. The size check is what makes the get(0) calls in setView safe to
                        // index. Example: state 1 with three entries stores all three but displays
                        // only the first.
                        if (bean != null && bean.getState() == 1 && bean.getData() != null && bean.getData().size() != 0) {
                            dataBeen = bean.getData();
                            setView(dataBeen);
                        } else {
                            toast("没有数据");
                        }
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void setView(List<PurchaseOrderDetailsBean.DataBean> dataBeen) {
        String no = dataBeen.get(0).getNo();
        tvOrderid.setText(no);
        tvStatus.setText(dataBeen.get(0).getStatusStr());
        tvDate.setText(dataBeen.get(0).getCreateDateYmdHMS());
        tvCreater.setText(dataBeen.get(0).getCreateUserName());
        // tvCallout gets the seller organisation, while both tvCallin and tvCallinDealer get the
        // buyer organisation name.
        tvCallout.setText(dataBeen.get(0).getSellerOrgName());
        tvCallin.setText(dataBeen.get(0).getBuyerOrgName());
        tvCallinDealer.setText(dataBeen.get(0).getBuyerOrgName());
        tvCallinName.setText(dataBeen.get(0).getBuyerUserName());
        tvCallinMobile.setText(dataBeen.get(0).getMobile());
        // Appending an empty string turns the count into text. If the getter returns an int,
        // passing it bare would select setText(int) and be read as a string resource id.
        tvTotalcount.setText(dataBeen.get(0).getTotalProCodeNum() + "");
        tvResidualcount.setText(dataBeen.get(0).getNoInNum() + "");
        tvOutway.setText(dataBeen.get(0).getOutWayStr());
        // The cause field always shows this fixed literal rather than a value from the reply.
        tvCargoCause.setText("未知");
        OutOrderDetailsAdapter goodsAdapter = new OutOrderDetailsAdapter(this, dataBeen.get(0).getItems());
        lvGoods.setAdapter(goodsAdapter);
        List<PurchaseOrderDetailsBean.DataBean.InsBean> insBeen = dataBeen.get(0).getIns();
        // When the history list is missing, the view is hidden instead of being given an adapter,
        // so no item click can reach the listener below in that case.
        if (insBeen != null) {
            OrderHistoryAdapter historyAdapter = new OrderHistoryAdapter(this, insBeen, 0);
            lvHistory.setAdapter(historyAdapter);
        } else {
            lvHistory.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {

        // position indexes getIns() of the first entry, the same list given to
        // OrderHistoryAdapter, so row n opens the nth record. getCreateDate is treated as epoch
        // milliseconds and formatted by TimeUtils before being passed as the date extra.
        lvHistory.setOnItemClickListener((parent, view, position, id) -> {
            String date = TimeUtils.millis2String(dataBeen.get(0).getIns().get(position).getCreateDate());
            Intent intent = new Intent(AdjustOrderDetailsActivity.this, InOrderDetailsActivity.class);
            intent.putExtra("billid", dataBeen.get(0).getIns().get(position).getSerialNo());
            intent.putExtra("date", date);
            startActivity(intent);
        });
    }
}
