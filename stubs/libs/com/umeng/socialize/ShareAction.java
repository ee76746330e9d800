/*
 * Stand-in for Umeng share's ShareAction. open() shows no real board: it records this action as
 * the open board, and whoever runs the app (or a test) picks a platform with
 * ShareAction.getLastOpened().pick(media). share() "shares" by recording the web link, which
 * getLastShared() returns.
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ShareAction {

    private static volatile ShareAction lastOpened;
    private static volatile UMWeb lastShared;
    private static volatile SHARE_MEDIA lastSharedPlatform;

    private final Activity activity;
    private String text;
    private final List<SHARE_MEDIA> displayList = new ArrayList<>();
    private ShareBoardlistener boardListener;
    private UMWeb web;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList.clear();
        displayList.addAll(Arrays.asList(platforms));
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** Opens the share board: it waits for a pick(media) call. */
    public void open() {
        lastOpened = this;
    }

    /** The user picks a platform on this open board; the board closes and its listener is told. */
    public void pick(SHARE_MEDIA media) {
        if (lastOpened != this) {
            throw new IllegalStateException("this share board is not open");
        }
        if (!displayList.isEmpty() && !displayList.contains(media)) {
            throw new IllegalArgumentException(media + " is not on the share board " + displayList);
        }
        lastOpened = null;
        if (boardListener != null) {
            boardListener.onclick(new SnsPlatform(media), media);
        }
    }

    /** Shares the web link to the platform; fails when that platform's client is not installed. */
    public void share() {
        if (callback != null) {
            callback.onStart(platform);
        }
        if (platform == null || !UMShareAPI.get(activity).isInstall(activity, platform)) {
            if (callback != null) {
                callback.onError(platform, new IllegalStateException("share client not installed: " + platform));
            }
            return;
        }
        lastShared = web;
        lastSharedPlatform = platform;
        if (callback != null) {
            callback.onResult(platform);
        }
    }

    public String getText() {
        return text;
    }

    public List<SHARE_MEDIA> getDisplayList() {
        return Collections.unmodifiableList(displayList);
    }

    /** The share board that is open now, or null. */
    public static ShareAction getLastOpened() {
        return lastOpened;
    }

    /** The web link of the last successful share, or null. */
    public static UMWeb getLastShared() {
        return lastShared;
    }

    public static SHARE_MEDIA getLastSharedPlatform() {
        return lastSharedPlatform;
    }
}
