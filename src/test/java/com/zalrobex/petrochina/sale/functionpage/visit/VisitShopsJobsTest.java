/*
 * Robolectric tests of the dealer's shop list and visit records, and of the store confirming a
 * visit, all run against the stub server's state. A dealer test logs in, opens the visit manager
 * and waits for the first shop before acting. Filters are set by clicking into dialogs, popups and
 * a date screen, and each step waits until the shown list changes. Some tests edit the server
 * state first and some check it afterwards.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

import static com.zalrobex.petrochina.sale.functionpage.visit.VisitScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.visit.fragment.VisitRecordFragment;
import com.zalrobex.test.AppTestRunner;
import com.zalrobex.test.Screens;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import stub.server.StubServer;

/**
 * The dealer's shops to visit, a shop's visit history, all visit records, and the
 * store confirming the visits made to it.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class VisitShopsJobsTest {

    /**
     * Shop names as the list shows them, label included, because visibleTexts is matched by whole
     * strings.
     */
    private static final String EAST = "门店名称：城东加油站便利店";
    private static final String WEST = "门店名称：城西汽修店";
    private static final String NORTH = "门店名称：北关润滑油专卖店";

    /**
     * Waiting for EAST makes sure the shop list has loaded before a test reads it.
     */
    private VisitManagerActivity dealerVisits() {
        loginAsDealer();
        VisitManagerActivity visits = open(VisitManagerActivity.class, new Intent());
        waitForText(visits, EAST);
        return visits;
    }

    @Test
    public void dealerBrowsesShopsByVisitCountSalesAndArea() {
        // A second company listed last, and the districts of 石家庄市 listed after those of other cities.
        synchronized (StubServer.get()) {
            JsonArray regions = StubServer.get().state().getAsJsonArray("regions");
            regions.add(JsonParser.parseString("{\"id\":\"12\",\"name\":\"郊区分公司\",\"orgCode\":\"F012\",\"parentId\":\"0\",\"level\":1}"));
            regions.add(JsonParser.parseString("{\"id\":\"23\",\"name\":\"山东省\",\"orgCode\":\"P37\",\"parentId\":\"12\",\"level\":2}"));
            // Two removals at index 6 move the entries at 6 and 7 to the end in their old order.
            // After the first removal the old 7 sits at 6 and is taken next, so the list ends with
            // the company 12, the province 23, the old 6 and the old 7.
            regions.add(regions.remove(6));
            regions.add(regions.remove(6));
        }
        VisitManagerActivity visits = dealerVisits();
        assertTrue(Screens.visibleTexts(visits).containsAll(List.of(WEST, NORTH, "拜访次数：2", "拜访次数：1")));

        Screens.click(visits, R.id.shop_tv_selecttime);
        Dialog counts = dialog();
        ((EditText) counts.findViewById(R.id.dalog_et_start)).setText("1");
        counts.findViewById(R.id.dalog_tv_sure).performClick();
        Screens.waitFor("shops visited at least once", () -> !Screens.visibleTexts(visits).contains(WEST));
        assertTrue(Screens.visibleTexts(visits).containsAll(List.of(EAST, NORTH)));

        Screens.click(visits, R.id.shop_lly_sort_sale);
        clickInPopup(R.id.rl_sale_case_one_month);
        Screens.waitFor("shops without sales for a month", () -> !Screens.visibleTexts(visits).contains(EAST));
        assertTrue(Screens.visibleTexts(visits).contains(NORTH));
        assertTrue(Screens.visibleTexts(visits).contains("一月内无动销"));

        Screens.click(visits, R.id.shop_lly_sort_sale);
        // Cancelling the sales filter brings EAST back before the area filter is tried.
        clickInPopup(R.id.rl_sale_case_cancle);
        waitForText(visits, EAST);
        Screens.click(visits, R.id.shop_tv_selectarea);
        TabLayout tabs = popupView(null).findViewById(R.id.tlTabLayout);
        // Picking a company turns tab 1 into the province prompt. Each later pick puts its name on
        // the tab it fills and opens the next one, so after 河北省 and 石家庄市, tab 1 reads 河北省 and tab
        // 3 asks for a district.
        popupRow("城区分公司").performClick();
        // idle lets the popup rebuild its rows before popupRow, which lays the popup out again,
        // looks for the next level.
        idle();
        assertEquals("省份", String.valueOf(tabs.getTabAt(1).getText()));
        for (String level : new String[]{"河北省", "石家庄市"}) {

            popupRow(level).performClick();
            idle();
        }
        assertEquals("河北省", String.valueOf(tabs.getTabAt(1).getText()));
        assertEquals("区县", String.valueOf(tabs.getTabAt(3).getText()));
        popupView(null).findViewById(R.id.tvSure).performClick();
        Screens.waitFor("the shops of 石家庄市", () -> !Screens.visibleTexts(visits).contains(NORTH));
        // The shown area ends with a space, and the match is exact.
        assertTrue(Screens.visibleTexts(visits).containsAll(List.of(EAST, "石家庄市 ")));
    }

    @Test
    public void shopDetailShowsItsVisitsAndOneRecord() {
        VisitManagerActivity visits = dealerVisits();
        grant("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE");
        // The shop row's menu button opens a popup, and pop_rly_all in it starts the detail
        // screen.
        clickInRow(visits, EAST, R.id.shop_tv_functionitem);
        clickInPopup(R.id.pop_rly_all);
        ShopDetailActivity detail = next(visits, ShopDetailActivity.class);
        waitForText(detail, "电话拜访");
        assertTrue(Screens.visibleTexts(detail).containsAll(List.of("城东加油站便利店", "姓名：李明", "拜访次数：2", "到店拜访", "2024/05/20")));

        // The record row is found by its date, and its detail view is clicked to open that one
        // visit.
        clickInRow(detail, "2024/05/06", R.id.shopdt_rlt_detail);
        VisitRecordDetailActivity record = next(detail, VisitRecordDetailActivity.class);
        waitForText(record, "拜访种类：到店拜访");
        assertTrue(Screens.visibleTexts(record).containsAll(List.of(EAST, "拜访人：王强", "河北省石家庄市长安区城东路18号",
                "门店陈列", "货架陈列整齐", "库存充足", "店内陈列整齐")));
    }

    @Test
    public void allRecordsByTypeNameAndDays() {
        VisitManagerActivity visits = dealerVisits();
        // top_ll_shop switches the manager to the list of all records, which has loaded once NORTH
        // appears.
        Screens.click(visits, R.id.top_ll_shop);
        waitForText(visits, "门店名称：北关润滑油专卖店");
        Screens.click(visits, R.id.visit_recode_lly_typesort);
        clickInPopup(R.id.pop_rly_get);
        Screens.waitFor("only phone visits", () -> !Screens.visibleTexts(visits).contains(NORTH));
        assertTrue(Screens.visibleTexts(visits).contains("拜访种类：电话拜访"));
        assertFalse(Screens.visibleTexts(visits).contains("拜访种类：到店拜访"));

        Screens.click(visits, R.id.visit_recode_lly_typesort);
        clickInPopup(R.id.pop_rly_all);
        waitForText(visits, NORTH);
        Screens.click(visits, R.id.visit_recode_tv_selecttime);
        // A result is not passed on between activities built by hand. The test builds the date
        // screen from the captured intent, fills and confirms it, then hands its result code and
        // intent back to the manager with receiveResult.
        Intent pick = shadowOf(visits).getNextStartedActivityForResult().intent;
        SelectTimectivity days = open(SelectTimectivity.class, pick);
        Screens.type(days, R.id.dalog_et_start, "2024-06-01");
        Screens.type(days, R.id.dalog_et_end, "2024-06-30");
        Screens.click(days, R.id.dalog_tv_sure);
        shadowOf(visits).receiveResult(pick, shadowOf(days).getResultCode(), shadowOf(days).getResultIntent());
        Screens.waitFor("the visits of June", () -> !Screens.visibleTexts(visits).contains(EAST));
        assertTrue(Screens.visibleTexts(visits).contains(NORTH));

        // The search box lives in the record fragment's own view, so it is looked up there.
        View records = fragment(visits, VisitRecordFragment.class).getView();
        ((EditText) records.findViewById(R.id.et_search)).setText("李");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        records.findViewById(R.id.iv_search).performClick();
        Screens.waitFor("no visits by 李", () -> !Screens.visibleTexts(visits).contains(NORTH));
    }

    @Test
    public void storeConfirmsAVisitAndItNoLongerWaits() {
        loginAsStore();
        VisitManageTerminalActivity visits = open(VisitManageTerminalActivity.class, new Intent());
        waitForText(visits, "拜访信息确认");
        // The store sees the dealer's visit still waiting for confirmation next to ones already
        // confirmed, and no NORTH visit.
        assertTrue(Screens.visibleTexts(visits).containsAll(List.of("王强", "手机号：13800000001", "已确认")));
        assertFalse(Screens.visibleTexts(visits).contains(NORTH));

        clickInRow(visits, "拜访信息确认", R.id.vmt_btn_sureitem);
        VMTinfoActivity info = next(visits, VMTinfoActivity.class);
        waitForText(info, "货架陈列整齐");
        assertEquals("信息确认", ((TextView) info.findViewById(R.id.title_title)).getText().toString());
        Screens.click(info, R.id.vmtif_btn_sure);
        // Confirming finishes the info screen; record 9001 then holds isConfirm "1", and the open
        // list drops the prompt.
        Screens.waitFor("the confirmation", info::isFinishing);
        assertEquals("1", record("recordId", "9001").get("isConfirm").getAsString());
        assertFalse(Screens.visibleTexts(visits).contains("拜访信息确认"));

        // A fresh list loads again from the server, so the confirmation is shown to be stored, not
        // only hidden.
        VisitManageTerminalActivity again = open(VisitManageTerminalActivity.class, new Intent());
        waitForText(again, "已确认");
        assertFalse(Screens.visibleTexts(again).contains("拜访信息确认"));
    }
}
