/*
 * The server stand-in's terminal endpoints: a dealer's lower-level stores and channels,
 * their details, stock, staff and red-envelope records, the dealer's activities and marketing fees,
 * a store's overview, its promotion pictures and its basic info with the three-level regions.
 * The caller is the user whose session cookie comes with the request.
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
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Answers the terminal pages' requests from the in-memory state: register binds each path, for any
 * host, to a handler, and wraps all but the region list in Sessions.loggedIn, so that a handler
 * also gets a user whose profile orgid limits what it may see. Most handlers read a JSON body
 * through body and text, pick rows from state arrays such as dealerStores, activities,
 * marketingFees or promotions with filter, cut one ten-row page with page, and copy chosen fields
 * into a new reply, turning stored time strings into epoch milliseconds. The two edit handlers
 * read multipart params and files instead, check their input before writing, and then change the
 * stored objects in place, so later requests see those changes until the state is reset.
 */
final class TerminalEndpoints {

    private static final int PAGE_SIZE = 10;

    static void register(StubServer server) {
        server.on("*", "/precision/app/dealer/index", Sessions.loggedIn(TerminalEndpoints::dealerIndex));
        server.on("*", "/precision/app/dealerStore/list", Sessions.loggedIn(TerminalEndpoints::storeList));
        server.on("*", "/precision/app/dealerStore/details", Sessions.loggedIn(TerminalEndpoints::storeDetails));
        server.on("*", "/precision/app/redPacket/reciveList", Sessions.loggedIn(TerminalEndpoints::redPackets));
        server.on("*", "/precision/app/store/memberList", Sessions.loggedIn(TerminalEndpoints::staff));
        server.on("*", "/precision/app/dealer/activeList", Sessions.loggedIn(TerminalEndpoints::activities));
        server.on("*", "/precision/app/dealer/activeDetail", Sessions.loggedIn(TerminalEndpoints::activityDetail));
        server.on("*", "/precision/app/dealer/price", Sessions.loggedIn(TerminalEndpoints::fees));
        server.on("*", "/precision/app/dealer/priceItem", Sessions.loggedIn(TerminalEndpoints::feeItems));
        server.on("*", "/precision/app/store/index", Sessions.loggedIn(TerminalEndpoints::storeIndex));
        server.on("*", "/precision/app/promotion/list", Sessions.loggedIn(TerminalEndpoints::promotions));
        server.on("*", "/precision/app/promotion/detail", Sessions.loggedIn(TerminalEndpoints::promotionDetail));
        server.on("*", "/precision/app/promotion/edit", Sessions.loggedIn(TerminalEndpoints::editPromotion));
        server.on("*", "/precision/app/area/list", TerminalEndpoints::areas);
        server.on("*", "/precision/app/store/edit", Sessions.loggedIn(TerminalEndpoints::editStore));
    }

    // ---- the dealer's side -------------------------------------------------------------------

    /** Counts of the dealer's lower-level stores and channels and of its activities. */
    private static Response dealerIndex(JsonObject user, Request request, JsonObject state) {
        JsonObject profile = user.getAsJsonObject("profile");
        String orgid = profile.get("orgid").getAsString();
        JsonObject data = new JsonObject();
        data.addProperty("storeCount", lowerLevel(state, orgid, "2").size());
        data.addProperty("dealerCount", lowerLevel(state, orgid, "1").size());
        data.addProperty("actCount", filter(state.getAsJsonArray("activities"),
                a -> visibleActivity(a, orgid)).size());
        return Response.ok(data);
    }

    /** {dealerstoreName, linkType "0" all / "1" channels / "2" stores, page}; a blank name is no filter. */
    private static Response storeList(JsonObject user, Request request, JsonObject state) {
        JsonObject profile = user.getAsJsonObject("profile");
        JsonObject body = body(request);
        String linkType = text(body, "linkType");
        String name = decode(text(body, "dealerstoreName")).trim();
        List<JsonObject> rows = lowerLevel(state, profile.get("orgid").getAsString(),
                "1".equals(linkType) || "2".equals(linkType) ? linkType : null);
        rows.removeIf(r -> !name.isEmpty() && !r.get("dealerstoreName").getAsString().contains(name));
        JsonArray data = new JsonArray();
        for (JsonObject r : page(rows, text(body, "page"))) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "dealerstoreName", "linkType", "contacts", "phone"}) {
                row.add(key, r.get(key));
            }
            row.addProperty("address", address(r));
            data.add(row);
        }
        return Response.ok(data);
    }

    /** {storeId}: the caller's own store or one of its lower-level stores and channels. */
    private static Response storeDetails(JsonObject user, Request request, JsonObject state) {
        JsonObject profile = user.getAsJsonObject("profile");
        String storeId = text(body(request), "storeId");
        if (storeId.isEmpty()) {
            return Response.fail("缺少网点编号");
        }
        JsonObject store = reachableStore(state, profile, storeId);
        if (store == null) {
            return Response.fail("没有找到该网点");
        }
        JsonObject data = new JsonObject();
        JsonObject shown = new JsonObject();
        for (String key : new String[]{"id", "dealerstoreName", "contacts", "phone", "provinceCode", "provinceName",
                "cityCode", "cityName", "countyCode", "countyName", "detailAddress", "imgUrl"}) {
            shown.add(key, store.get(key));
        }
        shown.addProperty("address", address(store));
        data.add("store", shown);
        JsonArray mine = new JsonArray();
        JsonArray all = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("businessScopes")) {
            all.add(e.deepCopy());
            if (store.getAsJsonArray("scopes").contains(e.getAsJsonObject().get("id"))) {
                mine.add(e.deepCopy());
            }
        }
        data.add("storeScopeBusinessList", mine);
        data.add("allScopeBusinessList", all);
        for (String key : new String[]{"cummember", "lmonthng", "tmonthng", "scanCount", "todayCount", "toMonthCount"}) {
            data.add(key, store.get(key));
        }
        int total = 0;
        for (JsonObject row : StockEndpoints.stock(state, storeId)) {
            total += row.get("restcount").getAsInt();
        }
        data.addProperty("totalCount", total);
        return Response.ok(data);
    }

    /** {storeId, page, activeId, date "yyyy-MM-dd"}: the store's activities and one page of its records. */
    private static Response redPackets(JsonObject user, Request request, JsonObject state) {
        JsonObject profile = user.getAsJsonObject("profile");
        JsonObject body = body(request);
        String storeId = text(body, "storeId");
        if (reachableStore(state, profile, storeId) == null) {
            return Response.fail("没有找到该网点");
        }
        String activeId = text(body, "activeId");
        String date = text(body, "date");
        List<JsonObject> records = filter(state.getAsJsonArray("redPackets"), r -> storeId.equals(r.get("storeId").getAsString()));
        Map<String, String> acts = new LinkedHashMap<>();
        records.forEach(r -> acts.put(r.get("actId").getAsString(), r.get("actName").getAsString()));
        records.removeIf(r -> !activeId.isEmpty() && !activeId.equals(r.get("actId").getAsString())
                || !date.isEmpty() && !r.get("receiveTime").getAsString().startsWith(date));
        records.sort(Comparator.comparing((JsonObject r) -> r.get("receiveTime").getAsString()).reversed());
        JsonObject data = new JsonObject();
        JsonArray activeList = new JsonArray();
        acts.forEach((id, name) -> {
            JsonObject act = new JsonObject();
            act.addProperty("actId", id);
            act.addProperty("actName", name);
            activeList.add(act);
        });
        data.add("activeList", activeList);
        JsonArray list = new JsonArray();
        for (JsonObject r : page(records, text(body, "page"))) {
            JsonObject row = r.deepCopy();
            row.addProperty("receiveTime", millis(r.get("receiveTime").getAsString()));
            list.add(row);
        }
        data.add("actRecordList", list);
        return Response.ok(data);
    }

    /** {storeId, page}: one page of the store's staff. */
    private static Response staff(JsonObject user, Request request, JsonObject state) {
        JsonObject profile = user.getAsJsonObject("profile");
        JsonObject body = body(request);
        String storeId = text(body, "storeId");
        if (reachableStore(state, profile, storeId) == null) {
            return Response.fail("没有找到该网点");
        }
        JsonArray data = new JsonArray();
        for (JsonObject r : page(filter(state.getAsJsonArray("storeStaff"), s -> storeId.equals(s.get("storeId").getAsString())),
                text(body, "page"))) {
            JsonObject row = r.deepCopy();
            row.addProperty("createDate", millis(r.get("createDate").getAsString()));
            data.add(row);
        }
        return Response.ok(data);
    }

    /** {type "0" all / "1" mine / "2" the sales company's, state "0" all / "1" running / "2" not started / "3" ended, page}. */
    private static Response activities(JsonObject user, Request request, JsonObject state) {
        JsonObject profile = user.getAsJsonObject("profile");
        String orgid = profile.get("orgid").getAsString();
        JsonObject body = body(request);
        String type = text(body, "type");
        String when = text(body, "state");
        long now = System.currentTimeMillis();
        List<JsonObject> rows = filter(state.getAsJsonArray("activities"), a -> {
            String owner = a.get("dealerId").getAsString();
            if (!visibleActivity(a, orgid) || "1".equals(type) && !owner.equals(orgid) || "2".equals(type) && !"0".equals(owner)) {
                return false;
            }
            long start = millis(a.get("start").getAsString() + " 00:00:00");
            long end = millis(a.get("end").getAsString() + " 23:59:59");
            switch (when) {
                case "1":
                    return start <= now && now <= end;
                case "2":
                    return now < start;
                case "3":
                    return now > end;
                default:
                    return true;
            }
        });
        JsonArray data = new JsonArray();
        for (JsonObject a : page(rows, text(body, "page"))) {
            data.add(activity(a, false));
        }
        return Response.ok(data);
    }

    /** {activeId}: the activity with its products. */
    private static Response activityDetail(JsonObject user, Request request, JsonObject state) {
        JsonObject profile = user.getAsJsonObject("profile");
        String id = text(body(request), "activeId");
        for (JsonObject a : filter(state.getAsJsonArray("activities"), a -> visibleActivity(a, profile.get("orgid").getAsString()))) {
            if (a.get("id").getAsString().equals(id)) {
                return Response.ok(activity(a, true));
            }
        }
        return Response.fail("活动不存在");
    }

    /** The dealer's marketing fees: all granted, spent and what is left. */
    private static Response fees(JsonObject user, Request request, JsonObject state) {
        JsonObject profile = user.getAsJsonObject("profile");
        int granted = 0;
        int spent = 0;
        for (JsonObject f : fees(state, profile)) {
            if ("1".equals(f.get("type").getAsString())) {
                spent += f.get("money").getAsInt();
            } else {
                granted += f.get("money").getAsInt();
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalMoney", granted);
        data.addProperty("totalSpenMoney", spent);
        data.addProperty("totalSurplusMoney", granted - spent);
        return Response.ok(data);
    }

    /** {type "1" spent / "2" granted, startTime, endTime "yyyy-MM-dd" (both or neither), page}: newest first. */
    private static Response feeItems(JsonObject user, Request request, JsonObject state) {
        JsonObject profile = user.getAsJsonObject("profile");
        JsonObject body = body(request);
        String type = text(body, "type");
        String start = text(body, "startTime");
        String end = text(body, "endTime");
        if (start.isEmpty() != end.isEmpty() || !start.isEmpty() && start.compareTo(end) > 0) {
            return Response.fail("查询时间不正确");
        }
        List<JsonObject> rows = fees(state, profile);
        rows.removeIf(f -> !type.equals(f.get("type").getAsString()) || !start.isEmpty()
                && (f.get("createDate").getAsString().compareTo(start) < 0 || f.get("createDate").getAsString().substring(0, 10).compareTo(end) > 0));
        rows.sort(Comparator.comparing((JsonObject f) -> f.get("createDate").getAsString()).reversed());
        JsonArray data = new JsonArray();
        for (JsonObject f : page(rows, text(body, "page"))) {
            JsonObject row = new JsonObject();
            row.addProperty("createDate", millis(f.get("createDate").getAsString()));
            row.addProperty("money", String.format("%.2f", f.get("money").getAsDouble()));
            data.add(row);
        }
        return Response.ok(data);
    }

    // ---- the store's side --------------------------------------------------------------------

    /** The logged-in store's staff, promotion and member counts. */
    private static Response storeIndex(JsonObject user, Request request, JsonObject state) {
        JsonObject profile = user.getAsJsonObject("profile");
        String orgid = profile.get("orgid").getAsString();
        JsonObject store = store(state, orgid);
        if (store == null) {
            return Response.fail("没有找到该网点");
        }
        Calendar month = Calendar.getInstance();
        String thisMonth = new SimpleDateFormat("yyyy-MM").format(month.getTime());
        List<JsonObject> staff = filter(state.getAsJsonArray("storeStaff"), s -> orgid.equals(s.get("storeId").getAsString()));
        List<JsonObject> promotions = filter(state.getAsJsonArray("promotions"), p -> orgid.equals(p.get("storeId").getAsString()));
        JsonObject data = new JsonObject();
        data.addProperty("totalStaffCount", staff.size());
        data.addProperty("cmonthStaffCount", staff.stream().filter(s -> s.get("createDate").getAsString().startsWith(thisMonth)).count());
        data.addProperty("totalPromotionCount", promotions.size());
        data.addProperty("showPromoCount", promotions.stream().filter(p -> p.get("show").getAsBoolean()).count());
        data.add("totalMemberCount", store.get("cummember"));
        data.add("lmonthMemberCount", store.get("lmonthng"));
        data.add("cmonthMemberCount", store.get("tmonthng"));
        return Response.ok(data);
    }

    /** {name (URL-encoded, blank for all), page}: one page of the store's promotion pictures. */
    private static Response promotions(JsonObject user, Request request, JsonObject state) {
        JsonObject profile = user.getAsJsonObject("profile");
        JsonObject body = body(request);
        String name = decode(text(body, "name")).trim();
        String orgid = profile.get("orgid").getAsString();
        JsonArray data = new JsonArray();
        for (JsonObject p : page(filter(state.getAsJsonArray("promotions"), p -> orgid.equals(p.get("storeId").getAsString())
                && p.get("name").getAsString().contains(name)), text(body, "page"))) {
            data.add(promotion(p));
        }
        return Response.ok(data);
    }

    /** {id}: one of the store's promotion pictures. */
    private static Response promotionDetail(JsonObject user, Request request, JsonObject state) {
        JsonObject profile = user.getAsJsonObject("profile");
        JsonObject p = ownPromotion(state, profile, text(body(request), "id"));
        return p == null ? Response.fail("宣传品不存在") : Response.ok(promotion(p));
    }

    /** Multipart id, name (URL-encoded) and an optional picture imgUrl that replaces the old one. */
    private static Response editPromotion(JsonObject user, Request request, JsonObject state) {
        JsonObject profile = user.getAsJsonObject("profile");
        JsonObject p = ownPromotion(state, profile, request.param("id"));
        if (p == null) {
            return Response.fail("宣传品不存在");
        }
        String name = decode(request.param("name")).trim();
        if (name.isEmpty()) {
            return Response.fail("请填写宣传品名称");
        }
        byte[] picture = request.files.get("imgUrl");
        if (picture != null) {
            if (picture.length == 0) {
                return Response.fail("图片上传失败");
            }
            p.addProperty("imgUrl", upload(state, "promotion/" + p.get("id").getAsString(), picture));
        }
        p.addProperty("name", name);
        return Response.ok(promotion(p));
    }

    /** {pid}: the regions under pid; "-1" gives the provinces. */
    private static Response areas(Request request, JsonObject state) {
        String pid = text(body(request), "pid");
        if (pid.isEmpty()) {
            return Response.fail("缺少上级地区");
        }
        JsonArray data = new JsonArray();
        filter(state.getAsJsonArray("areas"), a -> pid.equals(a.get("pid").getAsString())).forEach(a -> data.add(a.deepCopy()));
        return Response.ok(data);
    }

    /**
     * Multipart realname, phone, detailAddress (URL-encoded), provinceCode, cityCode, countyCode ("-11" where none
     * is picked), scopes ("1,3") and an optional picture imgUrl: the logged-in store's basic info.
     */
    private static Response editStore(JsonObject user, Request request, JsonObject state) {
        JsonObject profile = user.getAsJsonObject("profile");
        JsonObject store = store(state, profile.get("orgid").getAsString());
        if (store == null) {
            return Response.fail("没有找到该网点");
        }
        String realname = decode(request.param("realname")).trim();
        String phone = decode(request.param("phone")).trim();
        if (realname.isEmpty()) {
            return Response.fail("请填写联系人");
        }
        if (!phone.matches("1\\d{10}")) {
            return Response.fail("请填写正确手机号码");
        }
        String[] codes = {request.param("provinceCode"), request.param("cityCode"), request.param("countyCode")};
        String[] names = new String[3];
        String parent = "-1";
        for (int level = 0; level < 3; level++) {
            String code = codes[level] == null || "-11".equals(codes[level]) ? "" : codes[level];
            if (code.isEmpty()) {
                codes[level] = "";
                names[level] = "";
                parent = null;
                continue;
            }
            JsonObject area = null;
            for (JsonObject a : filter(state.getAsJsonArray("areas"), a -> code.equals(a.get("id").getAsString()))) {
                area = a;
            }
            if (parent == null || area == null || !parent.equals(area.get("pid").getAsString())) {
                return Response.fail("所属区域不正确");
            }
            codes[level] = code;
            names[level] = area.get("name").getAsString();
            parent = code;
        }
        JsonArray scopes = new JsonArray();
        String scopeText = request.param("scopes") == null ? "" : request.param("scopes").trim();
        for (String id : scopeText.isEmpty() ? new String[0] : scopeText.split(",")) {
            if (filter(state.getAsJsonArray("businessScopes"), s -> s.get("id").getAsString().equals(id.trim())).isEmpty()) {
                return Response.fail("经营范围不正确");
            }
            scopes.add(Integer.parseInt(id.trim()));
        }
        byte[] picture = request.files.get("imgUrl");
        if (picture != null && picture.length == 0) {
            return Response.fail("图片上传失败");
        }
        store.addProperty("contacts", realname);
        store.addProperty("phone", phone);
        store.addProperty("detailAddress", decode(request.param("detailAddress")).trim());
        String[] keys = {"province", "city", "county"};
        for (int level = 0; level < 3; level++) {
            store.addProperty(keys[level] + "Code", codes[level]);
            store.addProperty(keys[level] + "Name", names[level]);
        }
        store.add("scopes", scopes);
        if (picture != null) {
            store.addProperty("imgUrl", upload(state, "store/" + store.get("id").getAsString(), picture));
        }
        return Response.ok(null);
    }

    // ---- helpers -----------------------------------------------------------------------------

    private static JsonObject body(Request request) {
        JsonElement json = request.json();
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** A field of the body as text ("" when missing or null). */
    private static String text(JsonObject body, String key) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        String s = e.getAsString();
        // Whole numbers sent as JSON numbers (an activity id) read as "501", not "501.0".
        return e.getAsJsonPrimitive().isNumber() && s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
    }

    private static String decode(String text) {
        return text == null ? "" : URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private static List<JsonObject> filter(JsonArray array, Predicate<JsonObject> keep) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array) {
            if (keep.test(e.getAsJsonObject())) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** One page (from 1) of PAGE_SIZE rows; a missing page is the first. */
    private static List<JsonObject> page(List<JsonObject> rows, String page) {
        int p;
        try {
            p = Math.max(1, Integer.parseInt(page.trim()));
        } catch (RuntimeException e) {
            p = 1;
        }
        int from = Math.min(rows.size(), (p - 1) * PAGE_SIZE);
        return rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE));
    }

    private static List<JsonObject> lowerLevel(JsonObject state, String orgid, String linkType) {
        return filter(state.getAsJsonArray("dealerStores"), s -> orgid.equals(s.get("parentId").getAsString())
                && (linkType == null || linkType.equals(s.get("linkType").getAsString())));
    }

    private static JsonObject store(JsonObject state, String id) {
        List<JsonObject> found = filter(state.getAsJsonArray("dealerStores"), s -> s.get("id").getAsString().equals(id));
        return found.isEmpty() ? null : found.get(0);
    }

    /** The store or channel if it is the caller's own or one of its lower level, else null. */
    private static JsonObject reachableStore(JsonObject state, JsonObject profile, String id) {
        JsonObject store = store(state, id);
        String orgid = profile.get("orgid").getAsString();
        if (store == null || !(orgid.equals(id) || orgid.equals(store.get("parentId").getAsString()))) {
            return null;
        }
        return store;
    }

    private static String address(JsonObject store) {
        return store.get("provinceName").getAsString() + (store.get("cityName").getAsString().equals(store.get("provinceName").getAsString())
                ? "" : store.get("cityName").getAsString()) + store.get("countyName").getAsString() + store.get("detailAddress").getAsString();
    }

    /** A dealer sees its own activities and the sales company's ("0"). */
    private static boolean visibleActivity(JsonObject activity, String orgid) {
        String owner = activity.get("dealerId").getAsString();
        return owner.equals(orgid) || "0".equals(owner);
    }

    private static JsonObject activity(JsonObject a, boolean withProducts) {
        JsonObject row = new JsonObject();
        row.add("id", a.get("id"));
        row.add("name", a.get("name"));
        row.add("productName", a.get("productName"));
        row.addProperty("startTime", millis(a.get("start").getAsString() + " 00:00:00"));
        row.addProperty("endTime", millis(a.get("end").getAsString() + " 23:59:59"));
        if (withProducts) {
            row.add("productList", a.get("products").deepCopy());
        }
        return row;
    }

    private static List<JsonObject> fees(JsonObject state, JsonObject profile) {
        String orgid = profile.get("orgid").getAsString();
        return filter(state.getAsJsonArray("marketingFees"), f -> orgid.equals(f.get("dealerId").getAsString()));
    }

    private static JsonObject ownPromotion(JsonObject state, JsonObject profile, String id) {
        String orgid = profile.get("orgid").getAsString();
        List<JsonObject> found = filter(state.getAsJsonArray("promotions"), p -> p.get("id").getAsString().equals(id)
                && orgid.equals(p.get("storeId").getAsString()));
        return found.isEmpty() ? null : found.get(0);
    }

    private static JsonObject promotion(JsonObject p) {
        JsonObject row = new JsonObject();
        row.add("id", p.get("id"));
        row.add("name", p.get("name"));
        row.add("imgUrl", p.get("imgUrl"));
        return row;
    }

    /** Keeps an uploaded picture and gives the address it is known under. */
    private static String upload(JsonObject state, String name, byte[] picture) {
        JsonObject uploads = state.getAsJsonObject("terminalUploads");
        String url = "https://scm.example/precision/upload/" + name + "-" + (uploads.size() + 1) + ".jpg";
        uploads.addProperty(url, Base64.getEncoder().encodeToString(picture));
        return url;
    }

    /** "yyyy-MM-dd HH:mm:ss" in this JVM's time zone, as the app shows times. */
    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(time, e);
        }
    }
}
