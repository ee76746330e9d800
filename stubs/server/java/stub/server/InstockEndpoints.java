/*
 * The server stand-in's endpoints for the warehouse in-stock screens: the orders a buyer receives
 * (purchase 2, transfer 3, return 6, exchange 7; OutStockEndpoints' one order record), their shipped
 * delivery bills, receiving by code, rejecting a delivery, the shortage reasons, rating the delivery,
 * initial stock and the receipt bills, and one order with its goods and bills for either party. The
 * goods are the scan seed's boxes and bottles; shipped goods are held by "transit" until the buyer
 * receives them (then the buyer holds them) or rejects them (back to the seller).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class InstockEndpoints {

    private static final int PAGE_SIZE = 10;
    private static final String TRANSIT = "transit";

    static void register(StubServer server) {
        server.on("*", "/precision/m/orders/queryMySendedOrdersList", InstockEndpoints::list);
        server.on("*", "/precision/m/orders/confirmIn", InstockEndpoints::confirmIn);
        server.on("*", "/precision/app/receiving/checkDeliveryOrder", InstockEndpoints::checkDelivery);
        server.on("*", "/precision/app/receiving/submitCodes", InstockEndpoints::submit);
        server.on("*", "/precision/app/receiving/rejection", InstockEndpoints::reject);
        server.on("*", "/precision/app/receiving/initStorage", InstockEndpoints::initStorage);
        server.on("*", "/precision/orderException/getexceptionlist", InstockEndpoints::causes);
        server.on("*", "/precision/orderException/orderexceptionhelp", InstockEndpoints::help);
        server.on("*", "/precision/app/getCurStoreYd", InstockEndpoints::carrier);
        server.on("*", "/precision/app/addEvaluate", InstockEndpoints::evaluate);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static JsonObject order(JsonObject state, String no) {
        return OutStockEndpoints.findOrder(state, no);
    }

    /** The app names a party by its user id or its organisation id. */
    private static boolean isParty(JsonObject state, JsonObject order, String key, String party) {
        return party != null && (party.equals(str(order, key)) || OutStockEndpoints.orgOfUser(state, party).equals(str(order, key)));
    }

    private static String orgName(JsonObject state, JsonObject order, String key) {
        return OutStockEndpoints.orgName(state, str(order, key));
    }

    private static JsonObject delivery(JsonObject order, String serialNo) {
        for (JsonElement e : order.getAsJsonArray("deliveries")) {
            if (e.getAsJsonObject().get("serialNo").getAsString().equals(serialNo)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<JsonObject> shipped(JsonObject order) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : order.getAsJsonArray("deliveries")) {
            if ("shipped".equals(str(e.getAsJsonObject(), "state"))) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static List<JsonObject> bottles(JsonObject state, String code) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : state.getAsJsonArray("scanBottles")) {
            JsonObject b = e.getAsJsonObject();
            if (code.equals(str(b, "code")) || code.equals(str(b, "boxcode"))) {
                found.add(b);
            }
        }
        return found;
    }

    static List<JsonObject> bottlesOf(JsonObject state, JsonObject delivery) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement c : delivery.getAsJsonArray("codes")) {
            all.addAll(bottles(state, c.getAsString()));
        }
        return all;
    }

    private static List<JsonObject> receipts(JsonObject state, String orderNo) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : state.getAsJsonArray("instockReceipts")) {
            if (orderNo.equals(str(e.getAsJsonObject(), "orderNo"))) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static int total(JsonObject order) {
        int n = 0;
        for (JsonElement e : order.getAsJsonArray("items")) {
            n += Integer.parseInt(e.getAsJsonObject().get("num").getAsString());
        }
        return n;
    }

    private static int received(JsonObject state, JsonObject order) {
        int n = 0;
        for (JsonObject r : receipts(state, order.get("no").getAsString())) {
            n += r.getAsJsonArray("bottles").size();
        }
        return n;
    }

    private static String statusStr(JsonObject state, JsonObject order) {
        if ("05".equals(str(order, "status"))) {
            return "已完成";
        }
        return received(state, order) > 0 ? "部分入库" : shipped(order).isEmpty() ? "待发货" : "待入库";
    }

    private static String receivingType(JsonObject order) {
        switch (order.get("ordertype").getAsString()) {
            case "3": return "1";
            case "6": return "6";
            case "7": return "7";
            default: return "0";
        }
    }

    private static String typeName(String receivingtype) {
        switch (receivingtype) {
            case "1": return "调货入库";
            case "2": return "初始化入库";
            case "6": return "退货入库";
            case "7": return "换货入库";
            default: return "采购入库";
        }
    }

    private static JsonArray products(JsonObject order) {
        return order.getAsJsonArray("items").deepCopy();
    }

    /**
     * buyerUserId (without it, the buyer is the caller of the session), ordertype, page, status ("05"
     * finished, else the open ones still to receive).
     */
    private static Response list(Request request, JsonObject state) {
        JsonObject caller = Sessions.user(request, state);
        String buyer = request.param("buyerUserId") != null || caller == null ? request.param("buyerUserId")
                : caller.getAsJsonObject("profile").get("orgid").getAsString();
        String type = request.param("ordertype");
        boolean finished = "05".equals(request.param("status"));
        int page = request.param("page") == null ? 1 : Integer.parseInt(request.param("page"));
        if (buyer == null) {
            return Response.fail(Sessions.NOT_LOGGED_IN);
        }
        if (type == null) {
            return Response.fail("缺少参数");
        }
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement e : state.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (isParty(state, o, "buyerOrgId", buyer) && type.equals(str(o, "ordertype")) && (finished ? "05" : "01").equals(str(o, "status"))) {
                matching.add(o);
            }
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matching.size(), page * PAGE_SIZE); i++) {
            JsonObject o = matching.get(i);
            JsonObject row = OutStockEndpoints.row(state, o, statusStr(state, o));
            row.addProperty("inAble", shipped(o).isEmpty() || finished ? "0" : "1");
            data.add(row);
        }
        return Response.ok(data);
    }

    /**
     * no, and sellerOrgId (the seller) or buyerUserId (a party, by user or organisation id): the order
     * with its goods, its delivery bills (outs) and receipts (ins).
     */
    static Response get(Request request, JsonObject state) {
        JsonObject o = order(state, request.param("no"));
        String seller = request.param("sellerOrgId");
        String party = request.param("buyerUserId");
        if (o == null || (seller != null ? !seller.equals(str(o, "sellerOrgId"))
                : !isParty(state, o, "buyerOrgId", party) && !isParty(state, o, "sellerOrgId", party))) {
            return Response.fail("订单不存在");
        }
        int shipped = OutStockEndpoints.shipped(state, o).values().stream().mapToInt(Integer::intValue).sum();
        boolean bySeller = seller != null || !isParty(state, o, "buyerOrgId", party);
        JsonObject row = OutStockEndpoints.row(state, o, bySeller ? OutStockEndpoints.sellerStatus(state, o) : statusStr(state, o));
        row.addProperty("mobile", str(o, "mobile"));
        row.addProperty("createUserName", str(o, "buyerUserName"));
        row.addProperty("noInNum", String.valueOf(total(o) - received(state, o)));
        row.addProperty("noOutNum", String.valueOf(Math.max(total(o) - shipped, 0)));
        row.add("items", products(o));
        JsonArray ins = new JsonArray();
        for (JsonObject r : receipts(state, o.get("no").getAsString())) {
            ins.add(bill(r.get("serialNo").getAsString(), r.get("date").getAsString()));
        }
        JsonArray outs = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("deliveries")) {
            outs.add(bill(str(e.getAsJsonObject(), "serialNo"), str(e.getAsJsonObject(), "createDate")));
        }
        row.add("ins", ins);
        row.add("outs", outs);
        JsonArray data = new JsonArray();
        data.add(row);
        return Response.ok(data);
    }

    private static JsonObject bill(String serialNo, String date) {
        JsonObject b = new JsonObject();
        b.addProperty("serialNo", serialNo);
        try {
            b.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime());
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
        return b;
    }

    /** buyerUserId, no: the buyer starts receiving; answers the shipped bills and the goods. */
    private static Response confirmIn(Request request, JsonObject state) {
        JsonObject o = order(state, request.param("no"));
        if (o == null || !isParty(state, o, "buyerOrgId", request.param("buyerUserId"))) {
            return Response.fail("订单不存在");
        }
        if ("05".equals(str(o, "status")) || shipped(o).isEmpty()) {
            return Response.fail("没有待入库的出库单");
        }
        JsonArray serialnos = new JsonArray();
        shipped(o).forEach(d -> serialnos.add(d.get("serialNo").getAsString()));
        JsonObject data = new JsonObject();
        data.addProperty("receivingtype", receivingType(o));
        data.add("serialnos", serialnos);
        data.add("items", products(o));
        return Response.ok(data);
    }

    /** deliveryorderid, orderid: the goods of a shipped bill of the order. */
    private static Response checkDelivery(Request request, JsonObject state) {
        JsonObject o = order(state, request.param("orderid"));
        JsonObject d = o == null ? null : delivery(o, request.param("deliveryorderid"));
        if (d == null || !"shipped".equals(str(d, "state"))) {
            return Response.fail("出库单号无效");
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject b : bottlesOf(state, d)) {
            counts.merge(b.get("productName").getAsString(), 1, Integer::sum);
        }
        JsonArray goods = new JsonArray();
        int totalcount = 0;
        for (Map.Entry<String, Integer> c : counts.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("productName", c.getKey());
            g.addProperty("num", String.valueOf(c.getValue()));
            goods.add(g);
            totalcount += c.getValue();
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalcount", totalcount);
        data.add("goodslist", goods);
        return Response.ok(data);
    }

    /**
     * dealerid, receivingtype, orderid, deliveryorderid, data (codes), submittype, status (0, or
     * the shortage reason's code), reason. State "3" lists the codes that are unknown or not on the
     * bill, "2" the products short of the bill (until a reason is given), else "1" after the goods
     * moved to the buyer with a receipt.
     */
    private static Response submit(Request request, JsonObject state) {
        String dealerid = request.param("dealerid");
        JsonObject o = order(state, request.param("orderid"));
        if (o == null || !dealerid.equals(str(o, "buyerOrgId"))) {
            return Response.fail("不是本单位的订单");
        }
        JsonObject d = delivery(o, request.param("deliveryorderid"));
        if (d == null || !"shipped".equals(str(d, "state"))) {
            return Response.fail("出库单号无效");
        }
        List<JsonObject> onBill = bottlesOf(state, d);
        List<String> unknown = new ArrayList<>();
        List<String> notOnBill = new ArrayList<>();
        List<JsonObject> moving = new ArrayList<>();
        List<String> codes = codes(request.param("data"));
        for (String code : codes) {
            List<JsonObject> found = bottles(state, code);
            if (found.isEmpty()) {
                unknown.add(code);
            } else if (!onBill.containsAll(found)) {
                notOnBill.add(code);
            } else {
                found.stream().filter(b -> !moving.contains(b)).forEach(moving::add);
            }
        }
        JsonObject data = new JsonObject();
        JsonArray errorlist = new JsonArray();
        addError(errorlist, "无效码", unknown);
        addError(errorlist, "不是本出库单的商品", notOnBill);
        data.add("errorlist", errorlist);
        if (errorlist.size() > 0) {
            data.addProperty("status", "未入库");
            return Response.envelope("3", "有错误码", data);
        }
        if (moving.isEmpty()) {
            return Response.fail("没有入库的码");
        }
        String reasonCode = request.param("status") == null ? "0" : request.param("status");
        if (moving.size() < onBill.size() && "0".equals(reasonCode)) {
            Map<String, int[]> counts = new LinkedHashMap<>();
            onBill.forEach(b -> counts.computeIfAbsent(b.get("productName").getAsString(), k -> new int[2])[0]++);
            moving.forEach(b -> counts.get(b.get("productName").getAsString())[1]++);
            JsonArray shortage = new JsonArray();
            counts.forEach((name, c) -> {
                if (c[1] < c[0]) {
                    JsonObject s = new JsonObject();
                    s.addProperty("name", name);
                    s.addProperty("totalcount", String.valueOf(c[0]));
                    s.addProperty("actualcount", String.valueOf(c[1]));
                    shortage.add(s);
                }
            });
            data.add("shortagelist", shortage);
            data.addProperty("status", "缺货");
            return Response.envelope("2", "入库商品数量不足", data);
        }
        JsonObject buyer = org(state, dealerid, orgName(state, o, "buyerOrgId"));
        String serialNo = "RK" + new SimpleDateFormat("yyyyMMdd").format(new Date())
                + String.format("%04d", state.getAsJsonArray("instockReceipts").size() + 1);
        for (JsonObject b : moving) {
            b.getAsJsonArray("history").add(record(serialNo, typeName(receivingType(o)), orgName(state, o, "sellerOrgId"), buyer));
            b.addProperty("owner", dealerid);
        }
        for (JsonObject b : onBill) {
            if (!moving.contains(b)) {
                b.addProperty("owner", "lost");
            }
        }
        d.addProperty("state", "received");
        String status = moving.size() < onBill.size() ? "部分入库" : "已入库";
        JsonObject receipt = receipt(serialNo, o.get("no").getAsString(), d.get("serialNo").getAsString(), dealerid,
                receivingType(o), codes, moving, status, buyer);
        receipt.addProperty("reasonCode", reasonCode);
        receipt.addProperty("reason", request.param("reason"));
        if (shipped(o).isEmpty() && (received(state, o) + moving.size() >= total(o) || !"0".equals(reasonCode))) {
            o.addProperty("status", "05");
        }
        state.getAsJsonArray("instockReceipts").add(receipt);
        return Response.envelope("1", "入库成功", answer(receipt));
    }

    private static JsonObject receipt(String serialNo, String orderNo, String delivery, String dealerid, String type,
                                      List<String> codes, List<JsonObject> moving, String status, JsonObject buyer) {
        JsonObject r = new JsonObject();
        r.addProperty("serialNo", serialNo);
        r.addProperty("orderNo", orderNo);
        r.addProperty("delivery", delivery);
        r.addProperty("dealerid", dealerid);
        r.addProperty("receivingtype", type);
        r.addProperty("date", now());
        JsonArray c = new JsonArray();
        codes.forEach(c::add);
        r.add("codes", c);
        JsonArray b = new JsonArray();
        moving.forEach(x -> b.add(x.get("code").getAsString()));
        r.add("bottles", b);
        r.addProperty("status", status);
        r.addProperty("operator", str(buyer, "operator") == null ? "" : str(buyer, "operator"));
        return r;
    }

    private static JsonObject answer(JsonObject receipt) {
        JsonObject data = new JsonObject();
        data.addProperty("orderid", str(receipt, "serialNo"));
        data.addProperty("date", str(receipt, "date"));
        data.addProperty("status", str(receipt, "status"));
        data.addProperty("goodscount", receipt.getAsJsonArray("bottles").size() + "桶");
        data.addProperty("operator", str(receipt, "operator"));
        data.add("errorlist", new JsonArray());
        return data;
    }

    /** dealerid, orderNo, serialNo: the buyer refuses a shipped bill; its goods go back to the seller. */
    private static Response reject(Request request, JsonObject state) {
        JsonObject o = order(state, request.param("orderNo"));
        if (o == null || !String.valueOf(request.param("dealerid")).equals(str(o, "buyerOrgId"))) {
            return Response.fail("不是本单位的订单");
        }
        JsonObject d = delivery(o, request.param("serialNo"));
        if (d == null || !"shipped".equals(str(d, "state"))) {
            return Response.fail("出库单号无效");
        }
        JsonObject seller = org(state, str(o, "sellerOrgId"), orgName(state, o, "sellerOrgId"));
        for (JsonObject b : bottlesOf(state, d)) {
            b.getAsJsonArray("history").add(record(d.get("serialNo").getAsString(), "拒收", orgName(state, o, "buyerOrgId"), seller));
            b.addProperty("owner", str(o, "sellerOrgId"));
        }
        d.addProperty("state", "rejected");
        return Response.envelope("1", "已拒收", null);
    }

    /** ownerid, data: codes of goods no one holds yet become the owner's stock. */
    private static Response initStorage(Request request, JsonObject state) {
        String ownerid = request.param("ownerid");
        JsonObject owner = org(state, ownerid, null);
        if (owner == null) {
            return Response.fail("经销商不存在");
        }
        List<String> codes = codes(request.param("data"));
        List<String> unknown = new ArrayList<>();
        List<String> held = new ArrayList<>();
        List<JsonObject> moving = new ArrayList<>();
        for (String code : codes) {
            List<JsonObject> found = bottles(state, code);
            if (found.isEmpty()) {
                unknown.add(code);
            } else if (found.stream().anyMatch(b -> !str(b, "owner").isEmpty())) {
                held.add(code);
            } else {
                moving.addAll(found);
            }
        }
        JsonObject data = new JsonObject();
        JsonArray errorlist = new JsonArray();
        addError(errorlist, "无效码", unknown);
        addError(errorlist, "已在库存中", held);
        data.add("errorlist", errorlist);
        data.addProperty("dealer", str(owner, "name"));
        if (errorlist.size() > 0) {
            data.addProperty("status", "未入库");
            return Response.envelope("3", "有错误码", data);
        }
        if (moving.isEmpty()) {
            return Response.fail("没有入库的码");
        }
        String serialNo = "CS" + new SimpleDateFormat("yyyyMMdd").format(new Date())
                + String.format("%04d", state.getAsJsonArray("instockReceipts").size() + 1);
        for (JsonObject b : moving) {
            b.getAsJsonArray("history").add(record(serialNo, "初始化", str(owner, "name"), owner));
            b.addProperty("owner", ownerid);
        }
        JsonObject receipt = receipt(serialNo, "", "", ownerid, "2", codes, moving, "已入库", owner);
        state.getAsJsonArray("instockReceipts").add(receipt);
        JsonObject answer = answer(receipt);
        answer.addProperty("dealer", str(owner, "name"));
        return Response.envelope("1", "入库成功", answer);
    }

    /** The reasons a short receipt may give. */
    private static Response causes(Request request, JsonObject state) {
        JsonObject json = new JsonObject();
        json.addProperty("state", "1");
        json.addProperty("message", "成功");
        json.add("data", state.getAsJsonArray("exceptionCauses"));
        return Response.json(json);
    }

    /** The help page on short and damaged deliveries, from the same reasons. */
    private static Response help(Request request, JsonObject state) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>异常入库帮助</title></head><body>"
                + "<h3>收到的商品少于出库单时</h3><p>先核对出库单号和扫到的码，再选择原因提交：</p><ul>");
        for (JsonElement e : state.getAsJsonArray("exceptionCauses")) {
            html.append("<li>").append(str(e.getAsJsonObject(), "ex_name")).append("</li>");
        }
        html.append("</ul><p>选择“其他”时请填写不超过20个字的原因。</p></body></html>");
        return Response.bytes(html.toString().getBytes(StandardCharsets.UTF_8), "text/html;charset=UTF-8");
    }

    /** The carrier of the delivery received last, for the rating after a receipt. */
    private static Response carrier(Request request, JsonObject state) {
        JsonArray receipts = state.getAsJsonArray("instockReceipts");
        for (int i = receipts.size() - 1; i >= 0; i--) {
            JsonObject r = receipts.get(i).getAsJsonObject();
            JsonObject o = str(r, "orderNo").isEmpty() ? null : order(state, str(r, "orderNo"));
            JsonObject d = o == null ? null : delivery(o, str(r, "delivery"));
            if (d != null && d.has("carrier")) {
                return Response.ok(d.getAsJsonObject("carrier"));
            }
        }
        return Response.fail("没有承运方");
    }

    /** orderNo (the receipt), sendType, dealer and carrier grades and comments: rates a receipt once. */
    private static Response evaluate(Request request, JsonObject state) {
        JsonObject receipt = null;
        for (JsonElement e : state.getAsJsonArray("instockReceipts")) {
            if (e.getAsJsonObject().get("serialNo").getAsString().equals(request.param("orderNo"))) {
                receipt = e.getAsJsonObject();
            }
        }
        if (receipt == null) {
            return Response.fail("入库单不存在");
        }
        if (receipt.has("evaluation")) {
            return Response.fail("已评价");
        }
        JsonObject ev = new JsonObject();
        for (String key : new String[]{"sendType", "dealerGrade", "ydGrade", "ydId"}) {
            ev.addProperty(key, request.param(key));
        }
        for (String key : new String[]{"dealerContent", "ydCountent", "ydName"}) {
            String v = request.param(key);
            ev.addProperty(key, v == null ? "" : URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        receipt.add("evaluation", ev);
        return Response.envelope("1", "评价成功", null);
    }

    /** dealerid, billid: one receipt with the goods expected on its bill and the goods received. */
    static Response billDetail(Request request, JsonObject state) {
        JsonObject r = null;
        for (JsonElement e : state.getAsJsonArray("instockReceipts")) {
            JsonObject x = e.getAsJsonObject();
            if (x.get("serialNo").getAsString().equals(request.param("billid"))
                    && x.get("dealerid").getAsString().equals(request.param("dealerid"))) {
                r = x;
            }
        }
        if (r == null) {
            return Response.fail("入库单不存在");
        }
        JsonObject o = str(r, "orderNo").isEmpty() ? null : order(state, str(r, "orderNo"));
        JsonObject d = o == null ? null : delivery(o, str(r, "delivery"));
        List<JsonObject> expected = d == null ? new ArrayList<>() : bottlesOf(state, d);
        List<JsonObject> got = new ArrayList<>();
        for (JsonElement c : r.getAsJsonArray("bottles")) {
            got.addAll(bottles(state, c.getAsString()));
        }
        if (d == null) {
            expected = got;
        }
        JsonObject data = new JsonObject();
        data.addProperty("shipper", o == null ? "" : orgName(state, o, "sellerOrgId"));
        data.addProperty("status", str(r, "status"));
        data.addProperty("associateid", str(r, "orderNo"));
        data.addProperty("type", typeName(str(r, "receivingtype")));
        data.addProperty("pattern", "扫码入库");
        data.addProperty("operator", str(r, "operator"));
        data.addProperty("organ", o == null ? str(org(state, str(r, "dealerid"), ""), "name") : orgName(state, o, "buyerOrgId"));
        data.addProperty("totalcount", expected.size() + "桶");
        data.addProperty("receivedcount", got.size() + "桶");
        data.add("totallist", byProduct(expected));
        data.add("receivedList", byProduct(got));
        data.addProperty("haserror", "0");
        return Response.ok(data);
    }

    private static JsonArray byProduct(List<JsonObject> bottles) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        bottles.forEach(b -> counts.merge(b.get("productName").getAsString(), 1, Integer::sum));
        JsonArray list = new JsonArray();
        counts.forEach((name, n) -> {
            JsonObject g = new JsonObject();
            g.addProperty("goodsid", name);
            g.addProperty("name", name);
            g.addProperty("count", String.valueOf(n));
            list.add(g);
        });
        return list;
    }

    private static List<String> codes(String data) {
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

    private static void addError(JsonArray errorlist, String msg, List<String> codes) {
        if (!codes.isEmpty()) {
            JsonObject error = new JsonObject();
            error.addProperty("msg", msg);
            JsonArray list = new JsonArray();
            codes.forEach(list::add);
            error.add("list", list);
            errorlist.add(error);
        }
    }

    /** The organisation from the scan seed, or one made from the order's name. */
    private static JsonObject org(JsonObject state, String orgid, String name) {
        JsonObject orgs = state.getAsJsonObject("scanOrgs");
        if (orgid != null && orgs.has(orgid)) {
            return orgs.getAsJsonObject(orgid);
        }
        if (name == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("orgid", orgid);
        o.addProperty("name", name);
        o.addProperty("address", "");
        return o;
    }

    private static JsonObject record(String serialNo, String type, String from, JsonObject to) {
        JsonObject record = new JsonObject();
        record.addProperty("serialNo", serialNo);
        record.addProperty("type", type);
        record.addProperty("inOrOut", "入库");
        record.addProperty("createDateStr", now());
        record.addProperty("ownerName", str(to, "name"));
        record.addProperty("sourceName", from);
        record.addProperty("sourceTargetName", str(to, "name"));
        record.addProperty("targetName", str(to, "name"));
        record.addProperty("operator", str(to, "operator") == null ? "" : str(to, "operator"));
        record.addProperty("sourceAddress", "");
        record.addProperty("targetAddress", str(to, "address"));
        return record;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
