/*
 * Drives the training and policy screens against the stub server. Each test waits for seeded
 * article titles, switches tabs, searches or applies a date filter, then taps an article. It
 * finishes by checking that the page opened in H5Activity loads that article's detail URL.
 */
package com.zalrobex.petrochina.sale.functionpage.cultivate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.Rows;
import com.zalrobex.petrochina.sale.network.web.H5Activity;
import com.zalrobex.test.AppTestRunner;
import com.zalrobex.test.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import stub.server.StubServer;

/**
 * Training articles by category and policy articles by date, each opened as its page.
 */
@RunWith(AppTestRunner.class)
public class CultivateJobsTest {

    /** The article page that the screen opens in H5Activity. */
    private static String openedPage(Activity from) {
        // Takes the intent the screen started and checks that it targets H5Activity. It then
        // builds that screen from the intent and checks that the web view loaded exactly the URL
        // in the hello extra, which is also the value returned.
        Intent intent = Screens.waitForStarted(from);
        assertEquals(H5Activity.class.getName(), intent.getComponent().getClassName());
        H5Activity h5 = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        WebView page = h5.findViewById(R.id.god_list_webview);
        assertEquals(intent.getStringExtra("hello"), shadowOf(page).getLastLoadedUrl());
        return intent.getStringExtra("hello");
    }

    @Test
    public void trainingArticlesByCategoryOpenTheirPage() {
        CultivateActivity training = Robolectric.buildActivity(CultivateActivity.class).setup().get();
        // The first tab, product knowledge, shows its two articles; the sales-skills article must
        // not show until its own tab is chosen.
        Rows.waitForTexts(training, "培训", "产品知识", "销售技巧", "全合成与半合成机油的区别", "润滑油黏度等级解读");
        assertFalse(Screens.visibleTexts(training).contains("门店换油服务话术"));

        Rows.click(training.findViewById(R.id.stl_cultivate), "销售技巧");
        Rows.waitForTexts(training, "门店换油服务话术");
        // The unpublished draft never appears in the list.
        assertFalse(Screens.visibleTexts(training).contains("未发布的培训草稿"));

        // Searching for the draft's word leaves no published match, so the list empties; clearing
        // the text and searching again brings the sales-skills article back.
        Screens.type(training, R.id.pur_manage_et_search, "草稿");
        Screens.click(training, R.id.pur_manage_iv_search);
        Screens.waitFor("no draft in the list", () -> !Screens.visibleTexts(training).contains("门店换油服务话术"));
        Screens.type(training, R.id.pur_manage_et_search, "");
        Screens.click(training, R.id.pur_manage_iv_search);
        Rows.waitForTexts(training, "门店换油服务话术");

        // The article row sits in the view pager, not in the tab strip that was clicked above.
        Rows.click(training.findViewById(R.id.vp_cultivate), "门店换油服务话术");
        assertEquals("https://scm.sales.example/precision/h5/trainInfoDetail.html?id=303", openedPage(training));
    }

    @Test
    public void policyArticlesForADateRange() {
        // Seeds a policy article created at the current time, so it falls inside the seven-day
        // filter while the older seeded articles do not.
        JsonObject fresh = new JsonObject();
        fresh.addProperty("id", 405);
        fresh.addProperty("channel", 2);
        fresh.addProperty("state", "1");
        fresh.addProperty("name", "本周新品铺货政策");
        fresh.addProperty("content", "新品首批铺货享受额外补贴。");
        fresh.addProperty("createTime", System.currentTimeMillis());
        StubServer.get().state().getAsJsonArray("cmsArticles").add(fresh);

        PolicyInfoActivity policy = Robolectric.buildActivity(PolicyInfoActivity.class).setup().get();
        Rows.waitForTexts(policy, "政策信息", "本周新品铺货政策", "2025年经销商返利政策", "终端门店陈列奖励办法");

        Screens.click(policy, R.id.policy_lly_search);
        // The within-seven-days filter keeps only the new article; the more-than-three-months
        // filter then shows the older policy and drops the new one.
        Rows.click(Rows.popup(), "七天以内");
        Screens.waitFor("only this week's policy", () -> !Screens.visibleTexts(policy).contains("2025年经销商返利政策"));
        Rows.waitForTexts(policy, "七天以内", "本周新品铺货政策");

        Screens.click(policy, R.id.policy_lly_search);
        Rows.click(Rows.popup(), "三个月以上");
        Rows.waitForTexts(policy, "2025年经销商返利政策");
        assertFalse(Screens.visibleTexts(policy).contains("本周新品铺货政策"));

        // Rows.click takes the first matching view button found depth-first, so under this filter
        // it opens the first listed older article.
        Rows.click(policy.findViewById(R.id.policy_rlv_list), "查看");
        assertEquals("https://scm.portal.example/precision/h5/policyInfoDetail.html?id=402", openedPage(policy));
    }
}
