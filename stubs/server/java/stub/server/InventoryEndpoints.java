/*
 * The server stand-in's stock screens: a dealer's or store's stock computed from its stored in / out
 * movements (app/inventoryList, by brand, name and movement time), the brands, the movements of one
 * item (app/receiving/statement, app/delivery/statement), the stock-take tasks (app/takeStock/...):
 * codes counted, ended against the computed stock, started again or confirmed, and the request to
 * correct the stock after a task (app/pingku/apply).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class InventoryEndpoints {

    static void register(StubServer server) {
        server.on("*", "/precision/app/inventoryList", InventoryEndpoints::inventoryList);
        server.on("*", "/precision/app/obtain/brand", (r, s) -> Response.ok(s.getAsJsonArray("brands")));
        server.on("*", "/precision/app/receiving/statement", (r, s) -> statement(r, s, "in"));
        server.on("*", "/precision/app/delivery/statement", (r, s) -> statement(r, s, "out"));
        server.on("*", "/precision/app/takeStock/taskList", InventoryEndpoints::taskList);
        server.on("*", "/precision/app/takeStock/taskDetail", InventoryEndpoints::taskDetail);
        server.on("*", "/precision/app/takeStock/submit", InventoryEndpoints::submit);
        server.on("*", "/precision/app/takeStock/endTask", InventoryEndpoints::endTask);
        server.on("*", "/precision/app/takeStock/beginAgain", InventoryEndpoints::beginAgain);
        server.on("*", "/precision/app/takeStock/confirmResult", InventoryEndpoints::confirmResult);
        server.on("*", "/precision/app/pingku/apply", InventoryEndpoints::apply);
    }

    private static String p(Request request, String name) {
        String value = request.param(name);
        return value == null ? "" : value.trim();
    }

    private static List<JsonObject> all(JsonObject state, String key) {
        return MarketDataEndpoints.all(state, key);
    }

    private static String str(JsonObject o, String key) {
        return MarketDataEndpoints.str(o, key);
    }

    private static int page(Request request) {
        try {
            return Math.max(1, Integer.parseInt(p(request, "pageindex")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static String orgName(JsonObject state, String orgid) {
        for (JsonObject user : all(state, "users")) {
            if (str(user.getAsJsonObject("profile"), "orgid").equals(orgid)) {
                return str(user.getAsJsonObject("profile"), "name");
            }
        }
        return "";
    }

    private static List<JsonObject> flows(JsonObject state, String orgid, String goodsid, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : all(state, "stockFlows")) {
            if (str(f, "orgid").equals(orgid) && str(f, "goodsid").equals(goodsid) && (type == null || str(f, "type").equals(type))) {
                list.add(f);
            }
        }
        return list;
    }

    private static long count(List<JsonObject> flows, String type, String month) {
        return flows.stream().filter(f -> str(f, "type").equals(type) && str(f, "time").startsWith(month))
                .mapToLong(f -> f.get("count").getAsLong()).sum();
    }

    private static String latest(List<JsonObject> flows, String type) {
        return flows.stream().filter(f -> str(f, "type").equals(type)).map(f -> str(f, "time")).max(String::compareTo).orElse("");
    }

    /** The org's stock: one row per goods it has moved, its counts computed from the movements. */
    private static List<JsonObject> stock(JsonObject state, String orgid) {
        String month = LocalDate.now().toString().substring(0, 7);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : all(state, "stockGoods")) {
            List<JsonObject> flows = flows(state, orgid, str(g, "goodsid"), null);
            if (flows.isEmpty()) {
                continue;
            }
            long in = count(flows, "in", "");
            long rest = in - count(flows, "out", "");
            JsonObject row = new JsonObject();
            row.addProperty("goodsid", str(g, "goodsid"));
            row.addProperty("goodsname", str(g, "goodsname"));
            row.addProperty("braId", str(g, "braId"));
            row.addProperty("storename", orgName(state, orgid));
            row.addProperty("restcount", String.valueOf(rest));
            row.addProperty("totalcount", String.valueOf(in));
            row.addProperty("cmrcount", String.valueOf(count(flows, "in", month)));
            row.addProperty("cmdcount", String.valueOf(count(flows, "out", month)));
            row.addProperty("warnStatus", rest < g.get("warnLine").getAsLong() ? "1" : "0");
            row.addProperty("lastIn", latest(flows, "in"));
            row.addProperty("lastOut", latest(flows, "out"));
            rows.add(row);
        }
        return rows;
    }

    private static Response inventoryList(Request request, JsonObject state) {
        String orgid = p(request, "dealerid");
        if (orgid.isEmpty()) {
            return Response.fail("缺少经销商/门店");
        }
        String name = URLDecoder.decode(p(request, "searchname"), StandardCharsets.UTF_8).trim();
        String braId = p(request, "braId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : stock(state, orgid)) {
            if ((braId.isEmpty() || braId.equals(str(row, "braId"))) && str(row, "goodsname").contains(name)) {
                rows.add(row);
            }
        }
        sort(rows, "lastIn", p(request, "warehousing"));
        sort(rows, "lastOut", p(request, "exWarehouse"));
        return Response.ok(MarketDataEndpoints.page(rows, page(request)));
    }

    /** "01" newest first, "02" oldest first, "" unsorted. */
    private static void sort(List<JsonObject> rows, String key, String order) {
        Comparator<JsonObject> byTime = Comparator.comparing(r -> str(r, key));
        if ("01".equals(order)) {
            rows.sort(byTime.reversed());
        } else if ("02".equals(order)) {
            rows.sort(byTime);
        }
    }

    private static Response statement(Request request, JsonObject state, String type) {
        String orgid = p(request, "dealerid");
        String goodsid = p(request, "goodsid");
        if (orgid.isEmpty() || goodsid.isEmpty()) {
            return Response.fail("缺少商品或经销商");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : flows(state, orgid, goodsid, type)) {
            JsonObject row = new JsonObject();
            row.addProperty("content", str(f, "time"));
            row.addProperty("count", f.get("count").getAsString());
            row.addProperty("category", str(f, "category"));
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, "content")).reversed());
        return Response.ok(MarketDataEndpoints.page(rows, page(request)));
    }

    private static JsonObject task(Request request, JsonObject state) {
        String taskid = p(request, "taskid").isEmpty() ? p(request, "planId") : p(request, "taskid");
        String orgid = p(request, "dealerid");
        for (JsonObject t : all(state, "stockTakeTasks")) {
            if (str(t, "taskid").equals(taskid) && (orgid.isEmpty() || str(t, "orgid").equals(orgid))) {
                return t;
            }
        }
        return null;
    }

    private static Response taskList(Request request, JsonObject state) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : all(state, "stockTakeTasks")) {
            if (str(t, "orgid").equals(p(request, "dealerid"))) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"taskid", "taskname", "starttime", "endtime", "dealer", "category", "status", "result"}) {
                    row.addProperty(key, str(t, key));
                }
                row.addProperty("canaccess", "2".equals(str(t, "status")) ? "1" : "0");
                rows.add(row);
            }
        }
        return Response.ok(MarketDataEndpoints.page(rows, page(request)));
    }

    /** Theoretical (computed) and counted stock of a task, and the goods where they differ. */
    private static JsonArray differences(JsonObject state, JsonObject task, long[] totals) {
        JsonArray diff = new JsonArray();
        JsonObject counted = task.getAsJsonObject("counted");
        for (JsonObject row : stock(state, str(task, "orgid"))) {
            long theory = Long.parseLong(str(row, "restcount"));
            long actual = counted.has(str(row, "goodsid")) ? counted.get(str(row, "goodsid")).getAsLong() : 0;
            totals[0] += theory;
            totals[1] += actual;
            if (theory != actual) {
                JsonObject d = new JsonObject();
                d.addProperty("goodsname", str(row, "goodsname"));
                d.addProperty("tinventory", String.valueOf(theory));
                d.addProperty("ainventory", String.valueOf(actual));
                diff.add(d);
            }
        }
        return diff;
    }

    private static Response taskDetail(Request request, JsonObject state) {
        JsonObject t = task(request, state);
        if (t == null) {
            return Response.fail("盘点任务不存在");
        }
        JsonObject data = new JsonObject();
        for (String key : new String[]{"taskid", "taskname", "starttime", "endtime", "pattern", "status", "pkstatus",
                "creatorname", "creatortype", "targetname", "targetrole", "targetorg"}) {
            data.addProperty(key, str(t, key));
        }
        data.addProperty("resultStatus", str(t, "result"));
        long[] totals = new long[2];
        data.add("differencelist", differences(state, t, totals));
        data.addProperty("tinventory", String.valueOf(totals[0]));
        data.addProperty("ainventory", String.valueOf(totals[1]));
        JsonArray categories = new JsonArray();
        categories.add(new JsonPrimitive(str(t, "category")));
        data.add("categories", categories);
        data.add("operators", t.get("operators"));
        return Response.ok(data);
    }

    /** Counts the codes (comma-separated) into a running task; every code must be a known one. */
    private static Response submit(Request request, JsonObject state) {
        JsonObject t = task(request, state);
        if (t == null) {
            return Response.fail("盘点任务不存在");
        }
        if (!"2".equals(str(t, "status"))) {
            return Response.fail("盘点任务不在进行中");
        }
        List<String> goods = new ArrayList<>();
        for (String code : p(request, "data").split(",")) {
            String goodsid = all(state, "stockCodes").stream().filter(c -> str(c, "code").equals(code.trim()))
                    .map(c -> str(c, "goodsid")).findFirst().orElse(null);
            if (goodsid == null) {
                return Response.fail("无效码：" + code);
            }
            goods.add(goodsid);
        }
        JsonObject counted = t.getAsJsonObject("counted");
        for (String goodsid : goods) {
            counted.addProperty(goodsid, (counted.has(goodsid) ? counted.get(goodsid).getAsLong() : 0) + 1);
        }
        return Response.ok(null);
    }

    /** Ends a running task: the result is normal when every counted stock equals the computed one. */
    private static Response endTask(Request request, JsonObject state) {
        JsonObject t = task(request, state);
        if (t == null) {
            return Response.fail("盘点任务不存在");
        }
        if (!"2".equals(str(t, "status"))) {
            return Response.fail("盘点任务不在进行中");
        }
        long[] totals = new long[2];
        JsonArray diff = differences(state, t, totals);
        t.addProperty("status", "3");
        t.addProperty("result", diff.size() == 0 ? "1" : "2");
        JsonObject data = new JsonObject();
        data.addProperty("date", LocalDate.now().toString());
        data.addProperty("result", str(t, "result"));
        data.addProperty("tinventory", String.valueOf(totals[0]));
        data.addProperty("ainventory", String.valueOf(totals[1]));
        data.add("difference", diff);
        return Response.ok(data);
    }

    private static Response beginAgain(Request request, JsonObject state) {
        JsonObject t = task(request, state);
        if (t == null) {
            return Response.fail("盘点任务不存在");
        }
        if (!"3".equals(str(t, "status"))) {
            return Response.fail("只有待确认的盘点可以重新开始");
        }
        t.addProperty("status", "2");
        t.addProperty("result", "0");
        t.add("counted", new JsonObject());
        return Response.ok(null);
    }

    private static Response confirmResult(Request request, JsonObject state) {
        JsonObject t = task(request, state);
        if (t == null) {
            return Response.fail("盘点任务不存在");
        }
        if (!"3".equals(str(t, "status"))) {
            return Response.fail("盘点结果不在确认中");
        }
        t.addProperty("status", "4");
        return Response.ok(null);
    }

    /** 库存修改申请: once, for an ended task; the reason arrives URL-encoded. */
    private static Response apply(Request request, JsonObject state) {
        JsonObject t = task(request, state);
        if (t == null) {
            return Response.fail("盘点任务不存在");
        }
        if (!"4".equals(str(t, "status"))) {
            return Response.fail("盘点未结束，不能申请修改库存");
        }
        if (!str(t, "pkstatus").isEmpty()) {
            return Response.fail("已提交过库存修改申请");
        }
        t.addProperty("pkstatus", "1");
        t.addProperty("applyreason", URLDecoder.decode(p(request, "applyreason"), StandardCharsets.UTF_8));
        return Response.ok(null);
    }
}
