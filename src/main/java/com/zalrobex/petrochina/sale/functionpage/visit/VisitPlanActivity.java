/*
 * Shows the current user's visit plans in a list, with pull-to-refresh and load-more paging. Every
 * load goes through requestData, which asks the presenter for page pageNum of size pageSize, then
 * replaces or appends the adapter's data according to the request type. pageNum and pageSize are
 * inherited fields shared by refresh, load-more and the event handler, so each of them sets
 * pageNum before it calls requestData. Clicks on an item's children go to VisitPlanEventUtils, and
 * a VisitPlanEvent of type 3 or 4 reloads the list from page 1.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.VisitPlanInfo;
import com.zalrobex.petrochina.sale.functionpage.visit.eventbus.VisitPlanEvent;
import com.zalrobex.petrochina.sale.functionpage.visit.presenter.VisitPlanListPresenterImpl;
import com.zalrobex.petrochina.sale.main.adapter.VisitPlanAdapter;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.util.JumperUtils;
import com.zalrobex.petrochina.sale.util.LogUtils;
import com.zalrobex.petrochina.sale.util.business.VisitPlanEventUtils;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拜访计划: my visit plans, page by page; a new plan from the title button.
 */
public class VisitPlanActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_right)
    Button titleRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private VisitPlanAdapter visitPlanAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_plan;
    }

    @Override
    protected boolean needEventBus() {
        // Registration on the EventBus is what lets refresh(VisitPlanEvent) receive events.
        return true;
    }

    @Override
    protected void initView() {
        titleTitle.setText("拜访计划");
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts without data; the first requestData fills it.
        visitPlanAdapter = new VisitPlanAdapter(activity, null);
        recyclerView.setAdapter(visitPlanAdapter);
    }

    @Override
    protected void initData() {
        // -1 goes down the same replace branch as a refresh (type != 1) but leaves pageNum as it
        // is.
        requestData(-1);
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Only clicks on child views inside a row arrive here; the adapter, presenter and clicked
        // plan are passed on so the utility can act on that plan.
        visitPlanAdapter.setOnItemChildClickListener((adapter, view, position) ->
                VisitPlanEventUtils.visitPlanClickEvent(activity, visitPlanAdapter, getVisitPlanListPresenter(),
                        view, position, visitPlanAdapter.getItem(position)));
    }

    @Override
    public BasePresent newP() {
        return new VisitPlanListPresenterImpl();
    }

    protected VisitPlanListPresenterImpl getVisitPlanListPresenter() {
        // The cast matches the object that newP creates for this screen.
        return (VisitPlanListPresenterImpl) super.getPresenter();
    }

    @OnClick({R.id.title_back, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right:
                JumperUtils.JumpTo(activity, CreatVisitOneActivity.class);
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts from the first page.
        pageNum = 1;
        requestData(0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request; onError steps it back if the request fails.
        pageNum++;
        requestData(1);
    }

    /**
     * @param type -1 first load, 0 refresh, 1 load more
     */
    private void requestData(int type) {
        getVisitPlanListPresenter().postVisitPlanList("", pageNum, pageSize, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean response) {
                List<VisitPlanInfo> plans = GsonUtil.getRealListFromT(response.getData(), VisitPlanInfo[].class);
                // Types -1 and 0 replace the list and close the refresh header; only 1 appends and
                // closes the load-more footer.
                if (type != 1) {
                    visitPlanAdapter.setNewData(plans);
                    refreshLayout.finishRefresh();
                } else {
                    visitPlanAdapter.addData(plans);
                    refreshLayout.finishLoadMore();
                }
                // A short page ends paging. With pageSize 10 and 7 plans returned, load-more is
                // disabled until setNoMoreData(false) is called.
                if (plans.size() < pageSize) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(ApiException e) {
                LogUtils.e(e.toString());
                if (type != 1) {
                    refreshLayout.finishRefresh();
                } else {
                    // This undoes onLoadMore's increment, so the next attempt asks for the same
                    // page again instead of skipping it.
                    pageNum--;
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * A plan created (3) or modified (4) elsewhere: the list is loaded again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(VisitPlanEvent visitPlanEvent) {
        // Any other event type is ignored.
        if (visitPlanEvent.type == 3 || visitPlanEvent.type == 4) {
            pageNum = 1;
            // Clears a no-more-data state left by an earlier short page, so load-more works again
            // after this reload.
            refreshLayout.setNoMoreData(false);
            requestData(0);
        }
    }
}
