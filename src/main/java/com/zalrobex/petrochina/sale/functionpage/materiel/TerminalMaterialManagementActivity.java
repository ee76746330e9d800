/*
 * Lists material receipts page by page and opens a record on tap. getDataFromNet asks
 * MaterialPresenterImpl for page `page`. A non-empty answer is appended to materialReceiptListData
 * and advances page, and an empty one ends load-more. Pull-to-refresh resets page to 1 and clears
 * the list before fetching, load-more fetches the current page, and returning to the activity runs
 * autoRefresh. Row clicks and row child clicks both pass the row as JSON under "material", to the
 * details page or to ReceiveMaterialActivity.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel;

import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.materiel.adapter.MaterialReceiptAdapter;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.MaterialReceiptListBean;
import com.zalrobex.petrochina.sale.functionpage.materiel.presenter.MaterialPresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.view.RecyclerViewNoBugLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 物料管理
 */
public class TerminalMaterialManagementActivity extends BaseActivity {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_right)
    Button titleRight;
    @BindView(R.id.rv_public_list)
    RecyclerView rvPublicList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private MaterialReceiptAdapter materialReceiptAdapter;

    /**
     * Shared with the adapter and only changed in place with clear and addAll, so
     * notifyDataSetChanged shows the new rows without handing over a new list.
     */
    private List<MaterialReceiptListBean.DataBean> materialReceiptListData = new ArrayList<>();
    /**
     * Next page to request, starting at 1 and raised only after a non-empty page. After pages 1
     * and 2 load it is 3; if page 3 comes back empty it stays 3.
     */
    private int page = 1;
    private String id;
    /** Raised on each pull-to-refresh so answers to earlier requests are dropped. */
    private int requestGeneration;

    @Override
    protected BasePresent getPresenter() {
        return getMaterialPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_terminal_material_management;
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Coming back from a pushed screen reloads from page 1 through the refresh listener below.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        titleTitle.setText("物料签收");
        LinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(activity);

        rvPublicList.setLayoutManager(layoutManager);
        // The adapter gets the same list instance that getDataFromNet fills.
        materialReceiptAdapter = new MaterialReceiptAdapter(activity, materialReceiptListData);
        rvPublicList.setAdapter(materialReceiptAdapter);
    }

    @Override
    protected void initData() {
        // The first load runs with page 1 against the empty list.
        getDataFromNet();
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            requestGeneration++;
            // The list is cleared before the request, so the page 1 rows replace the old ones
            // instead of following them.
            materialReceiptListData.clear();
            materialReceiptAdapter.notifyDataSetChanged();
            getDataFromNet();
            // The refresh indicator stops as soon as the request is sent; the rows arrive later in
            // onSuccess.
            refreshLayout.finishRefresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Requests the page number left by the last successful load.
            getDataFromNet();
            refreshLayout.finishLoadMore();
        });
        materialReceiptAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the shared list directly, matching the adapter's rows as long as
            // both use the same instance.
            String materialJson = JSON.toJSONString(materialReceiptListData.get(position));
            Intent intent = new Intent(activity, ReceiveMaterialDetailsActivity.class);
            intent.putExtra("material", materialJson);
            startActivity(intent);
        });
        // Fires for a child view the adapter registers for clicks, and opens the receive screen
        // instead of the details screen.
        materialReceiptAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            String materialJson = JSON.toJSONString(materialReceiptListData.get(position));
            Intent intent = new Intent(activity, ReceiveMaterialActivity.class);
            intent.putExtra("material", materialJson);
            startActivity(intent);
        });
    }

    private void getDataFromNet() {
        final int generation = requestGeneration;
        // Both arguments go out as strings through concatenation; for example, page 3 becomes "3".
        getMaterialPresenter().getMaterialReceiptList("" + id, "" + page, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
                // On failure page and list stay unchanged, so the next load-more asks for the same
                // page again.
                ToastUtils.showShort("网络连接出现问题, 请稍候再试");
            }

            @Override
            public void onSuccess(HttpResultBean jsonObject) {
                if (generation != requestGeneration) {
                    return;
                }
                // State "1" marks success; any other state shows the server's msg and leaves the
                // list untouched.
                if ("1".equals(jsonObject.getState())) {
                    MaterialReceiptListBean materialReceiptListBean = GsonUtil.getRealBeanFromT(jsonObject, MaterialReceiptListBean.class);
                    List<MaterialReceiptListBean.DataBean> data = materialReceiptListBean.getData();

                    // A null or empty data list means the pages are used up.
                    if (data != null && data.size() > 0) {
                        materialReceiptListData.addAll(data);
                        materialReceiptAdapter.notifyDataSetChanged();
                        // 页数增加
                        page++;
                    } else {
                        // Marks the layout as having no more data, so load-more stops offering
                        // further pages.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        // Still notifies, so a refresh whose page 1 is empty shows the list
                        // cleared before the request.
                        materialReceiptAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShort(jsonObject.getMsg());
                }
            }
        });
    }

    @Override
    public BasePresent newP() {
        return new MaterialPresenterImpl();
    }


    protected MaterialPresenterImpl getMaterialPresenter() {
        // The cast holds only while newP returns a MaterialPresenterImpl.
        return (MaterialPresenterImpl) super.getPresenter();
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }
}
