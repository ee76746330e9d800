/*
 * Shows one paged list of a seller's goods for a category type, filtered by a viscosity choice and
 * a specification choice, and adds a tapped item to the cart. Seller id and type come from a
 * GetParameter that the host supplies through setGetParameter; it must be set before onStart,
 * setUserVisibleHint(true) or any request runs. Each start, and each time the page becomes
 * visible, reloads both filter ids from the "purch_select" preferences under the keys "l"+type and
 * "s"+type, colours the filter labels and fetches page 1. Picking an option in a filter popup
 * saves it back to preferences and refetches from page 1.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase.fragment;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseFragment;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.purchase.PurchaseManageActivity;
import com.zalrobex.petrochina.sale.functionpage.purchase.adapter.GoodsListAdapter;
import com.zalrobex.petrochina.sale.functionpage.purchase.adapter.SelectLvelAdapter;
import com.zalrobex.petrochina.sale.functionpage.purchase.adapter.SelectSpecAdapter;
import com.zalrobex.petrochina.sale.functionpage.purchase.bean.GetGoodResultBean;
import com.zalrobex.petrochina.sale.functionpage.purchase.bean.PurchaseSelectBean;
import com.zalrobex.petrochina.sale.functionpage.purchase.presenter.PurchasePresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.util.Utils;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class SimpleClassifyItemFragment extends BaseFragment implements GoodsListAdapter.OnItemClickListener {

    /**
     * Host activity, cast in onStart; its purchaseSelectBean supplies the viscosity and
     * specification options shown in the popups.
     */
    private PurchaseManageActivity activityCox;

    /**
     * Tell the viscosity (level) filter apart from the specification filter in selectWindow and
     * selectTextColor.
     */
    private final int FlAG_LIVE = 0X01;
    private final int FlAG_SPEC = 0X02;
    private String sellerId;
    private String type;
    private String seachName;
    /**
     * Currently chosen viscosity id and specification id; null or empty means no filter, which is
     * what the appended cancel option sets.
     */
    private String selectLiveId, selecSpecId;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_select_lvel)
    TextView tvSelectLvel;
    @BindView(R.id.tv_select_spce)
    TextView tvSelectSpce;
    @BindView(R.id.lly_select_lvel)
    LinearLayout llySelectLvel;
    @BindView(R.id.lly_select_spce)
    LinearLayout llySelectSpce;
    /**
     * Next page to request when load-more fires; it is 1-based and advances only after a full page
     * arrives.
     */
    private int page = 1;
    /**
     * True only when the last response held exactly 20 items; the load-more callback checks it
     * before requesting.
     */
    private boolean hasNextPage = false;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private List<GetGoodResultBean.DealerShopProductListBean> listData = new ArrayList<>();
    private GoodsListAdapter goodthingsAdapter;

    @Override
    protected BasePresent getPresenter() {
        return getPurchasePresenter();
    }

    public SimpleClassifyItemFragment() {
    }

    /**
     * sellerId and type set here are overwritten from getParameter on every request; seachName
     * keeps its value and is sent with every list request.
     */
    public static SimpleClassifyItemFragment getInstance(String sellerId, String seachName, String type) {
        SimpleClassifyItemFragment fragment = new SimpleClassifyItemFragment();
        fragment.sellerId = sellerId;
        fragment.seachName = seachName;
        fragment.type = type;
        return fragment;
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        goodthingsAdapter = new GoodsListAdapter(getActivity(), listData);
        goodthingsAdapter.setOnItemClickListener(SimpleClassifyItemFragment.this);
        // Requests only while the previous page was full; page already holds the next page number.
        goodthingsAdapter.setOnLoadMoreListener(() -> {
            if (hasNextPage) {
                requestListData(page);
            }
        }, recyclerView);
        // requestListData toggles whether this empty layout shows, through isUseEmpty, according
        // to each response.
        goodthingsAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(goodthingsAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_purchase_simpleclassifyitem;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Casting to PurchaseManageActivity means hosting this fragment in any other activity
        // throws ClassCastException.
        activityCox = (PurchaseManageActivity) activity;
        // getParameter must have been set by this point, or this call throws NullPointerException.
        type = getParameter.getType();
        selectLiveId = SPUtils.getInstance("purch_select").getString("l" + type);
        selecSpecId = SPUtils.getInstance("purch_select").getString("s" + type);
        if (!ObjectUtils.isEmpty(tvSelectSpce) && !ObjectUtils.isEmpty(tvSelectLvel)) {
            selectTextColor(selectLiveId, FlAG_LIVE);
            selectTextColor(selecSpecId, FlAG_SPEC);
        }
        // Clearing first and requesting page 1 rebuilds the list from scratch on every start.
        listData.clear();
        requestListData(1);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Repeats the onStart refresh whenever the page is shown, so it picks up the filters saved
        // for the current type.
        if (isVisibleToUser) {
            type = getParameter.getType();
            selectLiveId = SPUtils.getInstance("purch_select").getString("l" + type);
            selecSpecId = SPUtils.getInstance("purch_select").getString("s" + type);
            // This can run before the views are bound, so label colouring is skipped while the
            // text views are still null.
            if (!ObjectUtils.isEmpty(tvSelectSpce) && !ObjectUtils.isEmpty(tvSelectLvel)) {
                selectTextColor(selectLiveId, FlAG_LIVE);
                selectTextColor(selecSpecId, FlAG_SPEC);
            }
            listData.clear();
            requestListData(1);
        }
    }


    private void requestListData(int pageNum) {
        // Reads seller and type from getParameter on every call, so the list follows the host's
        // current selection.
        sellerId = getParameter.getSellerId();
        type = getParameter.getType();
        // Argument order maps selecSpecId to the specId parameter and selectLiveId to the
        // viscosity parameter.
        getPurchasePresenter().getPurchaseGoodsList(sellerId, seachName, type, pageNum, selecSpecId, selectLiveId, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean bean) {
                GetGoodResultBean realBeanFromT = GsonUtil.getRealBeanFromT(bean.getData(), GetGoodResultBean.class);
                // A missing or empty product list ends paging and enables the empty view. listData
                // is not cleared here; callers clear it before asking for page 1.
                if (realBeanFromT.getDealerShopProductList() == null
                        || realBeanFromT.getDealerShopProductList().size() == 0) {
                    hasNextPage = false;
                    goodthingsAdapter.notifyDataSetChanged();
                    goodthingsAdapter.isUseEmpty(true);
                    goodthingsAdapter.loadMoreEnd();
                    return;
                }
                goodthingsAdapter.isUseEmpty(false);
                // Page 1 replaces the list and resets the counter, so a refresh never appends to
                // stale rows.
                if (pageNum == 1) {
                    listData.clear();
                    page = 1;
                }
                listData.addAll(realBeanFromT.getDealerShopProductList());
                goodthingsAdapter.notifyDataSetChanged();

                // a full page of 20 means there may be more to load
                if (realBeanFromT.getDealerShopProductList().size() == 20) {
                    // For example, if page 1 returns 20 rows, page becomes 2 and load-more asks
                    // for page 2; a later reply of 13 rows sets hasNextPage false and ends
                    // loading.
                    hasNextPage = true;
                    page++;
                    goodthingsAdapter.loadMoreComplete();
                } else {
                    hasNextPage = false;
                    goodthingsAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
                goodthingsAdapter.loadMoreFail();
            }
        });

    }

    /**
     * The host must call this before the fragment starts, since onStart and every request read
     * from it.
     */
    public void setGetParameter(GetParameter getParameter) {
        this.getParameter = getParameter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public BasePresent newP() {
        return new PurchasePresenterImpl();
    }

    /**
     * Casts the base presenter, which newP creates as a PurchasePresenterImpl.
     */
    protected PurchasePresenterImpl getPurchasePresenter() {
        return (PurchasePresenterImpl) super.getPresenter();
    }

    private GetParameter getParameter;

    /**
     * Lets the host supply the current seller id and category type on demand.
     */
    public interface GetParameter {
        String getSellerId();

        String getType();
    }

    @Override
    public void onItemClick(GetGoodResultBean.DealerShopProductListBean bean, int position) {
        // Adds one unit of the tapped product, passing sellerId as the purchase source; on success
        // the server message is shown as a toast, and on error the exception message is.
        getPurchasePresenter().addShopCart(sellerId, "" + bean.getProductId(), 1, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean bean) {
                ToastUtils.showShort(bean.getMsg());
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    @OnClick({R.id.lly_select_lvel, R.id.lly_select_spce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lly_select_lvel: {
                // The popup opens only once the host has loaded viscosity options; until then the
                // tap does nothing.
                if (activityCox.purchaseSelectBean != null && activityCox.purchaseSelectBean.getViscosity() != null && activityCox.purchaseSelectBean.getViscosity().size() > 0) {
                    selectWindow(FlAG_LIVE);
                }
                break;
            }
            case R.id.lly_select_spce: {
                if (activityCox.purchaseSelectBean != null && activityCox.purchaseSelectBean.getSpecifications() != null && activityCox.purchaseSelectBean.getSpecifications().size() > 0) {
                    selectWindow(FlAG_SPEC);
                }
                break;
            }
        }
    }

    /**
     * Option lists reused by the two popups, rebuilt from the host's data each time a popup opens.
     */
    List<PurchaseSelectBean.ViscosityBean> viscosityList = new ArrayList<>();
    List<PurchaseSelectBean.SpecificationsBean> specificationList = new ArrayList<>();

    private void selectWindow(int key) {
        // Builds a 90dp-wide popup dropped 5dp below the tapped filter row, using a different
        // layout for each filter.
        int layoutId = key == FlAG_LIVE ? R.layout.pop_meteriel_select2 : R.layout.pop_meteriel_select;
        View contentView = activity.getLayoutInflater().inflate(layoutId, null);
        PopupWindow popupWindow = new PopupWindow(contentView, Utils.dip2px(activity, 90), ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView rlvList = contentView.findViewById(R.id.pmrl_rlv_list);
        popupWindow.setAnimationStyle(R.style.popup_window_anim);
        popupWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));
        // Focusable and outside-touchable, so back or a tap outside dismisses the popup.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        if (key == FlAG_LIVE) {
            popupWindow.showAsDropDown(llySelectLvel, 0, Utils.dip2px(activity, 5));
        } else {
            popupWindow.showAsDropDown(llySelectSpce, 0, Utils.dip2px(activity, 5));
        }
        rlvList.setLayoutManager(new LinearLayoutManager(activity));
        if (key == FlAG_LIVE) {
            viscosityList.clear();
            viscosityList.addAll(activityCox.purchaseSelectBean.getViscosity());
            // The appended 取消 option has an empty id. Choosing it clears the filter, turns the
            // label grey and saves the empty id.
            PurchaseSelectBean.ViscosityBean viscosityBean = new PurchaseSelectBean.ViscosityBean();
            viscosityBean.setVName("取消");
            viscosityBean.setVId("");
            viscosityList.add(viscosityBean);
            SelectLvelAdapter selectLvelAdapter = new SelectLvelAdapter(viscosityList);
            selectLvelAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
                PurchaseSelectBean.ViscosityBean bean = (PurchaseSelectBean.ViscosityBean) adapter1.getItem(position);
                switch (view.getId()) {
                    case R.id.pdi_lly_content:
                        selectLiveId = bean.getVId();
                        popupWindow.dismiss();
                        selectTextColor(selectLiveId, FlAG_LIVE);
                        listData.clear();
                        requestListData(1);
                        // Saved under "l"+type so each category type keeps its own viscosity
                        // choice, which onStart and setUserVisibleHint read back.
                        SPUtils.getInstance("purch_select").put("l" + type, selectLiveId);
                        break;
                }
            });
            rlvList.setAdapter(selectLvelAdapter);
        } else {
            specificationList.clear();
            specificationList.addAll(activityCox.purchaseSelectBean.getSpecifications());
            PurchaseSelectBean.SpecificationsBean specificationsBean = new PurchaseSelectBean.SpecificationsBean();
            specificationsBean.setSName("取消");
            specificationsBean.setSId("");
            specificationList.add(specificationsBean);
            SelectSpecAdapter selectSpecAdapter = new SelectSpecAdapter(specificationList);
            selectSpecAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
                PurchaseSelectBean.SpecificationsBean bean = (PurchaseSelectBean.SpecificationsBean) adapter1.getItem(position);
                switch (view.getId()) {
                    case R.id.pdi_lly_content:
                        selecSpecId = bean.getSId();
                        popupWindow.dismiss();
                        selectTextColor(selecSpecId, FlAG_SPEC);
                        listData.clear();
                        requestListData(1);
                        // Same per-type persistence for the specification filter, under "s"+type.
                        SPUtils.getInstance("purch_select").put("s" + type, selecSpecId);
                        break;
                }
            });
            rlvList.setAdapter(selectSpecAdapter);
        }


    }

    /**
     * Turns the label grey when the id is null or empty (no filter) and blue when one is selected;
     * code chooses which label.
     */
    private void selectTextColor(String select, int code) {
        if (ObjectUtils.isEmpty(select)) {
            if (code == FlAG_SPEC) {
                tvSelectSpce.setTextColor(getResources().getColor(R.color.color999999));
            } else {
                tvSelectLvel.setTextColor(getResources().getColor(R.color.color999999));
            }
        } else {
            if (code == FlAG_SPEC) {
                tvSelectSpce.setTextColor(getResources().getColor(R.color.color00A5FF));
            } else {
                tvSelectLvel.setTextColor(getResources().getColor(R.color.color00A5FF));
            }
        }
    }
}
