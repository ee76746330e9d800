/*
 * Shows a paged list of stock-count tasks for the logged-in user's organisation and opens a task's
 * details when a row is tapped. inventoryData is the list the adapter draws; the page counter and
 * the isLoadMore flag decide what getDataFromNet asks for and which refresh animation
 * finishRefresh stops. Pull-to-refresh clears the list and starts again at page 1, while load-more
 * fetches the next page and appends. Each reply goes through processData, which appends rows,
 * advances the page only when rows came back, and shows the no-data view while the list is empty.
 */
package com.zalrobex.warehouse.activity.inventory;

import android.content.Intent;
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
import com.zalrobex.warehouse.adapter.inventory.InventoryAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.InventoryBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 盘点任务列表：点开一行看任务详情，行上的开始盘点进入扫码盘点.
 */
public class InventoryActivity extends BaseNewActivity {

    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_center_txt)
    TextView titleCenterTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    @BindView(R.id.lv_inventory)
    ListView lvInventory;

    /**
     * The adapter is given this same list, so changes here show after notifyDataSetChanged; final
     * so that link stays intact.
     */
    private final List<InventoryBean.DataBean> inventoryData = new ArrayList<>();
    private InventoryAdapter inventoryAdapter;
    /**
     * One-based index of the next page to request; it advances only when a page returns rows, so
     * an empty page is asked for again on the next load-more.
     */
    private int page = 1;
    /**
     * Set by the refresh listener before each request; false for the first load and pull refresh,
     * true for load-more.
     */
    private boolean isLoadMore = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inventory;
    }

    @Override
    protected void initView() {
        titleCenterTxt.setText("盘点任务");
        inventoryAdapter = new InventoryAdapter(this, inventoryData);
        lvInventory.setAdapter(inventoryAdapter);
        refresh.setMaterialRefreshListener(new MyMaterialRefreshListener());
    }

    @Override
    protected void initData() {
        // The first load runs directly rather than through the refresh layout, with isLoadMore
        // still false.
        getDataFromNet();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs the layout's refresh when the user comes back to this screen, so the task list is
        // reloaded after a details screen.
        refresh.autoRefresh();
    }

    @Override
    protected void initListener() {
        lvInventory.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(InventoryActivity.this, InventoryDetailsActivity.class);
            // The row position indexes inventoryData, the list the adapter shows, and that task's
            // taskid goes to InventoryDetailsActivity as the "taskId" extra.
            intent.putExtra("taskId", inventoryData.get(position).getTaskid());
            startActivity(intent);
        });
    }

    private void getDataFromNet() {
        showDlg();
        OkHttpUtils.post()
                .url("https://scm.example/precision/app/takeStock/taskList")
                .addParams("dealerid", SPUtils.getUser(this).getOrgid())
                .addParams("pageindex", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "InventoryActivity onError()" + e.getMessage());
                        Toast.makeText(InventoryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        // Both callbacks close the dialog and the refresh animation, so a failed
                        // request does not leave the spinner running.
                        dismissDlg();
                        finishRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        processData(response);
                        dismissDlg();
                        finishRefresh();
                    }
                });
    }

    /**
     * Stops the animation matching the request just finished: the pull-refresh one when isLoadMore
     * is false, the load-more one otherwise.
     */
    private void finishRefresh() {
        if (!isLoadMore) {
            refresh.finishRefresh();
        } else {
            refresh.finishRefreshLoadMore();
        }
    }

    /**
     * Appends a non-empty page and moves to the next one; a first page with no task shows the
     * no-data view.
     */
    private void processData(String response) {
        InventoryBean bean = JSON.parseObject(response, InventoryBean.class);
        if (1 == bean.getState()) {
            List<InventoryBean.DataBean> data = bean.getData();
            // E.g. page 1 with 10 tasks: the list grows to 10 and page becomes 2; a later empty
            // page leaves both unchanged.
            if (data != null && data.size() > 0) {
                inventoryData.addAll(data);
                page++;
            }
            // Visibility follows the whole list, not this page, so an empty later page leaves
            // earlier rows showing without the no-data view.
            llNoData.setVisibility(inventoryData.isEmpty() ? View.VISIBLE : View.GONE);
            inventoryAdapter.notifyDataSetChanged();
        } else {
            toast(bean.getMsg());
            // On a state other than 1 the no-data view appears even if rows from earlier pages are
            // still listed.
            llNoData.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.title_left_img)
    public void onViewClicked() {
        finish();
    }

    /**
     * An inner class, so it can reset the activity's paging fields directly.
     */
    private class MyMaterialRefreshListener extends MaterialRefreshListener {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            isLoadMore = false;
            // Clearing and notifying before the request empties the list at once rather than when
            // the reply arrives.
            inventoryData.clear();
            inventoryAdapter.notifyDataSetChanged();
            // Reset so the request asks for the first page.
            page = 1;
            getDataFromNet();
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            // page is left as is, so the request asks for the page after the last one that
            // returned rows.
            isLoadMore = true;
            getDataFromNet();
        }
    }
}
