package com.zalrobex.petrochina.sale.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.mine.presenter.MinePresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 修改密码: the current password, the new one and its confirmation.
 */
public class ChangePasswordActivity extends BaseActivity {
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_change_password;
    }

    @Override
    protected void initView() {
        titleTitle.setText("修改密码");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public BasePresent newP() {
        return new MinePresenterImpl();
    }

    protected MinePresenterImpl getMinePresenter() {
        return (MinePresenterImpl) super.getPresenter();
    }

    @OnClick({R.id.title_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_submit:
                String oldPassword = etOldPassword.getText().toString().trim();
                String newPassword = etNewPassword.getText().toString().trim();
                String confirmPassword = etConfirmPassword.getText().toString().trim();
                if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(confirmPassword)) {
                    ToastUtils.showShort("密码不能为空");
                } else if (oldPassword.equals(newPassword)) {
                    ToastUtils.showShort("新密码不能与原密码相同");
                } else if (!newPassword.equals(confirmPassword)) {
                    ToastUtils.showShort("两次输入的新密码不一致");
                } else {
                    changePassword(oldPassword, newPassword);
                }
                break;
        }
    }

    private void changePassword(String oldPassword, String newPassword) {
        getMinePresenter().getChangePassword(oldPassword, newPassword, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                if ("1".equals(httpResultBean.getState())) {
                    new MaterialDialog.Builder(ChangePasswordActivity.this)
                            .canceledOnTouchOutside(true)
                            .cancelable(false)
                            .title("提示")
                            .content("修改成功")
                            .contentGravity(GravityEnum.CENTER)
                            .iconRes(R.drawable.icon_dlg_success)
                            .titleColorRes(R.color.main_color)
                            .contentColorRes(R.color.red)
                            .positiveColorRes(R.color.main_color)
                            .backgroundColorRes(R.color.white)
                            .positiveText("确定")
                            .onPositive((dialog, which) -> finish())
                            .build()
                            .show();
                } else {
                    ToastUtils.showShort(httpResultBean.getMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort("网络连接出现问题, 请稍候再试");
            }
        });
    }
}
