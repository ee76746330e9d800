package com.zalrobex.petrochina.sale.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;

/**
 * 关于我们: the app's name and version.
 */
public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        titleTitle.setText("关于我们");
        tvVersion.setText("版本号：" + AppUtils.getAppVersionName());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public BasePresent newP() {
        return null;
    }

    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
        finish();
    }
}
