/*
 * Shows a paged list of a store's incoming bills, fetched from the storeReceiving billList
 * endpoint. initView reads storeId and goFlag from the arguments and attaches an adapter to
 * storeOrderManagerData, the list that every successful fetch appends to. initData then loads the
 * first page. Pull-to-refresh clears that list and resets page to 1, while load-more reuses the
 * current page. isLoadMore tells the network callbacks which animation to end, and tapping a row
 * opens SubStoreInOrderDetailsActivity for that bill.
 */
package com.zalrobex.warehouse.fragment.storeorder;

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
import com.zalrobex.warehouse.activity.SubStoreInOrderDetailsActivity;
import com.zalrobex.warehouse.adapter.StoreOrderAdapter;
import com.zalrobex.warehouse.base.BaseNewFragment;
import com.zalrobex.warehouse.bean.gjw.StoreOrderManagerBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Description:门店订单进货单实现类
 */
public class IntoFragment extends BaseNewFragment {

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.lv_intoorout)
    ListView lvIntoorout;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;


    private Bundle bundle;
    private int storeId;
    private Intent intent;
    //进货单适配器
    private StoreOrderAdapter storeOrderAdapter;
    private int goFlag;//标识 { 1:按登录用户机构查询 }
    /**
     * Set by the refresh listener, it decides whether the callbacks end the refresh or the
     * load-more animation.
     */
    private boolean isLoadMore = false;
    /**
     * Next page to request, counted from 1. It advances only after a page with rows arrives.
     */
    private int page = 1;
    /**
     * Sent as receivingtype with every request, and nothing in this class changes it from 0.
     */
    private int receivingtype = 0;
    //门店订单实体类封装
    private List<StoreOrderManagerBean.DataBean> storeOrderManagerData = new ArrayList<>();
    /**
     * Filled from the stored user's organisation id when goFlag is 1, and also passed to the
     * details screen. Otherwise it stays empty.
     */
    String dealerId = "";


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_out;
    }


    @Override
    protected void initView() {
        bundle = getArguments();
        // Bundle.getInt gives 0 for a missing key, so absent arguments and absent keys both leave
        // storeId and goFlag at 0.
        storeId = bundle != null ? bundle.getInt("storeId") : 0;
        goFlag = bundle != null ? bundle.getInt("goFlag") : 0;
        // The adapter shares storeOrderManagerData, so changes to that list appear after
        // notifyDataSetChanged.
        storeOrderAdapter = new StoreOrderAdapter(context, storeOrderManagerData);
        lvIntoorout.setAdapter(storeOrderAdapter);

        refresh.setMaterialRefreshListener(new MyMaterialRefreshListener());
    }

    @Override
    public void initData() {
        getDataFromNet();
    }


    private void getDataFromNet() {
        if (goFlag == 1) {
            dealerId = SPUtils.getUser(context).getOrgid();
        }
        showDlg();
        //传参：dealerid，storeId，pageindex，receivingtype= 0
        OkHttpUtils.post().url("https://scm.example/precision/app/storeReceiving/billList")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("dealerid", dealerId)
                .addParams("storeid", storeId+"")
                .addParams("pageindex", page + "")
                .addParams("receivingtype", receivingtype+"")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TAG", "StoreOrderManagerActivity onError()" + e.getMessage());
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                dismissDlg();

                // A network failure leaves the list and page untouched, and only the matching
                // animation is stopped.
                if (!isLoadMore) {
                    //完成刷新
                    refresh.finishRefresh();
                } else {
                    //完成加载更多
                    refresh.finishRefreshLoadMore();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                processData(response);
                dismissDlg();

                if (!isLoadMore) {
                    //完成刷新
                    refresh.finishRefresh();
                } else {
                    //完成加载更多
                    refresh.finishRefreshLoadMore();
                }
            }

        });
    }

    /**
     * Turns a reply into list rows. A null response or a state other than "1" shows the no-data
     * view, and the state case also toasts the server's msg.
     */
    private void processData(String response) {
        if (response == null) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            StoreOrderManagerBean storeOrderManagerBean = JSON.parseObject(response, StoreOrderManagerBean.class);
            if ("1".equals(storeOrderManagerBean.getState())) {
                if (storeOrderManagerBean.getData() != null && storeOrderManagerBean.getData().size() > 0) {
                    storeOrderManagerData.addAll(storeOrderManagerBean.getData());
                    storeOrderAdapter.notifyDataSetChanged();
                    llNoData.setVisibility(View.GONE);
                    // Example: after the first page loads, page goes from 1 to 2, so the next
                    // load-more asks for pageindex 2.
                    page++;
                } else {
                    // An empty page ends both animations and leaves page as it is, so a later
                    // load-more asks for the same page again. The no-data view keeps its current
                    // visibility.
                    refresh.finishRefresh();
                    refresh.finishRefreshLoadMore();
                    storeOrderAdapter.notifyDataSetChanged();
                }

            } else {
                // On a failed state, the rows already shown stay in the list.
                ToastUtils.showShort(storeOrderManagerBean.getMsg());
                llNoData.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    protected void initListener() {
        // position indexes storeOrderManagerData directly, the same list the adapter shows.
        lvIntoorout.setOnItemClickListener((parent, view, position, id) -> {
            intent = new Intent(context, SubStoreInOrderDetailsActivity.class);
            intent.putExtra("storeId", storeId);
            intent.putExtra("dealerid", dealerId);
            intent.putExtra("billId", storeOrderManagerData.get(position).getBillid());
            startActivity(intent);
        });
    }


    private class MyMaterialRefreshListener extends MaterialRefreshListener {

        @Override
        public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
            // Order matters: the flag and page are reset and the list cleared before the fetch, so
            // the reply replaces the old rows instead of being appended after them.
            isLoadMore = false;
            page = 1;
            storeOrderManagerData.clear();
            storeOrderAdapter.notifyDataSetChanged();
            getDataFromNet();
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            // Requests the current page, which processData advanced after the last non-empty
            // reply.
            super.onRefreshLoadMore(materialRefreshLayout);
            isLoadMore = true;
            getDataFromNet();
        }
    }

}
