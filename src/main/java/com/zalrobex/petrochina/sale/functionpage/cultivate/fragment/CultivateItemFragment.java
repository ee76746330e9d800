/*
 * Shows one paged list of training items for a single type id, fetches them through the presenter,
 * and opens a tapped item as a web detail page. Becoming visible or calling refresh clears
 * listData and requests page 1. Each successful response is appended to listData, which the
 * adapter shows directly. The page and hasNextPage fields carry paging state from one response to
 * the next load-more request, so a later page is asked for only after a full page has arrived.
 */
package com.zalrobex.petrochina.sale.functionpage.cultivate.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseFragment;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.cultivate.adapter.CultivateltemListAdapter;
import com.zalrobex.petrochina.sale.functionpage.cultivate.bean.CultivateItemBean;
import com.zalrobex.petrochina.sale.functionpage.cultivate.presenter.CultivatePresenterlmpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.network.web.H5Activity;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.util.JumperUtils;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class CultivateItemFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.lly_select_lvel)
    LinearLayout llySelectLvel;
    @BindView(R.id.lly_select_spce)
    LinearLayout llySelectSpce;
    /**
     * page is the next page to fetch; typeID is reread from the arguments before every request.
     */
    private int page = 1, typeID;
    private boolean hasNextPage = false;
    /**
     * The adapter is given this same list instance, so clearing or appending here changes what it
     * shows once it is notified.
     */
    private List<CultivateItemBean> listData = new ArrayList<>();
    private String seachName = "";
    private CultivateltemListAdapter cultivateltemListAdapter;

    @Override
    protected BasePresent getPresenter() {
        return getCultivatePresenter();
    }

    /**
     * The type id is set directly on the new instance and kept in its arguments before it is returned.
     */
    public static CultivateItemFragment getInstance(int id) {
        CultivateItemFragment cultivateItemFragment = new CultivateItemFragment();
        cultivateItemFragment.typeID = id;
        // Only the arguments survive when the system recreates the fragment, which is why
        // requestListData reads typeID from them again.
        Bundle args = new Bundle();
        args.putInt("typeID", id);
        cultivateItemFragment.setArguments(args);
        return cultivateItemFragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        llySelectLvel.setVisibility(View.GONE);
        llySelectSpce.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        cultivateltemListAdapter = new CultivateltemListAdapter(getActivity(), listData);
        cultivateltemListAdapter.setOnItemClickListener(this);
        // Load-more fetches only when the last response was a full page; otherwise nothing is
        // requested.
        cultivateltemListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (hasNextPage) {
                    requestListData(page);
                }
            }
        }, recyclerView);
        cultivateltemListAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerView.getParent());
        recyclerView.setAdapter(cultivateltemListAdapter);

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible, the list restarts from page 1 with the current search
        // text.
        if (isVisibleToUser) {
            listData.clear();
            requestListData(1);
        }
    }

    private void requestListData(int page) {
        this.page = page;
        if (getArguments() != null) {
            typeID = getArguments().getInt("typeID", typeID);
        }
        ToastUtils.showShort("请求数据中");
        // Requests items with show set to "1" and no time bounds, filtered by the current search
        // text.
        getCultivatePresenter().articleList(this.page, 1, typeID, seachName, "1", null, null, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                ToastUtils.showShort("请求数据完成");
                List<CultivateItemBean> cultivateItemBeans = GsonUtil.getRealListFromT(httpResultBean.getData(), CultivateItemBean[].class);
                // A null result leaves the list untouched; an empty result is still appended and
                // notified.
                if (cultivateItemBeans != null) {
                    if (cultivateItemBeans.size() == 0) {
                        ToastUtils.showShort("培训列表为空");
                    }
                    listData.addAll(cultivateItemBeans);
                    cultivateltemListAdapter.notifyDataSetChanged();
                    // A page of exactly 20 items is taken to mean more may follow. For example, if
                    // page 1 returns 20 items, page becomes 2 and the next scroll to the end
                    // requests page 2; if it returns 7, loading ends.
                    if (cultivateItemBeans.size() == 20) {
                        hasNextPage = true;
                        CultivateItemFragment.this.page++;
                        cultivateltemListAdapter.loadMoreComplete();
                    } else {
                        hasNextPage = false;
                        cultivateltemListAdapter.loadMoreEnd();
                    }
                } else {
                    ToastUtils.showShort("培训列表不存在");
                }
            }

            @Override
            public void onError(ApiException e) {
                // A failure only shows the error message and leaves the paging state as it was.
                ToastUtils.showShort(e.getMessage());
            }
        });

    }

    @Override
    public BasePresent newP() {
        return new CultivatePresenterlmpl();
    }

    protected CultivatePresenterlmpl getCultivatePresenter() {
        // The cast holds while the base fragment's presenter is the one built by newP.
        return (CultivatePresenterlmpl) super.getPresenter();
    }

    public void refresh() {
        // The search box belongs to the host activity; if it is absent, the previous search text
        // is kept.
        if (getActivity() != null && getActivity().findViewById(R.id.pur_manage_et_search) != null) {
            EditText editText = getActivity().findViewById(R.id.pur_manage_et_search);
            seachName = editText.getText().toString();
        }
        listData.clear();
        requestListData(1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes listData directly, which matches the adapter's rows because both share
        // the list.
        CultivateItemBean item = listData.get(position);
        Bundle bundle = new Bundle();
        // The item id becomes the id query value of the detail page address that is handed to
        // H5Activity.
        bundle.putString("hello", "https://scm.sales.example/precision/h5/trainInfoDetail.html?id=" + item.getId());
        JumperUtils.JumpTo(activity, H5Activity.class,bundle);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_purchase_simpleclassifyitem;
    }
}
