/*
 * Shows one dealer's contact details, its inventory total and a paged inventory list. initView
 * reads the chosen dealer as JSON from SharedPreferences under "dealerTerminal", fills the header
 * texts and wires the list adapter. initData then sends two requests through the terminal
 * presenter, one for the total and one for a page of items. Both requests read dataBean's id, so
 * initView must have set dataBean before either runs. Pull-to-refresh clears the list and resets
 * the page before repeating both requests, while load-more asks only for the next page.
 */
package com.zalrobex.petrochina.sale.terminal;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.inventory.InventoryDetailActivity;
import com.zalrobex.petrochina.sale.functionpage.inventory.bean.StockManagerBean;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.terminal.adapter.TerminalDealersInventoryAdapter;
import com.zalrobex.petrochina.sale.terminal.bean.TerminalDealersDetailsBean;
import com.zalrobex.petrochina.sale.terminal.bean.TerminalListBean;
import com.zalrobex.petrochina.sale.terminal.presenter.TerminalPresenterImpl;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.view.RecyclerViewNoBugLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 经销商详情
 */
public class DealerDetailsActivity extends BaseActivity {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_right)
    Button titleRight;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_linkman)
    TextView tvStoreLinkman;
    @BindView(R.id.tv_store_phone)
    TextView tvStorePhone;
    @BindView(R.id.tv_store_address)
    TextView tvStoreAddress;
    @BindView(R.id.tv_inventory_total)
    TextView tvInventoryTotal;
    @BindView(R.id.rv_terminal_dealers_inventory)
    RecyclerView rvTerminalDealersInventory;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private TerminalDealersInventoryAdapter terminalDealersInventoryAdapter;
    /**
     * One-based page number sent with the next inventory request. It advances only after a
     * non-empty page arrives, so an error or a failed state asks for the same page again.
     */
    private int page = 1;
    /**
     * Backing list handed to the adapter. Items are appended to this same instance, so each change
     * needs notifyDataSetChanged before the rows update.
     */
    private List<StockManagerBean.DataBean> inventoryData = new ArrayList<>();

    /**
     * Dealer picked on an earlier screen; its id keys both network requests.
     */
    private TerminalListBean.DataBean dataBean;

    @Override
    protected BasePresent getPresenter() {
        return getTerminalPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dealer_details;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initView() {

        titleTitle.setText("经销商详情");

        // The dealer arrives through SharedPreferences, so the screen that opens this one must
        // have written the "dealerTerminal" key first.
        dataBean = JSON.parseObject(SPUtils.getInstance().getString("dealerTerminal"), TerminalListBean.DataBean.class);

        tvStoreName.setText(dataBean.getDealerstoreName());
        tvStoreLinkman.setText("联系人：" + dataBean.getContacts());
        tvStorePhone.setText("电话：" + dataBean.getPhone());
        tvStoreAddress.setText("地址：" + dataBean.getAddress());

        rvTerminalDealersInventory.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(activity));
        // The adapter shares inventoryData, so rows appended later by getData show up once the
        // adapter is notified.
        terminalDealersInventoryAdapter = new TerminalDealersInventoryAdapter(activity, inventoryData, 1);
        rvTerminalDealersInventory.setAdapter(terminalDealersInventoryAdapter);
        terminalDealersInventoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because the adapter's items come from inventoryData.
                StockManagerBean.DataBean listBean = (StockManagerBean.DataBean) adapter.getItem(position);

                // Only a tap on the lly_all child opens the detail screen; other child ids fall
                // through with no action.
                switch (view.getId()) {
                    case R.id.lly_all:
                        Intent intent = new Intent(activity, InventoryDetailActivity.class);
                        //传入当前
                        intent.putExtra("stock", listBean);
                        intent.putExtra("goFlage", 222);
                        startActivity(intent);
                        break;

                }
            }
        });

    }

    @Override
    protected void initData() {
        // Two independent asynchronous requests, so their responses may arrive in either order.
        getDataFromNet();
        getData();
    }

    private void getDataFromNet() {
        getTerminalPresenter().getTerminalStoresDetails(dataBean.getId() + "", new SimpleCallBack<HttpResultBean>() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(HttpResultBean bean) {
                // A state of "1" marks success; any other state shows the server's message
                // instead.
                if ("1".equals(bean.getState())) {
                    TerminalDealersDetailsBean realBeanFromT = GsonUtil.getRealBeanFromT(bean, TerminalDealersDetailsBean.class);
                    tvInventoryTotal.setText("库存数量：" + realBeanFromT.getData().getTotalCount());
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort("网络连接出现问题, 请稍候再试");
            }
        });
    }

    private void getData() {
        // The page goes out as text; for example, after two non-empty pages have loaded, page is 3
        // and "3" is sent.
        getTerminalPresenter().getTerminalInventoryDetails(dataBean.getId() + "", "" + page + "", new SimpleCallBack<HttpResultBean>() {

            @Override
            public void onSuccess(HttpResultBean bean) {
                if ("1".equals(bean.getState())) {

                    StockManagerBean realBeanFromT = GsonUtil.getRealBeanFromT(bean, StockManagerBean.class);

                    // A non-empty page is appended and the counter advances. A null or empty page
                    // tells the layout there is no more data, which stops further load-more calls.
                    if (realBeanFromT.getData() != null && realBeanFromT.getData().size() > 0) {
                        inventoryData.addAll(realBeanFromT.getData());
                        terminalDealersInventoryAdapter.notifyDataSetChanged();
                        page++;
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        terminalDealersInventoryAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShort(bean.getMsg());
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
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Old rows are cleared and page is reset to 1 before the new requests, so refreshed
            // data starts from the first page again.
            inventoryData.clear();
            terminalDealersInventoryAdapter.notifyDataSetChanged();
            page = 1;
            getDataFromNet();
            getData();
            // finishRefresh runs right away rather than waiting for the responses, so the spinner
            // stops before the data arrives.
            refreshLayout.finishRefresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getData();
            // Load-more is likewise ended at once; the new rows appear later, when getData's
            // callback appends them.
            refreshLayout.finishLoadMore();
        });

    }

    @Override
    public BasePresent newP() {
        // The presenter built here is what getTerminalPresenter later casts, so it must stay a
        // TerminalPresenterImpl.
        return new TerminalPresenterImpl();
    }

    protected TerminalPresenterImpl getTerminalPresenter() {
        return (TerminalPresenterImpl) super.getPresenter();
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }
}
