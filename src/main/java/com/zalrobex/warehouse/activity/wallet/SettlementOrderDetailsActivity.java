/*
 * Shows one settlement statement: its header fields and a paged list of entries. Each fetch posts
 * the user id, the order id from the launching intent and a page index. Pull-to-refresh resets to
 * page 1 and rebuilds the list, while pull-up asks for the next page and appends it to the list
 * the adapter already holds. page and isLoadMore are shared between the refresh listener and the
 * request callbacks. They decide which indicator to stop, whether to rebuild or append, and
 * whether to roll the page back on failure.
 */
package com.zalrobex.warehouse.activity.wallet;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.adapter.wallet.IntegralAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.base.MyApp;
import com.zalrobex.warehouse.bean.gjw.SettlementOrderDetailsBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zalrobex.warehouse.view.MyListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 结算单明细
 */
public class SettlementOrderDetailsActivity extends BaseNewActivity {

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
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_orderid)
    TextView tvOrderid;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_sltperson)
    TextView tvSltperson;
    @BindView(R.id.tv_sltrole)
    TextView tvSltrole;
    @BindView(R.id.tv_sltobj)
    TextView tvSltobj;
    @BindView(R.id.tv_sltobjrole)
    TextView tvSltobjrole;
    @BindView(R.id.lv_settlement_details)
    MyListView lvSettlementDetails;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;

    /**
     * Read from the intent's "orderId" extra and sent with every page request.
     */
    private String orderId;
    /**
     * Page index starting at 1, sent as its decimal string, so page 3 becomes "3".
     */
    private int page = 1;
    /**
     * The initial load from initData runs with the default false and is handled as a refresh.
     */
    private boolean isLoadMore = false;
    /**
     * The same list instance the adapter displays. Load-more appends into it and then notifies the
     * adapter.
     */
    private List<SettlementOrderDetailsBean.DataBean.ListBean> list;
    private IntegralAdapter integralAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settlement_order_details;
    }

    @Override
    protected void initView() {
        titleCenterTxt.setText("结算单明细");
        orderId = getIntent().getStringExtra("orderId");
        refresh.setMaterialRefreshListener(new MyMaterialRefreshListener());
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    private void getDataFromNet() {
        showDlg();
        OkHttpUtils.post()
                .url("https://scm.warehouse.example/precision/app/integral/wallet/sltorderdetails")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("dealerid", SPUtils.getUser(this).getId())
                .addParams("orderid", orderId)
                .addParams("pageindex", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(MyApp.context, e.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.e("TAG", "FlowOrderDetailsActivity onError()" + e.getMessage());
                        dismissDlg();
                        // Only a failed load-more rolls back. For example, page 2 failing returns
                        // page to 1, so the next pull-up asks for page 2 again.
                        if (!isLoadMore) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishRefreshLoadMore();
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The matching indicator is stopped before parsing, so it stops whatever
                        // the body contains.
                        if (!isLoadMore) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishRefreshLoadMore();
                        }
                        processData(response);
                        dismissDlg();
                    }
                });
    }

    private void processData(String response) {

        // A null body shows the empty view and leaves the header and any existing entries as they
        // were.
        if (response == null) {
            llNoData.setVisibility(View.VISIBLE);
            return;
        }
        SettlementOrderDetailsBean settlementOrderDetailsBean = JSON.parseObject(response, SettlementOrderDetailsBean.class);
        // A refresh rebuilds from this reply. A load-more only appends to what is already held.
        if (!isLoadMore) {
            if ("1".equals(settlementOrderDetailsBean.getState())) {
                setView(settlementOrderDetailsBean.getData());
                // Replacing the reference drops any pages appended earlier, and the new list gets
                // its own adapter below.
                list = settlementOrderDetailsBean.getData().getList();
                if (list != null && list.size() > 0) {
                    integralAdapter = new IntegralAdapter(SettlementOrderDetailsActivity.this, list);
                    lvSettlementDetails.setAdapter(integralAdapter);
                    llNoData.setVisibility(View.GONE);
                } else {
                    // The empty view is shown here and hidden again by a later refresh that
                    // returns entries.
                    llNoData.setVisibility(View.VISIBLE);
                }
            } else {
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            // Load-more does not check the state field. If no first page with entries was kept,
            // the new entries are not stored.
            List<SettlementOrderDetailsBean.DataBean.ListBean> listBeans = settlementOrderDetailsBean.getData().getList();
            if (listBeans != null && list != null) {
                list.addAll(listBeans);
            }
            // the adapter only exists once a first page with entries was shown
            if (integralAdapter != null) {
                integralAdapter.notifyDataSetChanged();
            }
        }
    }

    private void setView(SettlementOrderDetailsBean.DataBean data) {
        tvTitle.setText(data.getTitle());
        // This shows the statement's own state from the data, not the response state checked by
        // the caller.
        tvStatus.setText(data.getState());
        tvOrderid.setText(data.getFlowno());
        tvDate.setText(data.getSltdate());

        // Each party line is a fixed label with the server value appended after the colon.
        tvSltperson.setText("结算人：" + data.getSltperson());
        tvSltrole.setText("结算角色：" + data.getSltrole());
        tvSltobj.setText("结算对象：" + data.getSltobj());
        tvSltobjrole.setText("结算对象角色：" + data.getSltobjrole());

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.title_left_img)
    public void onViewClicked() {
        finish();
    }

    /**
     * 下拉刷新，上拉加载
     */
    private class MyMaterialRefreshListener extends MaterialRefreshListener {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            // Both fields are set before the request because the callbacks read them to choose
            // between rebuilding and appending.
            isLoadMore = false;
            page = 1;
            getDataFromNet();
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            // page is advanced before the request; a failed load-more rolls it back.
            super.onRefreshLoadMore(materialRefreshLayout);
            isLoadMore = true;
            page++;
            getDataFromNet();
        }
    }
}
