/*
 * Shows the outbound-management menu as a two-column grid and opens the matching outbound screen
 * when an item's picture is tapped. initData reads the user type and the "jyz" flag from the
 * Intent, picks the menu list from DatasUtils and builds the adapter. initListener then attaches
 * the click handler to that adapter, so it relies on initData having run first. Menu items are
 * matched by their display name.
 */
package com.zalrobex.warehouse.activity.outstock;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.activity.outstock.adjust.OutAdjustOrderActivity;
import com.zalrobex.warehouse.activity.outstock.adjust.OutRetailActivity;
import com.zalrobex.warehouse.activity.outstock.purchase.OutExchangeGoodsActivity;
import com.zalrobex.warehouse.activity.outstock.purchase.OutPurchaseOrderActivity;
import com.zalrobex.warehouse.activity.outstock.purchase.OutSignOutGoodsActivity;
import com.zalrobex.warehouse.adapter.outstock.OutManagerAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.MeunBean;
import com.zalrobex.warehouse.utils.DatasUtils;

import java.util.List;

public class OutWarehouseManagementActivity extends BaseNewActivity {

    @BindView(R.id.rl_in_list)
    RecyclerView rlvOutList;
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_center_txt)
    TextView titleCenterTxt;
    @BindView(R.id.title_left_txt)
    TextView titleLeftTxt;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_txt)
    TextView titleRightTxt;
    private OutManagerAdapter outManagerAdapter;
    private Intent intent;
    private String userType;
    private boolean isjyz;

    @Override
    public int getLayoutId() {
        return R.layout.activity_out_warehouse_management;
    }

    @Override
    protected void initView() {
        initSubtitleBar("出库管理");
    }

    @Override
    protected void initData() {
        // A missing "userType" leaves null, and a missing "jyz" leaves false; both lead to the
        // sale menu or the shop menu in initAdapter.
        userType = getIntent().getStringExtra("userType");
        isjyz = getIntent().getBooleanExtra("jyz", false);
        initAdapter();
    }


    /**
     * userType "2" chooses between the jyz and shop menus using isjyz; any other value, including
     * null, gets the sale menu. The grid always has two columns.
     */
    private void initAdapter() {
        List<MeunBean> data = null;
        if ("2".equals(userType)) {
            if (isjyz) {
                data = DatasUtils.getOutManage_jyz();
            } else {
                data = DatasUtils.getOutManage_shop();
            }
        } else {
            data = DatasUtils.getOutManage_sale();
        }
        rlvOutList.setLayoutManager(new GridLayoutManager(this, 2));
        outManagerAdapter = new OutManagerAdapter(data, this);
        rlvOutList.setAdapter(outManagerAdapter);
    }

    @Override
    protected void initListener() {
        // Only clicks on the out_manage_iv_pic child view are handled; other child clicks fall
        // through the switch and do nothing.
        outManagerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MeunBean item = (MeunBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.out_manage_iv_pic:
                    // Purchase outbound is the only target that receives extras: the jyz flag and
                    // userType are passed on in a Bundle. A name that matches no branch opens
                    // nothing.
                    if ("采购出库".equals(item.getName())) {
                        intent = new Intent(OutWarehouseManagementActivity.this, OutPurchaseOrderActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("jyz", isjyz);
                        bundle.putString("userType", userType);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if ("调货出库".equals(item.getName())) {
                        // The remaining targets are started through ActivityUtils with no extras,
                        // so they get neither the user type nor the jyz flag.
                        ActivityUtils.startActivity(OutAdjustOrderActivity.class);
                    } else if ("零售出库".equals(item.getName())) {
                        ActivityUtils.startActivity(OutRetailActivity.class);
                    } else if ("换货出库".equals(item.getName())) {
                        ActivityUtils.startActivity(OutExchangeGoodsActivity.class);
                    } else if ("召回出库".equals(item.getName())) {
                        ActivityUtils.startActivity(RecallOutWarehouseActivity.class);
                    } else if ("退货出库".equals(item.getName())) {
                        ActivityUtils.startActivity(OutSignOutGoodsActivity.class);
                    }
                    break;
            }
        });
    }
}
