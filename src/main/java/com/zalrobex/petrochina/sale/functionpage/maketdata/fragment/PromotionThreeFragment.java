/*
 * Shows a paged list of promotion payout records, with total count, total money and total tax, for
 * one of four categories picked by the "flag" argument. initView reads the arguments, sets the
 * titles and linkType, and attaches the adapter and refresh listeners. initData posts the query:
 * page, time range, org code, search text and linkType. Its callback merges each page into the
 * list that the adapter also holds. Refresh and search reset pageNum to 1 and load-more advances
 * it. The page each request was sent for is captured, so a response that arrives after the page
 * has changed is ignored.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseFragment;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.maketdata.adapter.PromotionAdapter;
import com.zalrobex.petrochina.sale.functionpage.maketdata.bean.PromotionBean;
import com.zalrobex.petrochina.sale.functionpage.maketdata.presenter.MeterielPresenterImpl;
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

/**
 * flag 1 :消费者 2：保养师 3：导购 4：地推
 */
public class PromotionThreeFragment extends BaseFragment {

    @BindView(R.id.fpc_tv_allnum_title)
    TextView fpcTvAllnumTitle;
    @BindView(R.id.fpc_tv_allmoney_title)
    TextView fpcTvAllmoneyTitle;
    @BindView(R.id.fpc_lly_allmoney_title)
    LinearLayout fpcLlyAllmoneyTitle;
    @BindView(R.id.fpc_lly_allnum_title)
    LinearLayout fpcLlyAllnumTitle;
    @BindView(R.id.fpc_rlv_list)
    RecyclerView fpcRlvList;
    @BindView(R.id.fpc_srfly_refresh)
    SmartRefreshLayout fpcSrflyRefresh;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.fpc_rlv_title2)
    RelativeLayout fpcRlvTitle2;

    @BindView(R.id.fpc_rlv_title5)
    RelativeLayout fpcRlvTitle5;

    @BindView(R.id.fpc_tv_bys_title)
    TextView fpcTvBysTitle;
    @BindView(R.id.fpc_lly_bys_title)
    LinearLayout fpcLlyBysTitle;

    @BindView(R.id.fpc_tv_allnum)
    TextView fpcTvAllnum;
    @BindView(R.id.fpc_tv_allmoney)
    TextView fpcTvAllmoney;
    @BindView(R.id.fpc_tv_bys)
    TextView fpcTvBys;

    /**
     * The adapter receives this same instance, so it is cleared and appended in place and never
     * replaced.
     */
    private List<PromotionBean.UserPromotionExpensesListVoBean> promotionBeanList = new ArrayList<>();
    private PromotionAdapter promotionAdapter;
    /**
     * One-based page index. The callbacks in initData compare it with the page captured when the
     * request was sent.
     */
    private int pageNum = 1;
    /**
     * URL-encoded search text. It is null until the first search and empty after the box is
     * cleared.
     */
    private String searchNma;
    private int flag;
    /**
     * linkType is "0" to "3" for flags 1 to 4. Any other flag leaves it null and keeps the
     * layout's default titles.
     */
    private String linkType, startTime, endTime, orgCode;

    @Override
    protected BasePresent getPresenter() {
        return getMeterielPresenter();
    }

    @Override
    protected void initView() {
        // The fragment needs arguments. A missing "flag" reads as 0, which matches no branch
        // below.
        Bundle intent = getArguments();
        flag = intent.getInt("flag");
        startTime = intent.getString("startTime");
        endTime = intent.getString("endTime");
        orgCode = intent.getString("orgCode");
        // Flag 1 hides the title2 column, and flag 2 shows the tax column and title5. For example,
        // flag 2 sends linkType "1".
        if (flag == 1) {
            fpcTvAllnumTitle.setText(" 消费者红包发放总数量");
            fpcTvAllmoneyTitle.setText(" 消费者红包发放总金额");
            fpcRlvTitle2.setVisibility(View.GONE);
            linkType = "0";
        } else if (flag == 2) {
            fpcTvAllnumTitle.setText(" 保养师红包发放总数量");
            fpcTvAllmoneyTitle.setText(" 保养师红包发放总金额");
            fpcLlyBysTitle.setVisibility(View.VISIBLE);
            fpcRlvTitle5.setVisibility(View.VISIBLE);
            fpcTvBysTitle.setText(" 保养师红包发放总税额");
            linkType = "1";
        } else if (flag == 3) {
            fpcTvAllnumTitle.setText(" 导购红包发放总数量");
            fpcTvAllmoneyTitle.setText(" 导购红包发放总金额");
            linkType = "2";
        }  else if (flag == 4) {
            fpcTvAllnumTitle.setText(" 地推红包发放总数量");
            fpcTvAllmoneyTitle.setText(" 地推红包发放总金额");
            linkType = "3";
        }
        // The adapter is built over the shared, still empty list. Data arrives later, through the
        // refresh listeners or search.
        initAdapter(promotionBeanList);
    }

    private void initAdapter(List<PromotionBean.UserPromotionExpensesListVoBean> dataList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        fpcRlvList.setLayoutManager(linearLayoutManager);
        // flag is passed on so the adapter can vary its rows by category.
        promotionAdapter = new PromotionAdapter(activity, dataList, flag);
        fpcRlvList.setAdapter(promotionAdapter);
        addRefreshListener();
    }


    private void addRefreshListener() {
        fpcSrflyRefresh.setOnRefreshListener(refreshLayout -> myReFresh())
                .setOnLoadMoreListener(refreshLayout -> {
                    // The page is advanced before the request; a failed load-more steps it
                    // back so the next pull asks for the same page again.
                    pageNum++;
                    initData();
                });
    }

    private void myReFresh() {
        // Reset before initData so the request goes out for page 1.
        pageNum = 1;
        // Re-enables load-more after an empty page has ended paging.
        fpcSrflyRefresh.setNoMoreData(false);
        initData();
        // The refresh indicator closes after 1.5 s whether or not the response has arrived.
        fpcSrflyRefresh.finishRefresh(1500);
    }


    @OnClick({R.id.iv_search})
    public void onViewClicked(View view) {
        final int vId = view.getId();
        switch (vId) {
            case R.id.iv_search:
                String search = etSearch.getText().toString();
                // An empty box is rejected with a toast and sends no request.
                if (ObjectUtils.isEmpty(search)) {
                    Toast.makeText(activity, "不能为空", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    try {
                        // If encoding fails, searchNma keeps its previous value and the list still
                        // reloads with it.
                        searchNma = URLEncoder.encode(search, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    myReFresh();
                }
                break;
        }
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
                // Clearing the box, by hand or in code, drops the filter and reloads page 1.
                if (TextUtils.isEmpty(s)) {
                    searchNma = "";
                    myReFresh();
                }
            }
        });
    }


    @Override
    protected void initData() {
        // Example: the user loads page 3 and then pulls to refresh, so pageNum becomes 1. The
        // page-3 response then carries requestPage 3, which is not 1, and is dropped.
        final int requestPage = pageNum;
        getMeterielPresenter().postNewPromotion(pageNum, startTime, endTime, orgCode, searchNma, linkType, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean t) {
                // Called before the staleness check, so the load-more indicator stops even for a
                // dropped response.
                fpcSrflyRefresh.finishLoadMore();
                if (requestPage != pageNum) {
                    return;
                }
                PromotionBean bean = GsonUtil.getRealBeanFromT(t.getData(), PromotionBean.class);
                // The totals are overwritten on every accepted page. The tax total is set even
                // when its column is hidden.
                fpcTvAllnum.setText(bean.getTotal() + "");
                fpcTvAllmoney.setText(bean.getAllMoney() + "");
                fpcTvBys.setText(bean.getAllTaxMoney() + "");
                List<PromotionBean.UserPromotionExpensesListVoBean> ppb = bean.getUserPromotionExpensesListVo();
                // A null list leaves the rows and the no-more-data state as they were.
                if (ppb != null) {
                    // Page 1 replaces the rows and scrolls to the top. Later pages append.
                    if (requestPage == 1) {
                        promotionBeanList.clear();
                        fpcRlvList.scrollToPosition(0);
                    }
                    promotionBeanList.addAll(ppb);
                    // Called after addAll, with both the whole list and just the new page.
                    Utils.rvNotifyItemRangeChanged(promotionAdapter, promotionBeanList, ppb);
                    // An empty page ends paging: finishLoadMoreWithNoMoreData() marks no more data
                    // until myReFresh clears it.
                    if (ppb.size() == 0) {
                        fpcSrflyRefresh.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                fpcSrflyRefresh.finishLoadMore();
                // Only a failed later page that is still current is rolled back. Example: page 4
                // fails, pageNum goes back to 3, and the next pull asks for 4 again. A failed page
                // 1 stays at 1.
                if (requestPage > 1 && requestPage == pageNum) {
                    pageNum--;
                }
            }

            @Override
            public void onFail(HttpResultBean t, Object errCode, Object errMsg) {
                // The base handling runs first, then the same rollback as onError.
                super.onFail(t, errCode, errMsg);
                fpcSrflyRefresh.finishLoadMore();
                if (requestPage > 1 && requestPage == pageNum) {
                    pageNum--;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_promotion_three;
    }

    @Override
    public BasePresent newP() {
        return new MeterielPresenterImpl();
    }

    /**
     * The cast holds only while the base presenter is the instance newP creates.
     */
    protected MeterielPresenterImpl getMeterielPresenter() {
        return (MeterielPresenterImpl) super.getPresenter();
    }
}
