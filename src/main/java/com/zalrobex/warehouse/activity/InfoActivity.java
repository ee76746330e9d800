/*
 * Shows the stored user's name, contact person, phone, address and email. Tapping the phone row
 * opens RevisePhoneActivity001.
 */
package com.zalrobex.warehouse.activity;

import android.content.Intent;
import android.widget.TextView;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.Dealer;
import com.zalrobex.warehouse.utils.SPUtils;

/**
 * 我的信息: the logged-in user's details; the phone row opens the phone change.
 */
public class InfoActivity extends BaseNewActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    protected void initView() {
        initSubtitleBar("我的信息");
        // The values are read only when initView runs. Nothing here refreshes them on return from
        // the phone screen.
        Dealer user = SPUtils.getUser(this);
        ((TextView) findViewById(R.id.tv_info_name)).setText(user.getName());
        ((TextView) findViewById(R.id.tv_info_linkman)).setText(user.getLinkman());
        ((TextView) findViewById(R.id.tv_info_phone)).setText(user.getPhone());
        ((TextView) findViewById(R.id.tv_info_address)).setText(user.getAddress());
        ((TextView) findViewById(R.id.tv_info_email)).setText(user.getEmail());
    }

    /**
     * There is nothing to load, because all shown data comes from local preferences.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        findViewById(R.id.rl_info_phone).setOnClickListener(v -> startActivity(new Intent(this, RevisePhoneActivity001.class)));
    }
}
