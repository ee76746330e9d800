/*
 * The server stand-in's purchase endpoints (app/dealershopproduct/...): a user's upstream sellers and
 * their goods, the user's purchase cart, settling it into an order, and the user's orders. The user is
 * the one of the request's session; carts are kept per user, and an order is one of OutStockEndpoints'
 * order records (purchase 2), bought by the user's organisation and on its seller's to-ship list.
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
import java.util.List;

final class PurchaseEndpoints {

    private static final String PATH = "/precision/app/dealershopproduct/";

    private PurchaseEndpoints() {
    }

    /** An endpoint that needs a logged-in user. */
    private interface UserEndpoint {
        Response handle(JsonObject body, JsonObject user, JsonObject state);
    }

    static void register(StubServer server) {
        on(server, "orderScreening", (body, user, state) -> Response.ok(state.get("goodsScreening")));
        on(server, "getGoodsTypeList", PurchaseEndpoints::goodsTypeList);
        on(server, "getGoodsList", PurchaseEndpoints::goodsList);
        on(server, "addShopCart", PurchaseEndpoints::addShopCart);
        on(server, "myShopCart", (body, user, state) -> Response.ok(cart(state, user)));
        on(server, "deleteShopCart", PurchaseEndpoints::deleteShopCart);
        on(server, "cleanAllShop", PurchaseEndpoints::cleanAllShop);
        on(server, "settleShopCart", PurchaseEndpoints::settleShopCart);
        on(server, "createOrder", PurchaseEndpoints::createOrder);
        on(server, "queryMySendedOrdersList", PurchaseEndpoints::ordersList);
        on(server, "cancelOrder", PurchaseEndpoints::cancelOrder);
        on(server, "getOrderDetail", PurchaseEndpoints::orderDetail);
    }

    private static void on(StubServer server, String name, UserEndpoint endpoint) {
        server.on("*", PATH + name, Sessions.loggedIn((user, request, state) -> {
            JsonElement json = request.json();
            JsonObject body = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
            if (json != null && json.isJsonArray()) {
                body.add("list", json);
            }
            return endpoint.handle(body, user, state);
        }));
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int number(JsonObject o, String key, int otherwise) {
        try {
            return Integer.parseInt(text(o, key).trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static int dealerId(JsonObject user) {
        return user.getAsJsonObject("profile").get("dealerid").getAsInt();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The next number of a counter kept in the state, starting after the given first value. */
    static long next(JsonObject state, String counter, long first) {
        long value = state.has(counter) ? state.get(counter).getAsLong() + 1 : first + 1;
        state.addProperty(counter, value);
        return value;
    }

    /** The one page of a list, pages counted from 1. */
    static JsonArray page(List<JsonObject> all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(page - 1, 0) * size; i < all.size() && i < page * size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static List<JsonObject> parents(JsonObject state, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.getAsJsonArray("purchaseParents")) {
            if (e.getAsJsonObject().get("dealerId").getAsInt() == dealerId(user)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject parent(JsonObject state, JsonObject user, String sellerId) {
        for (JsonObject p : parents(state, user)) {
            if (p.get("parentDealerId").getAsString().equals(sellerId)) {
                return p;
            }
        }
        return null;
    }

    private static JsonObject product(JsonObject state, String productId) {
        for (JsonElement e : state.getAsJsonArray("purchaseGoods")) {
            if (e.getAsJsonObject().get("productId").getAsString().equals(productId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject productByName(JsonObject state, String name) {
        for (JsonElement e : state.getAsJsonArray("purchaseGoods")) {
            if (e.getAsJsonObject().get("productname").getAsString().equals(name)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean sells(JsonObject product, String sellerId) {
        for (JsonElement s : product.getAsJsonArray("sellers")) {
            if (s.getAsString().equals(sellerId)) {
                return true;
            }
        }
        return false;
    }

    /** sellerId "" means the user's first upstream seller. */
    private static Response goodsTypeList(JsonObject body, JsonObject user, JsonObject state) {
        List<JsonObject> parents = parents(state, user);
        if (parents.isEmpty()) {
            return Response.fail("没有可采购的上级经销商");
        }
        String sellerId = text(body, "sellerId");
        if (sellerId.isEmpty()) {
            sellerId = parents.get(0).get("parentDealerId").getAsString();
        } else if (parent(state, user, sellerId) == null) {
            return Response.fail("不是您的上级经销商");
        }
        JsonArray dealers = new JsonArray();
        for (JsonObject p : parents) {
            JsonObject d = new JsonObject();
            d.add("parentDealerId", p.get("parentDealerId"));
            d.add("parentDealerName", p.get("parentDealerName"));
            dealers.add(d);
        }
        JsonArray types = new JsonArray();
        for (JsonElement t : state.getAsJsonArray("goodsTypes")) {
            for (JsonElement g : state.getAsJsonArray("purchaseGoods")) {
                JsonObject goods = g.getAsJsonObject();
                if (sells(goods, sellerId) && goods.get("goodsType").getAsString().equals(text(t.getAsJsonObject(), "GOODSTYPE"))) {
                    types.add(t);
                    break;
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("sellerId", sellerId);
        data.add("dealerList", dealers);
        data.add("productTypeList", types);
        return Response.ok(data);
    }

    /** Filters by seller, type, viscosity, specification and a part of the name (sent URL-encoded). */
    private static Response goodsList(JsonObject body, JsonObject user, JsonObject state) {
        String sellerId = text(body, "sellerId");
        if (parent(state, user, sellerId) == null) {
            return Response.fail("不是您的上级经销商");
        }
        String name = URLDecoder.decode(text(body, "goodsName"), StandardCharsets.UTF_8).trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : state.getAsJsonArray("purchaseGoods")) {
            JsonObject g = e.getAsJsonObject();
            if (sells(g, sellerId)
                    && matches(text(body, "goodsType"), g, "goodsType")
                    && matches(text(body, "viscosity"), g, "viscosity")
                    && matches(text(body, "specifications"), g, "specification")
                    && g.get("productname").getAsString().contains(name)) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"productId", "productname", "code", "productpicture", "sku", "price"}) {
                    row.add(key, g.get(key));
                }
                found.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("dealerShopProductList", page(found, number(body, "page", 1), number(body, "pageSize", 20)));
        return Response.ok(data);
    }

    private static boolean matches(String wanted, JsonObject goods, String key) {
        return wanted.isEmpty() || wanted.equals(goods.get(key).getAsString());
    }

    static JsonArray cart(JsonObject state, JsonObject user) {
        JsonObject carts = state.getAsJsonObject("purchaseCarts");
        String name = user.get("userName").getAsString();
        if (!carts.has(name)) {
            carts.add(name, new JsonArray());
        }
        return carts.getAsJsonArray(name);
    }

    /** A cart holds the goods of one seller; adding a product that is in it already raises its count. */
    private static Response addShopCart(JsonObject body, JsonObject user, JsonObject state) {
        String sellerId = text(body, "sellerId");
        JsonObject product = product(state, text(body, "productId"));
        int count = number(body, "cnt", 0);
        if (parent(state, user, sellerId) == null) {
            return Response.fail("不是您的上级经销商");
        }
        if (product == null || !sells(product, sellerId)) {
            return Response.fail("该经销商没有此商品");
        }
        if (count < 1) {
            return Response.fail("数量不能小于1");
        }
        JsonArray cart = cart(state, user);
        for (JsonElement e : cart) {
            JsonObject item = e.getAsJsonObject();
            if (!item.get("sellerOrgId").getAsString().equals(sellerId)) {
                return Response.fail("采购车中已有其他经销商的商品，请先清空采购车");
            }
            if (item.get("productId").getAsString().equals(product.get("productId").getAsString())) {
                item.addProperty("cnt", item.get("cnt").getAsInt() + count);
                return Response.envelope("1", "已加入采购车", null);
            }
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", next(state, "purchaseCartSeq", 100));
        item.add("productId", product.get("productId"));
        item.add("productName", product.get("productname"));
        item.add("sku", product.get("sku"));
        item.add("photoUrl", product.get("productpicture"));
        item.addProperty("categoryId", product.get("goodsType").getAsInt());
        item.addProperty("sellerOrgId", sellerId);
        item.addProperty("buyerOrgId", user.getAsJsonObject("profile").get("orgid").getAsString());
        item.addProperty("buyerUserId", dealerId(user));
        item.addProperty("cnt", count);
        item.addProperty("proCodeNum", 0);
        item.addProperty("boxCodeNum", 0);
        cart.add(item);
        return Response.envelope("1", "已加入采购车", null);
    }

    private static Response deleteShopCart(JsonObject body, JsonObject user, JsonObject state) {
        JsonArray cart = cart(state, user);
        for (int i = 0; i < cart.size(); i++) {
            if (text(cart.get(i).getAsJsonObject(), "productId").equals(text(body, "productId"))) {
                cart.remove(i);
                return Response.envelope("1", "已删除", null);
            }
        }
        return Response.fail("采购车中没有该商品");
    }

    private static Response cleanAllShop(JsonObject body, JsonObject user, JsonObject state) {
        state.getAsJsonObject("purchaseCarts").add(user.get("userName").getAsString(), new JsonArray());
        return Response.envelope("1", "采购车已清空", null);
    }

    /** Takes the counts the user settled on; the order then comes from the settled cart. */
    private static Response settleShopCart(JsonObject body, JsonObject user, JsonObject state) {
        JsonArray list = body.has("list") ? body.getAsJsonArray("list") : new JsonArray();
        JsonArray cart = cart(state, user);
        if (list.size() == 0 || list.size() != cart.size()) {
            return Response.fail("采购车已变化，请刷新后再结算");
        }
        List<int[]> counts = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject settled = e.getAsJsonObject();
            int index = -1;
            for (int i = 0; i < cart.size(); i++) {
                if (text(cart.get(i).getAsJsonObject(), "id").equals(text(settled, "id"))) {
                    index = i;
                }
            }
            int count = number(settled, "proCodeNum", 0);
            if (index < 0) {
                return Response.fail("采购车已变化，请刷新后再结算");
            }
            if (count < 1) {
                return Response.fail("数量不能小于1");
            }
            counts.add(new int[]{index, count});
        }
        JsonArray products = new JsonArray();
        for (int[] c : counts) {
            JsonObject item = cart.get(c[0]).getAsJsonObject();
            item.addProperty("cnt", c[1]);
            item.addProperty("settled", true);
            JsonObject row = new JsonObject();
            row.add("productName", item.get("productName"));
            row.add("sku", item.get("sku"));
            row.addProperty("proCodeNum", c[1]);
            products.add(row);
        }
        JsonObject profile = user.getAsJsonObject("profile");
        JsonObject data = new JsonObject();
        data.add("buyerName", profile.get("linkman"));
        data.add("phone", profile.get("phone"));
        data.add("storeName", profile.get("name"));
        data.add("addr", profile.get("address"));
        data.add("sellerProList", products);
        return Response.ok(data);
    }

    /** The settled cart becomes an open order of the user's organisation to the cart's seller. */
    private static Response createOrder(JsonObject body, JsonObject user, JsonObject state) {
        JsonArray cart = cart(state, user);
        JsonArray items = new JsonArray();
        StringBuilder names = new StringBuilder();
        for (JsonElement e : cart) {
            JsonObject c = e.getAsJsonObject();
            if (!c.has("settled")) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("productName", c.get("productName"));
            item.add("num", c.get("cnt"));
            items.add(item);
            names.append(names.length() == 0 ? "" : "、").append(c.get("productName").getAsString());
        }
        if (items.size() == 0) {
            return Response.fail("请先结算采购车");
        }
        JsonObject profile = user.getAsJsonObject("profile");
        JsonObject order = new JsonObject();
        long id = next(state, "purchaseOrderSeq", 7100);
        order.addProperty("id", id);
        order.addProperty("no", "CG" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
        order.addProperty("ordertype", 2);
        order.addProperty("status", "01");
        order.add("sellerOrgId", cart.get(0).getAsJsonObject().get("sellerOrgId"));
        order.add("buyerOrgId", profile.get("orgid"));
        order.add("buyerUserName", profile.get("linkman"));
        order.add("mobile", profile.get("phone"));
        order.addProperty("createDate", now());
        order.addProperty("outWayStr", "");
        order.add("items", items);
        order.add("deliveries", new JsonArray());
        state.getAsJsonArray("orders").add(order);
        JsonArray rest = new JsonArray();
        for (JsonElement e : cart) {
            if (!e.getAsJsonObject().has("settled")) {
                rest.add(e);
            }
        }
        state.getAsJsonObject("purchaseCarts").add(user.get("userName").getAsString(), rest);

        JsonObject head = new JsonObject();
        head.addProperty("id", id);
        head.add("no", order.get("no"));
        head.addProperty("productPre", names.toString());
        JsonArray itemNames = new JsonArray();
        for (JsonElement e : items) {
            JsonObject n = new JsonObject();
            n.add("productName", e.getAsJsonObject().get("productName"));
            itemNames.add(n);
        }
        JsonObject success = new JsonObject();
        success.add("order", head);
        success.add("ordersItemList", itemNames);
        JsonArray data = new JsonArray();
        data.add(success);
        return Response.envelope("1", "下单成功", data);
    }

    private static String productPre(JsonObject order) {
        StringBuilder names = new StringBuilder();
        for (JsonElement e : order.getAsJsonArray("items")) {
            names.append(names.length() == 0 ? "" : "、").append(e.getAsJsonObject().get("productName").getAsString());
        }
        return names.toString();
    }

    /** The purchase orders of the user's organisation, newest first. */
    private static List<JsonObject> myOrders(JsonObject state, JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : state.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            if ("2".equals(order.get("ordertype").getAsString())
                    && order.get("buyerOrgId").getAsString().equals(user.getAsJsonObject("profile").get("orgid").getAsString())) {
                mine.add(0, order);
            }
        }
        return mine;
    }

    /** The buyer's status of an order: 1 待发货 (nothing on its way; it can be cancelled), 2 已发货, 3 已完成, 7 已取消. */
    private static String[] status(JsonObject state, JsonObject order) {
        switch (OutStockEndpoints.status(order)) {
            case "05":
                return new String[]{"3", "已完成"};
            case "07":
                return new String[]{"7", "已取消"};
            default:
                return OutStockEndpoints.shipped(state, order).isEmpty() ? new String[]{"1", "待发货"} : new String[]{"2", "已发货"};
        }
    }

    /** The user's orders, newest first. */
    private static Response ordersList(JsonObject body, JsonObject user, JsonObject state) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : myOrders(state, user)) {
            JsonObject row = new JsonObject();
            row.add("oid", order.get("id"));
            row.add("no", order.get("no"));
            row.addProperty("productPre", productPre(order));
            row.add("createDateStr", order.get("createDate"));
            row.add("buyerOrgName", user.getAsJsonObject("profile").get("name"));
            row.addProperty("totalProCodeNum", OutStockEndpoints.total(order));
            String[] status = status(state, order);
            row.addProperty("status", status[0]);
            row.addProperty("statusStr", status[1]);
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("vos", page(rows, number(body, "page", 1), number(body, "pageSize", 20)));
        return Response.ok(data);
    }

    /** Only an order that nothing has been shipped of ("1") can be cancelled. */
    private static Response cancelOrder(JsonObject body, JsonObject user, JsonObject state) {
        for (JsonObject order : myOrders(state, user)) {
            if (order.get("no").getAsString().equals(text(body, "no"))) {
                String[] status = status(state, order);
                if (!"1".equals(status[0])) {
                    return Response.fail("该订单" + status[1] + "，不能取消");
                }
                order.addProperty("status", "07");
                return Response.envelope("1", "订单已取消", null);
            }
        }
        return Response.fail("订单不存在");
    }

    private static Response orderDetail(JsonObject body, JsonObject user, JsonObject state) {
        for (JsonObject order : myOrders(state, user)) {
            if (order.get("id").getAsString().equals(text(body, "id"))) {
                JsonArray items = new JsonArray();
                for (JsonElement e : order.getAsJsonArray("items")) {
                    JsonObject product = productByName(state, e.getAsJsonObject().get("productName").getAsString());
                    JsonObject item = new JsonObject();
                    item.add("productName", e.getAsJsonObject().get("productName"));
                    item.addProperty("sku", product == null ? "" : product.get("sku").getAsString());
                    item.add("proCodeNum", e.getAsJsonObject().get("num"));
                    items.add(item);
                }
                JsonObject orders = new JsonObject();
                orders.add("no", order.get("no"));
                orders.add("createDateStr", order.get("createDate"));
                orders.add("buyerUserName", order.get("buyerUserName"));
                orders.add("mobile", order.get("mobile"));
                orders.add("buyerOrgName", user.getAsJsonObject("profile").get("name"));
                orders.addProperty("sellerOrgName", OutStockEndpoints.orgName(state, order.get("sellerOrgId").getAsString()));
                orders.addProperty("statusStr", status(state, order)[1]);
                orders.addProperty("totalProCodeNum", OutStockEndpoints.total(order));
                orders.add("items", items);
                JsonObject data = new JsonObject();
                data.add("orders", orders);
                return Response.ok(data);
            }
        }
        return Response.fail("订单不存在");
    }
}
