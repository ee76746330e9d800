/*
 * Lists the dealer's stock-take tasks page by page and opens a task's details or its add-QR-code
 * screen when a row or its child view is tapped. initData loads page 1. Pull-to-refresh bumps
 * requestSeq, clears the rows and reloads from page 1, while load-more reuses the current
 * requestSeq. Responses whose captured sequence no longer matches are dropped, which keeps a page
 * fetched before a refresh out of the cleared list. Returning to the screen through onRestart
 * triggers a refresh.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.inventory.adapter.StockTakeAdapter;
import com.zalrobex.petrochina.sale.functionpage.inventory.bean.InventoryBean;
import com.zalrobex.petrochina.sale.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @class describe  盘点任务
 */
public class StockTakeActivity extends BaseActivity {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_right)
    Button titleRight;
    @BindView(R.id.rv_public_list)
    RecyclerView rvPublicList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    //盘点任务数据
    private List<InventoryBean.DataBean> stockTakeData = new ArrayList<>();
    /**
     * Wraps stockTakeData; both item click handlers look up the tapped position in that same list.
     */
    private StockTakeAdapter stockTakeAdapter;
    //页码
    private int page = 1;
    //请求批次，刷新时递增，旧批次的响应不再追加
    private int requestSeq = 0;

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads when the user comes back from a details or QR-code screen; autoRefresh fires the
        // refresh listener below.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        // This screen has no right-hand action, so the title button is hidden.
        titleRight.setVisibility(View.GONE);
        //标题
        titleTitle.setText("盘点任务");
        //设置RecyclerView为listView的效果
        rvPublicList.setLayoutManager(new LinearLayoutManager(activity));
        //设置adapter
        stockTakeAdapter = new StockTakeAdapter(activity, stockTakeData);
        rvPublicList.setAdapter(stockTakeAdapter);
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    //从网络上获取数据
    private void getDataFromNet() {
        // Captures the batch without incrementing it. For example, load-more sends with seq 0,
        // then the user refreshes and requestSeq becomes 1. The late response then finds 0 != 1
        // and is ignored, instead of appending old rows to the new list.
        final int seq = requestSeq;
        OkHttpUtils
                .post()
                .url("https://scm.example/precision/app/takeStock/taskList")
                .addParams("dealerid", SPUtils.getUser().getOrgid())
                .addParams("pageindex", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors skip the sequence check and always show a toast.
                        ToastUtils.showShort(e.getMessage());
                        Log.e("TAG", "InventoryActivity onError()" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (seq != requestSeq) {
                            return;
                        }
                        InventoryBean bean = JSON.parseObject(response, InventoryBean.class);
                        // Only state 1 is handled; any other state changes nothing and shows no
                        // message.
                        if (1 == bean.getState()) {
                            List<InventoryBean.DataBean> data = bean.getData();
                            // Page advances only after rows are appended, so a page 1 with rows
                            // makes the next load-more request page 2. An empty or null list ends
                            // paging until the next refresh.
                            if (data != null && data.size() > 0) {
                                stockTakeData.addAll(data);
                                //通知适配器刷新
                                stockTakeAdapter.notifyDataSetChanged();
                                page++;
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                //通知适配器刷新
                                stockTakeAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            //获取数据
            stockTakeData.clear();
            stockTakeAdapter.notifyDataSetChanged();
            // Bumped before the new request captures it, so responses already in flight from the
            // previous batch are ignored.
            requestSeq++;
            page = 1;
            getDataFromNet();
            // Closes the spinner at once; rows arrive when the response is handled.
            refreshLayout.finishRefresh();
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getDataFromNet();
            refreshLayout.finishLoadMore();
        });
        // A row tap opens the task's details, keyed "taskId".
        stockTakeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(activity, StockTakeDetailsActivity.class);
            intent.putExtra("taskId", stockTakeData.get(position).getTaskid());
            startActivity(intent);
        });
        // A tap on a row's child view opens the add-QR-code screen; the extra key here is
        // "TaskID", with different capitals from the details screen's key.
        stockTakeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent(activity, StockTakeAddQrCodeActivity.class);
            intent.putExtra("TaskID", stockTakeData.get(position).getTaskid());
            startActivity(intent);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_take;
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
