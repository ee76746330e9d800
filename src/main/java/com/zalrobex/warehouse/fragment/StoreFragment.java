/*
 * Shows a paged list of stores belonging to the current dealer, fetched by POST with the dealer's
 * org id, a name filter, a page size and a page index. Pull-to-refresh resets to page 1 and
 * rebuilds the adapter. Load-more increments the page and appends to the same list. The search
 * button URL-encodes the typed name and refetches from page 1. Emptying the search field refetches
 * with a blank filter. The fields isLoadMore, page, storename and the row list are shared by the
 * refresh listener, the search handlers and the network callbacks.
 */
package com.zalrobex.warehouse.fragment;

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
import com.blankj.utilcode.util.ToastUtils;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.activity.SubStoreDetailsActivity;
import com.zalrobex.warehouse.adapter.SubStoreFragAdapter;
import com.zalrobex.warehouse.base.BaseNewFragment;
import com.zalrobex.warehouse.bean.gjw.LowerLevelStoreBean;
import com.zalrobex.warehouse.utils.EdtStringUtil;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.Call;

/**
 * Fragment-下级门店
 */
public class StoreFragment extends BaseNewFragment {
    @BindView(R.id.mlv_listview)
    ListView mlvListview;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.title_center_txt)
    TextView titleCenterTxt;
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_txt)
    TextView titleLeftTxt;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_txt)
    TextView titleRightTxt;

    private SubStoreFragAdapter adapter;
    /**
     * This flag decides whether processData replaces or appends rows, and which finish call stops
     * the spinner. The refresh listener, the search button and the emptied search field set it. A
     * fetch started by initData uses whatever value was last set.
     */
    private boolean isLoadMore = false;
    /**
     * Page numbers start at 1 and are sent as pageindex. After two load-more pulls from a fresh
     * refresh, page is 3.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * This list is handed to the adapter. Load-more appends to this same object, which is why
     * notifyDataSetChanged is enough to show new rows. Item clicks also index straight into it.
     */
    private List<LowerLevelStoreBean.DataBean> lowerLevelStoreBeanData;
    /**
     * This filter is sent as storename. After a search it holds the URL-encoded text, not what was
     * typed.
     */
    private String storename;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store;
    }

    @Override
    protected void initView() {
        titleCenterTxt.setText("下级门店");
        titleLeftImg.setVisibility(View.GONE);
        storename = "";
        refresh.setMaterialRefreshListener(new MyMaterialRefreshListener());
    }

    @Override
    public void initData() {
        getDataFromNet();
    }

    private void getDataFromNet() {
        // This turns a null filter into "", so addParams never receives null.
        if (TextUtils.isEmpty(storename)) {
            storename = "";
        }
        String url = "https://scm.example/precision/baseInfo/store/list";
        // Numbers are sent as decimal strings. With page 2 the request carries pagesize "10" and
        // pageindex "2". dealerid comes from the stored user's org id at the moment of each call.
        OkHttpUtils
                .post()
                .url(url)
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("dealerid", SPUtils.getUser(context).getOrgid())
                .addParams("storename", storename)
                .addParams("pagesize", pagesize + "")
                .addParams("pageindex", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the list is left unchanged. Only a toast with the exception
                        // message is shown, and the spinner matching the current mode is stopped.
                        Log.e("TAG", "StoreFragment onError()" + e.getMessage());
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                        if (!isLoadMore) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishRefreshLoadMore();
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The data is applied before the spinner is stopped, so the indicator ends
                        // with the rows already updated.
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
     * In refresh mode the adapter is rebuilt only when state equals "1" and at least one row came
     * back. Otherwise the empty-data layout is shown and the previous adapter stays attached. In
     * load-more mode non-null rows are appended without checking state.
     */
    private void processData(String response) {
        if (response == null) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            LowerLevelStoreBean lowerLevelStoreBean = JSON.parseObject(response, LowerLevelStoreBean.class);
            if (!isLoadMore) {
                // State is compared literal-first, so a null state counts as failure instead of
                // throwing.
                if ("1".equals(lowerLevelStoreBean.getState()) && lowerLevelStoreBean.getData() != null && lowerLevelStoreBean.getData().size() > 0) {
                    lowerLevelStoreBeanData = lowerLevelStoreBean.getData();
                    adapter = new SubStoreFragAdapter(context, lowerLevelStoreBeanData);
                    mlvListview.setAdapter(adapter);
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
            } else {
                List<LowerLevelStoreBean.DataBean> data2 = lowerLevelStoreBean.getData();
                if (data2 != null && lowerLevelStoreBeanData != null) {
                    lowerLevelStoreBeanData.addAll(data2);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Both callbacks set the mode and page before fetching. Load-more moves from page 1 to a
     * request for page 2.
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
            // A failed request rolls the page back, so the next load-more asks for it again.
            page++;
            getDataFromNet();
        }
    }

    @Override
    protected void initListener() {
        mlvListview.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getActivity(), SubStoreDetailsActivity.class);
            // A position maps directly into lowerLevelStoreBeanData because the adapter was built
            // on that same list. The row's id is passed as the "storeId" extra.
            intent.putExtra("storeId", lowerLevelStoreBeanData.get(position).getId());
            startActivity(intent);
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // The watcher acts only when the field becomes empty. It then sets the filter to a
                // single space, resets to page 1 in refresh mode and clears the shared list, which
                // also empties the adapter's rows, before fetching.
                if (TextUtils.isEmpty(s)) {
                    storename = " ";
                    page = 1;
                    isLoadMore = false;
                    if (lowerLevelStoreBeanData != null) {
                        lowerLevelStoreBeanData.clear();
                        adapter.notifyDataSetChanged();
                    }
                    getDataFromNet();
                }
            }
        });
    }

    @OnClick({R.id.et_search, R.id.tv_cancel, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the field itself takes no action here.
            case R.id.et_search:
                break;
            case R.id.tv_cancel:
                // Setting the text to empty fires the watcher above, which clears the list and
                // fetches once. The filter is then read back from the now-empty field and a second
                // fetch follows, without page being reset here.
                etSearch.setText("");
                storename = EdtStringUtil.getString(etSearch);
                getDataFromNet();
                break;
            case R.id.btn_search:
                // Searching resets to page 1 and clears the list before the request. A name such
                // as "a b" is sent encoded as "a+b".
                storename = EdtStringUtil.getString(etSearch);
                page = 1;
                isLoadMore = false;
                if (lowerLevelStoreBeanData != null) {
                    lowerLevelStoreBeanData.clear();
                    adapter.notifyDataSetChanged();
                }
                if (!TextUtils.isEmpty(storename)) {
                    try {
                        storename = URLEncoder.encode(storename, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        storename = " ";
                        ToastUtils.showShort("请再次点击搜索");
                    }
                    getDataFromNet();
                } else {
                    // With nothing typed no request is made, but the list was already cleared
                    // above.
                    ToastUtils.showShort("请输入要搜索的名称");
                }
                break;
        }
    }
}
