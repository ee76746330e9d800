/*
 * Shows one stock item's details and a paged list of its outbound records. The item arrives as the
 * "stock" extra, and setView fills the header texts from it. getDataFromNet posts the item's
 * goodsid with the current page, and processData either builds a new adapter from the first page
 * or appends later pages to the same list. The pull-to-refresh listener sets page and isLoadMore
 * before each request. The callbacks use isLoadMore to close the matching animation and, when a
 * load-more fails, to step page back.
 */
package com.zalrobex.warehouse.activity;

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
import com.zalrobex.warehouse.adapter.StockOutAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.StockInBean;
import com.zalrobex.warehouse.bean.gjw.StockManagerBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * Description  出库流水
 */

public class StockOutActivity extends BaseNewActivity {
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

    /**
     * Chooses between append and replace in processData, and decides which finish call the
     * callbacks make.
     */
    private boolean isLoadMore = false;
    /**
     * Must be present in the launching intent, because setView and every request read it without a
     * null check.
     */
    private StockManagerBean.DataBean stockInfo;
    private int page = 1;
    private StockOutAdapter stockOutAdapter;
    /**
     * Rows shown by stockOutAdapter; load-more appends to this list in place.
     */
    private List<StockInBean.DataBean> stockOutBeanData;

    @Override
    public int getLayoutId() {
        // Uses the activity_stock_in layout, and replies are parsed as StockInBean as well.
        return R.layout.activity_stock_in;
    }

    @Override
    protected void initView() {
        titleCenterTxt.setText("出库流水");
        // The cast fails if the extra holds another type; a missing extra leaves stockInfo null.
        stockInfo = (StockManagerBean.DataBean) getIntent().getSerializableExtra("stock");
        setView();
        refresh.setMaterialRefreshListener(new MyMaterialRefreshListener());
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    private void getDataFromNet() {
        showDlg();
        // Posts dealerid, pageindex and goodsid; the callbacks close the refresh animation and the
        // dialog before processData runs.
        OkHttpUtils.post().url("https://api.warehouse.example/precision/app/delivery/statement")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("dealerid", SPUtils.getUser(this).getOrgid())
                .addParams("pageindex", "" + page)
                .addParams("goodsid", stockInfo.getGoodsid())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG","StockInActivity onError()"+e.getMessage());
                        Toast.makeText(StockOutActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        if (!isLoadMore){
                            refresh.finishRefresh();
                        }else{
                            refresh.finishRefreshLoadMore();
                            // A failed load-more steps page back, so after page 2 fails the next
                            // pull asks for page 2 again.
                            page -= 1;
                        }
                        dismissDlg();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!isLoadMore){
                            refresh.finishRefresh();
                        }else{
                            refresh.finishRefreshLoadMore();
                        }
                        dismissDlg();
                        processData(response);
                    }
                });
    }

    /**
     * A first-page reply needs state 1 and at least one row to get a new adapter; any other
     * first-page reply shows the empty view.
     */
    private void processData(String response) {
        if (null == response) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            StockInBean stockOutBean = JSON.parseObject(response, StockInBean.class);
            if (!isLoadMore) {
                if (1 == stockOutBean.getState() && stockOutBean.getData() != null && stockOutBean.getData().size() > 0) {
                    stockOutBeanData = stockOutBean.getData();
                    if (stockOutBeanData != null && stockOutBeanData.size() > 0) {
                        stockOutAdapter = new StockOutAdapter(this, stockOutBeanData);
                        lvStockdetail.setAdapter(stockOutAdapter);
                        llNoData.setVisibility(View.GONE);
                    } else {
                        llNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
            } else {
                // Load-more replies skip the state check, and they are appended only when a first
                // page has already set up the list, so a load-more before any rows exist is
                // dropped.
                List<StockInBean.DataBean> data = stockOutBean.getData();
                if (data != null && stockOutBeanData != null) {
                    stockOutBeanData.addAll(data);
                    stockOutAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Prefixing "" turns each value into text: a number shows as its digits and a null value shows
     * as "null".
     */
    private void setView() {
        tvGoodsname.setText( "" + stockInfo.getGoodsname());
        tvStorename.setText( "" + stockInfo.getStorename());
        tvRestcount.setText( "" + stockInfo.getRestcount());
        tvTotalcount.setText("" + stockInfo.getTotalcount());
        tvCmrcount.setText("" + stockInfo.getCmrcount());
        tvCmdcount.setText("" +stockInfo.getCmdcount());
    }

    @Override
    protected void initListener() {
        // Row taps are accepted but do nothing.
        lvStockdetail.setOnItemClickListener((parent, view, position, id) -> {

        });
    }

    @OnClick(R.id.title_left_img)
    public void onViewClicked() {
        this.finish();
    }

    /**
     * Pulling down reloads page 1 in replace mode; pulling up moves page on by one in append mode.
     */
    private class MyMaterialRefreshListener extends MaterialRefreshListener {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            isLoadMore = false;
            page = 1;
            getDataFromNet();
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            isLoadMore = true;
            page += 1;
            getDataFromNet();
        }
    }
}
