/*
 * Inflates activity_confirm_inventory through the base activity; its view, data and listener hooks
 * are empty, so the screen shows only the static layout.
 */
package com.zalrobex.warehouse.activity.instock;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.base.BaseNewActivity;

//确认盘点
public class ConfirmInventoryActivity extends BaseNewActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_inventory;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
