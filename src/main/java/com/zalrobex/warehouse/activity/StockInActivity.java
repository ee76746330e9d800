/*
 * Shows the inbound flow records of one goods item, page by page, below a summary of that item.
 * The item arrives as the "stock" extra. initView fills the summary and installs the
 * pull-to-refresh listener, and initData requests page 1. getDataFromNet posts the dealer id, page
 * number and goods id. Its callbacks stop whichever refresh animation isLoadMore indicates, then
 * processData parses the reply. A pull-down resets page to 1 and rebuilds the list; a pull-up
 * increments page and appends to the list the adapter already shows.
 */
package com.zalrobex.warehouse.activity;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.adapter.StockInAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.StockInBean;
import com.zalrobex.warehouse.bean.gjw.StockManagerBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 入库流水界面
 */
public class StockInActivity extends BaseNewActivity {

    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_txt)
    TextView titleLeftTxt;
    @BindView(R.id.title_center_txt)
    TextView titleCenterTxt;
    @BindView(R.id.title_right_txt)
    TextView titleRightTxt;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.tv_goodsname)
    TextView tvGoodsname;
    @BindView(R.id.tv_storename)
    TextView tvStorename;
    @BindView(R.id.tv_restcount)
    TextView tvRestcount;
    @BindView(R.id.tv_totalcount)
    TextView tvTotalcount;
    @BindView(R.id.tv_cmrcount)
    TextView tvCmrcount;
    @BindView(R.id.tv_cmdcount)
    TextView tvCmdcount;
    @BindView(R.id.lv_stockdetail)
    ListView lvStockdetail;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private StockInAdapter stockInAdapter;
    /**
     * The same list object the adapter was built with, so appending to it and then calling
     * notifyDataSetChanged shows the new rows.
     */
    private List<StockInBean.DataBean> stockInBeanData;
    /**
     * 判断是否是上拉加载更多
     */
    private boolean isLoadMore = false;
    /**
     * Counts from 1 and is sent as pageindex. A refresh sets it to 1, and each load-more
     * increments it.
     */
    private int page = 1;//页码

    private StockManagerBean.DataBean stockInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_in;
    }

    @Override
    protected void initView() {
        titleCenterTxt.setText("入库流水");
        // Must be set before initData runs, because setView just below and getDataFromNet both
        // dereference it.
        stockInfo = (StockManagerBean.DataBean) getIntent().getSerializableExtra("stock");
        setView();

        refresh.setMaterialRefreshListener(new MyMaterialRefreshListener());
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

        getDataFromNet();
    }

    /**
     * 获取数据
     */
    private void getDataFromNet() {
        // Paired with dismissDlg in both callbacks, so the dialog closes on success and on error
        // alike.
        showDlg();

        OkHttpUtils
                .post()
                .url("https://scm.example/precision/app/receiving/statement")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("dealerid", SPUtils.getUser(StockInActivity.this).getOrgid())
                .addParams("pageindex", page + "")
                .addParams("goodsid", stockInfo.getGoodsid())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "StockInActivity onError()" + e.getMessage());
                        Toast.makeText(StockInActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        dismissDlg();
                        // isLoadMore records which gesture started this request, so only that
                        // gesture's animation is stopped.
                        if (!isLoadMore) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishRefreshLoadMore();
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!isLoadMore) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishRefreshLoadMore();
                        }

                        processData(response);
                        dismissDlg();
                    }
                });
    }

    /**
     * 处理数据
     *
     * @param response Json数据
     */
    private void processData(String response) {
        // A null body is treated the same as an empty result, and the no-data view is shown.
        if (response == null) {
            llNoData.setVisibility(View.VISIBLE);
            return;
        }

        StockInBean stockInBean = JSON.parseObject(response, StockInBean.class);

        // A refresh or the first load builds a new adapter. Only state 1 with at least one row
        // counts as data; for example, state 1 with 3 rows shows 3 rows. Any other reply shows the
        // empty view.
        if (!isLoadMore) {
            if (1 == stockInBean.getState() && stockInBean.getData() != null && stockInBean.getData().size() > 0) {
                stockInBeanData = stockInBean.getData();
                if (stockInBeanData != null && stockInBeanData.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                    stockInAdapter = new StockInAdapter(StockInActivity.this, stockInBeanData);
                    lvStockdetail.setAdapter(stockInAdapter);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
            } else {
                stockInBeanData = null;
                stockInAdapter = null;
                lvStockdetail.setAdapter(null);
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            // Load-more ignores state and only appends. For example, 10 rows on screen plus 10
            // returned gives 20 rows in the same list.
            List<StockInBean.DataBean> data = stockInBean.getData();
            // the first page may have been empty, leaving no list or adapter yet
            if (data != null && stockInBeanData != null) {
                stockInBeanData.addAll(data);
            }
            // The adapter and stockInBeanData are set together by a successful first page, so
            // either both exist or neither does.
            if (stockInAdapter != null) {
                stockInAdapter.notifyDataSetChanged();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void setView() {
        // Uses the same string conversion as the details screen, so null fields show as "null".
        tvGoodsname.setText(stockInfo.getGoodsname() + "");
        tvStorename.setText(stockInfo.getStorename() + "");
        tvRestcount.setText(stockInfo.getRestcount() + "");
        tvTotalcount.setText(stockInfo.getTotalcount() + "");
        tvCmrcount.setText(stockInfo.getCmrcount() + "");
        tvCmdcount.setText(stockInfo.getCmdcount() + "");
    }

    private class MyMaterialRefreshListener extends MaterialRefreshListener {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            // Resetting page to 1 before the request makes the next reply replace the list rather
            // than append to it.
            isLoadMore = false;
            page = 1;
            getDataFromNet();
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            // Both values change before the request, so processData appends and the callbacks stop
            // the load-more animation. For example, page 1 becomes 2.
            isLoadMore = true;
            page++;
            getDataFromNet();
        }
    }

    @OnClick(R.id.title_left_img)
    public void onViewClicked() {
        finish();
    }
}
