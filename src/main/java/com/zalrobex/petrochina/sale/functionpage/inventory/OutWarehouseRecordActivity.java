/*
 * Shows one goods item's stock summary and a paged list of its out-warehouse records for a chosen
 * dealer. initView reads the store id, the stock item and a flag from the launching intent, picks
 * the dealer id and fills the header. initData then loads page 1. Pull-to-refresh clears the list
 * and restarts at page 1, while load-more asks for the current page. Each request takes a new
 * number from requestSeq, so only the newest request's response is parsed and appended.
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
import com.zalrobex.petrochina.sale.functionpage.inventory.adapter.OutWarehouseRecordAdapter;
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
 * @class describe 出库流水
 */
public class OutWarehouseRecordActivity extends BaseActivity {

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
    //出库记录数据
    private List<StockInBean.DataBean> outWarehouseRecordData = new ArrayList<>();
    /**
     * Built in initView around outWarehouseRecordData; the refresh and load-more listeners in
     * initListener use it, so initView must run first.
     */
    private OutWarehouseRecordAdapter outWarehouseRecordAdapter;
    /**
     * Comes from the "stock" intent extra; setView and every request dereference it, so the
     * launching intent must supply it.
     */
    private StockManagerBean.DataBean stockInfo;
    //页码
    private int page = 1;
    private String storeId;
    /**
     * The dealer id sent with every request, fixed once in initView.
     */
    private String idStore;
    private int goFlage;
    /**
     * Counter of requests sent; each request captures its own value and compares it when the
     * response arrives.
     */
    private int requestSeq;

    @Override
    protected void initView() {
        //标题
        titleTitle.setText("出库流水");
        storeId = getIntent().getStringExtra("storeId");
        stockInfo = (StockManagerBean.DataBean) getIntent().getSerializableExtra("stock");
        goFlage = getIntent().getIntExtra("goFlage", 0);
        // Only flag value 111 lets the caller choose the store. For example, flag 111 with storeId
        // "S1" queries S1, flag 111 with an empty storeId falls back to the logged-in user's org
        // id, and any other flag always uses the org id.
        if (goFlage == 111) {
            if (ObjectUtils.isEmpty(storeId)) {
                idStore = SPUtils.getUser().getOrgid();
            } else {
                idStore = storeId;
            }
        } else {
            idStore = SPUtils.getUser().getOrgid();
        }
        // Runs after stockInfo is read, because it formats that object's fields into the header
        // labels.
        setView();
        //设置RecyclerView为listView的效果
        rvPublicList.setLayoutManager(new LinearLayoutManager(activity));
        //设置adapter
        outWarehouseRecordAdapter = new OutWarehouseRecordAdapter(activity, outWarehouseRecordData);
        rvPublicList.setAdapter(outWarehouseRecordAdapter);
    }

    @SuppressLint("SetTextI18n")
    private void setView() {
        tvGoodsName.setText("商品名称：" + stockInfo.getGoodsname());
        tvDealersName.setText("名称：" + stockInfo.getStorename());
        tvCurrentInventory.setText("当前库存：" + stockInfo.getRestcount());
        tvTotalInventory.setText("累计库存：" + stockInfo.getTotalcount());
        tvCurrentMonthIntoWarehouse.setText("当月入库：" + stockInfo.getCmrcount());
        tvCurrentMonthOutWarehouse.setText("当月出库：" + stockInfo.getCmdcount());
    }

    @Override
    protected void initListener() {
        // Clears the rows and shows the empty list before refetching page 1. The spinner is closed
        // at once, not when the response arrives, and the rows appear later.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            outWarehouseRecordData.clear();
            outWarehouseRecordAdapter.notifyDataSetChanged();
            page = 1;
            getDataFromNet();
            refreshLayout.finishRefresh();
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getDataFromNet();
            refreshLayout.finishLoadMore();
        });
    }

    private void getDataFromNet() {
        // Pre-increment gives each call a new number. If request 3 is still in flight when request
        // 4 is sent, response 3 finds 3 != 4 and is dropped, so only the latest response is
        // appended.
        final int seq = ++requestSeq;
        OkHttpUtils
                .post()
                .url("https://scm.example/precision/app/delivery/statement")
                .addParams("dealerid", idStore)
                .addParams("pageindex", page + "")
                .addParams("goodsid", stockInfo.getGoodsid())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors are not checked against seq, so a failed stale request still
                        // shows its message in a toast.
                        Log.e("TAG", "StockInActivity onError()" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (seq != requestSeq) {
                            return;
                        }
                        processData(response);
                    }
                });
    }

    //解析数据
    private void processData(String json) {
        // State 1 means success. Any other state shows the server's message and leaves both the
        // list and page as they were.
        StockInBean bean = JSON.parseObject(json, StockInBean.class);
        if (1 == bean.getState()) {
            List<StockInBean.DataBean> data = bean.getData();
            // Page advances only after a non-empty page is appended, so page 1 returning 10 rows
            // makes the next load ask for page 2. A null or empty list ends paging instead.
            if (data != null && data.size() > 0) {
                outWarehouseRecordData.addAll(data);
                //通知适配器刷新
                outWarehouseRecordAdapter.notifyDataSetChanged();
                page++;
            } else {
                // Marks the list as fully loaded so the layout stops offering load-more until a
                // refresh resets it.
                refreshLayout.finishLoadMoreWithNoMoreData();
                //通知适配器刷新
                outWarehouseRecordAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_into_or_out_warehouse_record;
    }

    /**
     * Only the back button is bound to a handler, and it closes the screen.
     */
    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public BasePresent newP() {
        return null;
    }
}
