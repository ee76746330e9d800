/*
 * Opens a continuous QR scanner titled after a numeric work-state string, then routes each scanned
 * result according to that same string. obtainCodeActivity forwards to openScan. openScan
 * configures the scanner and registers a result callback, which moves each result onto the
 * activity's UI thread and hands it to getCode. getCode checks the result with VerifyCodeUtils.
 * Depending on the state, it posts a CodeInfo event on the default EventBus, starts a result
 * activity, or shows an invalid-code toast. The only state passed from scanner setup to result
 * handling is workState, which the anonymous callbacks capture.
 */
package com.zalrobex.warehouse.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.activity.InspectionResultsActivity;
import com.zalrobex.warehouse.activity.LogisticsQueryResultsActivity;
import com.zalrobex.warehouse.activity.dispatch.OutDispatchActivity;
import com.zalrobex.warehouse.bean.gjw.CodeInfo;
import com.scan.ScannerNew;

import java.util.Arrays;
import java.util.List;

import me.devilsen.czxing.code.BarcodeFormat;
import me.devilsen.czxing.view.ScanActivityDelegate;

import org.greenrobot.eventbus.EventBus;

public class GetCodeWayUtils {
    private Intent intent;
    public static final String WORKSTATE = "workstate";

    /**
     * 获取扫码页面
     *
     * @param context  上下文对象
     * @param workState 作业状态
     */
    public static void obtainCodeActivity(Context context, String workState) {
            // The context must be an Activity, because openScan casts it.
            openScan(context,workState);
    }
    /**
     * 开启扫码
     */
    public static void openScan(Context context,String workState) {
        // The cast throws ClassCastException for a non-Activity context. The activity is kept so
        // that results can later be posted to its UI thread.
        Activity activity = (Activity)context;
        // This default title stays when workState matches none of the cases. A null workState
        // makes the switch throw NullPointerException.
        String style = "扫码";
        switch (workState) {
            case "1":
                style = "采购入库";
                break;
            case "2":
                style = "调货入库";
                break;
            case "3":
                style = "采购出库";
                break;
            case "4":
                style = "调货出库";
                break;
            case "0":
                style = "稽查扫码";
                break;
            case "5":
                style = "扫码盘点";
                break;
            case "6":
                style = "扫码初始化入库";
                break;

            case "8":
                style = "派单目标";
                break;

            case "7":
                style = "派单出库";
                break;

            case "9":
                style = "召回出库";
                break;

            case "10":
                style = "防伪防窜";
                break;
        }
        // The three colour resources are passed together as the scan line's colours, in this
        // order.
        List<Integer> colorList = Arrays.asList(
                R.color.scan_side,
                R.color.scan_partial,
                R.color.scan_middle);
        // All options are set on the builder before start(workState) is called last: mode 1, album
        // button hidden, continuousScan() enabled.
        ScannerNew.with(context).setBorderColor(R.color.box_line)
                .setCornerColor(R.color.corner)
                .setScanLineColors(colorList)
                .setScanMode(1)
                .setTitle(style)
                .setScanNoticeText("扫描二维码")
                .showAlbum(false)
                .continuousScan()
                .setOnClickAlbumDelegate(new ScanActivityDelegate.OnClickAlbumDelegate() {
                    // Both album callbacks are empty, so album clicks and selections have no
                    // effect here.
                    @Override
                    public void onClickAlbum(Activity activity) {
                    }

                    @Override
                    public void onSelectData(int i, Intent intent) {
                    }
                })
                .setOnScanResultDelegate(new ScanActivityDelegate.OnScanDelegate() {
                    @Override
                    public void onScanResult(@NonNull String result, @NonNull BarcodeFormat barcodeFormat) {
                        // Whatever thread the callback arrives on, getCode runs on the activity's
                        // UI thread, where its toasts and activity launches happen.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //作业类型有
                                //采购入库：1
                                //调货入库：2
                                //采购出库：3
                                //调货出库：4
                                //稽查扫码：0
                                //扫码盘点：5
                                getCode(result, context, workState);
                            }
                        });
                    }
                })
                .start(workState);
    }

    /**
     * In each branch the box-URL test runs before the individual-URL test, so a result that
     * matches both is treated as a box code.
     */
    private static void getCode(String result, Context context, String workState) {
        //单独处理稽查扫码结果页面
        if ("0".equals(workState)) {
            // Inspection state "0" posts the event and also opens InspectionResultsActivity,
            // passing the raw URL as "code".
            if (VerifyCodeUtils.isBoxUrl(result)) {
                //箱码
                EventBus.getDefault().post(new CodeInfo("箱码", result));
                Intent intent = new Intent(context, InspectionResultsActivity.class);
                intent.putExtra("code", result);
                ActivityUtils.startActivity(intent);
            } else if (VerifyCodeUtils.isGeUrl(result)) {
                //个码
                EventBus.getDefault().post(new CodeInfo("桶码", VerifyCodeUtils.splitGeCode(result)));
                // For an individual code, splitGeCode's output is used both in the event and in
                // the "code" extra; it is computed twice on the same input.
                Intent intent = new Intent(context, InspectionResultsActivity.class);
                intent.putExtra("code", VerifyCodeUtils.splitGeCode(result));
                ActivityUtils.startActivity(intent);
            } else {
                ToastUtils.showShort(context.getString(R.string.invalidCode));
            }
        }else if("8".equals(workState)) {
            // State "8" skips validation. The raw result goes to OutDispatchActivity as
            // "storeInfo", with scanType "8" and FLAG_ACTIVITY_NEW_TASK added.
            Intent intent = new Intent(context, OutDispatchActivity.class);
            intent.putExtra("storeInfo", result);
            intent.putExtra("scanType", workState);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        }

        else if("10".equals(workState)) {//防伪防窜
            // State "10" accepts only individual URLs, so a box URL gets the invalid-code toast
            // here.
            if (VerifyCodeUtils.isGeUrl(result)) {
                Intent intent = new Intent(context, LogisticsQueryResultsActivity.class);
                intent.putExtra("logisticsCode", VerifyCodeUtils.splitGeCode(result));
                ActivityUtils.startActivity(intent);
            } else {
                ToastUtils.showShort(context.getString(R.string.invalidCode));
            }
        }

        else {
            // Every other state, including "1" to "7", "9" and unknown values, only posts the
            // event. Any follow-up is left to EventBus subscribers.
            if (VerifyCodeUtils.isBoxUrl(result)) {
                //箱码
                EventBus.getDefault().post(new CodeInfo("箱码", result));
            } else if (VerifyCodeUtils.isGeUrl(result)) {
                //个码
                EventBus.getDefault().post(new CodeInfo("桶码", VerifyCodeUtils.splitGeCode(result)));
            } else {
                ToastUtils.showShort(context.getString(R.string.invalidCode));
            }
        }
    }

}
