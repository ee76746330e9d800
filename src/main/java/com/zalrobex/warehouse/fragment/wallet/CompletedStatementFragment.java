/*
 * Loads pages of records from a server by POST into a list, with pull-to-refresh and load-more.
 * initView attaches the refresh listener, initData sends the first request for page 1, and each
 * gesture sets isLoadMore and page before calling getDataFromNet. The callbacks read isLoadMore to
 * decide whether processData replaces the list and adapter or appends to the current list, and
 * which finish call stops the indicator. isLoadMore, page and the list are shared between the
 * listener and the asynchronous callbacks, which read them when the response arrives rather than
 * when the request was sent.
 */
package com.zalrobex.warehouse.fragment.wallet;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.adapter.wallet.CompletedStatementAdapter;
import com.zalrobex.warehouse.base.BaseNewFragment;
import com.zalrobex.warehouse.bean.gjw.CompletedStatementBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class CompletedStatementFragment  extends BaseNewFragment {
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.lv_intoorout)
    ListView lvIntoorout;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;

    /**
     * Set by the listener before each request; picks replace or append in processData and
     * finishRefresh or finishRefreshLoadMore in the callbacks.
     */
    private boolean isLoadMore = false;
    private CompletedStatementAdapter completedStatementAdapter;
    /**
     * The same list object is handed to the adapter, so addAll on it followed by
     * notifyDataSetChanged shows appended pages; it is replaced only by a successful first load.
     */
    private List<CompletedStatementBean.DataBean> completedStatementBeanData;
    /**
     * Sent as pageindex and starts at 1: reset to 1 on refresh and raised by one per load-more, so
     * two load-mores after a refresh ask for 2 and then 3.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_out;
    }

    @Override
    protected void initView() {
        // Without this listener neither pull gesture sends a request, and only the initData load
        // would run.
        refresh.setMaterialRefreshListener(new MyMaterialRefreshListener());
    }

    @Override
    protected void initListener() {


    }

    @Override
    public void initData() {
        // The first load relies on the field defaults, isLoadMore false and page 1, so its
        // response replaces the list.
        getDataFromNet();
    }

    private void getDataFromNet() {
        // The dialog shown here is dismissed in both the error and the response callback.
        showDlg();
        String url = "https://scm.supplier-portal.example/precision/app/integral/wallet/settlementorder";
        // dealerid is the stored user's id, type is fixed at "2" for this list, and pageindex is
        // the current page as a string.
        OkHttpUtils.post().url(url)
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("dealerid", SPUtils.getUser(context).getId())
                .addParams("type", "2")
                .addParams("pageindex", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        dismissDlg();
                        Log.e("TAG", "UnfinishedStatementFragment onError()" + e.getMessage());
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                        // A failed first load leaves the list and adapter already shown untouched;
                        // only the indicator is stopped.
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
                        // the mode the data was handled in.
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
        // A null body shows the empty view but keeps any rows already in the list view.
        if (json == null) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            CompletedStatementBean completedStatementBean = JSON.parseObject(json, CompletedStatementBean.class);
            if (!isLoadMore) {
                // A first load needs state "1" and at least one item, and calls size() on
                // getData(), so data must be present; for example, state "1" with 0 items shows
                // the empty view and keeps the old adapter.
                if ("1".equals(completedStatementBean.getState()) && completedStatementBean.getData().size() != 0) {
                    completedStatementBeanData = completedStatementBean.getData();
                    //设置适配器
                    completedStatementAdapter = new CompletedStatementAdapter(context, completedStatementBeanData);
                    lvIntoorout.setAdapter(completedStatementAdapter);
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
            } else {
                //如果是加载更多，
                List<CompletedStatementBean.DataBean> moreData = completedStatementBean.getData();
                // Without an adapter from an earlier first load, the fetched page is not stored
                // anywhere.
                if (completedStatementAdapter != null) {
                    if (moreData != null)
                        completedStatementBeanData.addAll(moreData);
                    completedStatementAdapter.notifyDataSetChanged();
                }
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
            // page is advanced before the request and is rolled back when that request fails,
            // so the failed page is asked for again next time.
            super.onRefreshLoadMore(materialRefreshLayout);
            isLoadMore = true;
            page++;
            getDataFromNet();
        }
    }
}
