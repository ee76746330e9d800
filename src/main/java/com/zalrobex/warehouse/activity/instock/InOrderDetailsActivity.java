/*
 * Shows one inbound bill. It takes the bill id and date from the intent, posts the dealer's org id
 * and the bill id to the bill-detail endpoint, and fills the header fields and two goods lists
 * from the parsed reply. initView must run before initData because the request uses billid.
 * Tapping a received goods row opens SeeCodeActivity for that item. The error row appears only
 * when the reply reports errors, and it opens ExceptionCodeActivity for the bill.
 */
package com.zalrobex.warehouse.activity.instock;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.activity.ExceptionCodeActivity;
import com.zalrobex.warehouse.activity.SeeCodeActivity;
import com.zalrobex.warehouse.adapter.CompleteIntoAdapter;
import com.zalrobex.warehouse.adapter.order.OrderGoodsAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.IntoVoucherDetailsBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zalrobex.warehouse.view.MyListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

//入库单详情
public class InOrderDetailsActivity extends BaseNewActivity {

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
    private String billid;
    private String date;
    private Intent intent;
    /**
     * Held in a field so the item click listener can map a row position back to its goods entry;
     * it stays null until a successful reply is shown.
     */
    private List<IntoVoucherDetailsBean.DataBean.ReceivedListBean> receivedListBeen;

    @Override
    public int getLayoutId() {
        return R.layout.activity_in_order_details;
    }

    @Override
    protected void initView() {
        initSubtitleBar("入库单详情");
        // billid both drives the request and is shown as the order number; the date shown comes
        // only from the intent, not from the reply.
        billid = getIntent().getStringExtra("billid");
        date = getIntent().getStringExtra("date");

    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    private void getDataFromNet() {
        showDlg();
        String url = "https://warehouse.example/precision/app/dealerReceiving/billDetail";

        // Form POST carrying the stored user's org id as dealerid and this bill's id.
        OkHttpUtils.post()
                .url(url)
                .addParams("dealerid", SPUtils.getUser(this).getOrgid())
                .addParams("billid", billid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDlg();
                        Log.e("TAG", "InOrderDetailsActivity onError()" + e.getMessage());
                        Toast.makeText(InOrderDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is parsed and shown before the progress dialog is closed.
                        processData(response);
                        dismissDlg();
                    }
                });
    }

    private void processData(String response) {
        IntoVoucherDetailsBean intoVoucherDetailsBean = JSON.parseObject(response, IntoVoucherDetailsBean.class);
        // State "1" means success. Any other state, including a missing one, shows the server's
        // msg in a toast and leaves the fields unfilled.
        if ("1".equals(intoVoucherDetailsBean.getState())) {
            setView(intoVoucherDetailsBean.getData());
        } else {
            Log.e("TAG", "InOrderDetailsActivity processData()" + intoVoucherDetailsBean.getMsg());
            Toast.makeText(this, intoVoucherDetailsBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    @SuppressLint("SetTextI18n")
    private void setView(IntoVoucherDetailsBean.DataBean data) {
        tvOrderid.setText(billid);
        tvDate.setText(date);
        tvShipper.setText(data.getShipper());
        tvStatus.setText(data.getStatus());
        tvAssociateid.setText(data.getAssociateid());
        tvType.setText(data.getType());
        tvPattern.setText(data.getPattern());
        tvOperator.setText(data.getOperator());
        tvOrgan.setText(data.getOrgan());
        // Each count is shown after a fixed label; for example, a totalcount of 12 shows as
        // 应入库商品：12.
        tvTotalcount.setText("应入库商品：" + data.getTotalcount());
        List<IntoVoucherDetailsBean.DataBean.TotallistBean> totallistBeen = data.getTotallist();
        // Expected goods use the adapter's flag set to false; the received list below passes true.
        OrderGoodsAdapter adapter = new OrderGoodsAdapter(this, totallistBeen, false
        );
        lvTotalcount.setAdapter(adapter);

        tvReceivedcount.setText("已入库商品：" + data.getReceivedcount());
        receivedListBeen = data.getReceivedList();
        CompleteIntoAdapter adapter1 = new CompleteIntoAdapter(this, receivedListBeen, true);
        lvReceivedcount.setAdapter(adapter1);
        // Any haserror other than "0", null included, reveals the error row; nothing here hides it
        // again.
        if(!"0".equals(data.getHaserror()))
        rlHaserror.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {
        //已入库商品item监听
        lvReceivedcount.setOnItemClickListener((parent, view, position, id) -> {
            intent = new Intent(this, SeeCodeActivity.class);
            intent.putExtra("billId", billid);
            // position indexes receivedListBeen directly, so the list must hold the same items, in
            // the same order, as the adapter it was given to.
            intent.putExtra("goodsId", receivedListBeen.get(position).getGoodsid());
            intent.putExtra("goodsName", receivedListBeen.get(position).getName());
            intent.putExtra("goodsCount", receivedListBeen.get(position).getCount());
            startActivity(intent);
        });
    }


    @OnClick({R.id.title_left_img, R.id.rl_haserror})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_haserror:
                // Passes only the bill id; the exception screen works from that alone.
                intent = new Intent(this, ExceptionCodeActivity.class);
                intent.putExtra("billid", billid);
                startActivity(intent);
                break;
        }
    }
}
