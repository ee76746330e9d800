package com.zalrobex.petrochina.sale.functionpage.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.Rows;
import com.zalrobex.petrochina.sale.functionpage.inventory.bean.StockManagerBean;
import com.zalrobex.petrochina.sale.login.NewLoginActivity;
import com.zalrobex.test.AppTestRunner;
import com.zalrobex.test.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

/**
 * J09.2 and J09.4 for the store user store01: the in / out flow of a stock item, and the request to
 * correct the stock after a stock-take.
 */
@RunWith(AppTestRunner.class)
public class InventoryJobsTest {

    @Before
    public void logInAsStore() {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        Screens.click(login, R.id.lly_md);
        Screens.type(login, R.id.login_edt_user, "store01");
        Screens.type(login, R.id.login_edt_pass, "store123");
        Screens.click(login, R.id.login_rly_on);
        Screens.waitForStarted(login);
    }

    private static JsonObject task(String taskid) {
        for (JsonElement t : StubServer.get().state().getAsJsonArray("takeStockTasks")) {
            if (t.getAsJsonObject().get("taskid").getAsString().equals(taskid)) {
                return t.getAsJsonObject();
            }
        }
        throw new AssertionError(taskid);
    }

    @Test
    public void inAndOutFlowOfAStockItem() {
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

        Screens.click(detail, R.id.rl_out_warehouse_record);
        OutWarehouseRecordActivity out = Robolectric.buildActivity(OutWarehouseRecordActivity.class, Screens.waitForStarted(detail)).setup().get();
        Rows.waitForTexts(out, "出库流水", "出库时间：2026-01-08 14:00:00", "出库数量：4", "出库数量：1");
        assertTrue(Screens.visibleTexts(out).stream().noneMatch(t -> t.startsWith("出库类型：派单")));
    }

    @Test
    public void stockCorrectionIsRequestedOnceForAnEndedTask() {
        Intent fromTask = new Intent(RuntimeEnvironment.getApplication(), InventoryApplyRevampActivity.class)
                .putExtra("taskId", "PD2026110001");
        InventoryApplyRevampActivity apply = Robolectric.buildActivity(InventoryApplyRevampActivity.class, fromTask).setup().get();
        Screens.type(apply, R.id.edt_apply_reason, "漏盘了两桶 5W-30");
        Screens.click(apply, R.id.btn_submit_apply);
        Screens.waitForMessage(apply, "您的申请已成功提交");
        assertEquals("1", task("PD2026110001").get("pkstatus").getAsString());
        assertEquals("漏盘了两桶 5W-30", task("PD2026110001").get("applyreason").getAsString());

        InventoryApplyRevampActivity again = Robolectric.buildActivity(InventoryApplyRevampActivity.class, fromTask).setup().get();
        Screens.click(again, R.id.btn_submit_apply);
        Screens.waitForMessage(again, "已提交过库存修改申请");
    }

    @Test
    public void aRunningTaskCannotBeCorrected() {
        Intent fromTask = new Intent(RuntimeEnvironment.getApplication(), InventoryApplyRevampActivity.class)
                .putExtra("taskId", "PD2026120001");
        InventoryApplyRevampActivity apply = Robolectric.buildActivity(InventoryApplyRevampActivity.class, fromTask).setup().get();
        Screens.click(apply, R.id.btn_submit_apply);
        Screens.waitForMessage(apply, "盘点未结束，不能申请修改库存");
        assertEquals("", task("PD2026120001").get("pkstatus").getAsString());
    }
}
