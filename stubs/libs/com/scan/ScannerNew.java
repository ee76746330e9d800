/*
 * Stand-in for the camera scanner's ScannerNew builder. There is no camera here: start() opens a
 * scan session, keeps it as the active one and opens the scan screen (ScanActivity), where the
 * person types each code the camera would read; ScanActivity hands it on through
 * ScannerNew.deliver(code). A session ends after one code unless continuousScan() was set.
 */
package com.scan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import me.devilsen.czxing.code.BarcodeFormat;
import me.devilsen.czxing.view.ScanActivityDelegate;

public class ScannerNew {

    private static volatile ScannerNew active;

    private final Context context;
    private String title;
    private String scanNoticeText;
    private boolean continuous;
    private ScanActivityDelegate.OnScanDelegate scanDelegate;
    private String workState;

    private ScannerNew(Context context) {
        this.context = context;
    }

    /** Look settings (colours, mode, album button) are accepted and not used. */
    public static ScannerNew with(Context context) {
        return new ScannerNew(context);
    }

    public ScannerNew setBorderColor(int borderColor) {
        return this;
    }

    public ScannerNew setCornerColor(int cornerColor) {
        return this;
    }

    public ScannerNew setScanLineColors(List<Integer> scanLineColors) {
        return this;
    }

    public ScannerNew setScanMode(int scanMode) {
        return this;
    }

    public ScannerNew setTitle(String title) {
        this.title = title;
        return this;
    }

    public ScannerNew setScanNoticeText(String scanNoticeText) {
        this.scanNoticeText = scanNoticeText;
        return this;
    }

    public ScannerNew showAlbum(boolean showAlbum) {
        return this;
    }

    public ScannerNew continuousScan() {
        this.continuous = true;
        return this;
    }

    public ScannerNew setOnClickAlbumDelegate(ScanActivityDelegate.OnClickAlbumDelegate albumDelegate) {
        return this;
    }

    public ScannerNew setOnScanResultDelegate(ScanActivityDelegate.OnScanDelegate scanDelegate) {
        this.scanDelegate = scanDelegate;
        return this;
    }

    /** Opens the scan session and its screen; it replaces any session still open. */
    public void start(String workState) {
        this.workState = workState;
        active = this;
        Intent intent = new Intent(context, ScanActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The open scan session, or null. */
    public static ScannerNew getActive() {
        return active;
    }

    /** The person or test scans a QR code; false when no session is open. */
    public static boolean deliver(String code) {
        return deliver(code, BarcodeFormat.QR_CODE);
    }

    public static boolean deliver(String code, BarcodeFormat format) {
        ScannerNew session = active;
        if (session == null) {
            return false;
        }
        if (!session.continuous) {
            active = null;
        }
        if (session.scanDelegate != null) {
            session.scanDelegate.onScanResult(code, format);
        }
        return true;
    }

    /** Closes the open session, as leaving the scan screen would. */
    public static void close() {
        active = null;
    }

    public String getTitle() {
        return title;
    }

    public String getScanNoticeText() {
        return scanNoticeText;
    }

    public boolean isContinuous() {
        return continuous;
    }

    public String getWorkState() {
        return workState;
    }
}
