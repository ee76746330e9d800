/*
 * Shows one shop's contact details and a paged list of its visit records. initView reads a
 * ShopInfo from the launching intent, fills the header text views and builds the adapter over
 * visitRecordBeanArrayList. initData requests page pageNum for that shop through
 * VisitRecordPresenterImpl. On success it appends the rows, or replaces them when the page is 1;
 * on failure it steps pageNum back. Pull-to-refresh resets to page 1 and load-more advances the
 * page, and tapping a row's detail area opens VisitRecordDetailActivity for that record.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

import android.content.Intent;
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
import com.zalrobex.petrochina.sale.functionpage.visit.adapter.ShopDetailAdapter;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.ShopInfo;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.VisitRecordBean;
import com.zalrobex.petrochina.sale.functionpage.visit.presenter.VisitRecordPresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 网点详情Activity
 */
public class ShopDetailActivity extends BaseActivity {


    @BindView(R.id.shopdt_tv_shopnameitem)
    TextView shopdtTvShopnameitem;
    @BindView(R.id.shopdt_tv_nameitem)
    TextView shopdtTvNameitem;
    @BindView(R.id.shopdt_tv_phoneitem)
    TextView shopdtTvPhoneitem;
    @BindView(R.id.shopdt_tv_saleitem)
    TextView shopdtTvSaleitem;
    @BindView(R.id.shopdt_tv_visitnumitem)
    TextView shopdtTvVisitnumitem;
    @BindView(R.id.shopdt_rlv_list)
    RecyclerView shopdtRlvList;
    @BindView(R.id.title_right)
    Button titleRight;
    @BindView(R.id.shopdt_srfly_refresh)
    SmartRefreshLayout shopdtSrflyRefresh;
    /**
     * Set from the intent in initView; initData reads its id, so initView must run before any
     * request.
     */
    private ShopInfo shopbean;
    private ShopDetailAdapter shopDetailAdapter;
    /**
     * The 1-based page that the next initData call requests; the refresh and load-more listeners
     * and the request callbacks all change it.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * The adapter is built on this same list instance, so the success callback changes the rows by
     * changing this list and then notifying the adapter.
     */
    private List<VisitRecordBean> visitRecordBeanArrayList = new ArrayList<>();

    @Override
    protected BasePresent getPresenter() {
        return getVisitRecordPresenter();
    }

    @Override
    protected void initView() {
        titleRight.setVisibility(View.GONE);
        shopbean = getIntent().getParcelableExtra("shopbean");
        shopdtTvShopnameitem.setText(shopbean.getMdName());
        shopdtTvNameitem.setText("姓名："+shopbean.getContacts());
        shopdtTvPhoneitem.setText("手机号："+shopbean.getContactsTel());
        shopdtTvVisitnumitem.setText("拜访次数："+shopbean.getBfCount());

        initAdapter(visitRecordBeanArrayList);
    }

    @Override
    protected void initData() {
        // The shop id becomes a string by concatenation, and every argument except the page values
        // is passed as a fixed literal.
        getVisitRecordPresenter().postVisitRecord(shopbean.getMdId()+"", "0", "2", pageNum, pageSize, "", "", "","", new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean t) {
                // Each outcome calls finishLoadMore so the load-more footer stops spinning whether
                // the request succeeds or fails.
                shopdtSrflyRefresh.finishLoadMore();
                List<VisitRecordBean> visitRecordBeans = GsonUtil.getRealListFromT(t.getData(), VisitRecordBean[].class);

                // A null parse result leaves the list and the page number unchanged.
                if(visitRecordBeans!=null){
                    // Page 1 replaces the rows and later pages append. For example, with pageSize
                    // 10 and 20 rows shown, a page-3 result of 10 rows grows the list to 30.
                    if (pageNum==1)visitRecordBeanArrayList.clear();
                    visitRecordBeanArrayList.addAll(visitRecordBeans);
                    Utils.rvNotifyItemRangeChanged(shopDetailAdapter, visitRecordBeanArrayList, visitRecordBeans);
                    // An empty page turns off further load-more until a refresh calls
                    // setNoMoreData(false).
                    if(visitRecordBeans.size()==0)shopdtSrflyRefresh.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(ApiException e) {
                // Page 1 is never decremented, so a failed first load or refresh still requests
                // page 1 next time.
                if (pageNum > 1) pageNum--;
                shopdtSrflyRefresh.finishLoadMore();
            }

            @Override
            public void onFail(HttpResultBean t, Object failData, Object failExtra) {
                super.onFail(t, failData, failExtra);
                if (pageNum > 1) pageNum--;
                shopdtSrflyRefresh.finishLoadMore();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * 初始化适配器
     *
     * @param records
     */
    private void initAdapter(List<VisitRecordBean> records) {
        // canScrollVertically returns false, so the RecyclerView never scrolls vertically by
        // itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        shopdtRlvList.setLayoutManager(linearLayoutManager);

        shopDetailAdapter = new ShopDetailAdapter(activity, records);

        shopDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's record supplies the id and type passed to the detail screen.
                VisitRecordBean item = (VisitRecordBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.shopdt_rlt_detail://跳转至详情界面
                        Intent intent = new Intent(activity, VisitRecordDetailActivity.class);
                        // The record id is sent as a String extra, built by concatenating it with
                        // an empty string.
                        intent.putExtra("recordId", (item.getRecordId() + ""));
                        intent.putExtra("type", item.getType());
                        startActivity(intent);
                        break;
                }
            }
        });
        shopdtRlvList.setAdapter(shopDetailAdapter);
        // The refresh and load-more listeners are attached only after the adapter exists, so their
        // reloads always have an adapter to notify.
        addRefreshListener();
    }

    private void addRefreshListener() {
        shopdtSrflyRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the page and clearing the no-more-data flag before reloading lets
                // paging start over after an empty page ended it.
                pageNum = 1;
                shopdtSrflyRefresh.setNoMoreData(false);
                initData();
                // Ends the refresh header after a 1500 ms delay, independent of when the request
                // itself returns.
                shopdtSrflyRefresh.finishRefresh(1500);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number advances before the request and is rolled back on error, so
                // a failed load retries that page next time.
                pageNum++;
                initData();
            }
        });


    }

    @Override
    public BasePresent newP() {
        return new VisitRecordPresenterImpl();
    }

    /**
     * The cast holds because newP creates a VisitRecordPresenterImpl, which getPresenter is
     * expected to return.
     */
    protected VisitRecordPresenterImpl getVisitRecordPresenter() {
        return (VisitRecordPresenterImpl) super.getPresenter();
    }

    @OnClick({R.id.title_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.title_back) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_detail;
    }
}
