package com.zalrobex.petrochina.sale.terminal;

import static com.zalrobex.petrochina.sale.terminal.TerminalScreens.opened;
import static com.zalrobex.petrochina.sale.terminal.TerminalScreens.waitForTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.main.MainActivity;
import com.zalrobex.petrochina.sale.main.fragment.TerminalDealerNewFragment;
import com.zalrobex.petrochina.sale.main.fragment.TerminalStoresFragment;
import com.zalrobex.test.AppTestRunner;
import com.zalrobex.test.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * J03.1 to J03.10: the terminal tab of the main screen and the screens it opens.
 */
@RunWith(AppTestRunner.class)
public class TerminalJobsTest {

    @Test
    public void dealerSeesItsTerminalOverviewAndOpensTheTiles() {
        MainActivity main = TerminalScreens.dealerTerminalTab();
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TerminalDealerNewFragment));
        // 3 stores and 1 channel under the dealer; its 2 activities and the sales company's one.
        Screens.waitFor("the counts", () -> Screens.visibleTexts(main).containsAll(java.util.List.of("3", "1")));
        assertTrue(Screens.visibleTexts(main).contains("下级门店"));

        Screens.click(main, R.id.ftn_lly_down_level);
        Intent stores = Screens.waitForStarted(main);
        assertEquals(TerminalAndChannelActivity.class.getName(), stores.getComponent().getClassName());
        assertEquals("2", stores.getStringExtra("classType"));
        Screens.click(main, R.id.ftn_lly_active_num);
        opened(main, ActivityListActivity.class);
        Screens.click(main, R.id.ftn_lly_mark_num);
        opened(main, MarketingManagementActivity.class);
    }

    @Test
    public void storeSeesItsOwnTerminalOverviewAndStaff() {
        MainActivity main = TerminalScreens.storeTerminalTab();
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TerminalStoresFragment));
        waitForTexts(main, "门店系统", "终端员工数量：2", "宣传管理数量：2", "展示中的宣传管理数量：1", "累计会员：128");

        Screens.click(main, R.id.fts_lly_personnel);
        TerminalEmployeeInfoActivity staff = opened(main, TerminalEmployeeInfoActivity.class);
        waitForTexts(staff, "员工信息", "姓名：张伟", "姓名：王芳", "领取红包总金额：42.50");
        assertFalse(Screens.visibleTexts(staff).contains("姓名：赵磊"));
    }
}
