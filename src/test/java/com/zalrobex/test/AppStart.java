/*
 * Starts the sale and warehouse entry screens under AppTestRunner, prints the texts each shows,
 * and checks their login controls. The sale login is built directly after clearing saved
 * preferences; the warehouse login is reached by letting the welcome screen's timer fire and
 * building the activity it started.
 */
package com.zalrobex.test;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.zalrobex.petrochina.sale.login.NewLoginActivity;
import com.zalrobex.warehouse.activity.LoginActivity;
import com.zalrobex.warehouse.activity.WelcomeActivity;

import java.time.Duration;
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

    @Test
    public void warehouseLauncherShowsItsSplashThenItsLogin() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        List<String> splash = Screens.visibleTexts(welcome);
        System.out.println("[start] warehouse launcher " + welcome.getClass().getSimpleName() + " shows: " + splash);
        assertTrue(splash.contains("当前版本：1.0"));
        // 1600 ms of looper time lets the splash's delayed start run; before that,
        // getNextStartedActivity would return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        List<String> texts = Screens.visibleTexts(login);
        System.out.println("[start] then " + login.getClass().getSimpleName() + " shows: " + texts);
        // The two empty fields count through their hints, which visibleTexts collects for an empty
        // EditText.
        assertTrue(texts.containsAll(List.of("请输入用户名", "请输入密码", "登录", "忘记密码")));
    }
}
