/*
 * Tests the in-stock menu and receiving purchase orders by code for store 3001 and dealer 1001. It
 * covers the lists of orders to receive and finished ones, receiving shipped boxes, the error page
 * and the short-delivery reason step, refusing a delivery, the receipt QR code and an older
 * shortage screen. Before each test the static Variable.cacheCode is cleared and the store logs
 * in, so codes from one test do not count in the next. The static helpers chain in a fixed order:
 * storeOrders, then orders, receive and pickBill, then add or scan and submit. Results are checked
 * on the intents each step starts and on the stub's scanBottles, orders and instockReceipts state.
 */
package com.zalrobex.warehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrobex.test.AppTestRunner;
import com.zalrobex.test.Screens;
import com.zalrobex.warehouse.activity.InErrorCodeActivity;
import com.zalrobex.warehouse.activity.ReceiveGoodsQRCodeActivity;
import com.zalrobex.warehouse.activity.SelectOrderNumberActivity;
import com.zalrobex.warehouse.activity.instock.InOrderDetailsActivity;
import com.zalrobex.warehouse.activity.instock.IntoWarehouseManagementActivity;
import com.zalrobex.warehouse.activity.instock.PartInputWarehouseActivity;
import com.zalrobex.warehouse.activity.instock.purchase.InPurchaseActivity;
import com.zalrobex.warehouse.activity.instock.purchase.InPurchaseOrderActivity;
import com.zalrobex.warehouse.activity.instock.purchase.InWareSuccessActivity;
import com.zalrobex.warehouse.activity.instock.purchase.NoAcceptActivity;
import com.zalrobex.warehouse.activity.instock.purchase.PurchaseOrderDetailsActivity;
import com.zalrobex.warehouse.bean.gjw.Dealer;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zalrobex.warehouse.utils.Variable;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

/**
 * The in-stock menu and receiving purchase orders by code.
 */
@RunWith(AppTestRunner.class)
public class InstockJobsTest {

    /**
     * Store 3001's purchase order still waiting to be received; it shows in tab 0 of the order
     * list.
     */
    static final String STORE_ORDER = "CG202601050001";

    /** The store user store01 (user 2001 of store 3001) or the dealer dealer01 (1001). */
    static void loginStore() {
        // loginAs is followed by setUser with a fuller user record for user 2001 of org 3001, as
        // read back by the receiving screens.
        ScanJobsTest.loginAs("3001", "城东加油站便利店", "城东路18号");
        SPUtils.setUser(new Dealer("3001", "2001", "", "城东加油站便利店", "城东路18号", "李明", "", "", "", "", "3"));
    }

    @Before
    public void login() {
        // The cache is static and outlives a test, so it is emptied before logging in again.
        Variable.cacheCode.clear();
        loginStore();
    }

    /**
     * Same lookup as in the other tests, returning the owner string of the stub bottle or null
     * when the code is unknown.
     */
    static String owner(String code) {
        for (JsonElement e : StubServer.get().state().getAsJsonArray("scanBottles")) {
            if (code.equals(e.getAsJsonObject().get("code").getAsString())) {
                return e.getAsJsonObject().get("owner").getAsString();
            }
        }
        return null;
    }

    /**
     * Finds an order in the stub's orders array by its "no" field, used to read status and
     * deliveries, or null when none matches.
     */
    static JsonObject order(String no) {
        for (JsonElement e : StubServer.get().state().getAsJsonArray("orders")) {
            if (no.equals(e.getAsJsonObject().get("no").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The list of the tab's fragment (0 to receive, 1 finished) once it shows the order. */
    static ListView orders(FragmentActivity screen, int tab, String no) {
        // Waits for the order's number on screen, so the tab's list is filled before it is
        // searched.
        Screens.waitForMessage(screen, "订单单号：" + no);
        // The fragment is taken by its position in the fragment manager, which assumes fragments
        // were added in tab order.
        View page = screen.getSupportFragmentManager().getFragments().get(tab).getView();
        // The list id depends on the kind of order the fragment shows; the first id found in the
        // page is used.
        for (int id : new int[]{R.id.lv_purchase, R.id.lv_exchangegoods, R.id.lv_sendbackgoods}) {
            if (page.findViewById(id) != null) {
                return page.findViewById(id);
            }
        }
        throw new AssertionError("no order list");
    }

    static View row(ListView list, String no) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows are matched with endsWith because the number is shown after a label. Only rows
            // currently laid out as children are searched, so an order further down the list is
            // not found.
            if (((android.widget.TextView) list.getChildAt(i).findViewById(R.id.tv_orderid)).getText().toString().endsWith(no)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + no);
    }

    /** Taps 我要收货 (or 拒收) on the order's row and opens the screen it starts. */
    static <T extends Activity> T receive(FragmentActivity list, ListView orders, String no, int button, Class<T> screen) {
        row(orders, no).findViewById(button).performClick();
        Intent intent = Screens.waitForStarted(list);
        // The started screen's class is checked before it is built, so a wrong target fails here
        // with both names.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Picks the first shipped bill in the picker and verifies it. */
    static void pickBill(Activity screen) {
        Screens.click(screen, R.id.btn_select);
        Intent pick = Screens.waitForStarted(screen);
        SelectOrderNumberActivity picker = Robolectric.buildActivity(SelectOrderNumberActivity.class, pick).setup().get();
        ListView bills = picker.findViewById(R.id.lv_select_orderid);
        // The first shipped bill is picked, and its result is handed back by hand as the picker
        // would on finishing.
        bills.performItemClick(bills.getChildAt(0), 0, 0);
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Search must come after the result arrives, since it loads the goods of the bill that was
        // picked.
        Screens.click(screen, R.id.btn_search);
    }

    static void add(Activity screen, String code) {
        Screens.type(screen, R.id.et_add, code);
        Screens.click(screen, R.id.btn_add);
    }

    static InPurchaseOrderActivity storeOrders() {
        // The store opens its orders with userType "2", org 3001 and org type 101, while the
        // dealer test uses "1", 1001 and 40.
        Intent intent = new Intent().putExtra("userType", "2").putExtra("orgId", "3001").putExtra("orgType", 101);
        return Robolectric.buildActivity(InPurchaseOrderActivity.class, intent).setup().get();
    }

    @Test
    public void theMenuShowsTheEntriesOfTheRoleAndOpensThem() {
        IntoWarehouseManagementActivity shop = Robolectric.buildActivity(IntoWarehouseManagementActivity.class,
                new Intent().putExtra("userType", "2").putExtra("orgId", "3001")).setup().get();
        Screens.waitFor("the menu", () -> Screens.visibleTexts(shop).contains("换货入库"));
        // The store's menu has three entries under the title, and the dealer's has five.
        assertEquals(List.of("入库管理", "采购入库", "初始化入库", "换货入库"), Screens.visibleTexts(shop));
        RecyclerView menu = shop.findViewById(R.id.rv_into_warehouse);
        menu.getChildAt(0).findViewById(R.id.out_manage_iv_pic).performClick();
        Intent purchase = Screens.waitForStarted(shop);
        assertEquals(InPurchaseOrderActivity.class.getName(), purchase.getComponent().getClassName());
        // The first entry passes the org id on to the purchase order screen.
        assertEquals("3001", purchase.getStringExtra("orgId"));

        IntoWarehouseManagementActivity dealer = Robolectric.buildActivity(IntoWarehouseManagementActivity.class,
                new Intent().putExtra("userType", "1")).setup().get();
        Screens.waitFor("the menu", () -> Screens.visibleTexts(dealer).contains("调货入库"));
        assertEquals(List.of("入库管理", "采购入库", "调货入库", "初始化入库", "退货入库", "换货入库"), Screens.visibleTexts(dealer));
    }

    @Test
    public void ordersToReceiveAndFinishedOnesShowWithTheirReceipts() {
        InPurchaseOrderActivity screen = storeOrders();
        orders(screen, 0, STORE_ORDER);
        assertTrue(Screens.visibleTexts(screen).containsAll(List.of("发货商：华北润滑油经销商", "我要收货")));
        // The tab header switches to the finished orders, which are kept in fragment 1.
        Screens.click(screen, R.id.top_ll_shop);
        ListView finished = orders(screen, 1, "CG202512190001");
        finished.performItemClick(row(finished, "CG202512190001"), 0, 0);
        Intent intent = Screens.waitForStarted(screen);
        PurchaseOrderDetailsActivity details = Robolectric.buildActivity(PurchaseOrderDetailsActivity.class, intent).setup().get();
        Screens.waitForMessage(details, "入库单号：RK202512210001");
        assertTrue(Screens.visibleTexts(details).containsAll(List.of("已完成", "李明", "天润 SN 5W-30 4L")));
        ListView bills = details.findViewById(R.id.lv_history);
        bills.performItemClick(bills.getChildAt(0), 0, 0);
        InOrderDetailsActivity bill = Robolectric.buildActivity(InOrderDetailsActivity.class, Screens.waitForStarted(details)).setup().get();
        // The bill opened from the detail's history shows the 4 bottles stocked in.
        Screens.waitForMessage(bill, "已入库商品：4桶");
        assertTrue(Screens.visibleTexts(bill).containsAll(List.of("RK202512210001", "CG202512190001", "采购入库")));
    }

    @Test
    public void receivingTheShippedGoodsStocksThemAndTakesARating() {
        InPurchaseOrderActivity screen = storeOrders();
        InPurchaseActivity receive = receive(screen, orders(screen, 0, STORE_ORDER), STORE_ORDER, R.id.btn_status, InPurchaseActivity.class);
        pickBill(receive);
        // The picked bill expects 8 bottles, which the two boxes added next account for, one typed
        // and one scanned.
        Screens.waitForMessage(receive, "待入库总数：8桶");
        add(receive, "BX20260101000000000000006");
        Screens.click(receive, R.id.ll_scan);
        ScanJobsTest.scan(receive, "BX20260101000000000000007");
        Screens.waitForMessage(receive, "已扫：2箱0桶");
        Screens.click(receive, R.id.btn_submitNumber);
        // With the count matching, the submit goes straight to the success screen without a
        // shortage step.
        Intent done = Screens.waitForStarted(receive);
        InWareSuccessActivity success = Robolectric.buildActivity(InWareSuccessActivity.class, done).setup().get();
        Screens.waitForMessage(success, "顺达物流");
        assertTrue(Screens.visibleTexts(success).containsAll(List.of("入库数量：8桶", "状态：已入库", "华北润滑油经销商")));
        assertEquals("3001", owner("GB2026010100000074"));
        // Stock moved to the store, and the order's status is now "05" in the stub.
        assertEquals("05", order(STORE_ORDER).get("status").getAsString());

        Screens.click(success, R.id.iws_lly_giveno);
        Screens.type(success, R.id.iws_et_busidea, "送货及时");
        Screens.click(success, R.id.iws_btn_sure);
        Screens.waitForMessage(success, "评价成功");
        // The rating is written to the receipt at index 1 of instockReceipts, the one this receive
        // created after the stub's first entry.
        JsonObject receipt = StubServer.get().state().getAsJsonArray("instockReceipts").get(1).getAsJsonObject();
        assertEquals("送货及时", receipt.getAsJsonObject("evaluation").get("ydCountent").getAsString());
        // 不满意 for the shipper, tapped first.
        assertEquals("0", receipt.getAsJsonObject("evaluation").get("dealerGrade").getAsString());

        // Rating before the shipper's name has come in is sent too; this receipt is rated already.
        InWareSuccessActivity early;
        // The second screen is built and its sure button tapped while holding the stub server's
        // monitor, so any stub work that locks the same object waits until the tap has been made.
        // The reply is still the already-rated message, because this receipt was rated above.
        synchronized (StubServer.get()) {
            early = Robolectric.buildActivity(InWareSuccessActivity.class, done).setup().get();
            early.findViewById(R.id.iws_btn_sure).performClick();
        }
        Screens.waitForMessage(early, "已评价");
    }

    @Test
    public void badCodesGoToTheErrorPageAndAShortDeliveryAsksForTheReason() {
        InPurchaseOrderActivity screen = storeOrders();
        InPurchaseActivity receive = receive(screen, orders(screen, 0, STORE_ORDER), STORE_ORDER, R.id.btn_status, InPurchaseActivity.class);
        pickBill(receive);
        add(receive, "BX20260101000000000000006");
        // This bottle is not on the shipped bill, so the submit sends the whole list to the error
        // page.
        add(receive, ScanJobsTest.BOTTLE);
        Screens.click(receive, R.id.btn_submitNumber);
        Intent errors = Screens.waitForStarted(receive);
        InErrorCodeActivity page = Robolectric.buildActivity(InErrorCodeActivity.class, errors).setup().get();
        assertTrue(Screens.visibleTexts(page).containsAll(List.of("入库失败", "不是本出库单的商品", ScanJobsTest.BOTTLE)));
        Screens.click(page, R.id.btn_resubmit);
        // Resubmit drops the rejected code; one box of the bill is still missing, so the
        // short-delivery screen follows.
        shadowOf(receive).receiveResult(errors, shadowOf(page).getResultCode(), null);

        Intent lack = Screens.waitForStarted(receive);
        PartInputWarehouseActivity reason = Robolectric.buildActivity(PartInputWarehouseActivity.class, lack).setup().get();
        // The missing product is listed with its total and the 0 actually received.
        assertTrue(Screens.visibleTexts(reason).contains("天润 CI-4 15W-40 18L     总数：4     实际数量：0\n"));
        Screens.waitForMessage(reason, "物流破损退回");
        Screens.click(reason, R.id.btn_help);
        assertEquals("com.zalrobex.warehouse.activity.HelpActivity", Screens.waitForStarted(reason).getComponent().getClassName());
        ((android.widget.Spinner) reason.findViewById(R.id.sp_cause)).setSelection(1);
        Screens.click(reason, R.id.btn_ok);
        shadowOf(receive).receiveResult(lack, shadowOf(reason).getResultCode(), shadowOf(reason).getResultIntent());
        Intent done = Screens.waitForStarted(receive);
        assertEquals(InWareSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("部分入库", done.getStringExtra("status"));
        // The received box's bottle now belongs to 3001, the rejected code stays with 1001, and
        // the missing box's bottle is marked "lost".
        assertEquals("3001", owner("GB2026010100000061"));
        assertEquals("1001", owner(ScanJobsTest.BOTTLE));
        assertEquals("lost", owner("GB2026010100000071"));
    }

    @Test
    public void aDealerRefusesADeliveryAndTheGoodsGoBack() {
        ScanJobsTest.loginAs("1001", "华北润滑油经销商", "北环路66号");
        InPurchaseOrderActivity screen = Robolectric.buildActivity(InPurchaseOrderActivity.class,
                new Intent().putExtra("userType", "1").putExtra("orgId", "1001").putExtra("orgType", 40)).setup().get();
        // The dealer refuses through the refuse button on the order's row, which opens the refusal
        // screen instead of the receive one.
        NoAcceptActivity refuse = receive(screen, orders(screen, 0, "CG202601040001"), "CG202601040001", R.id.btn_no_revice, NoAcceptActivity.class);
        pickBill(refuse);
        Screens.waitForMessage(refuse, "待入库总数：4桶");
        Screens.click(refuse, R.id.btn_noaccept);
        // The refusal screen closes itself once the stub accepts the refusal.
        Screens.waitFor("the screen to close", refuse::isFinishing);
        // The bottles return to org 9001, the shipper named in the recorded history entry.
        assertEquals("9001", owner("GB2026010100000081"));
        JsonObject refusal = DocumentJobsTest.bottle("GB2026010100000081").getAsJsonArray("history").get(1).getAsJsonObject();
        assertEquals(List.of("拒收", "华北润滑油经销商", "润滑油厂"), List.of(refusal.get("type").getAsString(),
                refusal.get("sourceName").getAsString(), refusal.get("targetName").getAsString()));
        // Only the delivery is marked rejected; the check is on the order's first delivery.
        assertEquals("rejected", order("CG202601040001").getAsJsonArray("deliveries").get(0).getAsJsonObject().get("state").getAsString());
    }

    @Test
    public void theReceiptQrCodeOpensFromTheOrderList() {
        InPurchaseOrderActivity screen = storeOrders();
        orders(screen, 0, STORE_ORDER);
        Screens.click(screen, R.id.btn_look);
        Intent intent = Screens.waitForStarted(screen);
        ReceiveGoodsQRCodeActivity qr = Robolectric.buildActivity(ReceiveGoodsQRCodeActivity.class, intent).setup().get();
        assertTrue(Screens.visibleTexts(qr).containsAll(List.of("我的收货码", "此收货码自动生成，\n并且每个码仅可使用一次")));
    }

    @Test
    public void theLegacyShortageScreenReturnsTheChosenReason() {
        com.zalrobex.warehouse.activity.instock.GoodsLackActivity lack = Robolectric.buildActivity(
                com.zalrobex.warehouse.activity.instock.GoodsLackActivity.class,
                new Intent().putExtra("shortagelist", "天润 SN 5W-30 4L").putExtra("receivingtype", 0)).setup().get();
        // The first tap with no reason chosen only prompts for one and returns nothing.
        Screens.click(lack, R.id.btn_ok);
        Screens.waitForMessage(lack, "请选择部分产品入库原因");
        Screens.click(lack, R.id.rb_2);
        Screens.click(lack, R.id.btn_ok);
        // After a reason is chosen, the screen returns result code 202 and the chosen option as
        // the "type" extra.
        assertEquals(202, shadowOf(lack).getResultCode());
        assertEquals(2, shadowOf(lack).getResultIntent().getIntExtra("type", -1));
        // ConfirmInventoryActivity is only built and set up with no intent, so this checks that it
        // starts without throwing.
        Robolectric.buildActivity(com.zalrobex.warehouse.activity.instock.ConfirmInventoryActivity.class).setup();
    }
}
