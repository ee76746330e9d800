/*
 * Menu screen with three image buttons that open the warehouse-in, warehouse-out and
 * document-lookup screens. Clicks arrive through the @OnClick binding. Each handler builds an
 * Intent and fills it with extras read from the LoginBean singleton, then starts the screen. One
 * Bundle, created in initData, is shared by every click and never cleared.
 */
package com.zalrobex.petrochina.sale.functionpage.warehouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.login.bean.LoginBean;
import com.zalrobex.warehouse.activity.OrderManagerActivity;
import com.zalrobex.warehouse.activity.StoreOrderManagerActivity;
import com.zalrobex.warehouse.activity.instock.IntoWarehouseManagementActivity;
import com.zalrobex.warehouse.activity.outstock.OutWarehouseManagementActivity;

public class OutInWarehouseManageActivity extends BaseActivity {
    @BindView(R.id.iv_in_warehouse_manage)
    ImageView ivInWarehouseManage;
    @BindView(R.id.iv_out_warehouse_manage)
    ImageView ivOutWarehouseManage;
    @BindView(R.id.iv_document_info_see)
    ImageView ivDocumentInfoSee;

    /**
     * Both fields are overwritten on each click. The bundle keeps earlier keys, so opening the
     * out-warehouse screen after the in-warehouse one still carries orgId and orgType.
     */
    private Intent intent;
    private Bundle bundle;

    @Override
    protected void initView() {
        setTitle2(R.string.home_page_top2);
    }

    @Override
    protected void initData() {
        // Must run before any click, or the bundle is null when a handler uses it.
        bundle = new Bundle();
    }

    @Override
    public BasePresent newP() {
        // This screen has no presenter: it makes no requests and only opens other screens.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_warehouse_manage;
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_in_warehouse_manage, R.id.iv_out_warehouse_manage, R.id.iv_document_info_see})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Sends four login values: link type, org id, org type and the jyz flag.
            case R.id.iv_in_warehouse_manage:
                //入库管理
                intent = new Intent(this, IntoWarehouseManagementActivity.class);
                bundle.putString("userType", LoginBean.getInstance().getLinkType());
                bundle.putString("orgId", LoginBean.getInstance().getOrgid());
                bundle.putInt("orgType", LoginBean.getInstance().getOrgType());
                bundle.putBoolean("jyz", LoginBean.getInstance().isIsjyz());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // Sends only link type and the jyz flag, plus any keys left in the shared bundle from
            // earlier clicks.
            case R.id.iv_out_warehouse_manage:
                //出库管理
                intent = new Intent(activity,OutWarehouseManagementActivity.class);
                bundle.putString("userType", LoginBean.getInstance().getLinkType());
                bundle.putBoolean("jyz", LoginBean.getInstance().isIsjyz());
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            // A link type of "1" opens OrderManagerActivity with userType. Any other value,
            // including null, opens StoreOrderManagerActivity with a goFlag extra and no bundle.
            case R.id.iv_document_info_see:
                //单据查询
                if("1".equals(LoginBean.getInstance().getLinkType())){
                    intent = new Intent(activity, OrderManagerActivity.class);
                    bundle.putString("userType", LoginBean.getInstance().getLinkType());
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // Leaving here has the same effect as break, since no code follows the switch.
                    return;
                }

                intent = new Intent(activity,StoreOrderManagerActivity.class);
                intent.putExtra("goFlag",2);
                startActivity(intent);
                break;
        }
    }
}
