/*
 * Exercises the store user's stock screens against the stub server, reading the server's state
 * directly to check what each request changed. A stock-take round goes from the task list to the
 * task, the scanning screen, the submit dialog and then the results. The task's status and result
 * fields in the stub state are checked at each step. Each test builds the next screen from the
 * intent the previous one started, so the screens run one at a time rather than through a real
 * back stack.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.afollestad.materialdialogs.R.id;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.Rows;
import com.zalrobex.petrochina.sale.functionpage.inventory.bean.StockManagerBean;
import com.zalrobex.petrochina.sale.login.NewLoginActivity;
import com.zalrobex.test.AppTestRunner;
import com.zalrobex.test.Screens;
import com.scan.ScanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

/**
 * For the store user store01: the stock list and one item, the in / out flow of a stock
 * item, a stock-take task from scanning to its result, and the request to correct the stock after it.
 */
@RunWith(AppTestRunner.class)
public class InventoryJobsTest {

    /**
     * Logs in through the store tab before every test. Waiting for the next screen to start means
     * the test's own requests run after the login answer has been handled.
     */
    @Before
    public void logInAsStore() {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        Screens.click(login, R.id.lly_md);
        Screens.type(login, R.id.login_edt_user, "store01");
        Screens.type(login, R.id.login_edt_pass, "store123");
        Screens.click(login, R.id.login_rly_on);
        Screens.waitForStarted(login);
    }

    /**
     * Reads the live stub state on each call, so it shows changes made by requests already
     * handled; an unknown id fails the test with that id as the message.
     */
    private static JsonObject task(String taskid) {
        for (JsonElement t : StubServer.get().state().getAsJsonArray("takeStockTasks")) {
            if (t.getAsJsonObject().get("taskid").getAsString().equals(taskid)) {
                return t.getAsJsonObject();
            }
        }
        throw new AssertionError(taskid);
    }

    @Test
    public void stockListByBrandOpensAnItem() {
        InventoryManagementActivity stock = Robolectric.buildActivity(InventoryManagementActivity.class).setup().get();
        Rows.waitForTexts(stock, "库存管理", "天润 SN 5W-30 4L", "当前库存量：8");
        Screens.click(stock, R.id.im_tv_selectname);
        // Picking the other brand in the popup must hide the listed product's row, and picking 全部
        // (all) brings it back.
        Rows.click(Rows.popup(), "润强");
        Screens.waitFor("no 天润 row", () -> !Screens.visibleTexts(stock).contains("天润 SN 5W-30 4L"));
        Screens.click(stock, R.id.im_tv_selectname);
        Rows.click(Rows.popup(), "全部");
        Rows.waitForTexts(stock, "天润 SN 5W-30 4L");

        // Clicks the row by its title anywhere in the window, then builds the detail screen from
        // the intent the list started.
        Rows.click(stock.getWindow().getDecorView(), "天润 SN 5W-30 4L");
        InventoryDetailActivity detail = Robolectric.buildActivity(InventoryDetailActivity.class, Screens.waitForStarted(stock)).setup().get();
        Rows.waitForTexts(detail, "库存明细", "商品名称：天润 SN 5W-30 4L", "当前库存：8");
    }

    /**
     * Polls until the latest dialog exists, is showing and contains the text. getLatestDialog is
     * null before any dialog has opened, which is why the null check comes first.
     */
    private static void waitForDialog(String text) {
        Screens.waitFor("a dialog with " + text, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && Rows.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
    }

    /** Scans the codes on the stock-take screen, the first through the camera, and submits them. */
    private static void scanAndSubmit(StockTakeAddQrCodeActivity add, String... codes) {
        Screens.click(add, R.id.ll_scan);
        ScanActivity camera = Robolectric.buildActivity(ScanActivity.class, Screens.waitForStarted(add)).setup().get();
        // The camera screen receives a whole QR text that carries the first code as its c
        // parameter, and the count checked below depends on the code being taken out of it.
        Screens.type(camera, ScanActivity.ID_CODE, "http://qr.lube-brand.example?c=" + codes[0]);
        Screens.click(camera, ScanActivity.ID_SCAN);
        camera.finish();
        // Codes after the first are typed into the manual field, with one add click for each.
        for (int i = 1; i < codes.length; i++) {
            Screens.type(add, R.id.et_add, codes[i]);
            Screens.click(add, R.id.btn_add);
        }
        // Each code counts as one barrel and none as a box, so two codes must read 0箱2桶 before
        // submitting.
        Rows.waitForTexts(add, "盘点总数：0箱" + codes.length + "桶");
        Screens.click(add, R.id.btn_stock_take_submit);
        waitForDialog("提交成功！");
    }

    @Test
    public void aStockTakeShowsTheDifferenceAndIsScannedAgainUntilItIsConfirmed() {
        InventoryManagementActivity stock = Robolectric.buildActivity(InventoryManagementActivity.class).setup().get();
        Screens.click(stock, R.id.title_right);
        StockTakeActivity tasks = Robolectric.buildActivity(StockTakeActivity.class, Screens.waitForStarted(stock)).setup().get();
        Rows.waitForTexts(tasks, "盘点任务名称：12月门店月度盘点", "盘点状态：进行中");
        // Clicking the task row itself opens its details, so the state button inside the row is
        // clicked instead. The loop climbs from the title text up to the clickable row that
        // contains the button.
        View row = Rows.find(tasks.getWindow().getDecorView(), "盘点任务名称：12月门店月度盘点");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.btn_stock_take_task_state).performClick();
        StockTakeAddQrCodeActivity add = Robolectric.buildActivity(StockTakeAddQrCodeActivity.class, Screens.waitForStarted(tasks)).setup().get();
        // Submits two barrels against the eight the results screen expects.
        scanAndSubmit(add, "GB2026010100000031", "GB2026010100000032");
        // The negative button of the success dialog leads on to the results screen, which the next
        // line waits for.
        ShadowDialog.getLatestDialog().findViewById(id.md_buttonDefaultNegative).performClick();

        StockTakeResultsActivity result = Robolectric.buildActivity(StockTakeResultsActivity.class, Screens.waitForStarted(add)).setup().get();
        // Two scanned against eight in theory shows as 异常 (abnormal), along with both counts and
        // the product.
        Rows.waitForTexts(result, "异常", "8桶", "2桶", "天润 SN 5W-30 4L", "理论：8桶", "实际：2桶");
        // After a submission with a difference, the stub state holds status 3 for the task.
        assertEquals("3", task("PD2026120001").get("status").getAsString());
        Screens.click(result, R.id.btn_stock_take_again);
        add = Robolectric.buildActivity(StockTakeAddQrCodeActivity.class, Screens.waitForStarted(result)).setup().get();
        // Scanning again clears the task's scanned list on the server before any new code is sent.
        assertEquals(0, task("PD2026120001").getAsJsonArray("scanned").size());

        // Eight codes now match the eight expected, so the result reads 正常 (normal).
        scanAndSubmit(add, "GB2026010100000031", "GB2026010100000032", "GB2026010100000033", "GB2026010100000034",
                "GB2026010100000131", "GB2026010100000132", "GB2026010100000133", "GB2026010100000134");
        ShadowDialog.getLatestDialog().findViewById(id.md_buttonDefaultNegative).performClick();
        result = Robolectric.buildActivity(StockTakeResultsActivity.class, Screens.waitForStarted(add)).setup().get();
        Rows.waitForTexts(result, "正常", "8桶");
        // Confirming a matching count returns to the task list and sets status 4 with result 1.
        Screens.click(result, R.id.btn_stock_take_confirm);
        assertEquals(StockTakeActivity.class.getName(), Screens.waitForStarted(result).getComponent().getClassName());
        assertEquals("4", task("PD2026120001").get("status").getAsString());
        assertEquals("1", task("PD2026120001").get("result").getAsString());
    }

    @Test
    public void anEndedTaskWithDifferencesIsConfirmedOnItsDetails() {
        // Opens the scanning screen directly with a TaskID extra, without going through the task
        // list.
        Intent fromList = new Intent(RuntimeEnvironment.getApplication(), StockTakeAddQrCodeActivity.class)
                .putExtra("TaskID", "PD2026120001");
        StockTakeAddQrCodeActivity add = Robolectric.buildActivity(StockTakeAddQrCodeActivity.class, fromList).setup().get();
        scanAndSubmit(add, "GB2026010100000031");
        ShadowDialog.getLatestDialog().findViewById(id.md_buttonDefaultNegative).performClick();
        StockTakeResultsActivity result = Robolectric.buildActivity(StockTakeResultsActivity.class, Screens.waitForStarted(add)).setup().get();
        Rows.waitForTexts(result, "异常", "1桶");

        StockTakeActivity tasks = Robolectric.buildActivity(StockTakeActivity.class).setup().get();
        // After a submission with a difference, the list shows the task as awaiting result
        // confirmation, and tapping the row itself opens its details.
        Rows.waitForTexts(tasks, "盘点状态：结果确认中");
        Rows.click(tasks.getWindow().getDecorView(), "盘点任务名称：12月门店月度盘点");
        StockTakeDetailsActivity details = Robolectric.buildActivity(StockTakeDetailsActivity.class, Screens.waitForStarted(tasks)).setup().get();
        Rows.waitForTexts(details, "盘点详情", "结果确认中", "盘点计划单号：PD2026120001", "理论：8桶", "实际：1桶");
        // Confirming from the details screen sets status 4 as before, but with result 2, because
        // the count differed.
        Screens.click(details, R.id.btn_confirm);
        assertEquals(StockTakeActivity.class.getName(), Screens.waitForStarted(details).getComponent().getClassName());
        assertEquals("4", task("PD2026120001").get("status").getAsString());
        assertEquals("2", task("PD2026120001").get("result").getAsString());
    }

    @Test
    public void aCodeTheServerDoesNotKnowIsRefused() {
        Intent fromList = new Intent(RuntimeEnvironment.getApplication(), StockTakeAddQrCodeActivity.class)
                .putExtra("TaskID", "PD2026120001");
        StockTakeAddQrCodeActivity add = Robolectric.buildActivity(StockTakeAddQrCodeActivity.class, fromList).setup().get();
        // An unknown code is added by hand; it is refused only on submit, through an invalid-code
        // dialog that names it.
        Screens.type(add, R.id.et_add, "GB2026019999999999");
        Screens.click(add, R.id.btn_add);
        Screens.click(add, R.id.btn_stock_take_submit);
        waitForDialog("无效码：GB2026019999999999");
        // Nothing is stored for the task, so the refused submission left no codes behind.
        assertEquals(0, task("PD2026120001").getAsJsonArray("scanned").size());
    }

    @Test
    public void inAndOutFlowOfAStockItem() {
        // Builds a stock entry by hand and passes it as the stock extra, so the detail screen
        // opens without a list request.
        StockManagerBean.DataBean stock = new StockManagerBean.DataBean();
        stock.setGoodsid("G01");
        stock.setGoodsname("天润 SN 5W-30 4L");
        stock.setStorename("城东加油站便利店");
        stock.setRestcount("8");
        stock.setTotalcount("9");
        Intent fromStockList = new Intent(RuntimeEnvironment.getApplication(), InventoryDetailActivity.class)
                .putExtra("stock", stock).putExtra("goFlage", 222);
        InventoryDetailActivity detail = Robolectric.buildActivity(InventoryDetailActivity.class, fromStockList).setup().get();
        Rows.waitForTexts(detail, "库存明细", "商品名称：天润 SN 5W-30 4L", "当前库存：8");

        Screens.click(detail, R.id.rl_into_warehouse_record);
        IntoWarehouseRecordActivity in = Robolectric.buildActivity(IntoWarehouseRecordActivity.class, Screens.waitForStarted(detail)).setup().get();
        Rows.waitForTexts(in, "入库流水", "入库时间：2025-12-21 09:00:00", "入库数量：4", "入库类型：采购入库", "入库类型：派单入库");

        // The detail screen is still live after opening the inbound records, so its outbound row
        // can be clicked next.
        Screens.click(detail, R.id.rl_out_warehouse_record);
        OutWarehouseRecordActivity out = Robolectric.buildActivity(OutWarehouseRecordActivity.class, Screens.waitForStarted(detail)).setup().get();
        Rows.waitForTexts(out, "出库流水", "出库时间：2026-01-08 14:00:00", "出库数量：4", "出库数量：1");
        // No outbound row of the dispatch type may show.
        assertTrue(Screens.visibleTexts(out).stream().noneMatch(t -> t.startsWith("出库类型：派单")));
    }

    @Test
    public void stockCorrectionIsRequestedOnceForAnEndedTask() {
        Intent fromTask = new Intent(RuntimeEnvironment.getApplication(), InventoryApplyRevampActivity.class)
                .putExtra("taskId", "PD2026110001");
        InventoryApplyRevampActivity apply = Robolectric.buildActivity(InventoryApplyRevampActivity.class, fromTask).setup().get();
        Screens.type(apply, R.id.edt_apply_reason, "漏盘了两桶 5W-30");
        Screens.click(apply, R.id.btn_submit_apply);
        // Success stores pkstatus 1 and the typed reason on the ended task.
        Screens.waitForMessage(apply, "您的申请已成功提交");
        assertEquals("1", task("PD2026110001").get("pkstatus").getAsString());
        assertEquals("漏盘了两桶 5W-30", task("PD2026110001").get("applyreason").getAsString());

        // A fresh screen for the same task submits again without typing a reason and must get the
        // already-submitted message.
        InventoryApplyRevampActivity again = Robolectric.buildActivity(InventoryApplyRevampActivity.class, fromTask).setup().get();
        Screens.click(again, R.id.btn_submit_apply);
        Screens.waitForMessage(again, "已提交过库存修改申请");
    }

    @Test
    public void aRunningTaskCannotBeCorrected() {
        Intent fromTask = new Intent(RuntimeEnvironment.getApplication(), InventoryApplyRevampActivity.class)
                .putExtra("taskId", "PD2026120001");
        InventoryApplyRevampActivity apply = Robolectric.buildActivity(InventoryApplyRevampActivity.class, fromTask).setup().get();
        // A request for a task that is still running shows the not-ended message and leaves
        // pkstatus as an empty string.
        Screens.click(apply, R.id.btn_submit_apply);
        Screens.waitForMessage(apply, "盘点未结束，不能申请修改库存");
        assertEquals("", task("PD2026120001").get("pkstatus").getAsString());
    }
}

