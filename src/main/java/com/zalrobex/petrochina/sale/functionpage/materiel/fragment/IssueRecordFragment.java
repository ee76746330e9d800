/*
 * Shows a paged list of material issue records, filtered by three drop-down headers for dealer
 * level, sign status and time order, and lets unsigned rows be deleted or opened for editing. The
 * three filter codes and the page counter are fields that every fetch shares: getDataFromNet sends
 * them to the presenter's getIssueRecord and appends each non-empty page to issueRecordBeanLists.
 * Picking a filter and pulling to refresh both empty the list and restart from page 1; reRefresh
 * and modifyData reach the same path through autoRefresh. Load-more just asks for the current
 * page. Deleting goes through a confirm dialog before postMaterialDelete is called.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.zalrobex.petrochina.sale.base.BaseFragment;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.materiel.EditRecordActivity;
import com.zalrobex.petrochina.sale.functionpage.materiel.adapter.IssueRecordAdapter;
import com.zalrobex.petrochina.sale.functionpage.materiel.adapter.RecordSelectAdapter;
import com.zalrobex.petrochina.sale.functionpage.materiel.adapter.RecordSelectReceivedSignStatusAdapter;
import com.zalrobex.petrochina.sale.functionpage.materiel.adapter.RecordSelectSortingAdapter;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.IssueRecordBean;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.MaterialIssueRoleSelectBean;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.ReceivedSignStatusBean;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.SortingBean;
import com.zalrobex.petrochina.sale.functionpage.materiel.presenter.MaterialPresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.util.JumperUtils;
import com.zalrobex.petrochina.sale.util.Utils;
import com.zalrobex.petrochina.sale.view.DialogCustom;
import com.zalrobex.petrochina.sale.view.RecyclerViewNoBugLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 物料发放记录
 **/

public class IssueRecordFragment extends BaseFragment {
    @BindView(R.id.iv_issue_record_role_select)
    ImageView ivIssueRecordRoleSelect;
    @BindView(R.id.iv_issue_record_state_select)
    ImageView ivIssueRecordStateSelect;
    @BindView(R.id.iv_issue_record_time_select)
    ImageView ivIssueRecordTimeSelect;
    @BindView(R.id.tv_issue_record_role_select)
    TextView tvIssueRecordRoleSelect;
    @BindView(R.id.tv_issue_record_state_select)
    TextView tvIssueRecordStateSelect;
    @BindView(R.id.tv_issue_record_time_select)
    TextView tvIssueRecordTimeSelect;
    @BindView(R.id.rv_public_list)
    RecyclerView rvPublicList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_issue_record_role_select)
    LinearLayout llIssueRecordRoleSelect;
    @BindView(R.id.ll_issue_record_state_select)
    LinearLayout llIssueRecordStateSelect;
    @BindView(R.id.ll_issue_record_time_select)
    LinearLayout llIssueRecordTimeSelect;
    /**
     * Bound to issueRecordBeanLists; every change made to that list is followed by a notify call
     * on this adapter.
     */
    private IssueRecordAdapter issueRecordAdapter;
    /**
     * The three selection adapters are rebuilt each time a popup opens and are kept only so the
     * item click listener can be attached.
     */
    private RecordSelectAdapter recordSelectAdapter;
    private RecordSelectSortingAdapter sortingAdapter;
    private RecordSelectReceivedSignStatusAdapter receivedSignStatusAdapter;
    /**
     * Shared backing list: cleared on refresh and on each filter change, appended by each
     * successful fetch, and shrunk by a confirmed delete.
     */
    private List<IssueRecordBean.DataBean> issueRecordBeanLists = new ArrayList<>();
    /**
     * Next page to request. It starts at 1 and advances only after a non-empty page arrives, so a
     * failed or empty answer leaves the same page to be asked for again.
     */
    private int page = 1;
    private String dealerType = "";//选择哪一级别的物料倾发放记录
    private String status = "";//选择是否已经签收
    private String order = "";//排序方式

    /**
     * Each flag is true while its header's popup is open; the popup's dismiss listener sets all
     * three back to false.
     */
    private boolean isRole, isTime, isState;
    /**
     * Holds the most recently built popup; the selection listeners dismiss it through this field.
     */
    private PopupWindow popupWindow;
    /**
     * Option lists filled in initView; a tapped row's position indexes straight into the matching
     * list.
     */
    private List<MaterialIssueRoleSelectBean> issueRecordRoleSelectBeans = new ArrayList<>();
    private List<ReceivedSignStatusBean> issueRecordReceivedSignStatusBeans = new ArrayList<>();
    private List<SortingBean> issueRecordSortingBeans = new ArrayList<>();

    @Override
    protected BasePresent getPresenter() {
        // Goes through getMaterialPresenter, which reads super.getPresenter(), so this override
        // does not call itself.
        return getMaterialPresenter();
    }

    @Override
    protected void initView() {
        // Each entry pairs a server code with its label; the code becomes dealerType, so picking
        // 门店 sends "50".
        issueRecordRoleSelectBeans.add(new MaterialIssueRoleSelectBean("", "全部"));
        issueRecordRoleSelectBeans.add(new MaterialIssueRoleSelectBean("40", "一级经销商"));
        issueRecordRoleSelectBeans.add(new MaterialIssueRoleSelectBean("42", "二级经销商"));
        issueRecordRoleSelectBeans.add(new MaterialIssueRoleSelectBean("50", "门店"));

        // The first entry doubles as the header's label. 升序 maps to order "0" and 降序 maps to "1".
        issueRecordSortingBeans.add(new SortingBean("", "时间排序"));
        issueRecordSortingBeans.add(new SortingBean("0", "升序"));
        issueRecordSortingBeans.add(new SortingBean("1", "降序"));

        // Codes "0" and "1" go out as the status filter for unsigned and signed records.
        issueRecordReceivedSignStatusBeans.add(new ReceivedSignStatusBean("", "全部"));
        issueRecordReceivedSignStatusBeans.add(new ReceivedSignStatusBean("0", "未签收"));
        issueRecordReceivedSignStatusBeans.add(new ReceivedSignStatusBean("1", "已签收"));

        // The adapter wraps the shared list itself, so later edits to the list show up after a
        // notify call.
        rvPublicList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(activity));
        issueRecordAdapter = new IssueRecordAdapter(activity, issueRecordBeanLists);

        rvPublicList.setAdapter(issueRecordAdapter);

        issueRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                final IssueRecordBean.DataBean item = (IssueRecordBean.DataBean) adapter.getItem(position);
                // Only rows whose signforStatus is exactly "未签收" react to either button; taps on
                // signed rows are ignored.
                if (!"未签收".equals(item.getSignforStatus())) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.btn_material_receipt_status:
                        //删除
                        showDialogDelete(item, position);
                        break;
                    case R.id.btn_material_repair:
                        //修改记录
                        Bundle bundle = new Bundle();
                        // The editor receives the record as the "bean" parcelable plus its row
                        // position as "fIndex".
                        bundle.putParcelable("bean", item);
                        bundle.putInt("fIndex", position);
                        JumperUtils.JumpTo(activity, EditRecordActivity.class, bundle);
                        break;
                }
            }
        });
    }

    private void showDialogDelete(IssueRecordBean.DataBean bean, int position) {
        // The dialog cannot be cancelled by back or an outside touch, so only the two buttons
        // close it. The sure button starts the delete and closes the dialog without waiting for
        // the answer.
        final DialogCustom custom = new DialogCustom(activity, R.layout.delete_tip_layout);
        custom.findViewById(R.id.dalog_tv_sure).setOnClickListener(v -> {
            postDeleteItem(bean, position);
            custom.dismiss();
        });
        custom.findViewById(R.id.dalog_tv_cancle).setOnClickListener(v -> custom.dismiss());
        custom.setCancelable(false);
        custom.setCanceledOnTouchOutside(false);
        custom.show();
    }

    /**
     * The row is looked up again once the server answers; if the list changed meanwhile and no
     * longer holds the record, nothing is removed.
     */
    private void postDeleteItem(IssueRecordBean.DataBean bean, final int position) {
        // The record is copied to item because onSuccess's own parameter is also named bean and
        // hides the outer one.
        final IssueRecordBean.DataBean item = bean;
        getMaterialPresenter().postMaterialDelete(bean.getId(), new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean bean) {
                // Only state "1" removes the row; anything else shows the server message.
                if ("1".equals(bean.getState())) {
                    int index = issueRecordBeanLists.indexOf(item);
                    if (index >= 0) {
                        issueRecordBeanLists.remove(index);
                        // notifyItemRemoved updates only that row, keeping adapter positions in
                        // step with the list.
                        issueRecordAdapter.notifyItemRemoved(index);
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
            // The list is cleared and the adapter notified before the request, so old rows
            // disappear at once.
            issueRecordBeanLists.clear();
            issueRecordAdapter.notifyDataSetChanged();
            page = 1;
            getDataFromNet();
            // finishRefresh runs right after the request starts, so the indicator closes without
            // waiting for the answer.
            refreshLayout.finishRefresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // No reset here: page was already advanced by the last non-empty answer, so this asks
            // for the next page.
            getDataFromNet();
            refreshLayout.finishLoadMore();
        });
    }

    public void reRefresh() {
        // Scrolls back to the top, then autoRefresh runs the refresh listener above, which clears
        // the list and reloads page 1.
        rvPublicList.scrollToPosition(0);
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initData() {
        // The first load uses page 1 with every filter still empty.
        getDataFromNet();
    }

    private void getDataFromNet() {
        // Example: on page 3 with order "1", status "0" and dealerType "40", this calls
        // getIssueRecord("3", "10", "1", "0", "40").
        getMaterialPresenter().getIssueRecord(page + "", "10", order, status, dealerType, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean bean) {
                // State "1" means success; any other state shows the server message and leaves the
                // list and page untouched.
                if ("1".equals(bean.getState())) {
                    IssueRecordBean realBeanFromT = GsonUtil.getRealBeanFromT(bean, IssueRecordBean.class);
                    if (realBeanFromT.getData() != null && realBeanFromT.getData().size() > 0) {
                        issueRecordBeanLists.addAll(realBeanFromT.getData());
                        issueRecordAdapter.notifyDataSetChanged();
                        // Advancing only after rows arrive means, for example, that 10 rows for
                        // page 1 make the next load-more ask for "2".
                        page++;
                    } else {
                        issueRecordAdapter.notifyDataSetChanged();
                        // An empty or null page marks the end, and load-more stays off until a
                        // filter pick calls setNoMoreData(false).
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                // On a network error, the list and page stay as they were, so the next load
                // repeats the same request.
                ToastUtils.showShort("网络连接出现问题, 请稍候再试");
            }
        });
    }

    @Override
    public BasePresent newP() {
        // The presenter made here is a MaterialPresenterImpl, which is the type
        // getMaterialPresenter casts to.
        return new MaterialPresenterImpl();
    }

    protected MaterialPresenterImpl getMaterialPresenter() {
        return (MaterialPresenterImpl) super.getPresenter();
    }

    @OnClick({R.id.ll_issue_record_role_select, R.id.ll_issue_record_state_select, R.id.ll_issue_record_time_select})
    public void onViewClicked(View view) {
        // A second tap in quick succession is dropped, so one gesture cannot open two popups.
        if (super.isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_issue_record_role_select:
                // If this header's popup is flagged as open, the tap only restores the grey text
                // and down arrow. Otherwise it highlights the header and opens the popup; role
                // uses type 1, state type 3 and time type 2.
                if (isRole) {
                    isRole = false;
                    tvIssueRecordRoleSelect.setTextColor(getResources().getColor(R.color.color999999));
                    ivIssueRecordRoleSelect.setBackgroundResource(R.mipmap.sort_down);
                } else {
                    isRole = true;
                    tvIssueRecordRoleSelect.setTextColor(getResources().getColor(R.color.color00A5FF));
                    ivIssueRecordRoleSelect.setBackgroundResource(R.mipmap.sort_up);
                    showPopWindow(1, view);
                }
                break;
            case R.id.ll_issue_record_state_select:
                if (isState) {
                    isState = false;
                    tvIssueRecordStateSelect.setTextColor(getResources().getColor(R.color.color999999));
                    ivIssueRecordStateSelect.setBackgroundResource(R.mipmap.sort_down);
                } else {
                    isState = true;
                    tvIssueRecordStateSelect.setTextColor(getResources().getColor(R.color.color00A5FF));
                    ivIssueRecordStateSelect.setBackgroundResource(R.mipmap.sort_up);
                    showPopWindow(3, view);
                }
                break;
            case R.id.ll_issue_record_time_select:
                if (isTime) {
                    isTime = false;
                    tvIssueRecordTimeSelect.setTextColor(getResources().getColor(R.color.color999999));
                    ivIssueRecordTimeSelect.setBackgroundResource(R.mipmap.sort_down);
                } else {
                    isTime = true;
                    tvIssueRecordTimeSelect.setTextColor(getResources().getColor(R.color.color00A5FF));
                    ivIssueRecordTimeSelect.setBackgroundResource(R.mipmap.sort_up);
                    showPopWindow(2, view);
                }
                break;
        }
    }

    private void showPopWindow(int type, View view) {
        // Builds a fresh list view and adapter on every call; type 1, 2 or 3 picks the role, order
        // or sign-status options.
        View contentView = activity.getLayoutInflater().inflate(R.layout.pop_record_select, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_record_select);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));// 布局管理器。
        switch (type) {
            case 1:
                recordSelectAdapter = new RecordSelectAdapter(activity, issueRecordRoleSelectBeans);
                recyclerView.setAdapter(recordSelectAdapter);// 设置Adapter
                break;
            case 2:
                sortingAdapter = new RecordSelectSortingAdapter(activity, issueRecordSortingBeans);
                recyclerView.setAdapter(sortingAdapter);// 设置Adapter
                break;
            case 3:
                receivedSignStatusAdapter = new RecordSelectReceivedSignStatusAdapter(activity, issueRecordReceivedSignStatusBeans);
                recyclerView.setAdapter(receivedSignStatusAdapter);// 设置Adapter
                break;
        }
        // The popup is fixed at 105dp wide, wraps its rows in height, and drops down 5dp below the
        // tapped header.
        popupWindow = new PopupWindow(contentView, Utils.dip2px(activity, 105), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popup_window_anim);
        popupWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));
        popupWindow.setOutsideTouchable(false);
        // 获取焦点
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);// 设置是否可以触摸

        popupWindow.showAsDropDown(view, 0, Utils.dip2px(activity, 5));

        // This switch uses the adapter made in the first switch for the same type, so both
        // switches must keep matching cases.
        switch (type) {
            case 1:
                // A pick shows the label, stores the code, and closes the popup. It then empties
                // the list, turns load-more back on with setNoMoreData(false), and refetches from
                // page 1.
                recordSelectAdapter.setOnItemClickListener((adapter, view1, position) -> {
                    tvIssueRecordRoleSelect.setText(issueRecordRoleSelectBeans.get(position).getRoleType());
                    dealerType = issueRecordRoleSelectBeans.get(position).getRoleCode();
                    popupWindow.dismiss();
                    issueRecordBeanLists.clear();
                    issueRecordAdapter.notifyDataSetChanged();
                    refreshLayout.setNoMoreData(false);
                    page = 1;
                    getDataFromNet();
                });
                break;
            case 2:
                // Same steps for time order; picking 降序, for example, sets order to "1".
                sortingAdapter.setOnItemClickListener((adapter, view1, position) -> {
                    tvIssueRecordTimeSelect.setText(issueRecordSortingBeans.get(position).getSortingType());
                    order = issueRecordSortingBeans.get(position).getSortingCode();
                    popupWindow.dismiss();
                    issueRecordBeanLists.clear();
                    issueRecordAdapter.notifyDataSetChanged();
                    refreshLayout.setNoMoreData(false);
                    page = 1;
                    getDataFromNet();
                });
                break;
            case 3:
                // Same steps for sign status; picking 已签收 sets status to "1".
                receivedSignStatusAdapter.setOnItemClickListener((adapter, view1, position) -> {
                    tvIssueRecordStateSelect.setText(issueRecordReceivedSignStatusBeans.get(position).getReceivedSignStatus());
                    status = issueRecordReceivedSignStatusBeans.get(position).getReceivedSignCode();
                    popupWindow.dismiss();
                    issueRecordBeanLists.clear();
                    issueRecordAdapter.notifyDataSetChanged();
                    refreshLayout.setNoMoreData(false);
                    page = 1;
                    getDataFromNet();
                });
                break;
        }

        // Whichever popup was open, every dismiss resets all three flags and returns every header
        // to grey text with a down arrow.
        popupWindow.setOnDismissListener(() -> {
            isTime = false;
            isState = false;
            isRole = false;
            tvIssueRecordRoleSelect.setTextColor(getResources().getColor(R.color.color999999));
            ivIssueRecordRoleSelect.setBackgroundResource(R.mipmap.sort_down);
            tvIssueRecordTimeSelect.setTextColor(getResources().getColor(R.color.color999999));
            ivIssueRecordTimeSelect.setBackgroundResource(R.mipmap.sort_down);
            tvIssueRecordStateSelect.setTextColor(getResources().getColor(R.color.color999999));
            ivIssueRecordStateSelect.setBackgroundResource(R.mipmap.sort_down);
        });
    }

    public void modifyData(int position) {
        // The position is not used; the whole list reloads from page 1 through autoRefresh.
        refreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every view id bound above, or the bindings fail.
        return R.layout.fragment_issue_record;
    }
}
