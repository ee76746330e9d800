/*
 * Shows a paged list of type-7 orders for the logged-in user's organization, filtered by a status
 * taken from the fragment arguments, and opens a detail screen when a row is tapped. initView
 * reads the status and installs the adapter and refresh listener. initData and both refresh
 * callbacks go through getDataFromNet, which posts the current page and hands the reply to
 * processData. The fields page, isLoadMore and exchangeGoodsData are shared by the listener, the
 * request callbacks and processData. A pull refresh resets the page and the list, while load-more
 * keeps both, so the next page's rows are appended.
 */
package com.zalrobex.warehouse.activity.instock.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.activity.instock.purchase.ExchangeGoodsDetailsActivity;
import com.zalrobex.warehouse.adapter.instock.purchase.ExchangeGoodsAdapter;
import com.zalrobex.warehouse.base.BaseNewFragment;
import com.zalrobex.warehouse.bean.gjw.InPurchaseOrderBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ExchangeGoodsFragment extends BaseNewFragment {
    @BindView(R.id.lv_exchangegoods)
    ListView lvExchangegoods;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Next page to request. It advances only after a reply that has rows: after pages 1 and 2 each
     * return rows it is 3, and an empty reply leaves it unchanged, so the same page is asked for
     * again.
     */
    private int page = 1;
    /**
     * Chooses which spinner the callbacks stop. The first request from initData runs with false,
     * so it ends through finishRefresh.
     */
    private boolean isLoadMore = false;

    private List<InPurchaseOrderBean.DataBean> exchangeGoodsData = new ArrayList<>();
    private ExchangeGoodsAdapter exchangeGoodsAdapter;
    /**
     * Sent unchanged as the "status" parameter. It stays null if the arguments lack that key.
     */
    private String status = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_goods;
    }

    public void autoRefresh() {
        refresh.autoRefresh();
    }

    @Override
    protected void initView() {
        // Arguments must be set before this runs, because getString is called on the bundle
        // without a null check.
        Bundle bundle = getArguments();
        status = bundle.getString("status");

        // The adapter holds the same list that processData appends to, so notifyDataSetChanged
        // alone is enough to show new rows.
        exchangeGoodsAdapter = new ExchangeGoodsAdapter(getActivity(), exchangeGoodsData);
        lvExchangegoods.setAdapter(exchangeGoodsAdapter);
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
                .addParams("buyerUserId", SPUtils.getUser(getActivity()).getOrgid())
                .addParams("ordertype", "7")
                .addParams("page", "" + page)
                .addParams("status", status)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Neither page nor the list changes on failure, so the next load-more
                        // retries the same page.
                        Log.e("TAG", "SalesReturnActivity onError()" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        if (!isLoadMore) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishRefreshLoadMore();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // processData runs before the spinner is stopped, so the rows are in place
                        // when the loading indicator goes away.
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
     * A null reply shows the placeholder and keeps the existing rows. A reply whose state is not 1
     * shows the server message and the placeholder.
     */
    private void processData(String response) {
        if (response == null) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            InPurchaseOrderBean inDetailBean = JSON.parseObject(response, InPurchaseOrderBean.class);
            if (1 == inDetailBean.getState()) {
                // The placeholder is hidden for every state-1 reply, including one with no rows. A
                // pull refresh that returns zero rows therefore leaves both the list and the
                // placeholder empty.
                llNoData.setVisibility(View.GONE);
                if (inDetailBean.getData() != null && inDetailBean.getData().size() > 0) {
                    exchangeGoodsData.addAll(inDetailBean.getData());

                    exchangeGoodsAdapter.notifyDataSetChanged();

                    page++;
                } else {
                    // An empty page stops both spinners, whichever mode started the request.
                    refresh.finishRefresh();
                    refresh.finishRefreshLoadMore();

                    exchangeGoodsAdapter.notifyDataSetChanged();
                }
            } else {
                ToastUtils.showShort(inDetailBean.getMsg());
                llNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initListener() {
        lvExchangegoods.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getActivity(), ExchangeGoodsDetailsActivity.class);
            // The tap position indexes the backing list directly. The order number is passed under
            // the extra key "num".
            intent.putExtra("num", exchangeGoodsData.get(position).getNo());
            startActivity(intent);
        });
    }

    private class MyMaterialRefreshListener extends MaterialRefreshListener {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            isLoadMore = false;
            page = 1;
            // The list is cleared and the adapter notified before the request, so old rows
            // disappear at once and the reply starts at page 1.
            exchangeGoodsData.clear();
            exchangeGoodsAdapter.notifyDataSetChanged();
            getDataFromNet();
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            // page and the list are left as they are, so the reply is appended after the current
            // rows.
            isLoadMore = true;
            getDataFromNet();
        }
    }
}
