/*
 * Shows a pull-to-refresh, paged list of orders of one fixed order type, filtered by a status from
 * the fragment arguments, and opens order details when a row is tapped. Unlike the neighbouring
 * lists, its request sends no user id, only type, page and status. initView connects the adapter
 * and the listener; initData and refresh gestures call getDataFromNet, which passes each response
 * to processData. The shared list, page and isLoadMore carry the paging state between calls.
 */
package com.zalrobex.warehouse.activity.instock.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.zalrobex.warehouse.activity.outstock.purchase.OutPurchaseOrderDetailsActivity;
import com.zalrobex.warehouse.adapter.outstock.purchase.OutPurchaseOrderAdapter;
import com.zalrobex.warehouse.base.BaseNewFragment;
import com.zalrobex.warehouse.bean.gjw.InPurchaseOrderBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 出库采购单
 */
public class OutPurchaseOrderFragment extends BaseNewFragment {

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    @BindView(R.id.lv_out_warehouse)
    ListView lvOutWarehouse;

    /**
     * Next page number. It starts at 1, is reset on refresh, and is incremented after a non-empty
     * page.
     */
    private int page = 1;
    /**
     * When true the callbacks end the load-more animation, otherwise the pull-down refresh.
     */
    private boolean isLoadMore = false;
    private OutPurchaseOrderAdapter outPurchaseOrderAdapter;
    /**
     * Posted as the ordertype parameter, choosing which orders the list holds.
     */
    private int ordertype = 2;    //采购单为2
    /**
     * Same instance the adapter displays; it is only cleared or appended, each time followed by
     * notifyDataSetChanged.
     */
    private List<InPurchaseOrderBean.DataBean> outWarehouseData = new ArrayList<>();
    private String status = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_out_purchase_order;
    }

    /**
     * Triggers the layout's refresh, so a host can reload from page 1 through onRefresh.
     */
    public void autoRefresh() {
        refresh.autoRefresh();
    }

    @Override
    protected void initView() {
        // The fragment must be created with an arguments Bundle; a null Bundle makes the next line
        // throw.
        final Bundle bundle = getArguments();
        bundle.getString("userType");
        status = bundle.getString("status");
        outPurchaseOrderAdapter = new OutPurchaseOrderAdapter(getActivity(), outWarehouseData);
        lvOutWarehouse.setAdapter(outPurchaseOrderAdapter);
        refresh.setMaterialRefreshListener(new MyMaterialRefreshListener());
    }

    @Override
    public void initData() {
        getDataFromNet();
    }

    private void getDataFromNet() {
        // The dialog shown here is closed in both the error and success paths.
        showDlg();
        OkHttpUtils.post()
                .url("https://scm.example/precision/m/orders/queryMyRecievedOrdersList")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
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
                        // The animation to end depends on the mode set by the refresh listener.
                        if (!isLoadMore) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishRefreshLoadMore();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Rows are applied before the dialog and the animation are closed.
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
            // Only state 1 counts as success; any other shows the server's msg and the empty view,
            // and keeps existing rows.
            if (1 == orderBean.getState()) {
                List<InPurchaseOrderBean.DataBean> data = orderBean.getData();
                // Example: a refresh that receives 20 rows leaves 20 rows and page 2. A following
                // empty page leaves page at 2, so the next load-more requests page 2 again.
                if (data != null && data.size() > 0) {
                    outWarehouseData.addAll(data);
                    outPurchaseOrderAdapter.notifyDataSetChanged();
                    llNoData.setVisibility(View.GONE);
                    page++;
                } else {
                    // An empty page ends both animations and leaves the empty view's visibility
                    // unchanged.
                    refresh.finishRefresh();
                    refresh.finishRefreshLoadMore();
                    outPurchaseOrderAdapter.notifyDataSetChanged();
                }
            } else {
                ToastUtils.showShort(orderBean.getMsg());
                llNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initListener() {
        // position indexes outWarehouseData, and the row's number is passed as "orderId" to the
        // details screen.
        lvOutWarehouse.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getActivity(), OutPurchaseOrderDetailsActivity.class);
            intent.putExtra("orderId", outWarehouseData.get(position).getNo());
            startActivity(intent);
        });
    }

    private class MyMaterialRefreshListener extends MaterialRefreshListener {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            // The list is cleared and page reset before the request, so the fresh page 1 starts
            // from an empty list.
            isLoadMore = false;
            outWarehouseData.clear();
            outPurchaseOrderAdapter.notifyDataSetChanged();
            page = 1;
            getDataFromNet();
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            // page is not touched, so the request loads the page after the last non-empty one.
            isLoadMore = true;
            getDataFromNet();
        }
    }

}
