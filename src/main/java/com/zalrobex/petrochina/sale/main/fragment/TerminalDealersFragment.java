/*
 * Lists terminals and dealers in pages, with keyword search and a three-way type filter. Each
 * request goes through getDataFromNet, which sends the current keyword, options and page fields
 * and appends the results to terminalData. TerminalAdapter shows that same list. Pull-to-refresh,
 * load-more, the search button, clearing the search box and picking a filter all change those
 * three fields and clear the list before they call getDataFromNet. Tapping a row opens a dealer or
 * store detail screen depending on the row's link type.
 */
package com.zalrobex.petrochina.sale.main.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseFragment;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.login.bean.LoginBean;
import com.zalrobex.petrochina.sale.main.adapter.TerminalAdapter;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.terminal.ActivityListActivity;
import com.zalrobex.petrochina.sale.terminal.DealerDetailsActivity;
import com.zalrobex.petrochina.sale.terminal.MarketingManagementActivity;
import com.zalrobex.petrochina.sale.terminal.StoresDetailsActivity;
import com.zalrobex.petrochina.sale.terminal.adapter.DealersTerminalRoleSelectAdapter;
import com.zalrobex.petrochina.sale.terminal.bean.DealerTerminalFilterBean;
import com.zalrobex.petrochina.sale.terminal.bean.TerminalListBean;
import com.zalrobex.petrochina.sale.terminal.presenter.TerminalPresenterImpl;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.util.Utils;
import com.zalrobex.petrochina.sale.view.RecyclerViewNoBugLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * @描述 终端及经销商页面
 */
public class TerminalDealersFragment extends BaseFragment {
    /**
     * Filled by TerminalDealersFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.et_material_issue_search)
    EditText etMaterialIssueSearch;
    @BindView(R.id.iv_material_issue_search)
    ImageView ivMaterialIssueSearch;
    @BindView(R.id.ll_material_issue_search)
    LinearLayout llMaterialIssueSearch;
    @BindView(R.id.rl_material_issue_search)
    LinearLayout rlMaterialIssueSearch;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_activity_list)
    Button btnActivityList;
    @BindView(R.id.btn_marketing_management)
    Button btnMarketingManagement;
    @BindView(R.id.tv_terminal_dealers_screening)
    TextView tvTerminalDealersScreening;
    @BindView(R.id.iv_terminal_dealers_screening)
    ImageView ivTerminalDealersScreening;
    @BindView(R.id.ll_terminal_dealers_screening)
    LinearLayout llTerminalDealersScreening;
    @BindView(R.id.rv_public_list)
    RecyclerView rvPublicList;
    @BindView(R.id.system_name)
    TextView systemName;
    /**
     * True while the filter popup is shown; it decides whether a tap on the filter header opens
     * the popup or only resets the header's colour and arrow.
     */
    private boolean isScreening = false;
    private PopupWindow window;
    /**
     * Rebuilt on each row tap, so it only carries extras for the row being opened.
     */
    private Intent intent;
    private TerminalAdapter terminalAdapter;
    /**
     * The adapter is built on this same list object, so the list is only changed in place and then
     * followed by notifyDataSetChanged; assigning a new list would leave the adapter showing the
     * old one.
     */
    private List<TerminalListBean.DataBean> terminalData = new ArrayList<>();
    /**
     * The next page to request, starting at 1. It is advanced only after a non-empty page arrives;
     * e.g. after pages 1 and 2 have loaded it is 3.
     */
    private int page = 1;
    /**
     * Set when a load-more request starts and cleared in both callbacks, so only one load-more
     * request runs at a time.
     */
    private boolean isLoadingMore = false;
    /**
     * A single space is sent when no search is active; a search replaces it with the URL-encoded
     * text.
     */
    private String keyword = " ";
    /**
     * Holds the typeID of the chosen filter entry: "0", "1" or "2" as built in initView.
     */
    private String options = "0";//筛选类型
    private List<DealerTerminalFilterBean> filterList = new ArrayList<>();

    @Override
    protected BasePresent getPresenter() {
        return getTerminalPresenter();
    }

    @Override
    protected void initView() {
        // The heading text depends only on the login's org type: 40 or 42, 102, and every other
        // value each pick a different label.
        if (LoginBean.getInstance().getOrgType() == 40 || LoginBean.getInstance().getOrgType() == 42) {
            systemName.setText("经销商系统");
        } else if (LoginBean.getInstance().getOrgType() == 102) {
            systemName.setText("加油站系统");
        } else {
            systemName.setText("门店系统");
        }

        // The list positions here are the row positions in the filter popup, and each typeID
        // becomes the options value sent with the request.
        filterList.add(new DealerTerminalFilterBean("0", "全部"));
        filterList.add(new DealerTerminalFilterBean("1", "下级渠道"));
        filterList.add(new DealerTerminalFilterBean("2", "终端"));
        rvPublicList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(activity));
        terminalAdapter = new TerminalAdapter(activity, terminalData);
        rvPublicList.setAdapter(terminalAdapter);
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    /**
     * A response state of "1" counts as success; any other state shows the server message and
     * leaves the list and page unchanged.
     */
    private void getDataFromNet() {
        getTerminalPresenter().getTerminalList(keyword, options, page + "", new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                isLoadingMore = false;
                if ("1".equals(httpResultBean.getState())) {
                    // The whole response is converted, not only its data, because TerminalListBean
                    // carries the data list itself.
                    TerminalListBean terminalList = GsonUtil.getRealBeanFromT(httpResultBean, TerminalListBean.class);
                    if (terminalList.getData() != null && terminalList.getData().size() > 0) {
                        terminalData.addAll(terminalList.getData());
                        terminalAdapter.notifyDataSetChanged();
                        page++;
                    } else {
                        // An empty or missing page means the end of the list, so load-more is
                        // disabled until setNoMoreData(false) is called by a search or a filter
                        // change.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        terminalAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShort(httpResultBean.getMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                isLoadingMore = false;
                ToastUtils.showShort("网络连接出现问题, 请稍候再试");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_terminal_dealers;
    }

    @Override
    protected void initListener() {

        // Rows with linkType "1" open the dealer details, which take the row as JSON from
        // SharedPreferences under "dealerTerminal". Other rows open the store details with the row
        // id and goFlage 111 as extras.
        terminalAdapter.setOnItemClickListener((adapter, view, position) -> {
            if ("1".equals(terminalData.get(position).getLinkType())) {//下级渠道
                intent = new Intent(activity, DealerDetailsActivity.class);
                SPUtils.getInstance().remove("dealerTerminal");
                SPUtils.getInstance().put("dealerTerminal", JSON.toJSONString(terminalData.get(position)));
            } else {
                intent = new Intent(activity, StoresDetailsActivity.class);
                intent.putExtra("storesTerminalId", terminalData.get(position).getId() + "");
                intent.putExtra("goFlage", 111);
            }
            startActivity(intent);
        });

        /**
         * 下拉刷新
         */
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            terminalData.clear();
            page = 1;
            getDataFromNet();
            refreshlayout.finishRefresh();
        });

        /**
         * 加载更多
         */
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // A second load-more gesture while one is running sends no request; finishLoadMore is
            // called either way so the footer never stays open.
            if (!isLoadingMore) {
                isLoadingMore = true;
                getDataFromNet();
            }
            refreshlayout.finishLoadMore();
        });


        /**
         * 搜索框清空时重新加载列表
         */
        etMaterialIssueSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied box triggers a reload with the blank keyword; typing text does
                // not search until the search button is pressed.
                if (TextUtils.isEmpty(s)) {
                    keyword = " ";
                    page = 1;
                    terminalData.clear();
                    getDataFromNet();
                }
            }

        });
    }

    @Override
    public BasePresent newP() {
        return new TerminalPresenterImpl();
    }

    /**
     * 定义父类获取Presenter方法
     *
     * @return Presenter
     */
    protected TerminalPresenterImpl getTerminalPresenter() {
        return (TerminalPresenterImpl) super.getPresenter();
    }

    /**
     * Clicks that isFastTwiceClick reports as a quick repeat are ignored before any branch runs.
     */
    @OnClick({R.id.ll_material_issue_search, R.id.btn_activity_list, R.id.btn_marketing_management,
            R.id.ll_terminal_dealers_screening})
    public void onViewClicked(View view) {
        if (isFastTwiceClick(view)) return;
        switch (view.getId()) {
            case R.id.ll_material_issue_search:
                // The list is cleared and paging reset before the input is checked, so an empty
                // search leaves an empty list and sends no request.
                String trim = etMaterialIssueSearch.getText().toString().trim();
                page = 1;
                terminalData.clear();
                terminalAdapter.notifyDataSetChanged();
                refreshLayout.setNoMoreData(false);
                if (!TextUtils.isEmpty(trim)) {
                    try {
                        // The text is URL-encoded as UTF-8, e.g. "abc def" becomes "abc+def".
                        // UTF-8 support is required on every Java platform, so the catch branch is
                        // not expected to run.
                        keyword = URLEncoder.encode(trim, "UTF-8");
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
            case R.id.btn_activity_list:
                ActivityUtils.startActivity(ActivityListActivity.class);
                break;
            case R.id.btn_marketing_management:
                ActivityUtils.startActivity(MarketingManagementActivity.class);
                break;
            case R.id.ll_terminal_dealers_screening:
                // A tap while the popup is open only restores the grey text and down arrow; a tap
                // while it is closed turns the header blue, shows the up arrow and opens the
                // popup.
                if (isScreening) {
                    isScreening = false;
                    tvTerminalDealersScreening.setTextColor(getResources().getColor(R.color.color999999));
                    ivTerminalDealersScreening.setBackgroundResource(R.mipmap.sort_down);
                } else {
                    isScreening = true;
                    tvTerminalDealersScreening.setTextColor(getResources().getColor(R.color.color00A5FF));
                    ivTerminalDealersScreening.setBackgroundResource(R.mipmap.sort_up);
                    showPopWindow(view);
                }
                break;
        }
    }

    /**
     * 显示pop
     */
    private void showPopWindow(View view) {
        // Builds a new 100dp-wide popup on every call and drops it 5dp below the filter header,
        // listing filterList.
        View popView = activity.getLayoutInflater().inflate(R.layout.pop_select, null);//加载布局
        RecyclerView rv_payable_select = (RecyclerView) popView.findViewById(R.id.rv_role_area_select);
        rv_payable_select.setLayoutManager(new LinearLayoutManager(activity));
        DealersTerminalRoleSelectAdapter dealersTerminalRoleSelectAdapter = new DealersTerminalRoleSelectAdapter(activity, filterList);
        rv_payable_select.setAdapter(dealersTerminalRoleSelectAdapter);
        window = new PopupWindow(popView, Utils.dip2px(activity, 100), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.popup_window_anim);
        window.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));//设置背景颜色
        window.setOutsideTouchable(false);
        window.setFocusable(true);
        window.setTouchable(true);
        window.showAsDropDown(view, 0, Utils.dip2px(activity, 5));
        // Picking an entry shows its name on the header, stores its typeID in options, closes the
        // popup and reloads from page 1 with load-more turned back on.
        dealersTerminalRoleSelectAdapter.setOnItemClickListener(((adapter, view1, position) -> {
            tvTerminalDealersScreening.setText(filterList.get(position).getTerminalType());
            options = filterList.get(position).getTypeID();
            window.dismiss();
            terminalData.clear();
            page = 1;
            refreshLayout.setNoMoreData(false);
            getDataFromNet();
        }));
        // Runs on every close, including the one after a pick, so isScreening and the header style
        // always return to the closed state.
        window.setOnDismissListener(() -> {
            isScreening = false;
            tvTerminalDealersScreening.setTextColor(getResources().getColor(R.color.color999999));
            ivTerminalDealersScreening.setBackgroundResource(R.mipmap.sort_down);
        });
    }
}
