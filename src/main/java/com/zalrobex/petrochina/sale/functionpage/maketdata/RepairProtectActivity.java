/*
 * Lists repair and maintenance records in a paged RecyclerView with pull-to-refresh, load-more and
 * a name search. The period and organisation come from the launching Intent. Every load calls the
 * presenter's postRepair with the current pageNum, those values, the search term and levl, and
 * onSuccess either replaces the list for page 1 or appends to it. Refresh, the search icon and
 * clearing the search box all reset pageNum to 1 through myReFresh, while load-more advances it.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.maketdata.adapter.RepairAdapter;
import com.zalrobex.petrochina.sale.functionpage.maketdata.bean.RepairBean;
import com.zalrobex.petrochina.sale.functionpage.maketdata.presenter.MarketDataPresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：维修保养
 */
public class RepairProtectActivity extends BaseActivity {
    @BindView(R.id.rpt_srfly_refresh)
    SmartRefreshLayout rptSrflyRefresh;
    @BindView(R.id.rpt_rlv_list)
    RecyclerView rptRlvList;
    @BindView(R.id.rly_search)
    RelativeLayout rlySearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Page requested next, starting at 1; page 1 replaces the list and any higher page is
     * appended.
     */
    private int pageNum = 1;
    private String startTime;
    private String endTime;
    private String orgCode;

    private RepairAdapter repairAdapter;
    private List<RepairBean> repairBeanList = new ArrayList<>();
    private String searchNma; //查询条件，名称
    private String levl;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_protect;
    }

    @Override
    protected BasePresent getPresenter() {
        // Returns the base presenter cast to MarketDataPresenterImpl, the type newP creates.
        return getMarketDataPresenter();
    }

    @Override
    protected void initView() {
        setTitle2(R.string.repair_protect);
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        orgCode = getIntent().getStringExtra("orgCode");
        // The adapter is built with repairBeanList itself, the list that onSuccess later clears
        // and fills.
        initAdapter(repairBeanList);
    }

    private void initAdapter(List<RepairBean> repairBeanList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rptRlvList.setLayoutManager(layoutManager);
        repairAdapter = new RepairAdapter(repairBeanList);
        rptRlvList.setAdapter(repairAdapter);
        addRefreshListener();
    }

    private void addRefreshListener() {
        //下拉刷新
        rptSrflyRefresh.setOnRefreshListener(refreshLayout -> {
            myReFresh();
        }).setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request. A failed request steps it back, so the
            // next load-more asks for the same page again.
            pageNum++;
            initData();
        });
    }

    /**
     * Resets to page 1, re-enables load-more in case an empty page switched it off, and reloads.
     * finishRefresh(1500) closes the pull indicator after 1.5 seconds whether or not the request
     * has answered.
     */
    private void myReFresh() {
        pageNum = 1;
        rptSrflyRefresh.setNoMoreData(false);//恢复上拉状态
        initData();
        rptSrflyRefresh.finishRefresh(1500);
    }

    @Override
    protected void initListener() {

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only an emptied box reloads, clearing the search filter; typed text is searched
                // only when the search icon is tapped.
                if (TextUtils.isEmpty(editable)) {
                    searchNma = "";
                    myReFresh();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The callbacks read pageNum when the response arrives, not when the request was sent.
        getMarketDataPresenter().postRepair(pageNum, startTime, endTime, orgCode, searchNma, levl, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean t) {
                rptSrflyRefresh.finishLoadMore();
                List<RepairBean> dataList = GsonUtil.getRealListFromT(t.getData(), RepairBean[].class);
                // If no list is obtained, the current rows stay as they are and only the load-more
                // indicator is closed.
                if (dataList != null) {
                    // Page 1 replaces the rows and scrolls to the top; other pages append. For
                    // example, 20 rows after a refresh plus a load-more returning 10 gives 30
                    // rows.
                    if (pageNum == 1) {
                        repairBeanList.clear();
                        rptRlvList.scrollToPosition(0);
                    }
                    repairBeanList.addAll(dataList);
                    Utils.rvNotifyItemRangeChanged(repairAdapter, repairBeanList, dataList);
                    // An empty page means the end was reached, so load-more stays off until
                    // myReFresh turns it back on.
                    if (dataList.size() == 0) {
                        rptSrflyRefresh.setNoMoreData(true);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // The guard keeps pageNum at 1 when a first-page load fails.
                if (pageNum > 1) {
                    pageNum--;
                }
                rptSrflyRefresh.finishLoadMore();
            }

            @Override
            public void onFail(HttpResultBean httpResultBean, Object obj, Object o) {
                super.onFail(httpResultBean, obj, o);
                if (pageNum > 1) {
                    pageNum--;
                }
                rptSrflyRefresh.finishLoadMore();
            }
        });
    }

    @Override
    public BasePresent newP() {
        return new MarketDataPresenterImpl();
    }

    protected MarketDataPresenterImpl getMarketDataPresenter() {
        return (MarketDataPresenterImpl) super.getPresenter();
    }

    @OnClick(R.id.iv_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                String str = etSearch.getText().toString();
                // ObjectUtils.isEmpty rejects the empty string, so an empty box shows a toast and
                // sends no request.
                if (ObjectUtils.isEmpty(str)) {
                    Toast.makeText(activity, "不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // The term is sent URL-encoded as UTF-8, e.g. "a b" becomes "a+b". If
                        // encoding throws, searchNma keeps its earlier value and the refresh still
                        // runs.
                        searchNma = java.net.URLEncoder.encode(str, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    myReFresh();
                }

                break;
        }
    }
}
