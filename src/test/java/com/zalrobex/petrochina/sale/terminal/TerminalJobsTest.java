/*
 * Drives the terminal tab end to end under Robolectric: each test logs in as the dealer or the
 * store through TerminalScreens, taps through the tab's tiles and lists, and waits for texts the
 * stub server's answers put on screen. Screens.waitForStarted takes the next intent from the
 * activity's queue of started screens, so each click that opens a screen is followed by its own
 * opened() or waitForStarted() before the next such click. Some tests end by reading StubServer's
 * JSON state to check what a save sent.
 */
package com.zalrobex.petrochina.sale.terminal;

import static com.zalrobex.petrochina.sale.terminal.TerminalScreens.opened;
import static com.zalrobex.petrochina.sale.terminal.TerminalScreens.waitForTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;

import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.inventory.InventoryDetailActivity;
import com.zalrobex.petrochina.sale.main.MainActivity;
import com.zalrobex.petrochina.sale.main.fragment.TerminalDealerNewFragment;
import com.zalrobex.petrochina.sale.main.fragment.TerminalDealersFragment;
import com.zalrobex.petrochina.sale.main.fragment.TerminalStoresFragment;
import com.zalrobex.test.AppTestRunner;
import com.zalrobex.warehouse.eventbus.MessageEvent;
import com.zalrobex.test.Screens;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stub.server.StubServer;

/**
 * The terminal tab of the main screen and the screens it opens.
 */
@RunWith(AppTestRunner.class)
public class TerminalJobsTest {

    @Test
    public void dealerSeesItsTerminalOverviewAndOpensTheTiles() {
        MainActivity main = TerminalScreens.dealerTerminalTab();
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TerminalDealerNewFragment));
        // 3 stores and 1 channel under the dealer; its 2 activities and the sales company's one.
        Screens.waitFor("the counts", () -> Screens.visibleTexts(main).containsAll(List.of("3", "1")));
        assertTrue(Screens.visibleTexts(main).contains("下级门店"));

        Screens.click(main, R.id.ftn_lly_down_level);
        // The stores tile is checked through its intent and not opened; the extra "2" is what it
        // passes as classType.
        Intent stores = Screens.waitForStarted(main);
        assertEquals(TerminalAndChannelActivity.class.getName(), stores.getComponent().getClassName());
        assertEquals("2", stores.getStringExtra("classType"));
        // These two tiles are opened and built with setup(), but only the screen class is checked.
        Screens.click(main, R.id.ftn_lly_active_num);
        opened(main, ActivityListActivity.class);
        Screens.click(main, R.id.ftn_lly_mark_num);
        opened(main, MarketingManagementActivity.class);
    }

    @Test
    public void storeSeesItsOwnTerminalOverviewAndStaff() {
        MainActivity main = TerminalScreens.storeTerminalTab();
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TerminalStoresFragment));
        // waitForTexts lets 50 ms pass on the main looper each round so list rows get laid out,
        // and it only returns once all the texts show together.
        waitForTexts(main, "门店系统", "终端员工数量：2", "宣传管理数量：2", "展示中的宣传管理数量：1", "累计会员：128");

        Screens.click(main, R.id.fts_lly_personnel);
        TerminalEmployeeInfoActivity staff = opened(main, TerminalEmployeeInfoActivity.class);
        waitForTexts(staff, "员工信息", "姓名：张伟", "姓名：王芳", "领取红包总金额：42.50");
        assertFalse(Screens.visibleTexts(staff).contains("姓名：赵磊"));
    }

    @Test
    public void dealerSearchesItsStoresAndOpensOne() {
        MainActivity main = TerminalScreens.dealerTerminalTab();
        Screens.click(main, R.id.ftn_lly_down_level);
        TerminalAndChannelActivity stores = opened(main, TerminalAndChannelActivity.class);
        waitForTexts(stores, "下级门店", "城东加油站便利店", "西郊汽修门店");
        assertFalse(Screens.visibleTexts(stores).contains("津南润滑油二级经销商"));

        // type() only sets the field's text; the list changes only after the search button is
        // clicked.
        Screens.type(stores, R.id.et_material_issue_search, "西郊");
        Screens.click(stores, R.id.ll_material_issue_search);
        // Waiting for the other store to go first keeps the next check from passing on the list
        // shown before the search.
        Screens.waitFor("the search", () -> !Screens.visibleTexts(stores).contains("城东加油站便利店"));
        waitForTexts(stores, "西郊汽修门店");
        // tapRow lays the list out at 1080 wide, up to 4000 high, before looking for the row, so
        // rows exist even without a real screen.
        TerminalScreens.tapRow(stores.findViewById(R.id.rv_public_list), "西郊汽修门店");
        Intent details = Screens.waitForStarted(stores);
        assertEquals(StoresDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The row passes its terminal id; the other store, 3001, is the one opened directly in the
        // next test.
        assertEquals("3002", details.getStringExtra("storesTerminalId"));
    }

    @Test
    public void dealerViewsAStoresDetailsStockRedEnvelopesAndStaff() {
        MainActivity main = TerminalScreens.dealerTerminalTab();
        // The details screen is built straight from the intent a row tap would carry; main serves
        // as the Context, after the dealer login.
        StoresDetailsActivity store = Robolectric.buildActivity(StoresDetailsActivity.class,
                new Intent(main, StoresDetailsActivity.class).putExtra("storesTerminalId", "3001").putExtra("goFlage", 111)).setup().get();
        waitForTexts(store, "城东加油站便利店", "联系人：李明", "累计会员：128", "累计销量：560", "库存总数：8",
                "天润 SN 5W-30 4L", "8");

        TerminalScreens.tapRow(store.findViewById(R.id.rv_store_inventory_list), "天润 SN 5W-30 4L");
        InventoryDetailActivity stock = opened(store, InventoryDetailActivity.class);
        // The stock screen must show the product's name and the same count of 8 as the row that
        // was tapped.
        assertTrue(Screens.visibleTexts(stock).containsAll(List.of("商品名称：天润 SN 5W-30 4L", "当前库存：8")));

        // The store screen stays alive after the stock screen opens, so its buttons can still be
        // clicked.
        Screens.click(store, R.id.btn_receive_red_envelope_info);
        ReceiveRedEnvelopeInfoActivity red = opened(store, ReceiveRedEnvelopeInfoActivity.class);
        waitForTexts(red, "中奖人：陈晨", "中奖人：刘洋", "中奖人：黄蕾");
        Screens.click(red, R.id.ll_time);
        // pickDate takes a 1-based month and subtracts one for Calendar, so 3 becomes Calendar
        // month 2, March.
        TerminalScreens.pickDate(2025, 3, 5);
        // The first name dropping out shows the day's list has replaced the full one; only then
        // are the remaining names checked.
        Screens.waitFor("the day's records", () -> !Screens.visibleTexts(red).contains("中奖人：陈晨"));
        waitForTexts(red, "2025-03-05", "中奖人：刘洋", "中奖人：黄蕾");
        Screens.click(red, R.id.ll_receive_red_envelope_screening);
        TerminalScreens.pickInPopup("会员日红包");
        // The activity filter narrows the already date-filtered list: 刘洋 goes and 黄蕾 stays, so
        // both filters apply at once.
        Screens.waitFor("the activity's records", () -> !Screens.visibleTexts(red).contains("中奖人：刘洋"));
        waitForTexts(red, "会员日红包", "中奖人：黄蕾");

        Screens.click(store, R.id.btn_terminal_employee_info);
        TerminalEmployeeInfoActivity staff = opened(store, TerminalEmployeeInfoActivity.class);
        waitForTexts(staff, "城东加油站便利店", "姓名：张伟", "服务消费者数量：31");
    }

    @Test
    public void dealerViewsAChannelsDetailsAndStock() {
        MainActivity main = TerminalScreens.dealerTerminalTab();
        Screens.click(main, R.id.ftn_lly_down_channel);
        TerminalAndChannelActivity channels = opened(main, TerminalAndChannelActivity.class);
        waitForTexts(channels, "下级渠道", "津南润滑油二级经销商");
        TerminalScreens.tapRow(channels.findViewById(R.id.rv_public_list), "津南润滑油二级经销商");
        DealerDetailsActivity dealer = opened(channels, DealerDetailsActivity.class);
        waitForTexts(dealer, "经销商详情", "津南润滑油二级经销商", "联系人：周海", "库存数量：3", "天润 SN 5W-30 4L", "3");
        // tapInRow first taps the whole row, then the lly_all view inside it, which is what opens
        // the stock screen here.
        TerminalScreens.tapInRow(dealer.findViewById(R.id.rv_terminal_dealers_inventory), "天润 SN 5W-30 4L", R.id.lly_all);
        InventoryDetailActivity stock = opened(dealer, InventoryDetailActivity.class);
        // For a channel the stock screen is labelled with the dealer's name and not the product's
        // name.
        assertTrue(Screens.visibleTexts(stock).containsAll(List.of("名称：津南润滑油二级经销商", "当前库存：3")));
    }

    @Test
    public void dealerBrowsesActivitiesAndAnActivitysProducts() {
        MainActivity main = TerminalScreens.dealerTerminalTab();
        Screens.click(main, R.id.ftn_lly_active_num);
        ActivityListActivity list = opened(main, ActivityListActivity.class);
        waitForTexts(list, "名称：经销商春季订货会", "名称：经销商年末冲量");
        // The sales company's activity is missing from the default list; it shows only after the
        // scope and state filters are changed below.
        assertFalse(Screens.visibleTexts(list).contains("名称：销售公司品牌周"));

        Screens.click(list, R.id.ll_state_screening);
        TerminalScreens.pickInPopup("已结束");
        // The state filter is applied and its result awaited before the scope filter is changed,
        // so each pick acts on a loaded list.
        Screens.waitFor("ended activities", () -> !Screens.visibleTexts(list).contains("名称：经销商春季订货会"));
        Screens.click(list, R.id.ll_activity_screening);
        TerminalScreens.pickInPopup("全部活动");
        Screens.click(list, R.id.ll_state_screening);
        TerminalScreens.pickInPopup("未开始");
        // Both filters must hold together for this activity, with its start time, to appear.
        waitForTexts(list, "名称：销售公司品牌周", "开始时间：2098-05-01");

        TerminalScreens.tapRow(list.findViewById(R.id.rv_public_list), "名称：销售公司品牌周");
        AtiveDetailActivity detail = opened(list, AtiveDetailActivity.class);
        waitForTexts(detail, "活动详情", "活动名称：销售公司品牌周", "结束时间：2098-05-07", "产品名称：昆仑天润 5W-30 4L", "产品编码：G100");
    }

    @Test
    public void dealerChecksMarketingFeesAndTheirJournalForADateRange() {
        MainActivity main = TerminalScreens.dealerTerminalTab();
        Screens.click(main, R.id.ftn_lly_mark_num);
        MarketingManagementActivity fees = opened(main, MarketingManagementActivity.class);
        waitForTexts(fees, "8000", "2000", "6000");

        Screens.click(fees, R.id.lly_has_been_used_amount);
        JournalAccountActivity journal = opened(fees, JournalAccountActivity.class);
        // The journal first lists both entries with no range set.
        waitForTexts(journal, "营销流水", "-1200.00", "-800.00");
        Screens.click(journal, R.id.ll_start_time);
        TerminalScreens.pickDate(2025, 2, 1);
        Screens.click(journal, R.id.ll_end_time);
        TerminalScreens.pickDate(2025, 2, 20);
        Screens.click(journal, R.id.btn_query);
        // The later entry dropping out shows the queried range took effect; both picked dates must
        // then show in the bar.
        Screens.waitFor("the range", () -> !Screens.visibleTexts(journal).contains("-800.00"));
        waitForTexts(journal, "2025-02-01", "2025-02-20", "-1200.00");
    }

    @Test
    public void storeReplacesAPromotionPicture() throws Exception {
        MainActivity main = TerminalScreens.storeTerminalTab();
        Screens.click(main, R.id.fts_lly_brocast);
        ActivityController<PropagandaManagementActivity> shown =
                Robolectric.buildActivity(PropagandaManagementActivity.class, Screens.waitForStarted(main)).setup();
        PropagandaManagementActivity list = shown.get();
        waitForTexts(list, "宣传管理", "春季换油海报", "会员积分易拉宝");
        // The third promotion, id 703 in the last test, belongs to another store and must not be
        // listed.
        assertFalse(Screens.visibleTexts(list).contains("汽车美容价目表"));

        TerminalScreens.tapInRow(list.findViewById(R.id.rv_public_list), "春季换油海报", R.id.btn_details);
        Intent picture = Screens.waitForStarted(list);
        assertEquals(PropagandaManagementDetailsActivity.class.getName(), picture.getComponent().getClassName());
        // The details button passes the picture's address as the "img" extra.
        assertEquals("https://scm.example/precision/upload/promotion/701.jpg", picture.getStringExtra("img"));

        TerminalScreens.tapInRow(list.findViewById(R.id.rv_public_list), "春季换油海报", R.id.btn_editor);
        EditorPropagandaManagementActivity editor = opened(list, EditorPropagandaManagementActivity.class);
        // The camera must be installed before the photo button is clicked, or nothing would answer
        // the capture intent.
        TerminalScreens.installCamera(editor);
        Screens.click(editor, R.id.iv_propaganda_picture);
        TerminalScreens.tapInPopup(R.id.btn_pop_camera);
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        TerminalScreens.takePhoto(editor, photo);
        Screens.type(editor, R.id.et_propaganda_title, "夏季换油海报");
        Screens.click(editor, R.id.btn_save_editor);
        ((MaterialDialog) TerminalScreens.waitForDialog("编辑成功，是否返回上一页面？")).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(editor.isFinishing());

        JsonObject saved = StubServer.get().state().getAsJsonArray("promotions").get(0).getAsJsonObject();
        assertEquals("夏季换油海报", saved.get("name").getAsString());
        String url = saved.get("imgUrl").getAsString();
        // The server keeps uploads keyed by the saved imgUrl as Base64, so equality shows the
        // photo reached it unchanged.
        assertEquals(Base64.getEncoder().encodeToString(photo),
                StubServer.get().state().getAsJsonObject("terminalUploads").get(url).getAsString());
        // Going away from the list and coming back must show the new title next to the untouched
        // promotion.
        shown.pause().stop().restart().start().resume();
        waitForTexts(list, "夏季换油海报", "会员积分易拉宝");
    }

    @Test
    public void storeEditsItsBasicInfoWithRegionAndPhoto() throws Exception {
        TerminalScreens.storeTerminalTab();
        // The editor reads the store from "storesInfo", so this load must come before it is built.
        TerminalScreens.loadMyStoreAsTheMineTabDoes();
        EditStoreInfoActivity edit = Robolectric.buildActivity(EditStoreInfoActivity.class).setup().get();
        waitForTexts(edit, "编辑基础信息", "城东加油站便利店", "李明", "北京市", "东城区", "换油保养", "汽车美容");

        Screens.type(edit, R.id.et_linkman, "李华");
        Screens.type(edit, R.id.et_phone, "13911112222");
        // The editor first loads the store's own province, city and districts.
        TerminalScreens.pickFromButton(edit, R.id.btn_area, "东城区");
        TerminalScreens.pickFromButton(edit, R.id.btn_province, "天津市");
        TerminalScreens.pickFromButton(edit, R.id.btn_city, "天津市");
        TerminalScreens.pickFromButton(edit, R.id.btn_area, "南开区");
        TerminalScreens.tapRow(edit.findViewById(R.id.rv_stores_feature), "汽车美容");
        TerminalScreens.installCamera(edit);
        Screens.click(edit, R.id.iv_head_portrait);
        TerminalScreens.tapInPopup(R.id.btn_pop_camera);
        TerminalScreens.takePhoto(edit, new byte[]{(byte) 0xFF, (byte) 0xD8, 9, (byte) 0xFF, (byte) 0xD9});
        MessageLog messages = new MessageLog();
        // Registered before the confirm so the event the save posts is recorded; the list must
        // then hold exactly one entry.
        EventBus.getDefault().register(messages);
        Screens.click(edit, R.id.btn_confirm);
        ((MaterialDialog) TerminalScreens.waitForDialog("编辑成功，是否返回上一页面？")).getActionButton(DialogAction.POSITIVE).performClick();

        JsonObject store = StubServer.get().state().getAsJsonArray("dealerStores").get(0).getAsJsonObject();
        assertEquals("李华", store.get("contacts").getAsString());
        assertEquals("13911112222", store.get("phone").getAsString());
        assertEquals("南开区", store.get("countyName").getAsString());
        // Compared as JSON text, so the order of the scope ids counts.
        assertEquals("[1,3,2]", store.get("scopes").toString());
        assertTrue(store.get("imgUrl").getAsString().contains("/upload/store/3001"));
        // The mine tab reloads on "刷新" and reads the store's details again.
        assertEquals(List.of("刷新"), messages.texts);
        EventBus.getDefault().unregister(messages);
        // Loading the store again now returns the new contact, so the edit is what the server
        // sends back.
        assertEquals("联系人：李华", TerminalScreens.loadMyStoreAsTheMineTabDoes());
    }

    @Test
    public void olderDealerTabFiltersItsTerminalsAndChannels() {
        MainActivity main = TerminalScreens.dealerTerminalTab();
        // commitNow swaps in the older fragment at once, so its views can be clicked without
        // another looper pass.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.main_fl_content, new TerminalDealersFragment()).commitNow();
        waitForTexts(main, "经销商系统", "全部", "城东加油站便利店");
        Screens.click(main, R.id.ll_terminal_dealers_screening);
        TerminalScreens.pickInPopup("下级渠道");
        Screens.waitFor("the channels", () -> !Screens.visibleTexts(main).contains("城东加油站便利店"));
        waitForTexts(main, "下级渠道", "津南润滑油二级经销商");
        TerminalScreens.tapRow(main.findViewById(R.id.rv_public_list), "津南润滑油二级经销商");
        opened(main, DealerDetailsActivity.class);
        // The marketing button belongs to the older fragment on main, not to the details screen
        // that opened before it.
        Screens.click(main, R.id.btn_marketing_management);
        opened(main, MarketingManagementActivity.class);
    }

    @Test
    public void theServerKeepsEachUserToWhatIsTheirs() {
        // A store's details outside the dealer's own network are refused.
        TerminalScreens.dealerTerminalTab();
        // Store 4001 lies outside this dealer's network; the refusal shows as a toast or on the
        // screen.
        StoresDetailsActivity other = Robolectric.buildActivity(StoresDetailsActivity.class,
                new Intent().putExtra("storesTerminalId", "4001")).setup().get();
        Screens.waitForMessage(other, "没有找到该网点");
        // A journal range must end after it starts; the list keeps what it showed.
        JournalAccountActivity journal = Robolectric.buildActivity(JournalAccountActivity.class,
                new Intent().putExtra("classType", "2")).setup().get();
        waitForTexts(journal, "+3000.00", "+5000.00");
        Screens.click(journal, R.id.ll_start_time);
        TerminalScreens.pickDate(2025, 3, 1);
        Screens.click(journal, R.id.ll_end_time);
        TerminalScreens.pickDate(2025, 2, 1);
        Screens.click(journal, R.id.btn_query);
        Screens.waitForMessage(journal, "结束时间必须大于开始时间");
        assertTrue(Screens.visibleTexts(journal).contains("+3000.00"));
    }

    @Test
    public void aPromotionOfAnotherStoreCannotBeEdited() {
        TerminalScreens.storeTerminalTab();
        // Promotion 703 belongs to another store; saving it is refused and the server's third
        // promotion keeps its name.
        EditorPropagandaManagementActivity editor = Robolectric.buildActivity(EditorPropagandaManagementActivity.class,
                new Intent().putExtra("id", 703).putExtra("name", "汽车美容价目表")).setup().get();
        Screens.click(editor, R.id.btn_save_editor);
        Screens.waitForMessage(editor, "宣传品不存在");
        assertEquals("汽车美容价目表", StubServer.get().state().getAsJsonArray("promotions").get(2).getAsJsonObject().get("name").getAsString());
    }

    /** Listens to the MessageEvents that the screens post. */
    public static class MessageLog {
        /**
         * Messages in the order they were posted while this listener was registered.
         */
        final List<String> texts = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            texts.add(event.getMessage());
        }
    }
}
