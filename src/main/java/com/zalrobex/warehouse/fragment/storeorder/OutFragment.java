/*
 * Shows a paged list of a store's outgoing bills from the storeSale billList endpoint, in the same
 * layout as the incoming list. initView reads storeId and goFlag and attaches an adapter to
 * storeOutOrderManagerData, and initData fetches page 1. Each successful non-empty reply is
 * appended and advances page. Pull-to-refresh clears the list and restarts at page 1, while
 * load-more requests the current page. Tapping a row opens SubStoreOutOrderDetailsActivity with
 * only that bill's id.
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
import com.zalrobex.warehouse.activity.SubStoreOutOrderDetailsActivity;
import com.zalrobex.warehouse.adapter.StoreOutOrderAdapter;
import com.zalrobex.warehouse.base.BaseNewFragment;
import com.zalrobex.warehouse.bean.gjw.StoreOutOrderManagerBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class OutFragment extends BaseNewFragment {
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    @BindView(R.id.lv_intoorout)
    ListView lvIntoorout;


    private int storeId;
    /**
     * A value of 1 makes requests filter by the logged-in user's organisation, and any other value
     * sends an empty dealerid.
     */
    private int goFlag;
    //出货单适配器
    private StoreOutOrderAdapter storeOutOrderAdapter;
    private Intent intent;
    /**
     * Next page to request, counted from 1. It grows by one per non-empty reply.
     */
    private int page = 1;
    /**
     * Chooses which animation the network callbacks end.
     */
    private boolean isLoadMore = false;
    private List<StoreOutOrderManagerBean.DataBean> storeOutOrderManagerData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_out;
    }


    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        // Missing arguments or missing keys give 0.
        storeId = bundle != null ? bundle.getInt("storeId") : 0;
        goFlag = bundle != null ? bundle.getInt("goFlag") : 0;
        storeOutOrderAdapter = new StoreOutOrderAdapter(context, storeOutOrderManagerData);
        lvIntoorout.setAdapter(storeOutOrderAdapter);
        refresh.setMaterialRefreshListener(new MyMaterialRefreshListener());
    }


    @Override
    public void initData() {
        getData();
    }


    private void getData() {
        // Local, so the organisation id is looked up again on every request rather than kept
        // between calls.
        String dealerid = "";
        if (goFlag == 1) {
            dealerid = SPUtils.getUser(context).getOrgid();
        }
        showDlg();
        //传参：storeId，dealerid，pageindex
        OkHttpUtils.post().url("https://scm.example/precision/app/storeSale/billList")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("dealerid", dealerid)
                .addParams("storeid", storeId + "")
                .addParams("pageindex", page + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TAG", "StoreOrderManagerActivity onError()" + e.getMessage());
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                dismissDlg();

                // A failed request leaves rows and page unchanged.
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
                analyzeData(response);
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
     * Only a state of "1" with rows changes the list. A null response or another state shows the
     * no-data view without clearing rows already shown.
     */
    private void analyzeData(String response) {
        if (response == null) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            StoreOutOrderManagerBean storeOutOrderManagerBean = JSON.parseObject(response, StoreOutOrderManagerBean.class);
            if ("1".equals(storeOutOrderManagerBean.getState())) {
                if (storeOutOrderManagerBean.getData() != null && storeOutOrderManagerBean.getData().size() > 0) {
                    llNoData.setVisibility(View.GONE);
                    storeOutOrderManagerData.addAll(storeOutOrderManagerBean.getData());
                    storeOutOrderAdapter.notifyDataSetChanged();
                    // Example: page 1 loads rows and page becomes 2. If page 2 is then empty, page
                    // stays 2 and the next load-more asks for 2 again.
                    page++;
                }else {
                    // Ends both animations because an empty page may answer either a refresh or a
                    // load-more.
                    refresh.finishRefresh();
                    refresh.finishRefreshLoadMore();
                    storeOutOrderAdapter.notifyDataSetChanged();
                }

            } else {
                ToastUtils.showShort(storeOutOrderManagerBean.getMsg());
                llNoData.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    protected void initListener() {
        // position maps straight into storeOutOrderManagerData, which the adapter displays.
        lvIntoorout.setOnItemClickListener((parent, view, position, id) -> {
            intent = new Intent(context, SubStoreOutOrderDetailsActivity.class);
            intent.putExtra("billId", storeOutOrderManagerData.get(position).getBillid());
            startActivity(intent);
        });
    }


    private class MyMaterialRefreshListener extends MaterialRefreshListener {
        @Override
        public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
            // Reset before fetching, so the reply fills an empty list starting at page 1.
            isLoadMore = false;
            page = 1;
            storeOutOrderManagerData.clear();
            storeOutOrderAdapter.notifyDataSetChanged();
            getData();
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            // Set before getData, so the reply's callback ends the load-more animation.
            isLoadMore = true;
            getData();
        }

    }

}
