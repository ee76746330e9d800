/*
 * Builds one multi-line text with the device IMEI, model, brand and SDK level, writes it to the
 * error log and returns it.
 */
package com.zalrobex.warehouse.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.zalrobex.warehouse.base.MyApp;

public class ObtainEquipmentInfoUtils {
    public static String getInfo() {
        TelephonyManager tm = (TelephonyManager) MyApp.context.getSystemService(Context.TELEPHONY_SERVICE);
        // On Android, getDeviceId requires the READ_PHONE_STATE permission and otherwise throws
        // SecurityException. If it returns null, the text contains the word "null".
        String imei = tm.getDeviceId();
        String model = Build.MODEL;
        String brand = Build.BRAND;
        String sdkVersion = Build.VERSION.SDK_INT + "";
        Log.e("TAG", "HomeFragment getInfo()" + ("手机IMEI号：" + imei + "\n手机型号：" + model + "\n手机品牌：" + brand + "\n系统版本: " + sdkVersion));
        return "手机IMEI号：" + imei + "\n手机型号：" + model + "\n手机品牌：" + brand + "\n系统版本: " + sdkVersion;
    }
}
