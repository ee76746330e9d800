/*
 * The server stand-in's order endpoints for out-stock, and the one order record ("orders") that
 * 采购管理 (PurchaseEndpoints), 采购出库 (here) and 采购入库 (InstockEndpoints) read and write: the
 * orders a seller has to ship (purchase 2, transfer 3, return 6, exchange 7), the goods still to ship,
 * and the shipping of an order by its scanned codes. A shipment puts its bottles in transit with a
 * history record (ScanEndpoints' goods) and gives the order a delivery bill that the buyer receives or
 * refuses; an order whose goods are all shipped moves to the seller's finished list. An order is
 * "01" open, "05" finished (received) or "07" cancelled.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OutStockEndpoints {

    private static final int PAGE_SIZE = 10;

    static void register(StubServer server) {
        server.on("*", "/precision/m/orders/queryMyRecievedOrdersList", OutStockEndpoints::receivedOrders);
        server.on("*", "/precision/m/orders/get", InstockEndpoints::get);
        server.on("*", "/precision/m/orders/confirmOut", OutStockEndpoints::confirmOut);
        server.on("*", "/precision/app/delivery/submitCodes", OutStockEndpoints::submitCodes);
    }

    static JsonObject goods(JsonObject state, String goodsid) {
        for (JsonElement e : state.getAsJsonArray("stockGoods")) {
            if (e.getAsJsonObject().get("goodsid").getAsString().equals(goodsid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject goodsByName(JsonObject state, String name) {
        for (JsonElement e : state.getAsJsonArray("stockGoods")) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The organisation of a warehouse user id: a seed user's dealerid, else the id is the orgid. */
    static String orgOfUser(JsonObject state, String userId) {
        for (JsonElement e : state.getAsJsonArray("users")) {
            JsonObject profile = e.getAsJsonObject().getAsJsonObject("profile");
            if (profile.get("dealerid").getAsString().equals(userId)) {
                return profile.get("orgid").getAsString();
            }
        }
        return userId;
    }

    static JsonObject findOrder(JsonObject state, String no) {
        for (JsonElement e : state.getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("no").getAsString().equals(no)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The name of an organisation of the scan seed, else of an upstream dealer of the purchase seed. */
    static String orgName(JsonObject state, String orgid) {
        JsonObject org = ScanEndpoints.org(state, orgid);
        if (org != null) {
            return org.get("name").getAsString();
        }
        for (JsonElement e : state.getAsJsonArray("purchaseParents")) {
            if (e.getAsJsonObject().get("parentDealerId").getAsString().equals(orgid)) {
                return e.getAsJsonObject().get("parentDealerName").getAsString();
            }
        }
        return orgid;
    }

    static String status(JsonObject order) {
        return order.get("status").getAsString();
    }

    static int total(JsonObject order) {
        int sum = 0;
        for (JsonElement e : order.getAsJsonArray("items")) {
            sum += e.getAsJsonObject().get("num").getAsInt();
        }
        return sum;
    }

    /** The bottles shipped so far by product: those of every delivery bill that was not refused. */
    static Map<String, Integer> shipped(JsonObject state, JsonObject order) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonElement e : order.getAsJsonArray("deliveries")) {
            if (!"rejected".equals(e.getAsJsonObject().get("state").getAsString())) {
                InstockEndpoints.bottlesOf(state, e.getAsJsonObject()).forEach(b -> counts.merge(b.get("productName").getAsString(), 1, Integer::sum));
            }
        }
        return counts;
    }

    private static int shippedCount(JsonObject state, JsonObject order) {
        return shipped(state, order).values().stream().mapToInt(Integer::intValue).sum();
    }

    /** On the seller's finished list: received, or all of its goods shipped. */
    private static boolean finished(JsonObject state, JsonObject order) {
        return "05".equals(status(order)) || "01".equals(status(order)) && shippedCount(state, order) >= total(order);
    }

    /** The seller's status of an order. */
    static String sellerStatus(JsonObject state, JsonObject order) {
        return finished(state, order) ? "已完成" : "待出库";
    }

    /** On the seller's to-ship list: open, and not all of its goods shipped. */
    static boolean toShip(JsonObject state, JsonObject order) {
        return "01".equals(status(order)) && shippedCount(state, order) < total(order);
    }

    /** The list row of an order (InPurchaseOrderBean.DataBean) for the seller's and the buyer's lists. */
    static JsonObject row(JsonObject state, JsonObject order, String statusStr) {
        JsonObject row = new JsonObject();
        row.addProperty("no", order.get("no").getAsString());
        row.addProperty("ordertype", order.get("ordertype").getAsString());
        row.addProperty("statusStr", statusStr);
        row.addProperty("sellerOrgId", order.get("sellerOrgId").getAsString());
        row.addProperty("sellerOrgName", orgName(state, order.get("sellerOrgId").getAsString()));
        row.addProperty("buyerOrgId", order.get("buyerOrgId").getAsString());
        row.addProperty("buyerOrgName", orgName(state, order.get("buyerOrgId").getAsString()));
        row.addProperty("buyerUserName", order.get("buyerUserName").getAsString());
        row.addProperty("createDateYmdHMS", order.get("createDate").getAsString());
        StringBuilder pre = new StringBuilder();
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            pre.append(pre.length() == 0 ? "" : "，").append(item.get("productName").getAsString())
                    .append(" ×").append(item.get("num").getAsInt()).append("桶");
        }
        row.addProperty("productPre", pre.toString());
        row.addProperty("totalProCodeNum", String.valueOf(total(order)));
        row.addProperty("outWayStr", order.get("outWayStr").getAsString());
        return row;
    }

    /**
     * ordertype, page, status ("" to ship, "05" finished, none: both) and buyerUserId (the user,
     * whose organisation is the seller; without it, the seller is the caller of the session).
     */
    private static Response receivedOrders(Request request, JsonObject state) {
        String ordertype = request.param("ordertype");
        String status = request.param("status");
        String user = request.param("buyerUserId");
        JsonObject caller = Sessions.user(request, state);
        if (user == null && caller == null) {
            return Response.fail(Sessions.NOT_LOGGED_IN);
        }
        String seller = user != null ? orgOfUser(state, user) : caller.getAsJsonObject("profile").get("orgid").getAsString();
        int page = request.param("page") == null ? 1 : Integer.parseInt(request.param("page"));
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement e : state.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            boolean listed = "05".equals(status) ? finished(state, order)
                    : status == null ? finished(state, order) || toShip(state, order) : toShip(state, order);
            if (order.get("ordertype").getAsString().equals(ordertype) && seller.equals(order.get("sellerOrgId").getAsString()) && listed) {
                matching.add(order);
            }
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matching.size(), page * PAGE_SIZE); i++) {
            JsonObject row = row(state, matching.get(i), sellerStatus(state, matching.get(i)));
            row.addProperty("outAble", toShip(state, matching.get(i)) ? "1" : "0");
            data.add(row);
        }
        return Response.ok(data);
    }

    /** sellerOrgId, no: the goods of the order with what is shipped so far. */
    private static Response confirmOut(Request request, JsonObject state) {
        JsonObject order = findOrder(state, String.valueOf(request.param("no")));
        if (order == null || !order.get("sellerOrgId").getAsString().equals(request.param("sellerOrgId"))) {
            return Response.fail("不是本单位的订单");
        }
        Map<String, Integer> shipped = shipped(state, order);
        JsonArray data = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            String name = item.get("productName").getAsString();
            JsonObject goods = goodsByName(state, name);
            JsonObject row = new JsonObject();
            row.addProperty("goodsid", goods == null ? name : goods.get("goodsid").getAsString());
            row.addProperty("name", name);
            row.addProperty("standard", goods == null ? "" : goods.get("standard").getAsString());
            row.addProperty("count", item.get("num").getAsString());
            row.addProperty("outcount", String.valueOf(shipped.getOrDefault(name, 0)));
            data.add(row);
        }
        return Response.ok(data);
    }

    /**
     * dealerid, deliverytype, orderid, status ("1" ships part of the order), data: state "3" with the
     * codes that are unknown, not the seller's stock or not goods of the order; "0" when more is
     * shipped than the order still wants; "2" with the goods that fall short unless a part shipment
     * was asked for; else "1" after the bottles went in transit to the buyer on a new delivery bill.
     */
    private static Response submitCodes(Request request, JsonObject state) {
        String dealerid = request.param("dealerid");
        JsonObject order = findOrder(state, String.valueOf(request.param("orderid")));
        if (order == null || !order.get("sellerOrgId").getAsString().equals(dealerid)) {
            return Response.fail("不是本单位的订单");
        }
        if (!toShip(state, order)) {
            return Response.fail("订单已完成出库");
        }
        List<String> codes = ScanEndpoints.codes(request.param("data"));
        if (codes.isEmpty()) {
            return Response.fail("没有出库的码");
        }
        Map<String, JsonObject> wanted = new LinkedHashMap<>();
        for (JsonElement e : order.getAsJsonArray("items")) {
            wanted.put(e.getAsJsonObject().get("productName").getAsString(), e.getAsJsonObject());
        }
        Map<String, Integer> shipped = shipped(state, order);
        List<String> unknown = new ArrayList<>();
        List<String> notHeld = new ArrayList<>();
        List<String> notOrdered = new ArrayList<>();
        List<JsonObject> moving = new ArrayList<>();
        for (String code : codes) {
            List<JsonObject> bottles = ScanEndpoints.bottlesOf(state, code);
            List<JsonObject> held = new ArrayList<>();
            for (JsonObject bottle : bottles) {
                if (dealerid.equals(bottle.get("owner").getAsString())) {
                    held.add(bottle);
                }
            }
            if (bottles.isEmpty()) {
                unknown.add(code);
            } else if (held.isEmpty()) {
                notHeld.add(code);
            } else if (!wanted.containsKey(bottles.get(0).get("productName").getAsString())) {
                notOrdered.add(code);
            } else {
                moving.addAll(held);
            }
        }
        JsonObject buyer = ScanEndpoints.org(state, order.get("buyerOrgId").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("date", ScanEndpoints.now());
        data.addProperty("target", buyer.get("name").getAsString());
        data.addProperty("deliverymode", mode(request.param("deliverytype")));
        data.addProperty("goodscount", moving.size() + "桶");
        JsonArray errorlist = new JsonArray();
        ScanEndpoints.addError(errorlist, "无效码", unknown);
        ScanEndpoints.addError(errorlist, "不是本单位库存", notHeld);
        ScanEndpoints.addError(errorlist, "不是订单商品", notOrdered);
        data.add("errorlist", errorlist);
        if (errorlist.size() > 0) {
            data.addProperty("status", "未出库");
            return Response.envelope("3", "有错误码", data);
        }
        Map<String, Integer> scanned = new LinkedHashMap<>();
        for (JsonObject bottle : moving) {
            scanned.merge(bottle.get("productName").getAsString(), 1, Integer::sum);
        }
        JsonArray shortage = new JsonArray();
        for (Map.Entry<String, JsonObject> item : wanted.entrySet()) {
            int rest = item.getValue().get("num").getAsInt() - shipped.getOrDefault(item.getKey(), 0);
            int got = scanned.getOrDefault(item.getKey(), 0);
            if (got > rest) {
                return Response.fail(item.getKey() + "出库数量超出订单，还需出库" + rest + "桶");
            }
            if (got < rest) {
                JsonObject s = new JsonObject();
                s.addProperty("name", item.getKey());
                s.addProperty("totalcount", String.valueOf(rest));
                s.addProperty("actualcount", String.valueOf(got));
                shortage.add(s);
            }
        }
        boolean part = "1".equals(request.param("status"));
        if (shortage.size() > 0 && !part) {
            data.add("shortagelist", shortage);
            data.addProperty("status", "缺货");
            return Response.envelope("2", "出库数量不足", data);
        }
        JsonObject seller = ScanEndpoints.org(state, dealerid);
        String serialNo = "CK" + new SimpleDateFormat("yyyyMMdd").format(new Date())
                + String.format("%05d", state.getAsJsonArray("outOrders").size() + 1);
        JsonArray moved = new JsonArray();
        for (JsonObject bottle : moving) {
            JsonObject record = ScanEndpoints.record(serialNo, mode(request.param("deliverytype")), seller, buyer,
                    seller.get("name").getAsString());
            bottle.getAsJsonArray("history").add(record);
            bottle.addProperty("owner", "transit");
            moved.add(bottle.get("code").getAsString());
        }
        JsonObject bill = new JsonObject();
        bill.addProperty("serialNo", serialNo);
        bill.addProperty("createDate", ScanEndpoints.now());
        bill.add("codes", moved);
        bill.addProperty("state", "shipped");
        order.getAsJsonArray("deliveries").add(bill);
        order.addProperty("outWayStr", part || order.getAsJsonArray("deliveries").size() > 1 ? "拆单出库" : "整单出库");
        JsonObject shipment = new JsonObject();
        shipment.addProperty("orderid", serialNo);
        shipment.addProperty("dealerid", dealerid);
        shipment.addProperty("target", buyer.get("orgid").getAsString());
        shipment.addProperty("deliverymode", mode(request.param("deliverytype")));
        shipment.addProperty("codes", String.join(",", codes));
        shipment.addProperty("orderNo", order.get("no").getAsString());
        state.getAsJsonArray("outOrders").add(shipment);
        data.addProperty("orderid", serialNo);
        data.addProperty("status", toShip(state, order) ? "部分出库" : "已完成");
        return Response.envelope("1", "出库成功", data);
    }

    private static String mode(String deliverytype) {
        switch (String.valueOf(deliverytype)) {
            case "0":
                return "采购出库";
            case "1":
                return "调货出库";
            case "6":
                return "退货出库";
            case "7":
                return "换货出库";
            default:
                return "出库";
        }
    }
}
