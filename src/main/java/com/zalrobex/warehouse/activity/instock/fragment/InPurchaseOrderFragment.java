/*
 * Lists type-2 orders for the logged-in user's id, page by page, filtered by a status argument. A
 * tapped row opens the order details, and a button opens a QR code screen. initView reads
 * userType, orgId, status and orgType from the arguments and hands all of them except status to
 * the adapter. The refresh listener, the request callbacks and processData share page, isLoadMore
 * and inPurchaseOrderData. Refresh empties the list and restarts at page 1, and load-more appends
 * the next page.
 */
package com.zalrobex.warehouse.activity.instock.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.activity.ReceiveGoodsQRCodeActivity;
import com.zalrobex.warehouse.activity.instock.purchase.PurchaseOrderDetailsActivity;
import com.zalrobex.warehouse.adapter.instock.purchase.InPurchaseOrderAdapter;
import com.zalrobex.warehouse.base.BaseNewFragment;
import com.zalrobex.warehouse.bean.gjw.InPurchaseOrderBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class InPurchaseOrderFragment extends BaseNewFragment {
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.lv_purchase)
    ListView lvPurchase;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    @BindView(R.id.btn_look)
    Button btnLook;

    /**
     * userType, orgId and orgType are read once in initView and used only to build the adapter.
     */
    private String userType;
    private String orgId;
    private int orgType;

    /**
     * Increases by one after each reply that has rows. An empty reply leaves it unchanged, so the
     * same page is fetched again.
     */
    private int page = 1;
    /**
     * Picks which spinner is stopped after a reply or an error. The first load from initData runs
     * as a refresh.
     */
    private boolean isLoadMore = false;
    /**
     * Sent unchanged as the "status" field, and may be null.
     */
    private String status = null;
    private List<InPurchaseOrderBean.DataBean> inPurchaseOrderData = new ArrayList<>();
    private InPurchaseOrderAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_in_purchase_order;
    }

    public void autoRefresh() {
        refresh.autoRefresh();
    }

    @Override
    protected void initView() {
        // The arguments bundle is required, because getString is called on it without a null
        // check.
        Bundle bundle = getArguments();
        userType = bundle.getString("userType");
        orgId = bundle.getString("orgId");
        status = bundle.getString("status");
        // getInt returns 0 when "orgType" is absent.
        orgType = bundle.getInt("orgType");
        // The adapter shares inPurchaseOrderData, so appending to it and calling
        // notifyDataSetChanged refreshes the rows. The fixed label string is passed to the adapter
        // as given.
        adapter = new InPurchaseOrderAdapter(getActivity(), inPurchaseOrderData, userType, "采购入库", orgType, orgId);
        lvPurchase.setAdapter(adapter);
        refresh.setMaterialRefreshListener(new MyMaterialRefreshListener());
    }

    @Override
    public void initData() {
        getDataFromNet();
    }

    private void getDataFromNet() {

        OkHttpUtils
                .post()
                .url("https://scm.example/precision/m/orders/queryMySendedOrdersList")
                .addParams("buyerUserId", SPUtils.getUser(getActivity()).getId())
                .addParams("ordertype", "2")
                .addParams("page", "" + page)
                .addParams("status", status)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // No message is shown to the user. The spinner is only stopped, so the old
                        // rows stay and page is unchanged for a retry.
                        Log.e("TAG", "InPurchaseOrderActivity onError()" + e.getMessage());
                        if (!isLoadMore) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishRefreshLoadMore();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // processData runs first, so the rows change before the loading indicator
                        // ends.
                        processData(response);
                        if (!isLoadMore) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishRefreshLoadMore();
                        }
                    }
                });
    }

    /**
     * A null reply or a state other than 1 shows the placeholder, and the second case also toasts
     * the server message. A state-1 reply with rows appends them, hides the placeholder and
     * advances page. One with no rows only stops both spinners.
     */
    private void processData(String response) {
        if (response == null) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            InPurchaseOrderBean inDetailBean = JSON.parseObject(response, InPurchaseOrderBean.class);
            if (1 == inDetailBean.getState()) {
                if (inDetailBean.getData() != null && inDetailBean.getData().size() > 0) {
                    inPurchaseOrderData.addAll(inDetailBean.getData());

                    adapter.notifyDataSetChanged();
                    llNoData.setVisibility(View.GONE);

                    page++;
                } else {
                    refresh.finishRefresh();
                    refresh.finishRefreshLoadMore();

                    // The adapter is notified even when nothing was added. This matters after a
                    // refresh, because the list was emptied just before.
                    adapter.notifyDataSetChanged();
                }
            } else {
                ToastUtils.showShort(inDetailBean.getMsg());
                llNoData.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    protected void initListener() {
        btnLook.setOnClickListener(v -> {
            // The button opens the QR code screen without passing any order data.
            ActivityUtils.startActivity(ReceiveGoodsQRCodeActivity.class);
        });
        lvPurchase.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getActivity(), PurchaseOrderDetailsActivity.class);
            // The tapped position indexes the same list the adapter shows. Its order number is
            // sent under "orderId".
            intent.putExtra("orderId", inPurchaseOrderData.get(position).getNo());
            startActivity(intent);
        });
    }

    private class MyMaterialRefreshListener extends MaterialRefreshListener {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            isLoadMore = false;
            // Clearing and notifying come before the request. Otherwise the new page-1 rows would
            // be appended after the old ones.
            inPurchaseOrderData.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getDataFromNet();
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            // The list and page stay as they are, so the reply lands after the rows already shown.
            isLoadMore = true;
            getDataFromNet();
        }
    }
}
