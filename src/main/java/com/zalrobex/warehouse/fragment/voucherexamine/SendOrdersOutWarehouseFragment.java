/*
 * Lists out-warehouse vouchers with delivery type 3 for the organisation id read through SPUtils,
 * one page per request. Refresh and load-more gestures both call getDataFromNet, and processData
 * adds each reply's rows to outVoucherCheckData and moves page forward. isLoadMore, set by
 * whichever gesture ran last, selects the indicator the callback closes. A tapped row opens
 * OutOrderDetailsActivity with its billid, date and the delivery type, and resuming the fragment
 * reloads from the first page.
 */
package com.zalrobex.warehouse.fragment.voucherexamine;

import android.content.Intent;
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
import com.zalrobex.warehouse.activity.outstock.OutOrderDetailsActivity;
import com.zalrobex.warehouse.adapter.OutVoucherAdapter;
import com.zalrobex.warehouse.base.BaseNewFragment;
import com.zalrobex.warehouse.bean.gjw.OutVoucherCheckBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @ClassName SendOrdersOutWarehouseFragment
 * @Description 送单出库的fragment
 */
public class SendOrdersOutWarehouseFragment extends BaseNewFragment {

    // 显示没有数据时的提示
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    // 显示出库信息的ListView
    @BindView(R.id.lv_outindent)
    ListView lvOutindent;
    // 刷新控件
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    // 定义是否为加载更多的标识，false对应刷新，true对应加载更多
    private boolean isLoadMore = false;
    // 出库单据的适配器
    private OutVoucherAdapter outVoucherAdapter;
    // 分页的页码
    private int page = 1;
    // 出库订单的类型
    private int deliverytype = 3;
    /**
     * All rows fetched since the last refresh, in page order; ListView positions index into this
     * list.
     */
    private List<OutVoucherCheckBean.DataBean> outVoucherCheckData = new ArrayList<>();
    /**
     * Reused for each row tap and replaced every time.
     */
    private Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_purchase_into_warehouse;
    }

    @Override
    protected void initView() {
        // The adapter holds this same list object, so every change to it is followed by
        // notifyDataSetChanged.
        outVoucherAdapter = new OutVoucherAdapter(context, outVoucherCheckData);
        lvOutindent.setAdapter(outVoucherAdapter);
        refresh.setMaterialRefreshListener(new SendOrdersOutWarehouseFragment.MyMaterialRefreshListener());
    }

    @Override
    public void initData() {
    }

    /**
     * 设置刷新的监听
     */
    private class MyMaterialRefreshListener extends MaterialRefreshListener {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            // Clears rows and sets page back to 1 before the request, so the refreshed list starts
            // empty even if the request fails.
            isLoadMore = false;
            page = 1;
            outVoucherCheckData.clear();
            outVoucherAdapter.notifyDataSetChanged();
            getDataFromNet();
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            // Leaves page and rows alone, so the request fetches the page after the last one that
            // returned rows.
            isLoadMore = true;
            getDataFromNet();
        }
    }

    /**
     * 从网络请求数据
     */
    private void getDataFromNet() {
        // The dialog is dismissed in both onResponse and onError.
        showDlg();
        // page is turned into the pageindex string at build time; increments made later apply only
        // to the next request.
        RequestCall call = OkHttpUtils.post().url("https://scm.supplychain.example/precision/app/dealerDelivery/billList")
                .addParams("dealerid", SPUtils.getUser(context).getOrgid())
                .addParams("deliverytype", deliverytype + "")
                .addParams("pageindex", page + "")
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // page stays as it was on error, so a retry requests the same page.
                Log.e("TAG", "PurchaseIntoWarehouseFragment onError()" + e.getMessage());
                ToastUtils.showShort(e.getMessage());
                dismissDlg();
                if (!isLoadMore) {
                    refresh.finishRefresh();
                } else {
                    refresh.finishRefreshLoadMore();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // Rows are added before the indicator closes, so the spinner stops on the updated
                // list.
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
        // With no body, the no-data view is shown and nothing else changes.
        if (json == null) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            OutVoucherCheckBean result = JSON.parseObject(json, OutVoucherCheckBean.class);
            if ("1".equals(result.getState())) {
                // An empty page still closes both indicators and does not move page. The no-data
                // view is left as it was, so a refresh returning nothing leaves it hidden if it
                // was hidden.
                if (result.getData() == null || result.getData().size() <= 0) {
                    refresh.finishRefresh();
                    refresh.finishRefreshLoadMore();
                    outVoucherAdapter.notifyDataSetChanged();
                } else {
                    llNoData.setVisibility(View.GONE);
                    outVoucherCheckData.addAll(result.getData());
                    outVoucherAdapter.notifyDataSetChanged();
                    // The only place page grows; if page 2 returns rows, the next load-more asks
                    // for page 3.
                    page++;
                }
            } else {
                // A state other than "1" shows the server's msg and the no-data view while keeping
                // rows already loaded.
                ToastUtils.showShort(result.getMsg());
                llNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initListener() {
        //绑定监听
        lvOutindent.setOnItemClickListener((parent, view, position, id) -> {
            intent = new Intent(context, OutOrderDetailsActivity.class);
            // position refers to the shared list, so the billid and date passed belong to the row
            // that was tapped.
            intent.putExtra("billid", outVoucherCheckData.get(position).getBillid());
            intent.putExtra("date", outVoucherCheckData.get(position).getDate());
            intent.putExtra("deliverytype", deliverytype);
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a refresh, so the list is reloaded from page 1 whenever the fragment
        // returns.
        refresh.autoRefresh();
    }
}
