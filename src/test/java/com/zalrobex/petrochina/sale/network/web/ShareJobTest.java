/*
 * Tests the share flow: an H5Activity page calls the goShare bridge handler, and the UMShareAPI
 * and ShareAction statics record the panel that opened and what was shared. The WeChat test then
 * cycles the activity through pause and resume to simulate returning from the other app. It
 * expects a success dialog and a share entry for dealer 1001 in StubServer's activityShares. Both
 * tests depend on the static wechatInstalled flag, which the @After method resets.
 */
package com.zalrobex.petrochina.sale.network.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.login.bean.LoginBean;
import com.zalrobex.test.AppTestRunner;
import com.zalrobex.test.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

/**
 * An H5 page shares an activity to WeChat; back in the app the share is counted.
 */
@RunWith(AppTestRunner.class)
public class ShareJobTest {

    /**
     * wechatInstalled is static, so it is reset after every test; otherwise one test's true would
     * leak into the next.
     */
    @After
    public void noWeChat() {
        UMShareAPI.wechatInstalled = false;
    }

    private ActivityController<H5Activity> sharePage(String actShareId) {
        // The dealer id is set before the page opens, and the counted share later records dealerId
        // 1001.
        LoginBean.getInstance().setDealerid(1001);
        Intent intent = new Intent().putExtra("hello", "https://sales.example/precision/h5/activity.html?id=7");
        ActivityController<H5Activity> page = Robolectric.buildActivity(H5Activity.class, intent).setup();
        BridgeWebView web = page.get().findViewById(R.id.god_list_webview);
        // isActShare "1" with actShareId marks this as an activity share that is counted when the
        // user returns.
        web.callHandlerFromPage("goShare", "{\"title\":\"冬季换油节\",\"url\":\"https://sales.example/precision/h5/activity.html?id=7\","
                + "\"jianjie\":\"换油送好礼\",\"isActShare\":\"1\",\"actShareId\":\"" + actShareId + "\"}", null);
        return page;
    }

    @Test
    public void sharingAnActivityToWeChatIsCounted() {
        UMShareAPI.wechatInstalled = true;
        ActivityController<H5Activity> page = sharePage("7");
        ShareAction.getLastOpened().pick(SHARE_MEDIA.WEIXIN);
        assertEquals("冬季换油节", ShareAction.getLastShared().getTitle());

        // Pausing, stopping, restarting and resuming stands for leaving to WeChat and coming back;
        // the share is counted on that return.
        page.pause().stop().restart().start().resume();
        Screens.waitFor("the share to be counted", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("分享成功", ((TextView) dialog.findViewById(R.id.share_success_text)).getText().toString());
        JsonObject activity = StubServer.get().state().getAsJsonArray("activityShares").get(0).getAsJsonObject();
        assertEquals(1001, activity.getAsJsonArray("shares").get(0).getAsJsonObject().get("dealerId").getAsInt());
    }

    @Test
    public void withoutWeChatNothingIsShared() {
        H5Activity page = sharePage("7").get();
        // With wechatInstalled left false, choosing WeChat Moments shows 未安装此应用 instead of
        // sharing.
        ShareAction.getLastOpened().pick(SHARE_MEDIA.WEIXIN_CIRCLE);
        Screens.waitForMessage(page, "未安装此应用");
    }
}
