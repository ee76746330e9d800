package com.zalrobex.test;

import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.zalrobex.petrochina.sale.login.NewLoginActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The app's start (README): the launcher screen under the real Application, against the server
 * stand-in, printing what the screen shows.
 */
@RunWith(AppTestRunner.class)
public class AppStart {

    @Test
    public void launcherShowsTheLoginScreen() {
        // A fresh install: blankj's SPUtils keeps its preferences across tests in one JVM.
        SPUtils.getInstance().clear();
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        List<String> texts = Screens.visibleTexts(login);
        System.out.println("[start] sale launcher " + login.getClass().getSimpleName() + " shows: " + texts);
        assertTrue(texts.containsAll(List.of("经销商", "门店", "登录", "忘记密码")));
    }
}
