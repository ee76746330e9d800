/*
 * Stand-in for the PDA scan service's ScannerInerface. There is no scan engine here: the person
 * puts a code in front of the scanner with present(code), and the next scan_start() of an open
 * scanner reads it and sends it as the service does, the broadcast
 * "android.intent.action.SCANRESULT" with the extra "value". The other settings are accepted and
 * not used.
 */
package com.android.barcodescandemo;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ConcurrentLinkedQueue;

public class ScannerInerface {

    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    private static final ConcurrentLinkedQueue<String> inFront = new ConcurrentLinkedQueue<>();

    private final Context context;
    private volatile boolean open;

    public ScannerInerface(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The person holds a code in front of the scanner; each scan reads one code. */
    public static void present(String code) {
        inFront.add(code);
    }

    public void open() {
        open = true;
    }

    public void close() {
        open = false;
    }

    public void scan_start() {
        if (!open) {
            return;
        }
        String code = inFront.poll();
        if (code != null) {
            context.sendBroadcast(new Intent(RES_ACTION).putExtra("value", code));
        }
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
