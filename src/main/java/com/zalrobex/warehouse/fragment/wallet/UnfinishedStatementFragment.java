/*
 * Loads pages of records from a server by POST into a list, with pull-to-refresh, load-more and a
 * tap that opens a detail screen. initView attaches the refresh listener, initListener adds the
 * row click handler, and initData sends the first request for page 1. Each gesture sets isLoadMore
 * and page before calling getDataFromNet, whose callbacks read isLoadMore to decide whether
 * processData replaces the list and adapter or appends to the current list. The list field is
 * shared by the adapter, the append step and the click handler, so a tapped position always
 * indexes the rows on screen.
 */
package com.zalrobex.warehouse.fragment.wallet;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.activity.wallet.SettlementOrderDetailsActivity;
import com.zalrobex.warehouse.adapter.wallet.UnfinishedStatementAdapter;
import com.zalrobex.warehouse.base.BaseNewFragment;
import com.zalrobex.warehouse.bean.gjw.UnfinishedStatementBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class UnfinishedStatementFragment extends BaseNewFragment {
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.lv_intoorout)
    ListView lvIntoorout;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;

    /**
     * Set by the listener before each request; picks replace or append in processData and which
     * finish call stops the indicator.
     */
    private boolean isLoadMore = false;
    private UnfinishedStatementAdapter unfinishedStatementAdapter;
    /**
     * Handed to the adapter as the same object, so rows appended here appear after
     * notifyDataSetChanged and row positions match indices.
     */
    private List<UnfinishedStatementBean.DataBean> unfinishedStatementBeanData;
    /**
     * Sent as pageindex: 1 after a refresh, then 2, 3 and so on per load-more, and stepped back by
     * one when a load-more fails.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_out;
    }

    @Override
    protected void initView() {
        refresh.setMaterialRefreshListener(new MyMaterialRefreshListener());
    }

    @Override
    protected void initListener() {
        // Rows exist only once an adapter is set, and the adapter is created together with the
        // list, so the list is non-null when a click arrives.
        lvIntoorout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(context, SettlementOrderDetailsActivity.class);
                // The clicked row's id is passed to the detail screen under the "orderId" key; for
                // example, tapping the third row sends the id of element 2.
                intent.putExtra("orderId", unfinishedStatementBeanData.get(position).getId());
                startActivity(intent);
            }
        });

    }

    @Override
    public void initData() {
        // The first load relies on the field defaults, isLoadMore false and page 1, so its
        // response replaces the list.
        getDataFromNet();
    }

    private void getDataFromNet() {
        showDlg();
        String url = "https://scm.supplier-portal.example/precision/app/integral/wallet/settlementorder";
        // dealerid is the stored user's id, type is fixed at "1" for this list, and pageindex is
        // the current page as a string.
        OkHttpUtils.post().url(url)
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("dealerid", SPUtils.getUser(context).getId())
                .addParams("type", "1")
                .addParams("pageindex", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        dismissDlg();
                        Log.e("TAG", "UnfinishedStatementFragment onError()" + e.getMessage());
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                        // A failed first load keeps the rows already shown; only the indicator is
                        // stopped.
                        if (!isLoadMore) {
                            refresh.finishRefresh();
                        } else {
                            page--;
                            refresh.finishRefreshLoadMore();
                        }
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        // processData does not change isLoadMore, so the finish call below matches
                        // how the data was handled.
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
        // A null body shows the empty view but keeps any rows already shown.
        if (json == null) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            UnfinishedStatementBean unfinishedStatementBean = JSON.parseObject(json, UnfinishedStatementBean.class);
            if (!isLoadMore) {
                // A first load needs state "1" and at least one item, and calls size() on
                // getData(), so data must be present; state "1" with 0 items shows the empty view
                // and keeps the old adapter.
                if ("1".equals(unfinishedStatementBean.getState()) && unfinishedStatementBean.getData().size() > 0) {
                    llNoData.setVisibility(View.GONE);
                    unfinishedStatementBeanData = unfinishedStatementBean.getData();
                    unfinishedStatementAdapter = new UnfinishedStatementAdapter(context, unfinishedStatementBeanData);
                    lvIntoorout.setAdapter(unfinishedStatementAdapter);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
            } else {
                //如果是加载更多，
                List<UnfinishedStatementBean.DataBean> moreData = unfinishedStatementBean.getData();
                // Appending needs a first load that set the list and adapter; a null page
                // leaves the list unchanged but still notifies.
                if (moreData != null && unfinishedStatementBeanData != null)
                    unfinishedStatementBeanData.addAll(moreData);
                // The notify is skipped when no first load has created an adapter.
                if (unfinishedStatementAdapter != null)
                    unfinishedStatementAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Inner class so it can write the fragment's isLoadMore and page directly before each request.
     */
    private class MyMaterialRefreshListener extends MaterialRefreshListener {
        @Override
        public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
            // Reset before the request so the callback replaces the list and the server is asked
            // for page 1.
            isLoadMore = false;
            page = 1;
            //联网请求数据
            getDataFromNet();
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            // page is incremented before the request and decremented on failure, so a failed
            // page is retried.
            super.onRefreshLoadMore(materialRefreshLayout);
            isLoadMore = true;
            page++;
            getDataFromNet();
        }
    }
}
