/*
 * Shows a paged, searchable stock list for the logged-in user's organisation, and opens a detail
 * screen or the inventory screen from it. getDataFromNet posts the current page number and search
 * text, and processData either replaces the list with a new adapter or appends rows to the one
 * already shown, depending on isLoadMore. The pull-to-refresh listener, the search button, the
 * cancel link and the search field's watcher all set page, isLoadMore and searchname before they
 * call getDataFromNet. The response callbacks read isLoadMore back to close the matching refresh
 * animation. The rows live in stockManagerBeanData, which both the adapter and the item click
 * handler read.
 */
package com.zalrobex.warehouse.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.zalrobex.warehouse.activity.inventory.InventoryActivity;
import com.zalrobex.warehouse.adapter.StockManagerAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.StockManagerBean;
import com.zalrobex.warehouse.utils.EdtStringUtil;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.Call;

/**
 * Description  库存管理
 */

public class StockManagerActivity extends BaseNewActivity {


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
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    @BindView(R.id.lv_stockmanage)
    ListView lvStockmanage;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Stays null until a first-page reply with rows arrives, and is created anew on each such
     * reply; load-more and processData check it to tell whether anything has been shown yet.
     */
    private StockManagerAdapter stockManagerAdapter;

    private Intent intent;
    /**
     * This is the same list object the adapter displays: load-more appends to it and searches
     * clear it in place, so a ListView position indexes straight into it.
     */
    private List<StockManagerBean.DataBean> stockManagerBeanData;
    /**
     * One-based page index, sent as pageindex; it is raised before a load-more request and lowered
     * again if that request fails.
     */
    private int page = 1;
    /**
     * Search text sent with every request; the search button stores it URL-encoded.
     */
    private String searchname;
    /**
     * True while the pending request is a load-more. processData then appends instead of
     * replacing, and the callbacks finish the load-more animation instead of the refresh one.
     */
    private boolean isLoadMore = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_manager;
    }

    @Override
    protected void initView() {
        titleCenterTxt.setText("库存管理");
        titleRightTxt.setText("盘点");
        // Starts empty, so the first request carries no filter text.
        searchname = "";
        refresh.setMaterialRefreshListener(new MyMaterialRefreshListener());
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    /**
     * Posts dealerid, pageindex and searchname as parameters and passes a successful reply to
     * processData; both callbacks dismiss the progress dialog shown here.
     */
    private void getDataFromNet() {
        showDlg();
        // Turns a null search text into an empty one before it is added as a parameter.
        if (TextUtils.isEmpty(searchname)){
            searchname = "";
        }
        OkHttpUtils.post().url("https://api.warehouse.example/precision/app/inventoryList")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("dealerid", SPUtils.getUser(this).getOrgid())
                .addParams("pageindex", page + "")
                .addParams("searchname", searchname)
                .build()
                .execute(new StringCallback() {


                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG","StockManagerActivity onError()"+e.getMessage());
                        Toast.makeText(StockManagerActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        dismissDlg();
                        if (!isLoadMore) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishRefreshLoadMore();
                            page -= 1;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDlg();
                        processData(response);
                        if (!isLoadMore) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishRefreshLoadMore();
                        }
                    }
                });
    }

    /**
     * On a first load, or on a load-more before any adapter exists, a reply with state 1 and at
     * least one row gets a fresh adapter and hides the empty view; any other reply shows the empty
     * view.
     */
    private void processData(String response) {
        if (response == null) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            StockManagerBean stockManagerBean = JSON.parseObject(response, StockManagerBean.class);
            if (!isLoadMore || stockManagerAdapter == null) {
                if (1 == stockManagerBean.getState() && stockManagerBean.getData() != null && stockManagerBean.getData().size() > 0) {
                    stockManagerBeanData = stockManagerBean.getData();
                    if (stockManagerBeanData != null && stockManagerBeanData.size() > 0) {
                        stockManagerAdapter = new StockManagerAdapter(this, stockManagerBeanData);
                        lvStockmanage.setAdapter(stockManagerAdapter);
                        llNoData.setVisibility(View.GONE);
                    } else {
                        llNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
            } else {
                // Load-more replies are appended without checking state; a null data list only
                // refreshes the adapter, with its rows unchanged.
                List<StockManagerBean.DataBean> data = stockManagerBean.getData();
                if (data != null) {
                    this.stockManagerBeanData.addAll(data);
                }
                stockManagerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void initListener() {
        // position indexes stockManagerBeanData directly, so the adapter must keep showing that
        // same list; the chosen row goes to the next screen as the "stock" extra.
        lvStockmanage.setOnItemClickListener((parent, view, position, id) -> {
            intent = new Intent(StockManagerActivity.this, StockDetailsActivity.class);
            intent.putExtra("stock", stockManagerBeanData.get(position));
            startActivity(intent);
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Clearing the search field reloads the full list
            @Override
            public void afterTextChanged(Editable s) {
                // Only an empty field triggers a reload. searchname becomes a single space, page
                // goes back to 1 in refresh mode, and the old rows are dropped before the request.
                if (TextUtils.isEmpty(s)) {
                    searchname = " ";
                    page = 1;
                    isLoadMore = false;
                    // The list is null if no page has loaded yet; when it is not null the adapter
                    // exists too, because processData sets both together, and only for a non-empty
                    // reply.
                    if (stockManagerBeanData != null) {
                        stockManagerBeanData.clear();
                        stockManagerAdapter.notifyDataSetChanged();
                    }
                    getDataFromNet();
                }
            }
        });
    }

    /**
     * Routes clicks on the five bound views; the search field's own case does nothing.
     */
    @OnClick({R.id.title_left_img, R.id.title_right_txt,R.id.tv_cancel,  R.id.et_search, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.tv_cancel:
                // Clearing the text runs the watcher's afterTextChanged, which resets paging and
                // sends a request; this case then reads the now-empty field back and sends a
                // second request.
                etSearch.setText("");
                searchname = EdtStringUtil.getString(etSearch);
                getDataFromNet();
                break;
            case R.id.title_right_txt:
                intent = new Intent(StockManagerActivity.this, InventoryActivity.class);
                startActivity(intent);
                break;
            case R.id.et_search:
                break;
            case R.id.btn_search:
                searchname = EdtStringUtil.getString(etSearch);
                // The search restarts from page 1 in replace mode, and the shown rows are cleared
                // before the text is checked, so an empty search leaves a blank list and shows the
                // prompt.
                page = 1;
                isLoadMore = false;
                if (stockManagerBeanData != null) {
                    stockManagerBeanData.clear();
                    stockManagerAdapter.notifyDataSetChanged();
                }
                if(!TextUtils.isEmpty(searchname)) {
                    try {
                        // Encodes the text as UTF-8 form data, so "a b" becomes "a+b"; if encoding
                        // throws, a toast asks for another tap and the request still goes out with
                        // the raw text.
                        searchname = URLEncoder.encode(searchname,"UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        toast("请再次点击搜索");
                    }
                    getDataFromNet();
                }else{
                    toast("请输入要搜索的名称");
                }
                break;
                default:
                    break;
        }
    }

    /**
     * Links the refresh layout's two gestures to getDataFromNet: pulling down reloads page 1 in
     * replace mode, and pulling up asks for the next page in append mode.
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
            // With no adapter, nothing has been shown yet, so load-more fetches page 1 and
            // processData treats the reply as a first load; otherwise page 1 is followed by page
            // 2.
            page = stockManagerAdapter == null ? 1 : page + 1;
            getDataFromNet();
        }
    }

}
