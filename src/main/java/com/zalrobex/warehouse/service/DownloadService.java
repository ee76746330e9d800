/*
 * Downloads an updated APK on a background thread and shows its progress in a notification. It
 * then checks that the file belongs to this app and carries the app's signatures, opens the system
 * installer and ends the process. onStartCommand takes the URL from the "url" extra and reuses a
 * cached file named after the URL-encoded URL if it passes checkApkFile; otherwise it sets up the
 * notification and starts AppUpgradeThread. The thread hands DownloadUtils the shared destFile and
 * downloadListener. The listener updates the notification as progress arrives and, when done,
 * posts DOWNLOAD_SUCCESS or DOWNLOAD_FAIL to mHandler, which installs on success and exits the
 * process on failure.
 */
package com.zalrobex.warehouse.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.base.MyApp;
import com.zalrobex.warehouse.utils.DownloadUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.Arrays;

public class DownloadService extends Service {
    private String appName;
    private ProgressDialog progressDialog;
    /**
     * Set from the "url" extra in onStartCommand before AppUpgradeThread starts, which reads it
     * both to name the cached file and to fetch it.
     */
    private String mDownloadUrl = null;
    /**
     * notification id for upgrade.
     */
    public static final int M_NOTIFICATION_ID = 100;
    /**
     * Created in onStartCommand only when a download is needed; the listener and handler use it,
     * so it stays null on the early-return paths.
     */
    private NotificationManager mNotificationManager = null;
    /**
     * On API 16 and above getNotification replaces this object on each progress step; on older
     * levels the RemoteViews notification built in onStartCommand is the one posted.
     */
    private Notification mNotification = null;
    private PendingIntent mPendingIntent = null;
    /**
     * Set in onStartCommand; AppUpgradeThread rebuilds it only if it is still null.
     */
    private File destDir = null;
    /**
     * Written by AppUpgradeThread and read later by downloadListener and mHandler once the
     * download ends.
     */
    private File destFile = null;
    /**
     * download success.
     */
    private static final int DOWNLOAD_SUCCESS = 0;
    /**
     * download fail.
     */
    private static final int DOWNLOAD_FAIL = -1;
    /**
     * app version is the latest.
     */
    public static final int APP_VERSION_LATEST = 0;
    /**
     * app version is older.
     */
    public static final int APP_VERSION_OLDER = 1;
    /**
     * download handler.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The handler is created with the service, on the main thread, so results posted from
            // the download thread are handled here, where Toasts can be shown.
            switch (msg.what) {
                case DOWNLOAD_FAIL:
                    Toast.makeText(getApplicationContext(),
                            "新版本下载失败，请稍后再试.", Toast.LENGTH_LONG).show();
                    mNotificationManager.cancel(M_NOTIFICATION_ID);
                    // On failure the notification is removed and System.exit(0) ends the whole app
                    // process, not only this service.
                    System.exit(0);
                    break;
                case DOWNLOAD_SUCCESS:
                    Toast.makeText(getApplicationContext(),
                            "新版本下载成功,开始安装.", Toast.LENGTH_LONG).show();
                    // installApk starts the installer and then also ends the process.
                    installApk(destFile);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 下载新版本的线程.
     */
    class AppUpgradeThread extends Thread {
        @Override
        public void run() {
            // Storage is checked again on this thread; if it is not mounted, nothing is downloaded
            // and the service just stops.
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                if ( destDir == null) {
                    destDir = new File(
                            Environment.getExternalStorageDirectory(), "app/download/");
                }
                // If the directory neither exists nor can be created, no download is attempted.
                if ( destDir.exists() || destDir.mkdirs()) {
                    // 判断是否需要重新下载
                    destFile = new File(destDir.getPath() + "/"
                            + URLEncoder.encode(mDownloadUrl));
                    // 已存在且校验通过的apk文件直接安装
                    if ( destFile.exists() && destFile.isFile() && checkApkFile(destFile.getPath())) {
                        // A valid copy can exist here if it appeared after onStartCommand's own
                        // check; installing it skips the download.
                        installApk(destFile);
                    } else {
                        // 下载
                        try {
                            // Thrown download errors reach the handler through this catch; a
                            // download that ends without a valid APK is reported by the listener.
                            DownloadUtils.download( mDownloadUrl, destFile, false ,  downloadListener);
                        } catch (Exception e) {
                            Message msg = mHandler.obtainMessage();
                            msg.what = DOWNLOAD_FAIL;
                            mHandler.sendMessage(msg);
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Reached on every path, including after a caught error, so the service does not keep
            // running once the thread ends.
            DownloadService.this.stopSelf();
        }
    }

    /**
     * Builds a fresh progress notification for the given percentage, e.g. 42 shows "42%" with the
     * bar at 42 of 100; below API 16 it does nothing and mNotification keeps its previous value.
     */
    private  void getNotification(int progress){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mNotification = new Notification.Builder(this)
                .setContentTitle("中石油")
                .setContentText(progress + "%")
                .setContentIntent(mPendingIntent)
                .setProgress(100, progress, false)
                .setTicker("开始下载")
                .setFullScreenIntent(mPendingIntent, false)
                .setSmallIcon(R.mipmap.icon_oil)
                .build();
        }
    }

    private DownloadUtils.DownloadListener downloadListener = new DownloadUtils.DownloadListener() {

        @Override
        public void downloading(int progress) {
            getNotification(progress);
            // Re-posting under the same M_NOTIFICATION_ID replaces the visible notification
            // instead of adding one per progress step.
            mNotificationManager.notify(M_NOTIFICATION_ID, mNotification);
        }

        @Override
        public void downloaded() {
            // The finished notification is posted once with the default sound before the file is
            // validated.
            mNotification.defaults = Notification.DEFAULT_SOUND;
            mNotification.contentIntent = mPendingIntent;
            mNotificationManager.notify(M_NOTIFICATION_ID, mNotification);
            // 新文件存到sdcard上之后校验apk文件
            Message msg = mHandler.obtainMessage();
            // Starts as DOWNLOAD_FAIL and is upgraded only when the file exists, is a regular file
            // and passes checkApkFile, so a missing or foreign APK is reported as a failure.
            msg.what = DOWNLOAD_FAIL;
            if (destFile.exists() && destFile.isFile()) {
                if (checkApkFile(destFile.getPath())) {
                    msg.what = DOWNLOAD_SUCCESS;
                }
            }
            mHandler.sendMessage(msg);
            // Cancelled right after the result is posted, so the completed notification is shown
            // only briefly.
            mNotificationManager.cancel(M_NOTIFICATION_ID);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service: returning null means clients cannot bind to it.
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Toast.makeText(this,"开始下载新版本",Toast.LENGTH_SHORT).show();
        // The system may pass a null intent when it restarts the service; without a URL nothing is
        // downloaded.
        if (intent == null || intent.getStringExtra("url") == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        // 获取下载地址
        mDownloadUrl = intent.getStringExtra("url");
        appName = intent.getStringExtra("appname");
        // 判断sdcard是否存在
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // Without mounted external storage there is nowhere to save the APK, so the request is
            // dropped.
            return super.onStartCommand(intent, flags, startId);
        }
        destDir = new File(Environment.getExternalStorageDirectory(),
                "app/download/");
        // 判断是否需要重新下载
        if (destDir.exists()) {
            File file = new File(destDir.getPath() + "/"
                    + URLEncoder.encode(mDownloadUrl));
            if ( file.exists() && file.isFile()) {
                if (checkApkFile(file.getPath())) { // 检验apk文件
                    // A cached file that passes the package and signature check is installed
                    // directly, with no download.
                    installApk(file);
                    stopSelf();
                    return super.onStartCommand(intent, flags, startId);
                }
            }
        }
        // 显示下载进度
        mNotificationManager = (NotificationManager) this
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The older RemoteViews-based notification is set up first; the getNotification call below
        // replaces it on API 16 and above.
        mNotification = new Notification();
        mNotification.contentView = new RemoteViews(getApplication().getPackageName(),
                R.layout.app_upgrade_notification);

        Intent i = new Intent();
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.setClass(getApplication().getApplicationContext() , DownloadService.class);
        // The app_name resource id serves only as the request code; FLAG_UPDATE_CURRENT reuses a
        // matching PendingIntent and updates its extras.
        mPendingIntent = PendingIntent.getActivity(this,
                R.string.app_name, i, PendingIntent.FLAG_UPDATE_CURRENT);
        mNotification.icon = R.mipmap.icon_oil;
        mNotification.tickerText = "开始下载";
        mNotification.contentIntent = mPendingIntent;
        mNotification.contentView.setProgressBar(R.id.app_upgrade_progressbar,
                100, 0, false);
        mNotification.contentView.setTextViewText(R.id.msg, "正在下载：中石油");
        mNotification.contentView.setTextViewText(
                R.id.app_upgrade_progresstext, "0%");
        // Starts the Builder notification at 1% before any progress callback arrives.
        getNotification(1);
        // Removes any upgrade notification left over from an earlier run before the new one is
        // posted.
        mNotificationManager.cancel(M_NOTIFICATION_ID);
        mNotificationManager.notify(M_NOTIFICATION_ID, mNotification);
        //开启thread下载新版本
        new AppUpgradeThread().start();
        return super.onStartCommand(intent, flags, startId);
    }
    /**
     * 校验apk文件.
     *
     * @param filePath
     *            apk文件路径
     */
    public boolean checkApkFile(String filePath) {
        // Starts false, and any exception from the PackageManager calls is caught and leaves it
        // false.
        boolean result = false;
        try {
            PackageManager pManager = getPackageManager();
            // Returns null when the file cannot be parsed as a package, which makes the check
            // fail.
            PackageInfo pInfo = pManager.getPackageArchiveInfo(filePath,
                    PackageManager.GET_ACTIVITIES | PackageManager.GET_SIGNATURES);
            // The archive must declare this app's own package name; an APK for another package is
            // rejected even if it has the same signatures.
            if (pInfo != null && getPackageName().equals(pInfo.packageName)) {
                PackageInfo selfInfo = pManager.getPackageInfo(getPackageName(),
                        PackageManager.GET_SIGNATURES);
                // Signatures are compared element by element with those of the installed app, so
                // the archive needs at least one signature and exactly the same set in the same
                // order.
                result = pInfo.signatures != null && pInfo.signatures.length > 0
                        && Arrays.equals(pInfo.signatures, selfInfo.signatures);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 安装apk文件.
     *
     * @param file
     *            apk文件路径
     */
    protected void installApk(File file) {
        int currentVersionCode=Build.VERSION.SDK_INT;
        if (currentVersionCode >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(MyApp.context,
                    MyApp.context.getPackageName() + ".FileProvider", file);//在AndroidManifest中的android:authorities值
            Intent install = new Intent();
            // NEW_TASK is required because the installer is started from an application context
            // rather than an Activity.
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            install.setAction(Intent.ACTION_VIEW);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
            MyApp.context.startActivity(install);
            System.exit(0);   // 启动安装后关闭应用
        } else {
            Uri apkUr2 = Uri.fromFile(file);
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(apkUr2, "application/vnd.android.package-archive");
            MyApp.context.startActivity(intent);
            System.exit(0);   // 启动安装后关闭应用
        }
    }
}
