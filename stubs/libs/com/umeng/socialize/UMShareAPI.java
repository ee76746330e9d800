/* Stand-in for Umeng share's UMShareAPI: answers whether a platform's client app is installed. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    /** No WeChat client exists on this machine; a test may set this to act as if one were installed. */
    public static volatile boolean wechatInstalled = false;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) && wechatInstalled;
    }
}
