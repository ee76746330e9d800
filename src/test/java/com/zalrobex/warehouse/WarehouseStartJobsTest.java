/*
 * Robolectric tests of the warehouse start and accounts: splash and login, a password reset with
 * picture and SMS codes, profile changes, the version check and download, and the entries of the
 * main screen. start() runs the whole path from splash to main screen, and ScanJobsTest also calls
 * it; next() looks for the started screen on both the activity and the application. Picture and
 * SMS codes are read back from StubServer state rather than from the screens. Before each test
 * install() resets an SPUtils flag and grants permissions, and after it endCountdowns() stops the
 * phone screen's countdown threads.
 */
package com.zalrobex.warehouse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cjj.MaterialRefreshLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrobex.petrochina.sale.functionpage.FunctionScreens;
import com.zalrobex.petrochina.sale.login.NewLoginActivity;
import com.zalrobex.test.AppTestRunner;
import com.zalrobex.test.Screens;
import com.zalrobex.warehouse.activity.ActivityManagerActivity;
import com.zalrobex.warehouse.activity.InfoActivity;
import com.zalrobex.warehouse.activity.LoginActivity;
import com.zalrobex.warehouse.activity.MainActivity;
import com.zalrobex.warehouse.activity.NewPasswordActivity;
import com.zalrobex.warehouse.activity.OrderManagerActivity;
import com.zalrobex.warehouse.activity.RevisePasswordActivity;
import com.zalrobex.warehouse.activity.RevisePhoneActivity001;
import com.zalrobex.warehouse.activity.StockManagerActivity;
import com.zalrobex.warehouse.activity.SubStoreDetailsActivity;
import com.zalrobex.warehouse.activity.ValidateAccountActivity;
import com.zalrobex.warehouse.activity.ValidateCodeActivity;
import com.zalrobex.warehouse.activity.WelcomeActivity;
import com.zalrobex.warehouse.activity.instock.IntoWarehouseManagementActivity;
import com.zalrobex.warehouse.activity.outstock.OutWarehouseManagementActivity;
import com.zalrobex.warehouse.activity.outstock.purchase.OutPurchaseOrderActivity;
import com.zalrobex.warehouse.activity.wallet.WalletActivity;
import com.zalrobex.warehouse.service.DownloadService;
import com.zalrobex.warehouse.utils.SPUtils;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import stub.server.StubServer;

/**
 * The warehouse start and account, and the entries of the warehouse main screen to purchase
 * out-stock, the sub-stores, the wallet and applying for a points activity.
 */
@RunWith(AppTestRunner.class)
public class WarehouseStartJobsTest {

    /** A fresh install on a device that granted the permissions the screens ask for. */
    @Before
    public void install() {
        freshInstall();
    }

    static void freshInstall() {
        // saveIsAtt(false) is reset before every start, since start() calls this helper again when
        // used from other test classes.
        SPUtils.saveIsAtt(false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.INTERNET",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.VIBRATE", "android.permission.ACCESS_WIFI_STATE",
                "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_COARSE_LOCATION");
    }

    /**
     * The phone change counts its 60 s down on threads of its own, which would post their ticks into
     * later tests: they are run to their end here.
     */
    @After
    public void endCountdowns() throws InterruptedException {
        // For each thread whose stack still shows a RevisePhoneActivity001$TimingThread frame, the
        // thread is interrupted and joined for 5 ms, repeating until the frame is gone.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            while (Arrays.stream(thread.getStackTrace()).anyMatch(f -> f.getClassName().endsWith("RevisePhoneActivity001$TimingThread"))) {
                thread.interrupt();
                thread.join(5);
            }
        }
        // Runs whatever ticks the threads had already posted, so they do not land in the next
        // test.
        Screens.settle();
    }

    private static JsonObject state() {
        return StubServer.get().state();
    }

    private static JsonObject dealer() {
        // Index 1 of users is the dealer account; index 0 is store01, whose password the refusal
        // test reads.
        return state().getAsJsonArray("users").get(1).getAsJsonObject();
    }

    /** The code on the picture the stand-in drew last, as the person reads it. */
    private static String captcha() {
        String code = null;
        for (Map.Entry<String, JsonElement> e : state().getAsJsonObject("captchas").entrySet()) {
            code = e.getValue().getAsString();
        }
        return code;
    }

    private static String smsTo(String phone) {
        // The SMS code is taken from server state once smsCodes holds an entry for that phone.
        Screens.waitFor("the code to " + phone, () -> state().has("smsCodes") && state().getAsJsonObject("smsCodes").has(phone));
        return state().getAsJsonObject("smsCodes").get(phone).getAsString();
    }

    private static void waitForPicture(Activity screen, int id) {
        // The picture counts as loaded once the ImageView has a drawable, which makes the server's
        // captcha entry readable.
        Screens.waitFor("the captcha picture", () -> ((ImageView) screen.findViewById(id)).getDrawable() != null);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Polls the activity's queue and the application's queue, since a screen may be started
        // through either context; the assignment records whichever queue yields an intent, and
        // getNextStartedActivity removes it from that queue.
        Intent[] started = new Intent[1];
        Screens.waitFor("a screen to open", () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null
                || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** xUtils drops a click that comes within 300 ms (real time) of the one before, as a double click. */
    private static void xUtilsClick(Activity activity, int id) {
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            // An interrupted sleep fails the test instead of clicking too early.
            throw new AssertionError(e);
        }
        Screens.click(activity, id);
    }

    private static void confirm(String content) {
        // Waits until the latest dialog is a MaterialDialog whose content contains the text, then
        // presses its positive button and settles.
        Screens.waitFor("the dialog " + content, () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString().contains(content));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Screens.settle();
    }

    private static MainActivity start(String password) {
        return start("dealer01", password);
    }

    /** The warehouse launcher: the splash, then the login (the login screen is closed). */
    static MainActivity start(String user, String password) {
        freshInstall();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Advances the main looper by 1600 ms so the splash's delayed start of the login screen
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Intent intent = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        LoginActivity login = controller.get();
        Screens.type(login, R.id.et_username, user);
        Screens.type(login, R.id.et_password, password);
        xUtilsClick(login, R.id.btn_login);
        MainActivity main = next(login, MainActivity.class);
        // The login screen closes itself after login, so its controller is driven to destroy.
        controller.pause().stop().destroy();
        return main;
    }

    private static void tab(MainActivity main, int tab) {
        Screens.click(main, tab);
        Screens.settle();
    }

    @Test
    public void forgottenPasswordIsResetFromTheSaleLogin() {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        // lly_md is clicked before the forgot-password link and before the user fields are used.
        Screens.click(login, R.id.lly_md);
        Screens.click(login, R.id.tv_forgot_password);
        ValidateAccountActivity account = next(login, ValidateAccountActivity.class);
        waitForPicture(account, R.id.iv_identifying_code);
        Screens.type(account, R.id.et_username, "store01");
        Screens.type(account, R.id.et_identifying_code, captcha());
        Screens.click(account, R.id.btn_determine);

        ValidateCodeActivity code = next(account, ValidateCodeActivity.class);
        // The phone field is filled in from store01's account.
        assertEquals("13900000002", text(code, R.id.et_phone));
        Screens.click(code, R.id.btn_send_code);
        Screens.type(code, R.id.et_input_code, smsTo("13900000002"));
        Screens.click(code, R.id.btn_next);

        NewPasswordActivity password = next(code, NewPasswordActivity.class);
        Screens.type(password, R.id.et_new_password, "store789");
        Screens.type(password, R.id.et_confirm_password, "store789");
        Screens.click(password, R.id.btn_sure);
        confirm("修改成功");
        assertTrue(password.isFinishing());

        NewLoginActivity again = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        Screens.click(again, R.id.lly_md);
        Screens.type(again, R.id.login_edt_user, "store01");
        // The old password is now refused, and the new one gets past the login to a started
        // screen.
        Screens.type(again, R.id.login_edt_pass, "store123");
        Screens.click(again, R.id.login_rly_on);
        Screens.waitForMessage(again, "用户名或密码错误");
        Screens.type(again, R.id.login_edt_pass, "store789");
        Screens.click(again, R.id.login_rly_on);
        Screens.waitForStarted(again);
    }

    @Test
    public void warehouseLauncherLogsInToTheHomeMenu() {
        MainActivity main = start("dealer123");
        List<String> home = Screens.visibleTexts(main);
        assertTrue(home.toString(), home.containsAll(List.of("华北润滑油经销商", "入库管理", "出库管理", "单据管理", "库存管理", "首页", "门店", "我的")));
        Screens.click(main, R.id.in_manage);
        assertEquals(IntoWarehouseManagementActivity.class.getName(), Screens.waitForStarted(main).getComponent().getClassName());
        Screens.click(main, R.id.out_manage);
        OutWarehouseManagementActivity out = next(main, OutWarehouseManagementActivity.class);
        // Clicks the image in the list row labelled "采购出库" to open purchase out-stock.
        FunctionScreens.clickInRow(out.findViewById(R.id.rlv_out_list), "采购出库", R.id.out_manage_iv_pic);
        OutPurchaseOrderActivity orders = next(out, OutPurchaseOrderActivity.class);
        assertTrue(Screens.visibleTexts(orders).containsAll(List.of("采购订单(出库)", "待出库", "已完成")));
        Screens.click(main, R.id.order_manage);
        assertEquals(OrderManagerActivity.class.getName(), Screens.waitForStarted(main).getComponent().getClassName());
        Screens.click(main, R.id.stock_manage);
        assertEquals(StockManagerActivity.class.getName(), Screens.waitForStarted(main).getComponent().getClassName());
    }

    @Test
    public void storeTabOpensASubStore() {
        MainActivity main = start("dealer123");
        tab(main, R.id.rb_main_store);
        Screens.waitForMessage(main, "城东加油站便利店");
        ListView stores = main.findViewById(R.id.mlv_listview);
        // Clearing the search after a load-more shows each store once.
        int count = stores.getAdapter().getCount();
        ((MaterialRefreshLayout) stores.getParent()).autoRefreshLoadMore();
        Screens.settle();
        Screens.click(main, R.id.tv_cancel);
        Screens.settle();
        assertEquals(count, stores.getAdapter().getCount());
        // The first store row opens its details, whose contact and figures come from the server
        // data.
        stores.performItemClick(stores.getChildAt(0), 0, 0);
        SubStoreDetailsActivity store = next(main, SubStoreDetailsActivity.class);
        Screens.waitForMessage(store, "联系人：李明");
        assertTrue(Screens.visibleTexts(store).containsAll(List.of("城东加油站便利店", "128", "40", "8", "8桶")));
    }

    @Test
    public void profileShowsInfoChangesPasswordAndLogsOut() {
        MainActivity main = start("dealer123");
        tab(main, R.id.rb_main_my);
        assertTrue(Screens.visibleTexts(main).containsAll(List.of("华北润滑油经销商", "王强", "13800000001")));
        Screens.click(main, R.id.rl_my);
        InfoActivity info = next(main, InfoActivity.class);
        assertTrue(Screens.visibleTexts(info).containsAll(List.of("我的信息", "北环路66号", "dealer01@example.com")));

        // The password and exit buttons live on the main screen's profile tab.
        Screens.click(main, R.id.btn_changePassword);
        RevisePasswordActivity password = next(main, RevisePasswordActivity.class);
        Screens.type(password, R.id.et_oldPassword, "dealer123");
        Screens.type(password, R.id.et_newPassword, "dealer456");
        Screens.type(password, R.id.et_confirmPassword, "dealer456");
        Screens.click(password, R.id.btn_submit);
        Screens.waitFor("the screen to close", password::isFinishing);
        // The new password is stored on the server's dealer record.
        assertEquals("dealer456", dealer().get("passWord").getAsString());

        Screens.click(main, R.id.btn_exit);
        // Confirming exit starts LoginActivity and finishes the main screen.
        confirm("确定要退出吗?");
        assertEquals(LoginActivity.class.getName(), Screens.waitForStarted(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void profileOpensTheWalletAndThePointsActivities() {
        MainActivity main = start("dealer123");
        tab(main, R.id.rb_main_my);
        Screens.click(main, R.id.rl_wallet);
        assertEquals(WalletActivity.class.getName(), Screens.waitForStarted(main).getComponent().getClassName());
        Screens.click(main, R.id.rl_activity);
        ActivityManagerActivity activities = next(main, ActivityManagerActivity.class);
        WalletJobsTest.apply(activities, "门店扫码有礼");
        Screens.waitForMessage(activities, "申请成功");
        assertEquals("已申请", WalletJobsTest.status(activities, "门店扫码有礼"));
        // integralActivities index 1 is the activity applied for, and its applied array now holds
        // 1001.
        assertTrue(state().getAsJsonArray("integralActivities").get(1).getAsJsonObject().getAsJsonArray("applied").toString().contains("1001"));
    }

    @Test
    public void phoneIsChangedWithCodesToTheOldAndTheNewPhone() {
        MainActivity main = start("dealer123");
        tab(main, R.id.rb_main_my);
        Screens.click(main, R.id.rl_my);
        InfoActivity info = next(main, InfoActivity.class);
        Screens.click(info, R.id.rl_info_phone);
        RevisePhoneActivity001 phone = next(info, RevisePhoneActivity001.class);
        assertEquals("13800000001", text(phone, R.id.tv_oldPhone));
        waitForPicture(phone, R.id.iv_identifyingcode);
        // Each send and the submit go through xUtilsClick so the 300 ms gap between clicks on this
        // screen is respected.
        Screens.type(phone, R.id.et_identifyingcode, captcha());
        xUtilsClick(phone, R.id.btn_oldSendCode);
        Screens.type(phone, R.id.et_oldCode, smsTo("13800000001"));
        Screens.type(phone, R.id.et_newPhone, "13800000077");
        xUtilsClick(phone, R.id.btn_newSendCode);
        Screens.type(phone, R.id.et_newCode, smsTo("13800000077"));
        xUtilsClick(phone, R.id.btn_submit);
        Screens.waitFor("the screen to close", phone::isFinishing);
        assertEquals("13800000077", dealer().getAsJsonObject("profile").get("phone").getAsString());
        // The new phone is saved both on the server and in the user stored through SPUtils.
        assertEquals("13800000077", SPUtils.getUser(main).getPhone());
    }

    @Test
    public void newerVersionIsDownloadedAndChecked() throws Exception {
        // External storage must be mounted for the download to be written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = start("dealer123");
        // The server reports version 1.1, so the dialog appears after login; confirming it starts
        // DownloadService.
        confirm("发现新版本1.1");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), intent.getComponent().getClassName());
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class, intent).create();
        service.startCommand(0, 1);
        // The main looper is not run here: the check's failure report exits the process.
        for (long end = System.currentTimeMillis() + 20000; !shadowOf(service.get()).isStoppedBySelf(); Thread.sleep(20)) {
            assertTrue("timed out waiting for the download to end", System.currentTimeMillis() < end);
        }
        // The file is saved under app/download with the URL-encoded url extra as its name.
        File file = new File(Environment.getExternalStorageDirectory(), "app/download/" + URLEncoder.encode(intent.getStringExtra("url")));
        byte[] saved = Files.readAllBytes(file.toPath());
        // The first two bytes "PK" show a ZIP archive, the format an APK uses.
        assertArrayEquals(new byte[]{'P', 'K'}, new byte[]{saved[0], saved[1]});
        // The package is not one signed as this app: the failure is reported (DOWNLOAD_FAIL, -1),
        // not the install, and taken off the queue unrun.
        Handler handler = ReflectionHelpers.getField(service.get(), "mHandler");
        assertTrue(handler.hasMessages(-1));
        assertFalse(handler.hasMessages(0));
        handler.removeMessages(-1);
    }

    @Test
    public void wrongPasswordsAndCodesAreRefused() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        Screens.type(controller.get(), R.id.et_username, "dealer01");
        Screens.type(controller.get(), R.id.et_password, "dealer999");
        xUtilsClick(controller.get(), R.id.btn_login);
        // A wrong password is reported in a dialog, and the login screen is then destroyed.
        confirm("用户名或密码错误");
        controller.pause().stop().destroy();

        ValidateAccountActivity account = Robolectric.buildActivity(ValidateAccountActivity.class).setup().get();
        waitForPicture(account, R.id.iv_identifying_code);
        Screens.type(account, R.id.et_username, "store01");
        // "abcd" is taken as a wrong picture code.
        Screens.type(account, R.id.et_identifying_code, "abcd");
        Screens.click(account, R.id.btn_determine);
        Screens.waitForMessage(account, "图形验证码错误");
        // Waits for a second picture and for the cookie to name the newest captcha key, so the
        // retyped code is checked against that picture.
        Screens.waitFor("a new picture", () -> state().getAsJsonObject("captchas").size() > 1 && com.blankj.utilcode.util.SPUtils.getInstance()
                .getString("cookie").equals("CAPTCHA=" + state().getAsJsonObject("captchas").keySet().stream().reduce((a, b) -> b).get()));
        Screens.type(account, R.id.et_identifying_code, captcha());
        Screens.click(account, R.id.btn_determine);
        ValidateCodeActivity code = next(account, ValidateCodeActivity.class);
        Screens.click(code, R.id.btn_send_code);
        // Types a code that surely differs from the one sent: 111111 when the sent code is 000000,
        // else 000000.
        Screens.type(code, R.id.et_input_code, smsTo("13900000002").equals("000000") ? "111111" : "000000");
        Screens.click(code, R.id.btn_next);
        Screens.waitForMessage(code, "验证码错误");
        // The failed reset leaves store01's password unchanged.
        assertEquals("store123", state().getAsJsonArray("users").get(0).getAsJsonObject().get("passWord").getAsString());

        // versionCode 1 makes the server's version not newer, so no "发现新版本" dialog may be shown.
        state().getAsJsonObject("appVersion").addProperty("versionCode", 1);
        MainActivity main = start("dealer123");
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof MaterialDialog
                && ((MaterialDialog) d).getContentView() != null && ((MaterialDialog) d).getContentView().getText().toString().startsWith("发现新版本")));
        tab(main, R.id.rb_main_my);
        Screens.click(main, R.id.btn_changePassword);
        RevisePasswordActivity password = next(main, RevisePasswordActivity.class);
        Screens.type(password, R.id.et_oldPassword, "dealer999");
        Screens.type(password, R.id.et_newPassword, "dealer456");
        Screens.type(password, R.id.et_confirmPassword, "dealer456");
        Screens.click(password, R.id.btn_submit);
        Screens.waitForMessage(password, "原密码错误");

        RevisePhoneActivity001 phone = Robolectric.buildActivity(RevisePhoneActivity001.class).setup().get();
        waitForPicture(phone, R.id.iv_identifyingcode);
        Screens.type(phone, R.id.et_identifyingcode, captcha());
        xUtilsClick(phone, R.id.btn_oldSendCode);
        String sent = smsTo("13800000001");
        // A wrong code for the old phone is refused when the new phone's code is requested, so
        // smsCodes never gets the new number.
        Screens.type(phone, R.id.et_oldCode, sent.equals("000000") ? "111111" : "000000");
        Screens.type(phone, R.id.et_newPhone, "13800000077");
        xUtilsClick(phone, R.id.btn_newSendCode);
        confirm("原手机验证码错误");
        assertTrue(!state().getAsJsonObject("smsCodes").has("13800000077"));
    }
}
