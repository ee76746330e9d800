/*
 * Model for share and login requests. postShareAction goes through the homeApi of the HttpUtils
 * singleton and postYcUserLogin through its loginApi. Each returns the request's Disposable and
 * reports back through callBack, and no state is kept between calls.
 */
package com.zalrobex.petrochina.sale.main.model;

import android.content.Context;

import com.zalrobex.petrochina.sale.main.contract.ShareContract;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.HttpUtils;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

/**
 * <pre>
 *     desc   : 首页业务类
 * </pre>
 */
public class ShareModelImpl implements ShareContract.Model {
    @Override
    public Disposable postShareAction(long masterId, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().homeApi.postShareAction(masterId, callBack);
    }

    @Override
    public Disposable postYcUserLogin(Context context, String encrypt, SimpleCallBack<HttpResultBean> callBack) {
        // encrypt is passed on as given; nothing here encodes or checks it.
        return HttpUtils.getInstance().loginApi.postYcUserLogin(context, encrypt, callBack);
    }
}
