/*
 * The server stand-in's material endpoints (app/materiald/...): a dealer's subordinate units (filtered by
 * a region of {@link Regions}), the material stock, issuing materials (which lowers the issuer's stock
 * and waits for the receiver to sign), the issue records with edit and delete, and signing for what
 * was received (which adds it to the receiver's stock). The user is the one of the request's session.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class MaterielEndpoints {

    private static final String PATH = "/precision/app/materiald/";

    private MaterielEndpoints() {
    }

    /** An endpoint that needs a logged-in user; fields come from the form or the JSON body. */
    private interface UserEndpoint {
        Response handle(JsonObject fields, int me, JsonObject state);
    }

    static void register(StubServer server) {
        on(server, "dealerlist", MaterielEndpoints::subordinates);
        on(server, "getMaterialList", MaterielEndpoints::materialList);
        on(server, "addMaterialDistribution", MaterielEndpoints::issue);
        on(server, "materialInventoryListByUserId", MaterielEndpoints::inventory);
        on(server, "materielNoPageList", MaterielEndpoints::issueRecords);
        on(server, "del", MaterielEndpoints::delete);
        on(server, "editsave", MaterielEndpoints::edit);
        on(server, "materielSingForList", MaterielEndpoints::toSignList);
        on(server, "materielSingFor", MaterielEndpoints::signFor);
    }

    private static void on(StubServer server, String name, UserEndpoint endpoint) {
        server.on("*", PATH + name, Sessions.loggedIn((user, request, state) -> {
            JsonElement json = request.json();
            JsonObject fields = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
            request.params.forEach(fields::addProperty);
            return endpoint.handle(fields, PurchaseEndpoints.dealerId(user), state);
        }));
    }

    private static String text(JsonObject o, String key) {
        return PurchaseEndpoints.text(o, key);
    }

    private static List<JsonObject> list(JsonObject state, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.getAsJsonArray(key)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject unit(JsonObject state, int id) {
        for (JsonObject u : list(state, "materialUnits")) {
            if (u.get("id").getAsInt() == id) {
                return u;
            }
        }
        return null;
    }

    /** A dealer's or store's name: its account's, or else its unit's. */
    private static String name(JsonObject state, int id) {
        for (JsonObject u : list(state, "users")) {
            if (u.getAsJsonObject("profile").get("dealerid").getAsInt() == id) {
                return u.getAsJsonObject("profile").get("name").getAsString();
            }
        }
        return unit(state, id) == null ? "" : unit(state, id).get("dealerstoreName").getAsString();
    }

    private static boolean isSubordinate(JsonObject state, int id, int me) {
        JsonObject unit = unit(state, id);
        return unit != null && unit.get("parentDealerId").getAsInt() == me;
    }

    /**
     * The user's subordinate dealers or stores, filtered by dealer type (40, 42), store type (100 to
     * 103), a part of the name (sent URL-encoded) and an org of any level, 10 or pageSize a page.
     */
    private static Response subordinates(JsonObject f, int me, JsonObject state) {
        String keyword = URLDecoder.decode(text(f, "keyword"), StandardCharsets.UTF_8).trim();
        String type = text(f, "dealerstoreType").isEmpty() ? text(f, "storeType") : text(f, "dealerstoreType");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject u : list(state, "materialUnits")) {
            if (u.get("parentDealerId").getAsInt() == me
                    && (type.isEmpty() || type.equals(u.get("type").getAsString()))
                    && u.get("dealerstoreName").getAsString().contains(keyword)
                    && Regions.under(state, u.get("orgCode").getAsString(), text(f, "orgCode"))) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "dealerstoreName", "urealname", "uphone", "address"}) {
                    row.add(key, u.get(key));
                }
                found.add(row);
            }
        }
        return Response.ok(PurchaseEndpoints.page(found, PurchaseEndpoints.number(f, "page", 1), PurchaseEndpoints.number(f, "pageSize", 10)));
    }

    private static int stock(JsonObject state, int dealerId, int materielId) {
        for (JsonObject s : list(state, "materialStock")) {
            if (s.get("dealerId").getAsInt() == dealerId && s.get("materielId").getAsInt() == materielId) {
                return s.get("num").getAsInt();
            }
        }
        return 0;
    }

    private static void addStock(JsonObject state, int dealerId, int materielId, int num) {
        for (JsonObject s : list(state, "materialStock")) {
            if (s.get("dealerId").getAsInt() == dealerId && s.get("materielId").getAsInt() == materielId) {
                s.addProperty("num", s.get("num").getAsInt() + num);
                return;
            }
        }
        JsonObject s = new JsonObject();
        s.addProperty("dealerId", dealerId);
        s.addProperty("materielId", materielId);
        s.addProperty("num", num);
        state.getAsJsonArray("materialStock").add(s);
    }

    private static JsonObject material(JsonObject state, int materielId) {
        for (JsonObject m : list(state, "materials")) {
            if (m.get("materielId").getAsInt() == materielId) {
                return m;
            }
        }
        return null;
    }

    /** The materials the user has in stock, to issue from. */
    private static Response materialList(JsonObject f, int me, JsonObject state) {
        JsonArray data = new JsonArray();
        for (JsonObject m : list(state, "materials")) {
            if (stock(state, me, m.get("materielId").getAsInt()) > 0) {
                data.add(m);
            }
        }
        return Response.ok(data);
    }

    /** The counts must be whole numbers above 0 that add up to allNum and that the stock covers. */
    private static Response issue(JsonObject f, int me, JsonObject state) {
        int receiver = PurchaseEndpoints.number(f, "dealerId", -1);
        if (!isSubordinate(state, receiver, me)) {
            return Response.fail("只能向下级单位发放物料");
        }
        JsonArray streams = f.has("materielStreams") && f.get("materielStreams").isJsonArray() ? f.getAsJsonArray("materielStreams") : new JsonArray();
        if (streams.size() == 0) {
            return Response.fail("请选择发放的物料");
        }
        Map<Integer, Integer> wanted = new HashMap<>();
        int total = 0;
        for (JsonElement e : streams) {
            JsonObject s = e.getAsJsonObject();
            int num = PurchaseEndpoints.number(s, "num", 0);
            int materielId = PurchaseEndpoints.number(s, "materielId", -1);
            if (num < 1 || material(state, materielId) == null) {
                return Response.fail("物料发放数量须大于0");
            }
            wanted.merge(materielId, num, Integer::sum);
            total += num;
        }
        if (total != PurchaseEndpoints.number(f, "allNum", -1)) {
            return Response.fail("发放总数与明细不符");
        }
        for (Map.Entry<Integer, Integer> w : wanted.entrySet()) {
            int have = stock(state, me, w.getKey());
            if (have < w.getValue()) {
                return Response.fail(material(state, w.getKey()).get("materielName").getAsString() + "库存不足，现有" + have);
            }
        }
        JsonObject unit = unit(state, receiver);
        JsonObject record = new JsonObject();
        long id = PurchaseEndpoints.next(state, "materialIssueSeq", 500);
        record.addProperty("id", id);
        record.addProperty("no", "WF" + id);
        record.addProperty("grantUserId", me);
        record.addProperty("grantUserName", name(state, me));
        record.addProperty("dealerId", receiver);
        record.add("dealerName", unit.get("dealerstoreName"));
        record.add("dealerType", unit.get("type"));
        record.addProperty("createTime", PurchaseEndpoints.now());
        record.addProperty("status", "0");
        record.addProperty("signforTime", "");
        JsonArray rows = new JsonArray();
        for (JsonElement e : streams) {
            JsonObject s = e.getAsJsonObject();
            JsonObject m = material(state, PurchaseEndpoints.number(s, "materielId", -1));
            JsonObject row = new JsonObject();
            row.addProperty("id", PurchaseEndpoints.next(state, "materialStreamSeq", 600));
            row.add("materielId", m.get("materielId"));
            row.add("materielName", m.get("materielName"));
            row.add("materielNo", m.get("materielNo"));
            row.addProperty("num", PurchaseEndpoints.number(s, "num", 0));
            rows.add(row);
            addStock(state, me, m.get("materielId").getAsInt(), -row.get("num").getAsInt());
        }
        record.add("streams", rows);
        state.getAsJsonArray("materialIssues").add(record);
        return Response.envelope("1", "发放成功", null);
    }

    /** A unit's stock and the issues it received from the user; the user's own, or a subordinate's. */
    private static Response inventory(JsonObject f, int me, JsonObject state) {
        int unit = PurchaseEndpoints.number(f, "userId", -1);
        if (unit != me && !isSubordinate(state, unit, me)) {
            return Response.fail("无权查看该单位的物料");
        }
        JsonArray stock = new JsonArray();
        for (JsonObject s : list(state, "materialStock")) {
            if (s.get("dealerId").getAsInt() == unit && s.get("num").getAsInt() > 0) {
                JsonObject row = new JsonObject();
                row.add("materielName", material(state, s.get("materielId").getAsInt()).get("materielName"));
                row.add("num", s.get("num"));
                stock.add(row);
            }
        }
        JsonArray streams = new JsonArray();
        for (JsonObject r : list(state, "materialIssues")) {
            if (r.get("dealerId").getAsInt() == unit) {
                for (JsonElement e : r.getAsJsonArray("streams")) {
                    JsonObject row = new JsonObject();
                    row.add("materielName", e.getAsJsonObject().get("materielName"));
                    row.add("num", e.getAsJsonObject().get("num"));
                    row.add("createTime", r.get("createTime"));
                    row.addProperty("signforTime", "1".equals(r.get("status").getAsString()) ? r.get("signforTime").getAsString() : "未签收");
                    streams.add(row);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("materielInentorys", stock);
        data.add("streamlists", streams);
        return Response.ok(data);
    }

    /**
     * The user's issues, by receiver kind (40, 42, or 50 for every store) and sign status, sorted by
     * time (order 0 oldest first, otherwise newest first).
     */
    private static Response issueRecords(JsonObject f, int me, JsonObject state) {
        String kind = text(f, "dealerType");
        String status = text(f, "status");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : list(state, "materialIssues")) {
            String type = r.get("dealerType").getAsString();
            boolean kindMatches = kind.isEmpty() || ("50".equals(kind) ? !"40".equals(type) && !"42".equals(type) : kind.equals(type));
            if (r.get("grantUserId").getAsInt() == me && kindMatches && (status.isEmpty() || status.equals(r.get("status").getAsString()))) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "no", "dealerName", "createTime", "streams"}) {
                    row.add(key, r.get(key));
                }
                row.addProperty("signforStatus", "1".equals(r.get("status").getAsString()) ? "已签收" : "未签收");
                found.add(row);
            }
        }
        Comparator<JsonObject> byTime = Comparator.comparing(r -> r.get("createTime").getAsString());
        found.sort("0".equals(text(f, "order")) ? byTime : byTime.reversed());
        return Response.ok(PurchaseEndpoints.page(found, PurchaseEndpoints.number(f, "page", 1), PurchaseEndpoints.number(f, "pageSize", 10)));
    }

    /** One of the user's issues that is not signed for yet, by a field of it. */
    private static Object unsignedIssue(JsonObject state, int me, String key, String value) {
        for (JsonObject r : list(state, "materialIssues")) {
            if (r.get("grantUserId").getAsInt() == me && r.get(key).getAsString().equals(value)) {
                return "1".equals(r.get("status").getAsString()) ? "已签收的记录不能修改或删除" : r;
            }
        }
        return "没有该发放记录";
    }

    /** Deleting an unsigned issue gives its materials back to the issuer's stock. */
    private static Response delete(JsonObject f, int me, JsonObject state) {
        Object found = unsignedIssue(state, me, "id", text(f, "id"));
        if (found instanceof String) {
            return Response.fail((String) found);
        }
        JsonObject record = (JsonObject) found;
        for (JsonElement e : record.getAsJsonArray("streams")) {
            addStock(state, me, e.getAsJsonObject().get("materielId").getAsInt(), e.getAsJsonObject().get("num").getAsInt());
        }
        state.getAsJsonArray("materialIssues").remove(record);
        return Response.envelope("1", "删除成功", null);
    }

    /** materiels: "streamId_count,..."; the issuer's stock follows each changed count. */
    private static Response edit(JsonObject f, int me, JsonObject state) {
        Object found = unsignedIssue(state, me, "no", text(f, "no"));
        if (found instanceof String) {
            return Response.fail((String) found);
        }
        JsonObject record = (JsonObject) found;
        Map<JsonObject, Integer> counts = new HashMap<>();
        for (String pair : text(f, "materiels").split(",")) {
            String[] parts = pair.split("_");
            JsonObject stream = null;
            for (JsonElement e : record.getAsJsonArray("streams")) {
                if (parts.length == 2 && e.getAsJsonObject().get("id").getAsString().equals(parts[0])) {
                    stream = e.getAsJsonObject();
                }
            }
            int num;
            try {
                num = Integer.parseInt(parts[parts.length - 1]);
            } catch (NumberFormatException e) {
                num = 0;
            }
            if (stream == null || num < 1) {
                return Response.fail("物料发放数量须大于0");
            }
            counts.put(stream, num);
        }
        for (Map.Entry<JsonObject, Integer> c : counts.entrySet()) {
            int materielId = c.getKey().get("materielId").getAsInt();
            int more = c.getValue() - c.getKey().get("num").getAsInt();
            if (more > stock(state, me, materielId)) {
                return Response.fail(c.getKey().get("materielName").getAsString() + "库存不足，现有" + stock(state, me, materielId));
            }
        }
        for (Map.Entry<JsonObject, Integer> c : counts.entrySet()) {
            addStock(state, me, c.getKey().get("materielId").getAsInt(), c.getKey().get("num").getAsInt() - c.getValue());
            c.getKey().addProperty("num", c.getValue());
        }
        return Response.envelope("1", "修改成功", null);
    }

    /** The issues the user received, newest first, 10 a page; an id ("null" for none) picks one. */
    private static Response toSignList(JsonObject f, int me, JsonObject state) {
        String id = text(f, "id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : list(state, "materialIssues")) {
            if (r.get("dealerId").getAsInt() == me && (id.isEmpty() || "null".equals(id) || id.equals(r.get("id").getAsString()))) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "grantUserName", "createTime", "status", "streams"}) {
                    row.add(key, r.get(key));
                }
                found.add(row);
            }
        }
        found.sort(Comparator.comparing((JsonObject r) -> r.get("createTime").getAsString()).reversed());
        return Response.ok(PurchaseEndpoints.page(found, PurchaseEndpoints.number(f, "page", 1), 10));
    }

    /** Signing for an issue the user received adds its materials to the user's stock. */
    private static Response signFor(JsonObject f, int me, JsonObject state) {
        for (JsonObject r : list(state, "materialIssues")) {
            if (r.get("dealerId").getAsInt() == me && r.get("id").getAsString().equals(text(f, "id"))) {
                if ("1".equals(r.get("status").getAsString())) {
                    return Response.fail("该物料已签收");
                }
                r.addProperty("status", "1");
                r.addProperty("signforTime", PurchaseEndpoints.now());
                for (JsonElement e : r.getAsJsonArray("streams")) {
                    addStock(state, me, e.getAsJsonObject().get("materielId").getAsInt(), e.getAsJsonObject().get("num").getAsInt());
                }
                return Response.envelope("1", "签收成功", null);
            }
        }
        return Response.fail("没有该物料发放单");
    }
}
