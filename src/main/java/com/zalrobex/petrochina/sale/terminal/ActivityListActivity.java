/*
 * Shows a paged list fetched through the presenter's getDealerActivityList, with two dropdown
 * filters (activity type and state), pull-to-refresh and load-more. Every reload path (refresh, or
 * a filter pick) clears activityData, sets page to 1 and calls getDataFromNet. Load-more bumps
 * page and calls it too. Responses append to the shared activityData list, which the adapter reads
 * directly. A generation counter discards replies to superseded queries. Tapping a row's lly_alist
 * child opens AtiveDetailActivity with the row id.
 */
package com.zalrobex.petrochina.sale.terminal;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.terminal.adapter.ActivityListAdapter;
import com.zalrobex.petrochina.sale.terminal.adapter.DealersTerminalRoleSelectAdapter;
import com.zalrobex.petrochina.sale.terminal.bean.ActivityListBean;
import com.zalrobex.petrochina.sale.terminal.bean.DealerTerminalFilterBean;
import com.zalrobex.petrochina.sale.terminal.presenter.TerminalPresenterImpl;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.util.JumperUtils;
import com.zalrobex.petrochina.sale.util.Utils;
import com.zalrobex.petrochina.sale.view.RecyclerViewNoBugLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are bound by ActivityListActivity_ViewBinding, which also routes the three filter and back
 * clicks to onViewClicked.
 */
public class ActivityListActivity extends BaseActivity {
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_right)
    Button titleRight;
    @BindView(R.id.tv_activity_screening)
    TextView tvActivityScreening;
    @BindView(R.id.iv_activity_screening)
    ImageView ivActivityScreening;
    @BindView(R.id.ll_activity_screening)
    LinearLayout llActivityScreening;
    @BindView(R.id.tv_state_screening)
    TextView tvStateScreening;
    @BindView(R.id.iv_state_screening)
    ImageView ivStateScreening;
    @BindView(R.id.ll_state_screening)
    LinearLayout llStateScreening;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_public_list)
    RecyclerView rvPublicList;
    /**
     * Filter options for the type dropdown. The adapter position of a picked item indexes straight
     * into this list, so order matters.
     */
    private List<DealerTerminalFilterBean> activityScreeningList = new ArrayList<>();
    /**
     * Filter options for the state dropdown, indexed the same way by adapter position.
     */
    private List<DealerTerminalFilterBean> stateScreeningList = new ArrayList<>();
    /**
     * True while the state filter is highlighted as open. Reset by the state popup's dismiss
     * listener.
     */
    private boolean isState = false;
    /**
     * True while the activity filter is highlighted as open. Reset by the activity popup's dismiss
     * listener.
     */
    private boolean isActivity = false;
    /**
     * Current activity-type popup. A new one is built each time it opens, so this always holds the
     * latest.
     */
    private PopupWindow window;
    private ActivityListAdapter activityListAdapter;
    /**
     * Current state popup, rebuilt on every open like window.
     */
    private PopupWindow popWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activity_list;
    }

    @Override
    protected BasePresent getPresenter() {
        return getPresenterImpl();
    }

    @Override
    protected void initView() {
        titleTitle.setText("活动列表");
        // Type IDs "0" to "2" become the type request parameter when picked.
        activityScreeningList.add(new DealerTerminalFilterBean("0", "全部活动"));
        activityScreeningList.add(new DealerTerminalFilterBean("1", "我的活动"));
        activityScreeningList.add(new DealerTerminalFilterBean("2", "销售公司活动"));
        // State IDs "0" to "3" become the state request parameter when picked.
        stateScreeningList.add(new DealerTerminalFilterBean("0", "全部"));
        stateScreeningList.add(new DealerTerminalFilterBean("1", "进行中"));
        stateScreeningList.add(new DealerTerminalFilterBean("2", "未开始"));
        stateScreeningList.add(new DealerTerminalFilterBean("3", "已结束"));
        rvPublicList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(activity));
        // The adapter gets the same activityData instance, so later addAll and clear calls on that
        // list change what it shows once notified.
        activityListAdapter = new ActivityListAdapter(activity, activityData);
        rvPublicList.setAdapter(activityListAdapter);
        activityListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is cast to DataBean because activityData holds only that type.
                ActivityListBean.DataBean dataBean = (ActivityListBean.DataBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.lly_alist:
                        Bundle bundle = new Bundle();
                        // AtiveDetailActivity reads this id with getLongExtra("activeId", 0).
                        bundle.putLong("activeId",dataBean.getId());
                        JumperUtils.JumpTo(activity, AtiveDetailActivity.class,bundle);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    /**
     * Shared list of every row loaded so far across pages. It is cleared only by refresh and
     * filter picks.
     */
    private List<ActivityListBean.DataBean> activityData = new ArrayList<ActivityListBean.DataBean>();
    /**
     * 1-based page number for the next request. Load-more increments it, and a failed later page
     * rolls it back.
     */
    private int page = 1;
    /**
     * Counts new queries. Each page-1 request increments it, so callbacks from earlier queries can
     * tell they are stale.
     */
    private int queryGeneration = 0;
    /**
     * Current type filter. The default "1" matches the second entry of activityScreeningList.
     */
    private String type = "1";
    /**
     * Current state filter. The default "0" matches the first entry of stateScreeningList.
     */
    private String state = "0";

    /**
     * Requests the page held in page with the current type and state filters. On success it
     * appends the rows, or marks the list as having no more data when the page is empty. Callers
     * must clear activityData themselves before calling with page 1.
     */
    private void getDataFromNet() {
        // A page-1 call starts a new query. Bumping the generation orphans any in-flight replies,
        // and setNoMoreData(false) re-enables load-more after an earlier empty page.
        if (page == 1) {
            queryGeneration++;
            refreshLayout.setNoMoreData(false);
        }
        // Snapshots are taken because page and queryGeneration can change before the callback
        // runs.
        final int generation = queryGeneration;
        final int requestedPage = page;
        getPresenterImpl().getDealerActivityList(type, state, page + "", new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean bean) {
                // Example: page 2 is in flight under generation 3, and the user picks a filter,
                // making the generation 4. The page-2 reply is dropped instead of appended to the
                // new list.
                if (generation != queryGeneration) {
                    return;
                }
                // Only a state of "1" counts as success. Any other value shows the server message
                // and is treated like a failure.
                if ("1".equals(bean.getState()) ) {
                    ActivityListBean activityListBean = GsonUtil.getRealBeanFromT(bean, ActivityListBean.class);
                    List<ActivityListBean.DataBean> data = activityListBean.getData();
                    // A null or empty page means the end of the data: load-more is switched off
                    // and no rows are added.
                    if(data!=null&&data.size()>0){
                        activityData.addAll(data);
                        activityListAdapter.notifyDataSetChanged();
                    }else{
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        activityListAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShort(bean.getMsg());
                    // The rollback happens only if no later load-more moved page on. Example: page
                    // 3 fails while page is still 3, so page becomes 2 and the next load-more asks
                    // for 3 again. Page 1 is never rolled back.
                    if (requestedPage > 1 && page == requestedPage) {
                        page--;
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                if (generation != queryGeneration) {
                    return;
                }
                ToastUtils.showShort("网络连接出现问题, 请稍候再试");
                // Same rollback as a non-success reply, so the failed page is retried on the next
                // load-more.
                if (requestedPage > 1 && page == requestedPage) {
                    page--;
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // The list is cleared before the request, so rows from earlier pages never mix with the
        // new first page.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            activityData.clear();
            page = 1;
            getDataFromNet();
            // The spinner is stopped right away rather than when the reply arrives.
            refreshLayout.finishRefresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is incremented before the request. A failed request rolls it back, so that
            // page is requested again on the next load-more.
            page++;
            getDataFromNet();
            // Like finishRefresh above, the footer is closed immediately and does not wait for the
            // response.
            refreshLayout.finishLoadMore();
        });
    }

    @Override
    public BasePresent newP() {
        return new TerminalPresenterImpl();
    }

    /**
     * Casts the presenter that newP created, so the terminal-specific request methods can be
     * called.
     */
    protected TerminalPresenterImpl getPresenterImpl() {
        return (TerminalPresenterImpl) super.getPresenter();
    }

    @OnClick({R.id.ll_activity_screening, R.id.ll_state_screening, R.id.title_back})
    public void onViewClicked(View view) {
        // The click is ignored when the base class reports it as a fast repeat.
        if (super.isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_activity_screening:
                // Tapping an open filter only resets its colour and arrow. Tapping a closed one
                // highlights it and opens its popup.
                if (isActivity) {
                    isActivity = false;
                    tvActivityScreening.setTextColor(getResources().getColor(R.color.color999999));
                    ivActivityScreening.setBackgroundResource(R.mipmap.sort_down);
                } else {
                    isActivity = true;
                    tvActivityScreening.setTextColor(getResources().getColor(R.color.color00A5FF));
                    ivActivityScreening.setBackgroundResource(R.mipmap.sort_up);
                    showActivityPopWindow(view);
                }
                break;
            case R.id.ll_state_screening:
                if (isState) {
                    isState = false;
                    tvStateScreening.setTextColor(getResources().getColor(R.color.color999999));
                    ivStateScreening.setBackgroundResource(R.mipmap.sort_down);
                } else {
                    isState = true;
                    tvStateScreening.setTextColor(getResources().getColor(R.color.color00A5FF));
                    ivStateScreening.setBackgroundResource(R.mipmap.sort_up);
                    showStatePopWindow(view);
                }
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * Builds a fresh 100dp-wide dropdown of state options, anchored 5dp below filterView. A pick
     * replaces the state filter and reloads from page 1.
     */
    private void showStatePopWindow(View filterView) {

        View popView = activity.getLayoutInflater().inflate(R.layout.pop_select, null);
        RecyclerView recyclerView = (RecyclerView) popView.findViewById(R.id.rv_role_area_select);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        DealersTerminalRoleSelectAdapter adapter = new DealersTerminalRoleSelectAdapter(activity,
                stateScreeningList);
        recyclerView.setAdapter(adapter);
        popWindow = new PopupWindow(popView, Utils.dip2px(activity, 100), ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow动画
        popWindow.setAnimationStyle(R.style.popup_window_anim);
        // 设置PopupWindow背景
        popWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));
        // 设置PopupWindow是否能响应外部点击事件
        popWindow.setOutsideTouchable(false);
        // 设置PopupWindow是否能获取焦点
        popWindow.setFocusable(true);
        // 设置PopupWindow是否能响应点击事件
        popWindow.setTouchable(true);
        // 显示PopupWindow，其中：第一个参数是PopupWindow的锚点，第二和第三个参数分别是PopupWindow相对锚点的x、y偏移
        popWindow.showAsDropDown(filterView, 0, Utils.dip2px(activity, 5));
        // The label and state are set before dismiss and reload, so the page-1 request already
        // uses the new filter.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            tvStateScreening.setText(stateScreeningList.get(position).getTerminalType());
            state = stateScreeningList.get(position).getTypeID();
            popWindow.dismiss();
            // Clearing here and setting page to 1 makes getDataFromNet start a new generation, so
            // older replies cannot append to the filtered list.
            activityData.clear();
            page = 1;
            getDataFromNet();
        });


        // Runs on every dismiss, including one caused by a selection, so the highlight and isState
        // flag always go back to closed.
        popWindow.setOnDismissListener(() -> {
            isState = false;
            tvStateScreening.setTextColor(getResources().getColor(R.color.color999999));
            ivStateScreening.setBackgroundResource(R.mipmap.sort_down);
        });
    }

    /**
     * 活动筛选弹窗
     */
    private void showActivityPopWindow(View filterView) {


        // Mirrors showStatePopWindow for the type filter, storing the popup in window instead of
        // popWindow.
        View popView = activity.getLayoutInflater().inflate(R.layout.pop_select, null);
        RecyclerView recyclerView = (RecyclerView) popView.findViewById(R.id.rv_role_area_select);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        DealersTerminalRoleSelectAdapter adapter = new DealersTerminalRoleSelectAdapter(activity,
                activityScreeningList);
        recyclerView.setAdapter(adapter);
        window = new PopupWindow(popView, Utils.dip2px(activity, 100), ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow动画
        window.setAnimationStyle(R.style.popup_window_anim);
        // 设置PopupWindow背景
        window.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));
        // 设置PopupWindow是否能响应外部点击事件
        window.setOutsideTouchable(false);
        // 设置PopupWindow是否能获取焦点
        window.setFocusable(true);
        // 设置PopupWindow是否能响应点击事件
        window.setTouchable(true);
        // 显示PopupWindow，其中：第一个参数是PopupWindow的锚点，第二和第三个参数分别是PopupWindow相对锚点的x、y偏移
        window.showAsDropDown(filterView, 0, Utils.dip2px(activity, 5));
        // A pick stores the option's ID in type, which becomes the type parameter of the page-1
        // reload.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            tvActivityScreening.setText(activityScreeningList.get(position).getTerminalType());
            type = activityScreeningList.get(position).getTypeID();
            window.dismiss();
            activityData.clear();
            page = 1;
            getDataFromNet();
        });


        // Resets isActivity and the closed styling whenever this popup closes.
        window.setOnDismissListener(() -> {
            isActivity = false;
            tvActivityScreening.setTextColor(getResources().getColor(R.color.color999999));
            ivActivityScreening.setBackgroundResource(R.mipmap.sort_down);
        });
    }
}
