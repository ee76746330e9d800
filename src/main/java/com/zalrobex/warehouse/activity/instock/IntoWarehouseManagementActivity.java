/*
 * Shows a two-column grid of inbound menu entries and opens the matching inbound screen when an
 * entry's picture is tapped. initView reads the user type, org id, org type and jyz flag from the
 * intent, picks the menu list from them, and creates the bundle that the listener later fills.
 * Entries are matched by their display name, so the menu names must equal the strings tested in
 * initListener.
 */
package com.zalrobex.warehouse.activity.instock;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.activity.initpurchase.InitPurchaseActivity;
import com.zalrobex.warehouse.activity.instock.adjust.InAdjustOrderActivity;
import com.zalrobex.warehouse.activity.instock.purchase.ExchangeGoodsActivity;
import com.zalrobex.warehouse.activity.instock.purchase.InPurchaseOrderActivity;
import com.zalrobex.warehouse.activity.instock.purchase.SalesReturnActivity;
import com.zalrobex.warehouse.adapter.outstock.OutManagerAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.MeunBean;
import com.zalrobex.warehouse.utils.DatasUtils;

import java.util.List;

//入库管理
public class IntoWarehouseManagementActivity extends BaseNewActivity {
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
    @BindView(R.id.rv_into_warehouse)
    RecyclerView rvIntoWarehouse;

    /**
     * Created in initAdapter during initView, so it already exists when initListener attaches its
     * click handler.
     */
    private OutManagerAdapter outManagerAdapter;
    private Bundle bundle;
    private String userType;
    private String orgId;
    private int orgType;
    private boolean isjyz;

    @Override
    public int getLayoutId() {
        return R.layout.activity_into_warehouse_management;
    }

    @Override
    protected void initView() {
        initSubtitleBar("入库管理");
        userType = getIntent().getStringExtra("userType");
        orgId = getIntent().getStringExtra("orgId");
        // orgType defaults to 0 and jyz to false when the caller omits them.
        orgType = getIntent().getIntExtra("orgType", 0);
        isjyz = getIntent().getBooleanExtra("jyz", false);
        initAdapter();
        // Created once and reused, so each purchase tap overwrites the same three keys before
        // starting the next screen.
        bundle = new Bundle();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        List<MeunBean> list = null;
        // User type "2" gets the jyz menu or the shop menu depending on the flag; any other value,
        // including null, gets the sale menu.
        if ("2".equals(userType)){
            if (isjyz) {
                list = DatasUtils.getIntoManage_jyz();
            } else {
                list = DatasUtils.getIntoManage_shop();
            }
        } else {
            list = DatasUtils.getIntoManage_sale();
        }
        rvIntoWarehouse.setLayoutManager(new GridLayoutManager(this, 2));  //显示为一行两列样式
        outManagerAdapter = new OutManagerAdapter(list, this);
        rvIntoWarehouse.setAdapter(outManagerAdapter);
    }

    @Override
    protected void initListener() {
        outManagerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MeunBean meunBean = (MeunBean) adapter.getItem(position);
            // Only taps on the picture child act; other child clicks fall through with no action.
            if (view.getId() == R.id.out_manage_iv_pic) {
                if ("采购入库".equals(meunBean.getName())) {
                    // Purchase inbound is the only entry that receives the caller's user type, org
                    // id and org type; the other entries start with no extras.
                    Intent intent = new Intent(this, InPurchaseOrderActivity.class);
                    bundle.putString("userType", userType);
                    bundle.putString("orgId", orgId);
                    bundle.putInt("orgType", orgType);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if ("调货入库".equals(meunBean.getName())) {
                    // ActivityUtils starts these screens from the current activity without passing
                    // any data.
                    ActivityUtils.startActivity(InAdjustOrderActivity.class);
                } else if ("初始化入库".equals(meunBean.getName())) {
                    ActivityUtils.startActivity(InitPurchaseActivity.class);
                } else if ("退货入库".equals(meunBean.getName())) {
                    ActivityUtils.startActivity(SalesReturnActivity.class);
                } else if ("换货入库".equals(meunBean.getName())) {
                    ActivityUtils.startActivity(ExchangeGoodsActivity.class);
                }
            }

        });
    }

    @Override
    protected void initData() {

    }
}
