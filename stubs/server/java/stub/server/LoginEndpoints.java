/*
 * The server stand-in's login endpoints: the sales API's account login, the portal's login, the
 * portal-to-app hand-over (fuseapp/login) with the DES-encrypted secretKey that the app computes, the
 * picture captcha and the store user's password recovery (account + captcha, SMS code, new password).
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

final class LoginEndpoints {

    /** The key the app encrypts the hand-over with. */
    private static final String HAND_OVER_KEY = "DES_KEY_PLACEHOLDER";

    static void register(StubServer server) {
        server.on("*", "/precision/mbLogin/doLogin", LoginEndpoints::doLogin);
        server.on("portal.example", "/api/user/login", LoginEndpoints::portalLogin);
        server.on("*", "/precision/fuseapp/login", LoginEndpoints::fuseLogin);
        server.on("*", "/precision/generateImg", LoginEndpoints::generateImg);
        server.on("*", "/precision/appforgetpwd/validateaccount", LoginEndpoints::validateAccount);
        server.on("*", "/precision/appforgetpwd/sendCode", LoginEndpoints::sendResetCode);
        server.on("*", "/precision/appforgetpwd/ValidCaptcha", LoginEndpoints::validCaptcha);
        server.on("*", "/precision/appforgetpwd/inputPwd", LoginEndpoints::inputPwd);
    }

    /** Seven-segment strokes (x, y, width, height on a 3 x 5 grid) and the segments of each digit. */
    private static final int[][] SEGMENTS = {{0, 0, 3, 1}, {2, 0, 1, 3}, {2, 2, 1, 3}, {0, 4, 3, 1}, {0, 2, 1, 3}, {0, 0, 1, 3}, {0, 2, 3, 1}};
    private static final String[] DIGITS = {"abcdef", "bc", "abdeg", "abcdg", "bcfg", "acdfg", "acdefg", "abc", "abcdefg", "abcdfg"};

    /** A new four-digit code, kept in captchas under the CAPTCHA cookie it sets, drawn as a PNG. */
    private static Response generateImg(Request request, JsonObject state) throws IOException {
        String code = String.format("%04d", ThreadLocalRandom.current().nextInt(10000));
        String id = UUID.randomUUID().toString().replace("-", "");
        if (!state.has("captchas")) {
            state.add("captchas", new JsonObject());
        }
        state.getAsJsonObject("captchas").addProperty(id, code);
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(Color.DARK_GRAY);
        for (int i = 0; i < code.length(); i++) {
            for (char segment : DIGITS[code.charAt(i) - '0'].toCharArray()) {
                int[] s = SEGMENTS[segment - 'a'];
                g.fillRect(10 + i * 22 + s[0] * 5, 8 + s[1] * 5, s[2] * 5, s[3] * 5);
            }
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Response.bytes(png.toByteArray(), "image/png").header("Set-Cookie", "CAPTCHA=" + id + "; Path=/");
    }

    /**
     * Whether code is the one of the picture named by the request's CAPTCHA cookie; a request without
     * that cookie (the phone change sends only the login's) may give the code of any picture not yet
     * used. A matching picture is used up.
     */
    static boolean captchaMatches(Request request, JsonObject state, String code) {
        JsonObject captchas = state.has("captchas") ? state.getAsJsonObject("captchas") : new JsonObject();
        String id = request.cookies.get("CAPTCHA");
        for (Map.Entry<String, JsonElement> e : captchas.entrySet()) {
            if ((id == null || id.equals(e.getKey())) && e.getValue().getAsString().equalsIgnoreCase(code == null ? "" : code.trim())) {
                return captchas.remove(e.getKey()) != null;
            }
        }
        return false;
    }

    private static String md5(String text) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** userName, imgCode, token = MD5("=userName=imgCode="): opens a recovery (token1) for the account. */
    private static Response validateAccount(Request request, JsonObject state) {
        String userName = request.param("userName");
        String imgCode = request.param("imgCode");
        if (!md5("=" + userName + "=" + imgCode + "=").equals(request.param("token"))) {
            return Response.fail("请求无效");
        }
        if (!captchaMatches(request, state, imgCode)) {
            return Response.fail("图形验证码错误");
        }
        JsonObject user = findUser(state, "userName", userName);
        if (user == null) {
            return Response.fail("账号不存在");
        }
        String token1 = UUID.randomUUID().toString().replace("-", "");
        if (!state.has("pwdResets")) {
            state.add("pwdResets", new JsonObject());
        }
        JsonObject reset = new JsonObject();
        reset.addProperty("userName", userName);
        state.getAsJsonObject("pwdResets").add(token1, reset);
        JsonObject data = new JsonObject();
        data.addProperty("phoneNum", user.getAsJsonObject("profile").get("phone").getAsString());
        data.addProperty("token1", token1);
        return Response.ok(data);
    }

    /** The open recovery of token1 for userName, or null. */
    private static JsonObject reset(Request request, JsonObject state) {
        JsonElement reset = state.has("pwdResets") ? state.getAsJsonObject("pwdResets").get(String.valueOf(request.param("token1"))) : null;
        return reset != null && reset.getAsJsonObject().get("userName").getAsString().equals(request.param("userName"))
                ? reset.getAsJsonObject() : null;
    }

    private static String phone(JsonObject state, JsonObject reset) {
        return findUser(state, "userName", reset.get("userName").getAsString()).getAsJsonObject("profile").get("phone").getAsString();
    }

    /** userName, token1: an SMS code to the account's phone. */
    private static Response sendResetCode(Request request, JsonObject state) {
        JsonObject reset = reset(request, state);
        if (reset == null) {
            return Response.fail("请重新验证账号");
        }
        MainEndpoints.smsCode(state, phone(state, reset));
        return Response.ok(null);
    }

    /** userName, token1, captcha: the SMS code; gives token2 for the new password. */
    private static Response validCaptcha(Request request, JsonObject state) {
        JsonObject reset = reset(request, state);
        if (reset == null) {
            return Response.fail("请重新验证账号");
        }
        if (!MainEndpoints.useSmsCode(state, phone(state, reset), request.param("captcha"))) {
            return Response.fail("验证码错误");
        }
        String token2 = UUID.randomUUID().toString().replace("-", "");
        reset.addProperty("token2", token2);
        JsonObject data = new JsonObject();
        data.addProperty("token2", token2);
        return Response.ok(data);
    }

    /** userName, token1, token2, psw: sets the new password and closes the recovery. */
    private static Response inputPwd(Request request, JsonObject state) {
        JsonObject reset = reset(request, state);
        if (reset == null || !reset.has("token2") || !reset.get("token2").getAsString().equals(request.param("token2"))) {
            return Response.fail("请重新验证手机");
        }
        String psw = request.param("psw") == null ? "" : request.param("psw").trim();
        if (psw.length() < 6) {
            return Response.fail("新密码至少6位");
        }
        findUser(state, "userName", reset.get("userName").getAsString()).addProperty("passWord", psw);
        state.getAsJsonObject("pwdResets").remove(request.param("token1"));
        return Response.ok(null);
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
