/*
 * Robolectric tests that walk a dealer through a visit at the shop (location sign-in, answers,
 * photos), a phone visit, and visit plans, then check the stub server's records. Location comes
 * from a simulated GPS fix plus TestGeocoder, which placeDeviceAt fills with one address, so the
 * sign screen shows that line. Picker results are fed back by hand with receiveResult, and dates
 * are set through the TimePickerView that is showing. Each flow builds the next screen from the
 * intent the previous one started, and confirmDialog ends a flow by accepting the success dialog
 * with the expected message. The last test checks that each step refuses missing input.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

import static com.zalrobex.petrochina.sale.functionpage.visit.VisitScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.test.AppTestRunner;
import com.zalrobex.test.Screens;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A visit at the shop step by step, a phone visit, and visit plans: create and
 * modify, list, execute, delete, and execute one shop by shop.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp", shadows = VisitScreens.TestGeocoder.class)
public class VisitStepsJobsTest {

    private static final String WEST = "门店名称：城西汽修店";

    /**
     * Every permission the visit and plan screens use is granted before the manager opens, and
     * WEST shows the list has loaded.
     */
    private VisitManagerActivity dealerVisits() {
        loginAsDealer();
        grant("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE", "android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
        VisitManagerActivity visits = open(VisitManagerActivity.class, new Intent());
        waitForText(visits, WEST);
        return visits;
    }

    /**
     * The fix goes to the GPS provider of the shadowed LocationManager. The geocoder list is
     * cleared first because it is static and could still hold an earlier test's address. Whatever
     * the coordinates, the line given here is what every lookup returns.
     */
    private static void placeDeviceAt(double latitude, double longitude, String line) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(location);
        Address address = new Address(Locale.CHINA);
        address.setAdminArea("河北省");
        address.setLocality("石家庄市");
        address.setSubLocality("桥西区");
        address.setAddressLine(0, line);
        VisitScreens.TestGeocoder.ADDRESSES.clear();
        VisitScreens.TestGeocoder.ADDRESSES.add(address);
    }

    private static void confirmDialog(String message) {
        // The latest dialog is checked again on each poll, so the wait passes only once a dialog
        // showing exactly this message is up. After the click, idle lets the screen act on it.
        Screens.waitFor("the dialog " + message, () -> dialog() != null && dialog().isShowing()
                && message.equals(((TextView) dialog().findViewById(R.id.dalog_tv_content)).getText().toString()));
        dialog().findViewById(R.id.dalog_tv_sure).performClick();
        idle();
    }

    /**
     * Returns the first plan with the id, or null, which is how a deletion is checked.
     */
    private static JsonObject plan(long id) {
        for (JsonElement e : state().getAsJsonArray("visitPlans")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void dailyVisitSignsInAnswersAndUploadsPhotos() throws Exception {
        VisitManagerActivity visits = dealerVisits();
        // The device is placed before the sign screen opens, so the address is on it at once.
        placeDeviceAt(38.04, 114.48, "河北省石家庄市桥西区西三庄街56号");
        clickInRow(visits, WEST, R.id.shop_tv_functionitem);
        clickInPopup(R.id.pop_rly_use);
        ShopVisitSignActivity sign = next(visits, ShopVisitSignActivity.class);
        assertTrue(Screens.visibleTexts(sign).containsAll(List.of("城西汽修店", "河北省石家庄市桥西区西三庄街56号")));
        Screens.click(sign, R.id.shopvisit_sign_btn_sign);

        ShopVisitInfoActivity info = next(sign, ShopVisitInfoActivity.class);
        waitForText(info, "货架陈列整齐");
        // One answer is checked in that question's row before the note is typed.
        clickInRow(info, "货架陈列整齐", R.id.phone_visit_rly_check);
        Screens.type(info, R.id.shopvisit_info_tv_phonerecord, "新品已上架");
        Screens.click(info, R.id.shopvisit_info_btn_next);

        ShopVisitPicActivity pic = next(info, ShopVisitPicActivity.class);
        waitForText(pic, "门头照");
        Screens.click(pic, R.id.shopvisit_pic_btn_firstadd);
        // The photo picker is started for a result but never run. The test writes a three-byte
        // temp file and returns its path under the Matisse selection key with RESULT_OK.
        Intent picker = shadowOf(pic).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("door", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> picked = new ArrayList<>(List.of(photo.getPath()));
        shadowOf(pic).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, picked));
        Screens.click(pic, R.id.shopvisit_pic_btn_next);
        confirmDialog("到店拜访完成");

        // The server's record for shop 2002 now holds what each step sent.
        JsonObject record = record("mdId", "2002");
        assertEquals("done", record.get("step").getAsString());
        assertEquals("河北省石家庄市桥西区西三庄街56号", record.get("mapAddress").getAsString());
        assertEquals("新品已上架", record.get("info").getAsString());
        assertEquals(1, record.getAsJsonArray("imgs").size());
        assertEquals(11, record.getAsJsonArray("answers").get(0).getAsInt());
    }

    @Test
    public void phoneVisitSavesItsAnswers() {
        VisitManagerActivity visits = dealerVisits();
        clickInRow(visits, WEST, R.id.shop_tv_functionitem);
        // pop_rly_get in the shop's menu starts the phone visit screen.
        clickInPopup(R.id.pop_rly_get);
        PhoneVisitActivity phone = next(visits, PhoneVisitActivity.class);
        waitForText(phone, "了解销售情况");
        assertTrue(Screens.visibleTexts(phone).containsAll(List.of("门店名称: 城西汽修店", "电话: 13900000003")));
        clickInRow(phone, "了解销售情况", R.id.phone_visit_rly_check);
        Screens.type(phone, R.id.phone_vist_et_phonerecord, "本月销量平稳");
        Screens.click(phone, R.id.phone_vist_btn_submit);
        confirmDialog("电话拜访完成");
        JsonObject record = record("mdId", "2002");
        assertEquals("2", record.get("type").getAsString());
        assertEquals("本月销量平稳", record.get("info").getAsString());
        assertEquals(31, record.getAsJsonArray("answers").get(0).getAsInt());
    }

    /**
     * GregorianCalendar months start at 0, so 2 is March. pick(one, start, 3) and pick(one, end,
     * 5) set 2031-03-03 09:00 and 2031-03-05 09:00, the range the plan list then shows. returnData
     * hands the picked date back as a confirm in the picker would.
     */
    private static void pick(Activity screen, int row, int day) {
        Screens.click(screen, row);
        TimePickerView picker = TimePickerView.getShowing();
        picker.setPicked(new GregorianCalendar(2031, 2, day, 9, 0).getTime());
        picker.returnData();
        idle();
    }

    /**
     * title_right on the manager opens the plan list, which has loaded once 城区月度拜访 shows.
     */
    private VisitPlanActivity plans(VisitManagerActivity visits) {
        Screens.click(visits, R.id.title_right);
        VisitPlanActivity plans = next(visits, VisitPlanActivity.class);
        waitForText(plans, "城区月度拜访");
        return plans;
    }

    @Test
    public void dealerCreatesAPlanAndModifiesIt() {
        VisitPlanActivity plans = plans(dealerVisits());
        Screens.click(plans, R.id.title_right);
        CreatVisitOneActivity one = next(plans, CreatVisitOneActivity.class);
        Screens.type(one, R.id.et_visit_plan_name, "三月新店拜访");
        pick(one, R.id.rl_visit_plan_start_time, 3);
        pick(one, R.id.rl_visit_plan_end_time, 5);
        Screens.click(one, R.id.btn_create_visit_plan_next);
        CreatVisitTwoActivity two = next(one, CreatVisitTwoActivity.class);
        waitForText(two, "城西汽修店");
        // Only WEST is selected for the new plan.
        clickInRow(two, "城西汽修店", R.id.creat_visit_rly_check);
        Screens.click(two, R.id.creat_visit_btn_submit);
        confirmDialog("拜访计划创建成功");
        waitForText(plans, "三月新店拜访");
        assertTrue(Screens.visibleTexts(plans).contains("2031-03-03 09:00 至 2031-03-05 09:00"));

        clickInRow(plans, "三月新店拜访", R.id.ll_visit_plan_function);
        clickInPopup(R.id.rl_modify_visit_plan);
        CreatVisitOneActivity edit = next(plans, CreatVisitOneActivity.class);
        waitForText(edit, "三月新店拜访");
        Screens.type(edit, R.id.et_visit_plan_name, "三月新店复访");
        Screens.click(edit, R.id.btn_create_visit_plan_next);
        CreatVisitTwoActivity shops = next(edit, CreatVisitTwoActivity.class);
        waitForText(shops, "城东加油站便利店");
        // The edit adds EAST to the plan's shop choice, so plan 504 ends with two shops.
        clickInRow(shops, "城东加油站便利店", R.id.creat_visit_rly_check);
        Screens.click(shops, R.id.creat_visit_btn_submit);
        confirmDialog("拜访计划编辑成功");
        waitForText(plans, "三月新店复访");
        assertEquals(2, plan(504).getAsJsonArray("shops").size());
    }

    @Test
    public void dealerExecutesDeletesAndOpensPlans() {
        VisitPlanActivity plans = plans(dealerVisits());
        assertTrue(Screens.visibleTexts(plans).containsAll(List.of("城西巡店", "执行中", "旧店回访", "未执行")));
        clickInRow(plans, "城区月度拜访", R.id.ll_visit_plan_function);
        // Executing from a row's menu stays on the plan list and reports by message. Only a row's
        // own execute button opens VisitPlanExecuteActivity.
        clickInPopup(R.id.rl_execute_visit_plan);
        Screens.waitForMessage(plans, "拜访计划执行成功");
        assertEquals("2", plan(501).get("status").getAsString());

        clickInRow(plans, "旧店回访", R.id.ll_visit_plan_function);
        clickInPopup(R.id.rl_delete_visit_plan);
        Screens.waitForMessage(plans, "拜访计划删除成功");
        assertNull(plan(503));
        // The deleted row goes only after the list refreshes, so the test waits for that.
        Screens.waitFor("the deleted plan to go", () -> !Screens.visibleTexts(plans).contains("旧店回访"));

        clickInRow(plans, "城西巡店", R.id.btn_visit_plan_execute);
        VisitPlanExecuteActivity execute = next(plans, VisitPlanExecuteActivity.class);
        waitForText(execute, WEST);
        assertTrue(Screens.visibleTexts(execute).containsAll(List.of("城西巡店", "截止时间：2030-12-31 18:00", "门店名称：北关润滑油专卖店", "到店拜访")));
    }

    @Test
    public void planIsExecutedShopByShop() {
        VisitPlanActivity plans = plans(dealerVisits());
        clickInRow(plans, "城西巡店", R.id.btn_visit_plan_execute);
        VisitPlanExecuteActivity execute = next(plans, VisitPlanExecuteActivity.class);
        waitForText(execute, WEST);
        // A phone visit started from the plan's execute screen is tied to the plan. Afterwards the
        // shop row shows the visit type, plan 502 has status "3" and the record carries vpmMdid
        // 7003.
        clickInRow(execute, WEST, R.id.visit_plan_tv_functionitem);
        clickInPopup(R.id.pop_rly_get);
        PhoneVisitActivity phone = next(execute, PhoneVisitActivity.class);
        waitForText(phone, "推介新品");
        // Submitted with no answer checked, which the phone screen accepts.
        Screens.click(phone, R.id.phone_vist_btn_submit);
        confirmDialog("电话拜访完成");
        waitForText(execute, "电话拜访");
        // The exact text 拜访 is gone, and 电话拜访 shows in the row instead.
        assertFalse(Screens.visibleTexts(execute).contains("拜访"));
        assertEquals("3", plan(502).get("status").getAsString());
        assertEquals("7003", record("mdId", "2002").get("vpmMdid").getAsString());
    }

    @Test
    public void visitStepsRefuseWhatIsMissing() {
        VisitManagerActivity visits = dealerVisits();
        // The sign screen is opened directly for shop 2002, with empty visit and plan ids.
        Intent signIn = new Intent(visits, ShopVisitSignActivity.class).putExtra("sShopId", "2002")
                .putExtra("sShopName", "城西汽修店").putExtra("sShopVisitId", "").putExtra("sPlanId", "");
        ShopVisitSignActivity sign = open(ShopVisitSignActivity.class, signIn);
        // No location has been simulated yet, so the screen still shows its locating text, refuses
        // to sign in and creates no record.
        assertTrue(Screens.visibleTexts(sign).contains("正在定位…"));
        Screens.click(sign, R.id.shopvisit_sign_btn_sign);
        Screens.waitForMessage(sign, "正在定位，请稍候再签到");
        assertNull(record("mdId", "2002"));

        placeDeviceAt(38.04, 114.48, "河北省石家庄市桥西区西三庄街56号");
        // A second sign screen built from the same intent picks up the simulated fix and gets
        // through.
        ShopVisitSignActivity located = open(ShopVisitSignActivity.class, signIn);
        Screens.click(located, R.id.shopvisit_sign_btn_sign);
        ShopVisitInfoActivity info = next(located, ShopVisitInfoActivity.class);
        waitForText(info, "货架陈列整齐");
        Screens.click(info, R.id.shopvisit_info_btn_next);
        // Each step refuses to go on while its input is missing: first no answer checked, later no
        // photo chosen. The record stays at step "2".
        Screens.waitForMessage(info, "问题选项不能为空！");
        clickInRow(info, "货架陈列整齐", R.id.phone_visit_rly_check);
        Screens.click(info, R.id.shopvisit_info_btn_next);
        ShopVisitPicActivity pic = next(info, ShopVisitPicActivity.class);
        waitForText(pic, "门头照");
        Screens.click(pic, R.id.shopvisit_pic_btn_next);
        Screens.waitForMessage(pic, "请最少选择一张图片！");
        assertEquals("2", record("mdId", "2002").get("step").getAsString());

        Screens.click(visits, R.id.title_right);
        VisitPlanActivity plans = next(visits, VisitPlanActivity.class);
        Screens.click(plans, R.id.title_right);
        CreatVisitOneActivity one = next(plans, CreatVisitOneActivity.class);
        // The name is checked for spaces first. After that, a range whose end (day 3) comes before
        // its start (day 5) is refused.
        Screens.type(one, R.id.et_visit_plan_name, "三月 拜访");
        Screens.click(one, R.id.btn_create_visit_plan_next);
        Screens.waitForMessage(one, "拜访计划名称不能含有空格");
        Screens.type(one, R.id.et_visit_plan_name, "三月拜访");
        pick(one, R.id.rl_visit_plan_start_time, 5);
        pick(one, R.id.rl_visit_plan_end_time, 3);
        Screens.click(one, R.id.btn_create_visit_plan_next);
        Screens.waitForMessage(one, "结束时间必须大于开始时间");
    }
}
