/*
 * The server stand-in's shop visit endpoints (sale app): the dealer's shops and their
 * areas, visits at the shop (sign-in, questions, photos) and by phone, the visit records, the store's
 * confirmation of visits made to it, and visit plans.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class VisitEndpoints {

    private static final String P = "/precision/app/";
    /** Record steps: "1" questions next, "2" photos next, "done" finished. */
    private static final String DONE = "done";

    private VisitEndpoints() {
    }

    static void register(StubServer server) {
        server.on("*", P + "visitplan/getStoreList", (r, s) -> withUser(r, s, VisitEndpoints::storeList));
        server.on("*", P + "visitPlanMd/getVisitInfoConfigStep", (r, s) -> withUser(r, s, VisitEndpoints::configStep));
        server.on("*", P + "visitPlanMd/visitRecord", (r, s) -> withUser(r, s, VisitEndpoints::signIn));
        server.on("*", P + "visitPlanMd/visitMobile", (r, s) -> withUser(r, s, VisitEndpoints::questions));
        server.on("*", P + "visitPlanMd/saveVisit", (r, s) -> withUser(r, s, VisitEndpoints::saveVisit));
        server.on("*", P + "visitPlanMd/getImgConfig", (r, s) -> withUser(r, s, (u, q, st) -> Response.ok(st.get("visitImgConfig"))));
        server.on("*", P + "visitPlanMd/addVisitImgList", (r, s) -> withUser(r, s, VisitEndpoints::addImages));
        server.on("*", P + "visitPlanMd/visitRecordList", (r, s) -> withUser(r, s, VisitEndpoints::recordList));
        server.on("*", P + "visitPlanMd/visitDSRecordDetail", (r, s) -> withUser(r, s, VisitEndpoints::recordDetail));
        server.on("*", P + "visitPlanMd/visitMsgList", (r, s) -> withUser(r, s, VisitEndpoints::storeVisits));
        server.on("*", P + "visitPlanMd/confirmDetail", (r, s) -> withUser(r, s, VisitEndpoints::confirmDetail));
        server.on("*", P + "visitPlanMd/visitMsgConfirm", (r, s) -> withUser(r, s, VisitEndpoints::confirm));
        server.on("*", P + "visitplan/list", (r, s) -> withUser(r, s, VisitEndpoints::planList));
        server.on("*", P + "visitplan/info", (r, s) -> withUser(r, s, (u, q, st) -> withPlan(u, q, st, p -> Response.ok(planInfo(st, p)))));
        server.on("*", P + "visitplan/save", (r, s) -> withUser(r, s, (u, q, st) -> savePlan(u, q, st, null)));
        server.on("*", P + "visitplan/edit", (r, s) -> withUser(r, s, VisitEndpoints::editPlan));
        server.on("*", P + "visitplan/execute", (r, s) -> withUser(r, s, VisitEndpoints::executePlan));
        server.on("*", P + "visitplan/delete", (r, s) -> withUser(r, s, VisitEndpoints::deletePlan));
        server.on("*", P + "visitPlanMd/planList", (r, s) -> withUser(r, s, VisitEndpoints::planShops));
    }

    private interface UserEndpoint {
        Response handle(JsonObject profile, Request request, JsonObject state);
    }

    private static Response withUser(Request request, JsonObject state, UserEndpoint endpoint) {
        JsonObject user = Sessions.user(request, state);
        if (user == null) {
            return Response.fail("请先登录");
        }
        return endpoint.handle(user.getAsJsonObject("profile"), request, state);
    }

    // ---- request values

    /** A field of the form, the query or the JSON body; "" when absent. */
    private static String param(Request request, String name) {
        String value = request.param(name);
        if (value == null) {
            JsonElement body = request.json();
            if (body != null && body.isJsonObject() && body.getAsJsonObject().has(name)
                    && !body.getAsJsonObject().get(name).isJsonNull()) {
                JsonElement e = body.getAsJsonObject().get(name);
                value = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
        }
        return value == null ? "" : value;
    }

    /** The app URL-encodes names before it sends them. */
    private static String decoded(String value) {
        try {
            return URLDecoder.decode(value, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    private static int intParam(Request request, String name, int fallback) {
        try {
            return Integer.parseInt(param(request, name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonArray page(List<? extends JsonElement> all, Request request) {
        int page = Math.max(1, intParam(request, "page", 1));
        int size = Math.max(1, intParam(request, "pageSize", 10));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static List<JsonObject> list(JsonObject state, String name) {
        List<JsonObject> out = new ArrayList<>();
        if (!state.has(name)) {
            state.add(name, new JsonArray());
        }
        for (JsonElement e : state.getAsJsonArray(name)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject find(JsonObject state, String list, String field, String value) {
        for (JsonObject o : list(state, list)) {
            if (str(o, field).equals(value)) {
                return o;
            }
        }
        return null;
    }

    private static long nextId(JsonObject state, String list, String field, long floor) {
        long max = floor;
        for (JsonObject o : list(state, list)) {
            max = Math.max(max, o.get(field).getAsLong());
        }
        return max + 1;
    }

    // ---- shops and areas

    /** The shops the user's organisation visits. */
    private static List<JsonObject> shops(JsonObject profile, JsonObject state) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject shop : list(state, "visitShops")) {
            if (str(shop, "dealerOrgId").equals(str(profile, "orgid"))) {
                out.add(shop);
            }
        }
        return out;
    }

    private static JsonObject shop(JsonObject profile, JsonObject state, String mdId) {
        for (JsonObject shop : shops(profile, state)) {
            if (str(shop, "mdId").equals(mdId)) {
                return shop;
            }
        }
        return null;
    }

    private static boolean inArea(JsonObject shop, String code) {
        return code.isEmpty() || shop.getAsJsonArray("areaCodes").contains(new JsonPrimitive(code));
    }

    private static int visitCount(JsonObject state, String mdId) {
        int count = 0;
        for (JsonObject record : list(state, "visitRecords")) {
            if (str(record, "mdId").equals(mdId) && DONE.equals(str(record, "step"))) {
                count++;
            }
        }
        return count;
    }

    private static JsonObject shopInfo(JsonObject state, JsonObject shop) {
        JsonObject info = new JsonObject();
        for (String f : new String[]{"mdId", "orgName", "mdName", "contacts", "contactsTel", "detailAddress"}) {
            info.add(f, shop.get(f));
        }
        info.addProperty("allAddress", str(shop, "detailAddress"));
        info.addProperty("bfCount", visitCount(state, str(shop, "mdId")));
        return info;
    }

    /** name, orgId and orgOwnCode (area codes), actNum (days without sales), orderBfCount, visit-count bounds, vpId. */
    private static Response storeList(JsonObject profile, Request request, JsonObject state) {
        String name = decoded(param(request, "name"));
        String area = param(request, "orgId");
        String ownArea = param(request, "orgOwnCode");
        String actNum = param(request, "actNum");
        int minDays = actNum.isEmpty() ? 0 : new int[]{0, 7, 30, 90, 90}[Math.min(4, Math.max(0, Integer.parseInt(actNum)))];
        long from = Long.parseLong(param(request, "startVisitCount").isEmpty() ? "0" : param(request, "startVisitCount"));
        long to = Long.parseLong(param(request, "endVisitCount").isEmpty() ? "0" : param(request, "endVisitCount"));
        JsonObject plan = param(request, "vpId").isEmpty() ? null : find(state, "visitPlans", "id", param(request, "vpId"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject shop : shops(profile, state)) {
            int count = visitCount(state, str(shop, "mdId"));
            if (str(shop, "mdName").contains(name) && inArea(shop, area) && inArea(shop, ownArea)
                    && shop.get("noSaleDays").getAsInt() >= minDays
                    && (from <= 0 || count >= from) && (to <= 0 || count <= to)) {
                JsonObject info = shopInfo(state, shop);
                JsonObject planShop = plan == null ? null : planShop(plan, str(shop, "mdId"));
                if (planShop != null) {
                    info.addProperty("vpmMdid", str(planShop, "vpmMdid"));
                }
                rows.add(info);
            }
        }
        String order = param(request, "orderBfCount");
        if ("1".equals(order)) {
            rows.sort(Comparator.comparingInt((JsonObject o) -> o.get("bfCount").getAsInt()).reversed());
        } else if ("0".equals(order)) {
            rows.sort(Comparator.comparingInt(o -> o.get("bfCount").getAsInt()));
        }
        return Response.ok(page(rows, request));
    }

    // ---- visits at the shop and by phone

    private static JsonObject openVisit(JsonObject profile, JsonObject state, String mdId, String vpmMdid) {
        for (JsonObject record : list(state, "visitRecords")) {
            if (str(record, "mdId").equals(mdId) && str(record, "vpmMdid").equals(vpmMdid) && "1".equals(str(record, "type"))
                    && str(record, "visitUserId").equals(str(profile, "dealerid")) && !DONE.equals(str(record, "step"))) {
                return record;
            }
        }
        return null;
    }

    /** The step of the shop's visit that is under way: "0" sign-in when none is. */
    private static Response configStep(JsonObject profile, Request request, JsonObject state) {
        String mdId = param(request, "shopId");
        if (shop(profile, state, mdId) == null) {
            return Response.fail("门店不存在");
        }
        JsonObject record = openVisit(profile, state, mdId, param(request, "vmdId"));
        JsonObject step = new JsonObject();
        step.addProperty("step", record == null ? "0" : str(record, "step"));
        step.addProperty("recordId", record == null ? "" : str(record, "recordId"));
        return Response.ok(step);
    }

    private static JsonObject newRecord(JsonObject profile, JsonObject state, JsonObject shop, String type, String vpmMdid) {
        JsonObject record = new JsonObject();
        record.addProperty("recordId", String.valueOf(nextId(state, "visitRecords", "recordId", 9000)));
        record.addProperty("mdId", str(shop, "mdId"));
        record.addProperty("type", type);
        record.addProperty("vpmMdid", vpmMdid);
        record.addProperty("visitUserId", str(profile, "dealerid"));
        record.addProperty("visitUsername", str(profile, "linkman"));
        record.addProperty("visitUserPhone", str(profile, "phone"));
        record.addProperty("visitOrgId", str(profile, "orgid"));
        record.addProperty("visitTime", System.currentTimeMillis());
        record.addProperty("isConfirm", "0");
        record.addProperty("mapAddress", "");
        record.addProperty("info", "");
        record.add("answers", new JsonArray());
        record.add("imgs", new JsonArray());
        state.getAsJsonArray("visitRecords").add(record);
        return record;
    }

    /** Sign-in at the shop: the place is required; the visit goes on to its questions. */
    private static Response signIn(JsonObject profile, Request request, JsonObject state) {
        JsonObject shop = shop(profile, state, param(request, "shopId"));
        if (shop == null) {
            return Response.fail("门店不存在");
        }
        String vpmMdid = param(request, "vmdId");
        if (openVisit(profile, state, str(shop, "mdId"), vpmMdid) != null) {
            return Response.fail("该门店已签到，请继续拜访");
        }
        if (param(request, "latitude").isEmpty() || param(request, "lontitude").isEmpty() || param(request, "address").isEmpty()) {
            return Response.fail("定位信息不完整，请重新定位");
        }
        JsonObject record = newRecord(profile, state, shop, "1", vpmMdid);
        for (String f : new String[]{"province", "city", "district", "latitude", "lontitude"}) {
            record.addProperty(f, param(request, f));
        }
        record.addProperty("mapAddress", param(request, "address"));
        record.addProperty("step", "1");
        JsonObject step = new JsonObject();
        step.addProperty("recordId", str(record, "recordId"));
        step.addProperty("step", "1");
        return Response.ok(step);
    }

    /** type "1" the questions of a visit at the shop, "2" those of a phone visit. */
    private static Response questions(JsonObject profile, Request request, JsonObject state) {
        JsonElement questions = state.getAsJsonObject("visitQuestions").get(param(request, "type"));
        return questions == null ? Response.fail("拜访类型错误") : Response.ok(questions);
    }

    /** The answers of a visit: a phone visit ends here; a visit at the shop goes on to its photos. */
    private static Response saveVisit(JsonObject profile, Request request, JsonObject state) {
        JsonElement body = request.json();
        if (body == null || !body.isJsonObject()) {
            return Response.fail("参数错误");
        }
        String type = param(request, "type");
        JsonObject config = state.getAsJsonObject("visitQuestions").getAsJsonObject(type);
        if (config == null) {
            return Response.fail("拜访类型错误");
        }
        JsonElement answers = body.getAsJsonObject().get("listProblems");
        JsonArray chosen = new JsonArray();
        if (answers != null && answers.isJsonArray()) {
            for (JsonElement answer : answers.getAsJsonArray()) {
                chosen.add(answer.getAsJsonObject().get("cproblemId"));
            }
        }
        if ("1".equals(str(config, "flag")) && chosen.size() == 0) {
            return Response.fail("问题选项不能为空！");
        }
        JsonObject record;
        if ("2".equals(type)) {
            JsonObject shop = shop(profile, state, param(request, "mdid"));
            if (shop == null) {
                return Response.fail("门店不存在");
            }
            record = newRecord(profile, state, shop, "2", param(request, "vpmMdid"));
        } else {
            record = find(state, "visitRecords", "recordId", param(request, "recordId"));
            if (record == null || !"1".equals(str(record, "step")) || !str(record, "visitUserId").equals(str(profile, "dealerid"))) {
                return Response.fail("拜访记录不存在或未签到");
            }
        }
        record.add("answers", chosen);
        record.addProperty("info", param(request, "info"));
        boolean photos = "1".equals(type) && state.getAsJsonObject("visitImgConfig").getAsJsonArray("photo").size() > 0;
        if (photos) {
            record.addProperty("step", "2");
        } else {
            finish(state, record);
        }
        JsonObject complete = new JsonObject();
        complete.addProperty("recordId", str(record, "recordId"));
        complete.addProperty("nextStep", photos ? "1" : "0");
        return Response.ok(complete);
    }

    /** The photos, in slot order under imgList; imgsize1..3 say how many each slot has. */
    private static Response addImages(JsonObject profile, Request request, JsonObject state) {
        JsonObject record = find(state, "visitRecords", "recordId", param(request, "recordId"));
        if (record == null || !"2".equals(str(record, "step")) || !str(record, "visitUserId").equals(str(profile, "dealerid"))) {
            return Response.fail("拜访记录不存在");
        }
        List<String> files = new ArrayList<>();
        Matcher m = Pattern.compile("name=\"imgList\"; filename=\"([^\"]*)\"").matcher(request.body);
        while (m.find()) {
            files.add(m.group(1));
        }
        int[] sizes = new int[3];
        for (int i = 0; i < 3; i++) {
            sizes[i] = intParam(request, "imgsize" + (i + 1), 0);
        }
        if (sizes[0] + sizes[1] + sizes[2] != files.size()) {
            return Response.fail("图片数量与分类不符");
        }
        if (files.isEmpty() && "1".equals(str(state.getAsJsonObject("visitImgConfig"), "flag"))) {
            return Response.fail("请最少选择一张图片！");
        }
        JsonArray imgs = new JsonArray();
        int at = 0;
        for (int slot = 0; slot < 3; slot++) {
            for (int i = 0; i < sizes[slot]; i++, at++) {
                JsonObject img = new JsonObject();
                img.addProperty("cimgId", param(request, "cimgId" + (slot + 1)));
                img.addProperty("imgUrl", "https://scm.example/precision/upload/visit/" + str(record, "recordId") + "_" + at + "_" + files.get(at));
                imgs.add(img);
            }
        }
        record.add("imgs", imgs);
        finish(state, record);
        return Response.ok(null);
    }

    /** A finished visit counts for its shop and, in a plan, marks the plan's shop visited. */
    private static void finish(JsonObject state, JsonObject record) {
        record.addProperty("step", DONE);
        record.addProperty("visitTime", System.currentTimeMillis());
        String vpmMdid = str(record, "vpmMdid");
        if (vpmMdid.isEmpty()) {
            return;
        }
        for (JsonObject plan : list(state, "visitPlans")) {
            boolean all = true;
            for (JsonElement e : plan.getAsJsonArray("shops")) {
                JsonObject shop = e.getAsJsonObject();
                if (str(shop, "vpmMdid").equals(vpmMdid)) {
                    shop.addProperty("status", "2");
                    shop.addProperty("type", str(record, "type"));
                }
                all &= "2".equals(str(shop, "status"));
            }
            if (all && "2".equals(str(plan, "status"))) {
                plan.addProperty("status", "3");
            }
        }
    }

    // ---- visit records

    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    private static long day(String text, long fallback) throws ParseException {
        return text.isEmpty() ? fallback : DAY.parse(text).getTime();
    }

    /** The finished visits of the user's organisation, by shop, type ("0" at the shop, "1" phone), days, area and visitor. */
    private static Response recordList(JsonObject profile, Request request, JsonObject state) {
        String mdId = param(request, "shopId");
        String type = param(request, "type");
        String area = param(request, "orgCode");
        String visitor = decoded(param(request, "visitUsername"));
        long from;
        long to;
        try {
            from = day(param(request, "visitTimeStart"), Long.MIN_VALUE);
            to = day(param(request, "visitTimeEnd"), Long.MAX_VALUE - 86400000L) + 86400000L;
        } catch (ParseException e) {
            return Response.fail("时间格式错误");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : list(state, "visitRecords")) {
            JsonObject shop = find(state, "visitShops", "mdId", str(record, "mdId"));
            long time = record.get("visitTime").getAsLong();
            if (DONE.equals(str(record, "step")) && str(record, "visitOrgId").equals(str(profile, "orgid"))
                    && (mdId.isEmpty() || str(record, "mdId").equals(mdId))
                    && ("0".equals(type) ? "1".equals(str(record, "type")) : !"1".equals(type) || "2".equals(str(record, "type")))
                    && time >= from && time < to && inArea(shop, area) && str(record, "visitUsername").contains(visitor)) {
                JsonObject row = new JsonObject();
                row.addProperty("recordId", str(record, "recordId"));
                row.addProperty("mdname", str(shop, "mdName"));
                row.addProperty("type", str(record, "type"));
                row.add("visitTime", record.get("visitTime"));
                row.addProperty("visitUsername", str(record, "visitUsername"));
                rows.add(row);
            }
        }
        Comparator<JsonObject> byTime = Comparator.comparingLong(o -> o.get("visitTime").getAsLong());
        rows.sort("1".equals(param(request, "timeOrder")) ? byTime : byTime.reversed());
        return Response.ok(page(rows, request));
    }

    private static JsonObject detail(JsonObject state, JsonObject record) {
        JsonObject shop = find(state, "visitShops", "mdId", str(record, "mdId"));
        JsonObject visit = new JsonObject();
        visit.addProperty("mdname", str(shop, "mdName"));
        visit.add("visitTime", record.get("visitTime"));
        visit.addProperty("visitUsername", str(record, "visitUsername"));
        visit.addProperty("type", str(record, "type"));
        visit.addProperty("mapAddress", str(record, "mapAddress"));
        visit.addProperty("info", str(record, "info"));
        JsonArray problem = new JsonArray();
        JsonArray types = state.getAsJsonObject("visitQuestions").getAsJsonObject(str(record, "type")).getAsJsonArray("problem");
        for (JsonElement t : types) {
            JsonArray picked = new JsonArray();
            for (JsonElement q : t.getAsJsonObject().getAsJsonArray("vicpList")) {
                if (record.getAsJsonArray("answers").contains(q.getAsJsonObject().get("cproblemId"))) {
                    JsonObject answer = new JsonObject();
                    answer.add("problem", q.getAsJsonObject().get("problem"));
                    picked.add(answer);
                }
            }
            if (picked.size() > 0) {
                JsonObject group = new JsonObject();
                group.add("ptypeName", t.getAsJsonObject().get("ptypeName"));
                group.add("vicpList", picked);
                problem.add(group);
            }
        }
        JsonObject data = new JsonObject();
        data.add("visit", visit);
        data.add("img", record.get("imgs"));
        data.add("problem", problem);
        return data;
    }

    private static Response recordDetail(JsonObject profile, Request request, JsonObject state) {
        JsonObject record = find(state, "visitRecords", "recordId", param(request, "recordId"));
        if (record == null || !DONE.equals(str(record, "step")) || !str(record, "visitOrgId").equals(str(profile, "orgid"))) {
            return Response.fail("拜访记录不存在");
        }
        return Response.ok(detail(state, record));
    }

    // ---- the store's confirmation of visits made to it

    private static JsonObject visitToStore(JsonObject profile, JsonObject state, String recordId) {
        JsonObject record = find(state, "visitRecords", "recordId", recordId);
        if (record == null || !DONE.equals(str(record, "step"))) {
            return null;
        }
        JsonObject shop = find(state, "visitShops", "mdId", str(record, "mdId"));
        return str(shop, "storeOrgId").equals(str(profile, "orgid")) ? record : null;
    }

    private static Response storeVisits(JsonObject profile, Request request, JsonObject state) {
        SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> records = list(state, "visitRecords");
        records.sort(Comparator.comparingLong((JsonObject o) -> o.get("visitTime").getAsLong()).reversed());
        for (JsonObject record : records) {
            if (visitToStore(profile, state, str(record, "recordId")) != null) {
                JsonObject row = new JsonObject();
                row.addProperty("recordId", str(record, "recordId"));
                row.addProperty("isConfirm", str(record, "isConfirm"));
                row.addProperty("linkType", "1");
                row.addProperty("phone", str(record, "visitUserPhone"));
                row.addProperty("visitTime", minute.format(record.get("visitTime").getAsLong()));
                row.addProperty("visitUserId", str(record, "visitUserId"));
                row.addProperty("visitUserName", str(record, "visitUsername"));
                rows.add(row);
            }
        }
        return Response.ok(page(rows, request));
    }

    private static Response confirmDetail(JsonObject profile, Request request, JsonObject state) {
        JsonObject record = visitToStore(profile, state, param(request, "recordId"));
        return record == null ? Response.fail("拜访记录不存在") : Response.ok(detail(state, record));
    }

    private static Response confirm(JsonObject profile, Request request, JsonObject state) {
        JsonObject record = visitToStore(profile, state, param(request, "recordId"));
        if (record == null) {
            return Response.fail("拜访记录不存在");
        }
        if ("1".equals(str(record, "isConfirm"))) {
            return Response.fail("该拜访已确认");
        }
        record.addProperty("isConfirm", "1");
        return Response.ok(null);
    }

    // ---- visit plans

    private static final String[] STATUS_NAMES = {"", "未执行", "执行中", "已完成"};

    private static JsonObject planShop(JsonObject plan, String mdId) {
        for (JsonElement e : plan.getAsJsonArray("shops")) {
            if (str(e.getAsJsonObject(), "mdId").equals(mdId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject planInfo(JsonObject state, JsonObject plan) {
        JsonObject info = new JsonObject();
        for (String f : new String[]{"id", "visitplanName", "startTime", "endTime", "startDate", "endDate", "status",
                "visitUserid", "visitUsername", "orgName"}) {
            info.add(f, plan.get(f));
        }
        int visited = 0;
        JsonArray shops = plan.getAsJsonArray("shops");
        for (JsonElement e : shops) {
            visited += "2".equals(str(e.getAsJsonObject(), "status")) ? 1 : 0;
        }
        info.addProperty("statusName", STATUS_NAMES[Integer.parseInt(str(plan, "status"))]);
        info.addProperty("storeNum", shops.size());
        info.addProperty("noStoreNum", shops.size() - visited);
        info.addProperty("total", String.valueOf(shops.size()));
        info.addProperty("count", String.valueOf(visited));
        return info;
    }

    private static Response withPlan(JsonObject profile, Request request, JsonObject state,
                                      java.util.function.Function<JsonObject, Response> then) {
        JsonObject plan = find(state, "visitPlans", "id", param(request, "vpId"));
        if (plan == null || !str(plan, "visitUserid").equals(str(profile, "dealerid"))) {
            return Response.fail("拜访计划不存在");
        }
        return then.apply(plan);
    }

    /** The user's plans, newest first; isToday "1" only those running today. */
    private static Response planList(JsonObject profile, Request request, JsonObject state) {
        long now = System.currentTimeMillis();
        boolean today = "1".equals(param(request, "isToday"));
        Predicate<JsonObject> mine = p -> str(p, "visitUserid").equals(str(profile, "dealerid"))
                && (!today || (p.get("startTime").getAsLong() <= now && now <= p.get("endTime").getAsLong()));
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> plans = list(state, "visitPlans");
        plans.sort(Comparator.comparingLong((JsonObject p) -> p.get("id").getAsLong()).reversed());
        for (JsonObject plan : plans) {
            if (mine.test(plan)) {
                rows.add(planInfo(state, plan));
            }
        }
        return Response.ok(page(rows, request));
    }

    /** save and edit: name, dates "yyyy-MM-dd HH:mm" (start before end) and at least one of the user's shops. */
    private static Response savePlan(JsonObject profile, Request request, JsonObject state, JsonObject plan) {
        JsonObject body = request.json() != null && request.json().isJsonObject() ? request.json().getAsJsonObject() : new JsonObject();
        String name = decoded(param(request, "visitplanName"));
        if (name.isEmpty()) {
            return Response.fail("拜访计划名称不能为空");
        }
        SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        long start;
        long end;
        try {
            start = minute.parse(param(request, "startDate")).getTime();
            end = minute.parse(param(request, "endDate")).getTime();
        } catch (ParseException e) {
            return Response.fail("拜访计划时间格式错误");
        }
        if (start >= end) {
            return Response.fail("结束时间必须大于开始时间");
        }
        JsonArray ids = body.has("mdIds") && body.get("mdIds").isJsonArray() ? body.getAsJsonArray("mdIds") : new JsonArray();
        if (ids.size() == 0) {
            return Response.fail("请选择要拜访的门店");
        }
        JsonArray shops = new JsonArray();
        long vpmMdid = 7000;
        for (JsonObject p : list(state, "visitPlans")) {
            for (JsonElement e : p.getAsJsonArray("shops")) {
                vpmMdid = Math.max(vpmMdid, e.getAsJsonObject().get("vpmMdid").getAsLong());
            }
        }
        for (JsonElement id : ids) {
            if (shop(profile, state, id.getAsString()) == null) {
                return Response.fail("门店不存在");
            }
            JsonObject had = plan == null ? null : planShop(plan, id.getAsString());
            if (had != null) {
                shops.add(had);
                continue;
            }
            JsonObject planShop = new JsonObject();
            planShop.addProperty("mdId", id.getAsInt());
            planShop.addProperty("vpmMdid", ++vpmMdid);
            planShop.addProperty("status", "0");
            planShop.addProperty("type", "");
            shops.add(planShop);
        }
        if (plan == null) {
            plan = new JsonObject();
            plan.addProperty("id", nextId(state, "visitPlans", "id", 500));
            plan.addProperty("status", "1");
            plan.addProperty("visitUserid", str(profile, "dealerid"));
            plan.addProperty("visitUsername", str(profile, "linkman"));
            plan.addProperty("orgName", str(profile, "name"));
            state.getAsJsonArray("visitPlans").add(plan);
        }
        plan.addProperty("visitplanName", name);
        plan.addProperty("startTime", start);
        plan.addProperty("endTime", end);
        plan.addProperty("startDate", param(request, "startDate"));
        plan.addProperty("endDate", param(request, "endDate"));
        plan.add("shops", shops);
        return Response.ok(planInfo(state, plan));
    }

    private static Response editPlan(JsonObject profile, Request request, JsonObject state) {
        JsonObject plan = find(state, "visitPlans", "id", param(request, "id"));
        if (plan == null || !str(plan, "visitUserid").equals(str(profile, "dealerid"))) {
            return Response.fail("拜访计划不存在");
        }
        if (!"1".equals(str(plan, "status"))) {
            return Response.fail("已执行的拜访计划不能修改");
        }
        return savePlan(profile, request, state, plan);
    }

    private static Response executePlan(JsonObject profile, Request request, JsonObject state) {
        return withPlan(profile, request, state, plan -> {
            if (!"1".equals(str(plan, "status"))) {
                return Response.fail("该拜访计划已执行");
            }
            plan.addProperty("status", "2");
            return Response.ok(planInfo(state, plan));
        });
    }

    private static Response deletePlan(JsonObject profile, Request request, JsonObject state) {
        return withPlan(profile, request, state, plan -> {
            if ("2".equals(str(plan, "status"))) {
                return Response.fail("执行中的拜访计划不能删除");
            }
            state.getAsJsonArray("visitPlans").remove(plan);
            return Response.ok(null);
        });
    }

    /** The plan with one page of its shops (status "0" to visit, "2" visited). */
    private static Response planShops(JsonObject profile, Request request, JsonObject state) {
        JsonObject plan = find(state, "visitPlans", "id", param(request, "visitplanId"));
        if (plan == null || !str(plan, "visitUserid").equals(str(profile, "dealerid"))) {
            return Response.fail("拜访计划不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : plan.getAsJsonArray("shops")) {
            JsonObject planShop = e.getAsJsonObject();
            JsonObject row = shopInfo(state, find(state, "visitShops", "mdId", str(planShop, "mdId")));
            row.addProperty("phone", str(row, "contactsTel"));
            row.add("vpmMdid", planShop.get("vpmMdid"));
            row.addProperty("status", str(planShop, "status"));
            row.addProperty("type", str(planShop, "type"));
            rows.add(row);
        }
        JsonObject info = planInfo(state, plan);
        info.add("storeInfoVolist", page(rows, request));
        return Response.ok(info);
    }
}
