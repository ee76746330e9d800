/*
 * The server stand-in's endpoints for scanning and out-stock by code: code details, trace and
 * inspection, the dispatch target stores, and the dispatch, recall and retail submissions. Goods
 * are the seed's boxes (25-character codes) of four bottles (18-character codes); each bottle has
 * its holder (an orgid, "0" once sold, "recall" once recalled) and its in/out history, which every
 * submission extends.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ScanEndpoints {

    private static final int PAGE_SIZE = 10;

    static void register(StubServer server) {
        server.on("*", "/precision/app/obtain/details", ScanEndpoints::details);
        server.on("*", "/precision/app/inspector/check", ScanEndpoints::check);
        server.on("*", "/precision/app/inspector/report", ScanEndpoints::report);
        server.on("*", "/precision/app/pd/storelist", ScanEndpoints::storeList);
        server.on("*", "/precision/app/pd/delivery/submitCodes", ScanEndpoints::dispatch);
        server.on("*", "/precision/app/zh/delivery/submitCodes", ScanEndpoints::recall);
        server.on("*", "/precision/app/ls/delivery/submitCodes", ScanEndpoints::retail);
    }

    static List<JsonObject> bottlesOf(JsonObject state, String code) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : state.getAsJsonArray("scanBottles")) {
            JsonObject bottle = e.getAsJsonObject();
            if (code.equals(bottle.get("code").getAsString()) || code.equals(bottle.get("boxcode").getAsString())) {
                found.add(bottle);
            }
        }
        return found;
    }

    private static boolean isBox(String code) {
        return code.length() == 25 || code.length() == 20;
    }

    static List<String> codes(String data) {
        List<String> codes = new ArrayList<>();
        if (data != null) {
            for (String code : data.split(",")) {
                if (!code.trim().isEmpty()) {
                    codes.add(code.trim());
                }
            }
        }
        return codes;
    }

    /** {"productCode": [codes]}: each code's goods and the goods counted by product. */
    private static Response details(Request request, JsonObject state) {
        JsonElement body = request.json();
        if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("productCode")) {
            return Response.fail("缺少商品码");
        }
        JsonArray digital = new JsonArray();
        Map<String, int[]> counts = new LinkedHashMap<>();
        for (JsonElement e : body.getAsJsonObject().getAsJsonArray("productCode")) {
            String code = e.getAsString();
            List<JsonObject> bottles = bottlesOf(state, code);
            JsonObject item = new JsonObject();
            item.addProperty("code", code);
            item.addProperty("productCode", code);
            item.addProperty("type", isBox(code) ? "箱码" : "桶码");
            if (bottles.isEmpty()) {
                item.addProperty("productName", "无此商品");
            } else {
                String name = bottles.get(0).get("productName").getAsString();
                item.addProperty("productName", name);
                item.addProperty("bottlesOrBox", isBox(code) ? "2" : "1");
                counts.computeIfAbsent(name, k -> new int[2])[isBox(code) ? 0 : 1]++;
            }
            digital.add(item);
        }
        JsonArray number = new JsonArray();
        for (Map.Entry<String, int[]> count : counts.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("productName", count.getKey());
            item.addProperty("boxCount", count.getValue()[0]);
            item.addProperty("bottleCount", count.getValue()[1]);
            number.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("numberDetails", number);
        data.add("digitalDetails", digital);
        return Response.ok(data);
    }

    /** codeArr: the product, box, bottle and record tree of each code; state is a number here. */
    private static Response check(Request request, JsonObject state) {
        List<String> codes = codes(request.param("codeArr"));
        Map<String, Map<String, List<JsonObject>>> tree = new LinkedHashMap<>();
        for (String code : codes) {
            List<JsonObject> bottles = bottlesOf(state, code);
            if (bottles.isEmpty()) {
                return traceAnswer(0, "未查询到码" + code + "的追溯信息", null);
            }
            for (JsonObject bottle : bottles) {
                tree.computeIfAbsent(bottle.get("productName").getAsString(), k -> new LinkedHashMap<>())
                        .computeIfAbsent(bottle.get("boxcode").getAsString(), k -> new ArrayList<>()).add(bottle);
            }
        }
        if (tree.isEmpty()) {
            return traceAnswer(0, "请输入追溯码", null);
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, Map<String, List<JsonObject>>> product : tree.entrySet()) {
            JsonArray boxes = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> box : product.getValue().entrySet()) {
                JsonArray bars = new JsonArray();
                for (JsonObject bottle : box.getValue()) {
                    JsonObject bar = new JsonObject();
                    bar.addProperty("barcode", bottle.get("code").getAsString());
                    bar.add("voList", bottle.get("history"));
                    bars.add(bar);
                }
                JsonObject boxJson = new JsonObject();
                boxJson.addProperty("boxcode", box.getKey());
                boxJson.add("voList", bars);
                boxes.add(boxJson);
            }
            JsonObject productJson = new JsonObject();
            productJson.addProperty("productName", product.getKey());
            productJson.add("voList", boxes);
            data.add(productJson);
        }
        return traceAnswer(1, "成功", data);
    }

    private static Response traceAnswer(int stateCode, String msg, JsonArray data) {
        JsonObject json = new JsonObject();
        json.addProperty("state", stateCode);
        json.addProperty("msg", msg);
        if (data != null) {
            json.add("data", data);
        }
        return Response.json(json);
    }

    /** code, dealerid: an inspector reports a code as 窜货. */
    private static Response report(Request request, JsonObject state) {
        String code = request.param("code");
        if (code == null || bottlesOf(state, code).isEmpty()) {
            return Response.fail("无效码");
        }
        JsonObject report = new JsonObject();
        report.addProperty("code", code);
        report.addProperty("dealerid", request.param("dealerid"));
        report.addProperty("date", now());
        state.getAsJsonArray("inspectionReports").add(report);
        return Response.ok(null);
    }

    /** dealerid, storename (URL-encoded by the app), pageindex: the dealer's stores, ten a page. */
    private static Response storeList(Request request, JsonObject state) {
        String dealerid = request.param("dealerid");
        if (org(state, dealerid) == null) {
            return Response.fail("经销商不存在");
        }
        String name = request.param("storename") == null ? "" : URLDecoder.decode(request.param("storename"), StandardCharsets.UTF_8);
        int page = request.param("pageindex") == null ? 1 : Integer.parseInt(request.param("pageindex"));
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement e : state.getAsJsonArray("dispatchStores")) {
            JsonObject store = e.getAsJsonObject();
            if (dealerid.equals(store.get("dealerid").getAsString()) && store.get("STORENAME").getAsString().contains(name)) {
                matching.add(store);
            }
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matching.size(), page * PAGE_SIZE); i++) {
            data.add(matching.get(i));
        }
        return Response.ok(data);
    }

    /** dealerid, storeid, data, status ("1" ships an incomplete box), orderNo, key. */
    private static Response dispatch(Request request, JsonObject state) {
        String dealerid = request.param("dealerid");
        JsonObject store = null;
        for (JsonElement e : state.getAsJsonArray("dispatchStores")) {
            JsonObject s = e.getAsJsonObject();
            if (String.valueOf(s.get("STOREID").getAsInt()).equals(request.param("storeid"))
                    && s.get("dealerid").getAsString().equals(dealerid)) {
                store = s;
            }
        }
        if (org(state, dealerid) == null) {
            return Response.fail("经销商不存在");
        }
        if (store == null) {
            return Response.fail("出库目标不是本经销商的门店");
        }
        String storeOrg = String.valueOf(store.get("STOREID").getAsInt());
        JsonObject target = org(state, storeOrg);
        if (target == null) {
            target = new JsonObject();
            target.addProperty("orgid", storeOrg);
            target.addProperty("name", store.get("STORENAME").getAsString());
            target.addProperty("address", store.get("ADDRESS").getAsString());
        }
        return ship(request, state, dealerid, "1".equals(request.param("status")), target, "派单", "派单出库", "PD");
    }

    /** dealerid, deliverytype, status, data, recallReason. */
    private static Response recall(Request request, JsonObject state) {
        String reason = request.param("recallReason");
        if (reason == null || reason.isEmpty()) {
            return Response.fail("请填写召回原因");
        }
        JsonObject target = new JsonObject();
        target.addProperty("orgid", "recall");
        target.addProperty("name", "厂家召回");
        target.addProperty("address", "化工园区1号");
        return ship(request, state, request.param("dealerid"), true, target, "召回", "召回出库", "ZH");
    }

    /** dealerid, data. */
    private static Response retail(Request request, JsonObject state) {
        JsonObject target = new JsonObject();
        target.addProperty("orgid", "0");
        target.addProperty("name", "零售");
        target.addProperty("address", "");
        return ship(request, state, request.param("dealerid"), true, target, "零售", "零售出库", "LS");
    }

    /**
     * Checks every code against the sender's stock and ships them: state "3" with the codes that
     * are unknown or held by someone else, "2" with the boxes that are no longer complete (unless
     * the sender confirmed them), else "1" after each bottle moved to the target with a record.
     */
    private static Response ship(Request request, JsonObject state, String sender, boolean confirmed,
                                 JsonObject target, String type, String mode, String prefix) {
        JsonObject from = org(state, sender);
        if (from == null) {
            return Response.fail("经销商不存在");
        }
        List<String> codes = codes(request.param("data"));
        if (codes.isEmpty()) {
            return Response.fail("没有出库的码");
        }
        List<String> unknown = new ArrayList<>();
        List<String> notHeld = new ArrayList<>();
        Map<String, int[]> shortage = new LinkedHashMap<>();
        List<JsonObject> moving = new ArrayList<>();
        for (String code : codes) {
            List<JsonObject> bottles = bottlesOf(state, code);
            List<JsonObject> held = new ArrayList<>();
            for (JsonObject bottle : bottles) {
                if (sender.equals(bottle.get("owner").getAsString())) {
                    held.add(bottle);
                }
            }
            if (bottles.isEmpty()) {
                unknown.add(code);
            } else if (held.isEmpty()) {
                notHeld.add(code);
            } else {
                if (held.size() < bottles.size()) {
                    shortage.put(code + " " + bottles.get(0).get("productName").getAsString(), new int[]{bottles.size(), held.size()});
                }
                moving.addAll(held);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("date", now());
        data.addProperty("target", target.get("name").getAsString());
        data.addProperty("deliverymode", mode);
        data.addProperty("goodscount", String.valueOf(moving.size()));
        JsonArray errorlist = new JsonArray();
        addError(errorlist, "无效码", unknown);
        addError(errorlist, "不是本单位库存", notHeld);
        data.add("errorlist", errorlist);
        if (errorlist.size() > 0) {
            data.addProperty("status", "未出库");
            return Response.envelope("3", "有错误码", data);
        }
        if (!shortage.isEmpty() && !confirmed) {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, int[]> item : shortage.entrySet()) {
                JsonObject s = new JsonObject();
                s.addProperty("name", item.getKey());
                s.addProperty("totalcount", item.getValue()[1] + "/" + item.getValue()[0]);
                list.add(s);
            }
            data.add("shortagelist", list);
            data.addProperty("status", "缺货");
            return Response.envelope("2", "箱内商品不全", data);
        }
        String orderid = prefix + new SimpleDateFormat("yyyyMMdd").format(new Date())
                + String.format("%05d", state.getAsJsonArray("outOrders").size() + 1);
        for (JsonObject bottle : moving) {
            bottle.getAsJsonArray("history").add(record(orderid, type, from, target, from.get("name").getAsString()));
            bottle.addProperty("owner", target.get("orgid").getAsString());
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderid", orderid);
        order.addProperty("dealerid", sender);
        order.addProperty("target", target.get("orgid").getAsString());
        order.addProperty("deliverymode", mode);
        order.addProperty("date", data.get("date").getAsString());
        order.addProperty("codes", String.join(",", codes));
        order.addProperty("orderNo", request.param("orderNo"));
        order.addProperty("recallReason", request.param("recallReason"));
        state.getAsJsonArray("outOrders").add(order);
        data.addProperty("orderid", orderid);
        data.addProperty("status", "已出库");
        return Response.envelope("1", "出库成功", data);
    }

    static void addError(JsonArray errorlist, String msg, List<String> codes) {
        if (!codes.isEmpty()) {
            JsonObject error = new JsonObject();
            error.addProperty("msg", msg);
            JsonArray list = new JsonArray();
            codes.forEach(list::add);
            error.add("list", list);
            errorlist.add(error);
        }
    }

    static JsonObject record(String serialNo, String type, JsonObject from, JsonObject to, String owner) {
        JsonObject record = new JsonObject();
        record.addProperty("serialNo", serialNo);
        record.addProperty("type", type);
        record.addProperty("inOrOut", "出库");
        record.addProperty("createDateStr", now());
        record.addProperty("ownerName", owner);
        record.addProperty("sourceName", from.get("name").getAsString());
        record.addProperty("sourceTargetName", to.get("name").getAsString());
        record.addProperty("targetName", to.get("name").getAsString());
        record.addProperty("operator", from.has("operator") ? from.get("operator").getAsString() : "");
        record.addProperty("sourceAddress", from.get("address").getAsString());
        record.addProperty("targetAddress", to.get("address").getAsString());
        return record;
    }

    static JsonObject org(JsonObject state, String orgid) {
        JsonObject orgs = state.getAsJsonObject("scanOrgs");
        return orgid != null && orgs.has(orgid) ? orgs.getAsJsonObject(orgid) : null;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
