/*
 * Shows one stock item's header figures and a paged list of its inbound (入库) records, fetched from
 * the receiving statement endpoint. initView works out the dealer id and binds the adapter to
 * intoWarehouseRecordData. initData loads the first page, and the refresh layout's pull-to-refresh
 * and load-more listeners call getDataFromNet again. Those calls share page, requestSeq and the
 * list: each successful non-empty response appends rows and advances page, and responses to older
 * requests are dropped once a newer request has been sent.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory;

import android.annotation.SuppressLint;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.inventory.adapter.IntoWarehouseRecordAdapter;
import com.zalrobex.petrochina.sale.functionpage.inventory.bean.StockInBean;
import com.zalrobex.petrochina.sale.functionpage.inventory.bean.StockManagerBean;
import com.zalrobex.petrochina.sale.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 描述 库存明细中的入库流水界面
 */
public class IntoWarehouseRecordActivity extends BaseActivity {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_right)
    Button titleRight;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_current_inventory)
    TextView tvCurrentInventory;
    @BindView(R.id.tv_total_inventory)
    TextView tvTotalInventory;
    @BindView(R.id.tv_current_month_into_warehouse)
    TextView tvCurrentMonthIntoWarehouse;
    @BindView(R.id.tv_current_month_out_warehouse)
    TextView tvCurrentMonthOutWarehouse;
    @BindView(R.id.tv_dealers_name)
    TextView tvDealersName;
    @BindView(R.id.rv_public_list)
    RecyclerView rvPublicList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private String storeId;//从其他界面传过来的经销商Id
    private String idStore;//经销商ID
    /**
     * Stock row passed in under the "stock" extra; it must be non-null, since setView and every
     * request read it.
     */
    private StockManagerBean.DataBean stockInfo;
    /**
     * 1-based page index sent as pageindex; it advances only after a page with rows arrives and is
     * reset to 1 on refresh.
     */
    private int page = 1;
    /**
     * Backing list shared by reference with the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<StockInBean.DataBean> intoWarehouseRecordData = new ArrayList<>();
    private IntoWarehouseRecordAdapter warehouseRecordAdapter;
    private int goFlage;
    /**
     * Count of requests issued; a response is applied only if the number captured for it is still
     * the latest.
     */
    private int requestSeq;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_into_or_out_warehouse_record;
    }

    @Override
    protected void initView() {
        titleTitle.setText("入库流水");
        storeId = getIntent().getStringExtra("storeId");
        stockInfo = (StockManagerBean.DataBean) getIntent().getSerializableExtra("stock");
        goFlage = getIntent().getIntExtra("goFlage", 0);
        // With goFlage 111, a non-empty passed storeId wins; otherwise, including the default 0,
        // the logged-in user's org id is used. Example: goFlage 111 with storeId "A7" gives
        // idStore "A7"; goFlage 111 with storeId null or "" falls back to getOrgid().
        if (goFlage == 111) {
            if (ObjectUtils.isEmpty(storeId)) {
                idStore = SPUtils.getUser().getOrgid();
            } else {
                idStore = storeId;
            }
        } else {
            idStore = SPUtils.getUser().getOrgid();
        }
        setView();
        rvPublicList.setLayoutManager(new LinearLayoutManager(this));
        warehouseRecordAdapter = new IntoWarehouseRecordAdapter(this, intoWarehouseRecordData);
        rvPublicList.setAdapter(warehouseRecordAdapter);
    }

    @SuppressLint("SetTextI18n")
    private void setView() {
        tvGoodsName.setText("商品名称：" + stockInfo.getGoodsname());// 商品名称
        tvDealersName.setText("名称：" + stockInfo.getStorename());// 名称
        tvCurrentInventory.setText("当前库存：" + stockInfo.getRestcount());// 当前库存
        tvTotalInventory.setText("累计库存：" + stockInfo.getTotalcount());// 累计库存
        tvCurrentMonthIntoWarehouse.setText("当月入库：" + stockInfo.getCmrcount());// 当月入库
        tvCurrentMonthOutWarehouse.setText("当月出库：" + stockInfo.getCmdcount());// 当月出库
    }

    @Override
    protected void initListener() {
        // Refresh empties the list and notifies the adapter before resetting page to 1, so old
        // rows vanish at once and the next response starts the list afresh.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            intoWarehouseRecordData.clear();
            warehouseRecordAdapter.notifyDataSetChanged();
            page = 1;
            getDataFromNet();
            refreshLayout.finishRefresh();
        });
        // Load-more requests the current page value, which already points one past the last page
        // received.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getDataFromNet();
            refreshLayout.finishLoadMore();
        });
    }

    private void getDataFromNet() {
        String url = "https://scm.sales-portal.example/precision/app/receiving/statement";
        // Captures this request's number; a refresh sent while a load-more is still pending bumps
        // requestSeq, so the older reply sees a mismatch and is discarded instead of appending
        // stale rows.
        final int seq = ++requestSeq;
        OkHttpUtils
                .post()
                .url(url)
                .addParams("dealerid", idStore)
                .addParams("pageindex", "" + page)
                .addParams("goodsid", stockInfo.getGoodsid())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "StockInActivity onError()" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Example: load-more gets seq 4, then refresh gets seq 5; when reply 4
                        // arrives, 4 != 5, so it returns without touching the list or page.
                        if (seq != requestSeq) {
                            return;
                        }
                        StockInBean stockInBean = JSON.parseObject(response, StockInBean.class);
                        // State 1 is success; any other state leaves the list and page untouched
                        // and only shows msg.
                        if (1 == stockInBean.getState()) {
                            List<StockInBean.DataBean> data = stockInBean.getData();
                            // Example: after pages 1 and 2 both return rows, page is 3; if page 3
                            // comes back empty, load-more is switched off and page stays 3.
                            if (data != null && data.size() > 0) {
                                intoWarehouseRecordData.addAll(data);
                                warehouseRecordAdapter.notifyDataSetChanged();
                                page++;
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                warehouseRecordAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtils.showShort(stockInBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Relies on initView having already set idStore and stockInfo, since the first request reads
     * both.
     */
    @Override
    protected void initData() {
        getDataFromNet();
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
            finish();
    }

    @Override
    public BasePresent newP() {
        return null;
    }

}
