/*
 * The server stand-in's login endpoints: the sales API's account login, the portal's login and the
 * portal-to-app hand-over (fuseapp/login) with the DES-encrypted secretKey that the app computes.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

final class LoginEndpoints {

    /** The key the app encrypts the hand-over with. */
    private static final String HAND_OVER_KEY = "DES_KEY_PLACEHOLDER";

    static void register(StubServer server) {
        server.on("*", "/precision/mbLogin/doLogin", LoginEndpoints::doLogin);
        server.on("portal.example", "/api/user/login", LoginEndpoints::portalLogin);
        server.on("*", "/precision/fuseapp/login", LoginEndpoints::fuseLogin);
    }

    static JsonObject findUser(JsonObject state, String field, String value) {
        for (JsonElement e : state.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (value != null && !value.isEmpty() && value.equals(user.get(field).getAsString())) {
                return user;
            }
        }
        return null;
    }

    /** userName, passWord, type: "2" the sale app's store login, "3" the warehouse screens' login. */
    private static Response doLogin(Request request, JsonObject state) {
        String userName = request.param("userName");
        String passWord = request.param("passWord");
        String type = request.param("type");
        if (userName == null || userName.isEmpty() || passWord == null || passWord.isEmpty()) {
            return Response.fail("请输入账号和密码");
        }
        JsonObject user = findUser(state, "userName", userName);
        if (user == null || !passWord.equals(user.get("passWord").getAsString())) {
            return Response.fail("用户名或密码错误");
        }
        if (!user.getAsJsonArray("types").contains(new com.google.gson.JsonPrimitive(String.valueOf(type)))) {
            return Response.fail("该账号不能以此方式登录");
        }
        return Sessions.open(state, user, Response.ok(user.getAsJsonObject("profile")));
    }

    /** The portal: {accountName, password, ...}; answers {data: {code, token, errorMessage}}. */
    private static Response portalLogin(Request request, JsonObject state) {
        JsonElement body = request.json();
        JsonObject data = new JsonObject();
        JsonObject account = null;
        if (body != null && body.isJsonObject() && body.getAsJsonObject().has("accountName")) {
            String name = body.getAsJsonObject().get("accountName").getAsString();
            String password = body.getAsJsonObject().has("password") ? body.getAsJsonObject().get("password").getAsString() : "";
            for (JsonElement e : state.getAsJsonArray("portalAccounts")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("accountName").getAsString().equals(name) && a.get("password").getAsString().equals(password)) {
                    account = a;
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        if (account == null) {
            data.addProperty("code", "S100-4_1001");
            data.addProperty("errorMessage", "账号或密码错误");
            return Response.json(answer);
        }
        if (account.get("firstLogin").getAsBoolean()) {
            data.addProperty("code", "S100-4_3002");
            data.addProperty("errorMessage", "首次登录请修改密码");
            return Response.json(answer);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        state.getAsJsonObject("portalSessions").addProperty(token, account.get("crmCode").getAsString());
        data.addProperty("code", "0");
        data.addProperty("token", token);
        data.addProperty("errorMessage", "");
        return Response.json(answer).header("Set-Cookie", "token=" + token + "; Path=/");
    }

    /**
     * secretKey: Base64 of DES(URL-encoded {"dealerCrmCode", "timestamp"}). The dealer must have an open
     * portal session.
     */
    private static Response fuseLogin(Request request, JsonObject state) {
        String secretKey = request.param("secretKey");
        String crmCode;
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(HAND_OVER_KEY.getBytes(StandardCharsets.UTF_8))));
            String plain = new String(cipher.doFinal(Base64.getMimeDecoder().decode(secretKey)), StandardCharsets.UTF_8);
            crmCode = StubServer.parse(URLDecoder.decode(plain, StandardCharsets.UTF_8))
                    .getAsJsonObject().get("dealerCrmCode").getAsString();
        } catch (Exception e) {
            return Response.fail("登录信息无效");
        }
        if (!state.getAsJsonObject("portalSessions").entrySet().stream()
                .anyMatch(s -> s.getValue().getAsString().equals(crmCode))) {
            return Response.fail("请先登录门户");
        }
        JsonObject user = findUser(state, "crmCode", crmCode);
        if (user == null) {
            return Response.fail("经销商未开通");
        }
        return Sessions.open(state, user, Response.ok(user.getAsJsonObject("profile")));
    }
}
