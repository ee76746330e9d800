/*
 * Shows a pull-to-refresh, paged list of orders of one fixed order type, filtered by a status
 * taken from the fragment arguments, and opens a details screen when a row is tapped. initView
 * attaches the adapter to the shared list and installs the refresh listener. initData, or a
 * refresh gesture, calls getDataFromNet, which posts the current page and passes the response to
 * processData. The list, page and isLoadMore together form the paging state: onRefresh resets it
 * and onRefreshLoadMore continues from it.
 */
package com.zalrobex.warehouse.activity.instock.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.activity.outstock.adjust.OutAdjustOrderDetailsActivity;
import com.zalrobex.warehouse.adapter.outstock.adjust.OutAdjustOrderAdapter;
import com.zalrobex.warehouse.base.BaseNewFragment;
import com.zalrobex.warehouse.bean.gjw.InPurchaseOrderBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 出库调整单
 */
public class OutAdjustOrderFragment extends BaseNewFragment {

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.lv_out_warehouse)
    ListView lvOutWarehouse;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;

    /**
     * Tells both request callbacks which animation to end: false for a pull-down refresh, true for
     * a load-more.
     */
    private boolean isLoadMore = false;
    /**
     * Next page to request. It starts at 1, is reset to 1 on refresh, and is incremented only
     * after a non-empty page is appended.
     */
    private int page = 1;
    private OutAdjustOrderAdapter adapter;
    /**
     * Sent as the ordertype request parameter, so it decides which kind of order this list holds.
     */
    private int ordertype = 3;   //调拨单为3
    /**
     * The adapter receives this same list by reference, so it is cleared and appended in place,
     * and every change is followed by notifyDataSetChanged.
     */
    private List<InPurchaseOrderBean.DataBean> outWarehouseData = new ArrayList<>();
    private String status = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_out_purchase_order;
    }

    /**
     * Lets the host start the layout's refresh, which goes through onRefresh and so resets paging.
     */
    public void autoRefresh() {
        refresh.autoRefresh();
    }

    @Override
    protected void initView() {
        // The fragment must be created with an arguments Bundle; without one getArguments returns
        // null and this line throws.
        status = getArguments().getString("status");
        adapter = new OutAdjustOrderAdapter(getActivity(), outWarehouseData);
        lvOutWarehouse.setAdapter(adapter);
        refresh.setMaterialRefreshListener(new MyMaterialRefreshListener());
    }

    @Override
    public void initData() {
        // The first load runs with page 1 and isLoadMore false, so a failure ends the pull-down
        // animation.
        getDataFromNet();
    }

    private void getDataFromNet() {
        // The dialog shown here is dismissed in both callbacks, whether the request fails or
        // succeeds.
        showDlg();
        // Posts the stored user's id, the order type, the page number and the status as form
        // parameters.
        OkHttpUtils.post()
                .url("https://scm.example/precision/m/orders/queryMyRecievedOrdersList")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("buyerUserId", SPUtils.getUser(getActivity()).getId())
                .addParams("ordertype", ordertype + "")
                .addParams("page", page + "")
                .addParams("status", status)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "InPurchaseOrderActivity onError()" + e.getMessage());
                        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        dismissDlg();
                        // The finish call must match how the request was started, or the refresh
                        // or load-more animation keeps running.
                        if (!isLoadMore) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishRefreshLoadMore();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The rows are applied before the dialog is dismissed and the animation
                        // ended.
                        processData(response);
                        dismissDlg();
                        if (!isLoadMore) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishRefreshLoadMore();
                        }
                    }
                });
    }

    private void processData(String json) {
        if (json == null) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            InPurchaseOrderBean orderBean = JSON.parseObject(json, InPurchaseOrderBean.class);
            // A state of 1 is the only success case. Any other state shows the server's msg and
            // the empty view, and keeps the current rows.
            if (1 == orderBean.getState()) {
                List<InPurchaseOrderBean.DataBean> data = orderBean.getData();
                // Example: page 1 returns 10 rows, so the list holds 10 and page becomes 2, and
                // the next load-more asks for page 2. An empty page leaves page unchanged, so a
                // later load-more asks for the same page again.
                if (data != null && data.size() > 0) {
                    outWarehouseData.addAll(data);
                    adapter.notifyDataSetChanged();
                    llNoData.setVisibility(View.GONE);
                    page++;
                } else {
                    // Both animations are ended whatever the mode. The empty view keeps whatever
                    // visibility it already had.
                    refresh.finishRefresh();
                    refresh.finishRefreshLoadMore();
                    adapter.notifyDataSetChanged();
                }
            } else {
                ToastUtils.showShort(orderBean.getMsg());
                llNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initListener() {
        // position indexes outWarehouseData directly, so the list must stay in step with what the
        // adapter shows.
        lvOutWarehouse.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getActivity(), OutAdjustOrderDetailsActivity.class);
            intent.putExtra("orderId", outWarehouseData.get(position).getNo());
            startActivity(intent);
        });
    }

    private class MyMaterialRefreshListener extends MaterialRefreshListener {

        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            // Resets the paging state and clears the rows before the request, so stale rows
            // disappear at once and page 1 is appended to an empty list.
            isLoadMore = false;
            page = 1;
            outWarehouseData.clear();
            adapter.notifyDataSetChanged();
            getDataFromNet();
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            // page is left as it is, so this request fetches the page after the last non-empty
            // one.
            isLoadMore = true;
            getDataFromNet();
        }
    }

}
