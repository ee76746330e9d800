/*
 * Shows a paged list of employees for one store, whose id and name arrive as intent extras.
 * initView attaches an adapter that shares the terminalEmployeeInfoData list, and initData
 * requests the first page. Each successful, non-empty answer appends rows and advances page.
 * Pull-to-refresh clears the list, resets page to 1 and bumps requestGeneration before fetching
 * again, while load-more fetches the current page. Requests go through the TerminalPresenterImpl
 * that newP creates.
 */
package com.zalrobex.petrochina.sale.terminal;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.terminal.adapter.TerminalEmployeeInfoAdapter;
import com.zalrobex.petrochina.sale.terminal.bean.TerminalEmployeeInfoBean;
import com.zalrobex.petrochina.sale.terminal.presenter.TerminalPresenterImpl;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述	      员工信息
 */
public class TerminalEmployeeInfoActivity extends BaseActivity {

    @BindView(R.id.title_back)
    LinearLayout        titleBack;
    @BindView(R.id.title_title)
    TextView            titleTitle;
    @BindView(R.id.title_right)
    Button              titleRight;
    @BindView(R.id.tv_store_name)
    TextView            tvStoreName;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout  refreshLayout;
    @BindView(R.id.rv_public_list)
    RecyclerView        rvPublicList;
    /**
     * Handed to the adapter by reference and mutated in place before each notify, so it must not
     * be replaced with a new list.
     */
    private               List<TerminalEmployeeInfoBean.DataBean> terminalEmployeeInfoData = new ArrayList<>();
    private               TerminalEmployeeInfoAdapter          terminalEmployeeInfoAdapter;
    /**
     * Next page to request. It starts at 1 and grows only after a page that returned rows, so an
     * empty or failed answer leaves it unchanged.
     */
    private                                                    int    page = 1;
    /** Raised on each pull-to-refresh so answers to earlier requests are dropped. */
    private int requestGeneration;
    private                                                    String storesId;

    @Override
    protected BasePresent getPresenter() {
        return getTerminalPresenter();
    }

    @Override
    protected void initView() {
        titleRight.setVisibility(View.GONE);
        titleTitle.setText("员工信息");
        Intent intent = getIntent();
        // May be null when the extra is missing; it is passed to the request as is.
        storesId = intent.getStringExtra("storesId");
        String storesName = intent.getStringExtra("storesName");
        tvStoreName.setText(storesName);

        rvPublicList.setLayoutManager(new LinearLayoutManager(activity));
        terminalEmployeeInfoAdapter = new TerminalEmployeeInfoAdapter(activity, terminalEmployeeInfoData);
        rvPublicList.setAdapter(terminalEmployeeInfoAdapter);

    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    private void getDataFromNet() {
        // Captures the generation at send time. For example, a request sent at generation 0 whose
        // answer arrives after one refresh, at generation 1, is discarded in onSuccess.
        final int generation = requestGeneration;
        getTerminalPresenter().getTerminalEmployeeInfo(storesId, (page) + "", new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                if (generation != requestGeneration) {
                    return;
                }
                // State "1" marks success; any other state shows the server's message and leaves
                // the list and page untouched.
                if ("1".equals(httpResultBean.getState())) {
                    TerminalEmployeeInfoBean terminalEmployeeInfoBean = GsonUtil.getRealBeanFromT(httpResultBean, TerminalEmployeeInfoBean.class);
                    List<TerminalEmployeeInfoBean.DataBean> data = terminalEmployeeInfoBean.getData();
                    // A null or empty data list marks the end of the pages, so load-more switches
                    // to its no-more-data state and page stays where it is.
                    if (data != null && data.size() > 0) {
                        terminalEmployeeInfoData.addAll(data);
                        terminalEmployeeInfoAdapter.notifyDataSetChanged();
                        page++;
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        terminalEmployeeInfoAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShort(httpResultBean.getMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                // Errors only show a toast; list and page stay as they were, so a later load-more
                // asks for the same page again.
                ToastUtils.showShort("网络连接出现问题, 请稍候再试");
            }
        });
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The list is cleared and the generation bumped before the new request, so rows from a
            // request still in flight are not appended to the fresh list.
            terminalEmployeeInfoData.clear();
            terminalEmployeeInfoAdapter.notifyDataSetChanged();
            requestGeneration++;
            page = 1;
            getDataFromNet();
            // Called right after the request is sent, so the refresh indicator stops before the
            // answer arrives.
            refreshLayout.finishRefresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Uses the current page, which already points one past the last page that returned
            // rows.
            getDataFromNet();
            refreshLayout.finishLoadMore();
        });
    }

    @Override
    public BasePresent newP() {
        return new TerminalPresenterImpl();
    }

    @OnClick({R.id.title_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_terminal_employee_info;
    }

    protected TerminalPresenterImpl getTerminalPresenter() {
        // Casts the presenter held by the base class to the type that newP creates.
        return (TerminalPresenterImpl) super.getPresenter();
    }
}
