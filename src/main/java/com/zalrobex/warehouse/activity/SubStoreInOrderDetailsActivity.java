/*
 * Shows one inbound bill of a sub-store. It reads storeId, billId and dealerid from the launching
 * Intent and posts them to the bill-detail endpoint. It then fills the header text and two goods
 * lists from the reply. getDataFromNet, called from initData, reads the fields set in initView, so
 * initView has to run first. The parsed DataBean stays in data so the received-list click handler
 * can look up the tapped row later. A received row opens SeeCodeActivity for that goods item, and
 * the error row, made visible only when haserror is not "0", opens ExceptionCodeActivity.
 */
package com.zalrobex.warehouse.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.adapter.OrderGoodsIntoAdapter;
import com.zalrobex.warehouse.adapter.ReceiveOrderGoodsIntoAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.SubStoreInOrderDetailsBean;
import com.zalrobex.warehouse.view.MyListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class SubStoreInOrderDetailsActivity extends BaseNewActivity {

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
    @BindView(R.id.tv_associateid)
    TextView tvAssociateid;
    @BindView(R.id.tv_shipper)
    TextView tvShipper;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_pattern)
    TextView tvPattern;
    @BindView(R.id.tv_operator)
    TextView tvOperator;
    @BindView(R.id.tv_organ)
    TextView tvOrgan;
    @BindView(R.id.tv_totalcount)
    TextView tvTotalcount;
    @BindView(R.id.lv_totalcount)
    MyListView lvTotalcount;
    @BindView(R.id.tv_receivedcount)
    TextView tvReceivedcount;
    @BindView(R.id.lv_receivedcount)
    MyListView lvReceivedcount;
    @BindView(R.id.rl_haserror)
    RelativeLayout rlHaserror;

    /**
     * Bill id from the Intent; shown as the order number, sent as the billid parameter and passed
     * on to both child screens.
     */
    private String billId;
    /**
     * Falls back to -1 when the Intent has no storeId extra, and that value is still sent to the
     * server as "-1".
     */
    private int storeId;
    private String dealerid;
    /**
     * Null until a reply with state "1" arrives; setView and the row click handler read it.
     */
    private SubStoreInOrderDetailsBean.DataBean data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_in_order_details;
    }

    @Override
    protected void initView() {

        titleCenterTxt.setText("入库单详情");

        Intent intent = getIntent();
        // The getIntExtra default is -1.
        storeId = intent.getIntExtra("storeId", -1);
        billId = intent.getStringExtra("billId");
        dealerid = intent.getStringExtra("dealerid");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The request is asynchronous, so the views keep their layout defaults until the reply is
        // processed.
        getDataFromNet();
    }

    private void getDataFromNet() {
        // All three ids go as request parameters; storeId is turned into text by + "", so 12 is
        // sent as "12".
        OkHttpUtils.post()
                .url("https://api.example/precision/app/storeReceiving/billDetail")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("dealerid", dealerid)
                .addParams("billid", billId)
                .addParams("storeid", storeId + "")
                .build()
                .execute(new StringCallback() {
                    // On a network failure the exception message is logged and shown as a toast;
                    // nothing is retried and the screen stays unfilled.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        Log.e("TAG", "SubStoreInOrderDetailsActivity onError()" + e.getMessage());
                        Toast.makeText(SubStoreInOrderDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        // The raw reply body is handed on unparsed.
                        processData(response);

                    }
                });
    }

    private void processData(String response) {

        SubStoreInOrderDetailsBean subStoreInOrderDetailsBean = JSON.parseObject(response, SubStoreInOrderDetailsBean.class);

        // "1" marks success; "1".equals also copes with a null state, which then takes the else
        // branch and shows msg.
        if ("1".equals(subStoreInOrderDetailsBean.getState())) {
            data = subStoreInOrderDetailsBean.getData();

            setView();

        } else {
            Log.e("TAG", "SubStoreInOrderDetailsActivity processData()" + subStoreInOrderDetailsBean.getMsg());
            Toast.makeText(this, subStoreInOrderDetailsBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("SetTextI18n")
    private void setView() {
        // The order number shown comes from the Intent, not from the reply.
        tvOrderid.setText(billId);

        // This screen hides the date row rather than filling it.
        tvDate.setVisibility(View.GONE);
        tvOperator.setText(data.getOperator());
        tvShipper.setText(data.getShipper());
        tvStatus.setText(data.getStatus());
        tvAssociateid.setText(data.getAssociateid());
        tvType.setText(data.getType());
        tvPattern.setText(data.getPattern());
        tvOrgan.setText(data.getOrgan());

        // The count is appended to a fixed label, so a totalcount of 8 shows as 应入库商品：8.
        tvTotalcount.setText("应入库商品：" + data.getTotalcount());
        // The two adapters get different third arguments: false here and true for the received
        // list.
        OrderGoodsIntoAdapter orderGoodsIntoAdapter = new OrderGoodsIntoAdapter(this, data.getTotallist(), false);
        lvTotalcount.setAdapter(orderGoodsIntoAdapter);

        tvReceivedcount.setText("已入库商品：" + data.getReceivedcount());
        ReceiveOrderGoodsIntoAdapter receiveOrderGoodsIntoAdapter = new ReceiveOrderGoodsIntoAdapter(this, data.getReceivedList(), true);
        lvReceivedcount.setAdapter(receiveOrderGoodsIntoAdapter);

        //条形码
        lvReceivedcount.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SubStoreInOrderDetailsActivity.this, SeeCodeActivity.class);
                intent.putExtra("billId", billId);

                // goodsId, goodsName and goodsCount of the tapped row are passed together with
                // billId.
                intent.putExtra("goodsId", data.getReceivedList().get(position).getGoodsid());
                intent.putExtra("goodsName", data.getReceivedList().get(position).getName());
                intent.putExtra("goodsCount", data.getReceivedList().get(position).getCount());

                startActivity(intent);
            }
        });

        // Any value other than "0", including null, makes the error row visible; nothing here
        // hides it again.
        if (!"0".equals(data.getHaserror())) {
            rlHaserror.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One handler serves both bound ids and branches on the id of the clicked view.
     */
    @OnClick({R.id.title_left_img, R.id.rl_haserror})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.rl_haserror:
                Intent intent = new Intent(this, ExceptionCodeActivity.class);
                // The extra key here is "billid" in lower case, unlike the "billId" key given to
                // SeeCodeActivity.
                intent.putExtra("billid", billId);
                startActivity(intent);
                break;
        }
    }

}
