/*
 * Drives the market-data overview and the report screens it opens under Robolectric, and checks
 * the figures and rows the server stub returns. Each test starts from overview(), which waits for
 * the first figures, so later reads don't race the initial request. A report opens by clicking an
 * overview row. The intent that row started is checked against the expected screen class, then
 * used to build that screen, so the overview's extras reach the report. Date changes go through
 * pickDate, and one test edits the stub's region list under its lock before building a second
 * overview.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.JsonArray;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.Rows;
import com.zalrobex.test.AppTestRunner;
import com.zalrobex.test.Screens;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

/**
 * The market-data overview and the reports it opens, computed by the server stand-in
 * from its stored sales, stores, coupons, payouts, visits and material issues.
 */
@RunWith(AppTestRunner.class)
public class MarketDataJobsTest {

    /**
     * Blocks until the materiel figure reads "63", the value for the default region and date
     * range. Without this wait, a test could read the start date, region or other counts before
     * the first response fills them.
     */
    private static MaketDataSearchActivity overview() {
        MaketDataSearchActivity search = Robolectric.buildActivity(MaketDataSearchActivity.class).setup().get();
        Screens.waitFor("the overview", () -> text(search, R.id.mds_tv_materiel_num).equals("63"));
        return search;
    }

    /**
     * The id must name a TextView on this activity. A missing view makes getText throw a
     * NullPointerException, and a view of another type throws a ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the report behind an overview row, as the row's click starts it. */
    private static <T extends Activity> T open(MaketDataSearchActivity search, int row, Class<T> screen) {
        // Robolectric records the started intent without launching it, so the test takes that
        // intent and builds the report from it. The class-name assertion fails fast if a row opens
        // the wrong screen.
        Screens.click(search, row);
        Intent intent = Screens.waitForStarted(search);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Acts on whatever time picker is showing, so a date row must be clicked first. The text is
     * parsed as yyyy-MM-dd, so "2026-04-01" becomes midnight of that day, and a malformed string
     * throws ParseException. returnData hands the pick to the screen, and idling the main looper
     * runs the work it posted before the test checks anything.
     */
    private static void pickDate(String date) throws Exception {
        TimePickerView picker = TimePickerView.getShowing();
        picker.setPicked(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        picker.returnData();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void overviewFollowsTheRegionAndTheDateRange() throws Exception {
        MaketDataSearchActivity search = overview();
        // These are the defaults the overview opens with: start date 2026-02-15, region 城区分公司, and
        // the other two figures as shown.
        assertEquals("2026-02-15", text(search, R.id.mds_tv_starttime));
        assertEquals("城区分公司", text(search, R.id.mds_tv_selectname));
        assertEquals("2", text(search, R.id.mds_tv_saledata_num));
        assertEquals("20/400.00", text(search, R.id.mds_tv_promotion_num));

        // The region tree arrives after the first figures; until then the row only says "无区域选择".
        Screens.waitFor("the region picker", () -> {
            // Each poll clicks the row again, because a click made before the tree arrives opens
            // no popup.
            Screens.click(search, R.id.mds_rlv_selectname);
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        View picker = Rows.popup();
        // The company tab is picked first, then the province. Confirming with tvSure applies the
        // choice, and the materiel figure drops from 63 to 13.
        Rows.click(picker, "城区分公司");
        Rows.click(picker, "河北省");
        picker.findViewById(R.id.tvSure).performClick();
        Screens.waitFor("Hebei's figures", () -> text(search, R.id.mds_tv_materiel_num).equals("13"));
        assertEquals("河北省", text(search, R.id.mds_tv_selectname));

        Screens.click(search, R.id.mds_rlv_starttime);
        pickDate("2026-04-01");
        // Only the start date changes here, so the region must stay Hebei while the materiel
        // figure moves to 1.
        Screens.waitFor("the figures from April", () -> text(search, R.id.mds_tv_materiel_num).equals("1"));
        assertEquals("2026-04-01", text(search, R.id.mds_tv_starttime));
        assertEquals("河北省", text(search, R.id.mds_tv_selectname));

        // With no district level the picker has three tabs, and a province is still taken.
        synchronized (StubServer.get()) {
            // The region list is edited while holding the stub's monitor, so it can't interleave
            // with other code that synchronizes on the same object. The loop runs backwards so
            // each removal leaves the indices still to be visited unchanged.
            JsonArray regions = StubServer.get().state().getAsJsonArray("regions");
            for (int i = regions.size() - 1; i >= 0; i--) {
                if (regions.get(i).getAsJsonObject().get("level").getAsInt() == 4) {
                    regions.remove(i);
                }
            }
        }
        // The second overview is built after the edit, so its region request sees the tree without
        // level-4 entries.
        MaketDataSearchActivity noDistricts = Robolectric.buildActivity(MaketDataSearchActivity.class).setup().get();
        Screens.waitFor("the region picker", () -> {
            Screens.click(noDistricts, R.id.mds_rlv_selectname);
            // This checks isShowing rather than non-null, because the first screen's popup is
            // still the latest popup window and would satisfy a null check at once.
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing();
        });
        View threeTabs = Rows.popup();
        Rows.click(threeTabs, "城区分公司");
        Rows.click(threeTabs, "河北省");
        threeTabs.findViewById(R.id.tvSure).performClick();
        Screens.waitFor("Hebei picked", () -> text(noDistricts, R.id.mds_tv_selectname).equals("河北省"));
    }

    @Test
    public void startDateNotBeforeTheEndIsRefused() throws Exception {
        MaketDataSearchActivity search = overview();
        String end = text(search, R.id.mds_tv_endtime);
        Screens.click(search, R.id.mds_rlv_starttime);
        // The start date is set equal to the end date, which is refused as well: only a start
        // strictly before the end is accepted.
        pickDate(end);
        Screens.waitForMessage(search, "开始时间必须小于结束时间");
        // After the refusal the start date keeps its default.
        assertEquals("2026-02-15", text(search, R.id.mds_tv_starttime));
    }

    @Test
    public void salesAndTerminalReportsListTheirRows() {
        MaketDataSearchActivity search = overview();
        // The same SaleAllDataActivity class serves the sales, coupon and terminal rows, each
        // opened from its own overview row.
        SaleAllDataActivity sales = open(search, R.id.mds_lly_saledata, SaleAllDataActivity.class);
        Rows.waitForTexts(sales, "经销商数量", "华北润滑油经销商", "3", "275", "太原恒通商贸", "85");

        SaleAllDataActivity coupons = open(search, R.id.mds_lly_juan, SaleAllDataActivity.class);
        Rows.waitForTexts(coupons, "检测劵总数", "城东加油站便利店", "2", "1", "太原南站加油站");

        SaleAllDataActivity terminals = open(search, R.id.mds_lly_terminal, SaleAllDataActivity.class);
        Rows.waitForTexts(terminals, "终端等级", "迎泽快修", "二类", "25");
        Screens.type(terminals, R.id.et_search, "加油站");
        Screens.click(terminals, R.id.iv_search);
        // Waits for 迎泽快修 to disappear first, since the rows from before the search would otherwise
        // satisfy the following check.
        Screens.waitFor("only gas stations", () -> !Screens.visibleTexts(terminals).contains("迎泽快修"));
        Rows.waitForTexts(terminals, "城东加油站便利店", "200", "太原南站加油站", "60");
    }

    @Test
    public void repairShopHoldings() {
        RepairProtectActivity repair = open(overview(), R.id.mds_lly_repairdata, RepairProtectActivity.class);
        Rows.waitForTexts(repair, "长安汽修厂", "一类", "12", "45", "4", "迎泽快修", "7", "25", "2");
    }

    @Test
    public void promotionCostsByRole() {
        PromotionCostActivity cost = open(overview(), R.id.mds_lly_promotion, PromotionCostActivity.class);
        Rows.waitForTexts(cost, "消费者红包发放总数量", "赵女士", "20.00");
        // top_ll_two switches the cost report to its second role. The assertFalse below shows the
        // new rows replace the consumer rows rather than being added to them.
        Screens.click(cost, R.id.top_ll_two);
        Rows.waitForTexts(cost, "保养师红包发放总税额", "8", "240.00", "14.40", "孙师傅", "长安汽修厂", "周师傅");
        assertFalse(Screens.visibleTexts(cost).contains("赵女士"));
    }

    @Test
    public void visitStatistics() {
        VisitAllDataActivity visits = open(overview(), R.id.mds_lly_visits, VisitAllDataActivity.class);
        Rows.waitForTexts(visits, "拜访次数", "张业务", "2", "刘业务", "1");
        // Switching to the shop tab must drop the per-salesperson rows, which the following
        // assertFalse checks.
        Screens.click(visits, R.id.top_ll_shop);
        Rows.waitForTexts(visits, "华北润滑油经销商", "1");
        assertFalse(Screens.visibleTexts(visits).contains("张业务"));
    }

    @Test
    public void materialIssuesForDealersAndTerminalsByMaterial() {
        MaterielSendNumActivity materiel = open(overview(), R.id.mds_lly_materiel, MaterielSendNumActivity.class);
        Rows.waitForTexts(materiel, "华北润滑油经销商", "门头灯箱", "太原恒通商贸", "宣传海报", "50");
        // The material filter is a popup list. Picking 宣传海报 removes the 门头灯箱 rows before the
        // terminal tab is opened.
        Screens.click(materiel, R.id.fpc_rlv_select);
        Rows.click(Rows.popup(), "宣传海报");
        Screens.waitFor("posters only", () -> !Screens.visibleTexts(materiel).contains("门头灯箱"));

        Screens.click(materiel, R.id.top_ll_shop);
        Rows.waitForTexts(materiel, "城东加油站便利店", "10", "长安汽修厂", "展示货架");
    }

    @Test
    public void pointsStatisticsTabs() {
        IntegralActivity integral = open(overview(), R.id.mds_lly_integral, IntegralActivity.class);
        Rows.waitForTexts(integral, "积分统计", "经销商积分总数");
        // The third tab must replace the dealer points heading, not sit beside it.
        Screens.click(integral, R.id.top_ll_threeinter);
        Rows.waitForTexts(integral, "加油员积分总数");
        assertFalse(Screens.visibleTexts(integral).contains("经销商积分总数"));
    }
}
