/*
 * Lists sales-return orders page by page from the orders server and opens a detail screen for the
 * tapped one. initView reads the status argument and wires the adapter and refresh listener,
 * initData triggers the first fetch, and every pull-down or pull-up goes through getDataFromNet,
 * whose callback hands the body to processData. The shared state is salesReturnData, which the
 * adapter displays, plus page and isLoadMore: pull-down clears the list and resets page to 1,
 * pull-up keeps both, and every non-empty page is appended and advances page. isLoadMore decides
 * which refresh animation each callback closes.
 */
package com.zalrobex.warehouse.activity.instock.fragment;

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
import com.zalrobex.warehouse.activity.instock.purchase.SalesReturnDetailsActivity;
import com.zalrobex.warehouse.adapter.instock.purchase.SalesReturnAdapter;
import com.zalrobex.warehouse.base.BaseNewFragment;
import com.zalrobex.warehouse.bean.gjw.InPurchaseOrderBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SalesReturnFrament extends BaseNewFragment {


    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.lv_sendbackgoods)
    ListView lvSendbackgoods;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    /**
     * Next page number to request. It starts at 1 and is reset to 1 on pull-down. It is
     * incremented only after a page that returned items, so an empty page is asked for again on
     * the next pull-up.
     */
    private int page = 1;
    /**
     * True while the current request came from a pull-up; both callbacks read it to close the
     * matching refresh animation.
     */
    private boolean isLoadMore = false;

    private SalesReturnAdapter salesReturndAdapter;
    /**
     * Backing list owned by the fragment and shared by reference with the adapter, so changes here
     * appear after notifyDataSetChanged.
     */
    private List<InPurchaseOrderBean.DataBean> salesReturnData = new ArrayList<>();
    private String status = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salesreturn;

    }

    /**
     * Lets the host screen start a pull-down refresh on this list without user input.
     */
    public void autoRefresh() {
        refresh.autoRefresh();
    }

    @Override
    protected void initView() {

        // Requires arguments carrying a status key; the value is sent unchanged as the status
        // filter in every request.
        status = getArguments().getString("status");

        salesReturndAdapter = new SalesReturnAdapter(getActivity(), salesReturnData);
        lvSendbackgoods.setAdapter(salesReturndAdapter);
        refresh.setMaterialRefreshListener(new MyMaterialRefreshListener());
    }

    @Override
    public void initData() {

        getDataFromNet();


    }

    private void getDataFromNet() {

        // Sends the user's org id, a fixed order type, the current page and the status filter; the
        // rows themselves are filled in by processData.
        OkHttpUtils.post().url("https://scm.example/precision/m/orders/queryMySendedOrdersList")
                .addParams("buyerUserId", SPUtils.getUser(getActivity()).getOrgid())
                .addParams("ordertype", "6")
                .addParams("page", page + "")
                .addParams("status", status)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TAG", "SalesReturnActivity onError()" + e.getMessage());
                ToastUtils.showShort(e.getMessage());
                // Closes whichever animation started this request, so the layout accepts the next
                // pull.
                if (!isLoadMore) {
                    refresh.finishRefresh();//下拉刷新完毕
                } else {
                    refresh.finishRefreshLoadMore();//上拉加载完毕
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // Parses before closing the spinner, so the list is already updated when the
                // animation ends.
                processData(response);

                if (!isLoadMore) {
                    refresh.finishRefresh();//下拉刷新完毕
                } else {
                    refresh.finishRefreshLoadMore();//上拉加载完毕
                }
            }
        });


    }


    private void processData(String response) {
        // A null body shows the no-data view and leaves the list and page unchanged.
        if (response == null) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            InPurchaseOrderBean bean = JSON.parseObject(response, InPurchaseOrderBean.class);
            // State 1 marks success; any other state shows the server's msg as a toast together
            // with the no-data view.
            if (1 == bean.getState()) {
                if (bean.getData() != null && bean.getData().size() > 0) {
                    // Appends rather than replaces, because pull-down has already cleared the
                    // list. For example, two pages of 10 rows give 20 rows and leave page at 3.
                    salesReturnData.addAll(bean.getData());
                    salesReturndAdapter.notifyDataSetChanged();
                    llNoData.setVisibility(View.GONE);
                    page++;
                } else {
                    // A missing or empty data list ends both refresh modes here and keeps page, so
                    // the same page is requested next time.
                    refresh.finishRefreshLoadMore();
                    refresh.finishRefresh();
                    salesReturndAdapter.notifyDataSetChanged();
                }
            } else {
                ToastUtils.showShort(bean.getMsg());
                llNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initListener() {
        // Position indexes salesReturnData directly, which matches the adapter's order; the order
        // number goes to the detail screen as sendBack_num.
        lvSendbackgoods.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getActivity(), SalesReturnDetailsActivity.class);
            intent.putExtra("sendBack_num", salesReturnData.get(position).getNo());
            startActivity(intent);
        });
    }

    private class MyMaterialRefreshListener extends MaterialRefreshListener {
        @Override
        public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
            // Reset before fetching, so the callback closes the pull-down animation and page 1
            // lands in an empty list.
            isLoadMore = false;
            salesReturnData.clear();
            salesReturndAdapter.notifyDataSetChanged();
            page = 1;
            getDataFromNet();
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            // Keeps the list and page, so the fetch asks for the page after the last one that
            // returned items.
            isLoadMore = true;
            getDataFromNet();
        }
    }
}
