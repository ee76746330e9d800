/*
 * Robolectric tests of the dealer's out-stock work: the menu for each role, the lists of purchase,
 * exchange, return and transfer orders with their details, and shipping an order by typed codes.
 * Results are checked against the stub server's state through order and owner. The package-level
 * helpers order, owner, row, clickRow, waitForDialog, texts, addCode and clickMenu are also called
 * from OrderFlowJobsTest. Each test starts logged in as 1001, and some log in again as the dealer
 * or the store before opening screens.
 */
package com.zalrobex.warehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrobex.petrochina.sale.functionpage.FunctionScreens;
import com.zalrobex.test.AppTestRunner;
import com.zalrobex.test.Screens;
import com.zalrobex.warehouse.activity.outstock.OutWarehouseManagementActivity;
import com.zalrobex.warehouse.activity.outstock.adjust.OutAdjustActivity;
import com.zalrobex.warehouse.activity.outstock.adjust.OutAdjustOrderActivity;
import com.zalrobex.warehouse.activity.outstock.adjust.OutAdjustOrderDetailsActivity;
import com.zalrobex.warehouse.activity.outstock.purchase.OutErrorCodeActivity;
import com.zalrobex.warehouse.activity.outstock.purchase.OutExchangeGoodsActivity;
import com.zalrobex.warehouse.activity.outstock.purchase.OutExchangeGoodsDetailsActivity;
import com.zalrobex.warehouse.activity.outstock.purchase.OutPurchaseActivity;
import com.zalrobex.warehouse.activity.outstock.purchase.OutPurchaseOrderActivity;
import com.zalrobex.warehouse.activity.outstock.purchase.OutPurchaseOrderDetailsActivity;
import com.zalrobex.warehouse.activity.outstock.purchase.OutSignOutGoodsActivity;
import com.zalrobex.warehouse.activity.outstock.purchase.RedeployGoodsOrderDetailsActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

/**
 * The out-stock menu, purchase, exchange, return and transfer orders, and shipping
 * an order by its codes.
 */
@RunWith(AppTestRunner.class)
public class OutStockJobsTest {

    @Before
    public void login() {
        ScanJobsTest.loginAs("1001", "华北润滑油经销商", "北环路66号");
    }

    /**
     * A linear search of the orders array by its "no" field. A missing order returns null, so a
     * caller that chains .get on the result then throws.
     */
    static JsonObject order(String no) {
        for (JsonElement e : StubServer.get().state().getAsJsonArray("orders")) {
            if (no.equals(e.getAsJsonObject().get("no").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Finds the bottle by its code and returns its owner, which these tests expect to be an
     * organisation id or "transit". An unknown code returns null.
     */
    static String owner(String code) {
        for (JsonElement e : StubServer.get().state().getAsJsonArray("scanBottles")) {
            if (code.equals(e.getAsJsonObject().get("code").getAsString())) {
                return e.getAsJsonObject().get("owner").getAsString();
            }
        }
        return null;
    }

    /** The row of a list once it shows, after the row's text appeared. */
    static View row(Activity screen, int listId, String text, int index) {
        Screens.waitForMessage(screen, text);
        ViewGroup list = shown(screen.getWindow().getDecorView(), listId);
        Screens.waitFor("row " + index, () -> list.getChildCount() > index);
        return list.getChildAt(index);
    }

    /** The shown view of that id: a tab screen has one list of the id in each tab. */
    private static ViewGroup shown(View view, int id) {
        // isShown is true only when the view and all of its ancestors are visible, so lists in
        // hidden tabs are skipped. The search is depth first and returns null when nothing
        // matches; a match is cast to ViewGroup.
        if (view.getId() == id && view.isShown()) {
            return (ViewGroup) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewGroup found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The row's parent must be a ListView. The index is passed as both position and id, which
     * matches the adapter position only while the list is scrolled to its top.
     */
    static void clickRow(Activity screen, int listId, String text, int index) {
        ListView list = (ListView) row(screen, listId, text, index).getParent();
        list.performItemClick(list.getChildAt(index), index, index);
    }

    /**
     * Same check as in the returns test. A dialog only counts while it is showing, and the text
     * may be any substring of its joined texts.
     */
    static void waitForDialog(String text) {
        Screens.waitFor("a dialog with " + text, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
    }

    /**
     * Joins the TextView texts under the view depth first, each followed by '|'.
     */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /**
     * Adds one code per call: it types the code into et_add, then presses btn_add.
     */
    static void addCode(Activity screen, String code) {
        Screens.type(screen, R.id.et_add, code);
        Screens.click(screen, R.id.btn_add);
    }

    /** Opens the purchase to-do list and presses 我要出库 on the first order. */
    private static OutPurchaseActivity openShipping() {
        // Logs in as the dealer, then presses btn_status on the first row of CG2026010500001. It
        // checks that deliverytype is 0 and waits for 应出：4桶 已出：0桶, so four barrels are due and
        // none have shipped.
        FunctionScreens.loginAsDealer();
        OutPurchaseOrderActivity orders = Robolectric.buildActivity(OutPurchaseOrderActivity.class,
                new Intent().putExtra("userType", "1")).setup().get();
        row(orders, R.id.lv_out_warehouse, "订单单号：CG2026010500001", 0).findViewById(R.id.btn_status).performClick();
        Intent ship = Screens.waitForStarted(orders);
        assertEquals(0, ship.getIntExtra("deliverytype", -1));
        OutPurchaseActivity screen = Robolectric.buildActivity(OutPurchaseActivity.class, ship).setup().get();
        Screens.waitForMessage(screen, "应出：4桶  已出：0桶");
        return screen;
    }

    static Intent clickMenu(OutWarehouseManagementActivity menu, String name) {
        RecyclerView grid = menu.findViewById(R.id.rlv_out_list);
        // Waits until the grid has laid out cells. Every cell whose name matches has its image
        // clicked, because the loop does not stop at the first match.
        Screens.waitFor("the menu", () -> grid.getChildCount() > 0);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (name.equals(((android.widget.TextView) cell.findViewById(R.id.out_manage_tv_name)).getText().toString())) {
                cell.findViewById(R.id.out_manage_iv_pic).performClick();
            }
        }
        // The lambda can only capture a final variable, so the intent is kept in a one-slot array.
        // Both the menu and the application are polled, because the screen may be started from
        // either context, and each poll consumes the intent it returns.
        Intent[] started = new Intent[1];
        Screens.waitFor("a screen to open", () -> (started[0] = shadowOf(menu).getNextStartedActivity()) != null
                || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void theMenuShowsTheEntriesOfTheRoleAndOpensThem() {
        // With userType "1" the dealer menu shows four entries and no 退货出库. With userType "2" the
        // shop menu shows 退货出库 but no 采购出库.
        OutWarehouseManagementActivity dealer = Robolectric.buildActivity(OutWarehouseManagementActivity.class,
                new Intent().putExtra("userType", "1")).setup().get();
        Screens.waitForMessage(dealer, "调货出库");
        assertTrue(Screens.visibleTexts(dealer).containsAll(List.of("采购出库", "调货出库", "换货出库", "召回出库")));
        assertFalse(Screens.visibleTexts(dealer).contains("退货出库"));
        assertEquals(OutExchangeGoodsActivity.class.getName(), clickMenu(dealer, "换货出库").getComponent().getClassName());

        OutWarehouseManagementActivity shop = Robolectric.buildActivity(OutWarehouseManagementActivity.class,
                new Intent().putExtra("userType", "2")).setup().get();
        Screens.waitForMessage(shop, "退货出库");
        assertFalse(Screens.visibleTexts(shop).contains("采购出库"));
    }

    @Test
    public void purchaseOrdersToShipAndFinishedOpenWithTheirBills() {
        FunctionScreens.loginAsDealer();
        OutPurchaseOrderActivity orders = Robolectric.buildActivity(OutPurchaseOrderActivity.class,
                new Intent().putExtra("userType", "1")).setup().get();
        clickRow(orders, R.id.lv_out_warehouse, "订单单号：CG2026010500001", 0);
        // The finished order CG202512190001 must not appear in the to-do list.
        assertFalse(Screens.visibleTexts(orders).contains("订单单号：CG202512190001"));
        OutPurchaseOrderDetailsActivity details = Robolectric.buildActivity(OutPurchaseOrderDetailsActivity.class,
                Screens.waitForStarted(orders)).setup().get();
        Screens.waitForMessage(details, "城东加油站便利店");
        assertTrue(Screens.visibleTexts(details).containsAll(List.of("CG2026010500001", "待出库", "天润 SN 5W-30 4L")));

        // Pressing top_ll_shop changes the list that is shown, and shown() then finds that list.
        // The finished order is its second row, at index 1.
        Screens.click(orders, R.id.top_ll_shop);
        clickRow(orders, R.id.lv_out_warehouse, "订单单号：CG202512190001", 1);
        OutPurchaseOrderDetailsActivity done = Robolectric.buildActivity(OutPurchaseOrderDetailsActivity.class,
                Screens.waitForStarted(orders)).setup().get();
        Screens.waitForMessage(done, "出库单号：CK202512200001");
        assertTrue(Screens.visibleTexts(done).containsAll(List.of("已完成", "整单出库")));
        // The received side's details are opened straight from an orderId. Its history row passes
        // the receipt's number on as billid.
        RedeployGoodsOrderDetailsActivity received = Robolectric.buildActivity(RedeployGoodsOrderDetailsActivity.class,
                new Intent().putExtra("orderId", "CG202512190001")).setup().get();
        clickRow(received, R.id.lv_history, "入库单号：RK202512210001", 0);
        assertEquals("RK202512210001", Screens.waitForStarted(received).getStringExtra("billid"));
    }

    @Test
    public void shipAnOrderByScanningBadCodesAreDroppedAndTheOrderIsFinished() {
        OutPurchaseActivity ship = openShipping();
        // A box code and a bottle that another organisation holds are shipped together. Submitting
        // starts the error page, which names the foreign bottle.
        addCode(ship, ScanJobsTest.BOX);
        addCode(ship, "GB2026010100000051");
        Screens.click(ship, R.id.btn_submitNumber);
        Intent errors = Screens.waitForStarted(ship);
        OutErrorCodeActivity page = Robolectric.buildActivity(OutErrorCodeActivity.class, errors).setup().get();
        assertTrue(Screens.visibleTexts(page).containsAll(List.of("不是本单位库存", "GB2026010100000051")));
        Screens.click(page, R.id.btn_resubmit);
        // The error page's result is handed back to the shipping screen by hand, and the resubmit
        // then ships only the codes left.
        shadowOf(ship).receiveResult(errors, shadowOf(page).getResultCode(), null);
        waitForDialog("出库目标：城东加油站便利店");
        // The checked bottle goes to "transit" through the box code typed at the start.
        // GB2026010100000051 stays with 2009, and the order records exactly one delivery.
        assertEquals("transit", owner(ScanJobsTest.BOTTLE));
        assertEquals("2009", owner("GB2026010100000051"));
        assertEquals(1, order("CG2026010500001").getAsJsonArray("deliveries").size());
    }

    @Test
    public void aShortShipmentAsksToSplitTheOrderWhichStaysToDo() {
        OutPurchaseActivity ship = openShipping();
        // One bottle of four is short of the total, so submitting asks whether to split the order
        // instead of shipping.
        addCode(ship, ScanJobsTest.BOTTLE);
        Screens.click(ship, R.id.btn_submitNumber);
        Screens.waitFor("the split question", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Before the question is answered, the bottle still belongs to the dealer.
        assertEquals("1001", owner(ScanJobsTest.BOTTLE));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForDialog("出库方式：采购出库");
        assertEquals("transit", owner(ScanJobsTest.BOTTLE));
        // After the split the order keeps its status "01" and records its ship mode as 拆单出库.
        assertEquals("01", order("CG2026010500001").get("status").getAsString());
        assertEquals("拆单出库", order("CG2026010500001").get("outWayStr").getAsString());
    }

    @Test
    public void exchangeAndReturnOrdersListAndOpen() {
        OutExchangeGoodsActivity exchange = Robolectric.buildActivity(OutExchangeGoodsActivity.class).setup().get();
        clickRow(exchange, R.id.lv_out_warehouse, "订单单号：HH2026010600001", 0);
        OutExchangeGoodsDetailsActivity details = Robolectric.buildActivity(OutExchangeGoodsDetailsActivity.class,
                Screens.waitForStarted(exchange)).setup().get();
        Screens.waitForMessage(details, "北郊润滑油专卖店");

        // The returns list is viewed as the store 3001, and the row's intent carries ordertype 6.
        ScanJobsTest.loginAs("3001", "城东加油站便利店", "城东路18号");
        OutSignOutGoodsActivity returns = Robolectric.buildActivity(OutSignOutGoodsActivity.class).setup().get();
        clickRow(returns, R.id.lv_out_warehouse, "订单单号：TH2026010700001", 0);
        Intent open = Screens.waitForStarted(returns);
        assertEquals(6, open.getIntExtra("ordertype", 0));
        OutExchangeGoodsDetailsActivity returnDetails = Robolectric.buildActivity(OutExchangeGoodsDetailsActivity.class, open).setup().get();
        Screens.waitForMessage(returnDetails, "华北润滑油经销商");
        // A shipped return lists its delivery, and the row opens that bill.
        String bill = order("TH202601080001").getAsJsonArray("deliveries").get(0).getAsJsonObject().get("serialNo").getAsString();
        OutExchangeGoodsDetailsActivity shipped = Robolectric.buildActivity(OutExchangeGoodsDetailsActivity.class,
                new Intent(open).putExtra("orderId", "TH202601080001")).setup().get();
        clickRow(shipped, R.id.lv_history, "出库单号：" + bill, 0);
        assertEquals(bill, Screens.waitForStarted(shipped).getStringExtra("billid"));
    }

    @Test
    public void aTransferOrderIsShippedFromTheMenusTransferEntry() {
        OutWarehouseManagementActivity menu = Robolectric.buildActivity(OutWarehouseManagementActivity.class,
                new Intent().putExtra("userType", "1")).setup().get();
        // The transfer entry is reached through the menu, and the check confirms it starts
        // OutAdjustOrderActivity.
        Intent open = clickMenu(menu, "调货出库");
        assertEquals(OutAdjustOrderActivity.class.getName(), open.getComponent().getClassName());
        OutAdjustOrderActivity orders = Robolectric.buildActivity(OutAdjustOrderActivity.class, open).setup().get();
        row(orders, R.id.lv_out_warehouse, "订单单号：DH2026010800001", 0).findViewById(R.id.btn_status).performClick();
        OutAdjustActivity ship = Robolectric.buildActivity(OutAdjustActivity.class, Screens.waitForStarted(orders)).setup().get();
        // Only a box code is typed, and the check that follows expects the bottle
        // GB2026010100000021 to go to "transit" with it.
        addCode(ship, "BX20260101000000000000002");
        Screens.click(ship, R.id.btn_submitNumber);
        waitForDialog("出库方式：调货出库");
        assertEquals("transit", owner("GB2026010100000021"));
        // The first delivery of the transfer order is recorded with state "shipped".
        assertEquals("shipped", order("DH2026010800001").getAsJsonArray("deliveries").get(0).getAsJsonObject().get("state").getAsString());
        // The order's details list that delivery, and its row opens the delivery's bill.
        String bill = order("DH2026010800001").getAsJsonArray("deliveries").get(0).getAsJsonObject().get("serialNo").getAsString();
        OutAdjustOrderDetailsActivity details = Robolectric.buildActivity(OutAdjustOrderDetailsActivity.class,
                new Intent().putExtra("orderId", "DH2026010800001")).setup().get();
        // The details row whose text matches the delivery's bill opens that bill, and the same
        // serialNo comes back as billid.
        clickRow(details, R.id.lv_history, "出库单号：" + bill, 0);
        assertEquals(bill, Screens.waitForStarted(details).getStringExtra("billid"));
    }
}
