/*
 * Hosts three tab fragments in one container and checks the server for a newer build once data
 * loading starts. The RadioGroup's checked id maps to an index into the fragment array, and each
 * change replaces the container's content with that fragment. Checking the home button in initView
 * is what draws the first tab. checkVersion fetches version info; if state is "1" and the server's
 * versionCode is above the installed one, showUpdate opens a dialog whose positive button starts
 * DownloadService with the download url and app name.
 */
package com.zalrobex.warehouse.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.base.Constants;
import com.zalrobex.warehouse.fragment.MainFragment;
import com.zalrobex.warehouse.fragment.MyFragment;
import com.zalrobex.warehouse.fragment.StoreFragment;
import com.zalrobex.warehouse.service.DownloadService;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 仓库主页: the home, sub-store and profile tabs; on start it asks the server for the newest version
 * and offers to download it.
 */
public class MainActivity extends BaseNewActivity {

    /**
     * Each fragment is created once, with the activity, and reused, so switching back to a tab
     * puts the same instance into the container rather than a new one.
     */
    private final Fragment[] fragments = {new MainFragment(), new StoreFragment(), new MyFragment()};

    @Override
    public int getLayoutId() {
        return R.layout.activity_warehouse_main;
    }

    @Override
    protected void initView() {
        RadioGroup tabs = findViewById(R.id.rg_main_tab);
        // Any id other than the store and my buttons maps to 0, so the home button shows
        // MainFragment; e.g. rb_main_my gives index 2, MyFragment.
        tabs.setOnCheckedChangeListener((group, checkedId) -> showTab(
                checkedId == R.id.rb_main_store ? 1 : checkedId == R.id.rb_main_my ? 2 : 0));
        // Checking in code fires the listener set just above, which puts MainFragment into the
        // container on first start; swapping these two lines would leave it empty.
        tabs.check(R.id.rb_main_home);
    }

    @Override
    protected void initData() {
        checkVersion();
    }

    @Override
    protected void initListener() {

    }

    private void showTab(int index) {
        // replace removes whatever fragment is in fl_main_content first; commit is asynchronous,
        // so the swap happens on a later main-thread pass.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_main_content, fragments[index]).commit();
    }

    /** 版本更新 */
    private void checkVersion() {
        // onError does nothing, so a failed request just means no update prompt appears.
        OkHttpUtils.get().url(Constants.HTTP + Constants.VERSION_UPDATING)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject json = JSON.parseObject(response);
                        JSONObject data = json.getJSONObject("data");
                        // The dialog appears only when all three checks pass; e.g. state "1",
                        // server versionCode 12 and installed 11 show it, while 11 against 11 does
                        // not.
                        if ("1".equals(json.getString("state")) && data != null
                                && data.getIntValue("versionCode") > versionCode()) {
                            showUpdate(data);
                        }
                    }
                });
    }

    /**
     * Falls back to 0 if the package is not found, so then any positive server versionCode counts
     * as newer.
     */
    private int versionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void showUpdate(JSONObject data) {
        new MaterialDialog.Builder(this)
                .title("版本更新")
                .content("发现新版本" + data.getString("versionName") + "，是否更新？")
                .positiveText("更新")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    // The lambda keeps the data object from this response, so the url downloaded
                    // is the one for the version named in the dialog.
                    Intent intent = new Intent(this, DownloadService.class);
                    // The server's url value is appended to Constants.HTTP, the same base used for
                    // the version query.
                    intent.putExtra("url", Constants.HTTP + data.getString("url"));
                    intent.putExtra("appname", getString(R.string.app_name));
                    startService(intent);
                })
                .build().show();
    }
}
