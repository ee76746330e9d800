/*
 * Builds the requests behind the material paths. These cover dealer and area lookups, the material
 * list, the distribution submit and inventory by user. They also cover the issue and receipt
 * records, receipt detail, receiving, deleting and editing. Flat string fields go into HttpParams
 * for a. The distribution submit uses a HashMap so its bean list can travel as one value. The
 * receipt detail, receive, delete and edit calls pass an org.json body to b as text. Paging values
 * already arrive as strings, so nothing is converted in this class.
 */
package com.zalrobex.petrochina.sale.network.api;

import com.zalrobex.petrochina.sale.functionpage.materiel.bean.MaterialTypeListBean;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zhouyou.http.model.HttpParams;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MaterialApi extends API {

    //获取下级经销商或零售户列表
    public Disposable postSubordinatesList(String page, String pageSize, String dealerstoreType,String storeType,
                                           String keyword,String actNum,String order,String orgCode,
                                           SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/materiald/dealerlist";
        // All eight values pass through unchanged, so page and pageSize must already be text, such
        // as "1" and "20". No null is replaced here.
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("dealerstoreType", dealerstoreType);
        params.put("storeType", storeType);
        params.put("keyword", keyword);
        params.put("actNum", actNum);
        params.put("order", order);
        params.put("orgCode", orgCode);
        return a(url, params, callBack);
    }
    
    //获取三级地区
    public Disposable postArea(String orgCode, SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/materiald/getOrgCode";
        HttpParams  params = new HttpParams();
        params.put("orgCode",orgCode);
        return a(url, params, callBack);
    }
    //获取物料列表
    public Disposable postMaterialTypeList(SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/materiald/getMaterialList";
        // The cast selects the a overload taking HttpParams. A bare null would fit both that
        // overload and the map overload used below, which the compiler rejects as ambiguous.
        return a(url, (HttpParams) null, callBack);
    }
    // 向下级经销商发放物料提交
    public Disposable postDistributionMaterial(String allNum, String dealerId, String dealerName, List<MaterialTypeListBean.DataBean> materielStreams,SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/materiald/addMaterialDistribution";
        // A HashMap is used so that materielStreams can hold the list of beans beside the scalar
        // fields. allNum is taken as a string exactly as given.
        HashMap<String,Object> params = new HashMap<>();
        params.put("allNum", allNum);
        params.put("dealerId", dealerId);
        params.put("dealerName", dealerName);
        params.put("materielStreams", materielStreams);
        return a(url, params, callBack);
    }

    public Disposable postMaterialsDistributionEnquiry(String userId, SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/materiald/materialInventoryListByUserId";
        // The single userId string goes into HttpParams unchanged.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        return a(url, params, callBack);
    }

    //经销商或零售户 发放记录、 接收记录
    public Disposable postIssueRecord(String page, String pageSize,String order,String status,
                                           String dealerType,
                                           SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/materiald/materielNoPageList";
        // Every filter is a String passed through unchanged, including page and pageSize.
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("order", order);
        params.put("status", status);
        params.put("dealerType", dealerType);
        return a(url, params, callBack);
    }

    //物料发放|接收详情列表类型
    public Disposable postMaterialReceiptList(String  id, String page,
                                        SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/materiald/materielSingForList";
        // id and page are Strings, so the body holds them as JSON strings, e.g. "page":"2" rather
        // than 2.
        JSONObject object = new JSONObject();
        try {
            object.put("id",id);
            object.put("page",page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return b(url, object.toString(), callBack);
    }

    //物料接收
    public Disposable postMaterialReceive(String  id, SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/materiald/materielSingFor";
        JSONObject object = new JSONObject();
        try {
            object.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return b(url, object.toString(), callBack);
    }

    //删除物料申请
    public Disposable postMaterialDelete(Long  id, SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/materiald/del";
        // The boxed Long is stored as a JSON number, so id 15 gives "id":15.
        JSONObject object = new JSONObject();
        try {
            object.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return b(url, object.toString(), callBack);
    }

    //物料申请修改
    public Disposable postMaterialModifySave(String  no, String materiels,
                                         SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/materiald/editsave";
        // materiels is a String. Even when it holds JSON array text, it is sent as one escaped
        // string value, not as a nested array.
        JSONObject object = new JSONObject();
        try {
            object.put("no",no);
            object.put("materiels",materiels);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return b(url, object.toString(), callBack);
    }

}
