/*
 * The server stand-in's market-data reports (app/dataAnalysis/...). Every figure is computed from the stored dealers,
 * stores, sales, maintenance, coupons, promotion payouts, visits and material issues, for the date
 * range (yyyy-MM-dd, both ends included) and the region (an org code and everything below it, see
 * {@link Regions}) asked.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class MarketDataEndpoints {

    static final int PAGE_SIZE = 10;

    static void register(StubServer server) {
        server.on("*", "/precision/app/dataAnalysis/index", MarketDataEndpoints::index);
        server.on("*", "/precision/app/dataAnalysis/dealerCount", (r, s) -> list(r, s, MarketDataEndpoints::dealerRows));
        server.on("*", "/precision/app/dataAnalysis/gasStationHoldings", (r, s) -> list(r, s, MarketDataEndpoints::gasStationRows));
        server.on("*", "/precision/app/dataAnalysis/gatStation/list", (r, s) -> list(r, s, MarketDataEndpoints::couponRows));
        server.on("*", "/precision/app/dataAnalysis/store/list", (r, s) -> list(r, s, MarketDataEndpoints::storeRows));
        server.on("*", "/precision/app/dataAnalysis/repairShopHoldings", (r, s) -> list(r, s, MarketDataEndpoints::repairRows));
        server.on("*", "/precision/app/dataAnalysis/userPromotionExpenses", MarketDataEndpoints::promotionExpenses);
        server.on("*", "/precision/app/dataAnalysis/visit/list", (r, s) -> list(r, s, MarketDataEndpoints::visitRows));
        server.on("*", "/precision/app/dataAnalysis/materielName/list", MarketDataEndpoints::materielNames);
        server.on("*", "/precision/app/dataAnalysis/materiel/list", (r, s) -> list(r, s, MarketDataEndpoints::materielRows));
    }

    /** What a report request asks for: range, region, name filter and page, from its JSON body. */
    private static final class Query {
        final JsonObject body;
        final JsonObject state;
        String start;
        String end;
        String orgCode;
        String name;
        int page;

        Query(Request request, JsonObject state) {
            JsonElement json = request.json();
            this.body = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
            this.state = state;
            start = str(body, "startDate");
            end = str(body, "endDate");
            orgCode = str(body, "orgCode");
            name = URLDecoder.decode(str(body, "name"), StandardCharsets.UTF_8).trim();
            page = body.has("page") ? Math.max(1, body.get("page").getAsInt()) : 1;
            if (start.isEmpty()) {
                start = earliestDate(state);
            }
            if (end.isEmpty()) {
                end = LocalDate.now().toString();
            }
        }

        /** An error message, or null when the query is usable. */
        String problem() {
            try {
                if (LocalDate.parse(start).isAfter(LocalDate.parse(end))) {
                    return "开始时间必须小于结束时间";
                }
            } catch (DateTimeParseException e) {
                return "日期格式不正确";
            }
            if (!orgCode.isEmpty() && Regions.find(state, orgCode) == null) {
                return "区域不存在";
            }
            return null;
        }

        boolean inRange(JsonObject record) {
            String date = str(record, "date");
            return date.compareTo(start) >= 0 && date.compareTo(end) <= 0;
        }

        boolean inRegion(String code) {
            return Regions.under(state, code, orgCode);
        }

        boolean named(String value) {
            return name.isEmpty() || value.contains(name);
        }

        String param(String key) {
            return str(body, key);
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static List<JsonObject> all(JsonObject state, String key) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray array = state.getAsJsonArray(key);
        if (array != null) {
            array.forEach(e -> list.add(e.getAsJsonObject()));
        }
        return list;
    }

    private static String earliestDate(JsonObject state) {
        String earliest = LocalDate.now().toString();
        for (String key : new String[]{"marketSales", "marketMaintains", "marketCoupons", "marketPromotions", "marketVisits", "marketMaterielIssues"}) {
            for (JsonObject r : all(state, key)) {
                if (str(r, "date").compareTo(earliest) < 0) {
                    earliest = str(r, "date");
                }
            }
        }
        return earliest;
    }

    private static JsonObject store(JsonObject state, String name) {
        return all(state, "marketStores").stream().filter(o -> str(o, "name").equals(name)).findFirst().orElse(null);
    }

    /** The region of a store or dealer, by name. */
    private static String regionOf(JsonObject state, String name) {
        for (String key : new String[]{"marketStores", "marketDealers"}) {
            for (JsonObject o : all(state, key)) {
                if (str(o, "name").equals(name)) {
                    return str(o, "orgCode");
                }
            }
        }
        return "";
    }

    private static List<JsonObject> stores(Query q, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : all(q.state, "marketStores")) {
            if ((type == null || type.equals(str(s, "type"))) && q.inRegion(str(s, "orgCode")) && q.named(str(s, "name"))) {
                list.add(s);
            }
        }
        return list;
    }

    /** Sum of a number field over the records of one store in the range. */
    private static long sum(Query q, String key, String store, String field) {
        long total = 0;
        for (JsonObject r : all(q.state, key)) {
            if (str(r, "store").equals(store) && q.inRange(r)) {
                total += r.get(field).getAsLong();
            }
        }
        return total;
    }

    private static Response list(Request request, JsonObject state, Function<Query, List<JsonObject>> rows) {
        Query q = new Query(request, state);
        String problem = q.problem();
        if (problem != null) {
            return Response.fail(problem);
        }
        return Response.ok(page(rows.apply(q), q.page));
    }

    static JsonArray page(List<JsonObject> rows, int page) {
        JsonArray array = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            array.add(rows.get(i));
        }
        return array;
    }

    private static Response index(Request request, JsonObject state) {
        Query q = new Query(request, state);
        q.name = "";
        String problem = q.problem();
        if (problem != null) {
            return Response.fail(problem);
        }
        JsonObject region = q.orgCode.isEmpty()
                ? all(state, "regions").stream().filter(o -> "1".equals(str(o, "level"))).findFirst().orElse(new JsonObject())
                : Regions.find(state, q.orgCode);
        long dealers = dealerRows(q).stream().filter(r -> r.get("salesCount").getAsLong() > 0).count();
        long gasStations = gasStationRows(q).stream().filter(r -> r.get("salesCount").getAsLong() > 0).count();
        long repairShops = repairRows(q).stream().filter(r -> r.get("salesCount").getAsLong() > 0).count();
        long storesSelling = storeRows(q).stream().filter(r -> r.get("count").getAsLong() > 0).count();
        long actCount = 0;
        BigDecimal actMoney = BigDecimal.ZERO;
        for (JsonObject p : all(state, "marketPromotions")) {
            if (q.inRange(p) && q.inRegion(regionOf(state, str(p, "store")))) {
                actCount += p.get("count").getAsLong();
                actMoney = actMoney.add(new BigDecimal(str(p, "money")));
            }
        }
        long writeoff = 0;
        long drainage = 0;
        for (JsonObject c : all(state, "marketCoupons")) {
            if (q.inRange(c) && q.inRegion(regionOf(state, str(c, "store")))) {
                writeoff += c.get("writtenOff").getAsBoolean() ? 1 : 0;
                drainage += "检测券".equals(str(c, "kind")) ? 1 : 0;
            }
        }
        long visits = all(state, "marketVisits").stream()
                .filter(v -> q.inRange(v) && q.inRegion(regionOf(state, str(v, "store")))).count();
        long materiel = all(state, "marketMaterielIssues").stream()
                .filter(m -> q.inRange(m) && q.inRegion(regionOf(state, str(m, "receiver"))))
                .mapToLong(m -> m.get("num").getAsLong()).sum();
        JsonObject data = new JsonObject();
        data.addProperty("dealerCount", String.valueOf(dealers));
        data.addProperty("gasStationCount", String.valueOf(gasStations));
        data.addProperty("depotCount", String.valueOf(repairShops));
        data.addProperty("actCount", String.valueOf(actCount));
        data.addProperty("actMoney", actMoney.toPlainString());
        data.addProperty("writeoffCount", String.valueOf(writeoff));
        data.addProperty("drainageCount", String.valueOf(drainage));
        data.addProperty("storeCount", String.valueOf(storesSelling));
        data.addProperty("visitCount", String.valueOf(visits));
        data.addProperty("materielCount", String.valueOf(materiel));
        data.addProperty("startDate", q.start);
        data.addProperty("endDate", q.end);
        data.addProperty("name", str(region, "name"));
        data.addProperty("orgCode", str(region, "orgCode"));
        return Response.ok(data);
    }

    /** 销售数据: each dealer of the region with its stores and the sales of those stores. */
    private static List<JsonObject> dealerRows(Query q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : all(q.state, "marketDealers")) {
            String dealer = str(d, "name");
            if (!q.inRegion(str(d, "orgCode")) || !q.named(dealer)) {
                continue;
            }
            long storeCount = 0;
            long sales = 0;
            for (JsonObject s : all(q.state, "marketStores")) {
                if (str(s, "dealer").equals(dealer)) {
                    storeCount++;
                    sales += sum(q, "marketSales", str(s, "name"), "qty");
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("name", dealer);
            row.addProperty("storeCount", storeCount);
            row.addProperty("salesCount", sales);
            rows.add(row);
        }
        return rows;
    }

    /** 加油站持有: each gas station with its guides and sales. */
    private static List<JsonObject> gasStationRows(Query q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : stores(q, "gas")) {
            JsonObject row = new JsonObject();
            row.addProperty("name", str(s, "name"));
            row.addProperty("guideCount", s.get("guideCount").getAsLong());
            row.addProperty("salesCount", sum(q, "marketSales", str(s, "name"), "qty"));
            rows.add(row);
        }
        return rows;
    }

    /** 券: each gas station with the check and oil-change coupons it issued. */
    private static List<JsonObject> couponRows(Query q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : stores(q, "gas")) {
            long check = 0;
            long oilChange = 0;
            for (JsonObject c : all(q.state, "marketCoupons")) {
                if (str(c, "store").equals(str(s, "name")) && q.inRange(c)) {
                    check += "检测券".equals(str(c, "kind")) ? 1 : 0;
                    oilChange += "换油券".equals(str(c, "kind")) ? 1 : 0;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("name", str(s, "name"));
            row.addProperty("drainageCount", check);
            row.addProperty("oilChangeCount", oilChange);
            rows.add(row);
        }
        return rows;
    }

    /** 终端状况: each store with its grade and sales. */
    private static List<JsonObject> storeRows(Query q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : stores(q, null)) {
            JsonObject row = new JsonObject();
            row.addProperty("name", str(s, "name"));
            row.addProperty("storeGrade", str(s, "grade"));
            row.addProperty("count", sum(q, "marketSales", str(s, "name"), "qty"));
            rows.add(row);
        }
        return rows;
    }

    /** 维修店持有: each repair shop (of the level asked) with its maintenance, sales and incentives. */
    private static List<JsonObject> repairRows(Query q) {
        String level = q.param("level");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : stores(q, "repair")) {
            if (!level.isEmpty() && !level.equals(str(s, "grade"))) {
                continue;
            }
            String name = str(s, "name");
            JsonObject row = new JsonObject();
            row.addProperty("name", name);
            row.addProperty("level", str(s, "grade"));
            row.addProperty("maintainCount", sum(q, "marketMaintains", name, "count"));
            row.addProperty("salesCount", sum(q, "marketSales", name, "qty"));
            row.addProperty("excitationCount", sum(q, "marketMaintains", name, "excitation"));
            rows.add(row);
        }
        return rows;
    }

    /** 促销费用: the red packets paid to one role (type 0 consumer, 1 mechanic, 2 guide, 3 field), per person. */
    private static Response promotionExpenses(Request request, JsonObject state) {
        Query q = new Query(request, state);
        String problem = q.problem();
        String type = q.param("type");
        if (problem == null && !type.matches("[0-3]")) {
            problem = "角色类型不正确";
        }
        if (problem != null) {
            return Response.fail(problem);
        }
        Map<String, JsonObject> byName = new LinkedHashMap<>();
        long total = 0;
        BigDecimal money = BigDecimal.ZERO;
        BigDecimal tax = BigDecimal.ZERO;
        for (JsonObject p : all(state, "marketPromotions")) {
            String store = str(p, "store");
            if (!type.equals(str(p, "role")) || !q.inRange(p) || !q.inRegion(regionOf(state, store)) || !q.named(str(p, "name"))) {
                continue;
            }
            JsonObject row = byName.computeIfAbsent(str(p, "name"), n -> {
                JsonObject r = new JsonObject();
                r.addProperty("name", n);
                r.addProperty("subordinateStore", store);
                r.addProperty("redPackSendCount", 0);
                r.addProperty("redPackSendMoney", "0.00");
                r.addProperty("redPackSendTaxMoney", "0.00");
                return r;
            });
            row.addProperty("redPackSendCount", row.get("redPackSendCount").getAsLong() + p.get("count").getAsLong());
            row.addProperty("redPackSendMoney", new BigDecimal(str(row, "redPackSendMoney")).add(new BigDecimal(str(p, "money"))).toPlainString());
            row.addProperty("redPackSendTaxMoney", new BigDecimal(str(row, "redPackSendTaxMoney")).add(new BigDecimal(str(p, "tax"))).toPlainString());
            total += p.get("count").getAsLong();
            money = money.add(new BigDecimal(str(p, "money")));
            tax = tax.add(new BigDecimal(str(p, "tax")));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", total);
        data.addProperty("allMoney", money.toPlainString());
        data.addProperty("allTaxMoney", tax.toPlainString());
        data.add("userPromotionExpensesListVo", page(new ArrayList<>(byName.values()), q.page));
        return Response.ok(data);
    }

    /** 拜访情况: visits per visitor of one kind (linkType 0 sales representatives, 1 dealers). */
    private static List<JsonObject> visitRows(Query q) {
        Map<String, JsonObject> byVisitor = new LinkedHashMap<>();
        for (JsonObject v : all(q.state, "marketVisits")) {
            if (str(v, "role").equals(q.param("linkType")) && q.inRange(v)
                    && q.inRegion(regionOf(q.state, str(v, "store"))) && q.named(str(v, "visitor"))) {
                JsonObject row = byVisitor.computeIfAbsent(str(v, "visitor"), n -> {
                    JsonObject r = new JsonObject();
                    r.addProperty("name", n);
                    r.addProperty("count", 0);
                    return r;
                });
                row.addProperty("count", row.get("count").getAsLong() + 1);
            }
        }
        return new ArrayList<>(byVisitor.values());
    }

    private static List<JsonObject> issues(Query q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : all(q.state, "marketMaterielIssues")) {
            if (str(m, "receiverType").equals(q.param("linkType")) && q.inRange(m)
                    && q.inRegion(regionOf(q.state, str(m, "receiver"))) && q.named(str(m, "receiver"))) {
                list.add(m);
            }
        }
        return list;
    }

    /** The materials issued to dealers (linkType 1) or stores (2) in the range, each once. */
    private static Response materielNames(Request request, JsonObject state) {
        Query q = new Query(request, state);
        String problem = q.problem();
        if (problem != null) {
            return Response.fail(problem);
        }
        Map<Long, JsonObject> byId = new LinkedHashMap<>();
        for (JsonObject m : issues(q)) {
            byId.computeIfAbsent(m.get("materielId").getAsLong(), id -> {
                JsonObject r = new JsonObject();
                r.addProperty("materielId", id);
                r.addProperty("materielName", str(m, "materielName"));
                return r;
            });
        }
        JsonArray array = new JsonArray();
        byId.values().forEach(array::add);
        return Response.ok(array);
    }

    /** 物料发放: the number of each material each receiver got (materielId 0 for every material). */
    private static List<JsonObject> materielRows(Query q) {
        long materielId = q.body.has("materielId") ? q.body.get("materielId").getAsLong() : 0;
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject m : issues(q)) {
            if (materielId != 0 && m.get("materielId").getAsLong() != materielId) {
                continue;
            }
            JsonObject row = rows.computeIfAbsent(str(m, "receiver") + "|" + str(m, "materielId"), k -> {
                JsonObject r = new JsonObject();
                r.addProperty("name", str(m, "receiver"));
                r.addProperty("materielId", m.get("materielId").getAsLong());
                r.addProperty("materielName", str(m, "materielName"));
                r.addProperty("count", 0);
                return r;
            });
            row.addProperty("count", row.get("count").getAsLong() + m.get("num").getAsLong());
        }
        return new ArrayList<>(rows.values());
    }
}
