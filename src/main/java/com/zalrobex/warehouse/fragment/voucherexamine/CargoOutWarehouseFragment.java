/*
 * Shows a paged list of outbound vouchers from the dealerDelivery billList endpoint with
 * deliverytype 1, and opens OutOrderDetailsActivity for a tapped row, passing the delivery type
 * along. Pull-to-refresh resets page to 1 and clears the list before fetching, while load-more
 * fetches the current page and appends. processData appends each non-empty page and advances page,
 * and the callbacks then end whichever animation isLoadMore selects. outVoucherCheckData is the
 * list the adapter displays, so every edit is followed by notifyDataSetChanged, and onResume
 * triggers a fresh refresh.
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

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 货运出库
 */
public class CargoOutWarehouseFragment extends BaseNewFragment {


    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.lv_outindent)
    ListView lvOutindent;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;

    private Intent intent;
    private OutVoucherAdapter outVoucherAdapter;
    /**
     * Set to true by load-more and false by refresh; onError and onResponse use it to pick
     * finishRefresh or finishRefreshLoadMore.
     */
    private boolean isLoadMore = false;
    /**
     * Page index sent as pageindex, starting at 1 and raised only after a reply with rows, so an
     * empty page is requested again on the next load-more.
     */
    private int page = 1;
    /**
     * Sent as deliverytype in the request and forwarded to the details screen, so both use the
     * same value.
     */
    private int deliverytype = 1;
    /**
     * The same list instance the adapter displays; pages are appended here in arrival order and
     * clicks look rows up by position.
     */
    private List<OutVoucherCheckBean.DataBean> outVoucherCheckData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        // Shares its layout with the inbound screens; the three views bound above come from it.
        return R.layout.fragment_purchase_into_warehouse;
    }

    @Override
    protected void initView() {
        // Handing the adapter this list means processData only has to call notifyDataSetChanged
        // after adding rows.
        outVoucherAdapter = new OutVoucherAdapter(context, outVoucherCheckData);
        lvOutindent.setAdapter(outVoucherAdapter);
        refresh.setMaterialRefreshListener(new MyMaterialRefreshListener());
    }

    /**
     * Posts dealer id, delivery type and current page; the reply is handled asynchronously by the
     * StringCallback below.
     */
    private void getDataFromNet() {
        showDlg();
        OkHttpUtils.post()
                .url("https://scm.warehouse.example/precision/app/dealerDelivery/billList")
                .addParams("dealerid", SPUtils.getUser(context).getOrgid())
                .addParams("deliverytype", deliverytype + "")
                .addParams("pageindex", page + "")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "PurchaseIntoWarehouseFragment onError()" + e.getMessage());
                        // A failed request adds no rows and leaves page alone, so the next pull
                        // retries the same page.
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
                        // Here the body is processed before the dialog closes, and the animation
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
            OutVoucherCheckBean outVoucherCheckBean = JSON.parseObject(body, OutVoucherCheckBean.class);
            // Only a state of "1" counts as success; otherwise the server's msg is toasted and the
            // empty view shown, keeping any rows already listed.
            if ("1".equals(outVoucherCheckBean.getState())) {
                // Example: with page 3, a reply of 15 rows is appended after the existing rows and
                // page becomes 4; a reply with no rows leaves page at 3.
                if (outVoucherCheckBean.getData() != null && outVoucherCheckBean.getData().size() > 0) {
                    outVoucherCheckData.addAll(outVoucherCheckBean.getData());
                    outVoucherAdapter.notifyDataSetChanged();
                    llNoData.setVisibility(View.GONE);
                    page++;
                } else {
                    // An empty or missing data array stops both animations and does not change
                    // page or the empty view.
                    refresh.finishRefresh();
                    refresh.finishRefreshLoadMore();
                    outVoucherAdapter.notifyDataSetChanged();
                }
            } else {
                ToastUtils.showShort(outVoucherCheckBean.getMsg());
                llNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initListener() {
        // Besides the bill id and date, the details screen receives deliverytype; position maps
        // straight into outVoucherCheckData.
        lvOutindent.setOnItemClickListener((parent, view, position, id) -> {
            intent = new Intent(context, OutOrderDetailsActivity.class);
            intent.putExtra("billid", outVoucherCheckData.get(position).getBillid());
            intent.putExtra("date", outVoucherCheckData.get(position).getDate());
            intent.putExtra("deliverytype", deliverytype);
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting a refresh on each resume reaches onRefresh, which reloads the list from page 1.
        refresh.autoRefresh();
    }

    @Override
    public void initData() {

    }

    /**
     * Routes pull and load-more gestures to getDataFromNet after setting the page and isLoadMore
     * values the request and callbacks rely on.
     */
    private class MyMaterialRefreshListener extends MaterialRefreshListener {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            isLoadMore = false;
            page = 1;
            // Emptying the list and notifying the adapter before fetching keeps old rows from
            // being shown beside the reloaded first page.
            outVoucherCheckData.clear();
            outVoucherAdapter.notifyDataSetChanged();
            getDataFromNet();
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            // page already points one past the last page that returned rows, so it is not changed
            // here.
            isLoadMore = true;
            getDataFromNet();
        }
    }
}
