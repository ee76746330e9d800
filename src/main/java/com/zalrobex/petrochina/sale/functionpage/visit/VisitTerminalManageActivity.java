/*
 * Shows a list of terminals for visit management. initView fills the list with ten identical
 * sample VisitTerminalBean rows and passes them to initAdapter. initAdapter sets a vertical list,
 * handles taps on each row's confirm button with a toast and then attaches the refresh listeners.
 * Pull-to-refresh resets pageNum to 1 and clears the no-more-data flag, while load-more advances
 * pageNum; both then call initData and close their indicator. The list and the page counters are
 * shared state that these listeners change.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.visit.adapter.VisitTerminalManageAdapter;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.VisitRecordBean;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.VisitTerminalBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 拜访管理
 **/
public class VisitTerminalManageActivity extends BaseActivity {


    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.visit_tm_rlv_list)
    RecyclerView visitTmRlvList;
    @BindView(R.id.visit_tm_srfly_refresh)
    SmartRefreshLayout visitTmSrflyRefresh;

    /**
     * This list instance is handed to the adapter and backs the rows it shows.
     */
    private List<VisitTerminalBean> visitTerminalBeanArrayList = new ArrayList<>();
    private VisitTerminalManageAdapter visitTerminalManageAdapter;
    /**
     * Page numbers start at 1, and refresh resets pageNum to that value.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_terminal_manage;
    }

    @Override
    protected void initView() {
        titleTitle.setText("拜访管理");
        // Ten rows with the same name, contact, phone and date values are added, one per pass of
        // the loop.
        for (int i=0;i<10;i++){
            VisitTerminalBean s = new VisitTerminalBean("oppone","张三","13000000000","2015-8-7",false);
            visitTerminalBeanArrayList.add(s);
        }
        initAdapter(visitTerminalBeanArrayList);

    }

    private void initAdapter(List<VisitTerminalBean> visitTerminalBeanArrayList) {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        visitTmRlvList.setLayoutManager(manager);
        visitTerminalManageAdapter = new VisitTerminalManageAdapter(activity,visitTerminalBeanArrayList);
        // BaseQuickAdapter sends child-view taps here only for the child ids that the adapter
        // registers for clicks.
        visitTerminalManageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                VisitTerminalBean visitTerminalBean = (VisitTerminalBean) adapter.getItem(position);
                switch (view.getId()) {
                    // Only the confirm button is handled, and it only shows a toast; any other
                    // registered child id falls through to default and does nothing.
                    case R.id.visit_tm_btn_isc:
                        Toast.makeText(activity,"确认",Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;

                }
            }
        });
        visitTmRlvList.setAdapter(visitTerminalManageAdapter);
        // The listeners are attached only after the adapter is set, so a refresh cannot start
        // before the list exists.
        addRefreshListener();
    }

    private void addRefreshListener() {
        //刷新监听
        visitTmSrflyRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                    pageNum = 1;
                    // Clearing the flag lets load-more work again after an earlier page reported
                    // that no more data was left.
                    visitTmSrflyRefresh.setNoMoreData(false);
                    initData();
                    // The refresh header closes 1500 ms after the call, whatever initData did.
                    visitTmSrflyRefresh.finishRefresh(1500);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                    // Each pull increases the page by one; after a refresh and two loads, pageNum
                    // is 3.
                    pageNum++;
                    initData();
                    // Load-more ends at once with success and does not set the no-more-data flag.
                    visitTmSrflyRefresh.finishLoadMore();
            }
        });
    }


    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public BasePresent newP() {
        // No presenter is created, so this screen has no presenter to make requests through.
        return null;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
