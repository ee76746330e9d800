/*
 * The server stand-in's endpoints for the warehouse wallet: points flows (each dealer's or store's
 * points for an in/out order, "未结算" until settled), settlement orders that gather the unsettled
 * flows, and the points activities with their applications. Wallet figures are summed from the
 * flows, so a settlement lowers the unsettled points.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class WalletEndpoints {

    private static final int PAGE_SIZE = 10;

    static void register(StubServer server) {
        server.on("*", "/precision/app/integral/wallet/main", WalletEndpoints::main);
        server.on("*", "/precision/app/integral/wallet/settlement", WalletEndpoints::settlement);
        server.on("*", "/precision/app/integral/wallet/submit", WalletEndpoints::submit);
        server.on("*", "/precision/app/integral/wallet/settlementorder", WalletEndpoints::settlementOrders);
        server.on("*", "/precision/app/integral/wallet/sltorderdetails", WalletEndpoints::settlementDetails);
        server.on("*", "/precision/app/integral/wallet/floworder", WalletEndpoints::flowOrders);
        server.on("*", "/precision/app/integral/wallet/flowdetails", WalletEndpoints::flowDetails);
        server.on("*", "/precision/integral/list", WalletEndpoints::activities);
        server.on("*", "/precision/integral/activity", WalletEndpoints::activityPage);
    }

    private static List<JsonObject> flows(JsonObject state, String dealerid, String status) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : state.getAsJsonArray("walletFlows")) {
            JsonObject flow = e.getAsJsonObject();
            if (flow.get("dealerid").getAsString().equals(dealerid)
                    && (status == null || status.equals(flow.get("status").getAsString()))) {
                found.add(flow);
            }
        }
        return found;
    }

    private static int sum(List<JsonObject> flows) {
        int sum = 0;
        for (JsonObject flow : flows) {
            sum += flow.get("integral").getAsInt();
        }
        return sum;
    }

    private static boolean known(JsonObject state, String dealerid) {
        return dealerid != null && state.getAsJsonObject("scanOrgs").has(dealerid);
    }

    private static boolean isStore(JsonObject state, String orgid) {
        for (JsonElement e : state.getAsJsonArray("dispatchStores")) {
            if (String.valueOf(e.getAsJsonObject().get("STOREID").getAsInt()).equals(orgid)) {
                return true;
            }
        }
        return false;
    }

    private static int page(Request request) {
        return request.param("pageindex") == null ? 1 : Integer.parseInt(request.param("pageindex"));
    }

    private static JsonArray page(List<JsonObject> items, int page) {
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) {
            data.add(items.get(i));
        }
        return data;
    }

    private static JsonObject row(JsonObject flow) {
        JsonObject row = new JsonObject();
        row.addProperty("orderid", flow.get("orderid").getAsString());
        row.addProperty("ordertype", flow.get("ordertype").getAsString());
        row.addProperty("integral", flow.get("integral").getAsString());
        row.addProperty("date", flow.get("date").getAsString());
        row.addProperty("status", flow.get("status").getAsString());
        return row;
    }

    /** dealerid: accumulated (all valid flows) and unsettled points; needsettlement "1" when any can be settled. */
    private static Response main(Request request, JsonObject state) {
        String dealerid = request.param("dealerid");
        if (!known(state, dealerid)) {
            return Response.fail("用户不存在");
        }
        int unsettled = sum(flows(state, dealerid, "未结算"));
        int all = sum(flows(state, dealerid, null)) - sum(flows(state, dealerid, "无效"));
        JsonObject data = new JsonObject();
        data.addProperty("cumintegral", String.valueOf(all));
        data.addProperty("unsettled", String.valueOf(unsettled));
        data.addProperty("needsettlement", unsettled > 0 ? "1" : "0");
        return Response.ok(data);
    }

    /** dealerid: the unsettled flows that a settlement would take, and their total. */
    private static Response settlement(Request request, JsonObject state) {
        String dealerid = request.param("dealerid");
        if (!known(state, dealerid)) {
            return Response.fail("用户不存在");
        }
        List<JsonObject> open = flows(state, dealerid, "未结算");
        JsonArray list = new JsonArray();
        open.forEach(flow -> list.add(row(flow)));
        JsonObject data = new JsonObject();
        data.addProperty("avalibleintegral", String.valueOf(sum(open)));
        data.addProperty("totalintegral", String.valueOf(sum(open)));
        data.add("list", list);
        return Response.ok(data);
    }

    /** dealerid, totalintegral: settles every unsettled flow into a new unfinished settlement order. */
    private static Response submit(Request request, JsonObject state) {
        String dealerid = request.param("dealerid");
        if (!known(state, dealerid)) {
            return Response.fail("用户不存在");
        }
        List<JsonObject> open = flows(state, dealerid, "未结算");
        if (open.isEmpty()) {
            return Response.fail("没有可结算的积分");
        }
        if (!String.valueOf(sum(open)).equals(request.param("totalintegral"))) {
            return Response.fail("结算积分与可结算积分不符，请刷新后重试");
        }
        JsonArray settlements = state.getAsJsonArray("walletSettlements");
        Date now = new Date();
        String id = "JS" + new SimpleDateFormat("yyyyMMdd").format(now) + String.format("%05d", settlements.size() + 1);
        JsonObject org = state.getAsJsonObject("scanOrgs").getAsJsonObject(dealerid);
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("dealerid", dealerid);
        order.addProperty("title", new SimpleDateFormat("yyyy年MM月").format(now) + "积分结算单");
        order.addProperty("integral", sum(open));
        order.addProperty("status", "待确认");
        order.addProperty("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
        order.addProperty("sltperson", org.has("operator") ? org.get("operator").getAsString() : org.get("name").getAsString());
        order.addProperty("sltrole", isStore(state, dealerid) ? "门店" : "经销商");
        order.addProperty("sltobj", "润滑油厂");
        order.addProperty("sltobjrole", "厂家");
        settlements.add(order);
        for (JsonObject flow : open) {
            flow.addProperty("status", "结算中");
            flow.addProperty("settlementid", id);
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        return Response.ok(data);
    }

    private static JsonObject settlementOf(JsonObject state, String dealerid, String id) {
        for (JsonElement e : state.getAsJsonArray("walletSettlements")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("id").getAsString().equals(id) && order.get("dealerid").getAsString().equals(dealerid)) {
                return order;
            }
        }
        return null;
    }

    /** dealerid, type ("1" unfinished, "2" completed), pageindex: the newest first. */
    private static Response settlementOrders(Request request, JsonObject state) {
        String dealerid = request.param("dealerid");
        String type = request.param("type");
        if (!"1".equals(type) && !"2".equals(type)) {
            return Response.fail("结算单类型错误");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : state.getAsJsonArray("walletSettlements")) {
            JsonObject order = e.getAsJsonObject();
            boolean done = "已结算".equals(order.get("status").getAsString());
            if (order.get("dealerid").getAsString().equals(dealerid) && done == "2".equals(type)) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "title", "integral", "status", "date"}) {
                    row.addProperty(key, order.get(key).getAsString());
                }
                found.add(0, row);
            }
        }
        return Response.ok(page(found, page(request)));
    }

    /** dealerid, orderid, pageindex: the order's header and a page of the flows it settles. */
    private static Response settlementDetails(Request request, JsonObject state) {
        JsonObject order = settlementOf(state, request.param("dealerid"), request.param("orderid"));
        if (order == null) {
            return Response.fail("结算单不存在");
        }
        List<JsonObject> settled = new ArrayList<>();
        for (JsonObject flow : flows(state, request.param("dealerid"), null)) {
            if (flow.has("settlementid") && flow.get("settlementid").getAsString().equals(order.get("id").getAsString())) {
                settled.add(row(flow));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", order.get("title").getAsString());
        data.addProperty("state", order.get("status").getAsString());
        data.addProperty("flowno", order.get("id").getAsString());
        data.addProperty("sltdate", order.get("date").getAsString());
        for (String key : new String[]{"sltperson", "sltrole", "sltobj", "sltobjrole"}) {
            data.addProperty(key, order.get(key).getAsString());
        }
        data.add("list", page(settled, page(request)));
        return Response.ok(data);
    }

    /** dealerid, pageindex: the flows the caller takes part in, newest first. */
    private static Response flowOrders(Request request, JsonObject state) {
        String dealerid = request.param("dealerid");
        if (!known(state, dealerid)) {
            return Response.fail("用户不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject flow : flows(state, dealerid, null)) {
            rows.add(row(flow));
        }
        rows.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
        return Response.ok(page(rows, page(request)));
    }

    /** dealerid, orderid: one flow; seemore "1" when it names an order it was earned on. */
    private static Response flowDetails(Request request, JsonObject state) {
        for (JsonObject flow : flows(state, request.param("dealerid"), null)) {
            if (flow.get("orderid").getAsString().equals(request.param("orderid"))) {
                JsonObject data = row(flow);
                for (String key : new String[]{"assordertype", "assordertypeid", "reason", "description"}) {
                    data.addProperty(key, flow.get(key).getAsString());
                }
                data.addProperty("seemore", flow.get("assordertypeid").getAsString().isEmpty() ? "0" : "1");
                return Response.ok(data);
            }
        }
        return Response.fail("流水单不存在");
    }

    private static JsonObject activity(JsonObject state, String id) {
        for (JsonElement e : state.getAsJsonArray("integralActivities")) {
            if (e.getAsJsonObject().get("activityid").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * dealerid: the points activities, each with the caller's status; with an activityid, the caller
     * applies for that activity once. The answer's state is a number here.
     */
    private static Response activities(Request request, JsonObject state) {
        String dealerid = request.param("dealerid");
        if (!known(state, dealerid)) {
            return answer(0, "用户不存在", null);
        }
        if (request.param("activityid") != null) {
            JsonObject activity = activity(state, request.param("activityid"));
            if (activity == null || activity.get("ended").getAsBoolean()) {
                return answer(0, activity == null ? "活动不存在" : "活动已结束", null);
            }
            if (applied(activity, dealerid)) {
                return answer(0, "已申请过该活动", null);
            }
            activity.getAsJsonArray("applied").add(dealerid);
            return answer(1, "申请成功", null);
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("integralActivities")) {
            JsonObject activity = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String key : new String[]{"activityid", "activityname", "introduction", "date"}) {
                row.addProperty(key, activity.get(key).getAsString());
            }
            row.addProperty("activitylink", "https://scm.sales-portal.example/precision/integral/activity?activityid="
                    + activity.get("activityid").getAsString());
            row.addProperty("status", activity.get("ended").getAsBoolean() ? "已结束"
                    : applied(activity, dealerid) ? "已申请" : "申请");
            data.add(row);
        }
        return answer(1, "成功", data);
    }

    private static boolean applied(JsonObject activity, String dealerid) {
        for (JsonElement e : activity.getAsJsonArray("applied")) {
            if (e.getAsString().equals(dealerid)) {
                return true;
            }
        }
        return false;
    }

    /** activityid: the activity's page. */
    private static Response activityPage(Request request, JsonObject state) {
        JsonObject activity = activity(state, request.param("activityid"));
        if (activity == null) {
            return Response.status(404, "活动不存在");
        }
        String html = "<html><head><title>" + activity.get("activityname").getAsString() + "</title></head><body><h3>"
                + activity.get("activityname").getAsString() + "</h3><p>" + activity.get("introduction").getAsString()
                + "</p><p>" + activity.get("date").getAsString() + "</p></body></html>";
        return Response.bytes(html.getBytes(StandardCharsets.UTF_8), "text/html;charset=UTF-8");
    }

    private static Response answer(int stateCode, String msg, JsonArray data) {
        JsonObject json = new JsonObject();
        json.addProperty("state", stateCode);
        json.addProperty("msg", msg);
        if (data != null) {
            json.add("data", data);
        }
        return Response.json(json);
    }
}
