/*
 * Serves the Presenter side of the contract by delegating each request to its own MineModelImpl.
 * It passes the returned Disposable to addDisposable, inherited from BasePresent, so the presenter
 * holds on to every request it starts. Results reach the caller only through the supplied
 * callback.
 */
package com.zalrobex.petrochina.sale.mine.presenter;

import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.mine.contract.MineContract;
import com.zalrobex.petrochina.sale.mine.model.MineModelImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

public class MinePresenterImpl extends BasePresent implements MineContract.Presenter {
    /**
     * Created once in the constructor and shared by all four methods; typed as the concrete model,
     * not the Model interface.
     */
    private final MineModelImpl mMineModel;

    public MinePresenterImpl() {
        this.mMineModel = new MineModelImpl();
    }

    @Override
    public void getSendSms(String phone, SimpleCallBack<HttpResultBean> simpleCallBack) {
        addDisposable(mMineModel.getSendSms(phone, simpleCallBack));
    }

    @Override
    public void getModifyPhone(String phone, String smsCode, SimpleCallBack<HttpResultBean> simpleCallBack) {
        addDisposable(mMineModel.getModifyPhone(phone, smsCode, simpleCallBack));
    }

    @Override
    public void getModifyPersonalInfo(String name, String sex, String idType, String idCard, SimpleCallBack<HttpResultBean> simpleCallBack) {
        addDisposable(mMineModel.getModifyPersonalInfo(name, sex, idType, idCard, simpleCallBack));
    }

    @Override
    public void getChangePassword(String psw, String newPsw, SimpleCallBack<HttpResultBean> simpleCallBack) {
        addDisposable(mMineModel.getChangePassword(psw, newPsw, simpleCallBack));
    }
}
