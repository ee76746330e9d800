/*
 * Reports, with a log line each, whether the device declares a camera and whether it has a
 * telephony radio.
 */
package com.zalrobex.warehouse.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

public class DetectionEquipmentUtils {

    /**
     * 检测设备是否拥有摄像头
     */
    public static boolean supportCamera(Context context) {
        PackageManager pm = context.getPackageManager();
        // Either a back camera (FEATURE_CAMERA) or a front camera counts as support.
        if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA) || pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)){

            LogUtils.LogE("是否支持摄像头\n"+"支持\n");
            return true;
        }
        else{
            LogUtils.LogE("是否支持摄像头\n"+"不支持\n");
            return false;
        }

    }

    /**
     * 检测设备是否可拨打电话
     */
    public static boolean supportPhone(Context context){
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // PHONE_TYPE_NONE means no voice radio; the GSM, CDMA and SIP types all return true.
        if(tm.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
            LogUtils.LogE("是否支持打电话\n"+"不支持\n");
            return false;
        }
        LogUtils.LogE("是否支持打电话\n"+"支持\n");
        return true;
    }

}
