/*
 * Tests the dealer's document screens: the paged in and out bill lists, bill details with their
 * scanned and error codes, cancelling a dispatch bill, a store's own orders and the dealer's
 * sub-stores. Each test logs in, builds a screen and follows the app's own navigation. It clicks
 * list rows, builds the started activity through WalletJobsTest.next, and waits on text that only
 * appears once the stub server has answered. The cancel tests read the stub's scanBottles state
 * afterwards to see which bottles came back to dealer 1001 and which did not. The last test logs
 * in as a second dealer to check that bills stay with their owner.
 */
package com.zalrobex.warehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrobex.test.AppTestRunner;
import com.zalrobex.test.Screens;
import com.zalrobex.warehouse.activity.ExceptionCodeActivity;
import com.zalrobex.warehouse.activity.OrderManagerActivity;
import com.zalrobex.warehouse.activity.SeeCodeActivity;
import com.zalrobex.warehouse.activity.StoreOrderManagerActivity;
import com.zalrobex.warehouse.activity.SubStoreActivity;
import com.zalrobex.warehouse.activity.SubStoreInOrderDetailsActivity;
import com.zalrobex.warehouse.activity.SubStoreOutOrderDetailsActivity;
import com.zalrobex.warehouse.activity.instock.InOrderDetailsActivity;
import com.zalrobex.warehouse.activity.outstock.OutOrderDetailsActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

/**
 * The dealer's in/out documents with their codes, cancelling a dispatch, the
 * store's orders and the sub-stores.
 */
@RunWith(AppTestRunner.class)
public class DocumentJobsTest {

    /**
     * The one dispatch bill, to store 3001, that the cancel tests and both bill views open.
     */
    private static final String DISPATCH = "PD2025121000001";

    @Before
    public void login() {
        ScanJobsTest.loginAs("1001", "华北润滑油经销商", "北环路66号");
    }

    /** The list of the pager's page, once that page has loaded. */
    private static ListView page(FragmentActivity screen, int id, int index) {
        ViewPager pager = screen.findViewById(id);
        // The page is selected first so the pager attaches its fragment; the fragment's view only
        // exists after that, hence the wait below.
        pager.setCurrentItem(index);
        Fragment fragment = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        Screens.waitFor("page " + index, () -> fragment.getView() != null);
        View list = fragment.getView().findViewById(R.id.lv_outindent);
        // Pages use either lv_outindent or lv_intoorout, and the first one found is returned. If
        // neither is present this returns null and the caller fails on it.
        return (ListView) (list != null ? list : fragment.getView().findViewById(R.id.lv_intoorout));
    }

    private static OutOrderDetailsActivity dispatchDetails() {
        // deliverytype 3 and the time are passed with the bill id, and the intent names the app
        // package and this activity as its component.
        Intent open = new Intent().putExtra("billid", DISPATCH).putExtra("date", "2025-12-10 14:00:00").putExtra("deliverytype", 3);
        OutOrderDetailsActivity details = Robolectric.buildActivity(OutOrderDetailsActivity.class,
                open.setClassName("com.zalrobex.petrochina.sale", OutOrderDetailsActivity.class.getName())).setup().get();
        // The store's name only shows once the stub has answered, so callers get a screen whose
        // buttons already act on loaded data.
        Screens.waitForMessage(details, "城东加油站便利店");
        return details;
    }

    /**
     * This is package-private because InstockJobsTest reads bottle history through it. The cancel
     * test edits the returned object to change a bottle's owner in the stub before acting. It
     * returns null when no bottle has the code.
     */
    static JsonObject bottle(String code) {
        for (JsonElement e : StubServer.get().state().getAsJsonArray("scanBottles")) {
            if (code.equals(e.getAsJsonObject().get("code").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static void clickDialog(int which) {
        // Pending work runs first so a dialog the last click posts has time to appear before the
        // wait checks for it.
        Screens.settle();
        Screens.waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // A plain AlertDialog is clicked on the button given by which. Any other dialog is taken
        // as a MaterialDialog, and its positive button is clicked whatever which says.
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(which).performClick();
        } else {
            dialog.findViewById(com.afollestad.materialdialogs.R.id.md_buttonDefaultPositive).performClick();
        }
        // Idling the main looper runs the click's handlers, so the next dialog or request is
        // already under way when the caller checks.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void dealerDocumentsListByTabAndOpen() {
        OrderManagerActivity orders = Robolectric.buildActivity(OrderManagerActivity.class).setup().get();
        // Tab 0 lists purchase-in bills and tab 4 lists dispatch bills.
        ListView purchaseIn = page(orders, R.id.vp_voucher, 0);
        WalletJobsTest.clickRow(purchaseIn, 0);
        InOrderDetailsActivity in = WalletJobsTest.next(orders, InOrderDetailsActivity.class);
        Screens.waitForMessage(in, "润滑油厂");
        assertTrue(Screens.visibleTexts(in).containsAll(List.of("RK2025120100001", "应入库商品：4", "已入库商品：4", "采购入库")));
        ListView dispatches = page(orders, R.id.vp_voucher, 4);
        WalletJobsTest.clickRow(dispatches, 0);
        OutOrderDetailsActivity out = WalletJobsTest.next(orders, OutOrderDetailsActivity.class);
        Screens.waitForMessage(out, "城东加油站便利店");
        // The dispatch detail shows the cancel action while the bill can still be undone.
        assertTrue(Screens.visibleTexts(out).containsAll(List.of(DISPATCH, "派单出库", "已出库商品：1", "取消出库")));
    }

    @Test
    public void billCodesAndErrorCodes() {
        Intent open = new Intent().putExtra("billid", "RK2025120100001").putExtra("date", "2025-12-01");
        InOrderDetailsActivity in = Robolectric.buildActivity(InOrderDetailsActivity.class,
                open.setClassName("com.zalrobex.petrochina.sale", InOrderDetailsActivity.class.getName())).setup().get();
        Screens.waitForMessage(in, "润滑油厂");
        // Row 0 of the received list opens the codes behind that line, both box and bottle codes.
        WalletJobsTest.clickRow(in.findViewById(R.id.lv_receivedcount), 0);
        SeeCodeActivity codes = WalletJobsTest.next(in, SeeCodeActivity.class);
        Screens.waitForMessage(codes, "BX20260101000000000000004");
        assertTrue(Screens.visibleTexts(codes).containsAll(List.of("天润 SN 5W-30 4L", "BX20260101000000000000001", "箱码")));
        // The error row opens the bill's exception codes, each shown with its reason.
        Screens.click(in, R.id.rl_haserror);
        ExceptionCodeActivity errors = WalletJobsTest.next(in, ExceptionCodeActivity.class);
        Screens.waitForMessage(errors, "GB2026010100009991");
        assertTrue(Screens.visibleTexts(errors).containsAll(List.of("无效码", "不是本单的码")));
    }

    @Test
    public void cancellingADispatchConfirmsTheShortageAndTakesTheGoodsBack() {
        // Setting one bottle's owner to "0" makes it look already sold, so the cancel cannot take
        // it back and a shortage follows.
        bottle("GB2026010100000034").addProperty("owner", "0");
        OutOrderDetailsActivity details = dispatchDetails();
        Screens.click(details, R.id.btn_cancel);
        // The first dialog only confirms the cancel; the shortage check happens after this.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        // The second dialog is a MaterialDialog giving the count that can really return, 3, since
        // one bottle is marked sold.
        Screens.waitFor("the shortage", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ((com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString().contains("实入库：3"));
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        Screens.waitFor("取消成功", () -> ShadowDialog.getLatestDialog() instanceof com.afollestad.materialdialogs.MaterialDialog
                && "取消成功！".contentEquals(((com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText()));
        // The bottle still available is back with dealer 1001, while the sold one keeps owner "0".
        assertEquals("1001", bottle("GB2026010100000031").get("owner").getAsString());
        assertEquals("0", bottle("GB2026010100000034").get("owner").getAsString());
        OutOrderDetailsActivity again = dispatchDetails();
        assertTrue(Screens.visibleTexts(again).contains("已取消"));
        // A cancelled bill shows its state and no longer offers the cancel button.
        assertTrue(again.findViewById(R.id.btn_cancel).getVisibility() != View.VISIBLE);
    }

    @Test
    public void myStoresPurchaseInAndSalesOut() {
        ScanJobsTest.loginAs("3001", "城东加油站便利店", "城东路18号");
        // goFlag 2 opens the logged-in store's own orders, titled with the store's name.
        Intent open = new Intent().putExtra("goFlag", 2);
        StoreOrderManagerActivity orders = Robolectric.buildActivity(StoreOrderManagerActivity.class,
                open.setClassName("com.zalrobex.petrochina.sale", StoreOrderManagerActivity.class.getName())).setup().get();
        assertTrue(Screens.visibleTexts(orders).contains("城东加油站便利店订单"));
        ListView in = page(orders, R.id.vp_voucher, 0);
        WalletJobsTest.clickRow(in, 0);
        SubStoreInOrderDetailsActivity bill = WalletJobsTest.next(orders, SubStoreInOrderDetailsActivity.class);
        Screens.waitForMessage(bill, "华北润滑油经销商");
        // The dealer's dispatch appears on the store's side as a dispatch-in bill with one item
        // received.
        assertTrue(Screens.visibleTexts(bill).containsAll(List.of(DISPATCH, "派单入库", "已入库商品：1")));
        ListView out = page(orders, R.id.vp_voucher, 1);
        WalletJobsTest.clickRow(out, 0);
        SubStoreOutOrderDetailsActivity sale = WalletJobsTest.next(orders, SubStoreOutOrderDetailsActivity.class);
        Screens.waitForMessage(sale, "门店扫码有礼");
        // The out tab holds a store sale, and its detail shows the customer's phone and the pack
        // size.
        assertTrue(Screens.visibleTexts(sale).containsAll(List.of("XS2025121500001", "13700000001", "4L/桶")));
    }

    @Test
    public void subStoresAndTheirOrders() {
        OrderManagerActivity orders = Robolectric.buildActivity(OrderManagerActivity.class).setup().get();
        // The title's right action on the dealer's order screen opens the sub-store list.
        Screens.click(orders, R.id.title_right_txt);
        SubStoreActivity stores = WalletJobsTest.next(orders, SubStoreActivity.class);
        Screens.waitForMessage(stores, "城西汽修店");
        Screens.type(stores, R.id.et_search, "城东");
        Screens.click(stores, R.id.btn_search);
        // The search is done when the store that does not match the query has gone from the list.
        Screens.waitFor("one store", () -> !Screens.visibleTexts(stores).contains("城西汽修店"));
        WalletJobsTest.clickRow(stores.findViewById(R.id.mlv_listview), 0);
        StoreOrderManagerActivity storeOrders = WalletJobsTest.next(stores, StoreOrderManagerActivity.class);
        assertTrue(Screens.visibleTexts(storeOrders).contains("城东加油站便利店订单"));
        ListView in = page(storeOrders, R.id.vp_voucher, 0);
        // The chosen store's in tab ends with exactly one bill, the dealer's dispatch.
        Screens.waitFor("the dispatch", () -> in.getAdapter().getCount() == 1);
    }

    @Test
    public void documentsRules() {
        // A cancel with nothing missing goes through at once; the store's bill then shows it.
        OutOrderDetailsActivity details = dispatchDetails();
        Screens.click(details, R.id.btn_cancel);
        // With no bottle marked sold, one confirm is enough and the success dialog follows
        // straight away.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        Screens.waitFor("取消成功", () -> ShadowDialog.getLatestDialog() instanceof com.afollestad.materialdialogs.MaterialDialog
                && "取消成功！".contentEquals(((com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText()));
        // The bottle the other cancel test had marked sold comes back here, because nothing is
        // missing.
        assertEquals("1001", bottle("GB2026010100000034").get("owner").getAsString());
        // Another dealer sees none of this dealer's bills.
        ScanJobsTest.loginAs("2009", "华南润滑油经销商", "南环路8号");
        Intent open = new Intent().putExtra("billid", "RK2025120100001");
        InOrderDetailsActivity other = Robolectric.buildActivity(InOrderDetailsActivity.class,
                open.setClassName("com.zalrobex.petrochina.sale", InOrderDetailsActivity.class.getName())).setup().get();
        // Opening the first dealer's bill as dealer 2009 gets a not-found message rather than the
        // bill.
        Screens.waitForMessage(other, "入库单不存在");
    }
}
