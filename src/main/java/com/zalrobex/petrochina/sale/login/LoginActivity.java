/*
 * Older login screen: it checks the typed account and password and sends them through
 * LoginPresenterImpl. On a success state it copies the returned user into the shared LoginBean
 * singleton, the static Variable.dealer and saved preferences, then opens MainActivity.
 * Credentials saved by a previous successful login fill the fields in initView. ButterKnife binds
 * the views and sends both clickable views to onViewClicked; the forgot-password link opens
 * ValidateAccountActivity.
 */
package com.zalrobex.petrochina.sale.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.inventory.bean.Dealer;
import com.zalrobex.petrochina.sale.functionpage.inventory.bean.Variable;
import com.zalrobex.petrochina.sale.login.bean.LoginBean;
import com.zalrobex.petrochina.sale.login.presenter.LoginPresenterImpl;
import com.zalrobex.petrochina.sale.main.MainActivity;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.warehouse.activity.ValidateAccountActivity;
import com.zhouyou.http.exception.ApiException;

/**
 * Marked deprecated, but it still builds the same presenter login that NewLoginActivity uses for
 * its store mode.
 */
@Deprecated
public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_edt_user)
    EditText loginEdtUser;
    @BindView(R.id.login_edt_pass)
    EditText loginEdtPass;
    @BindView(R.id.login_iv_user)
    ImageView loginIvUser;
    @BindView(R.id.login_iv_pass)
    ImageView loginIvPass;
    @BindView(R.id.login_rly_on)
    RelativeLayout loginRlyOn;
    @BindView(R.id.tv_forgot_password)
    TextView tvForgotPassword;
    /**
     * Filled by verifyAccountPassword with the trimmed input, then read by login and its callback,
     * so they must be set before the request is sent.
     */
    private String username;
    private String password;

    /**
     * Returns the same presenter object as getLoginPresenter, typed as the base presenter.
     */
    @Override
    protected BasePresent getPresenter() {
        return getLoginPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before the base onCreate runs, so it is in place before the
        // base class builds the view.
        setStatusColor(false);
        super.onCreate(savedInstanceState);
        // If other activities already sit below this one in the task, the screen closes at once so
        // a second login screen does not stack on a running session.
        if(!isTaskRoot()){
            finish();
            return;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // Prefills only when a saved username exists. The cursor is placed at the end of each
        // field; an empty saved password gives setSelection(0).
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("username"))) {
            loginEdtUser.setText(SPUtils.getInstance().getString("username"));
            loginEdtPass.setText(SPUtils.getInstance().getString("password"));
            loginEdtUser.setSelection(SPUtils.getInstance().getString("username").length());
            loginEdtPass.setSelection(SPUtils.getInstance().getString("password").length());
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * 验证输入框是否完整
     */
    private boolean verifyAccountPassword() {
        // Both values are trimmed, so input of only spaces counts as empty. The account is checked
        // before the password, so only one toast shows at a time.
        username = loginEdtUser.getText().toString().trim();
        password = loginEdtPass.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            ToastUtils.showShort("请输入账号");
            return false;
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
            return false;
        }
        return true;
    }

    @Override
    public BasePresent newP() {
        // Creates the presenter that getLoginPresenter later casts back to LoginPresenterImpl;
        // returning any other type here would make that cast fail.
        return new LoginPresenterImpl();
    }

    protected LoginPresenterImpl getLoginPresenter() {
        return (LoginPresenterImpl) super.getPresenter();
    }

    /**
     * One handler serves both bound views and chooses its action by view id.
     */
    @OnClick({R.id.login_rly_on, R.id.tv_forgot_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_rly_on:
                login();
                break;
            case R.id.tv_forgot_password:
                ActivityUtils.startActivity(ValidateAccountActivity.class);
                break;
        }
    }


    /**
     * 登录
     */
    private void login() {
        // Nothing is sent unless both fields pass validation; the literal "2" is passed through to
        // the presenter unchanged.
        if (verifyAccountPassword()) {
            getLoginPresenter().getUserLogin(activity, username, password, "2", new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onSuccess(HttpResultBean httpResultBean) {
                    // Only a state of "1" counts as success; any other state shows the server
                    // message.
                    if ("1".equals(httpResultBean.getState())) {
                        // Saved so initView can prefill the fields the next time this screen
                        // opens.
                        SPUtils.getInstance().put("username", username);
                        SPUtils.getInstance().put("password", password);
                        // The response data is converted to a LoginBean, and its fields are then
                        // copied one by one into the singleton that the rest of the app reads.
                        LoginBean bean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), LoginBean.class);
                        LoginBean.getInstance().setDealerid(bean.getDealerid());
                        LoginBean.getInstance().setFgsCode(bean.getFgsCode());
                        LoginBean.getInstance().setFgsId(bean.getFgsId());
                        LoginBean.getInstance().setFgsName(bean.getFgsName());
                        LoginBean.getInstance().setImg(bean.getImg());
                        LoginBean.getInstance().setLinkman(bean.getLinkman());
                        LoginBean.getInstance().setName(bean.getName());
                        LoginBean.getInstance().setOrgid(bean.getOrgid());
                        LoginBean.getInstance().setPhone(bean.getPhone());
                        LoginBean.getInstance().setRoleType(bean.getRoleType());
                        LoginBean.getInstance().setLinkType(bean.getLinkType());
                        LoginBean.getInstance().setAddress(bean.getAddress());
                        LoginBean.getInstance().setGender(bean.getGender());
                        LoginBean.getInstance().setQq(bean.getQq());
                        LoginBean.getInstance().setEmail(bean.getEmail());
                        LoginBean.getInstance().setIsjyz(bean.isIsjyz());
                        LoginBean.getInstance().setOrgType(bean.getOrgType());

                        // The dealer id is passed as the JPush request sequence and, converted to
                        // text, as the push alias for this device.
                        JPushInterface.setAlias(getApplicationContext(), bean.getDealerid(), bean.getDealerid() + "");

                        //交易用类赋值
                        Variable.dealer = new Dealer(bean.getOrgid(), bean.getDealerid() + "",
                                bean.getImg(), bean.getName(), bean.getAddress(), bean.getLinkman(),
                                bean.getPhone(), bean.getGender(), bean.getQq(),
                                bean.getEmail(), bean.getRoleType());
                        // This is the project's own SPUtils, fully qualified because the blankj
                        // SPUtils is already imported; it stores the dealer built above.
                        com.zalrobex.petrochina.sale.util.SPUtils.setUser(Variable.dealer);

                        // The login screen finishes after starting MainActivity, so Back does not
                        // return to it.
                        ActivityUtils.startActivity(activity, MainActivity.class);
                        finish();

                    } else {
                        ToastUtils.showShort(httpResultBean.getMsg());
                    }
                }

                @Override
                public void onError(ApiException e) {
                    // Any transport error shows the same generic message, whatever the exception
                    // holds.
                    ToastUtils.showShort("网络连接出现问题, 请稍候再试");
                }

                @Override
                public void onFail(HttpResultBean httpResultBean, Object o, Object o1) {
                    // After the base failure handling, the third argument is cast to String and
                    // shown as the message.
                    super.onFail(httpResultBean, o, o1);
                    ToastUtils.showShort((String) o1);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
