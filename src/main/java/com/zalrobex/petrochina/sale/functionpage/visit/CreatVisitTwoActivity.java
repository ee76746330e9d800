/*
 * Runs the second step of creating or editing a visit plan. It shows a paged list of shops, lets
 * the user tick the shops to visit, and filters the list by area, by no-sale period and by
 * visit-count order. It then submits the plan and writes a calendar reminder. initData reads the
 * plan id, name and time range from the Intent; an id of -1 means create, and any other id means
 * edit. Each filter change sets pageNum back to 1 and calls requestData, which sends areaId,
 * shopSaleCase and orderbyVisitCount to the presenter and hands the returned page to
 * setShopListInfo. The chosen shops collect in selectShopList, which saveVisitPlan encodes and
 * submits. After the calendar step, a dialog posts a VisitPlanEvent and closes the screen.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.MaterialIssueAreaBean;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.YwpAddressBean;
import com.zalrobex.petrochina.sale.functionpage.visit.adapter.CreatVisitShopAdapter;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.ShopInfo;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.VisitPlanInfo;
import com.zalrobex.petrochina.sale.functionpage.visit.eventbus.VisitPlanEvent;
import com.zalrobex.petrochina.sale.functionpage.visit.presenter.CreateVisitPlanPresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.CalendarUtils;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.util.LogUtils;
import com.zalrobex.petrochina.sale.util.Utils;
import com.zalrobex.petrochina.sale.view.AddressPickerView;
import com.zalrobex.petrochina.sale.view.DialogCustom;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.exception.ApiException;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnRefreshLoadMoreListener itself, so pull-to-refresh and load-more on refreshLayout
 * go to onRefresh and onLoadMore below.
 */
public class CreatVisitTwoActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.title_right)
    Button titleRight;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.creat_visit_tv_visitsort)
    TextView creatVisitTvVisitsort;
    @BindView(R.id.creat_visit_iv_visitsort)
    ImageView creatVisitIvVisitsort;
    @BindView(R.id.creat_visit_tv_addresssort)
    TextView creatVisitTvAddresssort;
    @BindView(R.id.creat_visit_iv_addresssort)
    ImageView creatVisitIvAddresssort;
    @BindView(R.id.creat_visit_tv_salesort)
    TextView creatVisitTvSalesort;
    @BindView(R.id.creat_visit_iv_salesort)
    ImageView creatVisitIvSalesort;

    /**
     * Highlight flags for the three filter headers. The dismiss listeners of the area and sale
     * popups set addressSelect and saleSelect back to false, so those two are true only while
     * their popup is showing.
     */
    private boolean visitSelect;
    private boolean addressSelect;
    private boolean saleSelect;

    /**
     * Set only when a plan id other than -1 arrives, that is, in edit mode. Its name and start
     * time are used to find and delete the old calendar event.
     */
    private VisitPlanInfo mVisitPlanInfo;
    /**
     * Built in getNetData from the latest area response and passed to AddressPickerView.initData
     * when the picker opens.
     */
    private YwpAddressBean ywpAddressBean;
    private CreatVisitShopAdapter creatVisitShopAdapter;
    /**
     * Kept as a field so the picker's confirm callbacks can dismiss the window they were opened
     * from.
     */
    private PopupWindow areaPopupWindow;

    /**
     * Defaults to -1 when the Intent has no id, which saveVisitPlan reads as create. It is also
     * sent with every shop list request.
     */
    private long visitPlanId;
    private String visitPlanName;
    private String visitPlanStartTime;
    private String visitPlanEndTime;

    /**
     * Raw area levels from the server. Each successful getNetData replaces them, and a null from
     * the response stays null.
     */
    private List<MaterialIssueAreaBean.DataBean.Orginfo1Bean> orginfo1 = new ArrayList<>();
    private List<MaterialIssueAreaBean.DataBean.Orginfo2Bean> orginfo2 = new ArrayList<>();
    private List<MaterialIssueAreaBean.DataBean.Orginfo3Bean> orginfo3 = new ArrayList<>();
    private List<MaterialIssueAreaBean.DataBean.Orginfo4Bean> orginfo4 = new ArrayList<>();

    /**
     * The four picker levels. They are cleared and refilled on each area fetch, and each non-empty
     * level starts with a synthetic "全部区域" entry whose id is "0" to "3" and whose parentId is
     * "-1".
     */
    private List<YwpAddressBean.AddressItemBean> companyList = new ArrayList<>();
    private List<YwpAddressBean.AddressItemBean> provinceList = new ArrayList<>();
    private List<YwpAddressBean.AddressItemBean> cityList = new ArrayList<>();
    private List<YwpAddressBean.AddressItemBean> districtList = new ArrayList<>();

    //选中的拜访店铺
    private List<ShopInfo> selectShopList = new ArrayList<>();

    /**
     * Filter values sent as they are with every shop request; an empty string means that filter is
     * not applied. orderbyVisitCount starts empty and, once toggled, only switches between "1" and
     * "0".
     */
    private String areaId = "";
    private String shopSaleCase = "";
    private String orderbyVisitCount = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_creat_visit_two;
    }

    /**
     * Delegates to getVisitPlanPresenter, which calls super.getPresenter() rather than this
     * override, so the two methods do not recurse into each other.
     */
    @Override
    protected BasePresent getPresenter() {
        return getVisitPlanPresenter();
    }

    @Override
    protected void initView() {
        //设置按钮隐藏
        titleRight.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts with no data; rows arrive later through setNewData or addData in
        // setShopListInfo.
        creatVisitShopAdapter = new CreatVisitShopAdapter(null);
        recyclerView.setAdapter(creatVisitShopAdapter);
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        //复选框点击
        creatVisitShopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Tapping the check area flips the row's select flag and adds that same ShopInfo
            // instance to selectShopList or removes it. Only that row is then redrawn.
            ShopInfo shopInfoItem = (ShopInfo) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.creat_visit_rly_check:
                    //复选框
                    if (!shopInfoItem.isSelect()) {
                        shopInfoItem.setSelect(true);
                        selectShopList.add(shopInfoItem);
                    } else {
                        shopInfoItem.setSelect(false);
                        selectShopList.remove(shopInfoItem);
                    }
                    creatVisitShopAdapter.notifyItemChanged(position);
                    break;
            }
        });
    }

    @OnClick({R.id.creat_visit_lly_visitsort, R.id.creat_visit_lly_addresssort, R.id.creat_visit_lly_salesort, R.id.title_back, R.id.creat_visit_btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each tap fetches the area tree again. The header highlight and the picker are
            // handled inside the response callback, not here.
            case R.id.creat_visit_lly_addresssort:
                //区域选择
                getNetData(view);
                break;
            // Flips the highlight and always opens the popup. The popup's dismiss listener resets
            // the header, so the unhighlighted branch only shows when the flag was already true.
            case R.id.creat_visit_lly_salesort:
                //销售情况选择
                if (saleSelect) {
                    saleSelect = false;
                    creatVisitTvSalesort.setTextColor(getResources().getColor(R.color.color999999));
                    creatVisitIvSalesort.setBackgroundResource(R.mipmap.sort_down);
                } else {
                    saleSelect = true;
                    creatVisitTvSalesort.setTextColor(getResources().getColor(R.color.color00A5FF));
                    creatVisitIvSalesort.setBackgroundResource(R.mipmap.sort_up_sel);
                }
                showSaleCasePopWindow(view);
                break;
            case R.id.creat_visit_lly_visitsort:
                //拜访频次排序
                if (visitSelect) {
                    visitSelect = false;
                    creatVisitTvVisitsort.setTextColor(getResources().getColor(R.color.color999999));
                    orderbyVisitCount = "0";
                } else {
                    visitSelect = true;
                    creatVisitTvVisitsort.setTextColor(getResources().getColor(R.color.color00A5FF));
                    orderbyVisitCount = "1";
                }
                pageNum = 1;
                requestData(0);
                break;
            case R.id.title_back:
                finish();
                break;
            // setPermissionboolean comes from the base activity; a false result stops the submit
            // here, before the empty-selection check and before any request.
            case R.id.creat_visit_btn_submit:
                //对于日历的权限
                if (!setPermissionboolean(1, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) {
                    return;
                }
                // The calendar step reads the first selected shop's name, so this check is what
                // keeps that list non-empty.
                if (selectShopList.isEmpty()) {
                    ToastUtils.showLong("请选择要拜访的门店");
                    return;
                }
                //保存拜访计划
                saveVisitPlan();
                break;
        }
    }

    /**
     * Reads the plan data passed by the previous step. The parcel is read only when an id other
     * than -1 was passed, so mVisitPlanInfo stays null when creating.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            visitPlanId = intent.getLongExtra("VISIT_PLAN_ID", -1);
            visitPlanName = intent.getStringExtra("VISIT_PLAN_NAME");
            visitPlanStartTime = intent.getStringExtra("VISIT_PLAN_START_TIME");
            visitPlanEndTime = intent.getStringExtra("VISIT_PLAN_END_TIME");
            if (visitPlanId != -1) {
                mVisitPlanInfo = intent.getParcelableExtra("VISIT_PLAN_INFO");
            }
        }
        //根据区域ID查询门店
        requestData(-1);
    }

    /**
     * Starts again from page 1 with isAdd 0, so the adapter's data is replaced rather than
     * appended.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        //刷新
        pageNum = 1;
        requestData(0);
    }

    /**
     * pageNum is raised before the request. If the request fails, requestData's onError lowers it
     * again so the next load-more asks for the same page.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        //加载更多
        pageNum++;
        requestData(1);
    }

    /**
     * Creates this screen's presenter; getVisitPlanPresenter casts the base class's instance back
     * to this type.
     */
    @Override
    public BasePresent newP() {
        return new CreateVisitPlanPresenterImpl();
    }

    protected CreateVisitPlanPresenterImpl getVisitPlanPresenter() {
        return (CreateVisitPlanPresenterImpl) super.getPresenter();
    }

    /**
     * Opens the area picker at the bottom of the screen, full screen width and one third of its
     * height, filled from ywpAddressBean. A new PopupWindow is built on every call.
     */
    private void showAreaPopWindow(View anchorView) {
        //新建view，座位要设置的pop布局
        View view = activity.getLayoutInflater().inflate(R.layout.pop_area_select, null);
        //操作布局view的ID
        AddressPickerView apvAddress = view.findViewById(R.id.apv_address);
        apvAddress.initData(ywpAddressBean);
        // 声明一个popwindow
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        int heightPixels = getResources().getDisplayMetrics().heightPixels / 3;
        areaPopupWindow = new PopupWindow(view, widthPixels, heightPixels);
        //设置pop窗口的动画
        areaPopupWindow.setAnimationStyle(R.style.anim_popup_dir);
        //设置获取焦点
        areaPopupWindow.setFocusable(true);
        //可以设置为空
        areaPopupWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));
        //设置点击其他地方取消
        areaPopupWindow.setOutsideTouchable(true);
        //设置在指定地方显示
        areaPopupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        //区域选择popWindow消失监听
        areaPopupWindow.setOnDismissListener(() -> {
            addressSelect = false;
            creatVisitTvAddresssort.setTextColor(getResources().getColor(R.color.color999999));
            creatVisitIvAddresssort.setBackgroundResource(R.mipmap.sort_down);
        });
        //监听确定选择按钮
        apvAddress.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String address, String esId, String province, String city, String county) {
                creatVisitTvAddresssort.setText(address);
                areaId = county;
                pageNum = 1;
                requestData(0);
                areaPopupWindow.dismiss();
            }

            @Override
            public void onSureClick(String address, String esId, String province, String city) {
                creatVisitTvAddresssort.setText(address);
                areaId = city;
                pageNum = 1;
                requestData(0);
                areaPopupWindow.dismiss();
            }

            @Override
            public void onSureClick(String address, String esId, String province) {
                creatVisitTvAddresssort.setText(address);
                areaId = province;
                pageNum = 1;
                requestData(0);
                areaPopupWindow.dismiss();
            }

            @Override
            public void onSureClick(String address, String esId) {
                creatVisitTvAddresssort.setText(address);
                areaId = esId;
                pageNum = 1;
                requestData(0);
                areaPopupWindow.dismiss();
            }
        });
    }

    /**
     * Builds a 105dp-wide dropdown 5dp below the sales header, anew on every call. Each option
     * sets shopSaleCase, relabels the header, reloads from page 1 and dismisses.
     */
    private void showSaleCasePopWindow(View anchorView) {
        //新建view，座位要设置的pop布局
        View view = activity.getLayoutInflater().inflate(R.layout.pop_sale_case_layout, null);
        // 声明一个popwindow
        PopupWindow popupWindow = new PopupWindow(view, Utils.dip2px(activity, 105), ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置pop窗口的动画
        popupWindow.setAnimationStyle(R.style.popup_window_anim);
        //可以设置为空
        popupWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));
        //设置获取焦点
        popupWindow.setFocusable(true);
        //设置点击其他地方取消
        popupWindow.setOutsideTouchable(true);
        //设置pop窗口相对anchorView位置
        popupWindow.showAsDropDown(anchorView, 0, Utils.dip2px(activity, 5));
        // Any dismissal, including picking an option, clears saleSelect and restores the grey
        // header and down icon.
        popupWindow.setOnDismissListener(() -> {
            saleSelect = false;
            creatVisitTvSalesort.setTextColor(getResources().getColor(R.color.color999999));
            creatVisitIvSalesort.setBackgroundResource(R.mipmap.sort_down);
        });

        //销售情况筛选
        view.findViewById(R.id.rl_sale_case_one_week).setOnClickListener(v -> {
            creatVisitTvSalesort.setText("一周内无动销");
            shopSaleCase = "1";
            pageNum = 1;
            requestData(0);
            popupWindow.dismiss();
        });
        view.findViewById(R.id.rl_sale_case_one_month).setOnClickListener(v -> {
            creatVisitTvSalesort.setText("一月内无动销");
            shopSaleCase = "2";
            pageNum = 1;
            requestData(0);
            popupWindow.dismiss();
        });
        view.findViewById(R.id.rl_sale_case_three_month).setOnClickListener(v -> {
            creatVisitTvSalesort.setText("三月内无动销");
            shopSaleCase = "3";
            pageNum = 1;
            requestData(0);
            popupWindow.dismiss();
        });
        view.findViewById(R.id.rl_sale_case_three_month_and_up).setOnClickListener(v -> {
            creatVisitTvSalesort.setText("三月及以上无动销");
            shopSaleCase = "4";
            pageNum = 1;
            requestData(0);
            popupWindow.dismiss();
        });
        view.findViewById(R.id.rl_sale_case_cancle).setOnClickListener(v -> {
            creatVisitTvSalesort.setText(getString(R.string.creat_visit_salesort));
            shopSaleCase = "";
            pageNum = 1;
            requestData(0);
            popupWindow.dismiss();
        });
    }

    /**
     * 请求区域数据并弹出区域选择
     */
    private void getNetData(View anchorView) {

        getVisitPlanPresenter().getArea("", new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean response) {
                if ("1".equals(response.getState())) {
                    MaterialIssueAreaBean materialIssueAreaBean = GsonUtil.getRealBeanFromT(response, MaterialIssueAreaBean.class);

                    // Each level is rebuilt only if the response has at least one entry. A null or
                    // empty level leaves its list empty, without even the "全部区域" header entry.
                    orginfo1 = materialIssueAreaBean.getData().getOrginfo1();
                    orginfo2 = materialIssueAreaBean.getData().getOrginfo2();
                    orginfo3 = materialIssueAreaBean.getData().getOrginfo3();
                    orginfo4 = materialIssueAreaBean.getData().getOrginfo4();

                    companyList.clear();
                    provinceList.clear();
                    cityList.clear();
                    districtList.clear();

                    ywpAddressBean = new YwpAddressBean();
                    if (orginfo1 != null && orginfo1.size() > 0) {
                        YwpAddressBean.AddressItemBean addressItemBeanClass = new YwpAddressBean.AddressItemBean();
                        addressItemBeanClass.setOrgCode("");
                        addressItemBeanClass.setName("全部区域");
                        addressItemBeanClass.setId("0");
                        addressItemBeanClass.setParentId("-1");

                        companyList.add(addressItemBeanClass);

                        for (MaterialIssueAreaBean.DataBean.Orginfo1Bean orginfo1Bean : orginfo1) {

                            YwpAddressBean.AddressItemBean addressItemBeanCompany = new YwpAddressBean.AddressItemBean();
                            addressItemBeanCompany.setOrgCode(orginfo1Bean.getOrgCode());
                            addressItemBeanCompany.setName(orginfo1Bean.getName());
                            addressItemBeanCompany.setId(orginfo1Bean.getId());
                            addressItemBeanCompany.setParentId(orginfo1Bean.getParentId());
                            companyList.add(addressItemBeanCompany);
                        }
                    }

                    if (orginfo2 != null && orginfo2.size() > 0) {
                        YwpAddressBean.AddressItemBean addressItemBeanClass = new YwpAddressBean.AddressItemBean();
                        addressItemBeanClass.setOrgCode("");
                        addressItemBeanClass.setName("全部区域");
                        addressItemBeanClass.setId("1");
                        addressItemBeanClass.setParentId("-1");
                        provinceList.add(addressItemBeanClass);

                        for (MaterialIssueAreaBean.DataBean.Orginfo2Bean orginfo2Bean : orginfo2) {
                            YwpAddressBean.AddressItemBean addressItemBeanProvince = new YwpAddressBean.AddressItemBean();
                            addressItemBeanProvince.setOrgCode(orginfo2Bean.getOrgCode());
                            addressItemBeanProvince.setId(orginfo2Bean.getId());
                            addressItemBeanProvince.setName(orginfo2Bean.getName());
                            addressItemBeanProvince.setParentId(orginfo2Bean.getParentId());
                            provinceList.add(addressItemBeanProvince);
                        }
                    }

                    if (orginfo3 != null && orginfo3.size() > 0) {
                        YwpAddressBean.AddressItemBean addressItemBeanClass = new YwpAddressBean.AddressItemBean();
                        addressItemBeanClass.setOrgCode("");
                        addressItemBeanClass.setName("全部区域");
                        addressItemBeanClass.setId("2");
                        addressItemBeanClass.setParentId("-1");
                        cityList.add(addressItemBeanClass);
                        for (MaterialIssueAreaBean.DataBean.Orginfo3Bean orginfo3Bean : orginfo3) {

                            YwpAddressBean.AddressItemBean addressItemBeanCity = new YwpAddressBean.AddressItemBean();
                            addressItemBeanCity.setOrgCode(orginfo3Bean.getOrgCode());
                            addressItemBeanCity.setId(orginfo3Bean.getId());
                            addressItemBeanCity.setName(orginfo3Bean.getName());
                            addressItemBeanCity.setParentId(orginfo3Bean.getParentId());

                            cityList.add(addressItemBeanCity);
                        }
                    }

                    if (orginfo4 != null && orginfo4.size() > 0) {
                        YwpAddressBean.AddressItemBean addressItemBeanClass = new YwpAddressBean.AddressItemBean();
                        addressItemBeanClass.setOrgCode("");
                        addressItemBeanClass.setName("全部区域");
                        addressItemBeanClass.setId("3");
                        addressItemBeanClass.setParentId("-1");
                        districtList.add(addressItemBeanClass);

                        for (MaterialIssueAreaBean.DataBean.Orginfo4Bean orginfo4Bean : orginfo4) {
                            YwpAddressBean.AddressItemBean addressItemBeanDistrict = new YwpAddressBean.AddressItemBean();
                            addressItemBeanDistrict.setOrgCode(orginfo4Bean.getOrgCode());
                            addressItemBeanDistrict.setName(orginfo4Bean.getName());
                            addressItemBeanDistrict.setId(orginfo4Bean.getId());
                            addressItemBeanDistrict.setParentId(orginfo4Bean.getParentId());
                            districtList.add(addressItemBeanDistrict);
                        }
                    }
                    // The four lists are handed over as field references; the next fetch clears
                    // and refills these same list objects.
                    ywpAddressBean.setCompany(companyList);
                    ywpAddressBean.setProvince(provinceList);
                    ywpAddressBean.setCity(cityList);
                    ywpAddressBean.setDistrict(districtList);

                    // If addressSelect is already true, the header is reset and no picker opens.
                    // Otherwise the header is highlighted and the picker opens. Because the
                    // picker's dismiss listener clears the flag, a later tap normally takes the
                    // opening branch.
                    if (addressSelect) {
                        addressSelect = false;
                        creatVisitTvAddresssort.setTextColor(getResources().getColor(R.color.color999999));
                        creatVisitIvAddresssort.setBackgroundResource(R.mipmap.sort_down);
                    } else {
                        addressSelect = true;
                        creatVisitTvAddresssort.setTextColor(getResources().getColor(R.color.color00A5FF));
                        creatVisitIvAddresssort.setBackgroundResource(R.mipmap.sort_up_sel);
                        //地区筛选
                        showAreaPopWindow(anchorView);
                    }
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                // A network failure only shows a toast; the header state and any earlier picker
                // data stay as they were.
                ToastUtils.showShort("网络连接出现问题, 请稍候再试");
            }
        });
    }

    /**
     * 根据区域查询门店列表
     */
    private void requestData(int isAdd) {
        // The current filters, visitPlanId and the inherited pageNum and pageSize go with each
        // call; the remaining arguments are fixed at "", 0 and 0.
        getVisitPlanPresenter().postShopList("", areaId, shopSaleCase, orderbyVisitCount, visitPlanId, pageNum, pageSize, 0, 0, "", new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean response) {
                // The data is parsed as a ShopInfo array without checking the response state; what
                // comes back, including null or empty, goes to setShopListInfo.
                List<ShopInfo> shopInfoList = GsonUtil.getRealListFromT(response.getData(), ShopInfo[].class);
                setShopListInfo(isAdd, shopInfoList);
            }

            @Override
            public void onError(ApiException e) {
                LogUtils.e(e.toString());
                // Undoes the increment made in onLoadMore so a failed page is retried rather than
                // skipped. Refresh failures only stop the spinner, as a failure.
                if (isAdd == 1) {
                    pageNum--;
                    refreshLayout.finishLoadMore(false);
                } else {
                    refreshLayout.finishRefresh(false);
                }
            }
        });
    }

    /**
     * 保存拜访计划
     */
    private void saveVisitPlan() {
        //拜访名编码
        String encodeVisitPlanName = "";
        try {
            encodeVisitPlanName = URLEncoder.encode(visitPlanName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        //门店mdidList
        List<String> shopMdIdList = new ArrayList<>();
        //门店名称list编码
        List<String> selectShopNameList = new ArrayList<>();
        for (int i = 0; i < selectShopList.size(); i++) {
            // Appending "" turns the mdId into its string form, whatever its type.
            shopMdIdList.add(selectShopList.get(i).getMdId() + "");

            String encodeShopName = "";
            try {
                encodeShopName = URLEncoder.encode(selectShopList.get(i).getMdName(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            selectShopNameList.add(encodeShopName);
        }
        // -1 from initData means no existing plan was passed, so a new plan is created. Any other
        // id edits that plan.
        if (visitPlanId == -1) {
            //新增拜访
            commitVisitPlan(encodeVisitPlanName, shopMdIdList, selectShopNameList);
        } else {
            //编辑拜访
            ModityVisitPlan(encodeVisitPlanName, shopMdIdList, selectShopNameList);
        }
    }

    /**
     * On success the plan is rebuilt from the response data, and that object supplies the calendar
     * name and times. The dialog shows whether or not the calendar insert succeeds, because
     * addCalendar ignores its result.
     */
    private void commitVisitPlan(String encodeVisitPlanName, List<String> shopMdIdList, List<String> selectShopNameList) {
        getVisitPlanPresenter().postCommitVisitPlan(encodeVisitPlanName,
                visitPlanStartTime, visitPlanEndTime, shopMdIdList, selectShopNameList, new SimpleCallBack<HttpResultBean>() {
                    @Override
                    public void onSuccess(HttpResultBean response) {
                        VisitPlanInfo newVisitPlanInfo = GsonUtil.getRealBeanFromT(response.getData(), VisitPlanInfo.class);
                        //添加日历
                        addCalendar(newVisitPlanInfo, selectShopNameList);

                        showDialog("拜访计划创建成功", newVisitPlanInfo);
                    }

                    @Override
                    public void onError(ApiException e) {
                        LogUtils.e(e.toString());
                        ToastUtils.showShort("网络连接出现问题, 请稍候再试");
                    }
                });
    }

    /**
     * Sends the same encoded data as commitVisitPlan plus visitPlanId. The calendar is touched
     * only when mVisitPlanInfo was read in initData; otherwise the dialog shows with no calendar
     * change.
     */
    private void ModityVisitPlan(String encodeVisitPlanName, List<String> shopMdIdList, List<String> selectShopNameList) {
        getVisitPlanPresenter().postModityVisitPlan(visitPlanId, encodeVisitPlanName,
                visitPlanStartTime, visitPlanEndTime, shopMdIdList, selectShopNameList, new SimpleCallBack<HttpResultBean>() {
                    @Override
                    public void onSuccess(HttpResultBean response) {
                        VisitPlanInfo newVisitPlanInfo = GsonUtil.getRealBeanFromT(response.getData(), VisitPlanInfo.class);
                        //更新日历
                        if (mVisitPlanInfo != null) {
                            //删除日历
                            deleteCalendar(newVisitPlanInfo, selectShopNameList);
                        }
                        showDialog("拜访计划编辑成功", newVisitPlanInfo);
                    }

                    @Override
                    public void onError(ApiException e) {
                        LogUtils.e(e.toString());
                        ToastUtils.showShort("网络连接出现问题, 请稍候再试");
                    }
                });
    }

    /**
     * Finds the old event by the original plan's name and start time. The new event is added only
     * from onSuccess, so a failed delete leaves no new event and the old one in place.
     */
    private void deleteCalendar(VisitPlanInfo newVisitPlanInfo, List<String> selectShopNameList) {
        CalendarUtils.deleteCalendarEventRemind(activity, mVisitPlanInfo.getVisitplanName(), mVisitPlanInfo.getStartTime(),
                new CalendarUtils.onCalendarRemindListener() {
                    @Override
                    public void onFailed(CalendarUtils.onCalendarRemindListener.Status status) {
                    }

                    @Override
                    public void onSuccess() {
                        addCalendar(newVisitPlanInfo, selectShopNameList);
                    }
                });
    }

    /**
     * Decodes the first encoded shop name back to plain text for the event description, "拜访" +
     * name + "店等". The title and times come from the server's plan, not from the Intent values.
     */
    private void addCalendar(VisitPlanInfo newVisitPlanInfo, List<String> selectShopNameList) {
        String shopName = "";
        try {
            shopName = URLDecoder.decode(selectShopNameList.get(0), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Both listener callbacks are empty, so a failed calendar write is silent and does not
        // stop the success dialog.
        CalendarUtils.addCalendarEventRemind(activity,
                newVisitPlanInfo.getVisitplanName(), "拜访" + shopName + "店等",
                newVisitPlanInfo.getStartTime(), newVisitPlanInfo.getEndTime(),
                0, new CalendarUtils.onCalendarRemindListener() {
                    @Override
                    public void onFailed(CalendarUtils.onCalendarRemindListener.Status status) {
                    }

                    @Override
                    public void onSuccess() {
                    }
                });
    }


    /**
     * 处理数据加载
     */
    private void setShopListInfo(int isAdd, List<ShopInfo> shopInfoList) {
        if (shopInfoList == null || shopInfoList.isEmpty()) {
            //为空
            if (isAdd != 1) {
                //加载数据
                creatVisitShopAdapter.setNewData(shopInfoList);
            }
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            //不为空
            //判断选择门店
            for (ShopInfo shopInfo : shopInfoList) {
                // A non-null vpmMdid marks a shop as already chosen. It is selected and written
                // into selectShopList, replacing any entry with the same mdId, so reloading the
                // same page does not add it twice.
                if (shopInfo.getVpmMdid() != null) {
                    shopInfo.setSelect(true);
                    int index = indexOfSelectedShop(shopInfo);
                    if (index >= 0) {
                        selectShopList.set(index, shopInfo);
                    } else {
                        selectShopList.add(shopInfo);
                    }
                } else {
                    // A shop without vpmMdid is shown unticked on every load, even if the user
                    // ticked it before a refresh.
                    shopInfo.setSelect(false);
                }
            }

            if (isAdd == 1) {
                //加载更多
                creatVisitShopAdapter.addData(shopInfoList);
            } else {
                //加载数据
                creatVisitShopAdapter.setNewData(shopInfoList);
            }
            //判断是不是最后一页
            if (shopInfoList.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        //判断是刷新数据还是加载更多
        if (isAdd != 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Compares mdIds as strings through String.valueOf, returning the first matching index or -1.
     * A shop whose mdId is null becomes "null" and matches another shop with a null mdId.
     */
    private int indexOfSelectedShop(ShopInfo shopInfo) {
        String mdId = String.valueOf(shopInfo.getMdId());
        for (int i = 0; i < selectShopList.size(); i++) {
            if (mdId.equals(String.valueOf(selectShopList.get(i).getMdId()))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch, so its confirm button is the
     * only way out. That button posts the event and then finishes the activity.
     */
    private void showDialog(String tipContent, VisitPlanInfo newVisitPlanInfo) {
        DialogCustom dialogCustom = new DialogCustom(activity, R.layout.success_tip_layout);
        TextView tvContent = dialogCustom.findViewById(R.id.dalog_tv_content);
        tvContent.setText(tipContent);
        // The event code is picked by comparing tipContent with the exact create message: 3 for
        // create and 4 for anything else. Changing the text passed from commitVisitPlan would
        // therefore send 4.
        dialogCustom.findViewById(R.id.dalog_tv_sure).setOnClickListener(v -> {
            //通知拜访计划已变更并关闭页面
            if ("拜访计划创建成功".equals(tipContent)) {
                //创建
                EventBus.getDefault().post(new VisitPlanEvent(3, newVisitPlanInfo));
            } else {
                //编辑
                EventBus.getDefault().post(new VisitPlanEvent(4, newVisitPlanInfo));
            }
            dialogCustom.dismiss();
            finish();
        });
        dialogCustom.setCancelable(false);
        dialogCustom.setCanceledOnTouchOutside(false);
        dialogCustom.show();
    }
}
