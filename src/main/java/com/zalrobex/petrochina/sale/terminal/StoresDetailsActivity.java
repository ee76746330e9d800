/*
 * Shows one store's details. On start it requests the store profile with its member and sales
 * counts, and separately the first page of that store's inventory; both requests are keyed by the
 * storesTerminalId extra. Profile results fill the header text views and are kept in dataBean,
 * which the employee and red-envelope buttons read to build their intents. Inventory pages are
 * appended to inventoryData, which the adapter displays; page advances only after a non-empty
 * page, and pull-to-refresh resets it to 1. Tapping an inventory row opens InventoryDetailActivity
 * with the row, the store id and goFlage passed along.
 */
package com.zalrobex.petrochina.sale.terminal;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.inventory.InventoryDetailActivity;
import com.zalrobex.petrochina.sale.functionpage.inventory.bean.StockManagerBean;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.terminal.adapter.TerminalDealersInventoryAdapter;
import com.zalrobex.petrochina.sale.terminal.bean.TerminalDealersDetailsBean;
import com.zalrobex.petrochina.sale.terminal.presenter.TerminalPresenterImpl;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.view.MyRecyclerView;
import com.zalrobex.petrochina.sale.view.RecyclerViewNoBugLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class StoresDetailsActivity extends BaseActivity {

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
    @BindView(R.id.btn_terminal_employee_info)
    Button btnTerminalEmployeeInfo;
    @BindView(R.id.btn_receive_red_envelope_info)
    Button btnRedEnvelopeInfo;
    @BindView(R.id.btn_propaganda_management)
    Button btnPropagandaManagement;
    @BindView(R.id.tv_cumulative_members)
    TextView tvCumulativeMembers;
    @BindView(R.id.tv_last_month_new_members)
    TextView tvLastMonthNewMembers;
    @BindView(R.id.tv_this_month_new_members)
    TextView tvThisMonthNewMembers;
    @BindView(R.id.tv_inventory_total)
    TextView tvInventoryTotal;
    @BindView(R.id.rv_store_inventory_list)
    MyRecyclerView rvStoreInventoryList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_all_sale)
    TextView tvAllSale;
    @BindView(R.id.tv_today_sale)
    TextView tvTodaySale;
    @BindView(R.id.tv_today_month)
    TextView tvTodayMonth;
    /**
     * Null until the details request succeeds; the employee and red-envelope buttons read it, so
     * tapping them before then does nothing.
     */
    private TerminalDealersDetailsBean.DataBean dataBean;
    /**
     * Backing list shared with the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<StockManagerBean.DataBean> inventoryData = new ArrayList<>();
    /**
     * Next inventory page to request, starting at 1. It grows only when a page returns at least
     * one item, so an empty or failed page is asked for again on the next load-more.
     */
    private int page = 1;
    private TerminalDealersInventoryAdapter terminalDealersInventoryAdapter;
    private String storesTerminalId;
    /**
     * Read from the launching intent, 0 if absent, and only forwarded to InventoryDetailActivity.
     */
    private int goFlage;

    @Override
    public BasePresent newP() {
        return new TerminalPresenterImpl();
    }

    /**
     * Narrows the base presenter to the terminal presenter that newP creates, so the cast holds as
     * long as newP returns that type.
     */
    protected TerminalPresenterImpl getTerminalPresenter() {
        return (TerminalPresenterImpl) super.getPresenter();
    }

    @Override
    protected BasePresent getPresenter() {
        return getTerminalPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stores_details;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        // The propaganda button is bound but hidden on this screen.
        btnPropagandaManagement.setVisibility(View.GONE);
        titleTitle.setText("门店详情");
        // getStringExtra yields null when the extra is missing, and that value goes unchanged into
        // both requests and the row intents.
        storesTerminalId = getIntent().getStringExtra("storesTerminalId");
        goFlage = getIntent().getIntExtra("goFlage", 0);
        rvStoreInventoryList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(activity));
        terminalDealersInventoryAdapter = new TerminalDealersInventoryAdapter(activity, inventoryData, 2);
        rvStoreInventoryList.setAdapter(terminalDealersInventoryAdapter);
    }

    @Override
    protected void initData() {
        // Both requests are sent back to back and update separate views and state, so neither
        // waits for the other to finish.
        getDataFromNet();
        getData();
    }

    private void getDataFromNet() {
        getTerminalPresenter().getTerminalStoresDetails(storesTerminalId, new SimpleCallBack<HttpResultBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(HttpResultBean data) {
                // State "1" marks success. Any other state shows the server message and leaves
                // dataBean and the header untouched.
                if ("1".equals(data.getState())) {
                    TerminalDealersDetailsBean terminalDealersDetailsBean = GsonUtil.getRealBeanFromT(data, TerminalDealersDetailsBean.class);
                    // Stored before the views are filled so the buttons can use it. A later
                    // refresh or load-more replaces it with the newer response.
                    dataBean = terminalDealersDetailsBean.getData();
                    tvStoreName.setText(dataBean.getStore().getDealerstoreName());
                    tvStoreLinkman.setText("联系人：" + dataBean.getStore().getContacts());
                    tvStorePhone.setText("电话：" + dataBean.getStore().getPhone());
                    tvStoreAddress.setText("地址：" + dataBean.getStore().getAddress());
                    //业务范围
                    List<TerminalDealersDetailsBean.DataBean.StoreScopeBusinessListBean> storeScopeBusinessList = dataBean.getStoreScopeBusinessList();
                    StringBuilder stringBuilder = new StringBuilder();
                    for (TerminalDealersDetailsBean.DataBean.StoreScopeBusinessListBean outlet : storeScopeBusinessList) {
                        stringBuilder.append(outlet.getName()).append("  ");
                    }
                    tvCumulativeMembers.setText("累计会员：" + dataBean.getCummember());
                    tvLastMonthNewMembers.setText("上月新增会员：" + dataBean.getLmonthng());
                    tvThisMonthNewMembers.setText("本月新增会员：" + dataBean.getTmonthng());
                    tvAllSale.setText("累计销量：" + dataBean.getScanCount());
                    tvTodaySale.setText("本日销量：" + dataBean.getTodayCount());
                    tvTodayMonth.setText("本月销量：" + dataBean.getToMonthCount());
                    tvInventoryTotal.setText("库存总数：" + dataBean.getTotalCount());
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

    private void getData() {
        // Records which page this request is for. The success callback compares it with the
        // current page and drops the response if page has moved. For example, a page-3 request
        // still in flight when pull-to-refresh sets page to 1 arrives with requestPage 3 != 1, so
        // it is ignored instead of appending old rows.
        final int requestPage = page;
        getTerminalPresenter().getTerminalInventoryDetails(storesTerminalId, page + "", new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean data) {
                if (requestPage != page) {
                    return;
                }
                if ("1".equals(data.getState())) {
                    StockManagerBean stockManagerBean = GsonUtil.getRealBeanFromT(data, StockManagerBean.class);
                    // A null or empty page means the end of the list: load-more switches to its
                    // no-more-data state and page stays where it is.
                    if (stockManagerBean.getData() != null && stockManagerBean.getData().size() > 0) {
                        inventoryData.addAll(stockManagerBean.getData());
                        terminalDealersInventoryAdapter.notifyDataSetChanged();
                        // Advanced only after rows were added, so the next load-more asks for the
                        // following page. For example, after page 1 succeeds the next call sends
                        // "2".
                        page++;
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        terminalDealersInventoryAdapter.notifyDataSetChanged();
                    }

                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                // On failure nothing changes, so the same page is requested again next time.
                ToastUtils.showShort("网络连接出现问题, 请稍候再试");
            }
        });
    }

    @Override
    protected void initListener() {
        // Clears the rows and notifies the adapter before resetting page, so the list is empty
        // while the first page reloads. Setting page to 1 also makes an older inventory response
        // still in flight fail the requestPage check.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            inventoryData.clear();
            terminalDealersInventoryAdapter.notifyDataSetChanged();
            page = 1;
            getDataFromNet();
            getData();
            // finishRefresh runs right after the requests are sent, not when they complete.
            refreshLayout.finishRefresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more requests the store header again as well as the next inventory page.
            getDataFromNet();
            getData();
            refreshLayout.finishLoadMore();
        });
        terminalDealersInventoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(activity, InventoryDetailActivity.class);
            // position indexes inventoryData directly, which matches the rows shown because the
            // adapter holds the same list.
            intent.putExtra("stock", inventoryData.get(position));
            intent.putExtra("storesTerminalId", storesTerminalId);
            intent.putExtra("goFlage", goFlage);
            startActivity(intent);
        });
    }

    @OnClick({R.id.title_back, R.id.btn_terminal_employee_info, R.id.btn_receive_red_envelope_info})
    public void onViewClicked(View view) {
        // Returns early when isFastTwiceClick reports a repeat tap.
        if (super.isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_terminal_employee_info:
                // dataBean stays null until the details request succeeds, so the employee screen
                // opens only after that. The red-envelope case below uses the same guard.
                if (dataBean == null) {
                    break;
                }
                Intent intent = new Intent(this, TerminalEmployeeInfoActivity.class);
                intent.putExtra("storesName", dataBean.getStore().getDealerstoreName());
                intent.putExtra("storesId", dataBean.getStore().getId() + "");
                startActivity(intent);
                break;
            case R.id.btn_receive_red_envelope_info:
                if (dataBean == null) {
                    break;
                }
                Intent intent1 = new Intent(this, ReceiveRedEnvelopeInfoActivity.class);
                intent1.putExtra("storesId", dataBean.getStore().getId() + "");
                startActivity(intent1);
                break;
        }
    }
}
