/*
 * Builds the request payloads for the home page, notice, store visit, visit plan and data analysis
 * paths. Each method pairs a relative path with its arguments and returns the Disposable from one
 * inherited call. Flat string fields go into an HttpParams and are handed to a. Payloads that
 * carry lists go into a HashMap, also handed to a. JSON bodies are built with org.json or Gson and
 * passed to b as text. The methods keep no state of their own; the only outside state read is the
 * LoginBean singleton in the share call.
 */
package com.zalrobex.petrochina.sale.network.api;

import android.content.Context;

import com.google.gson.JsonObject;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.PhoneVisitQuestionsBean;
import com.zalrobex.petrochina.sale.login.bean.LoginBean;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zhouyou.http.model.HttpParams;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeApi extends API {

    /**
     * The body is an empty JSON object, so b receives the text "{}" and only the path tells this
     * request apart.
     */
    public Disposable postHomePge(SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/homePage/homePageIndex";
        JSONObject object = new JSONObject();

        return b(url, object.toString(), callBack);
    }
    /**
     * pageSize is fixed at 10 here, while the other list calls take it from the caller. page goes
     * in as a JSON number, so page 3 yields "page":3 and "pageSize":10.
     */
    public Disposable getNtcMessageList(int page, SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/homePage/getNtcMessageList";
        JSONObject object = new JSONObject();
        try {
            object.put("page", page);
            object.put("pageSize", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return b(url, object.toString(), callBack);
    }
    public Disposable ignoreNtcMessage(String  id, SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/homePage/ignoreNtcMessage";
        JSONObject object = new JSONObject();
        try {
            // The id is a String, so it is stored as a JSON string value, not a number.
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return b(url, object.toString(), callBack);
    }
    public Disposable postPhoneVisit(String type, String visitplanId, SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/visitPlanMd/visitMobile";
        // The two fields are flat strings, so HttpParams with the three-argument a is enough here.
        HttpParams params = new HttpParams();
        params.put("visitplanId", visitplanId);
        params.put("type", type);
        return a(url, params, callBack);
    }

    public Disposable postPhoneVisitSave(String recordId, String mdid,
                                         String mdname, String vpmMdid,
                                         String visitplanId, String type,
                                         String info,List<PhoneVisitQuestionsBean.ProblemBean.VicpListBean>  list,
                                         SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/visitPlanMd/saveVisit";
        // A HashMap is used because listProblems holds a list of question beans. That list has to
        // sit beside the scalar fields in one object map, and HttpParams is only ever filled with
        // strings and files in this class. The map goes to the a overload that takes a map.
        HashMap<String,Object> param = new HashMap<>();
        param.put("recordId",recordId);
        param.put("listProblems",list);
        param.put("mdid",mdid);
        param.put("mdname",mdname);
        param.put("vpmMdid",vpmMdid);
        param.put("visitplanId",visitplanId);
        param.put("type",type);
        param.put("info",info);
        return a(url, param, callBack);
    }

    public Disposable postShopVisitSign(String shopId, String vmdId,String province,
                                        String city,String district,String latitude, String lontitude,
                                        String address, SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/visitPlanMd/visitRecord";
        // Location values are passed through exactly as the caller gives them. None of them is
        // formatted, parsed or null-checked here.
        HttpParams params = new HttpParams();
        params.put("shopId", shopId);
        params.put("vmdId", vmdId);
        params.put("province",province);
        params.put("city",city);
        params.put("district",district);
        params.put("latitude", latitude);
        params.put("lontitude", lontitude);
        params.put("address", address);

        return a(url, params, callBack);
    }

    public Disposable postShopVisitPic(Context context, String recordId,String cimgId1,
                                       String cimgId2,String cimgId3,
                                       String cimgName1,String cimgName2,String cimgName3,
                                       List<File> fileList,
                                       String imgsize1, String imgsize2, String imgsize3,
                                       SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/visitPlanMd/addVisitImgList";
        // imgList carries the whole file list in one entry, and three numbered slots follow for
        // id, name and size. A null id or name becomes "" and a null size becomes "0". So a visit
        // with one picture can leave slots 2 and 3 null and still send all nine keys, for example
        // cimgId2="" and imgsize2="0".
        HttpParams params = new HttpParams();
        params.putFileParams("imgList",fileList,null);
        params.put("recordId", recordId);
        params.put("cimgId1", cimgId1 == null ?"":cimgId1);
        params.put("cimgId2", cimgId2 == null ?"":cimgId2);
        params.put("cimgId3", cimgId3 == null ?"":cimgId3);
        params.put("cimgName1", cimgName1 == null ?"":cimgName1);
        params.put("cimgName2", cimgName2 == null ?"":cimgName2);
        params.put("cimgName3", cimgName3 == null ?"":cimgName3);
        params.put("imgsize1", imgsize1 == null ?"0":imgsize1);
        params.put("imgsize2", imgsize2 == null ?"0":imgsize2);
        params.put("imgsize3", imgsize3 == null ?"0":imgsize3);
        // This is the only call in this file that passes the Context and two boolean flags to a;
        // the other HttpParams calls use the three-argument form.
        return a(context,true,false,url, params, callBack);
    }

    public Disposable postPicConfig(SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/visitPlanMd/getImgConfig";
        // The HttpParams stays empty, so only the path identifies this request.
        HttpParams params = new HttpParams();
        return a(url, params, callBack);
    }

    public Disposable postVisitRecord(String shopId, String timeOrder, String type,int page,int pageSize,
                                      String visitTimeStart, String visitTimeEnd, String orgCode,
                                      String visitUsername,
                                      SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/visitPlanMd/visitRecordList";
        HttpParams params = new HttpParams();
        params.put("shopId", shopId);
        params.put("timeOrder", timeOrder);
        params.put("type", type);
        // page and pageSize become decimal text through String.valueOf, so page 2 gives "2". The
        // four filters below default to "" when null, so their keys are always present. shopId,
        // timeOrder and type are passed on unchanged, null included.
        params.put("page",String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("visitTimeStart", visitTimeStart == null ? "" : visitTimeStart);
        params.put("visitTimeEnd", visitTimeEnd == null ? "" : visitTimeEnd);
        params.put("orgCode", orgCode == null ? "" : orgCode);
        params.put("visitUsername", visitUsername == null ? "" : visitUsername);
        return a(url, params, callBack);
    }

    public Disposable postVisitRecordDetail(String recordId,
                                            SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/visitPlanMd/visitDSRecordDetail";
        // The body holds only the record id, as a JSON string.
        JSONObject object = new JSONObject();
        try {
            object.put("recordId", recordId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return b(url, object.toString(), callBack);
    }

    public Disposable postCommitVisitPlan(String visitplanName, String startDate,
                                          String endDate,  List<String> mdIds,
                                          List<String> mdNames, SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/visitplan/save";
        // The map holds mdIds and mdNames as List values next to the plain fields. That is why a
        // HashMap is used here rather than HttpParams.
        HashMap<String,Object> params = new HashMap<>();
        params.put("visitplanName", visitplanName);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("mdIds", mdIds);
        params.put("mdNames",mdNames);
        return a(url, params, callBack);
    }

    public Disposable postModityVisitPlan(long id, String visitplanName, String startDate,
                                          String endDate,  List<String> mdIds,
                                          List<String> mdNames,  SimpleCallBack<HttpResultBean> callBack) {

        String url = "app/visitplan/edit";
        // These are the same keys as postCommitVisitPlan plus id, which is autoboxed to Long in
        // the map. Only the path differs, edit instead of save.
        HashMap<String,Object> params = new HashMap<>();
        params.put("id", id);
        params.put("visitplanName", visitplanName);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("mdIds", mdIds);
        params.put("mdNames",mdNames);
        return a(url, params, callBack);
    }

    public Disposable postVisitPlanList(String isToday, int page,int pageSize,  SimpleCallBack<HttpResultBean>
            callBack) {

        String url = "app/visitplan/list";
        HttpParams params = new HttpParams();
        params.put("isToday", isToday);
        // Concatenation with "" turns the ints into decimal text, so page 1 and pageSize 20 become
        // "1" and "20". isToday is passed unchanged.
        params.put("page", page + "");
        params.put("pageSize", pageSize + "");
        return a(url, params, callBack);
    }

    public Disposable postExecuteVisitPlan(long vpId,  SimpleCallBack<HttpResultBean>   callBack) {

        String url = "app/visitplan/execute";
        HttpParams params = new HttpParams();
        // vpId is sent as its decimal text. The execute, info and delete calls build the identical
        // single-key payload and differ only in path.
        params.put("vpId", vpId + "");
        return a(url, params, callBack);
    }

    public Disposable postObtainSingleVisitPlanInfo(long vpId,  SimpleCallBack<HttpResultBean>   callBack) {

        String url = "app/visitplan/info";
        HttpParams params = new HttpParams();
        params.put("vpId", vpId + "");
        return a(url, params, callBack);
    }

    public Disposable postDeleteVisitPlan(long vpId,SimpleCallBack<HttpResultBean>   callBack) {

        String url = "app/visitplan/delete";
        HttpParams params = new HttpParams();
        params.put("vpId", vpId + "");
        return a(url, params, callBack);
    }

    public Disposable postVisitPlanExecute(long visitplanId, int page, int pageSize,
                                           SimpleCallBack<HttpResultBean>   callBack) {

        String url = "app/visitPlanMd/planList";
        HttpParams params = new HttpParams();
        // All three numbers are sent as decimal text, e.g. visitplanId 7 becomes "7".
        params.put("visitplanId", visitplanId + "");
        params.put("page", page + "");
        params.put("pageSize", pageSize + "");
        return a(url, params, callBack);
    }

    public Disposable postShopList(String name, String orgId, String actNum, String orderBfCount,
                                   long vpId, int page, int pageSize, long startVisitCount, long endVisitCount,
                                   String orgOwnCode,SimpleCallBack<HttpResultBean>   callBack) {
        String url = "app/visitplan/getStoreList";
        HttpParams params = new HttpParams();
        params.put("name", name);
        params.put("orgId",orgId);
        params.put("actNum", actNum);
        params.put("orderBfCount", orderBfCount);
        // A vpId of -1 is sent as an empty string, and any other value as its decimal text, so -1
        // gives "" and 42 gives "42". startVisitCount and endVisitCount have no such case and are
        // always sent as numbers in text form. Of the strings, only orgOwnCode is defaulted to ""
        // when null.
        params.put("vpId", vpId == -1 ?  "" : String.valueOf(vpId));
        params.put("page", page + "");
        params.put("pageSize", pageSize + "");
        params.put("startVisitCount", startVisitCount + "");
        params.put("endVisitCount", endVisitCount + "");
        params.put("orgOwnCode", orgOwnCode == null ? "" : orgOwnCode);
        return a(url, params, callBack);
    }

    public Disposable postShopVisitConfig(String vmdId, String shopId, SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/visitPlanMd/getVisitInfoConfigStep";
        // Both ids are flat strings, so HttpParams with the three-argument a is enough here.
        HttpParams params = new HttpParams();
        params.put("vmdId", vmdId);
        params.put("shopId", shopId);
        return a(url, params, callBack);
    }


    public Disposable postVisitTerminal(int page, int pageSize, SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/visitPlanMd/visitMsgList";

        // This takes the same JSON paging shape as getNtcMessageList, but pageSize comes from the
        // caller instead of the fixed 10.
        JSONObject object = new JSONObject();
        try {
            object.put("page",page);
            object.put("pageSize",pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return b(url, object.toString(), callBack);
    }

    public Disposable postVisitTerminalInfo(String  recordId, SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/visitPlanMd/confirmDetail";

        // The body holds only recordId as a JSON string. postVisitTerminalInfoConfirm below sends
        // the same body to a different path.
        JSONObject object = new JSONObject();
        try {
            object.put("recordId",recordId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return b(url, object.toString(), callBack);
    }

    public Disposable postVisitTerminalInfoConfirm(String  recordId, SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/visitPlanMd/visitMsgConfirm";

        JSONObject object = new JSONObject();
        try {
            object.put("recordId",recordId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return b(url, object.toString(), callBack);
    }


    public Disposable postShareAction(long actShareId, SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/actShare/save";
        // dealerId is read from the LoginBean singleton at call time, so the request carries
        // whatever that instance holds at that moment. actShareId is stored as a JSON number.
        JSONObject params = new JSONObject();
        try {
            params.put("actShareId",actShareId);
            params.put("dealerId", LoginBean.getInstance().getDealerid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return b(url, params.toString(), callBack);
    }

    //卷烟户数
    public Disposable postJuan(int page, String startDate, String endDate, String orgCode, String name, SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/dataAnalysis/gatStation/list";
        // A Gson JsonObject is used here. addProperty with an int writes a JSON number and with a
        // String writes a JSON string. postTerminalNum, postOilNum and postSaleNum below build the
        // same five keys and differ only in path.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("page", page);
        jsonObject.addProperty("startDate", startDate);
        jsonObject.addProperty("endDate", endDate);
        jsonObject.addProperty("orgCode", orgCode);
        jsonObject.addProperty("name", name);
        return b(url, jsonObject.toString(), callBack);
    }

    //终端数
    public Disposable postTerminalNum(int page, String startDate, String endDate, String orgCode, String name, SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/dataAnalysis/store/list";
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("page", page);
        jsonObject.addProperty("startDate", startDate);
        jsonObject.addProperty("endDate", endDate);
        jsonObject.addProperty("orgCode", orgCode);
        jsonObject.addProperty("name", name);
        return b(url, jsonObject.toString(), callBack);
    }

    //加油站持有
    public Disposable postOilNum(int page, String startDate, String endDate, String orgCode, String name, SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/dataAnalysis/gasStationHoldings";
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("page", page);
        jsonObject.addProperty("startDate", startDate);
        jsonObject.addProperty("endDate", endDate);
        jsonObject.addProperty("orgCode", orgCode);
        jsonObject.addProperty("name", name);
        return b(url, jsonObject.toString(), callBack);
    }

    //销售数据
    public Disposable postSaleNum(int page, String startDate, String endDate, String orgCode, String name, SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/dataAnalysis/dealerCount";
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("page", page);
        jsonObject.addProperty("startDate", startDate);
        jsonObject.addProperty("endDate", endDate);
        jsonObject.addProperty("orgCode", orgCode);
        jsonObject.addProperty("name", name);
        return b(url, jsonObject.toString(), callBack);
    }

    //首页
    public Disposable postDataIndex(String startDate, String endDate, String orgCode, SimpleCallBack<HttpResultBean> callBack) {
        // There is no page key here, only the date range and orgCode.
        String url = "app/dataAnalysis/index";
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("startDate", startDate);
        jsonObject.addProperty("endDate", endDate);
        jsonObject.addProperty("orgCode", orgCode);
        return b(url, jsonObject.toString(), callBack);
    }

    public Disposable postRepair(int page, String startDate, String endDate, String orgCode, String name,String level, SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/dataAnalysis/repairShopHoldings";
        // This is the same five-key shape as postJuan with a sixth string key, level.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("page", page);
        jsonObject.addProperty("startDate", startDate);
        jsonObject.addProperty("endDate", endDate);
        jsonObject.addProperty("orgCode", orgCode);
        jsonObject.addProperty("name", name);
        jsonObject.addProperty("level", level);
        return b(url, jsonObject.toString(), callBack);
    }

    public Disposable postMaterielNameList(String startDate, String endDate, String orgCode, String name,String linkType, SimpleCallBack<HttpResultBean> callBack) {
        // There is no page key here. linkType is added to the date, org and name filters.
        String url = "app/dataAnalysis/materielName/list";
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("startDate", startDate);
        jsonObject.addProperty("endDate", endDate);
        jsonObject.addProperty("orgCode", orgCode);
        jsonObject.addProperty("name", name);
        jsonObject.addProperty("linkType", linkType);
        return b(url, jsonObject.toString(), callBack);
    }

    public Disposable postMaterielList(int page, String startDate, String endDate, String orgCode, String name, String linkType,long materielId, SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/dataAnalysis/materiel/list";
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("page", page);
        jsonObject.addProperty("startDate", startDate);
        jsonObject.addProperty("endDate", endDate);
        jsonObject.addProperty("orgCode", orgCode);
        jsonObject.addProperty("name", name);
        jsonObject.addProperty("linkType", linkType);
        // materielId goes through the long overload of addProperty, so it is written as a JSON
        // number beside the string filters.
        jsonObject.addProperty("materielId", materielId);
        return b(url, jsonObject.toString(), callBack);
    }

    public Disposable postVisitList(int page, String startDate, String endDate, String orgCode, String name, String linkType, SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/dataAnalysis/visit/list";
        JsonObject jsonObject = new JsonObject();
        // This is the page-based five-key shape plus linkType as a string.
        jsonObject.addProperty("page", page);
        jsonObject.addProperty("startDate", startDate);
        jsonObject.addProperty("endDate", endDate);
        jsonObject.addProperty("orgCode", orgCode);
        jsonObject.addProperty("name", name);
        jsonObject.addProperty("linkType", linkType);
        return b(url, jsonObject.toString(), callBack);
    }


    public Disposable postNewPromotion(int page, String startDate, String endDate, String orgCode, String name, String type, SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/dataAnalysis/userPromotionExpenses";
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("page", page);
        jsonObject.addProperty("startDate", startDate);
        jsonObject.addProperty("endDate", endDate);
        jsonObject.addProperty("orgCode", orgCode);
        jsonObject.addProperty("name", name);
        // type takes the place that linkType or level holds in the neighbouring calls, and is
        // written as a JSON string.
        jsonObject.addProperty("type", type);
        return b(url, jsonObject.toString(), callBack);
    }
}
