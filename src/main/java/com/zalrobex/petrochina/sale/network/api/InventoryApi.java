/*
 * Builds a JSON object, turns it into text and hands it with a URL string and the callback to the
 * inherited b, returning the Disposable that b gives back. Any JSONException is only printed.
 */
package com.zalrobex.petrochina.sale.network.api;

import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class InventoryApi extends API {

    public Disposable postInventoryList(SimpleCallBack<HttpResultBean> callBack){
        String  url = "";
        JSONObject object = new JSONObject();
        try {
            object.put("","");
            object.put("","");
            object.put("","");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return b(url,object.toString(),callBack);
    }

}
