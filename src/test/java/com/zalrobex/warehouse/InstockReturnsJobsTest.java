/*
 * Robolectric tests in which the dealer logged in as 1001 receives returned, exchanged and
 * transferred orders, and runs an initial stock-in; each test then checks the stub server's state.
 * The first three tests share openAndReceive: it clicks the order in its list, checks which
 * details screen was started and opens it, opens the receiving screen, picks the bill, types
 * codes, submits, waits for the success dialog, then reopens the details to find one receipt.
 * Activities started by the app are not run on their own, so each test builds the next screen from
 * the intent it captured.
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

import com.zalrobex.test.AppTestRunner;
import com.zalrobex.test.Screens;
import com.zalrobex.warehouse.activity.InErrorCodeActivity;
import com.zalrobex.warehouse.activity.initpurchase.InitPurchaseActivity;
import com.zalrobex.warehouse.activity.instock.IntoWarehouseManagementActivity;
import com.zalrobex.warehouse.activity.instock.adjust.InAdjustActivity;
import com.zalrobex.warehouse.activity.instock.adjust.InAdjustOrderActivity;
import com.zalrobex.warehouse.activity.instock.purchase.ExchangeGoodsActivity;
import com.zalrobex.warehouse.activity.instock.purchase.ExchangeGoodsDetailsActivity;
import com.zalrobex.warehouse.activity.instock.purchase.InPurchaseActivity;
import com.zalrobex.warehouse.activity.instock.purchase.SalesReturnActivity;
import com.zalrobex.warehouse.activity.instock.purchase.SalesReturnDetailsActivity;
import com.zalrobex.warehouse.utils.Variable;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The dealer receives returns, exchanges and transfers, and initialises stock.
 */
@RunWith(AppTestRunner.class)
public class InstockReturnsJobsTest {

    @Before
    public void login() {
        // cacheCode is static and so outlives a single test; clearing it before the login keeps
        // codes from an earlier test out of this one.
        Variable.cacheCode.clear();
        ScanJobsTest.loginAs("1001", "华北润滑油经销商", "北环路66号");
    }

    private static void waitForDialog(String text) {
        // The isShowing check means a dismissed dialog from an earlier step cannot satisfy the
        // wait. The match is on a substring of the joined texts.
        Screens.waitFor("a dialog with " + text, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
    }

    /**
     * Collects the text of every TextView under the view, depth first, each followed by '|'. For
     * example, a dialog holding a title "提示" and a message "入库成功！" yields "提示|入库成功！|".
     */
    private static String texts(android.view.View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('|');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Opens the order's details from the list, then receives its bill by typing its box or bottle codes. */
    private static <T extends Activity> void openAndReceive(FragmentActivity list, String no, Class<? extends Activity> details,
                                                            String shown, Class<T> receiving, String... codes) {
        ListView orders = InstockJobsTest.orders(list, 0, no);
        View row = InstockJobsTest.row(orders, no);
        // The position comes from the row view itself, so the click reaches the row that shows the
        // order number even when it is not first.
        orders.performItemClick(row, orders.getPositionForView(row), 0);
        Intent open = Screens.waitForStarted(list);
        assertEquals(details.getName(), open.getComponent().getClassName());
        // The details screen is built from the captured intent, so it receives the extras the list
        // put there.
        Activity page = Robolectric.buildActivity(details, open).setup().get();
        Screens.waitForMessage(page, shown);
        T receive = InstockJobsTest.receive(list, orders, no, R.id.btn_status, receiving);
        InstockJobsTest.pickBill(receive);
        // This wait runs before any code is added, so it checks the order's expected total of four
        // barrels, not the codes the caller passed.
        Screens.waitForMessage(receive, "待入库总数：4桶");
        for (String code : codes) {
            InstockJobsTest.add(receive, code);
        }
        Screens.click(receive, R.id.btn_submitNumber);
        waitForDialog("入库成功！");
        // The order's details now list that receipt.
        Activity again = Robolectric.buildActivity(details, open).setup().get();
        Screens.waitFor("the receipt", () -> ((ListView) again.findViewById(R.id.lv_history)).getCount() == 1);
    }

    @Test
    public void returnedGoodsAreReceivedIntoTheDealersStock() {
        SalesReturnActivity returns = Robolectric.buildActivity(SalesReturnActivity.class).setup().get();
        openAndReceive(returns, "TH202601080001", SalesReturnDetailsActivity.class, "城东加油站便利店",
                InPurchaseActivity.class, "GB2026010100000091", "GB2026010100000092", "GB2026010100000093", "GB2026010100000094");
        assertEquals("1001", InstockJobsTest.owner("GB2026010100000091"));
        assertEquals("05", InstockJobsTest.order("TH202601080001").get("status").getAsString());
    }

    @Test
    public void exchangedGoodsAreReceivedTheSameWay() {
        ExchangeGoodsActivity exchanges = Robolectric.buildActivity(ExchangeGoodsActivity.class).setup().get();
        openAndReceive(exchanges, "HH202601080001", ExchangeGoodsDetailsActivity.class, "城东加油站便利店",
                InPurchaseActivity.class, "BX20260101000000000000010");
        // Only a box code was typed, yet the check is on a bottle code. The test expects that
        // receiving the box also moves this bottle into the dealer's stock.
        assertEquals("1001", InstockJobsTest.owner("GB2026010100000104"));
    }

    @Test
    public void aTransferIsReceivedFromTheMenusNewEntry() {
        // userType "1" is the same extra that the dealer's out-stock menu gets in the other tests.
        IntoWarehouseManagementActivity menu = Robolectric.buildActivity(IntoWarehouseManagementActivity.class,
                new Intent().putExtra("userType", "1")).setup().get();
        // Waiting for the transfer entry's text shows that the menu has rows. The next line then
        // clicks the second cell by position, so that entry must stay at index 1.
        Screens.waitFor("the menu", () -> Screens.visibleTexts(menu).contains("调货入库"));
        ((RecyclerView) menu.findViewById(R.id.rv_into_warehouse)).getChildAt(1).findViewById(R.id.out_manage_iv_pic).performClick();
        Intent intent = Screens.waitForStarted(menu);
        assertEquals(InAdjustOrderActivity.class.getName(), intent.getComponent().getClassName());
        InAdjustOrderActivity transfers = Robolectric.buildActivity(InAdjustOrderActivity.class, intent).setup().get();
        openAndReceive(transfers, "DH202601090001", com.zalrobex.warehouse.activity.instock.adjust.AdjustOrderDetailsActivity.class,
                "华南润滑油经销商", InAdjustActivity.class, "BX20260101000000000000011");
        assertEquals("1001", InstockJobsTest.owner("GB2026010100000111"));
    }

    @Test
    public void initialStockTakesUnheldGoodsAndSendsOthersToTheErrorPage() {
        InitPurchaseActivity init = Robolectric.buildActivity(InitPurchaseActivity.class).setup().get();
        // One code is typed and one is scanned through ll_scan. The scanned bottle is expected to
        // be already in stock.
        InstockJobsTest.add(init, "BX20260101000000000000012");
        Screens.click(init, R.id.ll_scan);
        ScanJobsTest.scan(init, ScanJobsTest.BOTTLE_URL);
        Screens.click(init, R.id.btn_submitNumber);
        // Because one code fails, submitting starts the error page instead of showing the success
        // dialog.
        Intent errors = Screens.waitForStarted(init);
        InErrorCodeActivity page = Robolectric.buildActivity(InErrorCodeActivity.class, errors).setup().get();
        assertTrue(Screens.visibleTexts(page).containsAll(List.of("初始化入库失败", "已在库存中", ScanJobsTest.BOTTLE)));
        Screens.click(page, R.id.btn_resubmit);
        // The two activities are built apart, so the page's result code is handed back to the
        // stock-in screen by hand. Only then does it resubmit the remaining codes and show the
        // success dialog.
        shadowOf(init).receiveResult(errors, shadowOf(page).getResultCode(), null);
        waitForDialog("入库成功！");
        // The bottle code checked here was never typed. Its owner is expected to become the dealer
        // through the typed box code.
        assertEquals("1001", InstockJobsTest.owner("GB2026010100000121"));
    }
}
