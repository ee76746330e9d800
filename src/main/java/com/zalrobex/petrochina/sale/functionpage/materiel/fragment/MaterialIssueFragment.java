/*
 * Shows a paged list of subordinate units for material distribution, filtered by role type,
 * organisation area and a name keyword. initData sends the first list request and the area
 * request. Each filter change (role popup, area picker, search, clearing the search box,
 * pull-to-refresh) clears materialIssueLists, sets page to 1 and calls getDataFromNet, while
 * load-more calls it with the current page. getDataFromNet reads the shared fields dealerType,
 * storeType, keyword and orgCode, appends each returned page and advances page, and
 * requestGeneration drops replies to a superseded page-1 query. getNetData turns the area response
 * into the four-level YwpAddressBean that showAreaPopWindow gives to the picker, whose confirm
 * callbacks set orgCode and restart the list.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseFragment;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.materiel.MaterialAssignActivity;
import com.zalrobex.petrochina.sale.functionpage.materiel.MaterialQueryActivity;
import com.zalrobex.petrochina.sale.functionpage.materiel.adapter.MaterialIssueAdapter;
import com.zalrobex.petrochina.sale.functionpage.materiel.adapter.RoleAreaSelectAdapter;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.MaterialIssueAreaBean;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.MaterialIssueRoleSelectBean;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.MaterialIssueSubordinatesListBean;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.YwpAddressBean;
import com.zalrobex.petrochina.sale.functionpage.materiel.presenter.MaterialPresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.util.Utils;
import com.zalrobex.petrochina.sale.view.AddressPickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 物资核查 物资分发 fragment
 */
public class MaterialIssueFragment extends BaseFragment {
    /**
     * Intent extra keys under which a row's id and dealer-store name are passed to
     * MaterialAssignActivity and MaterialQueryActivity.
     */
    public static final String ROLE_ID = "roleID";
    public static final String ROLE_NAME = "roleName";
    @BindView(R.id.tv_material_issue_role_select)
    TextView tvMaterialIssueRoleSelect;
    @BindView(R.id.iv_material_issue_role_select)
    ImageView ivMaterialIssueRoleSelect;
    @BindView(R.id.ll_material_issue_role_select)
    LinearLayout llMaterialIssueRoleSelect;
    @BindView(R.id.tv_material_issue_area_select)
    TextView tvMaterialIssueAreaSelect;
    @BindView(R.id.iv_material_issue_area_select)
    ImageView ivMaterialIssueAreaSelect;
    @BindView(R.id.ll_material_issue_area_select)
    LinearLayout llMaterialIssueAreaSelect;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_material_issue)
    RecyclerView rvMaterialIssue;
    @BindView(R.id.iv_material_issue_search)
    ImageView ivMaterialIssueSearch;
    @BindView(R.id.ll_material_issue_search)
    LinearLayout llMaterialIssueSearch;
    @BindView(R.id.rl_material_issue_search)
    LinearLayout rlMaterialIssueSearch;
    @BindView(R.id.et_material_issue_search)
    EditText etMaterialIssueSearch;


    private MaterialIssueAdapter materialIssueAdapter;
    /**
     * Backing list handed to materialIssueAdapter; the code clears or appends to it in place and
     * then notifies the adapter.
     */
    private List<MaterialIssueSubordinatesListBean.DataBean> materialIssueLists = new ArrayList<>();
    /**
     * Role filter options, filled once in initView; the length of each code decides whether it is
     * sent as dealerType or storeType (see showPopWindow).
     */
    private List<MaterialIssueRoleSelectBean> materialIssueRoleSelectBeans = new ArrayList<>();
    /**
     * Next page number to request, counted from 1; reset to 1 with each new query and advanced
     * only when a page comes back with rows.
     */
    private int page = 1;
    /** Raised on each page-1 request, so answers to earlier requests are dropped. */
    private int requestGeneration;
    /**
     * Set when a load-more request is sent and cleared in both callbacks, so repeated load-more
     * gestures don't send a second request for the same page.
     */
    private boolean isLoadingMore = false;
    /**
     * Mutually exclusive role filters: showPopWindow sets one to the chosen code and empties the
     * other; both are empty for the 全部 option.
     */
    private String dealerType = "";
    private String storeType = "";
    /**
     * Organisation code of the chosen area, empty for no area filter; also sent as the argument of
     * the area request in getNetData.
     */
    private String orgCode = "";


    private PopupWindow window;
    private PopupWindow areaPopupWindow;
    /**
     * Four-level area tree built by getNetData and passed to the picker; a new object is created
     * on each successful area response.
     */
    private YwpAddressBean ywpAddressBean;

    /**
     * Whether the role or area popup is open; each tap on the matching selector flips it, and the
     * popup's dismiss listener sets it back to false.
     */
    private boolean isRole;
    private boolean isArea;
    /**
     * URL-encoded search text, or empty for no keyword filter.
     */
    private String keyword = "";

    /**
     * Raw organisation levels from the last area response, converted into the four picker lists
     * below.
     */
    private List<MaterialIssueAreaBean.DataBean.Orginfo1Bean> orginfo1;
    private List<MaterialIssueAreaBean.DataBean.Orginfo2Bean> orginfo2;
    private List<MaterialIssueAreaBean.DataBean.Orginfo3Bean> orginfo3;
    private List<MaterialIssueAreaBean.DataBean.Orginfo4Bean> orginfo4;
    /**
     * Picker levels kept as fields and cleared before each rebuild; each level with data starts
     * with a 全部区域 entry whose orgCode is empty.
     */
    private List<YwpAddressBean.AddressItemBean> companyList = new ArrayList<>();
    private List<YwpAddressBean.AddressItemBean> provinceList = new ArrayList<>();
    private List<YwpAddressBean.AddressItemBean> cityList = new ArrayList<>();
    private List<YwpAddressBean.AddressItemBean> districtList = new ArrayList<>();

    @Override
    protected BasePresent getPresenter() {
        // getMaterialPresenter reads super.getPresenter(), not this override, so delegating here
        // does not loop back into this method.
        return getMaterialPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_material_issue;
    }

    @Override
    protected void initView() {
        // Code lengths matter: two-character codes are dealer types, longer ones are store types,
        // and the empty code clears both filters.
        materialIssueRoleSelectBeans.add(new MaterialIssueRoleSelectBean("", "全部"));
        materialIssueRoleSelectBeans.add(new MaterialIssueRoleSelectBean("40", "一级经销商"));
        materialIssueRoleSelectBeans.add(new MaterialIssueRoleSelectBean("42", "二级经销商"));
        materialIssueRoleSelectBeans.add(new MaterialIssueRoleSelectBean("101", "机修厂"));
        materialIssueRoleSelectBeans.add(new MaterialIssueRoleSelectBean("102", "加油站"));
        materialIssueRoleSelectBeans.add(new MaterialIssueRoleSelectBean("100", "门店"));
        materialIssueRoleSelectBeans.add(new MaterialIssueRoleSelectBean("103", "代理商"));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        rvMaterialIssue.setLayoutManager(linearLayoutManager);
        // The adapter is given materialIssueLists itself, which later code fills and clears before
        // notifying it.
        materialIssueAdapter = new MaterialIssueAdapter(activity, materialIssueLists);
        rvMaterialIssue.setAdapter(materialIssueAdapter);
    }

    @Override
    protected void initListener() {
        etMaterialIssueSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only an emptied box triggers a reload, dropping the keyword filter and
                // restarting at page 1; typed text has no effect until the search button is
                // tapped.
                if (TextUtils.isEmpty(editable)) {
                    keyword = "";
                    materialIssueLists.clear();
                    page = 1;
                    getDataFromNet();
                    hintKeyBoard();
                }
            }
        });
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            materialIssueLists.clear();
            page = 1;
            getDataFromNet();
            // The refresh indicator stops as soon as the request is sent, not when its reply
            // arrives.
            refreshLayout1.finishRefresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            // Load-more keeps the current page and filters so the reply is appended; the indicator
            // is closed at once whether or not a request was sent.
            if (!isLoadingMore) {
                isLoadingMore = true;
                getDataFromNet();
            }
            refreshLayout1.finishLoadMore();

        });
        // Both row actions pass the same id and name from the tapped position; only the target
        // activity differs.
        materialIssueAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_material_issue:
                    Intent intent = new Intent(activity, MaterialAssignActivity.class);
                    intent.putExtra(ROLE_ID, materialIssueLists.get(position).getId());
                    intent.putExtra(ROLE_NAME, materialIssueLists.get(position).getDealerstoreName());
                    startActivity(intent);
                    break;
                case R.id.ll_material_query:
                    Intent intent1 = new Intent(activity, MaterialQueryActivity.class);
                    intent1.putExtra(ROLE_ID, materialIssueLists.get(position).getId());
                    intent1.putExtra(ROLE_NAME, materialIssueLists.get(position).getDealerstoreName());

                    startActivity(intent1);
                    break;
                default:
                    break;

            }
        });
    }

    @Override
    protected void initData() {
        // The first list request goes out with the empty default filters and page 1, and the area
        // request runs alongside it with the empty orgCode.
        getDataFromNet();
        getNetData();

    }

    /**
     * 获取下级单位列表
     */
    private void getDataFromNet() {
        // Requests the page with a fixed size of 10, using the current role, store, keyword and
        // orgCode filters. The literal "1" and "0" arguments are passed unchanged.
        // Page 1 follows a cleared list, which the adapter is told about at once.
        if (page == 1) {
            // Only page-1 requests raise the generation, so a reply to an older query, or to a
            // load-more sent before it, fails the check in onSuccess.
            requestGeneration++;
            materialIssueAdapter.notifyDataSetChanged();
            // Turns load-more back on after an earlier empty page switched it off.
            refreshLayout.setNoMoreData(false);
        }
        // The generation is captured when the request is sent and compared when the reply arrives.
        final int generation = requestGeneration;
        getMaterialPresenter().getSubordinatesList(page + "", "10", dealerType, storeType, keyword, "1", "0", orgCode, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean t) {
                // Cleared before the generation check so that a dropped reply still frees
                // load-more.
                isLoadingMore = false;
                if (generation != requestGeneration) {
                    return;
                }
                // State "1" marks success; any other state shows the server message and leaves the
                // list and page unchanged.
                if ("1".equals(t.getState())) {
                    MaterialIssueSubordinatesListBean realBeanFromT = GsonUtil.getRealBeanFromT(t, MaterialIssueSubordinatesListBean.class);
                    if (realBeanFromT.getData() != null && realBeanFromT.getData().size() > 0) {
                        materialIssueLists.addAll(realBeanFromT.getData());
                        materialIssueAdapter.notifyDataSetChanged();
                        // The page advances only after rows are appended, e.g. page 1 returning 10
                        // rows makes the next load-more ask for page 2; a non-success reply or an
                        // error leaves page as is, so the next load-more asks for the same page.
                        page++;
                    } else {
                        // An empty or null data list is treated as the end of paging, and
                        // load-more is turned off until the next query from page 1.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        // The adapter is still notified so that rows cleared by the caller
                        // disappear when page 1 comes back empty.
                        materialIssueAdapter.notifyDataSetChanged();
                    }


                } else {
                    ToastUtils.showShort(t.getMsg());
                }

            }

            @Override
            public void onError(ApiException e) {
                // Errors are not checked against the generation; they only free load-more and show
                // a toast, with page unchanged.
                isLoadingMore = false;
                ToastUtils.showShort("网络连接出现问题, 请稍候再试");
            }
        });
    }

    @Override
    public BasePresent newP() {
        // Creates a MaterialPresenterImpl, the type that getMaterialPresenter casts the base
        // presenter to.
        return new MaterialPresenterImpl();
    }

    protected MaterialPresenterImpl getMaterialPresenter() {
        return (MaterialPresenterImpl) super.getPresenter();
    }

    @OnClick({R.id.ll_material_issue_role_select, R.id.ll_material_issue_area_select, R.id.ll_material_issue_search})
    public void onViewClicked(View view) {
        // Taps that isFastTwiceClick flags are ignored.
        if (super.isFastTwiceClick(view)) return;
        switch (view.getId()) {
            case R.id.ll_material_issue_role_select:
                // A tap while closed highlights the selector and opens the popup; a tap while open
                // only restores the grey style and does not dismiss the popup.
                if (!isRole) {
                    isRole = true;
                    tvMaterialIssueRoleSelect.setTextColor(getResources().getColor(R.color.color00A5FF));
                    ivMaterialIssueRoleSelect.setBackgroundResource(R.mipmap.sort_up);
                    showPopWindow(view);
                } else {
                    isRole = false;
                    tvMaterialIssueRoleSelect.setTextColor(getResources().getColor(R.color.color999999));
                    ivMaterialIssueRoleSelect.setBackgroundResource(R.mipmap.sort_down);
                }
                break;
            case R.id.ll_material_issue_area_select:
                // orgCode is emptied on every tap, opening or closing, without a reload or a label
                // change, so the next list request from any trigger carries no area filter.
                orgCode = "";
                if (!isArea) {
                    isArea = true;
                    tvMaterialIssueAreaSelect.setTextColor(getResources().getColor(R.color.color00A5FF));
                    ivMaterialIssueAreaSelect.setBackgroundResource(R.mipmap.sort_up);
                    showAreaPopWindow();
                } else {
                    isArea = false;
                    tvMaterialIssueAreaSelect.setTextColor(getResources().getColor(R.color.color999999));
                    ivMaterialIssueAreaSelect.setBackgroundResource(R.mipmap.sort_down);
                }
                break;
            case R.id.ll_material_issue_search:
                // The text is trimmed before the check, so a box holding only spaces counts as
                // empty and only shows a prompt.
                String trim = etMaterialIssueSearch.getText().toString().trim();

                if (!TextUtils.isEmpty(trim)) {
                    materialIssueLists.clear();
                    page = 1;
                    try {
                        // Encoded as UTF-8 form data before it is sent, so "ab c" becomes "ab+c"
                        // and Chinese text becomes percent-escaped bytes.
                        keyword = URLEncoder.encode(trim, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        // If encoding fails, the keyword is emptied and the request below still
                        // goes out without a keyword filter.
                        keyword = "";
                        ToastUtils.showShort("请再次点击搜索");
                    }
                    getDataFromNet();
                    hintKeyBoard();
                } else {
                    ToastUtils.showShort("请填写您要搜索的名称");

                }
                break;
            default:
                break;
        }

    }


    /**
     * 获取可查看的所有区域(机构)
     */
    private void getNetData() {
        // Only a successful response replaces the area tree; an error keeps the previous one.
        getMaterialPresenter().getArea(orgCode, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean t) {
                if ("1".equals(t.getState())) {
                    MaterialIssueAreaBean realBeanFromT = GsonUtil.getRealBeanFromT(t, MaterialIssueAreaBean.class);
                    orginfo1 = realBeanFromT.getData().getOrginfo1();
                    orginfo2 = realBeanFromT.getData().getOrginfo2();
                    orginfo3 = realBeanFromT.getData().getOrginfo3();
                    orginfo4 = realBeanFromT.getData().getOrginfo4();
                    // Levels are cleared and refilled in place; a level that comes back null or
                    // empty stays empty and gets no 全部区域 entry.
                    companyList.clear();
                    provinceList.clear();
                    cityList.clear();
                    districtList.clear();
                    ywpAddressBean = new YwpAddressBean();
                    if (orginfo1 != null && orginfo1.size() > 0) {
                        YwpAddressBean.AddressItemBean addressItemBean = new YwpAddressBean.AddressItemBean();
                        // Each level's 全部区域 entry has an empty orgCode, an id of "0" to "3" by
                        // level and parentId "-1".
                        addressItemBean.setOrgCode("");
                        addressItemBean.setName("全部区域");
                        addressItemBean.setId("0");
                        addressItemBean.setParentId("-1");
                        companyList.add(addressItemBean);
                        for (MaterialIssueAreaBean.DataBean.Orginfo1Bean orginfo1Bean : orginfo1) {
                            YwpAddressBean.AddressItemBean address = new YwpAddressBean.AddressItemBean();
                            // Server entries are copied field by field, keeping their own orgCode,
                            // id and parentId.
                            address.setOrgCode(orginfo1Bean.getOrgCode());
                            address.setName(orginfo1Bean.getName());
                            address.setId(orginfo1Bean.getId());
                            address.setParentId(orginfo1Bean.getParentId());
                            companyList.add(address);
                        }
                    }
                    if (orginfo2 != null && orginfo2.size() > 0) {
                        YwpAddressBean.AddressItemBean addressItemBean = new YwpAddressBean.AddressItemBean();
                        addressItemBean.setOrgCode("");
                        addressItemBean.setName("全部区域");
                        addressItemBean.setId("1");
                        addressItemBean.setParentId("-1");
                        provinceList.add(addressItemBean);
                        for (MaterialIssueAreaBean.DataBean.Orginfo2Bean orginfo2Bean : orginfo2) {
                            YwpAddressBean.AddressItemBean address = new YwpAddressBean.AddressItemBean();
                            address.setOrgCode(orginfo2Bean.getOrgCode());
                            address.setId(orginfo2Bean.getId());
                            address.setName(orginfo2Bean.getName());
                            address.setParentId(orginfo2Bean.getParentId());

                            provinceList.add(address);
                        }

                    }
                    if (orginfo3 != null && orginfo3.size() > 0) {
                        YwpAddressBean.AddressItemBean addressItemBean = new YwpAddressBean.AddressItemBean();
                        addressItemBean.setOrgCode("");
                        addressItemBean.setName("全部区域");
                        addressItemBean.setId("2");
                        addressItemBean.setParentId("-1");
                        cityList.add(addressItemBean);
                        for (MaterialIssueAreaBean.DataBean.Orginfo3Bean orginfo3Bean : orginfo3) {
                            YwpAddressBean.AddressItemBean address = new YwpAddressBean.AddressItemBean();
                            address.setOrgCode(orginfo3Bean.getOrgCode());
                            address.setId(orginfo3Bean.getId());
                            address.setName(orginfo3Bean.getName());
                            address.setParentId(orginfo3Bean.getParentId());

                            cityList.add(address);
                        }

                    }
                    if (orginfo4 != null && orginfo4.size() > 0) {
                        YwpAddressBean.AddressItemBean addressItemBean = new YwpAddressBean.AddressItemBean();
                        addressItemBean.setOrgCode("");
                        addressItemBean.setName("全部区域");
                        addressItemBean.setId("3");
                        addressItemBean.setParentId("-1");
                        districtList.add(addressItemBean);
                        for (MaterialIssueAreaBean.DataBean.Orginfo4Bean orginfo4Bean : orginfo4) {
                            YwpAddressBean.AddressItemBean address = new YwpAddressBean.AddressItemBean();
                            address.setOrgCode(orginfo4Bean.getOrgCode());
                            address.setName(orginfo4Bean.getName());
                            address.setId(orginfo4Bean.getId());
                            address.setParentId(orginfo4Bean.getParentId());
                            districtList.add(address);
                        }
                    }

                    ywpAddressBean.setCompany(companyList);
                    ywpAddressBean.setProvince(provinceList);
                    ywpAddressBean.setCity(cityList);
                    ywpAddressBean.setDistrict(districtList);
                } else {
                    ToastUtils.showShort(t.getMsg());
                }

            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort("网络连接出现问题, 请稍候再试");
            }
        });

    }

    private void showAreaPopWindow() {
        // A new picker view and popup are built each time the area selector opens, fed with the
        // current ywpAddressBean.
        View inflate = activity.getLayoutInflater().inflate(R.layout.pop_area_select, null);
        AddressPickerView addressPickerView = (AddressPickerView) inflate.findViewById(R.id.apv_address);
        addressPickerView.initData(ywpAddressBean);
        // Full screen width and one third of the screen height, e.g. 720 pixels on a display 2160
        // pixels tall, shown at the bottom.
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels / 3;

        areaPopupWindow = new PopupWindow(inflate, width, height);
        areaPopupWindow.setAnimationStyle(R.style.anim_popup_dir);
        areaPopupWindow.setFocusable(true);
        areaPopupWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.color999999)));
        areaPopupWindow.setOutsideTouchable(true);
        areaPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        // Any dismissal, by an outside touch or after a confirm, resets isArea and the selector
        // style.
        areaPopupWindow.setOnDismissListener(() -> {
            isArea = false;
            tvMaterialIssueAreaSelect.setTextColor(getResources().getColor(R.color.color999999));
            ivMaterialIssueAreaSelect.setBackgroundResource(R.mipmap.sort_down);
        });
        addressPickerView.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String address, String provinceCode, String cityCode, String districtCode, String companyCode) {
                tvMaterialIssueAreaSelect.setText(address);
                orgCode = companyCode;
                materialIssueLists.clear();
                page = 1;
                getDataFromNet();
                areaPopupWindow.dismiss();

            }

            @Override
            public void onSureClick(String address, String provinceCode, String cityCode, String districtCode) {
                tvMaterialIssueAreaSelect.setText(address);
                orgCode = districtCode;
                materialIssueLists.clear();
                page = 1;
                getDataFromNet();
                areaPopupWindow.dismiss();

            }

            @Override
            public void onSureClick(String address, String provinceCode, String cityCode) {
                tvMaterialIssueAreaSelect.setText(address);
                orgCode = cityCode;
                materialIssueLists.clear();
                page = 1;
                getDataFromNet();
                areaPopupWindow.dismiss();

            }

            @Override
            public void onSureClick(String address, String provinceCode) {
                tvMaterialIssueAreaSelect.setText(address);
                orgCode = provinceCode;
                materialIssueLists.clear();
                page = 1;
                getDataFromNet();
                areaPopupWindow.dismiss();

            }
        });
    }

    private void showPopWindow(View v) {

        // The role popup is rebuilt on every opening, and the window field then refers to the new
        // one.
        View popView = activity.getLayoutInflater().inflate(R.layout.pop_select, null);
        RecyclerView roleRecyclerView = (RecyclerView) popView.findViewById(R.id.rv_role_area_select);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        roleRecyclerView.setLayoutManager(layoutManager);
        RoleAreaSelectAdapter roleAreaSelectAdapter = new RoleAreaSelectAdapter(activity, materialIssueRoleSelectBeans);
        roleRecyclerView.setAdapter(roleAreaSelectAdapter);
        // 105 dp wide and shown 5 dp below the selector; outside touches are not set to dismiss
        // it.
        window = new PopupWindow(popView, Utils.dip2px(activity, 105.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.popup_window_anim);
        window.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));
        window.setOutsideTouchable(false);
        window.setFocusable(true);
        window.setTouchable(true);
        window.showAsDropDown(v, 0, Utils.dip2px(activity, 5.0F));
        roleAreaSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            tvMaterialIssueRoleSelect.setText(materialIssueRoleSelectBeans.get(position).getRoleType());
            // The code length picks the filter: "40" or "42" sets dealerType and empties
            // storeType; "100" to "103" sets storeType and empties dealerType; the empty 全部 code
            // has length 0, so it takes the else branch and leaves both empty.
            if (materialIssueRoleSelectBeans.get(position).getRoleCode().length() == 2) {
                storeType = "";
                dealerType = materialIssueRoleSelectBeans.get(position).getRoleCode();
            } else {
                dealerType = "";
                storeType = materialIssueRoleSelectBeans.get(position).getRoleCode();
            }
            // Dismissing runs the dismiss listener set below, and the list then restarts from page
            // 1 with the new filter.
            window.dismiss();
            materialIssueLists.clear();
            page = 1;
            getDataFromNet();
        });
        window.setOnDismissListener(() -> {
            isRole = false;
            tvMaterialIssueRoleSelect.setTextColor(getResources().getColor(R.color.color999999));
            ivMaterialIssueRoleSelect.setBackgroundResource(R.mipmap.sort_down);
        });
    }


    /**
     * 隐藏软键盘
     */
    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && activity.getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (activity.getCurrentFocus().getWindowToken() != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

}
