/*
 * Lists the entries returned for one bill and goods pair as a paged list with pull-to-refresh and
 * load-more. getDataFromNet posts the dealer, bill, goods and page number. processData appends
 * each non-empty page to checkCodeData, which the adapter displays, and advances page. A refresh
 * resets page to 1 and clears the list before fetching, while load-more keeps both. Only the
 * newest request's reply is applied.
 */
package com.zalrobex.warehouse.activity;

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
import com.zalrobex.warehouse.adapter.order.SeeCodeAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.base.MyApp;
import com.zalrobex.warehouse.bean.gjw.CheckCodeBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SeeCodeActivity extends BaseNewActivity {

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
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.lv_codedetail)
    ListView lvCodedetail;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    /**
     * Mode of the next fetch; getDataFromNet copies it, so a later toggle does not change which
     * spinner an older request stops.
     */
    private boolean isLoadMore = false;
    private List<CheckCodeBean.DataBean> checkCodeData = new ArrayList<>();
    private SeeCodeAdapter seeCodeAdapter;
    /**
     * Next page index to request. It advances only when a page comes back non-empty, so an empty
     * page is asked for again on the next load-more.
     */
    private int page = 1;
    private String billId;
    private String goodsId;
    /**
     * Incremented by every fetch, and a reply is applied only if its captured number is still the
     * latest. Example: a refresh sends 1, then load-more sends 2 before reply 1 returns; reply 1
     * is dropped and reply 2 is appended.
     */
    private int requestSeq = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_see_code;
    }

    @Override
    protected void initView() {
        initSubtitleBar("查看数码");
        // billId and goodsId choose which list is fetched; the name and count extras are only
        // displayed.
        billId = getIntent().getStringExtra("billId");
        goodsId = getIntent().getStringExtra("goodsId");
        String goodsName = getIntent().getStringExtra("goodsName");
        String goodsCount = getIntent().getStringExtra("goodsCount");
        tvName.setText(goodsName);
        tvCount.setText(goodsCount);
        // The adapter shares checkCodeData, so changes to that list appear after
        // notifyDataSetChanged.
        seeCodeAdapter = new SeeCodeAdapter(this, checkCodeData);
        lvCodedetail.setAdapter(seeCodeAdapter);
        refresh.setMaterialRefreshListener(new MyMaterialRefreshListener());
    }

    @Override
    protected void initData() {
        // The first load runs with isLoadMore false and page 1, so it stops the refresh spinner.
        showDlg();
        getDataFromNet();
    }

    @Override
    protected void initListener() {
    }

    private void getDataFromNet() {
        final boolean loadMore = isLoadMore;
        final int seq = ++requestSeq;
        OkHttpUtils.post().url("https://scm.example/precision/app/billDetail/queryCodes")
                .addParams("dealerid", SPUtils.getUser(this).getOrgid())
                .addParams("billid", billId)
                .addParams("goodsid", goodsId)
                .addParams("pageindex", page + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TAG", "PurchaseIntoWarehouseFragment onError()" + e.getMessage());
                Toast.makeText(MyApp.context, e.getMessage(), Toast.LENGTH_SHORT).show();
                dismissDlg();
                // loadMore decides which spinner to stop. It is taken from the request that
                // produced this result.
                if (!loadMore) {
                    refresh.finishRefresh();
                } else {
                    refresh.finishRefreshLoadMore();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // A stale reply is discarded, but the dialog and spinner are still stopped below.
                if (seq == requestSeq) {
                    processData(response);
                }
                dismissDlg();
                if (!loadMore) {
                    refresh.finishRefresh();
                } else {
                    refresh.finishRefreshLoadMore();
                }
            }
        });
    }

    private void processData(String json) {
        // A null reply shows the empty view; a failed state also shows it after toasting msg.
        if (json == null) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            CheckCodeBean checkCodeBeen = JSON.parseObject(json, CheckCodeBean.class);
            if ("1".equals(checkCodeBeen.getState())) {
                List<CheckCodeBean.DataBean> data = checkCodeBeen.getData();
                if (data != null && data.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                    checkCodeData.addAll(data);
                    seeCodeAdapter.notifyDataSetChanged();
                    page++;
                } else {
                    // An empty page stops both spinners, since the mode is not known here, and the
                    // list keeps the rows it already had.
                    refresh.finishRefresh();
                    refresh.finishRefreshLoadMore();
                    seeCodeAdapter.notifyDataSetChanged();
                }
            } else {
                toast(checkCodeBeen.getMsg());
                llNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    private class MyMaterialRefreshListener extends MaterialRefreshListener {
        @Override
        public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
            isLoadMore = false;
            page = 1;
            // Clearing before the fetch means the list shows empty until the first page returns.
            checkCodeData.clear();
            seeCodeAdapter.notifyDataSetChanged();
            getDataFromNet();
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            isLoadMore = true;
            getDataFromNet();
        }

    }
}
