/*
 * Loads up to four organisation levels for an org code and lets the user pick one in a bottom
 * popup. getNetData calls the material area service, turns each returned level into a list headed
 * by a 全部区域 entry, and reports a YwpAddressBean through AreaCallBack; every failure path reports
 * NOK. showAreaPopWindow fills an AddressPickerView with such a bean, so it must be called after
 * getNetData has succeeded. It then reports OK after a pick, or NOK if the popup closes first.
 */
package com.zalrobex.petrochina.sale.util;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.MaterialIssueAreaBean;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.YwpAddressBean;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.HttpUtils;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.view.AddressPickerView;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * The area filter of the lists: loads the organisation levels under an org code and lets the user
 * pick one in a popup.
 */
public class AreaUtil {

    public interface AreaCallBack {
        void OK(YwpAddressBean bean);

        void NOK();
    }

    public interface SelectAreaCallBack {
        /**
         * @param areaName the picked area's name
         * @param areaCode the org code of the deepest level picked ("" for 全部区域)
         */
        void OK(String areaName, String areaCode);

        void NOK();
    }

    /**
     * Loads the levels; each level that has areas starts with a "全部区域" entry.
     */
    public void getNetData(String orgCode, AreaCallBack callBack) {
        HttpUtils.getInstance().materialApi.postArea(orgCode, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean response) {
                // Any state other than "1", including null, counts as failure; calling equals on
                // the literal keeps a null state from throwing.
                if (!"1".equals(response.getState())) {
                    callBack.NOK();
                    return;
                }
                MaterialIssueAreaBean.DataBean data = GsonUtil.getRealBeanFromT(response, MaterialIssueAreaBean.class).getData();
                // A success with no data also reports NOK, so the caller never receives a bean
                // whose levels are unset.
                if (data == null) {
                    callBack.NOK();
                    return;
                }
                YwpAddressBean bean = new YwpAddressBean();
                // Each level gets its own id for its 全部区域 entry: "0" for company, "1" for
                // province, "2" for city and "3" for district. A level with no orgs stays an empty
                // list without that entry.
                bean.setCompany(toItems(data.getOrginfo1(), "0"));
                bean.setProvince(toItems(data.getOrginfo2(), "1"));
                bean.setCity(toItems(data.getOrginfo3(), "2"));
                bean.setDistrict(toItems(data.getOrginfo4(), "3"));
                callBack.OK(bean);
            }

            @Override
            public void onError(ApiException e) {
                // onError and onFail both end in NOK, so the caller sees a single failure path and
                // cannot tell a network error from a rejected result.
                callBack.NOK();
            }

            @Override
            public void onFail(HttpResultBean resultBean, Object body, Object msg) {
                callBack.NOK();
            }
        });
    }

    /**
     * Builds one level. A null or empty source gives an empty list; otherwise the list is a 全部区域
     * entry followed by each org in source order. For example, two orgs with allId "1" give three
     * items: 全部区域 with id "1", then the two orgs with their own codes, ids and parent ids.
     */
    private static List<YwpAddressBean.AddressItemBean> toItems(List<? extends MaterialIssueAreaBean.DataBean.OrgBean> orgs, String allId) {
        List<YwpAddressBean.AddressItemBean> items = new ArrayList<>();
        if (orgs == null || orgs.isEmpty()) {
            return items;
        }
        YwpAddressBean.AddressItemBean all = new YwpAddressBean.AddressItemBean();
        all.setOrgCode("");
        all.setName("全部区域");
        all.setId(allId);
        // Unlike the copied orgs, this entry gets an empty org code and a parentId of "-1" rather
        // than a real parent.
        all.setParentId("-1");
        items.add(all);
        for (MaterialIssueAreaBean.DataBean.OrgBean org : orgs) {
            YwpAddressBean.AddressItemBean item = new YwpAddressBean.AddressItemBean();
            item.setOrgCode(org.getOrgCode());
            item.setName(org.getName());
            item.setId(org.getId());
            item.setParentId(org.getParentId());
            items.add(item);
        }
        return items;
    }

    /**
     * Shows the area picker at the bottom of the screen; NOK when it closes without a pick.
     */
    public void showAreaPopWindow(FragmentActivity activity, YwpAddressBean bean, SelectAreaCallBack callBack) {
        // Inflated with a null root, so the layout root's own size parameters are not applied; the
        // PopupWindow constructor below sets the width and height instead.
        View view = activity.getLayoutInflater().inflate(R.layout.pop_area_select, null);
        AddressPickerView picker = view.findViewById(R.id.apv_address);
        picker.initData(bean);
        // Full screen width and a third of the screen height; for example, a screen 1920 pixels
        // high gives a popup 640 pixels tall.
        PopupWindow popupWindow = new PopupWindow(view, activity.getResources().getDisplayMetrics().widthPixels,
                activity.getResources().getDisplayMetrics().heightPixels / 3);
        popupWindow.setAnimationStyle(R.style.anim_popup_dir);
        popupWindow.setFocusable(true);
        // The background drawable is set together with outside-touchable, so a tap outside the
        // popup dismisses it and takes the NOK path below.
        popupWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));
        popupWindow.setOutsideTouchable(true);
        // A one-element array, because the anonymous listener and the lambda can only capture
        // effectively final locals but both need to share a flag that changes.
        boolean[] picked = new boolean[1];
        popupWindow.setOnDismissListener(() -> {
            if (!picked[0]) {
                callBack.NOK();
            }
        });
        picker.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String address, String companyId) {
                // Each overload reports the address text and its last id: companyId for one level,
                // then provinceId, cityId or areaId as more ids are given.
                pick(address, companyId);
            }

            @Override
            public void onSureClick(String address, String companyId, String provinceId) {
                pick(address, provinceId);
            }

            @Override
            public void onSureClick(String address, String companyId, String provinceId, String cityId) {
                pick(address, cityId);
            }

            @Override
            public void onSureClick(String address, String companyId, String provinceId, String cityId, String areaId) {
                pick(address, areaId);
            }

            private void pick(String address, String code) {
                // The flag is set before dismiss(), because dismissing runs the dismiss listener,
                // which would otherwise report NOK just before OK.
                picked[0] = true;
                popupWindow.dismiss();
                callBack.OK(address, code);
            }
        });
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
