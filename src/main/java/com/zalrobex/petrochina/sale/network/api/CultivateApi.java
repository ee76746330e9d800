/*
 * Builds JSON request bodies for content-list endpoints and posts them through postJson, inherited
 * from API, returning its Disposable. dictList sends a fixed body with type 1, while articleList
 * packs paging and filter values.
 */
package com.zalrobex.petrochina.sale.network.api;

import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class CultivateApi extends API {
    public Disposable dictList(SimpleCallBack<HttpResultBean> simpleCallBack) {
        JSONObject object = new JSONObject();
        try {
            object.put("type", 1);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return postJson("app/cms/dictList", object.toString(), simpleCallBack);
    }

    public Disposable articleList(int pageIndex, int channel, Integer dict1, String name, String state, String endDate, String startDate, SimpleCallBack<HttpResultBean> simpleCallBack) {
        JSONObject object = new JSONObject();
        try {
            object.put("pageindex", pageIndex);
            object.put("channel", channel);
            // In Android's org.json, putting a null value removes the key, so a null dict1, name,
            // state or date is left out of the body.
            object.put("dict1", dict1);
            object.put("name", name);
            object.put("state", state);
            object.put("endDate", endDate);
            object.put("startDate", startDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return postJson("app/cms/articleList ", object.toString(), simpleCallBack);
    }
}
