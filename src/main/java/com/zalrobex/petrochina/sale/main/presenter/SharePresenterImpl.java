/*
 * Presenter for sharing and postYcUserLogin. It forwards each call, arguments unchanged, to
 * ShareModelImpl and passes the resulting Disposable to addDisposable from BasePresent. Handling
 * the result is left to the caller's SimpleCallBack.
 */
package com.zalrobex.petrochina.sale.main.presenter;

import android.content.Context;

import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.main.contract.ShareContract;
import com.zalrobex.petrochina.sale.main.model.ShareModelImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

/**
 * <pre>
 *     desc   : 首页
 * </pre>
 */
public class SharePresenterImpl extends BasePresent implements ShareContract.Presenter {

    /**
     * Created with the presenter; ShareModelImpl keeps no state, so one instance serves all calls.
     */
    private ShareModelImpl shareModel = new ShareModelImpl();

    @Override
    public void postShareAction(long masterId, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(shareModel.postShareAction(masterId, callBack));
    }

    @Override
    public void postYcUserLogin(Context context, String encrypt, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(shareModel.postYcUserLogin(context, encrypt, callBack));
    }
}
