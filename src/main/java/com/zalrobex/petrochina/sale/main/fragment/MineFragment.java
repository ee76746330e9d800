/*
 * Shows the "mine" page. The logged-in organisation's type, read from the LoginBean singleton,
 * picks a system title and decides whether the personal-info row or the shop-info panel is shown.
 * For non-dealer organisations, initData loads the store's details through TerminalPresenterImpl
 * and fills the shop panel; the loaded DataBean is kept in dataBean and also written as JSON into
 * SPUtils under "storesInfo". EventBus messages drive updates: "修改" re-reads name, linkman and
 * phone from LoginBean, and "刷新" reloads the store details. One onViewClicked dispatches every
 * clickable row and button by view id, including a confirmed logout that clears cached codes and
 * cookies.
 */
package com.zalrobex.petrochina.sale.main.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseFragment;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.login.NewLoginActivity;
import com.zalrobex.petrochina.sale.login.bean.LoginBean;
import com.zalrobex.petrochina.sale.mine.AboutUsActivity;
import com.zalrobex.petrochina.sale.mine.ChangePasswordActivity;
import com.zalrobex.petrochina.sale.mine.PersonalInfoActivity;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.terminal.EditStoreInfoActivity;
import com.zalrobex.petrochina.sale.terminal.bean.TerminalDealersDetailsBean;
import com.zalrobex.petrochina.sale.terminal.presenter.TerminalPresenterImpl;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.warehouse.activity.FeedbackActivity;
import com.zalrobex.warehouse.eventbus.MessageEvent;
import com.zalrobex.warehouse.utils.Variable;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {
    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_linkman)
    TextView tvLinkman;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_my_info)
    LinearLayout llMyInfo;
    @BindView(R.id.ll_integral_management)
    LinearLayout llIntegralManagement;
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;
    @BindView(R.id.btn_change_password)
    Button btnChangePassword;
    @BindView(R.id.btn_log_out)
    Button btnLogOut;
    @BindView(R.id.system_name)
    TextView systemName;
    @BindView(R.id.tv_shop_shopname)
    TextView tvShopShopname;
    @BindView(R.id.tv_shop_contact)
    TextView tvShopContact;
    @BindView(R.id.tv_shop_phone)
    TextView tvShopPhone;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.tv_shop_content)
    TextView tvShopContent;
    @BindView(R.id.ll_my_shopinfo)
    LinearLayout llMyShopinfo;
    /**
     * Reused for the edit-store and points-page launches; it only holds the last intent built.
     */
    private Intent intent;

    /**
     * Null until the first successful store-details response, which only non-dealer org types
     * request. The shop-edit click reads it.
     */
    private TerminalDealersDetailsBean.DataBean dataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_layout;
    }

    /**
     * Reads everything from the LoginBean singleton, so it shows whatever the login stored at that
     * point. For example, org type 102 gives the gas-station title and, being neither 40 nor 42,
     * the shop panel with llMyInfo hidden.
     */
    @Override
    protected void initView() {
        // org types 40 and 42 are dealers, 102 is a gas station, the rest are stores
        if (LoginBean.getInstance().getOrgType() == 40 ||
                LoginBean.getInstance().getOrgType() == 42) {
            systemName.setText("经销商系统");
        } else {
            if (LoginBean.getInstance().getOrgType() == 102) {
                systemName.setText("加油站系统");
            } else {
                systemName.setText("门店系统");

            }
        }
        // Dealers (40, 42) see the personal info row and every other type sees the store block, so
        // exactly one of the two panels is visible.
        if (LoginBean.getInstance().getOrgType() == 40 ||
                LoginBean.getInstance().getOrgType() == 42) {
            llMyShopinfo.setVisibility(View.GONE);
            llMyInfo.setVisibility(View.VISIBLE);
        } else {
            llMyShopinfo.setVisibility(View.VISIBLE);
            llMyInfo.setVisibility(View.GONE);
        }
        tvName.setText(LoginBean.getInstance().getName());
        tvLinkman.setText(LoginBean.getInstance().getLinkman());
        tvPhone.setText(LoginBean.getInstance().getPhone());
    }

    /**
     * Delivered on the main thread, so it can set text directly. The two messages are checked
     * independently, and any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MessageEvent event) {
        if ("修改".equals(event.getMessage())) {
            tvName.setText(LoginBean.getInstance().getName());
            tvLinkman.setText(LoginBean.getInstance().getLinkman());
            tvPhone.setText(LoginBean.getInstance().getPhone());
        }
        // Reuses initData, which does nothing for dealer org types.
        if ("刷新".equals(event.getMessage())) {
            initData();
        }
    }

    /**
     * Skipped for types 40 and 42, whose shop panel is hidden. The request uses the org id from
     * LoginBean, and the callback fills the shop views.
     */
    @Override
    protected void initData() {
        if (LoginBean.getInstance().getOrgType() != 40 &&
                LoginBean.getInstance().getOrgType() != 42) {
            getPresenter().getTerminalStoresDetails(LoginBean.getInstance().getOrgid(), new SimpleCallBack<HttpResultBean>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onSuccess(HttpResultBean httpResultBean) {
                    // State "1" marks success. Any other state shows the server's msg and leaves
                    // dataBean and the panel as they were.
                    if ("1".equals(httpResultBean.getState())) {
                        TerminalDealersDetailsBean bDealersDetailsBean = GsonUtil.getRealBeanFromT(httpResultBean, TerminalDealersDetailsBean.class);
                        dataBean = bDealersDetailsBean.getData();
                        // The old entry is removed before the new JSON is written under the same
                        // key.
                        SPUtils.getInstance().remove("storesInfo");
                        SPUtils.getInstance().put("storesInfo", JSON.toJSONString(dataBean));
                        tvShopShopname.setText(dataBean.getStore().getDealerstoreName());
                        tvShopContact.setText("联系人：" + dataBean.getStore().getContacts());
                        tvShopPhone.setText("电话：" + dataBean.getStore().getPhone());
                        tvShopAddress.setText("地址：" + dataBean.getStore().getAddress());
                        // Each service name gets two spaces after it, including the last. For
                        // example, names A and B give "服务内容：A  B  ", and an empty list leaves only
                        // the label.
                        List<TerminalDealersDetailsBean.DataBean.StoreScopeBusinessListBean> businessList = dataBean.getStoreScopeBusinessList();
                        StringBuilder stringBuilder = new StringBuilder();
                        for (TerminalDealersDetailsBean.DataBean.StoreScopeBusinessListBean listBean :
                                businessList) {
                            stringBuilder.append(listBean.getName());
                            stringBuilder.append("  ");
                        }
                        tvShopContent.setText("服务内容：" + stringBuilder.toString());

                    } else {
                        ToastUtils.showShort(httpResultBean.getMsg());
                    }
                }

                @Override
                public void onError(ApiException e) {
                    // A network failure leaves any previously shown shop details in place.
                    ToastUtils.showShort("网络连接出现问题, 请稍候再试");
                }
            });
        }
    }

    /**
     * Narrows the base presenter, which newP creates, to the terminal presenter so that
     * getTerminalStoresDetails can be called.
     */
    @Override
    protected TerminalPresenterImpl getPresenter() {
        return (TerminalPresenterImpl) super.getPresenter();
    }

    @Override
    public BasePresent newP() {
        return new TerminalPresenterImpl();
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected boolean needEventBus() {
        return true;
    }

    /**
     * Every id listed here must also exist in the layout, because the binding class looks each one
     * up as required.
     */
    @OnClick({R.id.btn_change_password, R.id.btn_log_out,
            R.id.btn_shop_edit, R.id.ll_about_us, R.id.ll_feedback, R.id.ll_integral_management,
            R.id.ll_my_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_my_info:
                ActivityUtils.startActivity(PersonalInfoActivity.class);
                break;
            case R.id.btn_change_password:
                ActivityUtils.startActivity(ChangePasswordActivity.class);
                break;
            // Passes the store name from dataBean, which is only set after a successful
            // store-details load.
            case R.id.btn_shop_edit:
                if (dataBean == null) {
                    break;
                }
                intent = new Intent(activity, EditStoreInfoActivity.class);
                intent.putExtra("storeName", dataBean.getStore().getDealerstoreName());
                startActivity(intent);
                break;
            // Logout asks for confirmation first. The dialog cannot be dismissed by touching
            // outside, and cancelling does nothing.
            case R.id.btn_log_out:
                new MaterialDialog.Builder(activity)
                        .canceledOnTouchOutside(false)
                        .iconRes(R.drawable.icon_dlg_err)
                        .titleColorRes(R.color.main_color)
                        .contentColorRes(R.color.red)
                        .positiveColorRes(R.color.main_color)
                        .negativeColorRes(R.color.main_color)
                        .backgroundColorRes(R.color.white)
                        .contentGravity(GravityEnum.CENTER)
                        .title("提示")
                        .content("确定要退出吗?")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Clears the shared Variable code caches and all EasyHttp cookies
                                // before opening the login screen, so the next session starts
                                // without the previous user's cached codes or cookies. The hosting
                                // activity is then finished.
                                Variable.cacheCode.clear();
                                Variable.cacheCode2.clear();
                                EasyHttp.getCookieJar().removeAll();
                                ActivityUtils.startActivity(NewLoginActivity.class);
                                getActivity().finish();
                            }
                        })
                        .build()
                        .show();

                break;
            case R.id.ll_about_us:
                ActivityUtils.startActivity(AboutUsActivity.class);
                break;
            case R.id.ll_feedback:
                ActivityUtils.startActivity(FeedbackActivity.class);
                break;
            case R.id.ll_integral_management:
                // link type "1" passes the org id as dealer, otherwise as terminal
                String url;
                // For example, org id 7 with link type "1" gives dealerId=7 and an empty
                // terminalId; any other link type gives an empty dealerId and terminalId=7.
                if ("1".equals(LoginBean.getInstance().getLinkType())){
                    url = "https://points.example/mall_mobile/getPointPage.htm?dealerId=" + LoginBean.getInstance().getOrgid() + "&terminalId=";
                }else {
                    url = "https://points.example/mall_mobile/getPointPage.htm?dealerId=&terminalId=" + LoginBean.getInstance().getOrgid();
                }
                // Sent as an ACTION_VIEW intent, so the points page opens in whatever app handles
                // the link, not inside this fragment.
                intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                startActivity(intent);
                break;
        }
    }
}
