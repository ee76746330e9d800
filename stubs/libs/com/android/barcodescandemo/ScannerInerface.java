/*
 * Stand-in for the PDA scan service's ScannerInerface. There is no scan engine here: every call is
 * accepted and does nothing. A scanned code reaches the app as the broadcast
 * "android.intent.action.SCANRESULT" with the extra "value", which whoever runs the app sends.
 */
package com.android.barcodescandemo;

import android.content.Context;

public class ScannerInerface {

    public ScannerInerface(Context context) {
    }

    public void open() {
    }

    public void close() {
    }

    public void scan_start() {
    }

    public void scan_stop() {
    }

    public void enablePlayBeep(boolean enable) {
    }

    public void enablePlayVibrate(boolean enable) {
    }

    public void enablShowAPPIcon(boolean enable) {
    }

    public void enablShowNoticeIcon(boolean enable) {
    }

    public void unlockScanKey() {
    }

    public void setOutputMode(int mode) {
    }
}
