/*
 * Drives the dealer's out-stock screens under Robolectric against a stub server. Each test builds
 * a screen and adds codes by typing or scanning. It then sets a target store, either picked,
 * passed in the launch intent or scanned, and submits. Finally it waits for the result dialog and
 * reads the owner field of the stub's scanBottles entries to see where the goods went. Child
 * screens such as the store picker and the error page are built from the intent the parent
 * started, and their results are handed back with receiveResult because Robolectric does not run
 * the activity stack by itself.
 */
package com.zalrobex.warehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrobex.petrochina.sale.functionpage.FunctionScreens;
import com.zalrobex.petrochina.sale.main.MainActivity;
import com.zalrobex.test.AppTestRunner;
import com.zalrobex.test.Screens;
import com.zalrobex.warehouse.activity.dispatch.ChooseStoreActivity;
import com.zalrobex.warehouse.activity.dispatch.OutDispatchActivity;
import com.zalrobex.warehouse.activity.outstock.RecallOutWarehouseActivity;
import com.zalrobex.warehouse.activity.outstock.adjust.OutRetailActivity;
import com.zalrobex.warehouse.activity.outstock.purchase.OutErrorCodeActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

/**
 * Dispatch to a store (also from the sale start, taking a store's code while open),
 * recall and retail out-stock, with their error and shortage answers.
 */
@RunWith(AppTestRunner.class)
public class DispatchJobsTest {

    @Before
    public void login() {
        // Every test starts as dealer 1001; the retail test logs in again as store 3001 before it
        // opens its screen.
        ScanJobsTest.loginAs("1001", "华北润滑油经销商", "北环路66号");
    }

    /**
     * Linear search of the stub's scanBottles array by code, returning that bottle's owner, or
     * null when no bottle has the code. The tests below expect an org id after a move, "recall"
     * after a recall and "0" after a retail sale.
     */
    private static String owner(String code) {
        for (JsonElement e : StubServer.get().state().getAsJsonArray("scanBottles")) {
            JsonObject bottle = e.getAsJsonObject();
            if (code.equals(bottle.get("code").getAsString())) {
                return bottle.get("owner").getAsString();
            }
        }
        return null;
    }

    private static void waitForDialog(String text) {
        // Only the newest dialog is looked at, so text in an older dialog that is still open never
        // satisfies the wait.
        Screens.waitFor("a dialog with " + text, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
    }

    /**
     * Depth-first walk that appends each TextView's text followed by '|'. For example, a title "A"
     * above a message "B" gives "A|B|", which waitForDialog searches with contains.
     */
    private static String shown(android.view.View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('|');
        }
        // This is a separate check rather than an else, so a view that is both a TextView and a
        // ViewGroup adds its own text and then its children's.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(shown(group.getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static void addCode(android.app.Activity screen, String code) {
        // This is the manual entry path, typing into et_add and tapping btn_add, used where a test
        // does not go through the scanner.
        Screens.type(screen, R.id.et_add, code);
        Screens.click(screen, R.id.btn_add);
    }

    /** Picks the store in that row of the store list, once the list shows the store's name. */
    private static void pickStore(OutDispatchActivity dispatch, int row, String name) {
        Screens.click(dispatch, R.id.et_choosetarget);
        // The target field starts the picker, and the captured intent builds it, so the picker
        // gets the same extras the app sent.
        Intent pick = Screens.waitForStarted(dispatch);
        ChooseStoreActivity stores = Robolectric.buildActivity(ChooseStoreActivity.class, pick).setup().get();
        // The list is filled from the stub's answer, so the wait on the store's name has to come
        // before a row is clicked.
        Screens.waitForMessage(stores, name);
        ListView list = stores.findViewById(R.id.mlv_listview);
        list.performItemClick(list.getChildAt(row), row, row);
        // Without handing the picker's result back by hand, the dispatch screen never sees the
        // choice and the target field stays empty.
        shadowOf(dispatch).receiveResult(pick, shadowOf(stores).getResultCode(), shadowOf(stores).getResultIntent());
    }

    @Test
    public void dispatchToAPickedStoreMovesTheGoodsToIt() {
        OutDispatchActivity dispatch = Robolectric.buildActivity(OutDispatchActivity.class).setup().get();
        // Row 1 is the second store in the stub's list, which is owned by org 3002.
        pickStore(dispatch, 1, "城西汽修店");
        assertEquals("城西汽修店", ((android.widget.EditText) dispatch.findViewById(R.id.et_choosetarget)).getText().toString());

        Screens.click(dispatch, R.id.ll_scan);
        ScanJobsTest.scan(dispatch, ScanJobsTest.BOTTLE_URL, "BX20260101000000000000002");
        // The bottle link adds one bottle and the box code one box, so the total reads 1 box and 1
        // bottle.
        assertTrue(Screens.visibleTexts(dispatch).contains("商品总数：1箱1桶"));
        Screens.click(dispatch, R.id.btn_submitNumber);
        waitForDialog("出库目标：城西汽修店");
        // Ownership is read back from the stub, so these checks cover what the server recorded,
        // not only what the screen showed.
        assertEquals("3002", owner(ScanJobsTest.BOTTLE));
        assertEquals("3002", owner("GB2026010100000023"));
    }

    @Test
    public void aStoreCodeScannedOnTheOpenDispatchScreenKeepsItsCodesAndIsTheTarget() {
        // Reaches the dispatch screen as the app does, from the main screen through the orders
        // screen's title action, so the screen gets the real launch intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, FunctionScreens.loginAsDealer()).setup().get();
        Screens.click(main, R.id.home_rly_ordernum);
        Activity orders = FunctionScreens.openStarted(main);
        Screens.click(orders, R.id.title_right_txt);
        // The controller is kept so a second intent can later be delivered to this same instance.
        ActivityController<OutDispatchActivity> controller = Robolectric.buildActivity(OutDispatchActivity.class,
                Screens.waitForStarted(orders)).setup();
        OutDispatchActivity dispatch = controller.get();
        // A code added before any store is chosen, to check it survives the target changing twice.
        addCode(dispatch, "GB2026010100000012");
        pickStore(dispatch, 0, "城东加油站便利店");
        Screens.click(dispatch, R.id.imgbtn_scan);
        // A scanned store code does not edit the screen in place; the screen starts a fresh
        // OutDispatchActivity intent carrying the store.
        ScanJobsTest.scan(dispatch, "{\"storeid\":3002,\"storename\":\"%E5%9F%8E%E8%A5%BF%E6%B1%BD%E4%BF%AE%E5%BA%97\"}");
        Intent storeCode = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OutDispatchActivity.class.getName(), storeCode.getComponent().getClassName());
        // The open dispatch screen takes the store's code, as its launch mode hands it to onNewIntent.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, dispatch.getPackageManager()
                .resolveActivity(storeCode, 0).activityInfo.launchMode);
        // Delivering the intent through the controller runs onNewIntent on the open instance, as
        // happens for a singleTask activity that is already running.
        controller.newIntent(storeCode);
        assertEquals("城西汽修店", ((android.widget.EditText) dispatch.findViewById(R.id.et_choosetarget)).getText().toString());
        assertTrue(Screens.visibleTexts(dispatch).contains("GB2026010100000012"));
        // The store scanned after the picked one is the target.
        Screens.click(dispatch, R.id.btn_submitNumber);
        waitForDialog("出库目标：城西汽修店");
        assertEquals("3002", owner("GB2026010100000012"));
    }

    @Test
    public void badCodesGoToTheErrorPageAndAreDroppedOnResubmit() {
        // Launch as from a scanned store code: scanType "8" with a storeInfo JSON naming store
        // 3001, so no picker is needed.
        Intent fromStoreCode = new Intent().putExtra("scanType", "8")
                .putExtra("storeInfo", "{\"key\":\"k1\",\"orderno\":\"R1\",\"storeid\":3001,\"storename\":\"%E5%9F%8E%E4%B8%9C\"}");
        OutDispatchActivity dispatch = Robolectric.buildActivity(OutDispatchActivity.class, fromStoreCode).setup().get();
        addCode(dispatch, "GB2026010100000012");
        // This code belongs to dealer 2009, as the last check shows, so the server rejects it.
        addCode(dispatch, "GB2026010100000051");
        Screens.click(dispatch, R.id.btn_submitNumber);
        // A rejected code makes the submit start the error page instead of shipping anything.
        Intent errors = Screens.waitForStarted(dispatch);
        OutErrorCodeActivity page = Robolectric.buildActivity(OutErrorCodeActivity.class, errors).setup().get();
        assertTrue(Screens.visibleTexts(page).containsAll(List.of("派单出库失败", "不是本单位库存", "GB2026010100000051")));
        Screens.click(page, R.id.btn_resubmit);
        // The resubmit result carries no data; the dispatch screen then submits again without the
        // rejected code.
        shadowOf(dispatch).receiveResult(errors, shadowOf(page).getResultCode(), null);
        waitForDialog("出库目标：城东加油站便利店");
        // The accepted code moved to 3001 while the rejected one stayed with 2009.
        assertEquals("3001", owner("GB2026010100000012"));
        assertEquals("2009", owner("GB2026010100000051"));
    }

    @Test
    public void anIncompleteBoxAsksBeforeItIsShipped() {
        OutDispatchActivity dispatch = Robolectric.buildActivity(OutDispatchActivity.class,
                new Intent().putExtra("scanType", "8").putExtra("storeInfo", "{\"storeid\":3003,\"storename\":\"x\"}")).setup().get();
        addCode(dispatch, "BX20260101000000000000004");
        Screens.click(dispatch, R.id.btn_submitNumber);
        waitForDialog("出库总数:");
        // While the shortage dialog is open nothing has moved yet; ownership changes only after
        // the positive button is tapped.
        assertEquals("1001", owner("GB2026010100000041"));
        ShadowDialog.getLatestDialog().findViewById(com.afollestad.materialdialogs.R.id.md_buttonDefaultPositive).performClick();
        waitForDialog("出库成功！");
        assertEquals("3003", owner("GB2026010100000041"));
    }

    @Test
    public void recallNeedsAReasonAndTakesTheGoodsOutOfStock() {
        RecallOutWarehouseActivity recall = Robolectric.buildActivity(RecallOutWarehouseActivity.class).setup().get();
        Screens.click(recall, R.id.ll_scan);
        ScanJobsTest.scan(recall, ScanJobsTest.BOTTLE_URL);
        // The first submit has no reason, so only a message appears and nothing is sent.
        Screens.click(recall, R.id.btn_submit);
        Screens.waitForMessage(recall, "请填写召回原因");
        Screens.type(recall, R.id.et_recall_reason, "批次质量问题");
        Screens.click(recall, R.id.btn_submit);
        waitForDialog("出库方式：召回出库");
        assertEquals("recall", owner(ScanJobsTest.BOTTLE));
    }

    @Test
    public void retailSellsTheStoresGoods() {
        // Retail sells the logged-in party's own stock, so the test switches to store 3001, which
        // holds this bottle.
        ScanJobsTest.loginAs("3001", "城东加油站便利店", "城东路18号");
        OutRetailActivity retail = Robolectric.buildActivity(OutRetailActivity.class).setup().get();
        addCode(retail, "GB2026010100000031");
        Screens.click(retail, R.id.btn_getinfo_all);
        // After the info fetch, the total reads 0 boxes and 1 bottle, which is the single loose
        // code added.
        Screens.waitForMessage(retail, "0箱1桶");
        Screens.click(retail, R.id.btn_submitNumber);
        waitForDialog("出库方式：零售");
        assertEquals("0", owner("GB2026010100000031"));
    }
}
