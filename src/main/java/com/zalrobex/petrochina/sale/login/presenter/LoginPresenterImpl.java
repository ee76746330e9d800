/*
 * Presenter for the login screen that builds its own LoginModelImpl and forwards each request to
 * it. It keeps the returned Disposable through BasePresent's addDisposable instead of handing it
 * to the view. The callback passes straight through, so results go back to the caller without the
 * presenter seeing them.
 */
package com.zalrobex.petrochina.sale.login.presenter;

import android.content.Context;

import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.login.contract.LoginContract;
import com.zalrobex.petrochina.sale.login.model.LoginModelImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

public class LoginPresenterImpl extends BasePresent implements LoginContract.Presenter {
    private final LoginModelImpl loginModel;

    public LoginPresenterImpl() {
        this.loginModel = new LoginModelImpl();
    }

    @Override
    public void getUserLogin(Context context, String account, String pwd, String roleCode, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(loginModel.getUserLogin(context, account, pwd, roleCode, callBack));
    }

    @Override
    public void postYcUserLogin(Context context, String userCode, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(loginModel.postYcUserLogin(context, userCode, callBack));
    }
}
