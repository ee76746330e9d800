/*
 * Lists type-3 orders sent for the logged-in user's id, page by page, filtered by the "status"
 * fragment argument, and opens AdjustOrderDetailsActivity for a tapped row. The pull-refresh and
 * load-more callbacks share page, isLoadMore and inAdjustOrderData with the request callbacks.
 * getDataFromNet posts the current page, and processData appends the returned rows and advances
 * page. A refresh clears the list and restarts at page 1, while load-more keeps the list so new
 * rows are added at its end.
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
import com.zalrobex.warehouse.activity.instock.adjust.AdjustOrderDetailsActivity;
import com.zalrobex.warehouse.adapter.instock.adjust.InAdjustOrderAdapter;
import com.zalrobex.warehouse.base.BaseNewFragment;
import com.zalrobex.warehouse.bean.gjw.InPurchaseOrderBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class InAdjustOrderFragment extends BaseNewFragment {
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.lv_purchase)
    ListView lvPurchase;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;

    /**
     * Advanced only when a reply carries rows, so an empty page is requested again on the next
     * load-more. Refresh puts it back to 1.
     */
    private int page = 1;
    /**
     * Set by the listener before each request so that both callbacks end the matching spinner
     * animation. initData's request counts as a refresh.
     */
    private boolean isLoadMore = false;
    private List<InPurchaseOrderBean.DataBean> inAdjustOrderData = new ArrayList<>();
    private InAdjustOrderAdapter adapter;
    /**
     * Passed through as the "status" form field, even when it is null.
     */
    private String status = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_in_purchase_order;
    }

    public void autoRefresh() {
        refresh.autoRefresh();
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        // Throws if the fragment was created without arguments.
        status = bundle.getString("status");
        adapter = new InAdjustOrderAdapter(getActivity(), inAdjustOrderData);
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
                .addParams("ordertype", "3")
                .addParams("page", "" + page)
                .addParams("status", status)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "InAdjustOrderActivity onError()" + e.getMessage());
                        // Only a toast is shown. The rows already loaded and page are kept, so a
                        // retry asks for the same page.
                        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        if (!isLoadMore) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishRefreshLoadMore();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is parsed before the spinner stops, so the list is updated
                        // while the indicator is still showing.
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
     * The placeholder is hidden only when rows arrive. It is shown for a null reply or a state
     * other than 1, where the server's message is also toasted. An empty state-1 page leaves the
     * placeholder as it was and stops both spinners.
     */
    private void processData(String response) {
        if (response == null) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            InPurchaseOrderBean inDetailBean = JSON.parseObject(response, InPurchaseOrderBean.class);
            if (1 == inDetailBean.getState()) {
                // A missing or empty data array means no more rows. page is not advanced in that
                // case, so repeating load-more requests the same page.
                if (inDetailBean.getData() != null && inDetailBean.getData().size() > 0) {
                    inAdjustOrderData.addAll(inDetailBean.getData());
                    llNoData.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                    page++;
                } else {
                    refresh.finishRefresh();
                    refresh.finishRefreshLoadMore();
                    adapter.notifyDataSetChanged();
                }
            } else {
                llNoData.setVisibility(View.VISIBLE);
                ToastUtils.showShort(inDetailBean.getMsg());
            }
        }
    }

    @Override
    protected void initListener() {
        lvPurchase.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getActivity(), AdjustOrderDetailsActivity.class);
            // The list position maps straight onto the adapter's list. The order number goes out
            // under "dh_num".
            intent.putExtra("dh_num", inAdjustOrderData.get(position).getNo());
            startActivity(intent);
        });
    }


    private class MyMaterialRefreshListener extends MaterialRefreshListener {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            isLoadMore = false;
            page = 1;
            // Clearing happens before the request, so a slow reply never mixes with rows from the
            // previous list.
            inAdjustOrderData.clear();
            adapter.notifyDataSetChanged();
            getDataFromNet();
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            // Appending mode: page keeps the value left by the last non-empty reply.
            isLoadMore = true;
            getDataFromNet();
        }
    }
}
