/*
 * Login screen with two modes chosen by loginFlag. Store mode sends credentials through
 * LoginPresenterImpl and opens MainActivity, filling LoginBean, Variable.dealer and saved
 * preferences on success. Dealer mode posts the credentials as JSON to a portal endpoint and,
 * based on the returned code, opens H5Activity on a first-login or home page. The reused bundle
 * holds the values passed to H5Activity. The mode also decides whether forgot-password opens
 * ValidateAccountActivity or an H5 page.
 */
package com.zalrobex.petrochina.sale.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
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
import com.zalrobex.petrochina.sale.network.web.H5Activity;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.util.JumperUtils;
import com.zalrobex.petrochina.sale.view.DialogCustom;
import com.zalrobex.warehouse.activity.ValidateAccountActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明:登录
 */
public class NewLoginActivity extends BaseActivity {

    @BindView(R.id.login_edt_user)
    EditText loginEdtUser;
    @BindView(R.id.login_edt_pass)
    EditText loginEdtPass;
    @BindView(R.id.iv_jxs_show)
    ImageView ivJxsShow;
    @BindView(R.id.iv_md_show)
    ImageView ivMdShow;
    private String username;
    private String password;
    /**
     * Changed only by the two mode rows in onViewClicked. It selects both the login path and the
     * forgot-password target, and starts in dealer mode.
     */
    private int loginFlag = 1; //1经销商  2门店
    /**
     * One instance is reused for every H5 jump, so keys written earlier stay in it; each path that
     * fills it finishes the activity right after.
     */
    private Bundle bundle = new Bundle();
    /**
     * Created in initView and shown only while loginOthers waits for a response; every response
     * path cancels it.
     */
    private DialogCustom dialogLog;

    @Override
    protected BasePresent getPresenter() {
        return getLoginPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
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
        return R.layout.activity_new_login;
    }

    @Override
    protected void initView() {
        // Prefills only when a saved username exists and moves the cursor to the end of each
        // field; both modes share the saved values.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("username"))) {
            loginEdtUser.setText(SPUtils.getInstance().getString("username"));
            loginEdtPass.setText(SPUtils.getInstance().getString("password"));
            loginEdtUser.setSelection(SPUtils.getInstance().getString("username").length());
            loginEdtPass.setSelection(SPUtils.getInstance().getString("password").length());
        }
        // Touching outside does not dismiss the loading dialog, so it stays up until the request
        // callback cancels it.
        dialogLog = new DialogCustom(activity, R.layout.dialog_loading);
        dialogLog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public BasePresent newP() {
        return new LoginPresenterImpl();
    }

    protected LoginPresenterImpl getLoginPresenter() {
        return (LoginPresenterImpl) super.getPresenter();
    }

    /**
     * 验证输入框是否完整
     */
    private boolean verifyAccountPassword() {
        // Both values are trimmed, so input of only spaces counts as empty. The account is checked
        // before the password, so at most one toast shows.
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

    @OnClick({R.id.login_rly_on, R.id.tv_forgot_password, R.id.lly_jxs, R.id.lly_md})
    public void onViewClicked(View view) {
        // A quick second click on any of these views is dropped before the switch, which also
        // stops duplicate login requests.
        if (super.isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.lly_jxs:
                // The images are redrawn only when the mode actually changes; tapping the row that
                // is already selected does nothing.
                if (loginFlag == 2){
                   loginFlag = 1;
                   statusShow(loginFlag);
                }

                break;
            case R.id.lly_md:
                if (loginFlag == 1){
                    loginFlag = 2;
                    statusShow(loginFlag);
                }
                break;
            case R.id.login_rly_on:
                // Store mode validates inside login, while dealer mode validates here because
                // loginOthers reads the fields without checking them.
                if (loginFlag == 2){
                    login();
                }else {
                    if (verifyAccountPassword()) {
                        loginOthers();
                    }

                }

                break;
            case R.id.tv_forgot_password:
                // Store mode opens the native account check and keeps this screen. Dealer mode
                // puts the page URL under "hello" with two int flags set to 1, opens H5Activity
                // and finishes this screen.
                if (loginFlag == 2){
                    ActivityUtils.startActivity(ValidateAccountActivity.class);
                }else {
                    //第三方H5忘记密码
                    bundle.putString("hello","https://portal.example/web/#/findpassword");
                    bundle.putInt("otherClass",1);
                    bundle.putInt("goLogin",1);
                    JumperUtils.JumpTo(activity,H5Activity.class,bundle);
                    finish();
                }

                break;
        }
    }

    /**
     * 切换图片状态
     */
    private void statusShow(int flag){
        // A flag of 1 marks the dealer option as selected; any other value marks the store option.
        if (flag == 1){
            ivJxsShow.setBackgroundResource(R.mipmap.select_in);
            ivMdShow.setBackgroundResource(R.mipmap.select_out);
        }else {
            ivJxsShow.setBackgroundResource(R.mipmap.select_out);
            ivMdShow.setBackgroundResource(R.mipmap.select_in);
        }
    }


    /**
     * 登录
     */
    private void login() {
        // Nothing is sent unless both fields pass validation; the literal "2" is passed to the
        // presenter unchanged.
        if (verifyAccountPassword()) {
            getLoginPresenter().getUserLogin(activity, username, password, "2", new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onSuccess(HttpResultBean httpResultBean) {
                    // Only a state of "1" counts as success; any other state shows the server
                    // message instead.
                    if ("1".equals(httpResultBean.getState())) {
                        SPUtils.getInstance().put("username", username);
                        SPUtils.getInstance().put("password", password);
                        // The response data is converted to a LoginBean, and each field is then
                        // copied into the singleton that other screens read.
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
                        // text, as this device's push alias.
                        JPushInterface.setAlias(getApplicationContext(), bean.getDealerid(), bean.getDealerid() + "");

                        //交易用类赋值
                        Variable.dealer = new Dealer(bean.getOrgid(), bean.getDealerid() + "",
                                bean.getImg(), bean.getName(), bean.getAddress(), bean.getLinkman(),
                                bean.getPhone(), bean.getGender(), bean.getQq(),
                                bean.getEmail(), bean.getRoleType());
                        // This is the project's own SPUtils, fully qualified because the blankj
                        // SPUtils is already imported; it stores the dealer built above.
                        com.zalrobex.petrochina.sale.util.SPUtils.setUser(Variable.dealer);

                        // The screen finishes after starting MainActivity, so Back does not return
                        // to login.
                        ActivityUtils.startActivity(activity, MainActivity.class);
                        finish();

                    } else {
                        ToastUtils.showShort(httpResultBean.getMsg());
                    }
                }

                @Override
                public void onError(ApiException e) {
                    ToastUtils.showShort("网络连接出现问题, 请稍候再试");
                }

                @Override
                public void onFail(HttpResultBean httpResultBean, Object o, Object o1) {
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


    /**
     * Expects username and password to have been set by verifyAccountPassword. The body carries
     * the account, password, a product line and a nested bizCustomer map with bizLine, and is sent
     * as the request body with 30-second timeouts.
     */
    private void loginOthers(){
        dialogLog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("bizLine", "02");
        Map<String, Object> bodys = new HashMap<>();
        bodys.put("accountName", username);
        bodys.put("password", password);
        bodys.put("productLine", "00");
        bodys.put("bizCustomer", params);
        PostRequest request = EasyHttp.post("https://portal.example/api/user/login")
                .readTimeOut(30 * 1000)//超时时间
                .writeTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .upObject(bodys)
                .timeStamp(true);
        request.execute(new com.zhouyou.http.callback.SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // The dialog is cancelled before the toast, so a network failure does not leave
                // the screen blocked.
                dialogLog.cancel();
                ToastUtils.showShort("网络连接出现问题, 请稍候再试");
            }

            @Override
            public void onSuccess(String response) {
                dialogLog.cancel();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString accepts "data" given as a nested object or as a JSON string. For
                    // {"data":{"code":"0","token":"t"}} it returns the object's text, which is
                    // parsed again to read code "0" and token "t".
                    String result = jsonObject.getString("data");
                    JSONObject jsonObject1 = new JSONObject(result);
                    String rs = jsonObject1.getString("code");
                    // 第一次登录跳转重置密码页面
                    if ("S100-4_3002".equals(rs)){
                        // Saved before leaving so the fields prefill when the user returns to log
                        // in again.
                        SPUtils.getInstance().put("username", username);
                        SPUtils.getInstance().put("password", password);
                         // The account name is added to the first-login page URL as its phone
                         // parameter.
                         bundle.putString("hello","https://portal.example/web/#/firstlogin?phone="+username);
                         bundle.putInt("otherClass",1);
                        bundle.putInt("goLogin",1);
                        JumperUtils.JumpTo(activity,H5Activity.class,bundle);
                         finish();

                    }else if ("0".equals(rs)){// 登录成功
                          // getString throws if the token is missing, which sends a response with
                          // code "0" and no token to the catch block below.
                          String token = jsonObject1.getString("token");
                        SPUtils.getInstance().put("username", username);
                        SPUtils.getInstance().put("password", password);
                           // The token is kept in the LoginBean singleton and also passed to the
                           // H5 home page under "token".
                           LoginBean.getInstance().setToken(token);

                        bundle.putString("hello","https://portal.example/web/#/home");
                        bundle.putString("token",token);
                        bundle.putInt("otherClass",1);
                        JumperUtils.JumpTo(activity,H5Activity.class,bundle);
                        finish();

                    }else {
                        //登录失败
                        String errorMsg = jsonObject1.getString("errorMessage");
                        // The message text is shown if the server sends a non-empty errorMessage;
                        // an empty one falls back to a generic message. A missing key throws and
                        // is handled in the catch block.
                        if (!ObjectUtils.isEmpty(errorMsg)){
                            ToastUtils.showShort(""+errorMsg);
                        }else {
                            ToastUtils.showShort("登录失败");
                        }
                    }


                } catch (JSONException e) {
                    // Reached when "data", "code" or another read key is missing or is not valid
                    // JSON; the user sees only the generic failure message.
                    dialogLog.cancel();
                    e.printStackTrace();
                    ToastUtils.showShort("登录失败");
                }
            }
        });
    }


}
