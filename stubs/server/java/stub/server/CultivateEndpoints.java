/*
 * The server stand-in's training and policy articles: the training categories (app/cms/dictList), the
 * article lists by channel (1 training, 2 policy), category, name, published state and date range
 * (app/cms/articleList, 20 a page) and the article pages that H5Activity opens.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class CultivateEndpoints {

    static final int PAGE_SIZE = 20;

    static void register(StubServer server) {
        server.on("*", "/precision/app/cms/dictList", CultivateEndpoints::dictList);
        server.on("*", "/precision/app/cms/articleList", CultivateEndpoints::articleList);
        server.on("*", "/precision/h5/trainInfoDetail.html", (r, s) -> page(r, s, 1));
        server.on("*", "/precision/h5/policyInfoDetail.html", (r, s) -> page(r, s, 2));
    }

    private static JsonObject body(Request request) {
        JsonElement json = request.json();
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    private static Response dictList(Request request, JsonObject state) {
        JsonObject body = body(request);
        if (!body.has("type")) {
            return Response.fail("缺少分类类型");
        }
        JsonArray dicts = new JsonArray();
        for (JsonObject d : MarketDataEndpoints.all(state, "cmsDicts")) {
            if (d.get("type").getAsInt() == body.get("type").getAsInt()) {
                dicts.add(d);
            }
        }
        return Response.ok(dicts);
    }

    private static String day(JsonObject article) {
        return Instant.ofEpochMilli(article.get("createTime").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }

    private static Response articleList(Request request, JsonObject state) {
        JsonObject body = body(request);
        String start = MarketDataEndpoints.str(body, "startDate");
        String end = MarketDataEndpoints.str(body, "endDate");
        try {
            if (!start.isEmpty() && !end.isEmpty() && LocalDate.parse(start).isAfter(LocalDate.parse(end))) {
                return Response.fail("开始时间不能晚于结束时间");
            }
        } catch (DateTimeParseException e) {
            return Response.fail("日期格式不正确");
        }
        if (!body.has("channel")) {
            return Response.fail("缺少栏目");
        }
        int channel = body.get("channel").getAsInt();
        String name = MarketDataEndpoints.str(body, "name").trim();
        String published = MarketDataEndpoints.str(body, "state");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : MarketDataEndpoints.all(state, "cmsArticles")) {
            if (a.get("channel").getAsInt() != channel
                    || body.has("dict1") && (!a.has("dict1") || a.get("dict1").getAsInt() != body.get("dict1").getAsInt())
                    || !name.isEmpty() && !MarketDataEndpoints.str(a, "name").contains(name)
                    || !published.isEmpty() && !published.equals(MarketDataEndpoints.str(a, "state"))
                    || !start.isEmpty() && day(a).compareTo(start) < 0
                    || !end.isEmpty() && day(a).compareTo(end) > 0) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("id", a.get("id"));
            row.add("name", a.get("name"));
            row.add("createTime", a.get("createTime"));
            rows.add(row);
        }
        rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("createTime").getAsLong()).reversed());
        int page = body.has("pageindex") ? Math.max(1, body.get("pageindex").getAsInt()) : 1;
        JsonArray array = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            array.add(rows.get(i));
        }
        return Response.ok(array);
    }

    /** The article page: its title and text, for a published article of the channel. */
    private static Response page(Request request, JsonObject state, int channel) {
        String id = request.param("id");
        for (JsonObject a : MarketDataEndpoints.all(state, "cmsArticles")) {
            if (MarketDataEndpoints.str(a, "id").equals(id) && a.get("channel").getAsInt() == channel
                    && "1".equals(MarketDataEndpoints.str(a, "state"))) {
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + MarketDataEndpoints.str(a, "name")
                        + "</title></head><body><h1>" + MarketDataEndpoints.str(a, "name") + "</h1><p>" + day(a) + "</p><p>"
                        + MarketDataEndpoints.str(a, "content") + "</p></body></html>";
                return Response.bytes(html.getBytes(StandardCharsets.UTF_8), "text/html;charset=UTF-8");
            }
        }
        return Response.status(404, "文章不存在");
    }
}
