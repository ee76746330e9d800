/*
 * Collects a new password twice, checks that the two entries match, and posts it with the username
 * and two tokens taken from the launching Intent. A click on the confirm button runs validatePwd
 * before getNewPwd. validatePwd also stores the confirmation text in a field that getNewPwd sends,
 * so the request depends on that check running first. The reply is parsed as NoStockBean: state
 * "1" opens a success dialog whose button closes the screen, and any other state shows the
 * server's message as a toast.
 */
package com.zalrobex.warehouse.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.NoStockBean;
import com.zalrobex.warehouse.utils.EdtStringUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class NewPasswordActivity extends BaseNewActivity {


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
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.btn_sure)
    Button btnSure;
    /**
     * Set once from the Intent extras in initView and sent unchanged with the request. A missing
     * extra leaves the matching field null.
     */
    private String username;
    private String token1;
    private String token2;
    /**
     * Written by validatePwd before its checks and read by getNewPwd, which runs only after a
     * passing check. At send time it therefore holds the text that matched the first entry.
     */
    private String confirmPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_password;
    }

    @Override
    protected void initView() {
        initSubtitleBar("填写新密码");
        username = getIntent().getStringExtra("username");
        token1 = getIntent().getStringExtra("token1");
        token2 = getIntent().getStringExtra("token2");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.btn_sure)
    public void onViewClicked(View view) {
        // The handler is bound only to btn_sure, so this test always passes for bound clicks. It
        // keeps the handler correct if more ids are added later.
        if (view.getId() == R.id.btn_sure) {
            if (validatePwd()) {
                // A failed check has already shown its own toast, so nothing else happens on this
                // path.
                getNewPwd();
            }
        }
    }

    private void getNewPwd() {
        // Both callbacks below dismiss this loading dialog, so a network error and a reply each
        // end with it closed.
        showDlg();
        OkHttpUtils.post()
                .url("https://service.example/precision/appforgetpwd/inputPwd")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addHeader("cookie", SPUtils.getInstance().getString("cookie"))
                .addParams("userName", username)
                .addParams("token1", token1)
                .addParams("token2", token2)
                .addParams("psw", confirmPassword)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport failure leaves all input in place, so the user can tap
                        // confirm again.
                        dismissDlg();
                        ToastUtils.showShort("网络连接出现问题, 请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDlg();
                        // The reply is expected as JSON with state and msg fields.
                        NoStockBean bean = JSON.parseObject(response, NoStockBean.class);
                        // The literal is on the left, so a null state does not throw. Null or any
                        // value other than "1" falls to the toast branch.
                        if ("1".equals(bean.getState())) {
                            new MaterialDialog.Builder(NewPasswordActivity.this)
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
                                    .onPositive((dialog, which1) -> {
                                        dialog.show();
                                        finish();
                                    }).build().show();
                        } else {
                            // On any state other than "1", the server's msg text is shown as it is
                            // and the screen stays open for another attempt.
                            toast(bean.getMsg());
                        }
                    }
                });
    }

    private boolean validatePwd() {
        // Both fields are read before any test, so confirmPassword is updated even when validation
        // fails.
        String newPassword = EdtStringUtil.getString(etNewPassword);
        confirmPassword = EdtStringUtil.getString(etConfirmPassword);

        // The checks run in order, so only the first problem found is reported. For example, two
        // empty fields produce only the first-field message.
        if (TextUtils.isEmpty(newPassword)) {
            toast("请输入新密码");
            return false;
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            toast("请再次输入新密码");
            return false;
        }

        assert newPassword != null;
        // This is reached only when both entries are non-empty. For example, "abc" and "abd" stop
        // here with the mismatch toast, and no request is sent.
        if (!newPassword.equals(confirmPassword)) {
            toast("两次输入的密码不一致！");
            return false;
        }

        return true;
    }
}
