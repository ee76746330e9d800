/*
 * Lets the user edit a store's basic record and submit the changes. initView parses the store
 * details saved as JSON under "storesInfo" and uses them to fill the screen, with contact, phone
 * and address shown as hints and the owned business scopes pre-checked. A three-level region
 * picker (province, city, county) runs through chained getRegionList requests that share the pid
 * field: each answer fills a list that the next dropdown popup shows. A bottom popup picks a photo
 * from the gallery or the camera, and onActivityResult stores it in imgFile. On confirm, isVerify
 * fills the encoded linkMan/phone/address fields, and only then does submitInfo send them with the
 * region ids, the image and the joined scope ids.
 */
package com.zalrobex.petrochina.sale.terminal;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.terminal.adapter.StoresFeatureAdapter;
import com.zalrobex.petrochina.sale.terminal.adapter.ThreeLevelAddressAdapter;
import com.zalrobex.petrochina.sale.terminal.bean.TerminalDealersDetailsBean;
import com.zalrobex.petrochina.sale.terminal.bean.ThreeLevelAddressBean;
import com.zalrobex.petrochina.sale.terminal.presenter.TerminalPresenterImpl;
import com.zalrobex.petrochina.sale.util.GlideUtils;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.util.Utils;
import com.zalrobex.warehouse.eventbus.MessageEvent;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EditStoreInfoActivity extends BaseActivity {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_right)
    Button titleRight;
    @BindView(R.id.tv_stores_name)
    TextView tvStoresName;
    @BindView(R.id.et_linkman)
    EditText etLinkman;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_province)
    Button btnProvince;
    @BindView(R.id.btn_city)
    Button btnCity;
    @BindView(R.id.btn_area)
    Button btnArea;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.rv_stores_feature)
    RecyclerView rvStoresFeature;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    // 被选择的地区的id、linkman、phone、address
    private String provinceId, cityId, areaId, linkMan, phone, address;
    /**
     * Holds whichever region popup was opened last, so each popup's item listener can dismiss it
     * through this field.
     */
    private PopupWindow pWindow;
    /**
     * Each region list backs its adapter directly, so a popup shows whatever the list holds when
     * it opens. onViewClicked clears the lower levels before a higher level is picked again.
     */
    private List<ThreeLevelAddressBean.DataBean> provinceData = new ArrayList<>();
    private List<ThreeLevelAddressBean.DataBean> cityData = new ArrayList<>();
    private List<ThreeLevelAddressBean.DataBean> areaData = new ArrayList<>();
    /**
     * Holds the same item objects as the detail bean's full scope list. The checked flag on each
     * item is what the grid adapter draws.
     */
    private List<TerminalDealersDetailsBean.DataBean.AllScopeBusinessListBean> storesFeatureData = new ArrayList<>();
    /**
     * Parsed in initView. It is the source of the original values that isVerify falls back to and
     * that the region callbacks compare against to preload lower levels.
     */
    private TerminalDealersDetailsBean.DataBean dataBean;
    private StoresFeatureAdapter storesFeatureAdapter;

    // 请求码
    private static final int RESULT_LOAD_IMAGE = 100;
    /**
     * Together with RESULT_LOAD_IMAGE, this lets onActivityResult tell a camera result from a
     * gallery result.
     */
    private static final int RESULT_CAMERA_IMAGE = 101;
    // 头像
    private File imgFile;
    // 图片
    private String mCurrentPhotoPath;
    // 地区的pid
    private String pid = "-1";
    // 经营内容
    private List<Integer> businessContent = new ArrayList<>();

    @Override
    protected BasePresent getPresenter() {
        return getTerminalPresenter();
    }

    @Override
    protected void initView() {
        titleTitle.setText("编辑基础信息");
        // Everything below reads from the parsed store object, so the "storesInfo" entry must hold
        // a serialized DataBean.
        String str = SPUtils.getInstance().getString("storesInfo");
        dataBean = JSON.parseObject(str, TerminalDealersDetailsBean.DataBean.class);
        // 客户门店名称
        tvStoresName.setText(dataBean.getStore().getDealerstoreName());
        // 联系人
        etLinkman.setHint(dataBean.getStore().getContacts());
        // 手机号码
        etPhone.setHint(dataBean.getStore().getPhone());
        // 所属区域
        btnProvince.setText(TextUtils.isEmpty(dataBean.getStore().getProvinceName()) ? "请选择" : dataBean.getStore().getProvinceName());
        // An empty name shows the "请选择" placeholder instead of a blank button.
        btnCity.setText(TextUtils.isEmpty(dataBean.getStore().getCityName()) ? "请选择" : dataBean.getStore().getCityName());
        btnArea.setText(TextUtils.isEmpty(dataBean.getStore().getCountyName()) ? "请选择" : dataBean.getStore().getCountyName());
        // The existing codes are copied so that submitting without touching the pickers sends the
        // store's current region back unchanged.
        provinceId = dataBean.getStore().getProvinceCode();
        cityId = dataBean.getStore().getCityCode();
        areaId = dataBean.getStore().getCountyCode();
        // 详细地址
        etAddress.setHint("");
        // The original values are shown as hints rather than as text, so an untouched field stays
        // empty and isVerify substitutes the original value.
        etAddress.setHint(dataBean.getStore().getDetailAddress());
        // 头像
        GlideUtils.setImageSrc(activity,ivHeadPortrait, dataBean.getStore().getImgUrl());
        // 门店特色Rv
        List<TerminalDealersDetailsBean.DataBean.StoreScopeBusinessListBean> storeScopeBusinessList = dataBean.getStoreScopeBusinessList();
        List<TerminalDealersDetailsBean.DataBean.AllScopeBusinessListBean> allScopeBusinessList = dataBean.getAllScopeBusinessList();
        // Marks each scope in the full list whose id appears in the store's own list and records
        // that id in businessContent. Example: full ids 1,2,3 and store ids 2 give only item 2
        // checked and businessContent = [2].
        for (int i = 0; i < allScopeBusinessList.size(); i++) {
            for (int i1 = 0; i1 < storeScopeBusinessList.size(); i1++) {
                if (storeScopeBusinessList.get(i1).getId() == allScopeBusinessList.get(i).getId()) {
                    allScopeBusinessList.get(i).setChecked(true);
                    businessContent.add(allScopeBusinessList.get(i).getId());
                }
            }
        }

        // The adapter is built over storesFeatureData, so toggling the checked flag on these
        // shared objects is enough for a redraw to show it.
        storesFeatureData.addAll(allScopeBusinessList);
        rvStoresFeature.setLayoutManager(new GridLayoutManager(activity, 2));
        storesFeatureAdapter = new StoresFeatureAdapter(activity, storesFeatureData);
        rvStoresFeature.setAdapter(storesFeatureAdapter);

    }

    @Override
    protected void initData() {
        // 获取省
        getProvinceFromNet();
    }

    @Override
    protected void initListener() {
        // 店铺特色
        storesFeatureAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Toggles the tapped scope and keeps businessContent in step with the checked flags. A
            // newly checked id is appended at the end of the list.
            if (storesFeatureData.get(position).isChecked()) {
                storesFeatureData.get(position).setChecked(false);
                // The cast makes this call remove(Object) and drop the id value. Without it the
                // int would be taken as an index, as in remove(int).
                businessContent.remove((Integer) storesFeatureData.get(position).getId());
            } else {
                storesFeatureData.get(position).setChecked(true);
                businessContent.add(storesFeatureData.get(position).getId());
            }
            // Redraws the whole grid, because the adapter reads the checked flag from the shared
            // items.
            storesFeatureAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_store_info;
    }

    @Override
    public BasePresent newP() {
        return new TerminalPresenterImpl();
    }

    /**
     * The presenter comes from newP, so the cast matches the object that is actually created.
     */
    protected TerminalPresenterImpl getTerminalPresenter() {
        return (TerminalPresenterImpl) super.getPresenter();
    }

    @OnClick({2131297395, 2131296738, 2131296576, 2131296585, 2131296420, 2131296380, 2131296376, 2131296569,
            2131296382})
    public void onViewClicked(View view) {
        // Taps that come too close together on the same view are dropped by the base-class check.
        if (super.isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            // Choosing a new province invalidates the lower levels. Their labels, lists and ids
            // are reset before the popup opens, so a city or county from the previous province
            // cannot be submitted.
            case R.id.btn_province:
                // 省
                btnCity.setText("请选择");
                btnArea.setText("请选择");
                cityData.clear();
                cityId = "-11";
                areaData.clear();
                areaId = "-11";
                showProvincePopupWindow(view);
                break;
            // Choosing a new city resets only the county level. The province stays as chosen.
            case R.id.btn_city:
                // 市
                btnArea.setText("请选择");
                areaData.clear();
                areaId = "-11";
                showCityPopupWindow(view);
                break;
            // The county popup shows areaData as loaded by the last city request, or preloaded for
            // the store's own city.
            case R.id.btn_area:
                // 区
                showAreaPopupWindow(view);
                break;
            case R.id.iv_head_portrait:
                // 头像
                showPopupWindow();
                break;
            // isVerify must run first, because it fills linkMan, phone and address, which
            // submitInfo reads.
            case R.id.btn_confirm:
                // 确认
                if (isVerify()) {
                    submitInfo();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取省份信息
     */
    private void getProvinceFromNet() {
        // pid starts as "-1" for the first-level query. The callback may go on to load the store's
        // cities and counties.
        getTerminalPresenter().getRegionList(pid, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean t) {
                // Only state "1" counts as success. Any other state shows the server message and
                // leaves provinceData untouched.
                if ("1".equals(t.getState())) {
                    ThreeLevelAddressBean realBeanFromT = GsonUtil.getRealBeanFromT(t, ThreeLevelAddressBean.class);
                    if (realBeanFromT.getData() != null && realBeanFromT.getData().size() > 0) {
                        provinceData.addAll(realBeanFromT.getData());
                        // 如果门店已有省份,则将pid改为门店的省份编码去查询城市
                        if (!TextUtils.isEmpty(dataBean.getStore().getProvinceCode())){
                            pid = dataBean.getStore().getProvinceCode();
                            getCityFromNet();
                        }
                    }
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

    /**
     * 显示省份popupWindow
     *
     * @param view 当前View
     */
    private void showProvincePopupWindow(View view) {
        View contentView = activity.getLayoutInflater().inflate(R.layout.pop_select, null);
        RecyclerView rvRoleAreaSelect = contentView.findViewById(R.id.rv_role_area_select);
        rvRoleAreaSelect.setLayoutManager(new LinearLayoutManager(activity));
        ThreeLevelAddressAdapter areaAdapter = new ThreeLevelAddressAdapter(activity, provinceData);
        rvRoleAreaSelect.setAdapter(areaAdapter);

        // The popup is as wide as the tapped button and drops 5 dp below it. setFocusable(true)
        // lets it take touch and key input while it is shown.
        pWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        pWindow.setAnimationStyle(R.style.popup_window_anim);
        pWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));
        pWindow.setOutsideTouchable(false);
        pWindow.setFocusable(true);
        pWindow.setTouchable(true);
        //5 偏移量
        pWindow.showAsDropDown(view, 0, Utils.dip2px(activity, 5));

        // Picking a province stores its id in both pid and provinceId, then loads that province's
        // cities into the cityData list that was just cleared.
        areaAdapter.setOnItemClickListener((adapter, view1, position) -> {
            btnProvince.setText(provinceData.get(position).getName());
            pid = provinceId = provinceData.get(position).getId();
            pWindow.dismiss();
            getCityFromNet();
        });
    }

    /**
     * 获取市信息
     * 根据省的pid获取城市信息
     */
    private void getCityFromNet() {
        // pid holds the province id here, set either by the province picker or by the preload in
        // getProvinceFromNet.
        getTerminalPresenter().getRegionList(pid, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean t) {
                if ("1".equals(t.getState())) {
                    ThreeLevelAddressBean realBeanFromT = GsonUtil.getRealBeanFromT(t, ThreeLevelAddressBean.class);
                    if (realBeanFromT.getData() != null && realBeanFromT.getData().size() > 0) {
                        cityData.addAll(realBeanFromT.getData());
                        // 如果门店已有城市,则将pid改为门店的城市编码去查询区县
                        if (!TextUtils.isEmpty(dataBean.getStore().getCityCode())
                                && TextUtils.equals(provinceId, dataBean.getStore().getProvinceCode())){
                            pid = dataBean.getStore().getCityCode();
                            getAreaFromNet();
                        }
                    } else {
                        cityId = "-11";
                        areaId = "-11";
                    }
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

    /**
     * 显示市的popupWindow
     * 根据省份选择的不同，城市数据也不同
     *
     * @param view 当前View
     */
    private void showCityPopupWindow(View view) {
        View contentView = activity.getLayoutInflater().inflate(R.layout.pop_select, null);
        RecyclerView rvRoleAreaSelect = contentView.findViewById(R.id.rv_role_area_select);
        rvRoleAreaSelect.setLayoutManager(new LinearLayoutManager(activity));
        ThreeLevelAddressAdapter cityAdapter = new ThreeLevelAddressAdapter(activity, cityData);
        rvRoleAreaSelect.setAdapter(cityAdapter);

        pWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        pWindow.setAnimationStyle(R.style.popup_window_anim);
        pWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));
        pWindow.setOutsideTouchable(false);
        pWindow.setFocusable(true);
        pWindow.setTouchable(true);
        //偏移量
        pWindow.showAsDropDown(view, 0, Utils.dip2px(activity, 5));

        // Picking a city copies its parent id into provinceId and its own id into pid and cityId,
        // then requests that city's counties.
        cityAdapter.setOnItemClickListener((adapter, view1, position) -> {
            btnCity.setText(cityData.get(position).getName());
            provinceId = cityData.get(position).getPid();
            pid = cityId = cityData.get(position).getId();
            pWindow.dismiss();
            getAreaFromNet();
        });
    }

    /**
     * 获取区县信息
     * 根据市的pid获取区县信息
     */
    private void getAreaFromNet() {
        // pid holds the city id here, set by the city picker or by the preload in getCityFromNet.
        getTerminalPresenter().getRegionList(pid, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean t) {
                if ("1".equals(t.getState())) {
                    ThreeLevelAddressBean realBeanFromT = GsonUtil.getRealBeanFromT(t, ThreeLevelAddressBean.class);
                    if (realBeanFromT.getData() != null && realBeanFromT.getData().size() > 0) {
                        areaData.addAll(realBeanFromT.getData());
                    } else {
                        areaId = "-11";
                    }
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

    /**
     * 显示区的popupWindow
     * 根据市选择的不同，区的数据也不同
     *
     * @param view view
     */
    private void showAreaPopupWindow(View view) {
        View contentView = activity.getLayoutInflater().inflate(R.layout.pop_select, null);
        RecyclerView rvRoleAreaSelect = contentView.findViewById(R.id.rv_role_area_select);
        rvRoleAreaSelect.setLayoutManager(new LinearLayoutManager(activity));
        ThreeLevelAddressAdapter cityAdapter = new ThreeLevelAddressAdapter(activity, areaData);
        rvRoleAreaSelect.setAdapter(cityAdapter);

        pWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        pWindow.setAnimationStyle(R.style.popup_window_anim);
        pWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));
        pWindow.setOutsideTouchable(false);
        pWindow.setFocusable(true);
        pWindow.setTouchable(true);
        //偏移量
        pWindow.showAsDropDown(view, 0, Utils.dip2px(activity, 5));

        // Picking a county is the last level, so no request follows. The county's parent id
        // overwrites cityId and its own id becomes areaId.
        cityAdapter.setOnItemClickListener((adapter, view1, position) -> {
            btnArea.setText(areaData.get(position).getName());
            cityId = areaData.get(position).getPid();
            areaId = areaData.get(position).getId();
            pWindow.dismiss();
        });
    }

    /**
     * 验证数据合法性，所有数据为原有数据 验证手机号码正确性 url编码
     *
     * @return isPassing
     */
    private boolean isVerify() {
        // Each field is trimmed, so input made only of spaces counts as empty and falls back to
        // the original value.
        String linkManStr = etLinkman.getText().toString().trim();
        String phoneStr = etPhone.getText().toString().trim();
        String addressStr = etAddress.getText().toString().trim();
        // An empty field means "keep the original", the same contact and phone shown as hints in
        // initView.
        linkManStr = TextUtils.isEmpty(linkManStr) ? dataBean.getStore().getContacts() : linkManStr;
        phoneStr = TextUtils.isEmpty(phoneStr) ? dataBean.getStore().getPhone() : phoneStr;
        // The check runs after the fallback, so even an unedited original number must pass
        // isMobileExact before anything is submitted.
        if (!RegexUtils.isMobileExact(phoneStr)) {
            ToastUtils.showShort("请填写正确手机号码");
            return false;
        }
        // 如果省份有选择,而市区未选择,则默认全为"-11"
        if (!TextUtils.isEmpty(provinceId)) {
            if (TextUtils.isEmpty(cityId) || TextUtils.isEmpty(areaId)) {
                cityId = "-11";
                areaId = "-11";
            }
        }
        addressStr = TextUtils.isEmpty(addressStr) ? dataBean.getStore().getDetailAddress() : addressStr;
        // A store with no saved address and an empty field sends an empty string instead of null,
        // which URLEncoder.encode would not accept.
        addressStr = addressStr == null ? "" : addressStr;
        //url编码
        try {
            // Values are URL-encoded as UTF-8 before sending. Example: "a b" becomes "a+b", and
            // each non-ASCII character becomes %XX escapes of its UTF-8 bytes.
            linkMan = URLEncoder.encode(linkManStr, "UTF-8");
            phone = URLEncoder.encode(phoneStr, "UTF-8");
            address = URLEncoder.encode(addressStr, "UTF-8");
            return true;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            linkMan = " ";
            phone = " ";
            address = " ";
            ToastUtils.showShort("请再次确定");
            return false;
        }
    }

    /**
     * 提交基础信息修改申请
     */
    private void submitInfo() {
        // imgFile is still null unless a new photo was picked. The scope ids go as one
        // comma-joined string.
        getTerminalPresenter().getEditStoresBasicInfo(linkMan, phone, address, provinceId, cityId, areaId, imgFile, getBusinessContent(), new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean t) {
                // A successful edit shows a dialog that asks whether to leave the page, and only
                // "是" finishes the activity.
                if ("1".equals(t.getState())) {
                    new MaterialDialog.Builder(EditStoreInfoActivity.this)
                            .canceledOnTouchOutside(false)
                            .title("提示")
                            .content("编辑成功，是否返回上一页面？")
                            .iconRes(R.drawable.icon_dlg_err)
                            .titleColorRes(R.color.main_color)
                            .contentColorRes(R.color.red)
                            .backgroundColorRes(R.color.white)
                            .contentGravity(GravityEnum.CENTER)
                            .positiveText("是")
                            .negativeText("否")
                            .onPositive((dialog, which) -> {
                                // Posts a "刷新" MessageEvent on the default EventBus before
                                // finishing, so subscribers of that event can reload.
                                EventBus.getDefault().post(new MessageEvent("刷新"));
                                dialog.dismiss();
                                finish();
                            })
                            .onNegative((dialog, which) -> {
                                dialog.dismiss();
                            }).build().show();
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

    /**
     * 获取经营范围
     *
     * @return businessContent
     */
    private String getBusinessContent() {
        // Joins the ids in businessContent order: first the preselected ones in full-list order,
        // then any toggled on later, each at the end.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < businessContent.size(); i++) {
            builder.append(businessContent.get(i)).append(",");
        }
        // Appends a comma after every id, then strips the trailing one. Example: [3,7] gives
        // "3,7," and then "3,7". An empty list returns "".
        return TextUtils.isEmpty(builder.toString()) ? builder.toString() : builder.toString().substring(0, builder.toString().length() - 1);
    }

    /*---------------------------------------------------  拍照 ---------------------------------------------------------------*/

    /**
     * 显示相机、图库弹窗
     */
    private void showPopupWindow() {
        // The chooser spans the full screen width and a third of its height, and is anchored to
        // the bottom of the window.
        View contentView = View.inflate(this, R.layout.pop_camera, null);
        Button btnPopAlbum = contentView.findViewById(R.id.btn_pop_album);
        Button btnPopCamera = contentView.findViewById(R.id.btn_pop_camera);
        Button btnPopCancel = contentView.findViewById(R.id.btn_pop_cancel);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels / 3;
        final PopupWindow popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setAnimationStyle(R.style.anim_popup_dir);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));
        // Dims the activity window to half opacity while the chooser is shown. The dismiss
        // listener sets it back to 1.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        // 相册选择图片
        btnPopAlbum.setOnClickListener(v -> {
            //Intent.ACTION_PICK：启用系统相册
            Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // The gallery result comes back to onActivityResult under RESULT_LOAD_IMAGE.
            startActivityForResult(i, RESULT_LOAD_IMAGE);
            popupWindow.dismiss();
        });
        // 相机选择图片
        btnPopCamera.setOnClickListener(v -> {
            takeCamera();
            popupWindow.dismiss();
        });

        // 取消
        btnPopCancel.setOnClickListener(v -> popupWindow.dismiss());
        // 关闭时恢复窗口透明度
        popupWindow.setOnDismissListener(() -> {
            // Runs on every kind of dismissal (album, camera, cancel or an outside tap), so the
            // dimming is always undone.
            params.alpha = 1f;
            getWindow().setAttributes(params);
        });
    }

    /**
     * 相机拍摄
     */
    private void takeCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 只有存在相机应用时才创建输出文件
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = createImageFile(); // create a file to save the image
            if (photoFile != null) {
                // A FileProvider content URI is passed instead of a plain file URI. The authority,
                // built from the package name plus ".FileProvider", has to match a provider
                // declared in the manifest.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", photoFile)); // set the image file name
                startActivityForResult(takePictureIntent, RESULT_CAMERA_IMAGE);
            }
        }
    }

    /**
     * create a image file name
     *
     * @return jpg image
     */
    private File createImageFile() {
        // Photos go to the public DCIM directory. createTempFile inserts generated characters
        // between the prefix and ".jpg", so names stay unique.
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File image = null;
        try {
            image = File.createTempFile(generateFileName(), ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path is kept because the camera result is read back from this path rather than from
        // the returned intent.
        if (image != null) {
            mCurrentPhotoPath = image.getAbsolutePath();
        }
        return image;
    }

    /**
     * 生成文件名字
     *
     * @return image name
     */
    public static String generateFileName() {
        // The prefix follows the form JPEG_yyyyMMdd_HHmmss_. Two photos in the same second still
        // differ because of the characters createTempFile adds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String date = sdf.format(new Date());
        return "JPEG_" + date + "_";
    }

    /**
     * 获取选择后结果 拍照、图库选择结果
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery pick is turned into a file path by reading the MediaStore DATA column for the
        // returned content URI.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            if (selectedImage != null) {
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                if (cursor != null) {
                    try {
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        // A missing column gives an index below zero, and an empty cursor makes
                        // moveToFirst fail. Either way the path is null and the current image
                        // stays.
                        String picturePath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
                        if (picturePath != null) {
                            GlideUtils.setImageSrc(activity,ivHeadPortrait,picturePath);
                            // Replacing imgFile makes the next submit upload this picture.
                            imgFile = new File(picturePath);
                        }
                    } finally {
                        // The cursor is closed in finally, so it is released even if reading it
                        // throws.
                        cursor.close();
                    }
                }
            }
        }
        // The camera returns the photo through mCurrentPhotoPath, the path set in createImageFile
        // before capture started.
        if (requestCode == RESULT_CAMERA_IMAGE && resultCode == RESULT_OK) {
            GlideUtils.setImageSrc(activity,ivHeadPortrait,mCurrentPhotoPath);
            imgFile = new File(mCurrentPhotoPath);
        }
    }
}
