/*
 * Lets the user pick a target store from a paged, searchable server list and returns the chosen
 * entry to the caller as an activity result. getDataFromNet posts the dealer ID, the current name
 * filter and the page number. processData then replaces or extends the list, depending on
 * isLoadMore. Pull-to-refresh, search and cancel reset to page 1 and replace the list, while
 * load-more moves to the next page and appends. page, isLoadMore and storename are shared state
 * read by every request, so each trigger sets them before calling getDataFromNet.
 */
package com.zalrobex.warehouse.activity.dispatch;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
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
import com.zalrobex.warehouse.adapter.dispatch.TargetStoreAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.base.MyApp;
import com.zalrobex.warehouse.bean.gjw.ChooseStoreBean;
import com.zalrobex.warehouse.utils.EdtStringUtil;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.Call;

public class ChooseStoreActivity extends BaseNewActivity {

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
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.mlv_listview)
    ListView mlvListview;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;

    /**
     * Extra key under which the selected DataBean is placed in the result intent.
     */
    public static final String INFO = "info";
    private TargetStoreAdapter targetStoreAdapter;
    /**
     * Backing list for the adapter. Load-more appends into this same list object and then calls
     * notifyDataSetChanged.
     */
    private List<ChooseStoreBean.DataBean> chooseStoreBeanData;
    /**
     * Decides whether a response replaces the list (false) or is appended (true), and which
     * refresh indicator is stopped afterwards.
     */
    private boolean isLoadMore = false;
    /**
     * 1-based page index, sent as the pageindex parameter.
     */
    private int page = 1;
    /**
     * Name filter sent with every request. After a successful encode in onViewSearchClicked it
     * holds the URL-encoded text, not the raw input.
     */
    private String storename;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_store;
    }

    @Override
    protected void initView() {
        titleCenterTxt.setText(R.string.select_outbound_target);
        // Starts unfiltered, so the first load from initData lists stores without a name filter.
        storename = "";
        refresh.setMaterialRefreshListener(new MyMaterialRefreshListener());
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    private void getDataFromNet() {
        // A progress dialog is shown for each request and dismissed in both callbacks.
        showDlg();
        // Turns a null filter into an empty string, so the storename parameter always carries a
        // value.
        if (TextUtils.isEmpty(storename)) {
            storename = "";
        }
        OkHttpUtils.post()
                .url("https://scm.example/precision/app/pd/storelist")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("dealerid", SPUtils.getUser(this).getOrgid())
                .addParams("storename", storename)
                .addParams("pageindex", "" + page)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "ChooseStoreActivity onError()" + e.getMessage());
                        Toast.makeText(MyApp.context, e.getMessage(), Toast.LENGTH_SHORT).show();
                        dismissDlg();
                        // Stops whichever indicator started this request.
                        if (!isLoadMore) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishRefreshLoadMore();
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The list is updated before the dialog is dismissed and the indicator
                        // stopped.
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

    /**
     * A null body only shows the no-data view. Otherwise the JSON is parsed into ChooseStoreBean.
     */
    private void processData(String response) {
        if (response == null) {
            llNoData.setVisibility(View.VISIBLE);
            return;
        } else {
            llNoData.setVisibility(View.GONE);
        }
        ChooseStoreBean chooseStoreBean = JSON.parseObject(response, ChooseStoreBean.class);
        // On a fresh load the old list, adapter and ListView adapter are dropped first. A failed
        // or empty response therefore leaves an empty list with the no-data view shown.
        if (!isLoadMore) {
            chooseStoreBeanData = null;
            targetStoreAdapter = null;
            mlvListview.setAdapter(null);
            // Success needs state "1" and a non-empty data list. For example, state "1" with zero
            // rows still shows the no-data view.
            if ("1".equals(chooseStoreBean.getState()) && chooseStoreBean.getData() != null && chooseStoreBean.getData().size() > 0) {
                chooseStoreBeanData = chooseStoreBean.getData();
                if (chooseStoreBeanData != null && chooseStoreBeanData.size() > 0) {
                    targetStoreAdapter = new TargetStoreAdapter(MyApp.context, chooseStoreBeanData);
                    mlvListview.setAdapter(targetStoreAdapter);
                }else {
                    llNoData.setVisibility(View.VISIBLE);
                }
            } else {
                llNoData.setVisibility(View.VISIBLE);
                Log.e("TAG", "ChooseStoreActivity processData()" + chooseStoreBean.getMsg());
            }
        } else {
            // Rows are appended only when a first page already exists. A null data list on this
            // page adds nothing.
            List<ChooseStoreBean.DataBean> chooseStoreBeanData = chooseStoreBean.getData();
            if (chooseStoreBeanData != null && this.chooseStoreBeanData != null) {
                this.chooseStoreBeanData.addAll(chooseStoreBeanData);
            }
            // Skipped when no first page is loaded, because the adapter is then still null.
            if (targetStoreAdapter != null) {
                targetStoreAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void initListener() {
        // Returns the tapped row's bean under INFO with result code RESULT_CHOOSE_STORE and then
        // closes. position indexes chooseStoreBeanData directly.
        mlvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra(INFO, (Serializable) chooseStoreBeanData.get(position));
                setResult(OutDispatchActivity.RESULT_CHOOSE_STORE, intent);
                finish();
            }
        });
    }

    /**
     * Maps the two refresh gestures onto the shared paging state. Pull-down reloads page 1 and
     * replaces the list; pull-up requests the next page and appends it.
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
            // Increments before the request; a failed load-more steps it back so the page is
            // asked for again next time.
            page++;
            getDataFromNet();
        }
    }

    @OnClick(R.id.title_left_img)
    public void onViewLeftImageClicked(View view) {
        finish();
    }

    @OnClick(R.id.tv_cancel)
    public void onViewCancelClicked(View view) {
        etSearch.setText("");
        // Clears the filter and restarts from page 1, replacing the list.
        storename = EdtStringUtil.getString(etSearch);
        page = 1;
        isLoadMore = false;
        getDataFromNet();
    }

    @OnClick(R.id.btn_search)
    public void onViewSearchClicked(View view) {
        // Takes the field text and URL-encodes it as UTF-8 into storename. An empty field only
        // shows a hint toast and sends no request, although page and isLoadMore have already been
        // reset.
        storename = EdtStringUtil.getString(etSearch);
        page = 1;// 每次重新查询页码从1开始
        // a new search replaces the list instead of appending to it
        isLoadMore = false;
        if (!TextUtils.isEmpty(storename)) {
            try {
                storename = URLEncoder.encode(storename, "UTF-8");
                getDataFromNet();
            } catch (UnsupportedEncodingException e) {
                // If the encoding throws, the request still goes out with the unencoded text left
                // in storename.
                e.printStackTrace();
                getDataFromNet();
            }
        } else {
            toast(getString(R.string.name_of_search));
        }
    }
}
