package com.zalrobex.petrochina.sale.util;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.YwpAddressBean;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.HttpUtils;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.view.AddressPickerView;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 区域(机构)选择: loads the organisation tree the user may see and shows it in an AddressPickerView
 * popup.
 */
public class AreaUtil {

    public interface AreaCallBack {
        void OK(YwpAddressBean bean);

        void NOK();
    }

    public interface SelectAreaCallBack {
        void OK(String orgName, String orgCode);

        void NOK();
    }

    /** The answer's data: the four levels of the tree. */
    private static class OrgInfo {
        private List<YwpAddressBean.AddressItemBean> orginfo1;
        private List<YwpAddressBean.AddressItemBean> orginfo2;
        private List<YwpAddressBean.AddressItemBean> orginfo3;
        private List<YwpAddressBean.AddressItemBean> orginfo4;
    }

    /**
     * 获取可查看的所有区域(机构); each level that has items starts with a "全部区域" entry.
     */
    public void getNetData(String orgCode, AreaCallBack callBack) {
        HttpUtils.getInstance().materialApi.postArea(orgCode, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean response) {
                if ("1".equals(response.getState()) && response.getData() != null) {
                    OrgInfo info = GsonUtil.getRealBeanFromT(response.getData(), OrgInfo.class);
                    YwpAddressBean bean = new YwpAddressBean();
                    bean.setCompany(level(info.orginfo1, "0"));
                    bean.setProvince(level(info.orginfo2, "1"));
                    bean.setCity(level(info.orginfo3, "2"));
                    bean.setDistrict(level(info.orginfo4, "3"));
                    callBack.OK(bean);
                } else {
                    ToastUtils.showShort(response.getMsg());
                    callBack.NOK();
                }
            }

            @Override
            public void onError(ApiException e) {
                callBack.NOK();
            }
        });
    }

    private static List<YwpAddressBean.AddressItemBean> level(List<YwpAddressBean.AddressItemBean> items, String allId) {
        List<YwpAddressBean.AddressItemBean> list = new ArrayList<>();
        if (items != null && items.size() > 0) {
            YwpAddressBean.AddressItemBean all = new YwpAddressBean.AddressItemBean();
            all.setOrgCode("");
            all.setName("全部区域");
            all.setId(allId);
            all.setParentId("-1");
            list.add(all);
            list.addAll(items);
        }
        return list;
    }

    /**
     * 区域选择弹窗: hands back the name and code of the deepest level chosen, or NOK when the popup
     * closes without a choice.
     */
    public void showAreaPopWindow(FragmentActivity activity, YwpAddressBean bean, SelectAreaCallBack callBack) {
        View view = activity.getLayoutInflater().inflate(R.layout.pop_area_select, null);
        AddressPickerView apvAddress = view.findViewById(R.id.apv_address);
        apvAddress.initData(bean);
        int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        int heightPixels = activity.getResources().getDisplayMetrics().heightPixels / 3;
        PopupWindow popupWindow = new PopupWindow(view, widthPixels, heightPixels);
        popupWindow.setAnimationStyle(R.style.anim_popup_dir);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        boolean[] chosen = new boolean[1];
        popupWindow.setOnDismissListener(() -> {
            if (!chosen[0]) {
                callBack.NOK();
            }
        });
        apvAddress.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String address, String companyId) {
                choose(address, companyId);
            }

            @Override
            public void onSureClick(String address, String companyId, String provinceId) {
                choose(address, provinceId);
            }

            @Override
            public void onSureClick(String address, String companyId, String provinceId, String cityId) {
                choose(address, cityId);
            }

            @Override
            public void onSureClick(String address, String companyId, String provinceId, String cityId, String areaId) {
                choose(address, areaId);
            }

            private void choose(String address, String orgCode) {
                chosen[0] = true;
                callBack.OK(address.trim(), orgCode);
                popupWindow.dismiss();
            }
        });
    }
}
