/*
 * Robolectric tests of the dealer wallet: its points totals, settling unsettled points into an
 * order, the settlement and flow order lists, and the points activities. Screens are checked
 * against StubServer's walletSettlements, walletFlows and integralActivities arrays. The static
 * helpers next, clickRow, apply and status open started screens and work on list rows;
 * WarehouseStartJobsTest reuses apply and status. Each test logs in as dealer 1001, and
 * settlementRules switches to store 3001 partway through.
 */
package com.zalrobex.warehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrobex.test.AppTestRunner;
import com.zalrobex.test.Screens;
import com.zalrobex.warehouse.activity.ActivityManagerActivity;
import com.zalrobex.warehouse.activity.wallet.FlowOrderDetailsActivity;
import com.zalrobex.warehouse.activity.wallet.SettlementActivity;
import com.zalrobex.warehouse.activity.wallet.SettlementOrderActivity;
import com.zalrobex.warehouse.activity.wallet.SettlementOrderDetailsActivity;
import com.zalrobex.warehouse.activity.wallet.WalletActivity;
import com.zalrobex.warehouse.activity.wallet.FlowOrderActivity;
import com.zalrobex.warehouse.web.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

/**
 * The dealer's wallet, settling its points, its settlement and flow orders, and
 * the points activities.
 */
@RunWith(AppTestRunner.class)
public class WalletJobsTest {

    @Before
    public void login() {
        ScanJobsTest.loginAs("1001", "华北润滑油经销商", "北环路66号");
    }

    /** Opens the screen that the activity started, as the program would. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = Screens.waitForStarted(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void clickRow(ListView list, int position) {
        // Waits until the adapter has more than `position` rows, then clicks the laid-out child at
        // that index, passing position also as the item id.
        Screens.waitFor("row " + position, () -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        list.performItemClick(list.getChildAt(position), position, position);
    }

    /** The row of the points activity, once the list shows it. */
    private static View row(ActivityManagerActivity activities, String name) {
        ListView list = activities.findViewById(R.id.listview);
        View[] found = new View[1];
        Screens.waitFor("the activity " + name, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (((TextView) list.getChildAt(i).findViewById(R.id.tv_activityname)).getText().toString().equals(name)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * Asserts the row's apply button is visible before clicking it, so a test fails at this point
     * if the row offers no apply.
     */
    static void apply(ActivityManagerActivity activities, String name) {
        View apply = row(activities, name).findViewById(R.id.tv_apply);
        assertEquals(View.VISIBLE, apply.getVisibility());
        apply.performClick();
    }

    /**
     * Settles first so the status text reflects the server's latest answer.
     */
    static String status(ActivityManagerActivity activities, String name) {
        Screens.settle();
        return ((TextView) row(activities, name).findViewById(R.id.tv_status)).getText().toString();
    }

    /**
     * Waits until "60" shows, which tells the tests the wallet's points have loaded.
     */
    private static WalletActivity wallet() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        Screens.waitForMessage(wallet, "60");
        return wallet;
    }

    /**
     * Counts dealer 1001's settlement orders with the given status; after one settle, status "待确认"
     * gives 1.
     */
    private static int settlements(String status) {
        int count = 0;
        for (JsonElement e : StubServer.get().state().getAsJsonArray("walletSettlements")) {
            JsonObject order = e.getAsJsonObject();
            count += order.get("dealerid").getAsString().equals("1001") && order.get("status").getAsString().equals(status) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void walletShowsUnsettledAndAccumulatedPoints() {
        WalletActivity wallet = wallet();
        assertTrue(Screens.visibleTexts(wallet).containsAll(java.util.List.of("我的钱包", "60", "270", "结算")));
    }

    @Test
    public void settlingTurnsTheUnsettledPointsIntoAnUnfinishedOrder() {
        WalletActivity wallet = wallet();
        Screens.click(wallet, R.id.btn_settlement);
        SettlementActivity settle = next(wallet, SettlementActivity.class);
        Screens.waitForMessage(settle, "FL2025121000001");
        Screens.click(settle, R.id.btn_settlement);
        Screens.settle();
        // The success dialog can appear after the settle call returns, so the test polls for it
        // before pressing positive.
        Screens.waitFor("the success dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(com.afollestad.materialdialogs.R.id.md_buttonDefaultPositive).performClick();
        // Pressing positive closes the settle screen and leaves one order "待确认" on the server.
        assertTrue(settle.isFinishing());
        assertEquals(1, settlements("待确认"));
        WalletActivity again = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // A fresh wallet then shows 0 unsettled points and no visible settle button.
        Screens.waitFor("no unsettled points", () -> Screens.visibleTexts(again).contains("0"));
        assertTrue(again.findViewById(R.id.btn_settlement).getVisibility() != View.VISIBLE);
    }

    @Test
    public void settlementOrdersListUnfinishedAndCompletedAndOpen() {
        WalletActivity wallet = wallet();
        Screens.click(wallet, R.id.ll_mysettlement);
        SettlementOrderActivity orders = next(wallet, SettlementOrderActivity.class);
        Screens.waitForMessage(orders, "2025年12月积分结算单");
        assertTrue(Screens.visibleTexts(orders).containsAll(java.util.List.of("未完成", "已完成", "待结算")));
        // The first fragment holds the unfinished list; its row 0 opens order JS2025121200002,
        // whose intent is read from the fragment's activity.
        Fragment unfinished = orders.getSupportFragmentManager().getFragments().get(0);
        clickRow(unfinished.getView().findViewById(R.id.lv_intoorout), 0);
        Intent open = shadowOf(unfinished.getActivity()).getNextStartedActivity();
        assertEquals("JS2025121200002", open.getStringExtra("orderId"));
        SettlementOrderDetailsActivity details = Robolectric.buildActivity(SettlementOrderDetailsActivity.class, open).setup().get();
        Screens.waitForMessage(details, "FL2025121100001");
        assertTrue(Screens.visibleTexts(details).containsAll(java.util.List.of("JS2025121200002", "结算人：王强", "50积分")));
    }

    @Test
    public void flowOrdersListAndOpenWithTheirOrder() {
        WalletActivity wallet = wallet();
        Screens.click(wallet, R.id.ll_integral_msg);
        FlowOrderActivity flows = next(wallet, FlowOrderActivity.class);
        // The third flow row (index 2) opens a flow whose details carry "派单出库"; "see more" then
        // reveals its order PD2025121000001.
        clickRow(flows.findViewById(R.id.lv_integral), 2);
        FlowOrderDetailsActivity details = next(flows, FlowOrderDetailsActivity.class);
        Screens.waitForMessage(details, "派单出库");
        Screens.click(details, R.id.btn_seemore);
        assertTrue(Screens.visibleTexts(details).contains("PD2025121000001"));
    }

    @Test
    public void pointsActivitiesOpenInTheWebView() {
        ActivityManagerActivity activities = Robolectric.buildActivity(ActivityManagerActivity.class).setup().get();
        Screens.waitForMessage(activities, "春季进货积分翻倍");
        assertTrue(Screens.visibleTexts(activities).containsAll(java.util.List.of("已申请", "申请", "已结束")));
        // Row 1 opens the web page; the loaded URL ends with the activity path and the id
        // HD2026002.
        clickRow(activities.findViewById(R.id.listview), 1);
        WebViewActivity page = next(activities, WebViewActivity.class);
        WebView web = page.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/precision/integral/activity?activityid=HD2026002"));
    }

    @Test
    public void aPointsActivityIsAppliedForOnce() {
        // Two screens list the activity as open; the one in front applies, then the other tries.
        ActivityController<ActivityManagerActivity> first = Robolectric.buildActivity(ActivityManagerActivity.class).setup();
        row(first.get(), "门店扫码有礼");
        // Stopping `first` leaves the second screen in front, so both have loaded the activity as
        // still open before either applies.
        first.pause().stop();
        ActivityController<ActivityManagerActivity> stale = Robolectric.buildActivity(ActivityManagerActivity.class).setup();
        row(stale.get(), "门店扫码有礼");
        stale.pause().stop();
        first.restart().resume();
        apply(first.get(), "门店扫码有礼");
        Screens.waitForMessage(first.get(), "申请成功");
        first.pause().stop();
        // The stale screen applies after `first` has succeeded; the server refuses it, and the
        // button stays visible there.
        stale.restart().resume();
        apply(stale.get(), "门店扫码有礼");
        Screens.waitForMessage(stale.get(), "已申请过该活动");
        assertEquals(View.VISIBLE, row(stale.get(), "门店扫码有礼").findViewById(R.id.tv_apply).getVisibility());
    }

    @Test
    public void settlementRules() {
        // A total that no longer matches the unsettled flows is refused and nothing is settled.
        SettlementActivity settle = Robolectric.buildActivity(SettlementActivity.class).setup().get();
        Screens.waitForMessage(settle, "60");
        // A copy of the first flow is added under a new orderid after the screen showed 60, so the
        // total the screen submits no longer matches the server's.
        JsonObject late = StubServer.get().state().getAsJsonArray("walletFlows").get(0).deepCopy().getAsJsonObject();
        late.addProperty("orderid", "FL2026010100009");
        StubServer.get().state().getAsJsonArray("walletFlows").add(late);
        Screens.click(settle, R.id.btn_settlement);
        Screens.waitForMessage(settle, "结算积分与可结算积分不符，请刷新后重试");
        assertEquals(0, settlements("待确认"));
        // A store sees only its own points, and nothing left to settle is refused.
        ScanJobsTest.loginAs("3001", "城东加油站便利店", "城东路18号");
        WalletActivity store = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // Store 3001 sees 40, its own points, not the dealer's 60.
        Screens.waitForMessage(store, "40");
        // Marking every flow "已结束"-style settled leaves 0 to settle, and settling then is refused
        // with "没有可结算的积分".
        StubServer.get().state().getAsJsonArray("walletFlows").forEach(e -> e.getAsJsonObject().addProperty("status", "已结算"));
        SettlementActivity empty = Robolectric.buildActivity(SettlementActivity.class).setup().get();
        Screens.waitForMessage(empty, "0");
        Screens.click(empty, R.id.btn_settlement);
        Screens.waitForMessage(empty, "没有可结算的积分");
    }
}
