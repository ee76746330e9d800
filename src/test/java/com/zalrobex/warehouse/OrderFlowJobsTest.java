/*
 * One end-to-end test follows a purchase order through two apps' screens: the store orders two
 * bottles, its dealer ships them, and the store receives them. After each stage, held counts how
 * many bottles of the product each organisation owns in the stub server's state. openBusiness
 * opens an entry of the sale app's function tab from a login intent, and storeOrdersTwo uses it to
 * place the order and return its number. The dealer's and the store's screens are driven in that
 * order, and a new login comes before each side's screens, so each side acts under its own
 * session.
 */
package com.zalrobex.warehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonElement;
import com.zalrobex.petrochina.sale.functionpage.FunctionScreens;
import com.zalrobex.petrochina.sale.main.MainActivity;
import com.zalrobex.test.AppTestRunner;
import com.zalrobex.test.Screens;
import com.zalrobex.warehouse.activity.instock.IntoWarehouseManagementActivity;
import com.zalrobex.warehouse.activity.instock.purchase.InPurchaseActivity;
import com.zalrobex.warehouse.activity.instock.purchase.InPurchaseOrderActivity;
import com.zalrobex.warehouse.activity.instock.purchase.InWareSuccessActivity;
import com.zalrobex.warehouse.activity.outstock.OutWarehouseManagementActivity;
import com.zalrobex.warehouse.activity.outstock.purchase.OutPurchaseActivity;
import com.zalrobex.warehouse.activity.outstock.purchase.OutPurchaseOrderActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import stub.server.StubServer;

/**
 * One purchase order: the store orders it in 采购管理 (sale start), its dealer ships it in 采购出库
 * (warehouse start, logged in last, so its session wins) and the store receives it in 采购入库 (sale
 * start again).
 */
@RunWith(AppTestRunner.class)
public class OrderFlowJobsTest {

    /**
     * These ids come from the sale app's R class, not the warehouse R that the rest of the file
     * uses.
     */
    private static final int SALE_FUNCTION = com.zalrobex.petrochina.sale.R.id.main_ll_function;
    private static final int SALE_BUSINESS = com.zalrobex.petrochina.sale.R.id.fc_rlv_business;
    private static final int SALE_BUSINESS_ITEM = com.zalrobex.petrochina.sale.R.id.fc_lly_btnitem;

    /** The bottles of the product that the organisation holds. */
    private static long held(String orgid, String product) {
        // Counts the scanBottles entries whose owner and productName both match. Each entry must
        // carry both fields, and the count is 0 when none match.
        long n = 0;
        for (JsonElement e : StubServer.get().state().getAsJsonArray("scanBottles")) {
            n += orgid.equals(e.getAsJsonObject().get("owner").getAsString())
                    && product.equals(e.getAsJsonObject().get("productName").getAsString()) ? 1 : 0;
        }
        return n;
    }

    /** The function tab's business entry of the main screen after the login. */
    private static Activity openBusiness(Intent loggedIn, String entry) {
        // The main screen is built from the intent the login returned. It opens the function tab,
        // clicks the entry's row in the business list, and returns the activity that the click
        // started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, loggedIn).setup().get();
        Screens.click(main, SALE_FUNCTION);
        FunctionScreens.clickInRow(main.findViewById(SALE_BUSINESS), entry, SALE_BUSINESS_ITEM);
        return FunctionScreens.openStarted(main);
    }

    /** The store orders two bottles in 采购管理 and gets the order number. */
    private static String storeOrdersTwo() {
        // The add button on the goods list puts one bottle in the cart, and the cart's plus button
        // adds a second. That gives 1 + 1 = 2, which the dealer later sees as 应出：2桶.
        Activity purchase = openBusiness(FunctionScreens.loginAsStore(), "采购管理");
        // The goods list is on a page that the screen adds once the seller's goods types arrive.
        Screens.waitFor("the goods list", () -> purchase.findViewById(com.zalrobex.petrochina.sale.R.id.recyclerview) != null);
        RecyclerView goods = purchase.findViewById(com.zalrobex.petrochina.sale.R.id.recyclerview);
        FunctionScreens.waitForRows(goods, "天润 SN 5W-30 4L");
        FunctionScreens.clickInRow(goods, "天润 SN 5W-30 4L", com.zalrobex.petrochina.sale.R.id.iv_add_car);
        Screens.waitForMessage(purchase, "已加入采购车");
        Screens.click(purchase, com.zalrobex.petrochina.sale.R.id.shopping_car_btn);
        Activity cart = FunctionScreens.openStarted(purchase);
        RecyclerView rows = cart.findViewById(com.zalrobex.petrochina.sale.R.id.shopping_rlv_list);
        FunctionScreens.waitForRows(rows, "天润 SN 5W-30 4L");
        FunctionScreens.clickInRow(rows, "天润 SN 5W-30 4L", com.zalrobex.petrochina.sale.R.id.shopcar_iv_add);
        Screens.click(cart, com.zalrobex.petrochina.sale.R.id.shopping_btn_submit);
        Activity submit = FunctionScreens.openStarted(cart);
        Screens.click(submit, com.zalrobex.petrochina.sale.R.id.pur_btm_submit);
        Activity success = FunctionScreens.openStarted(submit);
        // The order number is read from the success screen and then used to find the order on the
        // dealer's and the store's lists.
        return ((TextView) success.findViewById(com.zalrobex.petrochina.sale.R.id.smb_ord_tv_num_value)).getText().toString();
    }

    @Test
    public void anOrderIsPlacedShippedAndReceived() {
        // Clears both preference files so that values kept from an earlier test do not change what
        // this order contains.
        SPUtils.getInstance("purch_select").clear();
        SPUtils.getInstance("2001car").clear();
        // The app may scan and locate; the logins below set the user.
        ScanJobsTest.loginAs("3001", "城东加油站便利店", "城东路18号");
        // These are the starting counts: the dealer 1001 holds 7 bottles and the store 3001 holds
        // 8.
        assertEquals(7, held("1001", "天润 SN 5W-30 4L"));
        assertEquals(8, held("3001", "天润 SN 5W-30 4L"));
        String no = storeOrdersTwo();

        // The dealer logs in last, so the warehouse screens that follow act under its session.
        com.zalrobex.warehouse.activity.MainActivity dealer = WarehouseStartJobsTest.start("dealer01", "dealer123");
        Screens.click(dealer, R.id.out_manage);
        OutWarehouseManagementActivity out = (OutWarehouseManagementActivity) FunctionScreens.openStarted(dealer);
        OutPurchaseOrderActivity toShip = Robolectric.buildActivity(OutPurchaseOrderActivity.class,
                OutStockJobsTest.clickMenu(out, "采购出库")).setup().get();
        // The new order is expected as the second row of the to-ship list, at index 1.
        OutStockJobsTest.row(toShip, R.id.lv_out_warehouse, "订单单号：" + no, 1).findViewById(R.id.btn_status).performClick();
        OutPurchaseActivity ship = Robolectric.buildActivity(OutPurchaseActivity.class, Screens.waitForStarted(toShip)).setup().get();
        Screens.waitForMessage(ship, "应出：2桶  已出：0桶");
        OutStockJobsTest.addCode(ship, "GB2026010100000011");
        OutStockJobsTest.addCode(ship, "GB2026010100000012");
        Screens.click(ship, R.id.btn_submitNumber);
        OutStockJobsTest.waitForDialog("出库目标：城东加油站便利店");
        // Shipping two bottles takes the dealer from 7 to 5. The store stays at 8, because the
        // bottles are not yet received.
        assertEquals(5, held("1001", "天润 SN 5W-30 4L"));
        assertEquals(8, held("3001", "天润 SN 5W-30 4L"));

        // Logging in as the store again puts its session back before the receiving screens open.
        Activity hub = openBusiness(FunctionScreens.loginAsStore(), "出入库管理");
        Screens.click(hub, com.zalrobex.petrochina.sale.R.id.iv_in_warehouse_manage);
        IntoWarehouseManagementActivity in = (IntoWarehouseManagementActivity) FunctionScreens.openStarted(hub);
        // The menu's first cell, at index 0, is clicked by position once 采购入库 shows, so that entry
        // must stay first.
        Screens.waitFor("the menu", () -> Screens.visibleTexts(in).contains("采购入库"));
        ((RecyclerView) in.findViewById(R.id.rv_into_warehouse)).getChildAt(0).findViewById(R.id.out_manage_iv_pic).performClick();
        InPurchaseOrderActivity toReceive = Robolectric.buildActivity(InPurchaseOrderActivity.class, Screens.waitForStarted(in)).setup().get();
        ListView orders = InstockJobsTest.orders(toReceive, 0, "CG2026010500001");
        // The list holds three orders with the new one; setSelection(2) scrolls to the third so
        // that its row is laid out before its text is awaited.
        Screens.waitFor("the new order", () -> orders.getCount() == 3);
        orders.setSelection(2);
        Screens.waitForMessage(toReceive, "订单单号：" + no);
        InPurchaseActivity receive = InstockJobsTest.receive(toReceive, orders, no, R.id.btn_status, InPurchaseActivity.class);
        InstockJobsTest.pickBill(receive);
        Screens.waitForMessage(receive, "待入库总数：2桶");
        InstockJobsTest.add(receive, "GB2026010100000011");
        InstockJobsTest.add(receive, "GB2026010100000012");
        Screens.click(receive, R.id.btn_submitNumber);
        InWareSuccessActivity done = Robolectric.buildActivity(InWareSuccessActivity.class, Screens.waitForStarted(receive)).setup().get();
        assertTrue(Screens.visibleTexts(done).containsAll(List.of("入库数量：2桶", "状态：已入库")));
        // Receiving brings the store from 8 to 10, and the dealer stays at 5, so two bottles moved
        // in all.
        assertEquals(10, held("3001", "天润 SN 5W-30 4L"));
        assertEquals(5, held("1001", "天润 SN 5W-30 4L"));
        assertEquals("05", OutStockJobsTest.order(no).get("status").getAsString());
    }
}
