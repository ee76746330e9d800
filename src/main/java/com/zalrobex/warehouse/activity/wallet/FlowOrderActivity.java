/*
 * Shows a paged list of flow orders fetched from a remote endpoint, with pull-to-refresh and
 * load-more. initData and onRestart call getDataFromNet, which posts the stored user's id as
 * dealerid and the current page as pageindex. Its callback stops whichever refresh indicator
 * isLoadMore says is running and passes the body to processData. processData either installs a new
 * adapter over the returned rows (refresh) or appends to the shown list (load more), so the
 * refresh listener must set isLoadMore and page before each request. Tapping a row opens
 * FlowOrderDetailsActivity with that row's order id.
 */
package com.zalrobex.warehouse.activity.wallet;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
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
import com.zalrobex.warehouse.adapter.wallet.FlowOrderAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.MyFlowOrderBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class FlowOrderActivity extends BaseNewActivity {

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
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.lv_integral)
    ListView lvIntegral;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    /**
     * Reused for every row click; each click replaces it with a new Intent.
     */
    private Intent intent;
    /**
     * The rows on screen. The adapter wraps this same list, so addAll followed by
     * notifyDataSetChanged updates the view, and row clicks index into it by position.
     */
    private List<MyFlowOrderBean.DataBean> myFlowOrderBeanData;
    private FlowOrderAdapter flowOrderAdapter;

    /**
     * Chooses both which finish call ends the refresh indicator and whether processData replaces
     * the list or appends to it.
     */
    private boolean isLoadMore = false;
    /**
     * Page number sent as pageindex, starting at 1. A refresh sets it to 1 and each load-more adds
     * one first, so two load-mores after a refresh request pages 2 and then 3.
     */
    private int page = 1;

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads from the first page in refresh mode, so the result replaces the shown list.
        isLoadMore = false;
        page = 1;
        getDataFromNet();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_flow_order;
    }

    @Override
    protected void initView() {

        titleCenterTxt.setText("积分流水单");
        // The listener sets the paging state and then starts the request.
        refresh.setMaterialRefreshListener(new MyMaterialRefreshListener());
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    private void getDataFromNet() {
        // The dialog is dismissed in both onError and onResponse.
        showDlg();
        OkHttpUtils.post()
                .url("https://scm.wallet.example/precision/app/integral/wallet/floworder")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("dealerid", SPUtils.getUser(this).getId())
                .addParams("pageindex", page + "")

                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDlg();
                        Toast.makeText(FlowOrderActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.e("TAG", "FlowOrderActivity onError()" + e.getMessage());

                        // Ends the indicator that matches the current mode even on failure, so the
                        // layout stops showing progress.
                        if (!isLoadMore) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishRefreshLoadMore();
                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        // Ends the indicator before parsing, for the same reason as in onError.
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

    private void processData(String response) {


        // A null body shows the empty-state view and leaves the list untouched.
        if (response == null) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            MyFlowOrderBean myFlowOrderBean = JSON.parseObject(response, MyFlowOrderBean.class);

            // Refresh path: only state "1" with at least one row installs a new adapter over the
            // returned list. Anything else shows the empty view, and any adapter set by an earlier
            // refresh stays attached.
            if (!isLoadMore) {
                //下拉刷新

                if ("1".equals(myFlowOrderBean.getState()) && myFlowOrderBean.getData() != null && myFlowOrderBean.getData().size() > 0) {
                    myFlowOrderBeanData = myFlowOrderBean.getData();
                    if (myFlowOrderBeanData != null && myFlowOrderBeanData.size() > 0) {
                        flowOrderAdapter = new FlowOrderAdapter(this, myFlowOrderBeanData);
                        lvIntegral.setAdapter(flowOrderAdapter);
                        llNoData.setVisibility(View.GONE);
                    } else {
                        llNoData.setVisibility(View.VISIBLE);
                    }

                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }

            } else {

                // Load-more path: the rows are appended only when both this page and the existing
                // list are present. If no earlier refresh produced a list, the page is dropped.
                List<MyFlowOrderBean.DataBean> data = myFlowOrderBean.getData();
                if (data != null && myFlowOrderBeanData != null) {
                    myFlowOrderBeanData.addAll(data);
                }

                //刷新列表
                if (flowOrderAdapter != null) {
                    // The adapter shares myFlowOrderBeanData, so notifying it is enough to show
                    // the appended rows.
                    flowOrderAdapter.notifyDataSetChanged();
                }

            }

        }

    }

    @Override
    protected void initListener() {

        //点击每条流水单 看详情
        lvIntegral.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(FlowOrderActivity.this, FlowOrderDetailsActivity.class);
                // position matches the index in myFlowOrderBeanData, because the adapter wraps
                // that same list.
                intent.putExtra("orderId", myFlowOrderBeanData.get(position).getOrderid());
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.title_left_img})
    public void onViewClicked() {
        finish();
    }

    private class MyMaterialRefreshListener extends MaterialRefreshListener {

        /********************
         * 下拉刷新
         ********************/
        @Override
        public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
            // Starts again from the first page, and processData will replace the list.
            isLoadMore = false;
            page = 1;
            getDataFromNet();
        }

        /********************
         * 加载更多
         ********************/
        @Override
        public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {

            // isLoadMore is set before the request so the response is appended and the load-more
            // indicator is the one finished.
            super.onRefreshLoadMore(materialRefreshLayout);
            isLoadMore = true;
            page++;
            getDataFromNet();
        }
    }

}
