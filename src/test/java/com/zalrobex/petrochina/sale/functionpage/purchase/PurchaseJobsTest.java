/*
 * Tests a store user's purchasing from an upstream dealer against the server stub. @Before clears
 * two kept preference stores and logs in as the store, so each test starts without filters or cart
 * counts from earlier runs. cart() and order() read the stub's JSON, so the assertions check
 * stored cart rows and orders, not only screen text. fillCart() seeds the cart through the search
 * screen before the cart tests open ShoppingCartActivity. Each later screen is opened with
 * openStarted, following the intent the previous screen started.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase;

import static com.zalrobex.petrochina.sale.functionpage.FunctionScreens.clickInRow;
import static com.zalrobex.petrochina.sale.functionpage.FunctionScreens.open;
import static com.zalrobex.petrochina.sale.functionpage.FunctionScreens.openStarted;
import static com.zalrobex.petrochina.sale.functionpage.FunctionScreens.rowTexts;
import static com.zalrobex.petrochina.sale.functionpage.FunctionScreens.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.FunctionScreens;
import com.zalrobex.test.AppTestRunner;
import com.zalrobex.test.Screens;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

/**
 * The store user buys from an upstream dealer: browse, search, cart, order, my orders.
 */
@RunWith(AppTestRunner.class)
public class PurchaseJobsTest {

    @Before
    public void login() {
        // A fresh install: no filters or cart counts kept from an earlier run.
        SPUtils.getInstance("purch_select").clear();
        SPUtils.getInstance("2001car").clear();
        FunctionScreens.loginAsStore();
    }

    /**
     * Gson's getAsJsonArray returns null when the store01 key is missing, which is why the waits
     * check cart() != null before reading its size.
     */
    private static JsonArray cart() {
        return StubServer.get().state().getAsJsonObject("purchaseCarts").getAsJsonArray("store01");
    }

    /**
     * Returns the first order with this number, or null if there is none.
     */
    private static JsonObject order(String no) {
        for (JsonElement e : StubServer.get().state().getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("no").getAsString().equals(no)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static PurchaseManageActivity openPurchase() {
        PurchaseManageActivity purchase = open(PurchaseManageActivity.class);
        // Waits for the dealer name and then the first category's rows, so tests act on a filled
        // list.
        Screens.waitFor("the dealer", () -> Screens.visibleTexts(purchase).contains("华北润滑油经销商"));
        waitForRows(purchase.findViewById(R.id.recyclerview), "汽机油");
        return purchase;
    }

    private static GoodsSeachActivity search(String name) {
        // The seller id goes in as an intent extra. The search itself isn't awaited, so callers
        // wait for the rows they expect.
        GoodsSeachActivity search = open(GoodsSeachActivity.class, new Intent().putExtra("sellerId", "1001"));
        Screens.settle();
        Screens.type(search, R.id.pur_manage_et_search, name);
        Screens.click(search, R.id.pur_manage_iv_search);
        return search;
    }

    /** Adds the goods to the cart from the full search list, each once and in this order. */
    private static void fillCart(String... goods) {
        // Needs at least one goods name, or goods[0] throws. Searching for an empty string lists
        // every item, so any of the names can be found.
        GoodsSeachActivity search = search("");
        RecyclerView found = search.findViewById(R.id.recyclerview);
        waitForRows(found, goods[0]);
        for (int i = 0; i < goods.length; i++) {
            // A fresh effectively-final copy for the lambda. Each add waits until the cart holds i
            // + 1 rows, so the next click isn't sent before the previous add is stored. This keeps
            // the cart in argument order, provided the cart starts empty.
            int size = i + 1;
            clickInRow(found, goods[i], R.id.iv_add_car);
            Screens.waitFor(goods[i] + " in the cart", () -> cart() != null && cart().size() == size);
        }
    }

    @Test
    public void browseByCategoryFilterByViscosityAndAddToCart() {
        PurchaseManageActivity purchase = openPurchase();
        assertTrue(Screens.visibleTexts(purchase).containsAll(java.util.List.of("汽机油", "柴机油")));
        RecyclerView goods = purchase.findViewById(R.id.recyclerview);
        Screens.click(purchase, R.id.lly_select_lvel);
        FunctionScreens.pickInPopup(R.id.pmrl_rlv_list, "10W-40", R.id.pdi_lly_content);
        // Waits until the 5W-30 item leaves the list, since the list shown before the filter would
        // pass the 10W-40 check anyway.
        Screens.waitFor("the filtered goods", () -> !rowTexts(goods).contains("天润 SN 5W-30 4L"));
        assertTrue(rowTexts(goods).contains("半合成汽机油 SL 10W-40 4L"));

        clickInRow(goods, "10W-40", R.id.iv_add_car);
        Screens.waitForMessage(purchase, "已加入采购车");
        // The filtered item is stored as the cart's first row, with product id 5003.
        assertEquals(5003, cart().get(0).getAsJsonObject().get("productId").getAsInt());
    }

    @Test
    public void searchGoodsByNameAndAddToCart() {
        PurchaseManageActivity purchase = openPurchase();
        Screens.click(purchase, R.id.pur_manage_rtl_search);
        GoodsSeachActivity search = (GoodsSeachActivity) openStarted(purchase);
        Screens.settle();
        Screens.type(search, R.id.pur_manage_et_search, "柴机油");
        Screens.click(search, R.id.pur_manage_iv_search);
        RecyclerView found = search.findViewById(R.id.recyclerview);
        // Exactly one diesel row and no gasoline rows must remain, which proves the name search
        // replaced the list.
        Screens.waitFor("only diesel oils", () -> rowTexts(found).stream().filter(t -> t.contains("柴机油")).count() == 1
                && rowTexts(found).stream().filter(t -> t.contains("汽机油")).count() == 0);
        clickInRow(found, "CH-4", R.id.iv_add_car);
        Screens.waitForMessage(search, "已加入采购车");
        assertEquals(5005, cart().get(0).getAsJsonObject().get("productId").getAsInt());
    }

    @Test
    public void reviewTheCartSettleItAndSubmitTheOrder() {
        fillCart("CI-4", "SN 5W-30 1L");

        PurchaseManageActivity purchase = openPurchase();
        Screens.click(purchase, R.id.shopping_car_btn);
        ShoppingCartActivity cartScreen = (ShoppingCartActivity) openStarted(purchase);
        RecyclerView rows = cartScreen.findViewById(R.id.shopping_rlv_list);
        waitForRows(rows, "CI-4");
        // Each item starts at 1. Two increments bring CI-4 to 3, for a total of 4, and deleting
        // the 5W-30 row leaves 3, the quantity the submit screen and the stored order must carry.
        clickInRow(rows, "CI-4", R.id.shopcar_iv_add);
        clickInRow(rows, "CI-4", R.id.shopcar_iv_add);
        assertTrue(Screens.visibleTexts(cartScreen).contains("总数量：4 个"));
        clickInRow(rows, "SN 5W-30 1L", R.id.shopcar_btn_delete);
        Screens.waitForMessage(cartScreen, "总数量：3 个");
        Screens.click(cartScreen, R.id.shopping_btn_submit);

        Activity submit = openStarted(cartScreen);
        assertTrue(Screens.visibleTexts(submit).containsAll(java.util.List.of("采购人：李明", "门店名称：城东加油站便利店", "3")));
        Screens.click(submit, R.id.pur_btm_submit);
        Activity success = openStarted(submit);
        String no = ((android.widget.TextView) success.findViewById(R.id.smb_ord_tv_num_value)).getText().toString();
        assertEquals(3, order(no).getAsJsonArray("items").get(0).getAsJsonObject().get("num").getAsInt());
        // Submitting the order empties the stored cart.
        assertEquals(0, cart().size());

        Screens.click(success, R.id.smb_ord_btn_order);
        Activity details = openStarted(success);
        // The new order's details screen shows it as awaiting shipment, 待发货.
        Screens.waitForMessage(details, "待发货");
        assertTrue(Screens.visibleTexts(details).containsAll(java.util.List.of(no, "天润 CI-4 15W-40 18L", "3 个")));
    }

    @Test
    public void deletingACartRowKeepsTheCountsOfTheRowsAfterIt() {
        fillCart("CI-4", "SN 5W-30 1L", "SL 10W-40");

        ShoppingCartActivity cartScreen = open(ShoppingCartActivity.class);
        RecyclerView rows = cartScreen.findViewById(R.id.shopping_rlv_list);
        waitForRows(rows, "SL 10W-40");
        // With three rows at 1 each, two increments on the middle row make 5. Deleting the first
        // row must leave 4, which shows the remaining rows keep their counts (3 and 1) after the
        // row above them goes.
        clickInRow(rows, "SN 5W-30 1L", R.id.shopcar_iv_add);
        clickInRow(rows, "SN 5W-30 1L", R.id.shopcar_iv_add);
        assertTrue(Screens.visibleTexts(cartScreen).contains("总数量：5 个"));
        clickInRow(rows, "CI-4", R.id.shopcar_btn_delete);
        Screens.waitFor("the row to go", () -> rowTexts(rows).stream().noneMatch(t -> t.contains("CI-4")));
        // Lets pending UI work finish before the total is read.
        Screens.settle();
        assertTrue(Screens.visibleTexts(cartScreen).contains("总数量：4 个"));
    }

    @Test
    public void seeMyOrdersOpenOneAndCancelOne() {
        PurchaseManageActivity purchase = openPurchase();
        Screens.click(purchase, R.id.title_right);
        PurchaseOrderActivity orders = (PurchaseOrderActivity) openStarted(purchase);
        RecyclerView list = orders.findViewById(R.id.pur_ord_rlv_list);
        waitForRows(list, "订单号：CG202512190001");
        clickInRow(list, "CG2026010500001", R.id.order_btn_cancle);
        Screens.waitForMessage(orders, "订单已取消");
        assertTrue(rowTexts(list).contains("状态：已取消"));
        // Cancelling sets the stored status to "07" while the row reads 已取消.
        assertEquals("07", order("CG2026010500001").get("status").getAsString());

        clickInRow(list, "CG202512190001", View.NO_ID);
        Activity details = openStarted(orders);
        // The earlier order opens as completed, 已完成.
        Screens.waitForMessage(details, "已完成");
        assertTrue(Screens.visibleTexts(details).contains("门店名称：城东加油站便利店"));
    }

    @Test
    public void choosingAnotherDealerClearsTheCartAndShowsItsGoods() {
        PurchaseManageActivity purchase = openPurchase();
        clickInRow(purchase.findViewById(R.id.recyclerview), "SN 5W-30 4L", R.id.iv_add_car);
        Screens.waitFor("the cart", () -> cart() != null && cart().size() == 1);

        Screens.click(purchase, R.id.tv_franchiser);
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        ListView dealers = picker.findViewById(R.id.lv_franchiser);
        // Selects the list's second dealer. The first affirm accepts the pick, and the next
        // dialog's affirm accepts clearing the cart.
        dealers.performItemClick(null, 1, 0);
        picker.findViewById(R.id.affirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.affirm).performClick();
        Screens.waitForMessage(purchase, "采购车已清空");
        Screens.waitFor("the other dealer's types", () -> Screens.visibleTexts(purchase).contains("齿轮油"));
        // The switch empties the stored cart as well as the screen.
        assertEquals(0, cart().size());
    }

    @Test
    public void anEmptyCartCannotBeSettledAndAnEmptySearchSaysSo() {
        ShoppingCartActivity cartScreen = open(ShoppingCartActivity.class);
        Screens.waitForMessage(cartScreen, "采购车什么也没有，快去采购吧");
        Screens.click(cartScreen, R.id.shopping_btn_submit);
        Screens.waitForMessage(cartScreen, "采购车什么也没有，快去采购吧");
        // No activity may start from an empty cart.
        assertFalse(org.robolectric.Shadows.shadowOf(cartScreen).getNextStartedActivity() != null);

        GoodsSeachActivity search = search("刹车油");
        // A search with no matches must show the 暂无数据 empty view.
        Screens.waitFor("the empty view", () -> Screens.visibleTexts(search).contains("暂无数据"));
    }
}
