/*
 * The server stand-in's endpoints of the sale app's main screen: counting the shares of an activity page,
 * and the mine tab's account changes (contact person, phone with an SMS code, password) and feedback;
 * the warehouse profile's phone change (codes to the old and the new phone) and the app's version and
 * update package.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ThreadLocalRandom;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class MainEndpoints {

    static void register(StubServer server) {
        server.on("*", "/precision/app/actShare/save", MainEndpoints::saveShare);
        server.on("*", "/precision/app/changeInfo", Sessions.loggedIn(MainEndpoints::changeInfo));
        server.on("*", "/precision/app/sendCode", Sessions.loggedIn(MainEndpoints::sendCode));
        server.on("*", "/precision/app/revisePhone", Sessions.loggedIn(MainEndpoints::revisePhone));
        server.on("*", "/precision/app/changePassword", Sessions.loggedIn(MainEndpoints::changePassword));
        server.on("*", "/precision/app/feedBack/save", MainEndpoints::saveFeedback);
        server.on("*", "/precision/app/sendCodeToOld", Sessions.loggedIn(MainEndpoints::sendCodeToOld));
        server.on("*", "/precision/app/sendCodeToNew", Sessions.loggedIn(MainEndpoints::sendCodeToNew));
        server.on("*", "/precision/getappversion", MainEndpoints::appVersion);
        server.on("*", "/precision/app/download/", MainEndpoints::download);
    }

    /** A six-digit code "sent" to the phone, kept in smsCodes until used. */
    static void smsCode(JsonObject state, String phone) {
        if (!state.has("smsCodes")) {
            state.add("smsCodes", new JsonObject());
        }
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
        state.getAsJsonObject("smsCodes").addProperty(phone, code);
    }

    /** Whether code is the one last sent to the phone; a matching code is used up. */
    static boolean useSmsCode(JsonObject state, String phone, String code) {
        JsonElement sent = state.has("smsCodes") ? state.getAsJsonObject("smsCodes").get(phone) : null;
        if (sent == null || !sent.getAsString().equals(code == null ? "" : code.trim())) {
            return false;
        }
        state.getAsJsonObject("smsCodes").remove(phone);
        return true;
    }

    private static String text(Request request, String name) {
        String value = request.param(name);
        return value == null ? "" : value.trim();
    }

    /** linkman (URL-encoded by the app), gender, qq, email: blank fields are left as they are. */
    private static Response changeInfo(JsonObject user, Request request, JsonObject state) {
        String linkman = URLDecoder.decode(text(request, "linkman"), StandardCharsets.UTF_8).trim();
        if (linkman.length() < 2 || linkman.length() > 10) {
            return Response.fail("联系人应为2到10个字");
        }
        JsonObject profile = user.getAsJsonObject("profile");
        profile.addProperty("linkman", linkman);
        for (String field : new String[]{"gender", "qq", "email"}) {
            if (!text(request, field).isEmpty()) {
                profile.addProperty(field, text(request, field));
            }
        }
        return Response.ok(null);
    }

    /** newPhoneNum: a six-digit code "sent" to that number, kept in smsCodes for revisePhone. */
    private static Response sendCode(JsonObject user, Request request, JsonObject state) {
        String problem = newPhoneProblem(state, text(request, "newPhoneNum"));
        if (problem != null) {
            return Response.fail(problem);
        }
        smsCode(state, text(request, "newPhoneNum"));
        return Response.ok(null);
    }

    private static String newPhoneProblem(JsonObject state, String phone) {
        return !phone.matches("1\\d{10}") ? "手机号格式不正确" : phoneTaken(state, phone) ? "该手机号已被使用" : null;
    }

    /** imgVCode: the picture's code; a code to the caller's phone, which sendCodeToNew asks for. */
    private static Response sendCodeToOld(JsonObject user, Request request, JsonObject state) {
        if (!LoginEndpoints.captchaMatches(request, state, text(request, "imgVCode"))) {
            return Response.fail("图形验证码错误");
        }
        smsCode(state, user.getAsJsonObject("profile").get("phone").getAsString());
        return Response.ok(null);
    }

    /** captcha1 (the old phone's code), newPhoneNum: a code to the new phone, which revisePhone asks for. */
    private static Response sendCodeToNew(JsonObject user, Request request, JsonObject state) {
        String problem = newPhoneProblem(state, text(request, "newPhoneNum"));
        if (problem != null) {
            return Response.fail(problem);
        }
        if (!useSmsCode(state, user.getAsJsonObject("profile").get("phone").getAsString(), text(request, "captcha1"))) {
            return Response.fail("原手机验证码错误");
        }
        smsCode(state, text(request, "newPhoneNum"));
        return Response.ok(null);
    }

    private static boolean phoneTaken(JsonObject state, String phone) {
        for (JsonElement e : state.getAsJsonArray("users")) {
            if (phone.equals(e.getAsJsonObject().getAsJsonObject("profile").get("phone").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** newPhoneNum, captcha2: the code last sent to that number; it is used up by a successful change. */
    private static Response revisePhone(JsonObject user, Request request, JsonObject state) {
        String phone = text(request, "newPhoneNum");
        if (!useSmsCode(state, phone, text(request, "captcha2"))) {
            return Response.fail("验证码错误");
        }
        user.getAsJsonObject("profile").addProperty("phone", phone);
        return Response.ok(null);
    }

    /** psw, newPsw: the current password must match. */
    private static Response changePassword(JsonObject user, Request request, JsonObject state) {
        if (!user.get("passWord").getAsString().equals(text(request, "psw"))) {
            return Response.fail("原密码错误");
        }
        if (text(request, "newPsw").length() < 6) {
            return Response.fail("新密码至少6位");
        }
        user.addProperty("passWord", text(request, "newPsw"));
        return Response.ok(null);
    }

    /** dealerid, type 1-4, title, content (both URL-encoded by the app): kept in feedbacks. */
    private static Response saveFeedback(Request request, JsonObject state) {
        String dealerid = text(request, "dealerid");
        boolean known = false;
        for (JsonElement e : state.getAsJsonArray("users")) {
            known |= dealerid.equals(e.getAsJsonObject().getAsJsonObject("profile").get("dealerid").getAsString());
        }
        if (!known) {
            return Response.fail("用户不存在");
        }
        String title = URLDecoder.decode(text(request, "title"), StandardCharsets.UTF_8).trim();
        String content = URLDecoder.decode(text(request, "content"), StandardCharsets.UTF_8).trim();
        if (!text(request, "type").matches("[1-4]") || title.isEmpty() || content.isEmpty()) {
            return Response.fail("请填写完整的反馈信息");
        }
        JsonObject feedback = new JsonObject();
        feedback.addProperty("dealerid", dealerid);
        feedback.addProperty("type", Integer.parseInt(text(request, "type")));
        feedback.addProperty("title", title);
        feedback.addProperty("content", content);
        feedback.addProperty("time", System.currentTimeMillis());
        state.getAsJsonArray("feedbacks").add(feedback);
        return Response.ok(null);
    }

    /** {actShareId, dealerId}: one more share of that activity by that dealer. */
    private static Response saveShare(Request request, JsonObject state) {
        JsonElement body = request.json();
        if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("actShareId")) {
            return Response.fail("缺少分享活动");
        }
        JsonObject sent = body.getAsJsonObject();
        for (JsonElement e : state.getAsJsonArray("activityShares")) {
            JsonObject activity = e.getAsJsonObject();
            if (activity.get("id").getAsLong() == sent.get("actShareId").getAsLong()) {
                JsonObject share = new JsonObject();
                share.add("dealerId", sent.get("dealerId"));
                share.addProperty("time", System.currentTimeMillis());
                activity.getAsJsonArray("shares").add(share);
                return Response.ok(null);
            }
        }
        return Response.fail("活动不存在");
    }

    /** The newest version of the app (appVersion): its code, name and the path of its package. */
    private static Response appVersion(Request request, JsonObject state) {
        JsonObject version = state.getAsJsonObject("appVersion");
        JsonObject data = new JsonObject();
        data.add("versionCode", version.get("versionCode"));
        data.add("versionName", version.get("versionName"));
        data.addProperty("url", "precision/app/download/?versionCode=" + version.get("versionCode").getAsInt());
        return Response.ok(data);
    }

    /** versionCode: that version's package, a zip naming the package and version it holds. */
    private static Response download(Request request, JsonObject state) throws IOException {
        JsonObject version = state.getAsJsonObject("appVersion");
        if (!version.get("versionCode").getAsString().equals(text(request, "versionCode"))) {
            return Response.status(404, "no such version");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.properties"));
            zip.write(("package=" + version.get("packageName").getAsString() + "\nversionCode=" + version.get("versionCode").getAsInt()
                    + "\nversionName=" + version.get("versionName").getAsString() + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return Response.bytes(bytes.toByteArray(), "application/vnd.android.package-archive");
    }
}
