/*
 * Shows a paged, pull-to-refresh list of material receipts to be signed for, fetched through
 * MaterialPresenterImpl. initData loads the first page, and load-more fetches the next page and
 * appends it. Pull-to-refresh resets the page, empties the list and raises requestGeneration so
 * that replies still in flight from earlier requests are ignored. An event bus message carrying
 * the sign-for refresh text triggers the same refresh. Tapping a row or its name/count area opens
 * the details screen, the status button opens the receive screen, and each passes the row as JSON
 * under the "material" extra.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseFragment;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.materiel.ReceiveMaterialActivity;
import com.zalrobex.petrochina.sale.functionpage.materiel.ReceiveMaterialDetailsActivity;
import com.zalrobex.petrochina.sale.functionpage.materiel.adapter.MaterialReceiptAdapter;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.MaterialReceiptListBean;
import com.zalrobex.petrochina.sale.functionpage.materiel.presenter.MaterialPresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.view.RecyclerViewNoBugLinearLayoutManager;
import com.zalrobex.warehouse.eventbus.MessageEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ToSignForMaterialFragment extends BaseFragment {
    @BindView(R.id.rv_public_list)
    RecyclerView rvPublicList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private MaterialReceiptAdapter materialReceiptAdapter;
    /**
     * Next page to request; reset to 1 on refresh and advanced only after a reply that holds at
     * least one row.
     */
    private int page = 1;
    /**
     * Goes up on each pull to refresh, so replies to requests sent before it are dropped.
     */
    private int requestGeneration;
    private String id;


    /**
     * Backing rows handed to the adapter; the click handlers index into this list by position, so
     * it must change only together with notifyDataSetChanged.
     */
    private List<MaterialReceiptListBean.DataBean> materialReceiptListData = new ArrayList<>();


    @Override
    protected BasePresent getPresenter() {
        return getMaterialPresenter();
    }

    @Override
    protected void initView() {
        rvPublicList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(activity));
        materialReceiptAdapter = new MaterialReceiptAdapter(activity, materialReceiptListData);
        rvPublicList.setAdapter(materialReceiptAdapter);
    }

    /**
     * Runs on the main thread because it touches the refresh layout; any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MessageEvent event) {
        if ("签收刷新".equals(event.getMessage())) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    @Override
    protected void initListener() {
        // The order matters: the generation is raised before the new request so that the request
        // captures the new value. The list is cleared first so that page 1 rows are not mixed with
        // old ones. finishRefresh runs at once, not when the reply arrives.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            requestGeneration++;
            materialReceiptListData.clear();
            materialReceiptAdapter.notifyDataSetChanged();
            getDataFromNet();
            refreshLayout.finishRefresh();
        });

        // Load-more leaves the generation unchanged, so a load-more reply that arrives after a
        // refresh is discarded.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getDataFromNet();
            refreshLayout.finishLoadMore();
        });

        materialReceiptAdapter.setOnItemClickListener((adapter, view, position) -> {
            String s = JSON.toJSONString(materialReceiptListData.get(position));
            Intent intent = new Intent(activity, ReceiveMaterialDetailsActivity.class);
            intent.putExtra("material", s);
            startActivity(intent);
        });

        // Both child views serialize the tapped row; only the status button leads to the receive
        // screen.
        materialReceiptAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_material_receipt_status:
                    String s = JSON.toJSONString(materialReceiptListData.get(position));
                    Intent intent = new Intent(activity, ReceiveMaterialActivity.class);
                    intent.putExtra("material", s);
                    startActivity(intent);
                    break;
                case R.id.ll_issue_record_item_material_name_count:
                    String s1 = JSON.toJSONString(materialReceiptListData.get(position));
                    Intent intent1 = new Intent(activity, ReceiveMaterialDetailsActivity.class);
                    intent1.putExtra("material", s1);
                    startActivity(intent1);
                    break;
            }
        });
    }

    /**
     * Captures the current generation: a request sent at generation 0 whose reply arrives after
     * one refresh (generation 1) returns without touching the list.
     */
    private void getDataFromNet() {
        final int generation = requestGeneration;
        getMaterialPresenter().getMaterialReceiptList(id + "", page + "", new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                if (generation != requestGeneration) {
                    return;
                }
                // State "1" is treated as success; any other state shows the server message as a
                // toast.
                if ("1".equals(httpResultBean.getState())) {
                    MaterialReceiptListBean materialReceiptListBean = GsonUtil.getRealBeanFromT(httpResultBean, MaterialReceiptListBean.class);
                    List<MaterialReceiptListBean.DataBean> data = materialReceiptListBean.getData();
                    // Example: page 1 returning 10 rows appends them and sets page to 2. A later
                    // empty or null data list marks load-more as having no more data and leaves
                    // page unchanged.
                    if (data != null && data.size() > 0) {
                        materialReceiptListData.addAll(data);
                        materialReceiptAdapter.notifyDataSetChanged();
                        page++;
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        materialReceiptAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShort(httpResultBean.getMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                // Errors leave both page and the list as they were, so the next load-more asks for
                // the same page again.
                ToastUtils.showShort("网络连接出现问题, 请稍候再试");
            }
        });
    }

    @Override
    public BasePresent newP() {
        return new MaterialPresenterImpl();
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_to_sign_for_material;
    }

    /**
     * 获取物料Presenter
     */
    protected MaterialPresenterImpl getMaterialPresenter() {
        // The cast throws ClassCastException if the base presenter is not a MaterialPresenterImpl.
        return ((MaterialPresenterImpl) super.getPresenter());
    }
}
