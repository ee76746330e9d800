/*
 * Opens a share board and, once a platform is tapped, shares a web link with a title, a
 * description and a bundled icon as thumbnail through the social share SDK. The constructor and
 * setters only store the fields. showSharePanel reads url, titleName and description inside the
 * board's click callback. So a setter called after the board opens, but before a platform is
 * tapped, still changes what is shared.
 */
package com.zalrobex.petrochina.sale.util;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

//发送URL分享
public class UMshareUrlUtil {
    String url,imgPathUrl,titleName,description;

    public UMshareUrlUtil(@NonNull String url,@NonNull String titleName,@NonNull String description) {
        this.url = url;
        this.titleName = titleName;
        this.description = description;

    }

    //分享的路径
    public void setUrl(String url) {
        this.url = url;
    }
    //分享的标题
    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }
    //分享的图片 url
    public void setImgPathUrl(String imgPathUrl) {
        this.imgPathUrl = imgPathUrl;
    }
    //分享的简述
    public void setDescription(String description) {
        this.description = description;
    }

    public void showSharePanel(Activity activity){
        // Only url and titleName are checked, so an empty description still passes and is shared
        // as it is.
        if (this.url.isEmpty() || this.titleName.isEmpty()){
            ToastUtils.showShort("分享的URL或者标题不能空");
            return;
        }
        // The board offers just the two platforms in the display list; the real share is built
        // later, in the click callback, for the one platform that was tapped.
        new ShareAction(activity).withText("hello")
                .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

                        // Stops with a toast when the tapped platform's app is not installed, so
                        // no share is attempted.
                        if (!UMShareAPI.get(activity).isInstall(activity, share_media)) {
                            ToastUtils.showShort("未安装此应用");
                            return;
                        }
                        UMWeb web = new UMWeb(url);
                        web.setTitle(titleName);//标题
                        web.setThumb(new UMImage(activity,R.mipmap.icon_oil));  //缩略图
                        web.setDescription(description);//描述
                        new ShareAction(activity)
                                .withMedia(web)
                                .setPlatform(share_media)
                                .setCallback(shareListener).share();
                    }
                }).open();

    }

    /**
     * Every callback is empty, so starting, finishing, failing or cancelling a share shows nothing
     * to the user.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {}
        @Override
        public void onResult(SHARE_MEDIA share_media) {}
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {}
        @Override
        public void onCancel(SHARE_MEDIA share_media) {}
    };

}
