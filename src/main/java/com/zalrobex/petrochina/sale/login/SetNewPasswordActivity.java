/*
 * Screen for setting a new password that supplies only its layout resource, while its setup hooks
 * do nothing.
 */
package com.zalrobex.petrochina.sale.login;

import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;

public class SetNewPasswordActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_new_password;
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

    @Override
    public BasePresent newP() {
        // Returning null means no presenter is created for this screen.
        return null;
    }
}
