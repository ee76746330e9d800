/*
 * Lists terminals or channel dealers, chosen by the classType extra, with paged loading and a
 * keyword search. Each request sends keyword, options and page. A non-empty result is appended to
 * terminalData, which the adapter shows, and page advances. Refresh, search and clearing the
 * search box all reset page to 1 and empty the list before reloading. Tapping a row opens the
 * dealer screen, with the row passed through preferences, or the store screen, with its id,
 * depending on the row's link type.
 */
package com.zalrobex.petrochina.sale.terminal;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.main.adapter.TerminalAdapter;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.terminal.bean.TerminalListBean;
import com.zalrobex.petrochina.sale.terminal.presenter.TerminalPresenterImpl;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.view.RecyclerViewNoBugLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 终端和渠道商搜索界面
 */
public class TerminalAndChannelActivity extends BaseActivity {

    @BindView(R.id.et_material_issue_search)
    EditText etMaterialIssueSearch;
    @BindView(R.id.rv_public_list)
    RecyclerView rvPublicList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private Intent intent;
    private List<TerminalListBean.DataBean> terminalData = new ArrayList<>();
    private TerminalAdapter terminalAdapter;
    private int page = 1;
    /**
     * While no search term is active, requests send this single space. A search replaces it with
     * the URL-encoded term.
     */
    private String keyword = " ";
    /**
     * initView overwrites this with the classType extra, so the default is replaced even when the
     * extra is missing.
     */
    private String options = "0";//默认是终端0， 渠道是1


    @Override
    public BasePresent newP() {
        return new TerminalPresenterImpl();
    }

    protected TerminalPresenterImpl getTerminalPresenter() {
        return (TerminalPresenterImpl) super.getPresenter();
    }

    @Override
    protected BasePresent getPresenter() {
        return getTerminalPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_terminal_and_channel;
    }

    @Override
    protected void initView() {
        options = getIntent().getStringExtra("classType");
        // Only the exact string "1" selects the channel title. Anything else, including a missing
        // extra, gets the terminal title.
        if ("1".equals(options)) {
            setTitle2(R.string.down_level);
        } else {
            setTitle2(R.string.down_terminal);
        }
        rvPublicList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(activity));
        terminalAdapter = new TerminalAdapter(activity, terminalData);
        rvPublicList.setAdapter(terminalAdapter);
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    private void getDataFromNet() {
        getTerminalPresenter().getTerminalList(keyword, options, page + "", new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean data) {
                if ("1".equals(data.getState())) {
                    TerminalListBean terminalListBean = GsonUtil.getRealBeanFromT(data, TerminalListBean.class);
                    // Null or empty data ends paging and leaves page unchanged.
                    if (terminalListBean.getData() != null && terminalListBean.getData().size() > 0) {
                        terminalData.addAll(terminalListBean.getData());
                        terminalAdapter.notifyDataSetChanged();
                        page++;
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        terminalAdapter.notifyDataSetChanged();
                    }

                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort("网络连接出现问题, 请稍候再试");
            }
        });
    }

    @Override
    protected void initListener() {
        terminalAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A link type of "1" marks a dealer row. It is handed over as JSON in preferences
            // under "dealerTerminal" rather than in the intent, after any earlier value is
            // removed.
            if ("1".equals(terminalData.get(position).getLinkType())) {
                intent = new Intent(activity, DealerDetailsActivity.class);
                SPUtils.getInstance().remove("dealerTerminal");
                SPUtils.getInstance().put("dealerTerminal", JSON.toJSONString(terminalData.get(position)));
            } else {
                intent = new Intent(activity, StoresDetailsActivity.class);
                // Other rows go to the store screen with the id as a string and goFlage 111.
                // StoresDetailsActivity forwards that value to the inventory detail screen.
                intent.putExtra("storesTerminalId", terminalData.get(position).getId() + "");
                intent.putExtra("goFlage", 111);
            }
            startActivity(intent);
        });

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The list is emptied and page reset before refetching with the current keyword, so a
            // refresh keeps any active search.
            terminalData.clear();
            page = 1;
            getDataFromNet();
            refreshLayout.finishRefresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more reuses keyword and options, so it continues whatever search is active.
            getDataFromNet();
            refreshLayout.finishLoadMore();
        });
        etMaterialIssueSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reacts only when the box is emptied: it drops the search term and reloads the
                // unfiltered first page. Typing text does nothing until the search button is
                // tapped.
                if (TextUtils.isEmpty(s)) {
                    keyword = " ";
                    page = 1;
                    terminalData.clear();
                    getDataFromNet();
                }
            }
        });
    }

    @OnClick({R.id.ll_material_issue_search})
    public void onViewClicked(View view) {
        if (super.isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_material_issue_search:
                // Input is trimmed, so whitespace-only input counts as empty.
                String search = etMaterialIssueSearch.getText().toString().trim();
                page = 1;
                terminalData.clear();
                // The list is cleared and the adapter notified before the input is checked, so an
                // empty search still empties the list.
                terminalAdapter.notifyDataSetChanged();
                if (!TextUtils.isEmpty(search)) {
                    try {
                        // The term is URL-encoded as UTF-8 before it is sent; for example "a b"
                        // becomes "a+b". If encoding fails, keyword falls back to a single space
                        // and the request still runs without a filter.
                        keyword = URLEncoder.encode(search, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        keyword = " ";
                        ToastUtils.showShort("请再次点击搜索");
                    }
                    getDataFromNet();
                } else {
                    ToastUtils.showShort("请输入要搜索的名称");
                }
                break;
        }
    }

}
