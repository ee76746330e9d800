/*
 * Shows one outbound sales bill. It reads billId from the launching Intent and posts it, with the
 * signed-in user's org id as dealerid, to the sale bill-detail endpoint. It then writes the
 * reply's header fields and its first sales line into text views. processData forwards to
 * processDatas, which parses the reply and calls setView on state "1" or toasts msg otherwise. The
 * back arrow finishes the activity.
 */
package com.zalrobex.warehouse.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.SubStoreOutOrderDetailsBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zalrobex.warehouse.view.MyListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class SubStoreOutOrderDetailsActivity extends BaseNewActivity {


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
    @BindView(R.id.tv_purchaser)
    TextView tvPurchaser;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_operator)
    TextView tvOperator;
    @BindView(R.id.tv_activity)
    TextView tvActivity;
    @BindView(R.id.tv_organ)
    TextView tvOrgan;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_specification)
    TextView tvSpecification;
    @BindView(R.id.lv_receivedcount)
    MyListView lvReceivedcount;
    @BindView(R.id.rl_haserror)
    RelativeLayout rlHaserror;

    /**
     * Null until a reply with state "1" arrives; setView reads it.
     */
    private SubStoreOutOrderDetailsBean.DataBean data;

    /**
     * Bill id from the Intent; shown as the order number and sent as the billid parameter.
     */
    private String billId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_substore_out_order_details;
    }

    @Override
    protected void initView() {
        titleCenterTxt.setText("出库单详情");

        Intent intent = getIntent();
        // initView must run before initData, since the request reads this field.
        billId = intent.getStringExtra("billId");
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    private void getDataFromNet() {
        OkHttpUtils.post()
                .url("https://api.example/precision/app/storeSale/billDetail")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("dealerid", SPUtils.getUser(this).getOrgid())
                .addParams("billid", billId)
                .build()
                .execute(new StringCallback() {

                    // A network failure is logged and shown as a toast; nothing is retried and the
                    // views stay unfilled.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        Log.e("TAG", "SubStoreInOrderDetailsActivity onError()" + e.getMessage());
                        Toast.makeText(SubStoreOutOrderDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        processData(response);

                    }
                });
    }

    private void processData(String response) {
        // Forwards the reply unchanged.
        processDatas(response);
    }


    private void processDatas(String response) {
        SubStoreOutOrderDetailsBean subStoreOutOrderDetailsBean = JSON.parseObject(response, SubStoreOutOrderDetailsBean.class);

        // "1".equals also accepts a null state, which then falls to the else branch.
        if ("1".equals(subStoreOutOrderDetailsBean.getState())) {
            data = subStoreOutOrderDetailsBean.getData();

            setView();

        } else {
            Log.e("TAG", "SubStoreOutOrderDetailsActivity processDatas()" + subStoreOutOrderDetailsBean.getMsg());
            Toast.makeText(this, subStoreOutOrderDetailsBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    private void setView() {
        tvOrderid.setText(billId);

        // + "" turns the date value into text whatever its type; a null date shows as the text
        // null.
        tvDate.setText(data.getDate() + "");
        tvPurchaser.setText(data.getPurchaser());
        tvMobile.setText(data.getMobile());
        tvStatus.setText(data.getStatus());
        tvOperator.setText(data.getOperator());
        tvActivity.setText(data.getActivity());
        // The store name fills the organisation row.
        tvOrgan.setText(data.getStorename());

        tvPurchaser.setText("");
        // Only the first entry of getSalesList is read; the list must have at least one entry, as
        // get(0) on an empty list throws.
        tvNumber.setText(data.getSalesList().get(0).getCount());
        tvGoods.setText(data.getSalesList().get(0).getName());
        tvCount.setText(data.getSalesList().get(0).getCount());
        tvSpecification.setText(data.getSalesList().get(0).getStandard());
    }


    /**
     * Bound only to the back arrow, so no view argument is needed.
     */
    @OnClick(R.id.title_left_img)
    public void onViewClicked() {
        finish();
    }

}
