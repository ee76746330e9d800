/*
 * Shows a paged list of purchase vouchers from the dealerReceiving billList endpoint with
 * receivingtype 0, and opens InOrderDetailsActivity for a tapped row. Refresh resets page to 1 and
 * clears the list before fetching; load-more fetches the current page and appends. processData
 * appends rows from each non-empty page and advances page, after which the callback ends the
 * animation isLoadMore points to. The adapter and voucherCheckData share one list, so each change
 * is followed by notifyDataSetChanged, and onResume triggers a refresh that reloads from the first
 * page.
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
import com.zalrobex.warehouse.activity.instock.InOrderDetailsActivity;
import com.zalrobex.warehouse.adapter.OrderManagerAdapter;
import com.zalrobex.warehouse.base.BaseNewFragment;
import com.zalrobex.warehouse.bean.gjw.IntoVoucherCheckBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 采购入库
 */
public class PurchaseIntoWarehouseFragment extends BaseNewFragment {

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.lv_outindent)
    ListView lvOutindent;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;

    private Intent intent;
    private OrderManagerAdapter orderManagerAdapter;
    /**
     * false during a refresh and true during load-more; the request callbacks use it to end the
     * matching animation.
     */
    private boolean isLoadMore = false;
    /**
     * Page index sent as pageindex, starting at 1; it moves forward only when a reply brings rows,
     * so an empty reply leaves the same page to be asked for again.
     */
    private int page = 1;
    /**
     * Sent as receivingtype; the value 0 sets this list apart from the cargo inbound screen, which
     * calls the same endpoint with 1.
     */
    private int receivingtype = 0;
    /**
     * Shared by reference with orderManagerAdapter; rows accumulate here page after page and item
     * clicks look them up by position.
     */
    private List<IntoVoucherCheckBean.DataBean> voucherCheckData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_purchase_into_warehouse;
    }

    @Override
    protected void initView() {
        // Because the adapter holds this same list, notifyDataSetChanged after an edit is enough
        // to redraw it.
        orderManagerAdapter = new OrderManagerAdapter(context, voucherCheckData);
        lvOutindent.setAdapter(orderManagerAdapter);
        refresh.setMaterialRefreshListener(new MyMaterialRefreshListener());
    }

    /**
     * Posts dealer id, receiving type and current page as parameters; the reply arrives later
     * through the StringCallback.
     */
    private void getDataFromNet() {
        showDlg();
        OkHttpUtils.post()
                .url("https://scm.warehouse.example/precision/app/dealerReceiving/billList")
                .addParams("dealerid", SPUtils.getUser(context).getOrgid())
                .addParams("receivingtype", receivingtype + "")
                .addParams("pageindex", page + "")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "PurchaseIntoWarehouseFragment onError()" + e.getMessage());
                        // On failure the list and page are untouched, so a later pull repeats the
                        // same request.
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
                        // The body is processed before the dialog is dismissed, and the animation
                        // chosen by isLoadMore is ended last.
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

    private void processData(String body) {
        if (body == null) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            IntoVoucherCheckBean intoVoucherCheckBean = JSON.parseObject(body, IntoVoucherCheckBean.class);
            // Success is a state of "1"; any other state toasts msg and shows the empty view while
            // keeping rows already loaded.
            if ("1".equals(intoVoucherCheckBean.getState())) {
                // Example: on load-more with page 2, a reply of 10 rows is appended, the empty
                // view hidden and page set to 3.
                if (intoVoucherCheckBean.getData() != null && intoVoucherCheckBean.getData().size() > 0) {
                    voucherCheckData.addAll(intoVoucherCheckBean.getData());
                    orderManagerAdapter.notifyDataSetChanged();
                    llNoData.setVisibility(View.GONE);
                    page++;
                } else {
                    // With no rows, both animations are stopped here and page and the empty view
                    // keep their current state.
                    refresh.finishRefresh();
                    refresh.finishRefreshLoadMore();
                    orderManagerAdapter.notifyDataSetChanged();
                }
            } else {
                ToastUtils.showShort(intoVoucherCheckBean.getMsg());
                llNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initListener() {
        // position indexes voucherCheckData directly since the adapter lists it in order.
        lvOutindent.setOnItemClickListener((parent, view, position, id) -> {
            intent = new Intent(context, InOrderDetailsActivity.class);
            intent.putExtra("billid", voucherCheckData.get(position).getBillid());
            intent.putExtra("date", voucherCheckData.get(position).getDate());
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting a refresh on resume reaches onRefresh, so the list is rebuilt from page 1
        // whenever the fragment is shown again.
        refresh.autoRefresh();
    }

    @Override
    public void initData() {

    }

    /**
     * Sends the layout's refresh and load-more gestures to getDataFromNet after setting page and
     * isLoadMore for the request and its callbacks.
     */
    private class MyMaterialRefreshListener extends MaterialRefreshListener {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            isLoadMore = false;
            page = 1;
            // The list is emptied and the adapter told before fetching, so rows from the previous
            // load are not listed next to the new first page.
            voucherCheckData.clear();
            orderManagerAdapter.notifyDataSetChanged();
            getDataFromNet();
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            // page is not touched; it already names the next page to request.
            isLoadMore = true;
            getDataFromNet();
        }
    }
}
