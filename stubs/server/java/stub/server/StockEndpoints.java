/*
 * The server stand-in's stock endpoints for the warehouse and the sales screens: the stock of an
 * organisation, one product's in / out bills, stock-take tasks and the request to correct the stock. Stock follows from the goods of ScanEndpoints: a
 * bottle is in an organisation's stock while it holds it, and its history records are the in / out
 * bills. A stock-take collects the scanned codes, and ending it compares them with the bottles the
 * organisation holds.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class StockEndpoints {

    private static final int PAGE_SIZE = 10;

    static void register(StubServer server) {
        server.on("*", "/precision/app/inventoryList", StockEndpoints::inventoryList);
        server.on("*", "/precision/app/receiving/statement", (r, s) -> statement(r, s, true));
        server.on("*", "/precision/app/delivery/statement", (r, s) -> statement(r, s, false));
        server.on("*", "/precision/app/takeStock/taskList", StockEndpoints::taskList);
        server.on("*", "/precision/app/takeStock/taskDetail", StockEndpoints::taskDetail);
        server.on("*", "/precision/app/takeStock/submit", StockEndpoints::submit);
        server.on("*", "/precision/app/takeStock/endTask", StockEndpoints::endTask);
        server.on("*", "/precision/app/takeStock/beginAgain", StockEndpoints::beginAgain);
        server.on("*", "/precision/app/takeStock/confirmResult", StockEndpoints::confirmResult);
        server.on("*", "/precision/app/pingku/apply", StockEndpoints::apply);
    }

    private static List<JsonObject> bottles(JsonObject state) {
        List<JsonObject> all = new ArrayList<>();
        state.getAsJsonArray("scanBottles").forEach(e -> all.add(e.getAsJsonObject()));
        return all;
    }

    /** A bill of the bottle's history that brought it to (in) or took it from (out) the named holder. */
    private static boolean flows(JsonObject record, String name, boolean in) {
        String source = record.get("sourceName").getAsString();
        String target = record.get("targetName").getAsString();
        return in ? target.equals(name) && !source.equals(name) : source.equals(name) && !target.equals(name);
    }

    /**
     * The in or out bills of a bottle for the named holder. A shipment is the receiver's in bill only
     * once it arrived: not while the bottle is in transit, and not twice when a receipt records it;
     * it is the sender's out bill once, its receipt no second one.
     */
    private static Map<String, JsonObject> bills(JsonObject bottle, String name, boolean in) {
        Map<String, JsonObject> bills = new LinkedHashMap<>();
        JsonArray history = bottle.getAsJsonArray("history");
        boolean pending = "transit".equals(bottle.get("owner").getAsString());
        for (int i = 0; i < history.size(); i++) {
            JsonObject record = history.get(i).getAsJsonObject();
            if (flows(record, name, in) && !(in && shipment(record) && (pending && i == history.size() - 1 || received(history, i, name)))
                    && (in || !receipt(history, i))) {
                bills.putIfAbsent(record.get("serialNo").getAsString(), record);
            }
        }
        return bills;
    }

    private static boolean shipment(JsonObject record) {
        return record.has("inOrOut") && "出库".equals(record.get("inOrOut").getAsString());
    }

    /** A record that takes in the shipment just before it, between the same two holders. */
    private static boolean receipt(JsonArray history, int i) {
        JsonObject record = history.get(i).getAsJsonObject();
        JsonObject before = i == 0 ? null : history.get(i - 1).getAsJsonObject();
        return before != null && !shipment(record) && shipment(before)
                && before.get("sourceName").equals(record.get("sourceName")) && before.get("targetName").equals(record.get("targetName"));
    }

    private static boolean received(JsonArray history, int shipped, String name) {
        for (int i = shipped + 1; i < history.size(); i++) {
            JsonObject record = history.get(i).getAsJsonObject();
            if (!shipment(record) && record.get("targetName").getAsString().equals(name)) {
                return true;
            }
        }
        return false;
    }

    private static int page(Request request) {
        return request.param("pageindex") == null ? 1 : Integer.parseInt(request.param("pageindex"));
    }

    private static JsonArray pageOf(List<JsonObject> rows, int page) {
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            data.add(rows.get(i));
        }
        return data;
    }

    /**
     * dealerid, pageindex, searchname (URL-encoded by the app), and from the sales screens braId and the
     * order by last in (warehousing) or out (exWarehouse) time, "01" newest first, "02" oldest first.
     */
    private static Response inventoryList(Request request, JsonObject state) {
        String dealerid = request.param("dealerid");
        if (dealerid == null || dealerid.trim().isEmpty() || "null".equals(dealerid)) {
            return Response.fail("缺少经销商编号");
        }
        JsonObject org = ScanEndpoints.org(state, dealerid);
        if (org == null) {
            return Response.ok(new JsonArray());
        }
        String search = request.param("searchname") == null ? "" : URLDecoder.decode(request.param("searchname"), StandardCharsets.UTF_8).trim();
        String braId = request.param("braId") == null ? "" : request.param("braId").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : stock(state, org.get("orgid").getAsString())) {
            if (row.get("goodsname").getAsString().contains(search) && (braId.isEmpty() || braId.equals(row.get("braId").getAsString()))) {
                rows.add(row);
            }
        }
        sort(rows, "lastIn", request.param("warehousing"));
        sort(rows, "lastOut", request.param("exWarehouse"));
        return Response.ok(pageOf(rows, page(request)));
    }

    private static void sort(List<JsonObject> rows, String key, String order) {
        Comparator<JsonObject> byTime = Comparator.comparing(r -> r.get(key).getAsString());
        if ("01".equals(order)) {
            rows.sort(byTime.reversed());
        } else if ("02".equals(order)) {
            rows.sort(byTime);
        }
    }

    /**
     * The stock of an organisation by product: the bottles it holds now (restcount), has received
     * (totalcount), received and sent this month, and the times of its last in and out bills.
     */
    static List<JsonObject> stock(JsonObject state, String orgid) {
        JsonObject org = ScanEndpoints.org(state, orgid);
        List<JsonObject> rows = new ArrayList<>();
        if (org == null) {
            return rows;
        }
        String name = org.get("name").getAsString();
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        Map<String, int[]> counts = new LinkedHashMap<>();
        Map<String, String[]> last = new LinkedHashMap<>();
        for (JsonObject bottle : bottles(state)) {
            String product = bottle.get("productName").getAsString();
            Map<String, JsonObject> in = bills(bottle, name, true);
            Map<String, JsonObject> out = bills(bottle, name, false);
            boolean holds = orgid.equals(bottle.get("owner").getAsString());
            if (!holds && in.isEmpty()) {
                continue;
            }
            int[] c = counts.computeIfAbsent(product, k -> new int[4]);
            c[0] += holds ? 1 : 0;
            c[1] += in.isEmpty() ? 0 : 1;
            c[2] += in.values().stream().anyMatch(r -> r.get("createDateStr").getAsString().startsWith(month)) ? 1 : 0;
            c[3] += out.values().stream().anyMatch(r -> r.get("createDateStr").getAsString().startsWith(month)) ? 1 : 0;
            String[] times = last.computeIfAbsent(product, k -> new String[]{"", ""});
            for (JsonObject r : in.values()) {
                times[0] = later(times[0], r.get("createDateStr").getAsString());
            }
            for (JsonObject r : out.values()) {
                times[1] = later(times[1], r.get("createDateStr").getAsString());
            }
        }
        for (Map.Entry<String, int[]> c : counts.entrySet()) {
            JsonObject goods = OutStockEndpoints.goodsByName(state, c.getKey());
            JsonObject row = new JsonObject();
            row.addProperty("goodsid", goods.get("goodsid").getAsString());
            row.addProperty("goodsname", c.getKey());
            row.addProperty("braId", goods.get("braId").getAsString());
            row.addProperty("storename", name);
            row.addProperty("restcount", String.valueOf(c.getValue()[0]));
            row.addProperty("totalcount", String.valueOf(c.getValue()[1]));
            row.addProperty("cmrcount", String.valueOf(c.getValue()[2]));
            row.addProperty("cmdcount", String.valueOf(c.getValue()[3]));
            row.addProperty("warnStatus", c.getValue()[0] < goods.get("warnLine").getAsInt() ? "1" : "0");
            row.addProperty("lastIn", last.get(c.getKey())[0]);
            row.addProperty("lastOut", last.get(c.getKey())[1]);
            rows.add(row);
        }
        return rows;
    }

    private static String later(String a, String b) {
        return a.compareTo(b) >= 0 ? a : b;
    }

    /** dealerid, pageindex, goodsid: the product's in (receiving) or out (delivery) bills, newest first. */
    private static Response statement(Request request, JsonObject state, boolean in) {
        JsonObject org = ScanEndpoints.org(state, request.param("dealerid"));
        JsonObject goods = OutStockEndpoints.goods(state, String.valueOf(request.param("goodsid")));
        if (org == null || goods == null) {
            return Response.fail(org == null ? "经销商不存在" : "商品不存在");
        }
        String name = org.get("name").getAsString();
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject bottle : bottles(state)) {
            if (!bottle.get("productName").getAsString().equals(goods.get("name").getAsString())) {
                continue;
            }
            for (JsonObject record : bills(bottle, name, in).values()) {
                JsonObject row = rows.computeIfAbsent(record.get("serialNo").getAsString(), k -> {
                    JsonObject r = new JsonObject();
                    r.addProperty("billid", k);
                    r.addProperty("date", record.get("createDateStr").getAsString());
                    r.addProperty("type", record.get("type").getAsString() + (in ? "入库" : "出库"));
                    r.addProperty("organ", in ? record.get("sourceName").getAsString() : record.get("targetName").getAsString());
                    r.addProperty("count", "0");
                    r.addProperty("content", record.get("createDateStr").getAsString());
                    r.addProperty("category", r.get("type").getAsString());
                    return r;
                });
                row.addProperty("count", String.valueOf(row.get("count").getAsInt() + 1));
            }
        }
        List<JsonObject> list = new ArrayList<>(rows.values());
        list.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
        return Response.ok(pageOf(list, page(request)));
    }

    private static JsonObject task(JsonObject state, Request request) {
        for (JsonElement e : state.getAsJsonArray("takeStockTasks")) {
            JsonObject task = e.getAsJsonObject();
            if (task.get("taskid").getAsString().equals(request.param("taskid") == null ? request.param("planId") : request.param("taskid"))
                    && (request.param("dealerid") == null || task.get("dealerid").getAsString().equals(request.param("dealerid")))) {
                return task;
            }
        }
        return null;
    }

    /** dealerid, pageindex: the organisation's tasks. */
    private static Response taskList(Request request, JsonObject state) {
        String dealerid = request.param("dealerid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : state.getAsJsonArray("takeStockTasks")) {
            JsonObject task = e.getAsJsonObject();
            if (task.get("dealerid").getAsString().equals(dealerid)) {
                JsonObject row = new JsonObject();
                for (String field : new String[]{"taskid", "taskname", "starttime", "endtime", "category", "status", "result", "canaccess"}) {
                    row.add(field, task.get(field));
                }
                row.addProperty("dealer", ScanEndpoints.org(state, dealerid).get("name").getAsString());
                rows.add(row);
            }
        }
        return Response.ok(pageOf(rows, page(request)));
    }

    /** The scanned bottles (boxes count as their bottles) and the held bottles, by product. */
    private static Map<String, int[]> compare(JsonObject state, JsonObject task, Set<String> scanned) {
        for (JsonElement e : task.getAsJsonArray("scanned")) {
            for (JsonObject bottle : ScanEndpoints.bottlesOf(state, e.getAsString())) {
                scanned.add(bottle.get("code").getAsString());
            }
        }
        Map<String, int[]> counts = new LinkedHashMap<>();
        for (JsonObject bottle : bottles(state)) {
            boolean held = task.get("dealerid").getAsString().equals(bottle.get("owner").getAsString());
            boolean seen = scanned.contains(bottle.get("code").getAsString());
            if (held || seen) {
                int[] c = counts.computeIfAbsent(bottle.get("productName").getAsString(), k -> new int[2]);
                c[0] += held ? 1 : 0;
                c[1] += seen ? 1 : 0;
            }
        }
        return counts;
    }

    private static JsonArray differences(Map<String, int[]> counts) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, int[]> c : counts.entrySet()) {
            if (c.getValue()[0] != c.getValue()[1]) {
                JsonObject d = new JsonObject();
                d.addProperty("goodsname", c.getKey());
                d.addProperty("tinventory", c.getValue()[0] + "桶");
                d.addProperty("ainventory", c.getValue()[1] + "桶");
                list.add(d);
            }
        }
        return list;
    }

    /** dealerid, taskid. */
    private static Response taskDetail(Request request, JsonObject state) {
        JsonObject task = task(state, request);
        if (task == null) {
            return Response.fail("盘点任务不存在");
        }
        JsonObject data = new JsonObject();
        for (String field : new String[]{"taskid", "taskname", "starttime", "endtime", "status", "pattern", "pkstatus",
                "creatorname", "creatortype", "targetrole"}) {
            data.add(field, task.get(field));
        }
        data.addProperty("resultStatus", task.get("result").getAsString());
        JsonObject org = ScanEndpoints.org(state, task.get("dealerid").getAsString());
        data.addProperty("targetname", org.get("name").getAsString());
        data.addProperty("targetorg", org.get("orgid").getAsString());
        data.addProperty("ainventory", (task.has("ainventory") ? task.get("ainventory").getAsString() : "0") + "桶");
        data.addProperty("tinventory", (task.has("tinventory") ? task.get("tinventory").getAsString() : "0") + "桶");
        if (task.has("differences")) {
            data.add("differencelist", task.get("differences"));
        }
        JsonArray categories = new JsonArray();
        categories.add(task.get("category"));
        data.add("categories", categories);
        data.add("operators", task.has("operators") ? task.get("operators") : new JsonArray());
        return Response.ok(data);
    }

    /** dealerid, taskid, data: adds the scanned codes to a task that is not yet ended. */
    private static Response submit(Request request, JsonObject state) {
        JsonObject task = task(state, request);
        if (task == null) {
            return Response.fail("盘点任务不存在");
        }
        if (!"1".equals(task.get("status").getAsString()) && !"2".equals(task.get("status").getAsString())) {
            return Response.fail("盘点已结束，不能再提交数码");
        }
        List<String> codes = ScanEndpoints.codes(request.param("data"));
        for (String code : codes) {
            if (ScanEndpoints.bottlesOf(state, code).isEmpty()) {
                return Response.fail("无效码：" + code);
            }
        }
        JsonArray scanned = task.getAsJsonArray("scanned");
        codes.stream().filter(c -> !scanned.contains(new com.google.gson.JsonPrimitive(c))).forEach(scanned::add);
        task.addProperty("status", "2");
        return Response.ok(null);
    }

    /** dealerid, taskid: ends the scanning and reports the scanned against the held stock. */
    private static Response endTask(Request request, JsonObject state) {
        JsonObject task = task(state, request);
        if (task == null) {
            return Response.fail("盘点任务不存在");
        }
        if (!"2".equals(task.get("status").getAsString()) && !"3".equals(task.get("status").getAsString())) {
            return Response.fail("盘点未开始或已确认");
        }
        Map<String, int[]> counts = compare(state, task, new LinkedHashSet<>());
        int held = counts.values().stream().mapToInt(c -> c[0]).sum();
        int seen = counts.values().stream().mapToInt(c -> c[1]).sum();
        JsonArray differences = differences(counts);
        task.addProperty("status", "3");
        task.addProperty("result", differences.size() == 0 ? "1" : "2");
        task.addProperty("tinventory", String.valueOf(held));
        task.addProperty("ainventory", String.valueOf(seen));
        task.add("differences", differences);
        task.addProperty("enddate", ScanEndpoints.now());
        JsonObject data = new JsonObject();
        data.addProperty("result", task.get("result").getAsString());
        data.addProperty("date", ScanEndpoints.now());
        data.addProperty("tinventory", held + "桶");
        data.addProperty("ainventory", seen + "桶");
        if (differences.size() > 0) {
            data.add("difference", differences);
        }
        return Response.ok(data);
    }

    /** dealerid, taskid: drops the scanned codes of an ended, unconfirmed task to scan again. */
    private static Response beginAgain(Request request, JsonObject state) {
        JsonObject task = task(state, request);
        if (task == null) {
            return Response.fail("盘点任务不存在");
        }
        if ("4".equals(task.get("status").getAsString())) {
            return Response.fail("盘点结果已确认，不能重新盘点");
        }
        task.add("scanned", new JsonArray());
        task.remove("differences");
        task.addProperty("status", "2");
        task.addProperty("result", "0");
        return Response.ok(null);
    }

    /** dealerid, taskid: confirms the result of an ended task. */
    private static Response confirmResult(Request request, JsonObject state) {
        JsonObject task = task(state, request);
        if (task == null) {
            return Response.fail("盘点任务不存在");
        }
        if (!"3".equals(task.get("status").getAsString())) {
            return Response.fail("请先结束盘点");
        }
        task.addProperty("status", "4");
        task.addProperty("canaccess", "0");
        return Response.ok(null);
    }

    /** planId, applyreason (URL-encoded by the app): asks to correct the stock after an abnormal stock-take. */
    private static Response apply(Request request, JsonObject state) {
        JsonObject task = task(state, request);
        String reason = request.param("applyreason") == null ? "" : URLDecoder.decode(request.param("applyreason"), StandardCharsets.UTF_8).trim();
        if (task == null) {
            return Response.fail("盘点任务不存在");
        }
        if (!"4".equals(task.get("status").getAsString())) {
            return Response.fail("盘点未结束，不能申请修改库存");
        }
        if (!"2".equals(task.get("result").getAsString())) {
            return Response.fail("只有结果异常的盘点可以申请修改库存");
        }
        if (!task.get("pkstatus").getAsString().isEmpty()) {
            return Response.fail("已提交过库存修改申请");
        }
        if (reason.isEmpty()) {
            return Response.fail("请输入申请原因");
        }
        task.addProperty("pkstatus", "1");
        task.addProperty("applyreason", reason);
        JsonObject apply = new JsonObject();
        apply.addProperty("taskid", task.get("taskid").getAsString());
        apply.addProperty("reason", reason);
        apply.addProperty("date", ScanEndpoints.now());
        state.getAsJsonArray("revampApplies").add(apply);
        return Response.ok(null);
    }
}
