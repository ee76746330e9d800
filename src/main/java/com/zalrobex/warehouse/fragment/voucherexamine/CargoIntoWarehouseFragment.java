/*
 * Shows a paged list of inbound vouchers fetched from the dealerReceiving billList endpoint with
 * receivingtype 1, and opens InOrderDetailsActivity for a tapped row. Pull-to-refresh resets page
 * to 1, clears the list and fetches; load-more fetches the current page and appends to it. The
 * network callback hands the body to processData, which appends rows and advances page, then ends
 * whichever refresh animation isLoadMore points to. The adapter and voucherCheckData share one
 * list, so each change to that list is followed by notifyDataSetChanged. onResume triggers a
 * refresh, so coming back to this screen reloads from the first page.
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
 * 货运入库
 */
public class CargoIntoWarehouseFragment extends BaseNewFragment {

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.lv_outindent)
    ListView lvOutindent;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;

    private Intent intent;
    private OrderManagerAdapter orderManagerAdapter;
    /**
     * True for a load-more request and false for a refresh; both network callbacks read it to
     * decide which refresh animation to finish.
     */
    private boolean isLoadMore = false;
    /**
     * Page index sent as pageindex, starting at 1; it only advances after a reply that carried at
     * least one row, so an empty reply leaves it unchanged and the next load-more asks for the
     * same page again.
     */
    private int page = 1;
    /**
     * Sent as receivingtype; this screen uses 1, while the purchase screen sends 0 to the same
     * endpoint.
     */
    private int receivingtype = 1;
    /**
     * Shared by reference with orderManagerAdapter; rows from successive pages pile up here in
     * arrival order, and item clicks index into it by list position.
     */
    private List<IntoVoucherCheckBean.DataBean> voucherCheckData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_purchase_into_warehouse;
    }

    @Override
    protected void initView() {
        // The adapter is given the same list instance that processData fills, so a
        // notifyDataSetChanged call is all it needs after each edit.
        orderManagerAdapter = new OrderManagerAdapter(context, voucherCheckData);
        lvOutindent.setAdapter(orderManagerAdapter);
        refresh.setMaterialRefreshListener(new MyMaterialRefreshListener());
    }

    /**
     * Posts the dealer id from the stored user, the receiving type and the current page as
     * parameters; the reply comes back asynchronously, so isLoadMore is read when the reply
     * arrives, not when the request is sent.
     */
    private void getDataFromNet() {
        // The dialog shown here is dismissed in both onError and onResponse.
        showDlg();
        OkHttpUtils.post()
                .url("https://scm.warehouse.example/precision/app/dealerReceiving/billList")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("dealerid", SPUtils.getUser(context).getOrgid())
                .addParams("receivingtype", receivingtype + "")
                .addParams("pageindex", page + "")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "PurchaseIntoWarehouseFragment onError()" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        dismissDlg();
                        // On failure nothing is added and page is unchanged, so pulling again
                        // retries the same page.
                        if (!isLoadMore) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishRefreshLoadMore();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The dialog is closed before the body is parsed; the refresh animation is
                        // only ended after processData returns.
                        dismissDlg();
                        processData(response);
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
            // A state of "1" marks success; any other value toasts the server's msg and shows the
            // empty view, while rows already in the list stay.
            if ("1".equals(intoVoucherCheckBean.getState())) {
                // Example: after a refresh page is 1; a reply with 20 rows appends them, hides the
                // empty view and sets page to 2, so the next load-more sends pageindex 2.
                if (intoVoucherCheckBean.getData() != null && intoVoucherCheckBean.getData().size() > 0) {
                    voucherCheckData.addAll(intoVoucherCheckBean.getData());
                    orderManagerAdapter.notifyDataSetChanged();
                    llNoData.setVisibility(View.GONE);
                    page++;
                } else {
                    // A missing or empty data array ends both animations here and leaves page and
                    // the empty view's visibility as they were.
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
        // position maps straight into voucherCheckData because the adapter shows that list in the
        // same order.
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
        // Asks the refresh layout to start a refresh, which reaches onRefresh below and reloads
        // from page 1 each time the fragment resumes.
        refresh.autoRefresh();
    }

    @Override
    public void initData() {

    }

    /**
     * Connects the layout's pull gestures to getDataFromNet, setting page and isLoadMore first
     * because the request and its callbacks depend on them.
     */
    private class MyMaterialRefreshListener extends MaterialRefreshListener {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            isLoadMore = false;
            // Clearing and notifying before the fetch empties the list while page 1 loads, so rows
            // from the previous pass are not shown twice.
            page = 1;
            voucherCheckData.clear();
            orderManagerAdapter.notifyDataSetChanged();
            getDataFromNet();
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            // page is left as it is; it already points one past the last page that returned rows.
            isLoadMore = true;
            getDataFromNet();
        }
    }
}
