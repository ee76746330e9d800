/*
 * Abstract fragment base. While creating its view, it inflates getLayoutId, binds ButterKnife to
 * that view and calls initView. Later, onActivityCreated runs initData and initListener, requests
 * camera and storage permissions, and builds the loading dialog.
 */
package com.zalrobex.warehouse.base;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalrobex.warehouse.R;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * description : Fragment基类
 */

public abstract class BaseNewFragment extends Fragment {
    private MaterialDialog dialog;

    public Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once in onCreate as the host activity; initDlg builds the dialog with it.
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so layout parameters on the root of the layout are not
        // applied.
        View v = inflater.inflate(getLayoutId(), null);
        // Binding happens before initView so the bound views are ready when it runs.
        ButterKnife.bind(this, v);
        initView();
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initListener();
        requestBasicJurisdiction();
        // The dialog is built after initData, so a showDlg call from initData finds it null and
        // shows nothing.
        initDlg();
    }

    /**
     * 初始化Dialog
     */
    private void initDlg() {
        dialog = new MaterialDialog.Builder(context)
                .canceledOnTouchOutside(false)
                .backgroundColorRes(R.color.dlgBgColor)
                .contentColorRes(R.color.dlgTextColor)
                .autoDismiss(false)
                .content("玩儿命加载中...")
                .build();
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initListener();

    public abstract void initData();

    /**
     * 开启Dialog
     */
    protected void showDlg() {
        if (null != dialog) {
            dialog.show();
        }
    }

    /**
     * 关闭Dialog
     */
    protected void dismissDlg() {
        // The isShowing check turns a call with no visible dialog into a no-op.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @AfterPermissionGranted(110)
    private void requestBasicJurisdiction() {
        String[] perms = {Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        // Permissions are checked against the host activity, but the request goes through the
        // fragment, so the result is delivered to this fragment.
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            return;
        } else {
            EasyPermissions.requestPermissions(this, "此应用程序需要访问您的一些权限，以便您更好使用。", 110, perms);
        }
    }

}
