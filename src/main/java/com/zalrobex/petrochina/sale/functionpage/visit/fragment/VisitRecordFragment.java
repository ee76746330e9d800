/*
 * Shows a paged list of visit records fetched through VisitRecordPresenterImpl, filtered by area,
 * time range, time sort, visit type and a search name. Every filter change updates a field and
 * calls myRefresh, which resets to page 1 and calls initData. Pulling up for more increments
 * pageNum and calls initData too. initData reads all filter fields at request time, replaces the
 * shared list on page 1 and appends to it otherwise. The adapter displays that same list, so the
 * list instance must never be swapped.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseFragment;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.visit.SelectTimectivity;
import com.zalrobex.petrochina.sale.functionpage.visit.VisitManagerActivity;
import com.zalrobex.petrochina.sale.functionpage.visit.VisitRecordDetailActivity;
import com.zalrobex.petrochina.sale.functionpage.visit.adapter.VisitRecordAdapter;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.VisitRecordBean;
import com.zalrobex.petrochina.sale.functionpage.visit.presenter.VisitRecordPresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.AreaUtil;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.util.JumperUtils;
import com.zalrobex.petrochina.sale.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.exception.ApiException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class VisitRecordFragment extends BaseFragment{

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.search_xrecyclerview)
    ClassicsFooter searchXrecyclerview;
    @BindView(R.id.visit_recode_tv_selectarea)
    TextView visitRecodeTvSelectarea;
    @BindView(R.id.visit_recode_tv_selecttime)
    TextView visitRecodeTvSelecttime;
    @BindView(R.id.visit_recode_tv_timesort)
    TextView visitRecodeTvTimesort;
    @BindView(R.id.visit_recode_iv_timesort)
    ImageView visitRecodeIvTimesort;
    @BindView(R.id.visit_recode_lly_timesort)
    LinearLayout visitRecodeLlyTimesort;
    @BindView(R.id.visit_recode_tv_typesort)
    TextView visitRecodeTvTypesort;
    @BindView(R.id.visit_recode_iv_typesort)
    ImageView visitRecodeIvTypesort;
    @BindView(R.id.visit_recode_lly_typesort)
    LinearLayout visitRecodeLlyTypesort;
    @BindView(R.id.visit_recode_rlv_list)
    RecyclerView visitRecordeRlvList;
    @BindView(R.id.visit_srfly_refresh)
    SmartRefreshLayout visitSrflyRefresh;
    /**
     * The host activity is cast in initView, so this fragment only works inside
     * VisitManagerActivity; its ywpAddressBeans feed the area picker.
     */
    private VisitManagerActivity homeactivity;
    private VisitRecordAdapter visitRecordAdapter;

    /**
     * Sent unchanged with each request; the time-sort click toggles it between "0" and "1"
     * together with tiemSelect.
     */
    private String TIMEFLAG = "0"; //当前时间排序，默认 最近不排序
    private String TYPEFLAG = "2"; //排序类型 ， 0到店拜访，1电话拜访，2全部
    /**
     * One-based page index: reset to 1 by myRefresh, raised by load-more, and lowered again on a
     * failed request but never below 1.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Null until an area is picked, and passed to the request as it is.
     */
    private String orgCodes;
    /**
     * The adapter is built on this same instance, so clearing and appending here is what changes
     * the displayed rows.
     */
    private List<VisitRecordBean> visitRecordBeanArrayList = new ArrayList<>();
    /**
     * Holds the URL-encoded search text; null at first and set to "" when the search box is
     * emptied.
     */
    private String searchName;
    /**
     * True exactly when TIMEFLAG is "1", so the next click knows which way to toggle.
     */
    private boolean tiemSelect;
    /**
     * Both stay null until myTimeRefresh supplies a range.
     */
    private String startTimes ;
    private String endTiems ;

    @Override
    protected BasePresent getPresenter() {
        return getVisitPresenter();
    }

    @Override
    protected void initView() {
        homeactivity=  (VisitManagerActivity) getActivity();
        initAdapter(visitRecordBeanArrayList);
    }

    @Override
    protected void initData() {
        // The page is captured when the request is sent, so the reply decides whether to replace
        // or append from the page it asked for. If pageNum changes before the reply arrives, the
        // decision still uses the captured value.
        final int requestPage = pageNum;
        getVisitPresenter().postVisitRecord("", TIMEFLAG, TYPEFLAG, pageNum, pageSize,startTimes,endTiems, orgCodes, searchName, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean resultBean) {
                // The load-more footer is finished in every outcome so it never stays spinning.
                visitSrflyRefresh.finishLoadMore();

                List<VisitRecordBean> data = GsonUtil.getRealListFromT(resultBean.getData(), VisitRecordBean[].class);

                // When conversion yields null, the list is left unchanged and no-more-data is not
                // set.
                if (data != null) {
                    // Page 1 replaces the contents and scrolls to the top; later pages only
                    // append.
                    if (requestPage ==1) {
                        visitRecordBeanArrayList.clear();
                        visitRecordeRlvList.scrollToPosition(0);
                    }
                    visitRecordBeanArrayList.addAll(data);
                    Utils.rvNotifyItemRangeChanged(visitRecordAdapter,visitRecordBeanArrayList,data);
                    // Only an empty page ends paging, not a short one. With 23 records the pages
                    // hold 10, 10 and 3, and a fourth request returning 0 sets the flag. From then
                    // on load-more is blocked until myRefresh clears it.
                    if (data.size()==0){
                        visitSrflyRefresh.setNoMoreData(true);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // Undoes the increment made in onLoadMore, so the next load-more asks for the same
                // page again.
                if (pageNum > 1) pageNum--;
                visitSrflyRefresh.finishLoadMore();
            }

            @Override
            public void onFail(HttpResultBean resultBean, Object ret, Object queryJson) {
                super.onFail(resultBean, ret, queryJson);
                // Same rollback as onError, after the base callback has run.
                if (pageNum > 1) pageNum--;
                visitSrflyRefresh.finishLoadMore();
            }
        });

    }

    /**
     * Creates the layout manager and the adapter over the shared list, and sets the detail-button
     * handler. The refresh listeners are also attached here, so pulling does nothing before
     * initView has run.
     */
    private void initAdapter(List<VisitRecordBean> visitRecordBeanArrayList) {
        visitRecordeRlvList.setLayoutManager(new LinearLayoutManager(activity));
        visitRecordAdapter = new VisitRecordAdapter(activity,visitRecordBeanArrayList);
        visitRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                VisitRecordBean item = (VisitRecordBean) adapter.getItem(position);

                if (view.getId() == R.id.visit_record_btn_detail) {
                    Intent intent = new Intent(activity, VisitRecordDetailActivity.class);
                    // Concatenating with "" passes recordId as a string extra whatever its type.
                    intent.putExtra("recordId",""+item.getRecordId());
                    intent.putExtra("type",item.getType());
                    startActivity(intent);
                }

            }
        });
        visitRecordeRlvList.setAdapter(visitRecordAdapter);
        addRefreshListener();
    }


    /**
     * 设置刷新监听
     */
    private void addRefreshListener() {
        visitSrflyRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                myRefresh();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request and is rolled back if the request
                // fails, so the next load-more asks for the same page again.
                pageNum++;
                initData();
            }
        });
    }

    /**
     * Resets paging and clears no-more-data so load-more works again after a list had ended.
     * finishRefresh(1500) closes the header after 1.5 seconds whether or not the request has
     * returned.
     */
    public void myRefresh(){
        pageNum = 1;
        visitSrflyRefresh.setNoMoreData(false);
        initData();
        visitSrflyRefresh.finishRefresh(1500);
    }

    /**
     * Stores the new range and then reloads. The label turns grey only when both ends are empty
     * and is highlighted when either one is set.
     */
    public void myTimeRefresh(String pastStTime,String pastEnTime){
        startTimes= pastStTime;
        endTiems= pastEnTime;
        if (ObjectUtils.isEmpty(startTimes) && ObjectUtils.isEmpty(endTiems)){
            visitRecodeTvSelecttime.setTextColor(getResources().getColor(R.color.color999999));
        }else {
            visitRecodeTvSelecttime.setTextColor(getResources().getColor(R.color.color00A5FF));
        }
        myRefresh();

    }

    @Override
    protected void initListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Typing alone does not search; only emptying the box reloads, with the name filter
            // cleared. A search runs when the icon is tapped.
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    searchName = "";
                    myRefresh();
                }
            }
        });

    }

    @Override
    public BasePresent newP() {
        return new VisitRecordPresenterImpl();
    }

    protected VisitRecordPresenterImpl getVisitPresenter() {
        return (VisitRecordPresenterImpl) super.getPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_record;
    }

    @OnClick({ R.id.iv_search,  R.id.visit_recode_tv_selectarea, R.id.visit_recode_tv_selecttime, R.id.visit_recode_lly_timesort, R.id.visit_recode_lly_typesort})
    public void onViewClicked(View view) {
        // A second click arriving too soon after the first is ignored before any branch runs.
        if (super.isFastTwiceClick(view)) return;
        switch (view.getId()) {
            case R.id.visit_recode_tv_selectarea:
                if (ObjectUtils.isEmpty(homeactivity.ywpAddressBeans)) {
                    ToastUtils.showShort("无区域选择！");

                }
                else {
                    selectArea();
                }
                break;
            case R.id.visit_recode_tv_selecttime:
                Bundle bundle = new Bundle();
                bundle.putString("agoStartTime", startTimes);
                bundle.putString("agoendTiems", endTiems);
                // The range picker is started through the host activity with request code 17, and
                // receives the current range so it can show it.
                JumperUtils.JumpToForResult(activity, SelectTimectivity.class,17, bundle);
                break;
            case R.id.visit_recode_lly_timesort: //当前时间排序，
                // Each click flips the sort: highlighted and "1" when turning on, grey and "0"
                // when turning off, then reloads from page 1.
                if (tiemSelect){
                    tiemSelect =false;
                    visitRecodeTvTimesort.setTextColor(getResources().getColor(R.color.color999999));
                    visitRecodeIvTimesort.setBackgroundResource(R.mipmap.sort_down);
                    TIMEFLAG ="0";
                    myRefresh();


                }else {
                    tiemSelect =true;
                    visitRecodeTvTimesort.setTextColor(getResources().getColor(R.color.color00A5FF));
                    visitRecodeIvTimesort.setBackgroundResource(R.mipmap.sort_up_sel);
                    TIMEFLAG ="1";
                    myRefresh();
                }
                break;
            case R.id.visit_recode_lly_typesort://排序类型
                showPopWindow();
                break;
            case R.id.iv_search:
                String name =  etSearch.getText().toString();
                if (TextUtils.isEmpty(name)){
                    ToastUtils.showLong("请输入要拜访人的名称");
                }else {

                    try {
                        // The text is URL-encoded before being stored. If encoding throws,
                        // searchName keeps its previous value and the reload still runs.
                        searchName = URLEncoder.encode(name, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    myRefresh();
                }
                break;
        }
    }




    /**
     * On OK the area code becomes the filter and its name becomes the label, which is grey for the
     * all-areas entry and highlighted otherwise. NOK leaves every filter unchanged and does not
     * reload.
     */
    private void selectArea() {
        new AreaUtil().showAreaPopWindow(activity,homeactivity.ywpAddressBeans
                , new AreaUtil.SelectAreaCallBack() {
                    @Override
                    public void OK(String areaName, String areaCode) {
                        orgCodes = areaCode;
                        visitRecodeTvSelectarea.setText(areaName);

                        if ("全部区域".equals(areaName.trim())) {
                            visitRecodeTvSelectarea.setTextColor(ContextCompat.getColor(activity, R.color.color999999));
                        }else {
                            visitRecodeTvSelectarea.setTextColor(ContextCompat.getColor(activity,R.color.color00A5FF));
                        }
                        myRefresh();
                    }
                    @Override
                    public void NOK() {
                    }
                });
    }
    /**
     * A new popup is built on each click: 105dp wide, shown 5dp below the type-sort container.
     * Being focusable and outside-touchable, it closes when tapped outside. Each of the three rows
     * sets TYPEFLAG and the label, then dismisses the popup, restyles and reloads.
     */
    private void showPopWindow() {
        View inflate = activity.getLayoutInflater().inflate(R.layout.pop_visit_plan_impl_layout, null);
        int width = Utils.dip2px(activity,105);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        PopupWindow popupWindow = new PopupWindow(inflate, width, height);

        popupWindow.setAnimationStyle(R.style.popup_window_anim);

        popupWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        int px = Utils.dip2px(activity, 5);
        popupWindow.showAsDropDown(visitRecodeLlyTypesort, 0, px);
        View rlyGet = inflate.findViewById(R.id.pop_rly_get);
        View rlyUse = inflate.findViewById(R.id.pop_rly_use);
        View rlyall = inflate.findViewById(R.id.pop_rly_all);
        rlyGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TYPEFLAG = "1";
                popupWindow.dismiss();
                visitRecodeTvTypesort.setText("电话拜访");
                stateSale();
                myRefresh();
            }
        });
        rlyUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TYPEFLAG = "0";
                popupWindow.dismiss();
                visitRecodeTvTypesort.setText("到店拜访");
                stateSale();
                myRefresh();
            }
        });
        rlyall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TYPEFLAG = "2";
                popupWindow.dismiss();
                visitRecodeTvTypesort.setText("拜访类型");
                stateSale();
                myRefresh();
            }
        });
    }
    /**
     * The style comes from the label text, not TYPEFLAG, so it relies on the "all" row setting
     * exactly "拜访类型". For example, after choosing phone visits the label reads "电话拜访" and is
     * highlighted with the up arrow.
     */
    private void stateSale() {
        if ("拜访类型".equals(visitRecodeTvTypesort.getText().toString())) {
            visitRecodeTvTypesort.setTextColor(ContextCompat.getColor(activity, R.color.color999999));
            visitRecodeIvTypesort.setBackgroundResource(R.mipmap.sort_down);
        }else {
            visitRecodeTvTypesort.setTextColor(ContextCompat.getColor(activity,R.color.color00A5FF));
            visitRecodeIvTypesort.setBackgroundResource(R.mipmap.sort_up);
        }
    }


}
