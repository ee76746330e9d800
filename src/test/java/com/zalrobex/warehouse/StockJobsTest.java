/*
 * Robolectric tests of the stock list, one product's in and out flows, and a stock-take task from
 * scanning through to a correction request, all against StubServer. Each test logs in as dealer
 * 1001 with ScanJobsTest.loginAs, and row, click and dialog helpers come from OutStockJobsTest.
 * scanAndEnd runs the shared path: it opens the task listed as "2026年1月库存全盘", scans a box and a
 * bottle, submits and reaches the result screen. The tests then check that screen and the task
 * record read back with task().
 */
package com.zalrobex.warehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.R.id;
import com.cjj.MaterialRefreshLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrobex.test.AppTestRunner;
import com.zalrobex.test.Screens;
import com.zalrobex.warehouse.activity.StockDetailsActivity;
import com.zalrobex.warehouse.activity.StockInActivity;
import com.zalrobex.warehouse.activity.StockManagerActivity;
import com.zalrobex.warehouse.activity.StockOutActivity;
import com.zalrobex.warehouse.activity.inventory.ApplyRevampActivity;
import com.zalrobex.warehouse.activity.inventory.InventoryActivity;
import com.zalrobex.warehouse.activity.inventory.InventoryAddActivity;
import com.zalrobex.warehouse.activity.inventory.InventoryDetailsActivity;
import com.zalrobex.warehouse.activity.inventory.InventoryResultActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

/**
 * Stock with one item's in / out flow, and a stock-take task from scanning to the
 * correction request.
 */
@RunWith(AppTestRunner.class)
public class StockJobsTest {

    /**
     * Id of the stock-take task in the server data whose status and pkstatus the tests read back
     * after their clicks.
     */
    private static final String TASK = "PD2026011000001";

    @Before
    public void login() {
        ScanJobsTest.loginAs("1001", "华北润滑油经销商", "北环路66号");
    }

    /**
     * Linear search of the server's takeStockTasks array by taskid string; it returns null when
     * nothing matches, and callers dereference the result directly.
     */
    private static JsonObject task(String taskid) {
        for (JsonElement e : StubServer.get().state().getAsJsonArray("takeStockTasks")) {
            if (taskid.equals(e.getAsJsonObject().get("taskid").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Scans a box and a bottle into the task and ends it: the result screen. */
    private static InventoryResultActivity scanAndEnd() {
        InventoryActivity tasks = Robolectric.buildActivity(InventoryActivity.class).setup().get();
        // Finds the row showing the task name in lv_inventory and clicks its btn_ischeck, which
        // starts the scan-adding screen.
        OutStockJobsTest.row(tasks, R.id.lv_inventory, "2026年1月库存全盘", 0).findViewById(R.id.btn_ischeck).performClick();
        InventoryAddActivity add = Robolectric.buildActivity(InventoryAddActivity.class, Screens.waitForStarted(tasks)).setup().get();
        // One box and one bottle are added, which the screen sums as "盘点总数：1箱1桶".
        OutStockJobsTest.addCode(add, ScanJobsTest.BOX);
        OutStockJobsTest.addCode(add, "GB2026010100000021");
        assertTrue(Screens.visibleTexts(add).contains("盘点总数：1箱1桶"));
        Screens.click(add, R.id.btn_submitNumber);
        // After submit a dialog reports success; its negative button leads on to the result
        // screen.
        OutStockJobsTest.waitForDialog("提交成功！");
        ShadowDialog.getLatestDialog().findViewById(id.md_buttonDefaultNegative).performClick();
        InventoryResultActivity result = Robolectric.buildActivity(InventoryResultActivity.class, Screens.waitForStarted(add)).setup().get();
        // Waiting for "异常" ensures the result has loaded before the caller reads it.
        Screens.waitForMessage(result, "异常");
        return result;
    }

    @Test
    public void stockListOpensAnItemWithItsInAndOutFlow() {
        StockManagerActivity stock = Robolectric.buildActivity(StockManagerActivity.class).setup().get();
        // Opens the stock row showing "库存：7桶"; the details screen must show the same 7.
        OutStockJobsTest.clickRow(stock, R.id.lv_stockmanage, "库存：7桶", 0);
        StockDetailsActivity details = Robolectric.buildActivity(StockDetailsActivity.class, Screens.waitForStarted(stock)).setup().get();
        assertTrue(Screens.visibleTexts(details).containsAll(List.of("天润 SN 5W-30 4L", "华北润滑油经销商", "7")));
        // The details screen stays open, so the in and out buttons are both clicked on it and each
        // starts its own flow screen.
        Screens.click(details, R.id.btn_in);
        StockInActivity in = Robolectric.buildActivity(StockInActivity.class, Screens.waitForStarted(details)).setup().get();
        Screens.waitForMessage(in, "单号：RK2025120100001");
        assertTrue(Screens.visibleTexts(in).contains("来源：润滑油厂"));
        Screens.click(details, R.id.btn_out);
        StockOutActivity out = Robolectric.buildActivity(StockOutActivity.class, Screens.waitForStarted(details)).setup().get();
        Screens.waitForMessage(out, "单号：CK202601060001");
        assertTrue(Screens.visibleTexts(out).containsAll(List.of("去向：城东加油站便利店", "4桶")));
        // Builds every adapter row with getView instead of reading laid-out children, so rows
        // beyond the visible area are also collected.
        ListView list = out.findViewById(R.id.lv_stockdetail);
        List<String> bills = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            bills.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_flow_billid)).getText().toString());
        }
        // The store's receipt of a shipment is no second out bill of the dealer.
        assertTrue(bills.toString(), bills.contains("单号：CK202512200001") && !bills.contains("单号：RK202512210001"));
    }

    @Test
    public void searchNarrowsTheStockList() {
        StockManagerActivity stock = Robolectric.buildActivity(StockManagerActivity.class).setup().get();
        // Waits for the first page, so the count taken next is the full unfiltered list.
        Screens.waitForMessage(stock, "天润 SN 5W-30 4L");
        ListView list = stock.findViewById(R.id.lv_stockmanage);
        int count = list.getAdapter().getCount();
        // Searching "CI-4" must drop the 5W-30 product and keep only the CI-4 one with its stock
        // of four.
        Screens.type(stock, R.id.et_search, "CI-4");
        Screens.click(stock, R.id.btn_search);
        Screens.waitFor("one product", () -> !Screens.visibleTexts(stock).contains("天润 SN 5W-30 4L")
                && Screens.visibleTexts(stock).contains("天润 CI-4 15W-40 18L"));
        assertTrue(Screens.visibleTexts(stock).containsAll(List.of("天润 CI-4 15W-40 18L", "库存：4桶")));
        // Clearing the search after a load-more shows each product once.
        ((MaterialRefreshLayout) stock.findViewById(R.id.refresh)).autoRefreshLoadMore();
        Screens.settle();
        Screens.click(stock, R.id.tv_cancel);
        Screens.settle();
        assertEquals(count, list.getAdapter().getCount());
    }

    @Test
    public void aStockTakeReportsTheDifferenceIsConfirmedAndACorrectionRequested() {
        StockManagerActivity stock = Robolectric.buildActivity(StockManagerActivity.class).setup().get();
        // title_right_txt on the stock list opens the stock-take list.
        Screens.click(stock, R.id.title_right_txt);
        assertEquals(InventoryActivity.class.getName(), Screens.waitForStarted(stock).getComponent().getClassName());

        InventoryResultActivity result = scanAndEnd();
        // The result shows the totals 11 and 5 and a difference count of 2, and it names the CI-4
        // product with four expected and one found.
        assertTrue(Screens.visibleTexts(result).containsAll(List.of("11桶", "5桶")));
        // The differences show with their count, on the result and on the task's details.
        assertTrue(Screens.visibleTexts(result).containsAll(List.of("2", "天润 CI-4 15W-40 18L", "理论：4桶", "实际：1桶")));
        // Confirming returns to the task list and sets the task's server status to "4"; the task
        // then appears as "已结束".
        Screens.click(result, R.id.btn_confirm);
        assertEquals(InventoryActivity.class.getName(), Screens.waitForStarted(result).getComponent().getClassName());
        assertEquals("4", task(TASK).get("status").getAsString());

        InventoryActivity tasks = Robolectric.buildActivity(InventoryActivity.class).setup().get();
        OutStockJobsTest.clickRow(tasks, R.id.lv_inventory, "已结束", 0);
        InventoryDetailsActivity details = Robolectric.buildActivity(InventoryDetailsActivity.class, Screens.waitForStarted(tasks)).setup().get();
        Screens.waitForMessage(details, "库存修改申请");
        assertTrue(Screens.visibleTexts(details).containsAll(List.of("天润 CI-4 15W-40 18L", "理论：4桶", "实际：1桶", "润滑油")));
        // The details screen's title action opens the correction request, whose reason and
        // pkstatus "1" are stored on the server.
        Screens.click(details, R.id.title_right_txt);
        ApplyRevampActivity apply = Robolectric.buildActivity(ApplyRevampActivity.class, Screens.waitForStarted(details)).setup().get();
        Screens.type(apply, R.id.edt_apply_reason, "一箱在途未入账");
        Screens.click(apply, R.id.btn_submit_apply);
        Screens.waitForMessage(apply, "您的申请已成功提交");
        assertEquals("1", task(TASK).get("pkstatus").getAsString());
        assertEquals("一箱在途未入账", StubServer.get().state().getAsJsonArray("revampApplies").get(0).getAsJsonObject().get("reason").getAsString());
    }

    @Test
    public void aStockTakeCanBeScannedAgainAndANormalOneOffersNoCorrection() {
        InventoryResultActivity result = scanAndEnd();
        // Scanning again reopens the adding screen, resets the task status to "2" and empties its
        // scanned array.
        Screens.click(result, R.id.btn_reInventory);
        assertEquals(InventoryAddActivity.class.getName(), Screens.waitForStarted(result).getComponent().getClassName());
        assertEquals("2", task(TASK).get("status").getAsString());
        assertEquals(0, task(TASK).getAsJsonArray("scanned").size());

        // A different task whose result is "正常" offers no correction request.
        InventoryDetailsActivity normal = Robolectric.buildActivity(InventoryDetailsActivity.class,
                new Intent().putExtra("taskId", "PD2025120100001")).setup().get();
        Screens.waitForMessage(normal, "正常");
        assertFalse(Screens.visibleTexts(normal).contains("库存修改申请"));
    }
}
