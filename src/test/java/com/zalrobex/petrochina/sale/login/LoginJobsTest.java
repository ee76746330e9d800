/*
 * Tests the login screen from the launcher, with Robolectric driving NewLoginActivity through the
 * Screens helpers. loginAs fills in the form, and each test then checks what the press started:
 * MainActivity, an H5Activity portal page, or nothing but a message. The dealer path has two
 * steps. The portal page's goApp bridge call must carry the token from the portal intent before
 * MainActivity opens. Store and dealer tests also read the LoginBean singleton after login, so
 * they depend on the state the login run leaves there.
 */
package com.zalrobex.petrochina.sale.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.login.bean.LoginBean;
import com.zalrobex.petrochina.sale.main.MainActivity;
import com.zalrobex.petrochina.sale.network.web.H5Activity;
import com.zalrobex.test.AppTestRunner;
import com.zalrobex.test.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Logging in from the launcher, as a store user and as a dealer through the portal.
 */
@RunWith(AppTestRunner.class)
public class LoginJobsTest {

    /**
     * A true store clicks lly_md first, to switch the form to the store login. A false store keeps
     * the default form, which these tests use for the dealer portal. The activity comes back right
     * after the login click, so callers must wait for whatever the press starts.
     */
    private NewLoginActivity loginAs(boolean store, String account, String password) {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        if (store) {
            Screens.click(login, R.id.lly_md);
        }
        Screens.type(login, R.id.login_edt_user, account);
        Screens.type(login, R.id.login_edt_pass, password);
        Screens.click(login, R.id.login_rly_on);
        return login;
    }

    /**
     * Matches the intent by class name, then really starts MainActivity with it. containsAll
     * ignores the order of the five tab labels and any other visible text.
     */
    private static void assertMainScreen(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(Screens.visibleTexts(main).containsAll(List.of("首页", "功能", "终端", "数据", "我的")));
    }

    @Test
    public void storeUserLogsInToTheMainScreen() {
        NewLoginActivity login = loginAs(true, "store01", "store123");
        assertMainScreen(Screens.waitForStarted(login));
        // The link type is "2" after a store login and "1" after the dealer hand-over further
        // down.
        assertEquals("2", LoginBean.getInstance().getLinkType());
        assertEquals(2001, LoginBean.getInstance().getDealerid());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        NewLoginActivity login = loginAs(true, "store01", "wrong");
        Screens.waitForMessage(login, "用户名或密码错误");
        // A null next started activity proves the refusal opened no screen; the message alone
        // would not show that.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void dealerLogsInThroughThePortalAndTheGoAppHandOver() {
        NewLoginActivity login = loginAs(false, "13800000001", "Portal#2026");
        Intent portal = Screens.waitForStarted(login);
        assertEquals(H5Activity.class.getName(), portal.getComponent().getClassName());
        // The portal URL travels in the "hello" extra, the same extra the other H5Activity tests
        // fill by hand.
        assertEquals("https://portal.example/web/#/home", portal.getStringExtra("hello"));

        H5Activity h5 = Robolectric.buildActivity(H5Activity.class, portal).setup().get();
        BridgeWebView page = h5.findViewById(R.id.god_list_webview);
        // The token is copied from the portal intent's "token" extra. The refusal test sends
        // "none" instead, and that call opens nothing.
        page.callHandlerFromPage("goApp", "{\"token\":\"" + portal.getStringExtra("token") + "\",\"dealer\":\"D1001\"}", null);
        Intent main = Screens.waitForStarted(h5);
        // getIntExtra falls back to 0 here, so reading 1 proves the hand-over set inFlag.
        assertEquals(1, main.getIntExtra("inFlag", 0));
        assertMainScreen(main);
        assertEquals("1", LoginBean.getInstance().getLinkType());
    }

    @Test
    public void handOverWithoutAPortalSessionIsRefused() {
        // The intent is built by hand, so no portal login happened before this page opened.
        Intent intent = new Intent().putExtra("hello", "https://portal.example/web/#/home").putExtra("otherClass", 1);
        H5Activity h5 = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        BridgeWebView page = h5.findViewById(R.id.god_list_webview);
        page.callHandlerFromPage("goApp", "{\"token\":\"none\",\"dealer\":\"D1001\"}", null);
        Screens.waitForMessage(h5, "请先登录门户");
        assertNull(shadowOf(h5).getNextStartedActivity());
    }

    @Test
    public void wrongPortalPasswordShowsThePortalsMessage() {
        NewLoginActivity login = loginAs(false, "13800000001", "wrong");
        Screens.waitForMessage(login, "账号或密码错误");
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void firstPortalLoginOpensThePasswordPage() {
        NewLoginActivity login = loginAs(false, "13800000009", "Init#2026");
        Intent page = Screens.waitForStarted(login);
        // On a first portal login the phone number is appended as the phone query parameter.
        assertEquals("https://portal.example/web/#/firstlogin?phone=13800000009", page.getStringExtra("hello"));
    }

    @Test
    public void dealerForgotPasswordOpensThePortalsPage() {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        Screens.click(login, R.id.tv_forgot_password);
        // The intent is read at once, without waiting, so the click starts the page synchronously.
        Intent page = shadowOf(login).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://portal.example/web/#/findpassword", page.getStringExtra("hello"));
        // Opening the forgot-password page also finishes the login screen.
        assertTrue(login.isFinishing());
    }
}
