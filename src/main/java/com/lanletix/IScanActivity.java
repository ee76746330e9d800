/*
 * Drives a hardware barcode scanner and routes each decoded code either to a dispatch screen or
 * onto EventBus. onCreate registers with EventBus, binds views, sets the title from the
 * "workstate" extra, then opens the scanner and registers a receiver for RES_ACTION broadcasts;
 * onDestroy undoes this through finishScanner. A scan starts on a press of key code 139, on the
 * single-scan image (start, wait 1.5 s, stop), or on the continuous-scan image, which starts a
 * background loop of start/stop calls. The shared fields flag and isContinue switch continuous
 * mode off: releasing key code 140 or finishing the screen clears both.
 */
package com.lanletix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.barcodescandemo.ScannerInerface;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.activity.dispatch.OutDispatchActivity;
import com.zalrobex.warehouse.base.BaseActivity;
import com.zalrobex.warehouse.bean.gjw.CodeInfo;
import com.zalrobex.warehouse.utils.VerifyCodeUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 連續掃描
 */
public class IScanActivity extends BaseActivity {


    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_txt)
    TextView titleLeftTxt;
    @BindView(R.id.title_center_txt)
    TextView titleCenterTxt;
    @BindView(R.id.title_right_txt)
    TextView titleRightTxt;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.iv_in_purchase)
    ImageView ivInPurchase;
    @BindView(R.id.iv_in_adjust)
    ImageView ivInAdjust;

    /**
     * Used both as the IntentFilter action and as the check in onReceive; the decoded text is read
     * from the "value" extra.
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";

    IntentFilter scanFilter;
    BroadcastReceiver scanReceiver;
    /**
     * Read by the receiver after each result to decide whether to schedule a rescan; set only by
     * continueScan.
     */
    private boolean isContinue = false;
    /**
     * Keeps ContinuesScanThread looping and stops continueScan from starting a second thread while
     * one is running.
     */
    private boolean flag = false;
    /**
     * Values "5" to "8" also get titles in init, and "8" makes the receiver hand the code to
     * another screen instead of posting it.
     */
    private String workstate;//1 采购入库，2 调货入库，3采购出库，4 调货出库

    ScannerInerface scanner;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_iscan);
        ButterKnife.bind(this);
        // init runs before initScanner registers the receiver, so workstate is already set when
        // the first result arrives.
        init();
        initScanner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the loop flag and unregisters the receiver registered in initScanner.
        finishScanner();
    }

    /**
     * 视图初始化
     */
    private void init() {
        workstate = getIntent().getStringExtra("workstate");
        // For example "5" gives the stock-count title, and any value outside "1" to "8" falls
        // through to the generic "扫码" title.
        switch (workstate) {
            case "1":
                titleCenterTxt.setText("采购入库");
                break;
            case "2":
                titleCenterTxt.setText("调货入库");
                break;
            case "3":
                titleCenterTxt.setText("采购出库");
                break;
            case "4":
                titleCenterTxt.setText("调货出库");
                break;
            case "5":
                titleCenterTxt.setText("扫码盘点");
                break;
            case "6":
                titleCenterTxt.setText("扫码初始化入库");
                break;
            case "7":
                titleCenterTxt.setText("派单出库");
                break;
            case "8":
                titleCenterTxt.setText("派单目标");
                break;
            default:
                titleCenterTxt.setText("扫码");
                break;
        }
    }

    /**
     * 初始化扫码器
     */
    private void initScanner() {
        scanner = new ScannerInerface(this);
        // The scanner is opened before any option is set, and the receiver is registered last.
        scanner.open();
        scanner.enablePlayBeep(true);
        scanner.enablePlayVibrate(true);
        scanner.enablShowAPPIcon(true);
        scanner.enablShowNoticeIcon(true);
        scanner.unlockScanKey();
        scanner.setOutputMode(1);
        scanFilter = new IntentFilter(RES_ACTION);
        scanReceiver = new ScannerResultReceiver();
        registerReceiver(scanReceiver, scanFilter);
    }

    /**
     * 释放扫码器
     */
    private void finishScanner() {
        // Cleared first so the continuous thread exits at its next loop check; that can take up to
        // one 1.52 s cycle.
        flag = false;
        scanner.scan_stop();
        scanner.close();
        unregisterReceiver(scanReceiver);
        isContinue = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Pressing key 139 starts a scan and releasing it stops one, so a scan lasts as long as
        // the key is held; the event still reaches the base handling.
        if (keyCode == 139) scanner.scan_start();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == 139) {
            scanner.scan_stop();
        } else if (keyCode == 140) {
            isContinue = false;
            flag = false;
            scanner.scan_stop();
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Runs on the thread that delivered the click, which waits the full 1500 ms between the start
     * and stop calls.
     */
    public void singleScan(View view) {
        scanner.scan_start();
        try {
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        scanner.scan_stop();
    }

    /**
     * Starts the repeating thread unless it runs already, and also restarts the scanner directly;
     * both issue start and stop calls.
     */
    public void continueScan(View view) {
        // Repeated taps while the thread runs only re-arm isContinue and restart the scanner.
        if (!flag) {
            flag = true;
            new ContinuesScanThread().start();
        }
        isContinue = true;
        scanner.scan_stop();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        scanner.scan_start();
    }


    /**
     * 扫码结果广播接收类
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Receivers registered without a handler get onReceive on the main thread.
            String action = intent.getAction();
            if (RES_ACTION.equals(action)) {
                String barcodeStr = intent.getStringExtra("value");
                // In mode "8" the code goes to OutDispatchActivity as "storeInfo" with the mode as
                // "scanType", this screen finishes, and no rescan is scheduled.
                if ("8".equals(workstate)) {
                    Intent intent1 = new Intent(IScanActivity.this, OutDispatchActivity.class);
                    intent1.putExtra("storeInfo", barcodeStr);
                    intent1.putExtra("scanType", workstate);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                    finish();
                } else {
                    // The box check runs before the barrel check; box codes are posted whole, and
                    // barrel codes are posted after splitGeCode extracts their part.
                    if (VerifyCodeUtils.isBoxUrl(barcodeStr)) {
                        EventBus.getDefault().post(new CodeInfo("箱码", barcodeStr));
                    } else if (VerifyCodeUtils.isGeUrl(barcodeStr)) {
                        EventBus.getDefault().post(new CodeInfo("桶码",VerifyCodeUtils.splitGeCode(barcodeStr)));
                    }else{
                        // An unrecognised code only shows a toast but still reaches the rescan
                        // step below.
                        toast(getString(R.string.invalidCode));
                    }
                    // Rescans 1.5 s after each result without holding up the main thread, where
                    // onReceive runs, unless continuous scanning has ended by then.
                    if (isContinue) {
                        scanner.scan_stop();
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            if (isContinue) scanner.scan_start();
                        }, 1500);
                    }
                }

            }
        }
    }

    /**
     * 扫码模式的线程 连继扫
     */
    private class ContinuesScanThread extends Thread {
        @Override
        public void run() {
            // Each pass calls start, waits 1500 ms, calls stop and waits 20 ms, so a pass lasts
            // about 1.52 s; flag is checked only at the top of a pass, and an interrupt is caught
            // without ending the loop.
            while (flag) {
                try {
                    scanner.scan_start();
                    Thread.sleep(1500);
                    scanner.scan_stop();
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @OnClick({R.id.title_left_img, R.id.iv_in_purchase, R.id.iv_in_adjust})
    public void onViewClicked(View view) {
        // The back image closes the screen, the purchase image does a single timed scan and the
        // adjust image turns on continuous scanning.
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.iv_in_purchase:
                singleScan(view);
                break;
            case R.id.iv_in_adjust:
                continueScan(view);
                break;
        }
    }
}
