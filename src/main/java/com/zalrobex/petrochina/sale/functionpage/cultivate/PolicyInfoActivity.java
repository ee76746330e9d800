/*
 * Lists policy articles in a RecyclerView with pull-to-refresh and load-more, filtered by an
 * optional date range chosen from a popup. Every fetch goes through initData, which asks the
 * presenter's articleList for page pageNum using the shared startTime and endTime. Refresh, a
 * filter change and load-more differ only in how they set pageNum and the no-more-data flag before
 * the call. Page 1 replaces the list, later pages append, and a failed load-more steps pageNum
 * back. Tapping an item's view button opens its detail in H5Activity.
 */
package com.zalrobex.petrochina.sale.functionpage.cultivate;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.zalrobex.petrochina.sale.functionpage.cultivate.adapter.PolicyInfoAdapter;
import com.zalrobex.petrochina.sale.functionpage.cultivate.bean.CultivateItemBean;
import com.zalrobex.petrochina.sale.functionpage.cultivate.presenter.CultivatePresenterlmpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.network.web.H5Activity;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.util.JumperUtils;
import com.zalrobex.petrochina.sale.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.exception.ApiException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class PolicyInfoActivity extends BaseActivity {
    @BindView(R.id.policy_lly_search)
    LinearLayout policyLlySearch;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.policy_rlv_list)
    RecyclerView policyRlvList;
    @BindView(R.id.policy_srfly_refresh)
    SmartRefreshLayout policySrflyRefresh;
    @BindView(R.id.policy_et_content)
    TextView policyEtContent;

    //请求分页使用
    private int pageNum = 1;
    //日期使用
    private String startTime = null;
    private String endTime = null;
    //存储政策实体类
    private List<CultivateItemBean> policyBeanList = new ArrayList<>();
    /**
     * Created in initAdapter and given policyBeanList. initData's callback changes that list, then
     * calls Utils.rvNotifyItemRangeChanged with this adapter.
     */
    private PolicyInfoAdapter policyInfoAdapter;

    @Override
    protected BasePresent getPresenter() {
        return getCultivatePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy_info;
    }

    @Override
    protected void initView() {
        // Besides creating policyInfoAdapter, which the fetch callback needs, initAdapter also
        // attaches the refresh and load-more listeners.
        titleTitle.setText("政策信息");
        //适配器
        initAdapter(policyBeanList);
    }

    @Override
    protected void initData() {
        // The arguments, in order, are the page number, a fixed 2, two nulls, the string "1", and
        // the two date bounds, which stay null until a filter is picked.
        getCultivatePresenter().articleList(pageNum, 2, null, null, "1", startTime, endTime, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean ret) {
                // finishLoadMore runs on every success so that the load-more spinner stops even
                // when parsing yields null.
                policySrflyRefresh.finishLoadMore();
                List<CultivateItemBean> gbeans = GsonUtil.getRealListFromT(ret.getData(), CultivateItemBean[].class);
                if (gbeans != null) {
                    // Only page 1 clears the old rows, so a refresh or a new filter replaces the
                    // list while load-more appends. For example, page 3 adds its rows after those
                    // of pages 1 and 2.
                    if (pageNum==1) {
                        policyBeanList.clear();
                    }
                    policyBeanList.addAll(gbeans);
                    Utils.rvNotifyItemRangeChanged(policyInfoAdapter, policyBeanList, gbeans);
                    if (gbeans.size() == 0) {
                        // An empty page stops the load-more spinner and sets no-more-data.
                        policySrflyRefresh.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // Undoes the increment from onLoadMore so the next attempt asks for the same page
                // again. Page 1 is never taken below 1.
                if (pageNum > 1) pageNum--;
                policySrflyRefresh.finishLoadMore();
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onFail(HttpResultBean httpResultBean, Object o, Object o2) {
                // Applies the same rollback as onError after the base class handles a response the
                // callback treats as failed.
                super.onFail(httpResultBean, o, o2);
                if (pageNum > 1) pageNum--;
                policySrflyRefresh.finishLoadMore();
            }
        });
    }

    @Override
    protected void initListener() {

    }
    //适配器及监听
    private void initAdapter(List<CultivateItemBean> data) {
        // An anonymous layout manager that always reports vertical scrolling as allowed.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        policyRlvList.setLayoutManager(mLayoutManager);
        policyInfoAdapter = new PolicyInfoAdapter(activity, data);
        policyInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Gets the row at the tapped position. Only the view button reacts: it builds a
                // detail address from the item id and passes it to H5Activity under the bundle key
                // "hello".
                CultivateItemBean policyInfoItemBean1 = (CultivateItemBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.policy_btn_seeitem:
                        //用于WebView传递数据
                        Bundle dataBundle = new Bundle();
                        dataBundle.putString("hello", "https://scm.portal.example/precision/h5/policyInfoDetail.html?id=" + policyInfoItemBean1.getId());
                        JumperUtils.JumpTo(activity, H5Activity.class, dataBundle);
                        break;
                }
            }
        });
        policyRlvList.setAdapter(policyInfoAdapter);
        addRefreshListener();
    }

    //刷新监听
    private void addRefreshListener() {
        policySrflyRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //每次下拉刷新都需将分页页数归为初始值
                pageNum = 1;
                // Clears the no-more-data state that an earlier empty page set, so load-more works
                // again after the refresh.
                policySrflyRefresh.setNoMoreData(false);
                initData();
                // Ends the refresh animation after a 1500 ms delay, whether or not the request has
                // returned.
                policySrflyRefresh.finishRefresh(1500);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request and rolled back if it fails.
                pageNum = pageNum + 1;
                initData();
            }
        });
    }


    @Override
    public BasePresent newP() {
        return new CultivatePresenterlmpl();
    }

    protected CultivatePresenterlmpl getCultivatePresenter() {
        return (CultivatePresenterlmpl) super.getPresenter();
    }

    @OnClick({R.id.title_back, R.id.policy_lly_search})
    public void onViewClicked(View view) {
        // The search bar opens the date-filter popup, and the back view closes this screen.
        switch (view.getId()) {
            case R.id.policy_lly_search:
                showPopWindow();
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    private void showPopWindow() {
        // A new popup is built on every tap. It is 320 dp wide and shown 10 dp below the search
        // bar. Each option sets the date bounds and the label, closes the popup and calls
        // myRefresh.
        View contentView = activity.getLayoutInflater().inflate(R.layout.pop_policy_layout, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                Utils.dip2px(activity, 320f), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popup_window_anim);
        //设置白色背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));
        //实现点击空白和点击返回键退出PopupWindow
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.showAsDropDown(policyLlySearch, 0, Utils.dip2px(activity, 10f));
        contentView.findViewById(R.id.pp_tv_seven).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For the last-N-days options, startTime is today's date formatted yyyy-MM-dd and
                // endTime is Utils.getPastDate(N), with N of 7 here and 30 or 90 in the next two
                // options.
                startTime = new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis());
                endTime = Utils.getPastDate(7);
                policyEtContent.setText("七天以内");
                popupWindow.dismiss();
                myRefresh();
            }
        });
        contentView.findViewById(R.id.pp_tv_onemoth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTime = new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis());
                endTime = Utils.getPastDate(30);
                policyEtContent.setText("一个月以内");
                popupWindow.dismiss();
                myRefresh();
            }
        });
        contentView.findViewById(R.id.pp_tv_thrmoth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTime = new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis());
                endTime = Utils.getPastDate(90);
                policyEtContent.setText("三个月以内");
                popupWindow.dismiss();
                myRefresh();
            }
        });
        contentView.findViewById(R.id.pp_tv_thrmothup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This option uses getPastDate(90) and getPastDate(8000) as the two bounds instead
                // of today's date.
                startTime = Utils.getPastDate(90);
                endTime = Utils.getPastDate(8000);
                policyEtContent.setText("三个月以上");
                popupWindow.dismiss();
                myRefresh();
            }
        });
        contentView.findViewById(R.id.pp_tv_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting both bounds to null returns initData to the request it sends when no
                // filter has been chosen.
                startTime = null;
                endTime = null;
                policyEtContent.setText("全部");
                popupWindow.dismiss();
                myRefresh();
            }
        });
    }

    //重新访问接口
    public void myRefresh() {
        //重新查询需将分页页数归为初始值
        pageNum = 1;
        // Follows the same steps as the pull-to-refresh listener: go back to page 1, re-enable
        // load-more, fetch, and end any refresh animation after 1500 ms.
        policySrflyRefresh.setNoMoreData(false);
        initData();
        policySrflyRefresh.finishRefresh(1500);
    }
}
