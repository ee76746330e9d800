/*
 * Lists the dealer's stores ten at a time with pull-to-refresh, load-more and a name search, and
 * opens the order screen for the store that is tapped. Every load goes through getDataFromNet,
 * which posts the current storeName and pageIndex. processData appends a non-empty page to
 * subStoreData and advances pageIndex, so each reset path (refresh, search, cleared search box)
 * sets pageIndex to 1 and empties the list before loading. isLoadMore records which gesture
 * started the load, so both callbacks stop the matching refresh animation.
 */
package com.zalrobex.warehouse.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.blankj.utilcode.util.ToastUtils;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.adapter.SubStoreAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.LowerLevelStoreBean;
import com.zalrobex.warehouse.utils.EdtStringUtil;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SubStoreActivity extends BaseNewActivity {

    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_txt)
    TextView titleLeftTxt;
    @BindView(R.id.title_center_txt)
    TextView titleCenterTxt;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_txt)
    TextView titleRightTxt;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.mlv_listview)
    ListView mlvListview;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Next page to request, starting at 1. It advances only after a non-empty page: after two full
     * pages it is 3, and an empty third page leaves it at 3.
     */
    private int pageIndex = 1;
    /**
     * Sent as the storename filter; it holds the URL-encoded search key, or is empty for no
     * filter.
     */
    private String storeName = "";//需要搜索的名称
    private boolean isLoadMore = false;

    private List<LowerLevelStoreBean.DataBean> subStoreData = new ArrayList<>();
    private SubStoreAdapter subStoreAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store;
    }

    @Override
    protected void initView() {
        initSubtitleBar("选择门店");
        // The adapter is given subStoreData, which later code changes and then calls
        // notifyDataSetChanged on.
        subStoreAdapter = new SubStoreAdapter(this, subStoreData);
        mlvListview.setAdapter(subStoreAdapter);

        refresh.setMaterialRefreshListener(new MyMaterialRefreshListener());
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    private void getDataFromNet() {
        // Both the error callback and the response callback dismiss this loading dialog.
        showDlg();
        OkHttpUtils.post()
                .url("https://scm.example/precision/baseInfo/store/list")
                .addParams("dealerid", SPUtils.getUser(this).getOrgid())
                .addParams("storename", storeName)
                .addParams("pagesize", "10")
                .addParams("pageindex", "" + pageIndex)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(SubStoreActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        dismissDlg();
                        if (!isLoadMore) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishRefreshLoadMore();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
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
        LowerLevelStoreBean bean = JSON.parseObject(json, LowerLevelStoreBean.class);
        // Comparing with "1".equals sends a null state to the error branch instead of throwing.
        if ("1".equals(bean.getState())) {
            llNoData.setVisibility(View.GONE);
            List<LowerLevelStoreBean.DataBean> data = bean.getData();
            if (data!=null && data.size()>0){
                subStoreData.addAll(data);
                subStoreAdapter.notifyDataSetChanged();
                // pageIndex advances only here, so the next load-more requests a failed or empty
                // page again.
                pageIndex++;
            }else {
                // An empty page stops both animations and leaves pageIndex and the items already
                // shown unchanged.
                refresh.finishRefresh();
                refresh.finishRefreshLoadMore();
                subStoreAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.showShort(bean.getMsg());
            // The no-data view is only shown on a non-"1" state; later successful loads hide it
            // again.
            llNoData.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void initListener() {
        mlvListview.setOnItemClickListener((adapterView, view, i, l) -> {
            Intent intent = new Intent(this, StoreOrderManagerActivity.class);
            // Position i indexes subStoreData directly. The store goes as a serializable extra
            // with goFlag 1, so StoreOrderManagerActivity takes its title and id from it.
            intent.putExtra("store",subStoreData.get(i));
            intent.putExtra("goFlag",1);
            startActivity(intent);
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs whenever the box becomes empty, including through tv_cancel's setText(""),
                // and reloads page 1 with no name filter.
                if (TextUtils.isEmpty(editable)){
                    storeName = "";
                    pageIndex = 1;
                    subStoreData.clear();
                    getDataFromNet();
                }

            }
        });
    }
    @OnClick({R.id.et_search, R.id.tv_cancel, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                etSearch.setText("");
                break;
            case R.id.et_search:
                break;
            case R.id.btn_search:
                String key = EdtStringUtil.getString(etSearch);
                if (!TextUtils.isEmpty(key)) {
                    pageIndex = 1;
                    subStoreData.clear();
                    try {
                        // URLEncoder puts the key into form encoding before it is sent, so a space
                        // becomes "+".
                        storeName = URLEncoder.encode(key, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        toast("请再次点击搜索");
                    }
                    getDataFromNet();
                } else {
                    toast("请输入要搜索的名称");
                }
                break;
        }
    }


    private class MyMaterialRefreshListener extends MaterialRefreshListener {

        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            //下拉刷新
            isLoadMore = false;
            // Resetting to page 1 and notifying the adapter before the request empties the list on
            // screen at once.
            pageIndex = 1;
            subStoreData.clear();
            subStoreAdapter.notifyDataSetChanged();
            getDataFromNet();
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            //上拉加载
            isLoadMore = true;
            getDataFromNet();
        }
    }
}
