/*
 * Shows the forgot-password layout and, during its listener setup step, opens VerifyPhoneActivity
 * straight away.
 */
package com.zalrobex.petrochina.sale.login;

import com.blankj.utilcode.util.ActivityUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;

public class ForgotPasswordActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        // No click listener is registered here, so the phone verification screen opens as soon as
        // the base activity calls initListener, on top of this one.
        ActivityUtils.startActivity(VerifyPhoneActivity.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    public BasePresent newP() {
        return null;
    }
}
