/*
 * The server stand-in's endpoints of the sale app's home and function tabs: the home counters computed
 * from the stored orders and stock, the notices of the caller's organisation (ignoring one removes it),
 * and the H5 pages that the function page opens: rankings and data analysis computed from the goods'
 * history and stock, the fun game and the trades news from the seed.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class HomeEndpoints {

    static void register(StubServer server) {
        server.on("*", "/precision/app/homePage/homePageIndex", Sessions.loggedIn(HomeEndpoints::index));
        server.on("*", "/precision/app/homePage/getNtcMessageList", Sessions.loggedIn(HomeEndpoints::notices));
        server.on("*", "/precision/app/homePage/ignoreNtcMessage", Sessions.loggedIn(HomeEndpoints::ignore));
        server.on("*", "/precision/h5/ranking.html", (r, s) -> ranking(s, "1", "经销商排名"));
        server.on("*", "/precision/h5/rankingTerminal.html", (r, s) -> ranking(s, "2", "门店排名"));
        server.on("*", "/precision/h5/dataAnalysisIndex.html", HomeEndpoints::analysis);
        server.on("*", "/precision/h5/dataAnalysis.html", HomeEndpoints::analysis);
        server.on("*", "/precision/h5/funGame.html", (r, s) -> list(s, "funGames", "趣味游戏", "name", "rule"));
        server.on("*", "/precision/h5/differentTradesInfo.html", (r, s) -> list(s, "tradesNews", "同业资讯", "title", "content"));
    }

    private static String orgid(JsonObject user) {
        return user.getAsJsonObject("profile").get("orgid").getAsString();
    }

    /** The out-stock bills (serial numbers) of the named holder, of the day when one is given. */
    private static Set<String> outBills(JsonObject state, String name, String day) {
        Set<String> bills = new HashSet<>();
        for (JsonElement b : state.getAsJsonArray("scanBottles")) {
            for (JsonElement h : b.getAsJsonObject().getAsJsonArray("history")) {
                JsonObject r = h.getAsJsonObject();
                if (r.get("sourceName").getAsString().equals(name) && !r.get("targetName").getAsString().equals(name)
                        && (day == null || r.get("createDateStr").getAsString().startsWith(day))) {
                    bills.add(r.get("serialNo").getAsString());
                }
            }
        }
        return bills;
    }

    /**
     * termNum: the stores' purchase orders to the caller; todayOutNum: its out-stock bills of today;
     * inventoryNum: the bottles it holds; waitOutNum: its orders still to ship; waitInNum: the orders
     * it bought that are shipped and not yet received.
     */
    private static Response index(JsonObject user, Request request, JsonObject state) {
        String orgid = orgid(user);
        JsonObject org = ScanEndpoints.org(state, orgid);
        int storeOrders = 0;
        int waitOut = 0;
        int waitIn = 0;
        for (JsonElement e : state.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (orgid.equals(o.get("sellerOrgId").getAsString())) {
                storeOrders += "2".equals(o.get("ordertype").getAsString()) ? 1 : 0;
                waitOut += OutStockEndpoints.toShip(state, o) ? 1 : 0;
            }
            boolean shipped = false;
            for (JsonElement d : o.getAsJsonArray("deliveries")) {
                shipped |= "shipped".equals(d.getAsJsonObject().get("state").getAsString());
            }
            waitIn += orgid.equals(o.get("buyerOrgId").getAsString()) && !"05".equals(o.get("status").getAsString()) && shipped ? 1 : 0;
        }
        int stock = 0;
        for (JsonObject row : StockEndpoints.stock(state, orgid)) {
            stock += Integer.parseInt(row.get("restcount").getAsString());
        }
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JsonObject data = new JsonObject();
        data.addProperty("termNum", String.valueOf(storeOrders));
        data.addProperty("todayOutNum", String.valueOf(org == null ? 0 : outBills(state, org.get("name").getAsString(), today).size()));
        data.addProperty("inventoryNum", String.valueOf(stock));
        data.addProperty("waitOutNum", String.valueOf(waitOut));
        data.addProperty("waitInNum", String.valueOf(waitIn));
        return Response.ok(data);
    }

    private static List<JsonObject> mine(JsonObject state, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : MarketDataEndpoints.all(state, "ntcMessages")) {
            if (orgid(user).equals(m.get("orgid").getAsString())) {
                list.add(0, m);
            }
        }
        return list;
    }

    /** {page, pageSize}: count is all of the caller's notices, msgList the page of them, newest first. */
    private static Response notices(JsonObject user, Request request, JsonObject state) {
        JsonElement json = request.json();
        JsonObject body = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        int page = body.has("page") ? Math.max(1, body.get("page").getAsInt()) : 1;
        int size = body.has("pageSize") ? Math.max(1, body.get("pageSize").getAsInt()) : 10;
        List<JsonObject> all = mine(state, user);
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            rows.add(all.get(i).deepCopy());
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", all.size());
        data.add("msgList", rows);
        return Response.ok(data);
    }

    /** {id}: one of the caller's notices, removed. */
    private static Response ignore(JsonObject user, Request request, JsonObject state) {
        JsonElement json = request.json();
        String id = json != null && json.isJsonObject() ? MarketDataEndpoints.str(json.getAsJsonObject(), "id") : "";
        for (JsonObject m : mine(state, user)) {
            if (m.get("id").getAsString().equals(id)) {
                state.getAsJsonArray("ntcMessages").remove(m);
                return Response.envelope("1", "已忽略", null);
            }
        }
        return Response.fail("消息不存在");
    }

    private static Response page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
        return Response.bytes(html.getBytes(StandardCharsets.UTF_8), "text/html;charset=UTF-8");
    }

    /** The link type ("1" dealer, "2" store) of an organisation: its user's, else its terminal record's. */
    private static String linkType(JsonObject state, String orgid) {
        for (JsonElement e : state.getAsJsonArray("users")) {
            JsonObject p = e.getAsJsonObject().getAsJsonObject("profile");
            if (orgid.equals(p.get("orgid").getAsString())) {
                return p.get("linkType").getAsString();
            }
        }
        for (JsonObject s : MarketDataEndpoints.all(state, "dealerStores")) {
            if (orgid.equals(s.get("id").getAsString())) {
                return s.get("linkType").getAsString();
            }
        }
        return "";
    }

    /** The dealers or stores ranked by the bottles they shipped out. */
    private static Response ranking(JsonObject state, String linkType, String title) {
        Map<String, Integer> shipped = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : state.getAsJsonObject("scanOrgs").entrySet()) {
            if (linkType.equals(linkType(state, e.getKey()))) {
                shipped.put(e.getValue().getAsJsonObject().get("name").getAsString(), 0);
            }
        }
        for (JsonElement b : state.getAsJsonArray("scanBottles")) {
            Set<String> senders = new HashSet<>();
            for (JsonElement h : b.getAsJsonObject().getAsJsonArray("history")) {
                JsonObject r = h.getAsJsonObject();
                if (!r.get("sourceName").getAsString().equals(r.get("targetName").getAsString())) {
                    senders.add(r.get("sourceName").getAsString());
                }
            }
            senders.forEach(s -> shipped.computeIfPresent(s, (k, n) -> n + 1));
        }
        StringBuilder rows = new StringBuilder("<ol>");
        shipped.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue())
                .forEach(e -> rows.append("<li>").append(e.getKey()).append("：出库").append(e.getValue()).append("桶</li>"));
        return page(title, rows.append("</ol>").toString());
    }

    /** The caller's stock by product: held, received and sent this month. */
    private static Response analysis(Request request, JsonObject state) {
        JsonObject user = Sessions.user(request, state);
        if (user == null) {
            return page("数据分析", "<p>" + Sessions.NOT_LOGGED_IN + "</p>");
        }
        StringBuilder rows = new StringBuilder("<table><tr><th>商品</th><th>库存</th><th>本月入库</th><th>本月出库</th></tr>");
        for (JsonObject row : StockEndpoints.stock(state, orgid(user))) {
            rows.append("<tr><td>").append(row.get("goodsname").getAsString()).append("</td><td>").append(row.get("restcount").getAsString())
                    .append("</td><td>").append(row.get("cmrcount").getAsString()).append("</td><td>")
                    .append(row.get("cmdcount").getAsString()).append("</td></tr>");
        }
        return page("数据分析", rows.append("</table>").toString());
    }

    private static Response list(JsonObject state, String key, String title, String head, String text) {
        StringBuilder rows = new StringBuilder();
        for (JsonObject item : MarketDataEndpoints.all(state, key)) {
            rows.append("<h3>").append(item.get(head).getAsString()).append("</h3><p>").append(item.get(text).getAsString()).append("</p>");
        }
        return page(title, rows.toString());
    }
}
