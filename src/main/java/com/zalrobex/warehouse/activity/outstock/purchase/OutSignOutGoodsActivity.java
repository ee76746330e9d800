/*
 * Shows a paged list of received orders of type 6 for the logged-in buyer, fetched from a remote
 * order-list endpoint, with pull-to-refresh and load-more. initData and onRestart call
 * getDataFromNet, and the refresh listener first sets isLoadMore and page and then calls it. The
 * response goes to processData, which either replaces the list and adapter or appends one page to
 * the same list, and then the gesture named by isLoadMore is finished. Tapping a row opens the
 * details screen with the order type and that row's order number.
 */
package com.zalrobex.warehouse.activity.outstock.purchase;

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
import com.zalrobex.warehouse.adapter.outstock.purchase.OutExchangeGoodsAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.InPurchaseOrderBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * description：签退货单 <br>
 */
public class OutSignOutGoodsActivity extends BaseNewActivity {

    @BindView(R.id.lv_out_warehouse)
    ListView lvOutWarehouse;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    @BindView(R.id.title_center_txt)
    TextView titleCenterTxt;
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_txt)
    TextView titleLeftTxt;
    @BindView(R.id.title_right_txt)
    TextView titleRightTxt;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Built anew on every first-page load; a load-more page only notifies it.
     */
    private OutExchangeGoodsAdapter outExchangeGoodsAdapter;//调货出库,退货出库适配器

    private Intent intent;
    /**
     * Rows shown in the list. Item clicks index into it directly, and load-more appends to this
     * same list before calling notifyDataSetChanged.
     */
    private List<InPurchaseOrderBean.DataBean> outExchangeGoodsBeanData;//调货出库,退货出库 实体类数据

    /**
     * Set by the refresh listener before each request. It decides whether processData replaces or
     * appends, and which finish call ends the spinner.
     */
    private boolean isLoadMore = false;
    /**
     * One-based page number: a refresh resets it to 1 and each load-more adds 1, so a refresh
     * followed by two load-mores requests pages 1, 2, 3.
     */
    private int page = 1;
    /**
     * Sent as the ordertype request parameter and also passed to the adapter and the details
     * screen.
     */
    private int ordertype = 6;//签退货单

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
        return R.layout.activity_out_sign_out_goods;
    }

    @Override
    protected void initView() {
        titleCenterTxt.setText("退货出库");

        //初始化下拉刷新、加载更多
        refresh.setMaterialRefreshListener(new MyMaterialRefreshListener());
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    /**
     * 初始化数据
     */
    private void getDataFromNet() {
        // The progress dialog stays up until one of the two callbacks dismisses it.
        showDlg();
        // Form parameters are the stored user's id, the order type and the current page, all sent
        // as strings.
        OkHttpUtils.post().url("https://scm.example/precision/m/orders/queryMyRecievedOrdersList")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("buyerUserId", SPUtils.getUser(this).getId())
                .addParams("ordertype", ordertype + "")
                .addParams("page", page + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TAG", "InPurchaseOrderActivity onError()" + e.getMessage());
                Toast.makeText(OutSignOutGoodsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                dismissDlg();
                // Both callbacks finish the gesture that started the request, so the spinner stops
                // on failure as well as on success.
                if (!isLoadMore) {
                    refresh.finishRefresh();
                } else {
                    refresh.finishRefreshLoadMore();
                    page--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // The body is parsed before the dialog is dismissed.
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
        // A null body just shows the empty-data view.
        if (json == null) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            InPurchaseOrderBean bean = JSON.parseObject(json, InPurchaseOrderBean.class);
            if (!isLoadMore) {
                // The first page is used only when state is 1 and data has at least one row;
                // otherwise the empty-data view is shown.
                if (1 == bean.getState() && bean.getData() != null && bean.getData().size() > 0) {
                    outExchangeGoodsBeanData = bean.getData();
                    outExchangeGoodsAdapter = new OutExchangeGoodsAdapter(this, outExchangeGoodsBeanData, ordertype);
                    lvOutWarehouse.setAdapter(outExchangeGoodsAdapter);
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
            } else {
                // On later pages, a null data list, or no first page loaded, appends nothing.
                List<InPurchaseOrderBean.DataBean> data = bean.getData();
                if (data != null && outExchangeGoodsBeanData != null) {
                    outExchangeGoodsBeanData.addAll(data);
                    outExchangeGoodsAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void initListener() {
        lvOutWarehouse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(OutSignOutGoodsActivity.this, OutExchangeGoodsDetailsActivity.class);
                intent.putExtra("ordertype", ordertype);
                intent.putExtra("orderId", outExchangeGoodsBeanData.get(position).getNo());
                startActivity(intent);

            }
        });
    }

    @OnClick({R.id.title_left_img, R.id.title_right_txt})
    public void onViewClicked(View view) {
        // Only the back image is acted on; taps on the right title text also reach this method and
        // do nothing.
        if (view.getId() == R.id.title_left_img) {
            finish();
        }
    }


    private class MyMaterialRefreshListener extends MaterialRefreshListener {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            // A pull-down always restarts from page 1 in replace mode.
            isLoadMore = false;
            page = 1;
            getDataFromNet();
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            isLoadMore = true;
            // The page is advanced before the request, so the new number is the one sent.
            page++;
            getDataFromNet();
        }
    }

}
