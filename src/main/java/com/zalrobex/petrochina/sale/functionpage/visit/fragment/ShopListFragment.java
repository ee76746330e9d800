/*
 * Shows a paged, filterable list of shops inside VisitManagerActivity and starts shop detail and
 * visit screens from a per-row action popup. The filters (area org codes, a start/end time pair, a
 * URL-encoded name search, a sales-case code and a visit-count order flag) are held in fields.
 * Every filter change sets pageNum back to 1 and calls requestData, which sends all current
 * filters to ShopListPresenterImpl and passes the parsed ShopInfo list to setShopListInfo.
 * setShopListInfo replaces the adapter data for a refresh and appends it for a load-more.
 * Pull-to-refresh and load-more from SmartRefreshLayout take the same path with type 0 and type 1,
 * and an EventBus event raises one row's visit count in place.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.fragment;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseFragment;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.visit.PhoneVisitActivity;
import com.zalrobex.petrochina.sale.functionpage.visit.ShopDetailActivity;
import com.zalrobex.petrochina.sale.functionpage.visit.ShopVisitInfoActivity;
import com.zalrobex.petrochina.sale.functionpage.visit.ShopVisitPicActivity;
import com.zalrobex.petrochina.sale.functionpage.visit.ShopVisitSignActivity;
import com.zalrobex.petrochina.sale.functionpage.visit.VisitManagerActivity;
import com.zalrobex.petrochina.sale.functionpage.visit.adapter.ShopListAdapter;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.EventBean;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.ShopInfo;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.StepBean;
import com.zalrobex.petrochina.sale.functionpage.visit.presenter.ShopListPresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.AreaUtil;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.util.InputMethodUtils;
import com.zalrobex.petrochina.sale.util.LogUtils;
import com.zalrobex.petrochina.sale.util.Utils;
import com.zalrobex.petrochina.sale.view.DialogCustom;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.exception.ApiException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnRefreshLoadMoreListener itself, so onRefresh and onLoadMore below are the callbacks
 * registered in initListener.
 */
public class ShopListFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.shop_tv_selectarea)
    TextView shopTvSelectarea;
    @BindView(R.id.shop_tv_selecttime)
    TextView shopTvSelecttime;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.shop_tv_sort_visit)
    TextView shopTvSortVisit;
    @BindView(R.id.shop_iv_sort_visit)
    ImageView shopIvSortVisit;
    @BindView(R.id.shop_tv_sort_sale)
    TextView shopTvSortSale;
    @BindView(R.id.shop_iv_sort_sale)
    ImageView shopIvSortSale;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ShopListAdapter shopListAdapter;

    /**
     * Host activity, cast in initView; its ywpAddressBeans supply the choices for the area picker.
     */
    private VisitManagerActivity homeactivity;
    /**
     * Set only by a successful search tap, so clearing the search box reloads the list once and
     * not on every later empty edit.
     */
    private boolean isSearch;
    /**
     * Holds the URL-encoded search text once a search runs; an empty string sends no name filter.
     */
    private String shopName = "";
    /**
     * "1" to "4" come from the sales-case popup rows, and "" is set by its cancel row.
     */
    private String shopSaleCase = "";
    /**
     * Starts as "" (no ordering sent); the first tap on the visit sort sets "1", the next "0",
     * then "1" again.
     */
    private String orderbyVisitCount = "";
    private boolean isVisitSort;
    /**
     * One Bundle is reused for every Intent started from the row popup, so keys put for an earlier
     * launch stay in it and travel with later ones.
     */
    Bundle bundle;
    /**
     * Raw text from the time dialog, kept so the dialog can be prefilled; requestData parses it
     * with Long.parseLong.
     */
    private String startTimes;
    private String endTimes;
    /**
     * Null until an area is picked, and passed to the presenter as is.
     */
    private String orgCodes;

    @Override
    protected BasePresent getPresenter() {
        // Returns the base presenter cast to ShopListPresenterImpl, the type newP creates.
        return getShopPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_list;
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Views are bound before this runs, so recyclerView can be set up here; initListener uses
        // shopListAdapter and needs it created first.
        bundle = new Bundle();
        homeactivity = (VisitManagerActivity) getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Starts with no data; the first requestData call fills it through setNewData.
        shopListAdapter = new ShopListAdapter(activity, null);
        recyclerView.setAdapter(shopListAdapter);

    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Only the function button inside a row is handled; other child ids fall through and do
        // nothing.
        shopListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShopInfo item = shopListAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.shop_tv_functionitem:
                    // The action popup opens only when setPermissionboolean returns true for all
                    // four location, phone-state and call permissions, with request code 1.
                    if (setPermissionboolean(1, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE")) {
                        showPopWindow(item, view);
                    }
                    break;
                default:
                    break;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reloads only when the text becomes empty while a search is active. Example:
                // after searching "abc", deleting the characters one by one reloads once, at the
                // empty box, and isSearch then stays false.
                if (TextUtils.isEmpty(editable)) {
                    if (isSearch) {
                        isSearch = false;
                        shopName = "";
                        refreshLayout.setNoMoreData(false);
                        refreshLayout.getRefreshFooter().setNoMoreData(false);
                        pageNum = 1;
                        // -1 is not 1, so requestData treats it like a refresh and the list is
                        // replaced, not appended.
                        requestData(-1);
                        recyclerView.scrollToPosition(0);
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_search, R.id.shop_lly_sort_sale, R.id.shop_lly_sort_visit,
            R.id.shop_tv_selectarea, R.id.shop_tv_selecttime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_tv_selectarea:
                // With no address data from the host activity a toast is shown and no picker
                // opens.
                if (ObjectUtils.isEmpty(homeactivity.ywpAddressBeans)) {
                    ToastUtils.showShort("无区域选择！");
                } else {
                    selectArea();
                }
                break;
            case R.id.shop_tv_selecttime:
                showTime();
                break;
            case R.id.iv_search:
                shopName = etSearch.getText().toString();
                // An empty box shows a toast and returns without reloading; shopName is already
                // left empty by the line above.
                if (TextUtils.isEmpty(shopName)) {
                    ToastUtils.showLong("请输入要搜索的门店名称");
                    return;
                }
                isSearch = true;
                try {
                    // The name is sent URL-encoded as UTF-8; if encoding throws, the raw text
                    // stays in shopName.
                    shopName = URLEncoder.encode(shopName, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // The no-more-data flag is cleared so load-more works again for the new result
                // set.
                refreshLayout.setNoMoreData(false);
                refreshLayout.getRefreshFooter().setNoMoreData(false);
                pageNum = 1;
                requestData(-1);
                recyclerView.scrollToPosition(0);
                break;
            case R.id.shop_lly_sort_sale:
                showSaleCasePopWindow(view);
                break;
            case R.id.shop_lly_sort_visit:
                // Toggles the ordering and the label colour together: first tap gives "1" and
                // blue, second gives "0" and grey.
                if (isVisitSort) {
                    isVisitSort = false;
                    shopTvSortVisit.setTextColor(ContextCompat.getColor(activity, R.color.color999999));
                    orderbyVisitCount = "0";
                } else {
                    isVisitSort = true;
                    shopTvSortVisit.setTextColor(ContextCompat.getColor(activity, R.color.color00A5FF));
                    orderbyVisitCount = "1";
                }
                pageNum = 1;
                requestData(0);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the area picker over the host's address list; OK returns the text to display and the
     * org codes to send.
     */
    private void selectArea() {
        new AreaUtil().showAreaPopWindow(activity, homeactivity.ywpAddressBeans, new AreaUtil.SelectAreaCallBack() {
            @Override
            public void OK(String result, String s1) {
                shopTvSelectarea.setText(result);
                orgCodes = s1;
                pageNum = 1;
                // Only the "全部区域" label keeps the grey colour; any other area shows blue as an
                // active filter.
                if ("全部区域".equals(result.trim())) {
                    shopTvSelectarea.setTextColor(ContextCompat.getColor(activity, R.color.color999999));
                } else {
                    shopTvSelectarea.setTextColor(ContextCompat.getColor(activity, R.color.color00A5FF));
                }
                requestData(0);
            }

            // Dismissing without a choice leaves the label, orgCodes and list unchanged.
            @Override
            public void NOK() {

            }
        });
    }

    /**
     * Dialog for the start and end time values; it is not cancelable, so only its cancel or
     * confirm buttons close it.
     */
    private void showTime() {
        DialogCustom custom = new DialogCustom(activity, R.layout.select_tip_layout);
        EditText et_start = custom.findViewById(R.id.dalog_et_start);
        EditText et_end = custom.findViewById(R.id.dalog_et_end);
        // Prefills the previous values so reopening the dialog shows the current filter.
        if (!ObjectUtils.isEmpty(startTimes)) {
            et_start.setText(startTimes);
        }
        if (!ObjectUtils.isEmpty(endTimes)) {
            et_end.setText(endTimes);
        }
        custom.findViewById(R.id.dalog_tv_sure).setOnClickListener(view1 -> {
            // Confirm saves both fields, hides the keyboard, closes the dialog and reloads from
            // page 1.
            startTimes = et_start.getText().toString();
            endTimes = et_end.getText().toString();
            InputMethodUtils.hideSoftInput(getActivity(), et_start);
            custom.dismiss();
            if (ObjectUtils.isEmpty(startTimes)) {
                startTimes = "";
            }
            if (ObjectUtils.isEmpty(endTimes)) {
                endTimes = "";
            }
            // Grey means no time filter; blue when either bound is set.
            if (ObjectUtils.isEmpty(endTimes) && ObjectUtils.isEmpty(startTimes)) {
                shopTvSelecttime.setTextColor(ContextCompat.getColor(activity, R.color.color999999));
            } else {
                shopTvSelecttime.setTextColor(ContextCompat.getColor(activity, R.color.color00A5FF));
            }
            pageNum = 1;
            requestData(0);
        });
        // Cancel closes the dialog without touching startTimes, endTimes or the list.
        custom.findViewById(R.id.dalog_tv_cancle).setOnClickListener(view12 -> {
            InputMethodUtils.hideSoftInput(getActivity(), et_start);
            custom.dismiss();
        });
        // Clear only empties the two inputs; nothing is saved or reloaded until confirm is tapped.
        custom.findViewById(R.id.dalog_btn_clean).setOnClickListener(v -> {
            et_start.setText("");
            et_end.setText("");
        });
        custom.setCancelable(false);
        custom.setCanceledOnTouchOutside(false);
        custom.show();
    }

    @Override
    protected void loadData() {
        // The first load uses type -1, which requestData and setShopListInfo handle like a
        // refresh.
        requestData(-1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh always restarts at page 1 with the current filters.
        pageNum = 1;
        requestData(0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNum is raised before the request; onError lowers it again if the load-more fails, so
        // a retry asks for the same page.
        pageNum++;
        requestData(1);
    }

    @Override
    public BasePresent newP() {
        return new ShopListPresenterImpl();
    }

    protected ShopListPresenterImpl getShopPresenter() {
        return (ShopListPresenterImpl) super.getPresenter();
    }

    /**
     * 获取门店列表
     *
     * @param type 0=下拉刷新，1=上拉加载
     */
    private void requestData(int type) {
        // An empty time string is sent as 0; otherwise the text is parsed as a long.
        long startTime;
        long endTime;
        if (ObjectUtils.isEmpty(startTimes)) {
            startTime = 0;
        } else {
            startTime = Long.parseLong(startTimes);
        }
        if (ObjectUtils.isEmpty(endTimes)) {
            endTime = 0;
        } else {
            endTime = Long.parseLong(endTimes);
        }
        // Any request other than a load-more clears the no-more-data state that an earlier short
        // page may have set.
        if (type != 1) {
            refreshLayout.setNoMoreData(false);
            refreshLayout.getRefreshFooter().setNoMoreData(false);
        }
        // Every filter field is sent on each call; the second argument is always "" and the fifth
        // always -1 from this screen.
        getShopPresenter().postShopList(shopName, "", shopSaleCase, orderbyVisitCount, -1, pageNum, pageSize, startTime, endTime, orgCodes
                , new SimpleCallBack<HttpResultBean>() {
                    @Override
                    public void onSuccess(HttpResultBean response) {
                        // The response data is parsed into a list of ShopInfo and passed on with
                        // the same type.
                        List<ShopInfo> shopInfoList = GsonUtil.getRealListFromT(response.getData(), ShopInfo[].class);
                        setShopListInfo(type, shopInfoList);
                    }

                    @Override
                    public void onError(ApiException e) {
                        LogUtils.e(e.toString());
                        // A failed load-more rolls pageNum back and ends the footer animation as
                        // failed; other types end the header as failed.
                        if (type == 1) {
                            pageNum--;
                            refreshLayout.finishLoadMore(false);
                        } else {
                            refreshLayout.finishRefresh(false);
                        }
                    }
                });
    }


    /**
     * Replaces the list for type 0 or -1 and appends it for type 1, then ends the matching
     * animation.
     */
    private void setShopListInfo(int type, List<ShopInfo> shopInfoList) {
        if (shopInfoList != null && !shopInfoList.isEmpty()) {
            if (type != 1) {
                shopListAdapter.setNewData(shopInfoList);
            } else {
                shopListAdapter.addData(shopInfoList);
            }
            // A short page ends paging. Example: with pageSize 10, 7 items are shown and the
            // footer reports no more data.
            if (shopInfoList.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // An empty or null page on a refresh clears the list; on a load-more the existing rows
            // stay.
            if (type != 1) {
                shopListAdapter.setNewData(shopInfoList);
            }
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The refresh or load-more animation is finished here on success. onError finishes it
        // as failed and steps pageNum back after a failed load-more.
        if (type != 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 动销情况选择PopupWindow
     */
    private void showSaleCasePopWindow(View view) {
        // 一个自定义的布局，作为显示的内容
        View contentView = activity.getLayoutInflater().inflate(R.layout.pop_sale_case_layout, null);
        PopupWindow popupWindow = new PopupWindow(contentView,
                Utils.dip2px(activity, 105), ActionBar.LayoutParams.WRAP_CONTENT);
        // 动画
        popupWindow.setAnimationStyle(R.style.popup_window_anim);
        // 背景颜色
        ColorDrawable dw = new ColorDrawable(activity.getResources().getColor(R.color.white));
        popupWindow.setBackgroundDrawable(dw);
        // 设置好参数之后再show
        popupWindow.setFocusable(true);
        // Focusable and outside-touchable, so a tap outside closes it and runs the dismiss
        // listener.
        popupWindow.setOutsideTouchable(true);

        popupWindow.showAsDropDown(view, 0, Utils.dip2px(activity, 5));
        // stateSale runs on every dismiss, including outside taps with no choice, so label colour
        // and arrow always match the label text.
        popupWindow.setOnDismissListener(() -> stateSale());
        // Each row sets the label text and the matching shopSaleCase code, reloads from page 1 and
        // closes the popup.
        contentView.findViewById(R.id.rl_sale_case_one_week).setOnClickListener(v -> {
            shopTvSortSale.setText("一周内无动销");
            shopSaleCase = "1";
            pageNum = 1;
            requestData(0);
            popupWindow.dismiss();
            stateSale();
        });
        contentView.findViewById(R.id.rl_sale_case_one_month).setOnClickListener(v -> {
            shopTvSortSale.setText("一月内无动销");
            shopSaleCase = "2";
            pageNum = 1;
            requestData(0);
            popupWindow.dismiss();
            stateSale();
        });
        contentView.findViewById(R.id.rl_sale_case_three_month).setOnClickListener(v -> {
            shopTvSortSale.setText("三月内无动销");
            shopSaleCase = "3";
            pageNum = 1;
            requestData(0);
            popupWindow.dismiss();
            stateSale();
        });
        contentView.findViewById(R.id.rl_sale_case_three_month_and_up).setOnClickListener(v -> {
            shopTvSortSale.setText("三月及以上无动销");
            shopSaleCase = "4";
            pageNum = 1;
            requestData(0);
            popupWindow.dismiss();
            stateSale();
        });
        // The cancel row puts back the default label and an empty code, so stateSale shows grey
        // with the down arrow.
        contentView.findViewById(R.id.rl_sale_case_cancle).setOnClickListener(v -> {
            shopTvSortSale.setText("按动销量排序");
            shopSaleCase = "";
            pageNum = 1;
            requestData(0);
            popupWindow.dismiss();
            stateSale();
        });
    }

    /**
     * The label text is the only state read here: the default "按动销量排序" means no sales filter
     * (grey, down arrow) and any other text means active (blue, up arrow).
     */
    private void stateSale() {
        if ("按动销量排序".equals(shopTvSortSale.getText().toString())) {
            shopTvSortSale.setTextColor(ContextCompat.getColor(activity, R.color.color999999));
            shopIvSortSale.setBackgroundResource(R.mipmap.sort_down);
        } else {
            shopTvSortSale.setTextColor(ContextCompat.getColor(activity, R.color.color00A5FF));
            shopIvSortSale.setBackgroundResource(R.mipmap.sort_up);
        }
    }

    /**
     * Per-row action popup anchored 5dp below the tapped button; each action passes the row's
     * ShopInfo or its ids to another screen.
     */
    private void showPopWindow(ShopInfo item, View view) {
        // 一个自定义的布局，作为显示的内容
        View contentView = activity.getLayoutInflater().inflate(R.layout.pop_function_layout, null);
        PopupWindow popupWindow = new PopupWindow(contentView,
                Utils.dip2px(activity, 105), ActionBar.LayoutParams.WRAP_CONTENT);
        // 动画
        popupWindow.setAnimationStyle(R.style.popup_window_anim);
        // 背景颜色
        ColorDrawable dw = new ColorDrawable(activity.getResources().getColor(R.color.white));
        popupWindow.setBackgroundDrawable(dw);
        // 设置好参数之后再show
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.showAsDropDown(view, 0, Utils.dip2px(activity, 5));

        // Opens the shop detail screen with the whole ShopInfo under "shopbean".
        contentView.findViewById(R.id.pop_rly_all).setOnClickListener(v -> {
            Intent intent = new Intent(activity, ShopDetailActivity.class);
            bundle.putParcelable("shopbean", item);
            intent.putExtras(bundle);
            startActivity(intent);
            popupWindow.dismiss();
        });

        // 电话拜访
        contentView.findViewById(R.id.pop_rly_get).setOnClickListener(v -> {
            Intent intent = new Intent(activity, PhoneVisitActivity.class);
            bundle.putParcelable("shopbean", item);
            intent.putExtras(bundle);
            startActivity(intent);
            popupWindow.dismiss();
        });

        // 日常拜访
        contentView.findViewById(R.id.pop_rly_use).setOnClickListener(v -> {
            getShopPresenter().postShopVisitConfig("", item.getMdId() + "", new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onSuccess(HttpResultBean response) {
                    StepBean step = GsonUtil.getRealBeanFromT(response.getData(), StepBean.class);
                    // Step "0" opens sign-in, "1" opens the info step with the record id under
                    // "retordId", and "2" opens the picture step with the record id under
                    // "sVistRecordId". Any other step starts nothing.
                    if (step.getStep().equals("0")) {
                        Intent dailyIntent = new Intent(activity, ShopVisitSignActivity.class);
                        bundle.putString("sShopId", item.getMdId() + "");
                        bundle.putString("sShopName", item.getMdName());
                        bundle.putString("sShopVisitId", "");
                        bundle.putString("sPlanId", "");
                        dailyIntent.putExtras(bundle);
                        startActivity(dailyIntent);
                    } else if (step.getStep().equals("1")) {
                        Intent infoIntent = new Intent(activity, ShopVisitInfoActivity.class);
                        bundle.putString("sShopId", item.getMdId() + "");
                        bundle.putString("sShopName", item.getMdName());
                        bundle.putString("sShopVisitId", "");
                        bundle.putString("sPlanId", "");
                        bundle.putString("retordId", step.getRecordId());
                        infoIntent.putExtras(bundle);
                        startActivity(infoIntent);
                    } else if (step.getStep().equals("2")) {
                        Intent picIntent = new Intent(activity, ShopVisitPicActivity.class);
                        bundle.putString("sVistRecordId", step.getRecordId());
                        bundle.putString("shopname", item.getMdName());
                        bundle.putString("step", step.getStep());
                        picIntent.putExtras(bundle);
                        startActivity(picIntent);
                    }
                }

                @Override
                public void onError(ApiException e) {
                    LogUtils.e(e.toString());
                    // A failed step request shows the server message as a toast and starts no
                    // screen.
                    ToastUtils.showShort(e.getMessage());
                }
            });
            // The popup closes as soon as the request is sent, without waiting for the reply.
            popupWindow.dismiss();
        });
    }

    /**
     * Runs on the main thread, so the adapter can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBean bean) {
        // Events whose isSelect is false are ignored.
        if (bean.isSelect()) {
            int shopId = bean.getShopId();
            ShopInfo info = new ShopInfo();
            info.setMdId(shopId);
            // Looks the shop up with a probe ShopInfo that carries only mdId, so a row is found
            // only when ShopInfo's equals matches a listed item to that probe.
            int index = shopListAdapter.getData().indexOf(info);
            if (index != -1) {
                ShopInfo shopInfo = shopListAdapter.getItem(index);
                // Raises the stored visit count by one and redraws just that row, with no reload
                // from the server.
                shopInfo.setBfCount(shopInfo.getBfCount() + 1);
                shopListAdapter.notifyItemChanged(index);
            }
        }
    }
}
