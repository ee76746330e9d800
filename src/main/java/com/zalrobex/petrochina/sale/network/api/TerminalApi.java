/*
 * Builds the requests for the terminal store and dealer screens: store lists and details,
 * inventory, staff, red-packet claims, marketing activities and accounts, regions, store profile
 * and promotional material editing, and the dealer and store home pages. Most methods put their
 * arguments into a fresh JSONObject and pass its text, a relative path and the callback to b. The
 * inventory query instead fills HttpParams for c, and the two edit methods fill HttpParams, which
 * may include an image file, for a. Every method returns the Disposable from that call and holds
 * no state of its own.
 */
package com.zalrobex.petrochina.sale.network.api;

import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zhouyou.http.model.HttpParams;

import io.reactivex.disposables.Disposable;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class TerminalApi extends API {

    /**
     * 终端网点列表（查询）
     */
    public Disposable postTerminalList(String dealerstoreName, String linkType, String page, SimpleCallBack<HttpResultBean> h) {
        JSONObject object = new JSONObject();
        try {
            object.put("dealerstoreName", dealerstoreName);
            object.put("linkType", linkType);
            // page arrives as a String and goes out as a JSON string, e.g. "1" rather than 1; no
            // pageSize is sent with it.
            object.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return b("app/dealerStore/list", object.toString(), h);
    }

    /**
     * 终端网点-查看门店详情
     */
    public Disposable postTerminalStoresDetails(String id, SimpleCallBack<HttpResultBean> h) {
        JSONObject object = new JSONObject();
        try {
            // The parameter id is sent under the key storeId.
            object.put("storeId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return b("app/dealerStore/details", object.toString(), h);
    }

    /**
     * 库存信息
     */
    public Disposable postTerminalInventoryDetails(String dealerid, String pageindex, SimpleCallBack<HttpResultBean> h) {
        // This query sends key-value params through c instead of a JSON body, and its keys are all
        // lower case: dealerid and pageindex.
        HttpParams params = new HttpParams();
        params.put("dealerid", dealerid);
        params.put("pageindex", pageindex);
        return c("app/inventoryList", params, h);
    }

    /**
     * 员工信息
     */
    public Disposable postTerminalEmployeeInfo(String id, String page, SimpleCallBack<HttpResultBean> h) {
        JSONObject object = new JSONObject();
        try {
            object.put("storeId", id);
            // The staff list is paged per store: storeId picks the store and page the slice, both
            // as JSON strings.
            object.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return b("app/store/memberList", object.toString(), h);
    }

    /**
     * 红包领取
     */
    public Disposable postTerminalRedEnvelopeReceiveInfo(String storeId, String page, String activeId, String date, SimpleCallBack<HttpResultBean> h) {
        JSONObject object = new JSONObject();
        try {
            object.put("storeId", storeId);
            object.put("page", page);
            object.put("activeId", activeId);
            // date is passed through as the caller's string, without parsing or formatting.
            object.put("date", date);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return b("app/redPacket/reciveList", object.toString(), h);
    }

    /**
     * 门店--营销活动
     */
    public Disposable postDealerActivityList(String type, String state, String page, SimpleCallBack<HttpResultBean> h) {
        JSONObject object = new JSONObject();
        try {
            object.put("type", type);
            object.put("state", state);
            object.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return b("app/dealer/activeList", object.toString(), h);
    }

    /**
     * 门店--营销管理
     */
    public Disposable postDealerMarketingManagement(SimpleCallBack<HttpResultBean> h) {
        // The body here is an empty string, not the text "{}" of an empty JSONObject that the
        // other no-argument methods send.
        return b("app/dealer/price", "", h);
    }

    /**
     * 门店--营销管理-流水账
     */
    public Disposable postDealerMarketingManagementJournalAccount(String type, String startTime, String endTime, String page, SimpleCallBack<HttpResultBean> h) {
        JSONObject object = new JSONObject();
        try {
            object.put("type", type);
            object.put("startTime", startTime);
            // startTime and endTime go out exactly as given, so the caller decides their format
            // and whether either may be null, which org.json leaves out of the body.
            object.put("endTime", endTime);
            object.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return b("app/dealer/priceItem", object.toString(), h);
    }

    /**
     * 获取地区列表
     * @param pid 上级地区id
     */
    public Disposable postRegionList(String pid, SimpleCallBack<HttpResultBean> h){
        JSONObject object = new JSONObject();
        try {
            object.put("pid",pid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Each call returns a single level of the region tree, chosen by pid, so a full address
        // pick takes one call per level.
        return b("app/area/list",object.toString(),h);
    }

    /**
     * 编辑门店基本信息
     * @param realname 门店联系人
     * @param phone 门店联系人电话
     * @param detailAddress 详细地址
     * @param provinceCode 省
     * @param cityCode 城市
     * @param countyCode 县
     * @param imgFile 门店头像文件
     * @param scopes 经营范围
     */
    public Disposable postEditStoresBasicInfo(String realname,String phone,String detailAddress,String provinceCode,
                                              String cityCode,String countyCode, File imgFile, String scopes, SimpleCallBack<HttpResultBean> h){
        // The text fields and the optional image go into one HttpParams that is handed to a
        // instead of a JSON string.
        HttpParams httpParams = new HttpParams();
        httpParams.put("realname",realname);
        httpParams.put("phone",phone);
        httpParams.put("detailAddress",detailAddress);
        httpParams.put("provinceCode",provinceCode);
        httpParams.put("cityCode",cityCode);
        httpParams.put("countyCode",countyCode);
        // imgUrl is added only when a file is given, so a null imgFile leaves the key out; the
        // third argument is passed as null.
        if (imgFile!=null) {
            httpParams.put("imgUrl",imgFile,null);
        }
        httpParams.put("scopes",scopes);
        return a("app/store/edit",httpParams,h);
    }

    /**
     * 门店-宣传品管理-列表
     * @param name 宣传品名称
     * @param page 第几页
     */
    public Disposable postPropagandaManagementList(String name, String page, SimpleCallBack<HttpResultBean> h){
        JSONObject object = new JSONObject();
        try {
            object.put("name",name);
            // Both the name filter and the page number are strings and may be null, in which case
            // org.json omits that key.
            object.put("page",page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return b("app/promotion/list",object.toString(),h);
    }

    /**
     * 门店-宣传品管理-编辑与详情
     * @param id 宣传品id
     */
    public Disposable postPropagandaManagementEditingAndDetails(String id, SimpleCallBack<HttpResultBean> h){
        JSONObject object = new JSONObject();
        try {
            // The same detail request backs both the detail view and the edit form, keyed only by
            // the promotion id.
            object.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return b("app/promotion/detail",object.toString(),h);
    }

    /**
     * 门店-宣传品管理-编辑
     * @param id 宣传品id
     * @param file 宣传品图片文件
     * @param name 宣传品名称
     */
    public Disposable postEditorPropagandaManagement(String id, File file, String name, SimpleCallBack<HttpResultBean> h){
        HttpParams httpParams = new HttpParams();
        httpParams.put("id",id);
        // As with the store edit, a null file leaves imgUrl out, so the rest of the promotion can
        // be edited without a new image.
        if (file!=null){
            httpParams.put("imgUrl",file,null);
        }
        httpParams.put("name",name);
        return a("app/promotion/edit",httpParams,h);
    }

    /**
     * 订货会首页
     */
    public Disposable postTerminalDealerIndex(SimpleCallBack<HttpResultBean> sb){
        JSONObject object = new JSONObject();
        return b("app/dealer/index",object.toString(),sb);
    }

    /**
     * 订货会活动详情
     */
    public Disposable postAcviteDetail(long activeId,SimpleCallBack<HttpResultBean> sb){
        JSONObject object = new JSONObject();
        try {
            // activeId is a long, so it goes out as a JSON number rather than a string, e.g.
            // {"activeId":12}.
            object.put("activeId",activeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return b("app/dealer/activeDetail", object.toString(), sb);
    }

    /**
     * 门店首页
     */
    public Disposable postTerminalStoreIndex(SimpleCallBack<HttpResultBean> sb){
        JSONObject object = new JSONObject();
        // This request sends no fields, only an empty JSON object.
        return b("app/store/index",object.toString(),sb);
    }
}
