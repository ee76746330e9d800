/*
 * Tests the mine and data tabs of MainActivity after a store or dealer login: profile edits, phone
 * change by SMS code, password change, the points mall, log out and feedback. Each change goes
 * through the screens, then is checked in StubServer state through profile() or the users and
 * feedbacks arrays. Success is often a MaterialDialog that confirm() waits for and accepts before
 * the next check. The last test repeats the forms with bad input and expects a message each time,
 * with no stored change.
 */
package com.zalrobex.petrochina.sale.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonObject;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.FunctionScreens;
import com.zalrobex.petrochina.sale.login.NewLoginActivity;
import com.zalrobex.petrochina.sale.login.bean.LoginBean;
import com.zalrobex.petrochina.sale.main.MainActivity;
import com.zalrobex.test.AppTestRunner;
import com.zalrobex.test.Screens;
import com.zalrobex.warehouse.activity.FeedbackActivity;
import com.zhouyou.http.EasyHttp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

import static com.zalrobex.petrochina.sale.functionpage.FunctionScreens.openStarted;

/**
 * The mine and data tabs and the feedback form they open, from login on.
 */
@RunWith(AppTestRunner.class)
public class MineJobsTest {

    private static MainActivity main(Intent started) {
        return Robolectric.buildActivity(MainActivity.class, started).setup().get();
    }

    private static MainActivity storeMain() {
        return main(FunctionScreens.loginAsStore());
    }

    private static MainActivity dealerMain() {
        return main(FunctionScreens.loginAsDealer());
    }

    /**
     * Index 0 is the store account, whose password the change test updates. Index 1 is the dealer,
     * whose linkman and phone the dealer test edits.
     */
    private static JsonObject profile(int user) {
        return StubServer.get().state().getAsJsonArray("users").get(user).getAsJsonObject().getAsJsonObject("profile");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Waits until the newest dialog is a MaterialDialog with exactly this content text, presses
     * its positive button, then settles so the work after dismissal has run.
     */
    private static void confirm(String message) {
        Screens.waitFor("the dialog " + message, () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString().equals(message));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Screens.settle();
    }

    /**
     * Searches depth first and returns the first EditText found, or null. The contact dialog's
     * input is reached through the dialog's decor view rather than a known id.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // The instanceof test sits in the loop condition, so a plain view ends the loop without
        // being cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void dataTabOpensTheAnalysisPageWithTheLoginSession() {
        MainActivity main = storeMain();
        Screens.click(main, R.id.main_ll_data);
        BridgeWebView page = main.findViewById(R.id.god_list_webview);
        // The data tab loads the analysis page with back=0, while the function page's 数据分析 row
        // uses back=1 on another host.
        assertEquals("https://sales.example/precision/h5/dataAnalysis.html?back=0", shadowOf(page).getLastLoadedUrl());
        String cookie = CookieManager.getInstance().getCookie("https://sales.example/");
        String session = cookie.replaceAll(".*SESSION=([0-9a-f]+).*", "$1");
        // The SESSION value taken from the cookie must map to store01 in StubServer's sessions.
        assertEquals("store01", StubServer.get().state().getAsJsonObject("sessions").get(session).getAsString());
    }

    @Test
    public void mineTabShowsTheStoreCard() {
        MainActivity main = storeMain();
        Screens.click(main, R.id.main_ll_mine);
        Screens.waitFor("the store card", () -> text(main, R.id.tv_shop_shopname).equals("城东加油站便利店"));
        assertEquals("门店系统", text(main, R.id.system_name));
        assertEquals("联系人：李明", text(main, R.id.tv_shop_contact));
        // The store card hides ll_my_info; only the dealer test clicks it to reach
        // PersonalInfoActivity.
        assertEquals(View.GONE, main.findViewById(R.id.ll_my_info).getVisibility());
    }

    @Test
    public void dealerChangesContactPersonAndPhone() {
        MainActivity main = dealerMain();
        Screens.click(main, R.id.main_ll_mine);
        assertEquals("经销商系统", text(main, R.id.system_name));
        Screens.click(main, R.id.ll_my_info);
        PersonalInfoActivity info = (PersonalInfoActivity) openStarted(main);

        Screens.click(info, R.id.rl_linkman);
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(input.getWindow().getDecorView()).setText("赵六");
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        confirm("修改成功");
        assertEquals("赵六", profile(1).get("linkman").getAsString());
        // The new linkman is read back through the main activity after the confirmation.
        assertEquals("赵六", text(main, R.id.tv_linkman));

        Screens.click(info, R.id.rl_phone);
        RevisePhoneActivity phone = (RevisePhoneActivity) openStarted(info);
        Screens.type(phone, R.id.edt_new_phone, "13800000066");
        Screens.click(phone, R.id.btn_send_sms);
        Screens.waitForMessage(phone, "验证码已发送,请注意查收");
        // The send button's text ending in 秒 shows its countdown has started.
        assertTrue(text(phone, R.id.btn_send_sms).endsWith("秒"));
        // The code is taken from StubServer's smsCodes, keyed by the new phone number, so the test
        // never hard-codes it.
        String code = StubServer.get().state().getAsJsonObject("smsCodes").get("13800000066").getAsString();
        Screens.type(phone, R.id.et_verification_code, code);
        Screens.click(phone, R.id.btn_submit);
        confirm("修改成功");
        assertEquals("13800000066", profile(1).get("phone").getAsString());
        // Besides the stored profile, the LoginBean singleton's phone is updated too.
        assertEquals("13800000066", LoginBean.getInstance().getPhone());
    }

    @Test
    public void changePasswordAndReadAboutUs() {
        MainActivity main = storeMain();
        Screens.click(main, R.id.main_ll_mine);
        Screens.click(main, R.id.btn_change_password);
        ChangePasswordActivity password = (ChangePasswordActivity) openStarted(main);
        Screens.type(password, R.id.et_old_password, "store123");
        Screens.type(password, R.id.et_new_password, "store456");
        Screens.type(password, R.id.et_confirm_password, "store456");
        Screens.click(password, R.id.btn_submit);
        confirm("修改成功");
        // After the success dialog is accepted, the password screen finishes itself.
        assertTrue(password.isFinishing());
        assertEquals("store456", StubServer.get().state().getAsJsonArray("users").get(0).getAsJsonObject().get("passWord").getAsString());

        Screens.click(main, R.id.ll_about_us);
        Activity about = openStarted(main);
        assertTrue(Screens.visibleTexts(about).contains("关于我们"));
        assertTrue(text(about, R.id.tv_version).startsWith("版本号："));
    }

    @Test
    public void pointsMallOpensInTheBrowserAndLogOutReturnsToLogin() {
        MainActivity main = storeMain();
        Screens.click(main, R.id.main_ll_mine);
        Screens.click(main, R.id.ll_integral_management);
        Intent mall = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mall.getAction());
        // For a store login the dealerId parameter is empty and terminalId carries the store,
        // 3001.
        assertEquals("https://points.example/mall_mobile/getPointPage.htm?dealerId=&terminalId=3001", mall.getDataString());

        Screens.click(main, R.id.btn_log_out);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(openStarted(main) instanceof NewLoginActivity);
        assertTrue(main.isFinishing());
        // Logging out also empties EasyHttp's cookie store.
        assertTrue(EasyHttp.getCookieJar().getCookieStore().getCookies().isEmpty());
    }

    @Test
    public void feedbackIsSaved() {
        MainActivity main = storeMain();
        Screens.click(main, R.id.main_ll_mine);
        Screens.click(main, R.id.ll_feedback);
        FeedbackActivity feedback = (FeedbackActivity) openStarted(main);
        ((Spinner) feedback.findViewById(R.id.sp_type)).setSelection(2);
        Screens.type(feedback, R.id.et_title, "平台卡顿");
        Screens.type(feedback, R.id.et_content, "入库扫码后列表刷新慢");
        Screens.click(feedback, R.id.btn_submit);
        confirm("反馈成功！");
        JsonObject saved = StubServer.get().state().getAsJsonArray("feedbacks").get(0).getAsJsonObject();
        // The stored dealerid is the store user's dealer, 2001, kept as a string.
        assertEquals("2001", saved.get("dealerid").getAsString());
        assertEquals(2, saved.get("type").getAsInt());
        assertEquals("入库扫码后列表刷新慢", saved.get("content").getAsString());
    }

    @Test
    public void wrongCodesAndPasswordsAreRefused() {
        MainActivity main = storeMain();
        Screens.click(main, R.id.main_ll_mine);
        Screens.click(main, R.id.btn_change_password);
        ChangePasswordActivity password = (ChangePasswordActivity) openStarted(main);
        Screens.type(password, R.id.et_old_password, "store999");
        Screens.type(password, R.id.et_new_password, "store456");
        Screens.type(password, R.id.et_confirm_password, "store457");
        Screens.click(password, R.id.btn_submit);
        // Unequal new passwords are refused first. Only when they match is the old password
        // reported wrong.
        Screens.waitForMessage(password, "两次输入的新密码不一致");
        Screens.type(password, R.id.et_confirm_password, "store456");
        Screens.click(password, R.id.btn_submit);
        Screens.waitForMessage(password, "原密码错误");

        // Built without an intent, as the change-phone form opens on its own here.
        RevisePhoneActivity phone = Robolectric.buildActivity(RevisePhoneActivity.class).setup().get();
        Screens.type(phone, R.id.edt_new_phone, "13900000077");
        Screens.type(phone, R.id.et_verification_code, "000000");
        Screens.click(phone, R.id.btn_submit);
        Screens.waitForMessage(phone, "验证码错误");
        // The wrong code leaves the store profile's phone at its old value.
        assertEquals("13900000002", profile(0).get("phone").getAsString());

        Screens.click(main, R.id.ll_feedback);
        FeedbackActivity feedback = (FeedbackActivity) openStarted(main);
        Screens.type(feedback, R.id.et_title, "平台卡顿");
        Screens.click(feedback, R.id.btn_submit);
        // A feedback with no type chosen is refused before anything is saved.
        Screens.waitForMessage(feedback, "请选择反馈类型");
    }
}
