/*
 * Tests the main screen's home and function tabs and the in/out-stock hub, starting from a store
 * or dealer login via FunctionScreens. Most checks click a counter, a button or a list row, then
 * use started() to take the intent that click produced and assert its target class, its extras and
 * that the manifest declares it. Some steps change StubServer state directly, then wait for the
 * screen to catch up after a refresh. Notice dialogs are checked against StubServer's ntcMessages,
 * filtered per organisation. Each row click goes through clickInRow, which forces a layout and
 * idles the main looper so the click's follow-up work runs before the next assertion.
 */
package com.zalrobex.petrochina.sale.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonElement;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.FunctionScreens;
import com.zalrobex.petrochina.sale.functionpage.cultivate.CultivateActivity;
import com.zalrobex.petrochina.sale.functionpage.cultivate.PolicyInfoActivity;
import com.zalrobex.petrochina.sale.functionpage.inventory.InventoryManagementActivity;
import com.zalrobex.petrochina.sale.functionpage.maketdata.MaketDataSearchActivity;
import com.zalrobex.petrochina.sale.functionpage.materiel.MaterialManagementActivity;
import com.zalrobex.petrochina.sale.functionpage.purchase.PurchaseManageActivity;
import com.zalrobex.petrochina.sale.functionpage.visit.VisitManagerActivity;
import com.zalrobex.petrochina.sale.functionpage.warehouse.OutInWarehouseManageActivity;
import com.zalrobex.petrochina.sale.network.web.H5Activity;
import com.zalrobex.petrochina.sale.terminal.StoresDetailsActivity;
import com.zalrobex.test.AppTestRunner;
import com.zalrobex.test.Screens;
import com.zalrobex.warehouse.activity.OrderManagerActivity;
import com.zalrobex.warehouse.activity.StoreOrderManagerActivity;
import com.zalrobex.warehouse.activity.instock.IntoWarehouseManagementActivity;
import com.zalrobex.warehouse.activity.outstock.OutWarehouseManagementActivity;
import com.zalrobex.warehouse.activity.outstock.purchase.OutPurchaseOrderActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import stub.server.StubServer;

import static com.zalrobex.petrochina.sale.functionpage.FunctionScreens.open;
import static com.zalrobex.petrochina.sale.functionpage.FunctionScreens.openStarted;
import static com.zalrobex.petrochina.sale.functionpage.FunctionScreens.rowTexts;
import static com.zalrobex.petrochina.sale.functionpage.FunctionScreens.rows;
import static com.zalrobex.petrochina.sale.functionpage.FunctionScreens.texts;

/**
 * The home and function tabs and the in/out-stock hub, from login on.
 */
@RunWith(AppTestRunner.class)
public class HomeJobsTest {

    /**
     * Builds MainActivity from the intent a login helper returns and takes it through setup, so
     * the tab screens exist before any click.
     */
    private static MainActivity main(Intent started) {
        return Robolectric.buildActivity(MainActivity.class, started).setup().get();
    }

    private static MainActivity storeMain() {
        return main(FunctionScreens.loginAsStore());
    }

    private static MainActivity dealerMain() {
        return main(FunctionScreens.loginAsDealer());
    }

    /**
     * The cast assumes the id belongs to a TextView; any other view type fails with
     * ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the view in the row of the list that shows the text, a second after the last click. */
    private static void clickInRow(RecyclerView list, String text, int viewId) {
        // Lets pending work finish first, so the list holds the data the caller expects.
        Screens.settle();
        // Moving the clock on by one second keeps successive row clicks a second apart, as the
        // method comment requires.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        list.requestLayout();
        // An exact 1080 by 10000 measure and layout gives the recycler enough room to lay out
        // every row. Without it, a list that just changed or was never drawn may have no child
        // rows to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        for (View row : rows(list)) {
            if (texts(row).contains(text)) {
                row.findViewById(viewId).performClick();
                // Idling the main looper runs the work the click posted, such as starting a screen
                // or sending a request, before the caller checks the result.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // The failure lists every row's texts, so a renamed label shows what the list holds
        // instead.
        throw new AssertionError("no row shows " + text + " in " + rowTexts(list));
    }

    /** The screen the activity (or the application) started last, checked to be registered. */
    private static Intent started(Activity from, Class<? extends Activity> screen) {
        // getNextStartedActivity consumes the intent, so each call checks exactly one launch. The
        // application is asked second, for screens started through the application context rather
        // than the activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("nothing opened for " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // resolveActivity returning non-null shows the target is declared in the manifest. A
        // screen the shadow records as started could still fail to launch on a device without that
        // declaration.
        assertNotNull(screen.getSimpleName() + " is in the manifest", from.getPackageManager().resolveActivity(intent, 0));
        return intent;
    }

    /**
     * Keeps only the notices whose orgid string equals the argument, in their stored order. After
     * 系统维护通知 is ignored, org 1001 gives N101, N102 and N103.
     */
    private static List<String> noticeIds(String orgid) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : StubServer.get().state().getAsJsonArray("ntcMessages")) {
            if (orgid.equals(e.getAsJsonObject().get("orgid").getAsString())) {
                ids.add(e.getAsJsonObject().get("id").getAsString());
            }
        }
        return ids;
    }

    @Test
    public void dealerHomeShowsCountersAndOpensTheirScreens() {
        MainActivity main = dealerMain();
        // The counters load after the screen opens, so the test waits for a non-empty send count
        // before reading any of them.
        Screens.waitFor("the counters", () -> text(main, R.id.home_tv_sendnum).length() > 0);
        Screens.settle();
        // Closes the dialog open on top of the home screen, so the counter clicks below reach the
        // main activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.info_btn_close).performClick();
        assertEquals("经销商系统", text(main, R.id.title_title));
        assertEquals(View.VISIBLE, main.findViewById(R.id.title_back).getVisibility());
        assertEquals("3", text(main, R.id.home_tv_ordernum));
        assertEquals("0", text(main, R.id.home_tv_salenum));
        assertEquals("11", text(main, R.id.home_tv_storenum));
        assertEquals("3", text(main, R.id.home_tv_sendnum));
        assertEquals("4", text(main, R.id.home_tv_entrynum));

        Screens.click(main, R.id.home_rly_ordernum);
        Intent orders = started(main, OutPurchaseOrderActivity.class);
        // isHome is 222 when the purchase orders screen is opened from the home counter.
        assertEquals(222, orders.getIntExtra("isHome", 0));
        assertTrue(Screens.visibleTexts(open(OutPurchaseOrderActivity.class, orders)).contains("采购订单(出库)"));
        Screens.click(main, R.id.home_rly_salenum);
        started(main, OrderManagerActivity.class);
        Screens.click(main, R.id.home_rly_storenum);
        started(main, InventoryManagementActivity.class);
        Screens.click(main, R.id.home_rly_send);
        // userType is "1" for the dealer here and "2" for the store in the hub test.
        assertEquals("1", started(main, OutWarehouseManagementActivity.class).getStringExtra("userType"));
        Screens.click(main, R.id.home_rly_entry);
        started(main, IntoWarehouseManagementActivity.class);

        RecyclerView menu = main.findViewById(R.id.recyclerView);
        // The menu rows must show exactly these labels, in this order.
        assertEquals(List.of("出库单管理", "进货单管理", "订单管理", "扫码查询物流"), rowTexts(menu));
        clickInRow(menu, "出库单管理", R.id.page_home_lly_btnitem);
        started(main, OutWarehouseManagementActivity.class);
        clickInRow(menu, "进货单管理", R.id.page_home_lly_btnitem);
        started(main, IntoWarehouseManagementActivity.class);
        clickInRow(menu, "订单管理", R.id.page_home_lly_btnitem);
        started(main, OrderManagerActivity.class);

        // An order shipped in full no longer waits: a refresh counts again from the stored orders.
        StubServer.get().state().getAsJsonArray("orders").get(0).getAsJsonObject().addProperty("status", "05");
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        Screens.waitFor("the new count", () -> text(main, R.id.home_tv_sendnum).equals("2"));
    }

    @Test
    public void noticesAreReadIgnoredAndOpened() {
        MainActivity main = dealerMain();
        // The checks short-circuit in order, so a missing dialog or list never reaches getAdapter.
        // The wait ends only when all four notices are bound.
        Screens.waitFor("the notices", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.info_rlv_list) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.info_rlv_list)).getAdapter().getItemCount() == 4);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.info_rlv_list);
        assertEquals("4", text(main, R.id.home_tv_info_tip));
        assertTrue(rowTexts(list).contains("西郊汽修门店更新了门店资料"));

        // Ignoring one notice removes it from StubServer, shows 已忽略 and lowers the tip count from
        // 4 to 3.
        clickInRow(list, "系统维护通知", R.id.info_iv_ignoreitem);
        Screens.waitForMessage(main, "已忽略");
        assertEquals(List.of("N101", "N102", "N103"), noticeIds("1001"));
        assertEquals("3", text(main, R.id.home_tv_info_tip));

        clickInRow(list, "门店资料更新", R.id.info_iv_seeitem);
        Intent store = started(main, StoresDetailsActivity.class);
        // Seeing a store-update notice opens that store's details; its terminal id travels in
        // storesTerminalId.
        assertEquals("3002", store.getStringExtra("storesTerminalId"));
        clickInRow(list, "库存预警", R.id.info_iv_seeitem);
        started(main, InventoryManagementActivity.class);
        clickInRow(list, "门店订单待出库", R.id.info_iv_seeitem);
        started(main, OutPurchaseOrderActivity.class);
        // Settles first, because removing a notice that was seen may finish after the screen is
        // started.
        Screens.settle();
        // Once every notice of org 1001 is ignored or seen, the tip is hidden and the dialog
        // closes. Org 3001's N201 stays, so removal only touches the dealer's own organisation.
        assertTrue(noticeIds("1001").isEmpty());
        assertEquals(View.GONE, main.findViewById(R.id.home_tv_info_tip).getVisibility());
        assertFalse(dialog.isShowing());
        assertEquals(List.of("N201"), noticeIds("3001"));
    }

    @Test
    public void storeOpensTheInOutStockHub() {
        MainActivity main = storeMain();
        // main_ll_function switches to the function tab, whose lists are fc_rlv_business,
        // fc_rlv_data, fc_rlv_play and fc_rlv_document.
        Screens.click(main, R.id.main_ll_function);
        assertEquals("门店系统", text(main, R.id.system_name));
        clickInRow(main.findViewById(R.id.fc_rlv_business), "出入库管理", R.id.fc_lly_btnitem);
        OutInWarehouseManageActivity hub = (OutInWarehouseManageActivity) openStarted(main);
        assertEquals("出入库管理", text(hub, R.id.title_title));

        Screens.click(hub, R.id.iv_in_warehouse_manage);
        Intent in = started(hub, IntoWarehouseManagementActivity.class);
        assertEquals("2", in.getStringExtra("userType"));
        // The hub passes the store's organisation: id 3001 and type 101.
        assertEquals("3001", in.getStringExtra("orgId"));
        assertEquals(101, in.getIntExtra("orgType", 0));
        Screens.click(hub, R.id.iv_out_warehouse_manage);
        started(hub, OutWarehouseManagementActivity.class);
        Screens.click(hub, R.id.iv_document_info_see);
        // goFlag is 2 when the store order list is opened from the hub's document button;
        // getIntExtra's default of 0 would show it missing.
        assertEquals(2, started(hub, StoreOrderManagerActivity.class).getIntExtra("goFlag", 0));
    }

    @Test
    public void functionPageOpensH5FeaturesAndTheShop() {
        MainActivity main = dealerMain();
        Screens.click(main, R.id.main_ll_function);
        // Each pair gives a row label and the path after the precision base URL. rowIds is a
        // parallel array saying which list holds that row: the first two are in the data list, the
        // last two in the play list.
        String[][] pages = {
                {"排名", "h5/ranking.html"},
                {"数据分析", "h5/dataAnalysisIndex.html?back=1"},
                {"趣味游戏", "h5/funGame.html"},
                {"同业资讯", "h5/differentTradesInfo.html"}};
        int[] rowIds = {R.id.fc_rlv_data, R.id.fc_rlv_data, R.id.fc_rlv_play, R.id.fc_rlv_play};
        for (int i = 0; i < pages.length; i++) {
            clickInRow(main.findViewById(rowIds[i]), pages[i][0], R.id.fc_lly_btnitem);
            H5Activity page = (H5Activity) openStarted(main);
            // The URL is read from the web view's record of its last load.
            String url = shadowOf((BridgeWebView) page.findViewById(R.id.god_list_webview)).getLastLoadedUrl();
            assertEquals("https://portal.example/precision/" + pages[i][1], url);
            // The page gets the login session, so 数据分析 shows the dealer's stock, not 登录已失效.
            String session = CookieManager.getInstance().getCookie(url).replaceAll(".*SESSION=([0-9a-f]+).*", "$1");
            // StubServer's sessions object maps each session id to the account that logged in;
            // here that must be dealer01.
            assertEquals("dealer01", StubServer.get().state().getAsJsonObject("sessions").get(session).getAsString());
        }
        clickInRow(main.findViewById(R.id.fc_rlv_business), "在线商城", R.id.fc_lly_btnitem);
        // The shop opens no in-app screen. It sends an ACTION_VIEW intent carrying the shop URL.
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        assertEquals("https://oil-store.example/", shop.getDataString());
    }

    @Test
    public void functionPageButtonsOpenEachArea() {
        MainActivity main = dealerMain();
        Screens.click(main, R.id.main_ll_function);
        RecyclerView business = main.findViewById(R.id.fc_rlv_business);
        // The exact order is checked too, because clickInRow finds rows by text but these
        // assertions name the full menu.
        assertEquals(List.of("防伪防窜", "出入库管理", "库存管理", "采购管理", "拜访管理", "物料管理", "在线商城"), rowTexts(business));
        clickInRow(business, "库存管理", R.id.fc_lly_btnitem);
        started(main, InventoryManagementActivity.class);
        clickInRow(business, "采购管理", R.id.fc_lly_btnitem);
        started(main, PurchaseManageActivity.class);
        clickInRow(business, "拜访管理", R.id.fc_lly_btnitem);
        started(main, VisitManagerActivity.class);
        clickInRow(business, "物料管理", R.id.fc_lly_btnitem);
        started(main, MaterialManagementActivity.class);
        clickInRow(main.findViewById(R.id.fc_rlv_data), "营销数据", R.id.fc_lly_btnitem);
        started(main, MaketDataSearchActivity.class);
        clickInRow(main.findViewById(R.id.fc_rlv_document), "培训", R.id.fc_lly_btnitem);
        started(main, CultivateActivity.class);
        clickInRow(main.findViewById(R.id.fc_rlv_document), "政策资讯", R.id.fc_lly_btnitem);
        started(main, PolicyInfoActivity.class);
    }
}
