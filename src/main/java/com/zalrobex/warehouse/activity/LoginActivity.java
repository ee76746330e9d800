/*
 * Runs the warehouse login screen. It fills the fields from saved preferences, checks that both
 * inputs are non-empty, and posts the credentials to the login endpoint with xUtils. The raw
 * response goes to the base class, and the parseResult override reads it. When state is 1, it
 * saves the credentials according to the checkbox, stores a Dealer in Variable.dealer and SPUtils,
 * tells MyApplication the user is logged in, and replaces this screen with MainActivity. The
 * username and password fields are filled by params() at click time, then read by the request
 * builder and by parseResult.
 */
package com.zalrobex.warehouse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrobex.petrochina.sale.main.MyApplication;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.base.BaseActivity;
import com.zalrobex.warehouse.bean.gjw.Dealer;
import com.zalrobex.warehouse.utils.EdtStringUtil;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zalrobex.warehouse.utils.Variable;
import com.zalrobex.warehouse.utils.net.NetParams;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * @DES: 登录
 */
@ContentView(R.layout.activity_login)
public class LoginActivity extends BaseActivity {
    /**
     * Reused for both the forgot-password screen and the main screen.
     */
    private Intent intent;
    @ViewInject(R.id.et_username)
    EditText usernameInput;
    @ViewInject(R.id.et_password)
    EditText passwordInput;
    @ViewInject(R.id.btn_login)
    Button loginButton;
    @ViewInject(R.id.tv_forgetPassword)
    TextView forgetPasswordText;//忘记密码
    @ViewInject(R.id.tv_clearpwd)
    TextView clearPasswordText;//清空密码
    @ViewInject(R.id.tv_clearuser)
    TextView clearUsernameText;//清空用户名
    @ViewInject(R.id.cb_save)
    CheckBox saveUserNameCheckBox;
    /**
     * Holds the values from the last login attempt, so parseResult saves what was submitted and
     * not what the fields contain later.
     */
    private String username;
    private String password;
    /**
     * Starts true whatever the checkbox shows, and changes only when the user toggles it.
     */
    private boolean isSaveUserName = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the activity's lifetime, and removed again in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Moves each cursor to the end of the prefilled text.
     */
    private void initData() {
        //设置光标位置
        usernameInput.setSelection(usernameInput.getText().length());
        passwordInput.setSelection(passwordInput.getText().length());
    }

    private void initView() {
        // Prefills the fields with saved values, which is how a remembered password reappears.
        usernameInput.setText(SPUtils.getUserName());
        passwordInput.setText(SPUtils.getPwd());
        //保存密码状态监听
        saveUserNameCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> isSaveUserName = isChecked);
    }

    @Override
    public void parseResult(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // optInt gives 0 when state is missing or not a number, so such a response shows the
            // server's msg, or an empty toast when msg is missing too.
            if (jsonObject.optInt("state") == 1) {
                // When checked, the password is saved and the att flag is set to true. When
                // unchecked, the username is still saved but the password is blanked, and the flag
                // is left as it was.
                if (isSaveUserName) {
                    SPUtils.saveUserName(username);
                    SPUtils.savePwd(password);
                    SPUtils.saveIsAtt(true);
                } else {
                    SPUtils.saveUserName(username);
                    SPUtils.savePwd("");
                }
                // getJSONObject throws when data is missing. The catch below only prints the
                // trace, so the user stays on this screen with no message.
                JSONObject optJSON = jsonObject.getJSONObject("data");
                String id = optJSON.optString("dealerid");
                String orgid = optJSON.optString("orgid");
                String imgurl = optJSON.optString("img");
                String dealername = optJSON.optString("name");
                String address = optJSON.optString("address");
                String linkman = optJSON.optString("linkman");
                String tel = optJSON.optString("phone");
                String genderType = optJSON.optString("gender");
                // Only "1" maps to 男. Any other value, including the empty string from a missing
                // gender key, maps to 女.
                String gender = "1".equals(genderType) ? "男" : "女";
                String QQ = optJSON.optString("qq");
                String email = optJSON.optString("email");
                String roleType = optJSON.optString("roleType");
                //存储用户信息
                Variable.dealer = new Dealer(orgid, id, imgurl, dealername, address, linkman, tel, gender, QQ, email, roleType);
                //把用户信息记录本地
                SPUtils.setUser(Variable.dealer);
                // Marks the login before MainActivity starts.
                MyApplication.warehouseLoggedIn();
                Log.e("TAG", "LoginActivity parseResult()" + optJSON.toString());
                //进入主页
                startMain();
            } else {
                toast(jsonObject.optString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void startMain() {
        intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing means Back from the main screen does not return to login.
        finish();
    }

    @Event(value = {R.id.btn_login, R.id.tv_clearpwd, R.id.tv_clearuser, R.id.tv_forgetPassword}, type = View.OnClickListener.class, method = "onClick")
    private void click(View view) {
        switch (view.getId()) {
            case R.id.btn_login://登录
                // params() already shows a toast on failure, so no request is sent for empty
                // input.
                if (params()) {
                    post();
                }
                break;
            case R.id.tv_forgetPassword://忘记密码
                intent = new Intent(LoginActivity.this, ValidateAccountActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_clearpwd:
                passwordInput.setText("");
                break;
            case R.id.tv_clearuser:
                usernameInput.setText("");
                break;
            default:
                break;
        }
    }

    private boolean params() {
        username = EdtStringUtil.getString(usernameInput);
        password = EdtStringUtil.getString(passwordInput);
        // Username is checked first, so when both fields are empty only the username prompt
        // appears.
        if (TextUtils.isEmpty(username)) {
            toast("请输入用户名");
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            toast("请输入密码");
            return false;
        }
        return true;
    }

    private RequestParams getRequesetParams() {
        NetParams params = new NetParams("https://scm.example/precision/mbLogin/doLogin");
        params.addBodyParameter("userName", username);
        params.addBodyParameter("passWord", password);
        params.addBodyParameter("type", "3");
        logRequest(params);
        Log.e("TAG", "LoginActivity getRequesetParams()+++++++++" + params.getUri());
        return params;
    }

    private void post() {
        // The dialog is dismissed in both onSuccess and onError.
        showLoadingDlg();
        x.http().post(getRequesetParams(), new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                dismissLoadingDlg();
                // The session is read from the response before the result is passed on with code
                // 1.
                getRespSession();
                postMessage(1, result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failures are passed on with code -1 together with the exception.
                postErrorMessage(-1, ex);
                dismissLoadingDlg();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
