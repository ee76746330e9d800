/*
 * Lists visit records page by page and opens VMTinfoActivity for a chosen record. initData asks
 * the presenter for page pageNum of pageSize rows and appends them to vmtBeanList, the list given
 * to the adapter; on page one it clears the list first. Pull-to-refresh resets pageNum to 1, and
 * load-more raises it before each request; errors and failures roll it back. When VMTinfoActivity
 * confirms a record it posts a VmtEvent, and reFresh marks that row confirmed in place.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.visit.adapter.VmtAdapter;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.VmtBean;
import com.zalrobex.petrochina.sale.functionpage.visit.eventbus.VmtEvent;
import com.zalrobex.petrochina.sale.functionpage.visit.presenter.VisitTerminalPresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.util.JumperUtils;
import com.zalrobex.petrochina.sale.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拜访管理
 */
public class VisitManageTerminalActivity extends BaseActivity {

    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_right)
    Button titleRight;

    @BindView(R.id.vmt_rlv_list)
    RecyclerView vmtRlvList;
    @BindView(R.id.vmt_srfly_refresh)
    SmartRefreshLayout vmtSrflyRefresh;
    /**
     * pageNum is 1-based. A page that returns zero rows ends load-more.
     */
    private int pageNum = 1, pageSize = 10;
    /**
     * Handed to VmtAdapter in initAdapter and filled in place afterwards; every page is appended
     * to this same instance.
     */
    private List<VmtBean> vmtBeanList = new ArrayList<>();
    private VmtAdapter vmtAdapter;
    /**
     * A single Bundle is reused for every jump; justMethod overwrites all three keys before each
     * jump.
     */
    private Bundle bundle;

    @Override
    protected BasePresent getPresenter() {
        return getVisitTerminalPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_manage_terminal;
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        titleTitle.setText("拜访管理");
        bundle = new Bundle();
        initAdapter(vmtBeanList);
    }

    @Override
    protected void initData() {
        getVisitTerminalPresenter().visitTerminal(pageNum, pageSize, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean t) {
                // Called on every success, whatever the page, so the load-more footer always
                // closes.
                vmtSrflyRefresh.finishLoadMore();
                List<VmtBean> realBean = GsonUtil.getRealListFromT(t.getData(), VmtBean[].class);
                // A null result leaves the list unchanged.
                if (realBean != null) {
                    // Example: a refresh sets pageNum to 1, so the old rows are cleared before the
                    // new ones are added; a load-more at pageNum 3 keeps rows 1 to 20 and appends
                    // up to 10 more.
                    if (pageNum == 1) {
                        vmtBeanList.clear();
                    }
                    vmtBeanList.addAll(realBean);
                    Utils.rvNotifyItemRangeChanged(vmtAdapter, vmtBeanList, realBean);
                    // Only an empty page marks "no more data". A short page, such as 4 of 10, does
                    // not, so one more empty request is needed before load-more stops.
                    if (realBean.size() == 0) {
                        vmtSrflyRefresh.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // Errors and failures roll the page back and close the spinner, so load-more can retry.
                if (pageNum > 1) pageNum--;
                vmtSrflyRefresh.finishLoadMore(true);
            }

            @Override
            public void onFail(HttpResultBean resultBean, Object statusBean1, Object statusBean2) {
                // Runs the base handling first, then the same rollback as onError. Example: a
                // load-more from page 2 to 3 fails, pageNum returns to 2, and the next load-more
                // asks for page 3 again.
                super.onFail(resultBean, statusBean1, statusBean2);
                if (pageNum > 1) pageNum--;
                vmtSrflyRefresh.finishLoadMore(true);
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    public BasePresent newP() {
        return new VisitTerminalPresenterImpl();
    }

    protected VisitTerminalPresenterImpl getVisitTerminalPresenter() {
        return ((VisitTerminalPresenterImpl) super.getPresenter());
    }

    @OnClick({R.id.title_back, R.id.title_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_title:
                break;

        }
    }

    private void initAdapter(List<VmtBean> vmtBeanList) {
        vmtRlvList.setLayoutManager(new LinearLayoutManager(activity));
        vmtAdapter = new VmtAdapter(activity, vmtBeanList);
        vmtRlvList.setAdapter(vmtAdapter);
        vmtAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter at the clicked position and cast to VmtBean.
                VmtBean vmtBean = (VmtBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.vmt_btn_sureitem://确认
                        if (vmtBean.getIsConfirm().equals("1")) {//已确认，进入显示已确认界面
                            justMethod(vmtBean, position, false);
                        } else {//未确认，进入需要确认界面
                            justMethod(vmtBean, position, true);
                        }
                        break;
                    // A tap on the row opens only confirmed records; an unconfirmed record can be
                    // opened only through its confirm button.
                    case R.id.vmt_lly_layout:
                        if (vmtBean.getIsConfirm().equals("1")) {//已确认，进入显示已确认界面
                            justMethod(vmtBean, position, false);
                        }
                        break;
                }
            }
        });

        addRefreshListener();
    }

    /* 刷新与上拉加载更多监听 */
    private void addRefreshListener() {
        vmtSrflyRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting before initData makes the response clear the old rows, and
                // setNoMoreData(false) re-enables load-more after an earlier empty page.
                pageNum = 1;
                vmtSrflyRefresh.setNoMoreData(false);
                initData();
                // Closes the refresh header after 1500 ms, whether or not the response has
                // arrived.
                vmtSrflyRefresh.finishRefresh(1500);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum moves forward before the request, and a failed page is rolled back.
                pageNum++;
                initData();
            }
        });
    }

    private void justMethod(VmtBean vmtBean, int position, boolean boo) {
        // These keys match the ones read in VMTinfoActivity.initView.
        bundle.putBoolean("isClass", boo);//是否需要确认
        bundle.putInt("position", position);//位置
        bundle.putParcelable("info", vmtBean);
        JumperUtils.JumpTo(activity, VMTinfoActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFresh(VmtEvent vmtEvent) {
        if (vmtEvent.isComplete()) {
            // The event position indexes the adapter's current data. Setting the field to "1" and
            // redrawing only that row avoids reloading the list.
            vmtAdapter.getItem(vmtEvent.getPosition()).setIsConfirm("1");
            vmtAdapter.notifyItemChanged(vmtEvent.getPosition());
        }
    }
}
