/*
 * The server stand-in's order endpoints for out-stock: the orders a seller has to ship (purchase 2,
 * transfer 3, return 6, exchange 7), one order with its goods and out-stock bills, the goods still to
 * ship, and the shipping of an order by its scanned codes. Shipped bottles move from the seller to the
 * buyer with a history record (ScanEndpoints' goods), the bill joins the order, and an order whose
 * goods are all shipped moves to the finished list (status "05").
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
        server.on("*", "/precision/m/orders/get", (r, s) -> findOrder(s, String.valueOf(r.param("no"))) != null
                ? order(r, s) : InstockEndpoints.get(r, s));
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
    private static String orgOfUser(JsonObject state, String userId) {
        for (JsonElement e : state.getAsJsonArray("users")) {
            JsonObject profile = e.getAsJsonObject().getAsJsonObject("profile");
            if (profile.get("dealerid").getAsString().equals(userId)) {
                return profile.get("orgid").getAsString();
            }
        }
        return userId;
    }

    private static JsonObject findOrder(JsonObject state, String no) {
        for (JsonElement e : state.getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("no").getAsString().equals(no)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String orgName(JsonObject state, String orgid) {
        JsonObject org = ScanEndpoints.org(state, orgid);
        return org == null ? orgid : org.get("name").getAsString();
    }

    private static boolean finished(JsonObject order) {
        return "05".equals(order.get("status").getAsString());
    }

    private static int total(JsonObject order, String field) {
        int sum = 0;
        for (JsonElement e : order.getAsJsonArray("items")) {
            sum += e.getAsJsonObject().get(field).getAsInt();
        }
        return sum;
    }

    /** The list row of an order (InPurchaseOrderBean.DataBean). */
    private static JsonObject row(JsonObject state, JsonObject order) {
        JsonObject row = new JsonObject();
        row.addProperty("no", order.get("no").getAsString());
        row.addProperty("ordertype", order.get("ordertype").getAsString());
        row.addProperty("status", order.get("status").getAsString());
        row.addProperty("statusStr", finished(order) ? "已完成" : "待出库");
        row.addProperty("sellerOrgId", order.get("sellerOrgId").getAsString());
        row.addProperty("sellerOrgName", orgName(state, order.get("sellerOrgId").getAsString()));
        row.addProperty("buyerOrgId", order.get("buyerOrgId").getAsString());
        row.addProperty("buyerOrgName", orgName(state, order.get("buyerOrgId").getAsString()));
        row.addProperty("buyerUserName", order.get("buyerUserName").getAsString());
        row.addProperty("createDateYmdHMS", order.get("createDateYmdHMS").getAsString());
        StringBuilder pre = new StringBuilder();
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            pre.append(pre.length() == 0 ? "" : "，").append(goods(state, item.get("goodsid").getAsString()).get("name").getAsString())
                    .append(" ×").append(item.get("count").getAsInt()).append("桶");
        }
        row.addProperty("productPre", pre.toString());
        row.addProperty("totalProCodeNum", String.valueOf(total(order, "count")));
        row.addProperty("outWayStr", order.get("outWayStr").getAsString());
        row.addProperty("outAble", finished(order) ? "0" : "1");
        return row;
    }

    /**
     * ordertype, page, status ("" to ship, "05" finished, none: all) and buyerUserId (the user,
     * whose organisation is the seller; without it every seller's orders are listed).
     */
    private static Response receivedOrders(Request request, JsonObject state) {
        String ordertype = request.param("ordertype");
        String status = request.param("status");
        String user = request.param("buyerUserId");
        String seller = user == null ? null : orgOfUser(state, user);
        int page = request.param("page") == null ? 1 : Integer.parseInt(request.param("page"));
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement e : state.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (!order.get("ordertype").getAsString().equals(ordertype)
                    || (seller != null && !seller.equals(order.get("sellerOrgId").getAsString()))
                    || (status != null && finished(order) != "05".equals(status))) {
                continue;
            }
            matching.add(order);
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matching.size(), page * PAGE_SIZE); i++) {
            data.add(row(state, matching.get(i)));
        }
        return Response.ok(data);
    }

    /** no, inOrOut, and sellerOrgId when the seller asks: the order with its goods and bills. */
    private static Response order(Request request, JsonObject state) {
        JsonObject order = findOrder(state, String.valueOf(request.param("no")));
        if (order == null) {
            return Response.fail("订单不存在");
        }
        String seller = request.param("sellerOrgId");
        if (seller != null && !seller.equals(order.get("sellerOrgId").getAsString())) {
            return Response.fail("不是本单位的订单");
        }
        JsonObject detail = row(state, order);
        detail.addProperty("mobile", order.get("mobile").getAsString());
        detail.addProperty("createUserName", order.get("createUserName").getAsString());
        detail.addProperty("noOutNum", String.valueOf(total(order, "count") - total(order, "outcount")));
        detail.addProperty("noInNum", String.valueOf(total(order, "count") - total(order, "outcount")));
        JsonArray items = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject goods = goods(state, e.getAsJsonObject().get("goodsid").getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("productName", goods.get("name").getAsString());
            item.addProperty("num", e.getAsJsonObject().get("count").getAsString());
            items.add(item);
        }
        detail.add("items", items);
        detail.add("outs", order.getAsJsonArray("outs").deepCopy());
        detail.add("ins", new JsonArray());
        JsonArray data = new JsonArray();
        data.add(detail);
        return Response.ok(data);
    }

    /** sellerOrgId, no: the goods of the order with what is shipped so far. */
    private static Response confirmOut(Request request, JsonObject state) {
        JsonObject order = findOrder(state, String.valueOf(request.param("no")));
        if (order == null || !order.get("sellerOrgId").getAsString().equals(request.param("sellerOrgId"))) {
            return Response.fail("不是本单位的订单");
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject goods = goods(state, item.get("goodsid").getAsString());
            JsonObject row = new JsonObject();
            row.addProperty("goodsid", goods.get("goodsid").getAsString());
            row.addProperty("name", goods.get("name").getAsString());
            row.addProperty("standard", goods.get("standard").getAsString());
            row.addProperty("count", item.get("count").getAsString());
            row.addProperty("outcount", item.get("outcount").getAsString());
            data.add(row);
        }
        return Response.ok(data);
    }

    /**
     * dealerid, deliverytype, orderid, status ("1" ships part of the order), data: state "3" with the
     * codes that are unknown, not the seller's stock or not goods of the order; "0" when more is
     * shipped than the order still wants; "2" with the goods that fall short unless a part shipment
     * was asked for; else "1" after the bottles moved to the buyer.
     */
    private static Response submitCodes(Request request, JsonObject state) {
        String dealerid = request.param("dealerid");
        JsonObject order = findOrder(state, String.valueOf(request.param("orderid")));
        if (order == null || !order.get("sellerOrgId").getAsString().equals(dealerid)) {
            return Response.fail("不是本单位的订单");
        }
        if (finished(order)) {
            return Response.fail("订单已完成出库");
        }
        List<String> codes = ScanEndpoints.codes(request.param("data"));
        if (codes.isEmpty()) {
            return Response.fail("没有出库的码");
        }
        Map<String, JsonObject> wanted = new LinkedHashMap<>();
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            wanted.put(goods(state, item.get("goodsid").getAsString()).get("name").getAsString(), item);
        }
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
            int rest = item.getValue().get("count").getAsInt() - item.getValue().get("outcount").getAsInt();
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
        for (JsonObject bottle : moving) {
            JsonObject record = ScanEndpoints.record(serialNo, mode(request.param("deliverytype")), seller, buyer,
                    seller.get("name").getAsString());
            bottle.getAsJsonArray("history").add(record);
            bottle.addProperty("owner", buyer.get("orgid").getAsString());
        }
        for (Map.Entry<String, JsonObject> item : wanted.entrySet()) {
            item.getValue().addProperty("outcount", item.getValue().get("outcount").getAsInt() + scanned.getOrDefault(item.getKey(), 0));
        }
        JsonObject bill = new JsonObject();
        bill.addProperty("serialNo", serialNo);
        bill.addProperty("createDate", System.currentTimeMillis());
        bill.addProperty("count", String.valueOf(moving.size()));
        order.getAsJsonArray("outs").add(bill);
        order.addProperty("outWayStr", part || order.getAsJsonArray("outs").size() > 1 ? "拆单出库" : "整单出库");
        if (total(order, "count") == total(order, "outcount")) {
            order.addProperty("status", "05");
        }
        JsonObject shipment = new JsonObject();
        shipment.addProperty("orderid", serialNo);
        shipment.addProperty("dealerid", dealerid);
        shipment.addProperty("target", buyer.get("orgid").getAsString());
        shipment.addProperty("deliverymode", mode(request.param("deliverytype")));
        shipment.addProperty("codes", String.join(",", codes));
        shipment.addProperty("orderNo", order.get("no").getAsString());
        state.getAsJsonArray("outOrders").add(shipment);
        data.addProperty("orderid", serialNo);
        data.addProperty("status", finished(order) ? "已完成" : "部分出库");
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
