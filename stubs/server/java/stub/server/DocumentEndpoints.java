/*
 * The server stand-in's endpoints for the warehouse documents: the dealer's receiving bills (seed
 * "receivingBills") and delivery bills (the "outOrders" that the out-stock screens create), their
 * scanned and error codes, the cancelling of a dispatch, a store's purchase-in bills (the
 * dispatches to it) and sales bills, and the dealer's sub-stores with their profiles.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DocumentEndpoints {

    private static final int PAGE_SIZE = 10;
    private static final String CANCELLED = "已取消";

    static void register(StubServer server) {
        server.on("*", "/precision/app/dealerReceiving/billList", DocumentEndpoints::receivingList);
        server.on("*", "/precision/app/dealerReceiving/billDetail", DocumentEndpoints::receivingDetail);
        server.on("*", "/precision/app/dealerDelivery/billList", DocumentEndpoints::deliveryList);
        server.on("*", "/precision/app/dealerDelivery/billDetail", DocumentEndpoints::deliveryDetail);
        server.on("*", "/precision/app/billDetail/queryCodes", DocumentEndpoints::queryCodes);
        server.on("*", "/precision/app/billDetail/queryErrorCodes", DocumentEndpoints::queryErrorCodes);
        server.on("*", "/precision/app/pd/cancel/submitCodes", DocumentEndpoints::cancelDispatch);
        server.on("*", "/precision/app/storeReceiving/billList", DocumentEndpoints::storeReceivingList);
        server.on("*", "/precision/app/storeReceiving/billDetail", DocumentEndpoints::storeReceivingDetail);
        server.on("*", "/precision/app/storeSale/billList", DocumentEndpoints::storeSaleList);
        server.on("*", "/precision/app/storeSale/billDetail", DocumentEndpoints::storeSaleDetail);
        server.on("*", "/precision/baseInfo/store/list", DocumentEndpoints::storeList);
        server.on("*", "/precision/baseInfo/store/details", DocumentEndpoints::storeDetails);
    }

    // ---- records ----

    private static List<JsonObject> list(JsonObject state, String key) {
        List<JsonObject> items = new ArrayList<>();
        if (state.has(key)) {
            state.getAsJsonArray(key).forEach(e -> items.add(e.getAsJsonObject()));
        }
        return items;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String orgName(JsonObject state, String orgid) {
        JsonObject orgs = state.getAsJsonObject("scanOrgs");
        return orgs.has(orgid) ? orgs.getAsJsonObject(orgid).get("name").getAsString() : orgid;
    }

    /** 0 采购出库, 3 派单出库, 1 every other delivery (调货, 召回, 零售). */
    private static int deliveryType(JsonObject order) {
        String mode = str(order, "deliverymode");
        return mode.startsWith("采购") ? 0 : mode.startsWith("派单") ? 3 : 1;
    }

    private static List<String> codes(JsonObject bill) {
        List<String> codes = new ArrayList<>();
        JsonElement value = bill.get("codes");
        if (value == null) {
            return codes;
        }
        if (value.isJsonArray()) {
            value.getAsJsonArray().forEach(e -> codes.add(e.getAsString()));
        } else {
            for (String code : value.getAsString().split(",")) {
                if (!code.trim().isEmpty()) {
                    codes.add(code.trim());
                }
            }
        }
        return codes;
    }

    private static List<JsonObject> bottlesOf(JsonObject state, String code) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject bottle : list(state, "scanBottles")) {
            if (code.equals(str(bottle, "code")) || code.equals(str(bottle, "boxcode"))) {
                found.add(bottle);
            }
        }
        return found;
    }

    private static String productOf(JsonObject state, String code) {
        List<JsonObject> bottles = bottlesOf(state, code);
        return bottles.isEmpty() ? "" : str(bottles.get(0), "productName");
    }

    /** The bill's codes counted by product, in order. */
    private static Map<String, Integer> goods(JsonObject state, JsonObject bill) {
        Map<String, Integer> goods = new LinkedHashMap<>();
        for (String code : codes(bill)) {
            goods.merge(productOf(state, code), 1, Integer::sum);
        }
        return goods;
    }

    private static JsonArray goodsRows(Map<String, Integer> goods) {
        JsonArray rows = new JsonArray();
        goods.forEach((name, count) -> {
            JsonObject row = new JsonObject();
            row.addProperty("goodsid", name);
            row.addProperty("name", name);
            row.addProperty("count", String.valueOf(count));
            rows.add(row);
        });
        return rows;
    }

    private static JsonArray goodsList(Map<String, Integer> goods) {
        JsonArray list = new JsonArray();
        goods.forEach((name, count) -> list.add(name + " ×" + count));
        if (list.size() == 0) {
            list.add("暂无商品");
        }
        return list;
    }

    private static int page(Request request) {
        String page = request.param("pageindex");
        return page == null || page.isEmpty() ? 1 : Integer.parseInt(page);
    }

    private static Response page(List<JsonObject> items, Request request) {
        items.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
        JsonArray data = new JsonArray();
        int page = page(request);
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) {
            data.add(items.get(i));
        }
        return Response.ok(data);
    }

    private static JsonObject receivingBill(JsonObject state, String dealerid, String billid) {
        for (JsonObject bill : list(state, "receivingBills")) {
            if (str(bill, "billid").equals(billid) && str(bill, "dealerid").equals(dealerid)) {
                return bill;
            }
        }
        return null;
    }

    private static JsonObject outOrder(JsonObject state, String billid) {
        for (JsonObject order : list(state, "outOrders")) {
            if (str(order, "orderid").equals(billid)) {
                return order;
            }
        }
        return null;
    }

    private static String deliveryStatus(JsonObject order) {
        return order.has("status") ? str(order, "status") : "发货完成";
    }

    // ---- dealer receiving / delivery ----

    /** dealerid, receivingtype (0 采购, 1 调货), pageindex. */
    private static Response receivingList(Request request, JsonObject state) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject bill : list(state, "receivingBills")) {
            if (str(bill, "dealerid").equals(request.param("dealerid"))
                    && str(bill, "receivingtype").equals(request.param("receivingtype"))) {
                JsonObject row = new JsonObject();
                row.addProperty("billid", str(bill, "billid"));
                row.addProperty("date", str(bill, "date"));
                row.addProperty("shipper", str(bill, "shipper"));
                row.add("goodslist", goodsList(expected(bill)));
                row.addProperty("status", str(bill, "status"));
                rows.add(row);
            }
        }
        return page(rows, request);
    }

    private static Map<String, Integer> expected(JsonObject bill) {
        Map<String, Integer> goods = new LinkedHashMap<>();
        for (JsonElement e : bill.getAsJsonArray("expected")) {
            goods.put(str(e.getAsJsonObject(), "name"), e.getAsJsonObject().get("count").getAsInt());
        }
        return goods;
    }

    private static int total(Map<String, Integer> goods) {
        return goods.values().stream().mapToInt(Integer::intValue).sum();
    }

    /** dealerid, billid: a stored in bill, else a receipt of the in-stock screens (InstockEndpoints). */
    private static Response receivingDetail(Request request, JsonObject state) {
        JsonObject bill = receivingBill(state, request.param("dealerid"), request.param("billid"));
        if (bill == null) {
            return InstockEndpoints.billDetail(request, state);
        }
        Map<String, Integer> received = goods(state, bill);
        JsonObject data = new JsonObject();
        data.addProperty("shipper", str(bill, "shipper"));
        data.addProperty("status", str(bill, "status"));
        data.addProperty("associateid", str(bill, "associateid"));
        data.addProperty("type", "0".equals(str(bill, "receivingtype")) ? "采购入库" : "调货入库");
        data.addProperty("pattern", str(bill, "pattern"));
        data.addProperty("operator", str(bill, "operator"));
        data.addProperty("organ", orgName(state, str(bill, "dealerid")));
        data.addProperty("totalcount", String.valueOf(total(expected(bill))));
        data.add("totallist", goodsRows(expected(bill)));
        data.addProperty("receivedcount", String.valueOf(total(received)));
        data.add("receivedList", goodsRows(received));
        data.addProperty("haserror", bill.getAsJsonArray("errorcodes").size() > 0 ? "1" : "0");
        return Response.ok(data);
    }

    /** dealerid, deliverytype (0 采购, 1 调货, 3 派单), pageindex: the dealer's out orders. */
    private static Response deliveryList(Request request, JsonObject state) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : list(state, "outOrders")) {
            if (str(order, "dealerid").equals(request.param("dealerid"))
                    && String.valueOf(deliveryType(order)).equals(request.param("deliverytype"))) {
                JsonObject row = new JsonObject();
                row.addProperty("billid", str(order, "orderid"));
                row.addProperty("date", str(order, "date"));
                row.addProperty("target", orgName(state, str(order, "target")));
                row.add("goodslist", goodsList(goods(state, order)));
                row.addProperty("status", deliveryStatus(order));
                rows.add(row);
            }
        }
        return page(rows, request);
    }

    /** dealerid, billid. */
    private static Response deliveryDetail(Request request, JsonObject state) {
        JsonObject order = outOrder(state, request.param("billid"));
        if (order == null || !str(order, "dealerid").equals(request.param("dealerid"))) {
            return Response.fail("出库单不存在");
        }
        int broken = 0;
        for (String code : codes(order)) {
            List<JsonObject> bottles = bottlesOf(state, code);
            long shipped = bottles.stream().filter(b -> shippedOn(b, str(order, "orderid"))).count();
            broken += code.length() == 25 && shipped < bottles.size() ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("target", orgName(state, str(order, "target")));
        data.addProperty("status", deliveryStatus(order));
        data.addProperty("associateid", str(order, "orderNo"));
        data.addProperty("type", str(order, "deliverymode"));
        data.addProperty("pattern", "扫码出库");
        JsonObject sender = state.getAsJsonObject("scanOrgs").getAsJsonObject(str(order, "dealerid"));
        data.addProperty("operator", sender == null ? "" : str(sender, "operator"));
        data.addProperty("organ", orgName(state, str(order, "dealerid")));
        data.addProperty("breaktimes", String.valueOf(broken));
        data.addProperty("haserror", order.has("errorcodes") && order.getAsJsonArray("errorcodes").size() > 0 ? "1" : "0");
        data.add("deliveredList", goodsRows(goods(state, order)));
        return Response.ok(data);
    }

    private static boolean shippedOn(JsonObject bottle, String orderid) {
        for (JsonElement e : bottle.getAsJsonArray("history")) {
            if (orderid.equals(str(e.getAsJsonObject(), "serialNo"))) {
                return true;
            }
        }
        return false;
    }

    /** Any bill the caller may see: its own receiving or out bill, or a dispatch to its store. */
    private static JsonObject billFor(JsonObject state, String caller, String billid) {
        JsonObject bill = receivingBill(state, caller, billid);
        if (bill != null) {
            return bill;
        }
        JsonObject order = outOrder(state, billid);
        if (order != null && (str(order, "dealerid").equals(caller) || str(order, "target").equals(caller))) {
            return order;
        }
        return null;
    }

    /** dealerid, billid, goodsid (the product), pageindex: the bill's codes of that product. */
    private static Response queryCodes(Request request, JsonObject state) {
        JsonObject bill = billFor(state, request.param("dealerid"), request.param("billid"));
        if (bill == null) {
            return Response.fail("单据不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (String code : codes(bill)) {
            if (productOf(state, code).equals(request.param("goodsid"))) {
                JsonObject row = new JsonObject();
                row.addProperty("code", code);
                row.addProperty("type", code.length() == 25 ? "箱码" : "桶码");
                rows.add(row);
            }
        }
        return pageInOrder(rows, request);
    }

    /** dealerid, billid, pageindex: the codes the bill's scan rejected, with why. */
    private static Response queryErrorCodes(Request request, JsonObject state) {
        JsonObject bill = billFor(state, request.param("dealerid"), request.param("billid"));
        if (bill == null) {
            return Response.fail("单据不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        if (bill.has("errorcodes")) {
            bill.getAsJsonArray("errorcodes").forEach(e -> rows.add(e.getAsJsonObject()));
        }
        return pageInOrder(rows, request);
    }

    private static Response pageInOrder(List<JsonObject> rows, Request request) {
        JsonArray data = new JsonArray();
        int page = page(request);
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            data.add(rows.get(i));
        }
        return Response.ok(data);
    }

    /**
     * dealerid, deliveryorderid, orderid, status: cancels a dispatch to a store. The store must
     * still hold the goods: with some gone, status "0" answers state "2" and the shortage; status
     * "1" confirms and takes back what the store still holds.
     */
    private static Response cancelDispatch(Request request, JsonObject state) {
        String dealerid = request.param("dealerid");
        JsonObject order = outOrder(state, request.param("deliveryorderid"));
        if (order == null || !str(order, "dealerid").equals(dealerid) || deliveryType(order) != 3) {
            return Response.fail("派单出库单不存在");
        }
        if (!str(order, "orderNo").equals(request.param("orderid") == null ? "" : request.param("orderid"))) {
            return Response.fail("关联订单号不符");
        }
        if (CANCELLED.equals(str(order, "status"))) {
            return Response.fail("该出库单已取消");
        }
        String orderid = str(order, "orderid");
        String store = str(order, "target");
        Map<String, int[]> counts = new LinkedHashMap<>();
        List<JsonObject> back = new ArrayList<>();
        for (String code : codes(order)) {
            for (JsonObject bottle : bottlesOf(state, code)) {
                if (shippedOn(bottle, orderid)) {
                    int[] count = counts.computeIfAbsent(str(bottle, "productName"), k -> new int[2]);
                    count[0]++;
                    if (store.equals(str(bottle, "owner"))) {
                        count[1]++;
                        back.add(bottle);
                    }
                }
            }
        }
        boolean missing = counts.values().stream().anyMatch(c -> c[1] < c[0]);
        if (missing && !"1".equals(request.param("status"))) {
            JsonArray shortage = new JsonArray();
            counts.forEach((name, c) -> {
                JsonObject item = new JsonObject();
                item.addProperty("name", name);
                item.addProperty("totalcount", String.valueOf(c[0]));
                item.addProperty("actualcount", String.valueOf(c[1]));
                shortage.add(item);
            });
            JsonObject data = new JsonObject();
            data.add("shortagelist", shortage);
            return Response.envelope("2", "门店库存不足", data);
        }
        JsonObject from = state.getAsJsonObject("scanOrgs").getAsJsonObject(store);
        JsonObject to = state.getAsJsonObject("scanOrgs").getAsJsonObject(dealerid);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        for (JsonObject bottle : back) {
            JsonObject record = new JsonObject();
            record.addProperty("serialNo", orderid);
            record.addProperty("type", "取消派单");
            record.addProperty("inOrOut", "入库");
            record.addProperty("createDateStr", now);
            record.addProperty("ownerName", str(to, "name"));
            record.addProperty("sourceName", from == null ? store : str(from, "name"));
            record.addProperty("sourceTargetName", str(to, "name"));
            record.addProperty("targetName", str(to, "name"));
            record.addProperty("operator", str(to, "operator"));
            record.addProperty("sourceAddress", from == null ? "" : str(from, "address"));
            record.addProperty("targetAddress", str(to, "address"));
            bottle.getAsJsonArray("history").add(record);
            bottle.addProperty("owner", dealerid);
        }
        order.addProperty("status", CANCELLED);
        return Response.ok(null);
    }

    // ---- store orders ----

    /** The dispatches to the store, from its dealer when one is named. */
    private static List<JsonObject> storeReceiving(JsonObject state, Request request) {
        List<JsonObject> found = new ArrayList<>();
        String dealerid = request.param("dealerid") == null ? "" : request.param("dealerid");
        for (JsonObject order : list(state, "outOrders")) {
            if (deliveryType(order) == 3 && str(order, "target").equals(request.param("storeid"))
                    && (dealerid.isEmpty() || str(order, "dealerid").equals(dealerid))) {
                found.add(order);
            }
        }
        return found;
    }

    private static String receivingStatus(JsonObject order) {
        return CANCELLED.equals(str(order, "status")) ? CANCELLED : "已入库";
    }

    /** dealerid (the dealer looking at its store, or empty for the store itself), storeid, pageindex. */
    private static Response storeReceivingList(Request request, JsonObject state) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : storeReceiving(state, request)) {
            JsonObject row = new JsonObject();
            row.addProperty("billid", str(order, "orderid"));
            row.addProperty("date", str(order, "date"));
            row.addProperty("shipper", orgName(state, str(order, "dealerid")));
            row.add("goodslist", goodsList(goods(state, order)));
            row.addProperty("status", receivingStatus(order));
            rows.add(row);
        }
        return page(rows, request);
    }

    /** dealerid, billid, storeid. */
    private static Response storeReceivingDetail(Request request, JsonObject state) {
        for (JsonObject order : storeReceiving(state, request)) {
            if (str(order, "orderid").equals(request.param("billid"))) {
                Map<String, Integer> goods = goods(state, order);
                JsonObject data = new JsonObject();
                data.addProperty("shipper", orgName(state, str(order, "dealerid")));
                data.addProperty("status", receivingStatus(order));
                data.addProperty("associateid", str(order, "orderNo"));
                data.addProperty("type", "派单入库");
                data.addProperty("pattern", "扫码入库");
                JsonObject store = state.getAsJsonObject("scanOrgs").getAsJsonObject(str(order, "target"));
                data.addProperty("operator", store == null ? "" : str(store, "operator"));
                data.addProperty("organ", orgName(state, str(order, "target")));
                data.addProperty("totalcount", String.valueOf(total(goods)));
                data.add("totallist", goodsRows(goods));
                data.addProperty("receivedcount", String.valueOf(total(goods)));
                data.add("receivedList", goodsRows(goods));
                data.addProperty("haserror", "0");
                return Response.ok(data);
            }
        }
        return Response.fail("入库单不存在");
    }

    /** Whether the caller is the store or the dealer above it. */
    private static boolean mayView(JsonObject state, String caller, String storeid) {
        if (caller == null || caller.isEmpty() || caller.equals(storeid)) {
            return true;
        }
        return dealerStore(state, caller, storeid) != null;
    }

    private static JsonObject dealerStore(JsonObject state, String dealerid, String storeid) {
        for (JsonObject store : list(state, "dispatchStores")) {
            if (String.valueOf(store.get("STOREID").getAsInt()).equals(storeid) && str(store, "dealerid").equals(dealerid)) {
                return store;
            }
        }
        return null;
    }

    /** dealerid, storeid, pageindex: the store's sales. */
    private static Response storeSaleList(Request request, JsonObject state) {
        String storeid = request.param("storeid");
        if (!mayView(state, request.param("dealerid"), storeid)) {
            return Response.fail("不是本经销商的门店");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject sale : list(state, "storeSales")) {
            if (str(sale, "storeid").equals(storeid)) {
                JsonObject row = new JsonObject();
                row.addProperty("billid", str(sale, "billid"));
                row.addProperty("date", str(sale, "date"));
                row.addProperty("operator", str(sale, "operator"));
                JsonArray goods = new JsonArray();
                sale.getAsJsonArray("salesList").forEach(e -> goods.add(str(e.getAsJsonObject(), "name") + " ×" + str(e.getAsJsonObject(), "count")));
                row.add("goodslist", goods);
                row.addProperty("status", str(sale, "status"));
                rows.add(row);
            }
        }
        return page(rows, request);
    }

    /** dealerid (the store itself or its dealer), billid. */
    private static Response storeSaleDetail(Request request, JsonObject state) {
        for (JsonObject sale : list(state, "storeSales")) {
            if (str(sale, "billid").equals(request.param("billid")) && mayView(state, request.param("dealerid"), str(sale, "storeid"))) {
                JsonObject data = new JsonObject();
                for (String key : new String[]{"date", "purchaser", "mobile", "status", "operator", "activity"}) {
                    data.addProperty(key, str(sale, key));
                }
                data.addProperty("storename", orgName(state, str(sale, "storeid")));
                data.add("salesList", sale.get("salesList"));
                return Response.ok(data);
            }
        }
        return Response.fail("销售单不存在");
    }

    // ---- sub-stores ----

    /** dealerid, storename (URL-encoded, blank for all), pagesize, pageindex. */
    private static Response storeList(Request request, JsonObject state) {
        String name = request.param("storename") == null ? "" : URLDecoder.decode(request.param("storename"), StandardCharsets.UTF_8).trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject store : list(state, "dispatchStores")) {
            if (str(store, "dealerid").equals(request.param("dealerid")) && str(store, "STORENAME").contains(name)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", store.get("STOREID").getAsInt());
                row.addProperty("name", str(store, "STORENAME"));
                row.addProperty("linkman", str(store, "LINKMAN"));
                row.addProperty("phone", str(store, "PHONE"));
                row.addProperty("address", str(store, "ADDRESS"));
                rows.add(row);
            }
        }
        return pageInOrder(rows, request);
    }

    /** dealerid, storeid: the store's contacts, members, points (from its wallet flows) and stock. */
    private static Response storeDetails(Request request, JsonObject state) {
        String storeid = request.param("storeid");
        JsonObject store = dealerStore(state, request.param("dealerid"), storeid);
        if (store == null) {
            return Response.fail("不是本经销商的门店");
        }
        JsonObject data = new JsonObject();
        data.addProperty("name", str(store, "STORENAME"));
        data.addProperty("linkman", str(store, "LINKMAN"));
        data.addProperty("phone", str(store, "PHONE"));
        data.addProperty("address", str(store, "ADDRESS"));
        JsonObject profile = null;
        for (JsonObject s : list(state, "dealerStores")) {
            profile = String.valueOf(s.get("id").getAsInt()).equals(storeid) ? s : profile;
        }
        for (String key : new String[]{"cummember", "lmonthng", "tmonthng"}) {
            data.addProperty(key, profile != null && profile.has(key) ? profile.get(key).getAsInt() : 0);
        }
        Calendar month = Calendar.getInstance();
        String thisMonth = new SimpleDateFormat("yyyy-MM").format(month.getTime());
        month.add(Calendar.MONTH, -1);
        String lastMonth = new SimpleDateFormat("yyyy-MM").format(month.getTime());
        int all = 0, last = 0, current = 0, retail = 0, newcomer = 0, newcomerMonth = 0;
        for (JsonObject flow : list(state, "walletFlows")) {
            if (!str(flow, "dealerid").equals(storeid) || "无效".equals(str(flow, "status"))) {
                continue;
            }
            int points = flow.get("integral").getAsInt();
            boolean now = str(flow, "date").startsWith(thisMonth);
            all += points;
            last += str(flow, "date").startsWith(lastMonth) ? points : 0;
            current += now ? points : 0;
            retail += now && str(flow, "ordertype").contains("零售") ? points : 0;
            newcomer += str(flow, "ordertype").contains("新客") ? points : 0;
            newcomerMonth += now && str(flow, "ordertype").contains("新客") ? points : 0;
        }
        data.addProperty("cumintegral", String.valueOf(all));
        data.addProperty("nglifelongintegral", String.valueOf(newcomer));
        data.addProperty("lmonthintegral", String.valueOf(last));
        data.addProperty("tmonthintegral", String.valueOf(current));
        data.addProperty("tmonthretailintegral", String.valueOf(retail));
        data.addProperty("tmonthngintegral", String.valueOf(newcomerMonth));
        Map<String, Integer> stock = new LinkedHashMap<>();
        for (JsonObject bottle : list(state, "scanBottles")) {
            if (str(bottle, "owner").equals(storeid)) {
                stock.merge(str(bottle, "productName"), 1, Integer::sum);
            }
        }
        data.addProperty("stocktotal", total(stock));
        JsonArray goods = new JsonArray();
        stock.forEach((name, count) -> {
            JsonObject item = new JsonObject();
            item.addProperty("name", name);
            item.addProperty("count", count + "桶");
            goods.add(item);
        });
        data.add("goods", goods);
        return Response.ok(data);
    }
}
