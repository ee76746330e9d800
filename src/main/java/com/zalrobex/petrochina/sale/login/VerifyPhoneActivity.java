/*
 * Phone verification screen that shows its layout and, from its listener setup hook, opens
 * SetNewPasswordActivity without waiting for any input.
 */
package com.zalrobex.petrochina.sale.login;

import com.blankj.utilcode.util.ActivityUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;

public class VerifyPhoneActivity extends BaseActivity {

    @Override
    protected void initListener() {
        // This launch is not tied to any click; it happens whenever initListener runs.
        ActivityUtils.startActivity(SetNewPasswordActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_phone;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public BasePresent newP() {
        return null;
    }
}
