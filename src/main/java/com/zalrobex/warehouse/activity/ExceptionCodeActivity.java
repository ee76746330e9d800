/*
 * Shows a paged list of error codes for the bill whose billid comes in the launching Intent.
 * getDataFromNet posts the user's org id, billid and the current page. processData appends the
 * rows and advances page only when a page is non-empty. Pull-to-refresh resets page to 1 and
 * clears the rows before fetching; load-more keeps both and asks for the next page. isLoadMore
 * records which gesture started the request, so the matching indicator is stopped when the reply
 * or the error arrives.
 */
package com.zalrobex.warehouse.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.adapter.order.ExceptionCodeAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.base.MyApp;
import com.zalrobex.warehouse.bean.gjw.ExceptionCodeBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ExceptionCodeActivity extends BaseNewActivity {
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
    @BindView(R.id.lv_purchase)
    ListView lvPurchase;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    private boolean isLoadMore = false;//是否为加载更多

    private int page = 1;//页码

    private ExceptionCodeAdapter adapter;//数据适配器

    /**
     * Rows shown by the adapter. Later pages are appended to this same list, and only onRefresh
     * empties it.
     */
    private List<ExceptionCodeBean.DataBean> exceptionCodeData = new ArrayList<>();

    private String billid;
    @Override
    public int getLayoutId() {
        return R.layout.activity_in_purchase_exception;
    }


    @Override
    protected void initView() {
        initSubtitleBar("异常数码");
        Intent intent = getIntent();
        // Sent with every request as the billid parameter.
        billid = intent.getStringExtra("billid");
        adapter = new ExceptionCodeAdapter(this, exceptionCodeData);
        lvPurchase.setAdapter(adapter);
        refresh.setMaterialRefreshListener(new MyMaterialRefreshListener());

    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    private void getDataFromNet() {
        showDlg();
        OkHttpUtils
                .post()
                .url("https://scm.sales-portal.example/precision/app/billDetail/queryErrorCodes")
                .addParams("dealerid", SPUtils.getUser(this).getOrgid())
                .addParams("billid", billid)
                .addParams("pageindex", "" + page)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.e("TAG", "PurchaseIntoWarehouseFragment onError()" + e.getMessage());
                        Toast.makeText(MyApp.context, e.getMessage(), Toast.LENGTH_SHORT).show();
                        dismissDlg();
                        if (!isLoadMore) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishRefreshLoadMore();
                        }
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        processData(s);
                        dismissDlg();
                        if (!isLoadMore) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishRefreshLoadMore();
                        }
                    }
                });
    }


    //解析到的数据
    private void processData(String json) {
        // State "1" with rows appends them and advances page. For example, page 1 returning 20
        // rows moves page to 2, so the next load-more sends pageindex 2; an empty page leaves page
        // unchanged. Any other state shows the server's msg and the no-data view.
        if (json == null) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            ExceptionCodeBean bean = JSON.parseObject(json, ExceptionCodeBean.class);
            if ("1".equals(bean.getState())) {
                List<ExceptionCodeBean.DataBean> data = bean.getData();
                if (data != null && data.size() > 0) {
                    exceptionCodeData.addAll(data);
                    adapter.notifyDataSetChanged();
                    page++;
                } else {
                    // An empty page stops both the refresh and the load-more indicators, whichever
                    // one was running.
                    refresh.finishRefresh();
                    refresh.finishRefreshLoadMore();
                    adapter.notifyDataSetChanged();
                }
            } else {
                toast(bean.getMsg());
                llNoData.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    protected void initListener() {

    }

    private class MyMaterialRefreshListener extends MaterialRefreshListener {

        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            //设置不是加载更多
            isLoadMore = false;
            // Reset the page and clear the rows first, so the reply for page 1 replaces the old
            // list instead of being appended to it.
            page = 1;
            exceptionCodeData.clear();
            adapter.notifyDataSetChanged();
            getDataFromNet();
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            //设置为加载更多
            isLoadMore = true;
            getDataFromNet();

        }
    }
}
