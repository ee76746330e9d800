/*
 * Shows one visit plan's progress and a paged list of its shops, and lets the user start or
 * continue a visit to a shop from a popup menu. initData reads the plan id and calls requestData,
 * which the pull-to-refresh and load-more callbacks also use. Each successful response rewrites
 * the plan header and passes the page to setVisitPlanShopInfo, which fills the adapter and closes
 * the matching indicator. A shop's popup either opens a phone visit or asks the server which step
 * the shop visit has reached, then opens the screen for that step. Visit results that arrive on
 * the event bus mark the matching shop row and advance the progress ring.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.visit.adapter.VisitPlanExecuteShopAdapter;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.EventBean;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.StepBean;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.VisitPlanInfo;
import com.zalrobex.petrochina.sale.functionpage.visit.presenter.VisitPlanExecutePresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.util.LogUtils;
import com.zalrobex.petrochina.sale.util.Utils;
import com.zalrobex.petrochina.sale.view.CircleProgressView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisitPlanExecuteActivity extends BaseActivity
        implements OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_visit_plan_name)
    TextView tvVisitPlanName;
    @BindView(R.id.tv_visit_plan_end_time)
    TextView tvVisitPlanEndTime;
    @BindView(R.id.title_right)
    Button  titleRight;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.circle_progress_bar)
    CircleProgressView circleProgressBar;


    /**
     * Created with no data in initView and filled only through setVisitPlanShopInfo; refresh
     * searches its list to find a shop by id.
     */
    private VisitPlanExecuteShopAdapter visitPlanExecuteAdapter;

    /**
     * Holds the last plan response. It is replaced on every successful page, and refresh
     * increments its count string locally.
     */
    private VisitPlanInfo visitPlanExecuteInfo;

    Bundle bundle = new Bundle();

    /**
     * Stays 0 when there is no intent and becomes -1 when the extra is absent; it is sent
     * unchanged with every request.
     */
    long visitPlanId;

    @Override
    protected BasePresent getPresenter() {
        // This goes through getPresenter4's cast, so the presenter built by newP must be a
        // VisitPlanExecutePresenterImpl.
        return getPresenter4();
    }

    @Override
    protected void initView() {
        titleRight.setVisibility(View.GONE);
        // The adapter starts with null data, so rows appear only after the first request succeeds.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        visitPlanExecuteAdapter = new VisitPlanExecuteShopAdapter(activity, null);
        recyclerView.setAdapter(visitPlanExecuteAdapter);
    }

    @Override
    protected void initListener() {

        refreshLayout.setOnRefreshLoadMoreListener(this);

        // Only taps on an item's visit_plan_tv_functionitem view open the menu; all other child
        // ids are ignored.
        visitPlanExecuteAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            VisitPlanInfo.VisitPlanShopInfo item = (VisitPlanInfo.VisitPlanShopInfo) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.visit_plan_tv_functionitem:
                    showPopWindow(item, view);
                    break;
                default:
                    break;
            }
        });
    }

    @OnClick({R.id.title_back})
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
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            visitPlanId = intent.getLongExtra("VISIT_PLAN_ID", -1L);
        }
        // -1 marks the first load, which both setVisitPlanShopInfo and onError treat like a
        // refresh.
        requestData(-1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_plan_execute;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to the first page is what makes a refresh replace the list instead of
        // appending to it.
        pageNum = 1;
        requestData(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNum moves forward before the request and is moved back on error, so a failed
        // load-more asks for that page again next time.
        pageNum++;
        requestData(1);
    }

    @Override
    public BasePresent newP() {
        // Supplies the instance that getPresenter4 casts; returning any other type would make that
        // cast throw ClassCastException.
        return new VisitPlanExecutePresenterImpl();
    }

    @Override
    protected boolean needEventBus() {
        // Opts in to event-bus delivery; the refresh subscriber below depends on it.
        return true;
    }

    protected VisitPlanExecutePresenterImpl getPresenter4() {
        return (VisitPlanExecutePresenterImpl) super.getPresenter();
    }

    // type: -1 initial load, 0 refresh, 1 load more
    private void requestData(int type) {
        // pageNum and pageSize are read when the call is made, which is why onLoadMore increments
        // first.
        getPresenter4().postVisitPlanExecute(visitPlanId, pageNum, pageSize, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                // The header is redrawn from every page, including load-more pages, so its counts
                // follow the latest server values.
                visitPlanExecuteInfo = GsonUtil.getRealBeanFromT(httpResultBean.getData(), VisitPlanInfo.class);
                setVisitPlanInfo();
                List<VisitPlanInfo.VisitPlanShopInfo> newDataList = visitPlanExecuteInfo.getStoreInfoVolist();
                setVisitPlanShopInfo(type, newDataList);
            }

            @Override
            public void onError(ApiException e) {
                // On error the refresh or load-more indicator is finished as failed.
                LogUtils.e(e.toString());
                // Only load-more changed pageNum before the call, so only it rolls back; the
                // initial load and refresh close the refresh indicator instead.
                if (type == 1) {
                    pageNum--;
                    refreshLayout.finishLoadMore(false);
                } else {
                    refreshLayout.finishRefresh(false);
                }
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    private void setVisitPlanInfo() {
        tvVisitPlanName.setText(visitPlanExecuteInfo.getVisitplanName());
        // A null or empty end date is formatted as an empty string, so the text "null" never
        // appears.
        tvVisitPlanEndTime.setText(String.format(getString(R.string.visit_plan_end_time), TextUtils.isEmpty(visitPlanExecuteInfo.getEndDate())?"":visitPlanExecuteInfo.getEndDate()));
        // Total and count arrive as strings, and Integer.parseInt throws NumberFormatException on
        // a null or non-numeric value. With total "12" and count "5", the ring gets max 12,
        // progress 5 and the label "5/12".
        circleProgressBar.setMax(Integer.parseInt(visitPlanExecuteInfo.getTotal()));
        circleProgressBar.setProgress(Integer.parseInt(visitPlanExecuteInfo.getCount()));
        circleProgressBar.setLabelText(Integer.parseInt(visitPlanExecuteInfo.getCount()) + "/" + visitPlanExecuteInfo.getTotal());
    }

    private void setVisitPlanShopInfo(int type, List<VisitPlanInfo.VisitPlanShopInfo> newDataList) {
        // An empty page on refresh or initial load clears the list. On load-more it leaves the
        // existing rows in place and only stops further paging.
        if (newDataList == null || newDataList.isEmpty()) {
            if (type != 1) {
                visitPlanExecuteAdapter.setNewData(newDataList);
            }
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            if (type != 1) {
                visitPlanExecuteAdapter.setNewData(newDataList);
            } else {
                visitPlanExecuteAdapter.addData(newDataList);
            }
            // A short page is taken as the last one. With a page size of 10, a page of 7 rows
            // turns load-more off; a page of exactly 10 leaves it on, and the next empty page ends
            // it.
            if (newDataList.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // The indicator that was started is the one closed: load-more for type 1, refresh for -1
        // and 0.
        if (type != 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    private void showPopWindow(VisitPlanInfo.VisitPlanShopInfo info, View view) {
        View contentView = activity.getLayoutInflater().inflate(R.layout.pop_visit_plan_impl_layout, null);
        // The popup is 105 dp wide, converted to pixels, and its height follows the menu content.
        PopupWindow window = new PopupWindow(contentView, Utils.dip2px(activity, 105.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.popup_window_anim);
        // The background drawable, together with outside touch, lets a tap outside the popup close
        // it.
        window.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        // Shown just below the tapped view, offset 5 dp down.
        window.showAsDropDown(view, 0, Utils.dip2px(activity, 5.0F));

        // pop_rly_all is hidden on this screen, leaving only pop_rly_get and pop_rly_use.
        contentView.findViewById(R.id.pop_rly_all).setVisibility(View.GONE);
        // Opens PhoneVisitActivity with the plan id as a string and the whole shop item as a
        // Parcelable.
        contentView.findViewById(R.id.pop_rly_get).setOnClickListener(v -> {
            Intent intent = new Intent(activity, PhoneVisitActivity.class);
            bundle.putString("planId", "" + visitPlanId);
            bundle.putParcelable("shopbean", info);
            intent.putExtras(bundle);
            startActivity(intent);
            window.dismiss();
        });
        contentView.findViewById(R.id.pop_rly_use).setOnClickListener(v -> {
            // Asks the server for the shop's visit step using getVpmMdid and getMdId. The popup is
            // dismissed right after the request is sent, not when it returns.
            getPresenter4().postShopVisitConfig("" + info.getVpmMdid(), "" + info.getMdId(), new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onSuccess(HttpResultBean testBeanHttpResultBean) {
                    // Empty data or the literal "0" yields no step, so only the server message is
                    // shown.
                    if (ObjectUtils.isEmpty(testBeanHttpResultBean.getData()) || "0".equals(testBeanHttpResultBean.getData())) {
                        ToastUtils.showShort(testBeanHttpResultBean.getMsg());
                        return;
                    }
                    StepBean stepBean = GsonUtil.getRealBeanFromT(testBeanHttpResultBean.getData(), StepBean.class);
                    // Step "0" opens ShopVisitSignActivity. Step "1" opens ShopVisitInfoActivity
                    // with the record id. Step "2" opens ShopVisitPicActivity with the record id
                    // and step. Any other value opens nothing.
                    if (stepBean.getStep().equals("0")) {
                        Intent intent = new Intent(activity, ShopVisitSignActivity.class);
                        bundle.putString("sShopId", "" + info.getMdId());
                        bundle.putString("sShopName", info.getMdName());
                        bundle.putString("sShopVisitId", "" + info.getVpmMdid());
                        bundle.putString("sPlanId", "" + visitPlanId);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (stepBean.getStep().equals("1")) {
                        Intent intent = new Intent(activity, ShopVisitInfoActivity.class);
                        bundle.putString("sShopId", "" + info.getMdId());
                        bundle.putString("sShopName", info.getMdName());
                        bundle.putString("sShopVisitId", "" + info.getVpmMdid());
                        bundle.putString("sPlanId", "" + visitPlanId);
                        bundle.putString("retordId", stepBean.getRecordId());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (stepBean.getStep().equals("2")) {
                        Intent intent = new Intent(activity, ShopVisitPicActivity.class);
                        bundle.putString("sVistRecordId", stepBean.getRecordId());
                        bundle.putString("sPlanId", "" + visitPlanId);
                        bundle.putString("sShopId", "" + info.getMdId());
                        bundle.putString("sPlanId", "" + visitPlanId);
                        bundle.putString("step", stepBean.getStep());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }

                @Override
                public void onError(ApiException e) {
                    ToastUtils.showShort(e.getMessage());
                }
            });
            window.dismiss();
        });
    }

    /**
     * Runs on the main thread for each EventBean. A selected event sets the shop's status to "2"
     * with the event's visit type and adds one to the completed count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBean bean) {
        if (bean.isSelect()) {
            int currentItem = bean.getShopId();
            VisitPlanInfo.VisitPlanShopInfo info = new VisitPlanInfo.VisitPlanShopInfo();
            info.setMdId(currentItem);
            // The probe item carries only the shop id, so finding the row depends on how
            // VisitPlanShopInfo defines equals. A shop not on the loaded pages gives -1 and is
            // skipped.
            int readItemPosition = visitPlanExecuteAdapter.getData().indexOf(info);
            if (readItemPosition != -1) {
                info = visitPlanExecuteAdapter.getItem(readItemPosition);
                info.setStatus("2");
                info.setType(bean.getVisitType());
                visitPlanExecuteAdapter.notifyItemChanged(readItemPosition);
                // The count string is incremented in place. For example, "5" becomes "6" with
                // total "12", giving progress 6 and the label "6/12" until the next request
                // overwrites it.
                visitPlanExecuteInfo.setCount(String.valueOf(Integer.parseInt(visitPlanExecuteInfo.getCount()) + 1));
                circleProgressBar.setProgress(Integer.parseInt(visitPlanExecuteInfo.getCount()));
                circleProgressBar.setLabelText(Integer.parseInt(visitPlanExecuteInfo.getCount()) + "/" + visitPlanExecuteInfo.getTotal());
            }
        }
    }
}
