/*
 * Shows a paged list of market figures in one of several modes, chosen by the integer "classFlag"
 * extra, which sets the title, the column headers and which presenter request initData sends.
 * Pull-to-refresh resets pageNum to 1 and reloads, while load-more increments pageNum and calls
 * initData. Each request remembers the page it asked for. It drops a reply if pageNum has moved on
 * since, and rolls the page back when the request fails. Rows build up in saleBeanList, the same
 * list object the adapter displays. The search icon URL-encodes the keyword into searchNma and
 * reloads from page 1, and clearing the field resets the search and reloads.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.maketdata.adapter.SaleAllDataAdapter;
import com.zalrobex.petrochina.sale.functionpage.maketdata.bean.JuanBean;
import com.zalrobex.petrochina.sale.functionpage.maketdata.presenter.JuanPresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class SaleAllDataActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.saledata_tv_title)
    TextView saledataTvTitle;
    @BindView(R.id.saledata_tv_title2)
    TextView saledataTvTitle2;
    @BindView(R.id.saledata_tv_title3)
    TextView saledataTvTitle3;
    @BindView(R.id.saledata_rlv_list)
    RecyclerView saledataRlvList;
    @BindView(R.id.saledata_srfly_refresh)
    SmartRefreshLayout saledataSrflyRefresh;
    @BindView(R.id.saledata_rlv_select)
    RelativeLayout saledataRlvSelect;
    @BindView(R.id.saledata_tv_level)
    TextView saledataTvLevel;
    /**
     * Mode from the intent: 1, 2 and 3 get their own headers and any other value gets the terminal
     * layout, but initData only sends a request for 1 to 4.
     */
    private int titleFlag;
    /**
     * One-based page number sent with every request; refresh resets it to 1, load-more raises it
     * and rollBackPage lowers it.
     */
    private int pageNum = 1;
    /**
     * The adapter is built on this exact instance, so rows change by mutating it and notifying,
     * never by assigning a new list.
     */
    private List<JuanBean> saleBeanList = new ArrayList<>();
    private SaleAllDataAdapter saleAllDataAdapter;
    /**
     * Null until the field is cleared or a search runs; it holds URL-encoded text and is passed to
     * the presenter unchanged.
     */
    private String searchNma;
    /**
     * startTime, endTime and orgCode come from intent extras (null when absent) and go unchanged
     * into every request.
     */
    private String startTime;
    private String endTime;
    private String orgCode;

    @Override
    protected BasePresent getPresenter() {
        // Goes through getJuanPresenter, which reads BaseActivity's presenter through super, so
        // this override does not call itself.
        return getJuanPresenter();
    }

    @Override
    protected void initView() {
        // Defaults to 1, the sales layout, when the launching intent has no classFlag.
        titleFlag = getIntent().getIntExtra("classFlag", 1);
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        orgCode = getIntent().getStringExtra("orgCode");
        if (titleFlag == 1){
            setTitle2(R.string.sale_all_data);
            etSearch.setHint(R.string.sale_all_search);
            saledataTvTitle.setText("经销商数量");
            saledataTvTitle2.setText("终端数量");
            saledataTvTitle3.setText("销量");
        } else if (titleFlag == 2){
            setTitle2(R.string.oil_all_data);
            etSearch.setHint(R.string.sale_all_search);
            saledataTvTitle.setText("油站名称");
            saledataTvTitle2.setText("导购数量");
            saledataTvTitle3.setText("销量");
        } else if (titleFlag == 3){
            setTitle2(R.string.juan_all_data);
            etSearch.setHint(R.string.sale_all_search);
            saledataTvTitle.setText("油站名称");
            saledataTvTitle2.setText("检测劵总数");
            saledataTvTitle3.setText("换油劵总数");
        }else {
            setTitle2(R.string.teminal_all);
            etSearch.setHint(R.string.sale_all_search);
            saledataTvTitle.setText("终端名称");
            saledataTvTitle2.setText("终端等级");
            saledataTvTitle3.setText("使用量");

            saledataRlvSelect.setVisibility(View.VISIBLE);
            saledataTvLevel.setText("终端等级");
        }

        // Passes the shared saleBeanList, so later addAll and clear calls in initData show up in
        // the adapter.
        initAdapter(saleBeanList);
    }

    private void initAdapter(List<JuanBean> list) {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        saledataRlvList.setLayoutManager(manager);
        // titleFlag is handed over so the adapter works in the same mode as the headers.
        saleAllDataAdapter = new SaleAllDataAdapter(activity, list, titleFlag);
        //监听条目内的控件点击事件
        saleAllDataAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            JuanBean juanBean = (JuanBean) adapter.getItem(position);
            switch (view.getId()) {

            }
        });
        saledataRlvList.setAdapter(saleAllDataAdapter);
        // Listeners are attached only after the adapter is in place, because a refresh or
        // load-more writes into the adapter's list.
        addRefreshListener();
    }

    private void addRefreshListener()  {
        saledataSrflyRefresh.setOnRefreshListener(refreshLayout -> myReFresh())
                .setOnLoadMoreListener(refreshLayout -> {
                    // Incremented before the request and rolled back on error, so a failed
                    // load-more makes the next attempt ask for the same page.
                    pageNum++;
                    initData();
                });
    }

    /**
     * Undoes a failed load-more only when it was a later page and nothing has moved pageNum since.
     * Example: a load-more from 2 to 3 fails, so requestPage is 3 and pageNum is 3, and pageNum
     * goes back to 2. If a refresh had already set pageNum to 1, then 3 is not 1 and nothing
     * changes. Page 1 is never rolled back.
     */
    private void rollBackPage(int requestPage) {
        if (requestPage > 1 && requestPage == pageNum) {
            pageNum = requestPage - 1;
        }
    }

    private void myReFresh() {
        pageNum = 1;
        // Re-enables load-more, which an earlier empty page may have switched off.
        saledataSrflyRefresh.setNoMoreData(false);
        initData();
        // Closes the refresh header after 1500 ms whatever the request returns; the list itself is
        // cleared only when page 1 arrives successfully.
        saledataSrflyRefresh.finishRefresh(1500);
    }

    @Override
    protected void initListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing does not search. Only an emptied field resets the filter and reloads page
                // 1 without it.
                if (TextUtils.isEmpty(s)) {
                    searchNma = "";
                    myReFresh();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Records the page this call asks for, so its callbacks can tell whether a refresh or
        // another load-more has since changed pageNum.
        final int requestPage = pageNum;
        // All four branches handle replies the same way and differ only in the presenter call: 3
        // uses postJuan, 4 postTerminalNum, 2 postOilNum and 1 postSaleNum. Any other flag sends
        // nothing.
        if (titleFlag == 3){
            getJuanPresenter().postJuan(pageNum, startTime, endTime, orgCode, searchNma, new SimpleCallBack<HttpResultBean>() {
                        @Override
                        public void onSuccess(HttpResultBean httpResultBean) {
                            // Stops the load-more footer before the staleness check, so even a
                            // discarded reply does not leave it spinning.
                            saledataSrflyRefresh.finishLoadMore();
                            // Drops late replies. Example: page 3 is in flight, the user pulls to
                            // refresh and pageNum becomes 1, so the page-3 data is ignored instead
                            // of being appended to the new list.
                            if (requestPage != pageNum) {
                                return;
                            }
                            // A null result leaves the list as it is, without even clearing on
                            // page 1; an empty list goes on to the no-more-data check.
                            List<JuanBean> goodsBeans = GsonUtil.getRealListFromT(httpResultBean.getData(), JuanBean[].class);
                            if (goodsBeans != null) {
                                // Page 1 replaces the contents and scrolls to the top, and later
                                // pages append.
                                if (pageNum == 1) {
                                    saleBeanList.clear();
                                    saledataRlvList.scrollToPosition(0);
                                }
                                saleBeanList.addAll(goodsBeans);
                                // Receives both the whole list and the new batch so only the added
                                // range needs refreshing.
                                Utils.rvNotifyItemRangeChanged(saleAllDataAdapter, saleBeanList, goodsBeans);
                                // An empty page turns off load-more until myReFresh re-enables it.
                                if (goodsBeans.size() == 0) {
                                    saledataSrflyRefresh.setNoMoreData(true);
                                }
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            // Rolls back first so the next load-more asks for the failed page
                            // again, then releases the footer.
                            rollBackPage(requestPage);
                            saledataSrflyRefresh.finishLoadMore();
                        }

                        @Override
                        public void onFail(HttpResultBean failBean, Object data, Object ext) {
                            super.onFail(failBean, data, ext);
                            rollBackPage(requestPage);
                            saledataSrflyRefresh.finishLoadMore();
                        }
                    });
        }else if (titleFlag == 4){
            getJuanPresenter().postTerminalNum(pageNum, startTime, endTime, orgCode, searchNma, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onSuccess(HttpResultBean httpResultBean) {
                    saledataSrflyRefresh.finishLoadMore();
                    if (requestPage != pageNum) {
                        return;
                    }
                    List<JuanBean> goodsBeans = GsonUtil.getRealListFromT(httpResultBean.getData(), JuanBean[].class);
                    if (goodsBeans != null) {
                        if (pageNum == 1) {
                            saleBeanList.clear();
                            saledataRlvList.scrollToPosition(0);
                        }
                        saleBeanList.addAll(goodsBeans);
                        Utils.rvNotifyItemRangeChanged(saleAllDataAdapter, saleBeanList, goodsBeans);
                        if (goodsBeans.size() == 0) {
                            saledataSrflyRefresh.setNoMoreData(true);
                        }
                    }
                }

                @Override
                public void onError(ApiException e) {
                    rollBackPage(requestPage);
                    saledataSrflyRefresh.finishLoadMore();
                }

                @Override
                public void onFail(HttpResultBean failBean, Object data, Object ext) {
                    super.onFail(failBean, data, ext);
                    rollBackPage(requestPage);
                    saledataSrflyRefresh.finishLoadMore();
                }
            });
        }else if (titleFlag == 2){
            getJuanPresenter().postOilNum(pageNum, startTime, endTime, orgCode, searchNma, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onSuccess(HttpResultBean httpResultBean) {
                    saledataSrflyRefresh.finishLoadMore();
                    if (requestPage != pageNum) {
                        return;
                    }
                    List<JuanBean> goodsBeans = GsonUtil.getRealListFromT(httpResultBean.getData(), JuanBean[].class);
                    if (goodsBeans != null) {
                        if (pageNum == 1) {
                            saleBeanList.clear();
                            saledataRlvList.scrollToPosition(0);
                        }
                        saleBeanList.addAll(goodsBeans);
                        Utils.rvNotifyItemRangeChanged(saleAllDataAdapter, saleBeanList, goodsBeans);
                        if (goodsBeans.size() == 0) {
                            saledataSrflyRefresh.setNoMoreData(true);
                        }
                    }
                }

                @Override
                public void onError(ApiException e) {
                    rollBackPage(requestPage);
                    saledataSrflyRefresh.finishLoadMore();
                }

                @Override
                public void onFail(HttpResultBean failBean, Object data, Object ext) {
                    super.onFail(failBean, data, ext);
                    rollBackPage(requestPage);
                    saledataSrflyRefresh.finishLoadMore();
                }
            });
        }else if (titleFlag == 1){
            getJuanPresenter().postSaleNum(pageNum, startTime, endTime, orgCode, searchNma, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onSuccess(HttpResultBean httpResultBean) {
                    saledataSrflyRefresh.finishLoadMore();
                    if (requestPage != pageNum) {
                        return;
                    }
                    List<JuanBean> goodsBeans = GsonUtil.getRealListFromT(httpResultBean.getData(), JuanBean[].class);
                    if (goodsBeans != null) {
                        if (pageNum == 1) {
                            saleBeanList.clear();
                            saledataRlvList.scrollToPosition(0);
                        }
                        saleBeanList.addAll(goodsBeans);
                        Utils.rvNotifyItemRangeChanged(saleAllDataAdapter, saleBeanList, goodsBeans);
                        if (goodsBeans.size() == 0) {
                            saledataSrflyRefresh.setNoMoreData(true);
                        }
                    }
                }

                @Override
                public void onError(ApiException e) {
                    rollBackPage(requestPage);
                    saledataSrflyRefresh.finishLoadMore();
                }

                @Override
                public void onFail(HttpResultBean failBean, Object data, Object ext) {
                    super.onFail(failBean, data, ext);
                    rollBackPage(requestPage);
                    saledataSrflyRefresh.finishLoadMore();
                }
            });
        }
    }

    @Override
    public BasePresent newP() {
        // Supplies the presenter that BaseActivity stores; getJuanPresenter's cast depends on this
        // returning a JuanPresenterImpl.
        return new JuanPresenterImpl();
    }

    protected JuanPresenterImpl getJuanPresenter() {
        return (JuanPresenterImpl) super.getPresenter();
    }

    /**
     * Both the search icon and the level selector row route here, and the switch acts on the
     * search icon.
     */
    @OnClick({R.id.iv_search, R.id.saledata_rlv_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                String keyword = etSearch.getText().toString();
                // An empty keyword only shows a toast; searchNma and the list stay as they were.
                if (ObjectUtils.isEmpty(keyword)) {
                    Toast.makeText(activity, "不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // Stored percent-encoded in UTF-8, so for example "a b" is sent as "a+b".
                        searchNma = URLEncoder.encode(keyword, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // Reloads from page 1 so the filtered results replace the current rows.
                    myReFresh();
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // SaleAllDataActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_all_data;
    }
}
