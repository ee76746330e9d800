/*
 * Changes the signed-in user's password from three entries: current, new, and confirmation. A
 * click on submit runs validatePwd, which stores the old and confirmation texts in fields, and
 * then submitPwd, which posts those two fields. The reply is parsed as NoStockBean, and its
 * message is always shown. On state "1" the screen closes after a one-second wait, and otherwise
 * it stays open. The left title image closes the screen without sending anything.
 */
package com.zalrobex.warehouse.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.NoStockBean;
import com.zalrobex.warehouse.utils.EdtStringUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RevisePasswordActivity extends BaseNewActivity {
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
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.et_oldPassword)
    EditText etOldPassword;
    @BindView(R.id.et_newPassword)
    EditText etNewPassword;
    @BindView(R.id.et_confirmPassword)
    EditText etConfirmPassword;

    /**
     * Set by validatePwd before its checks and read by submitPwd, which runs only after every
     * check has passed.
     */
    private String oldPassword;
    /**
     * Sent as the new password. After validation it equals the new-password entry.
     */
    private String confirmPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initView() {
        titleCenterTxt.setText("修改密码");

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.title_left_img, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.btn_submit:
                // A failed check has already shown its toast, so no request is sent and the
                // entries stay for correction.
                if (validatePwd()) {
                    submitPwd();
                }
                break;
        }
    }

    private boolean validatePwd() {
        oldPassword = EdtStringUtil.getString(etOldPassword);
        String newPassword = EdtStringUtil.getString(etNewPassword);
        confirmPassword = EdtStringUtil.getString(etConfirmPassword);

        // Any single empty entry gives this one combined message. For example, an empty
        // confirmation with the other two filled still stops here.
        if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(confirmPassword)) {
            toast("密码不能为空");
            return false;
        }

        // Reusing the old password is rejected before the match check. For example, old "a1", new
        // "a1" and confirm "a2" gets this message and not the mismatch one.
        if (oldPassword.equals(newPassword)) {
            toast(getResources().getString(R.string.toast_changepwd_pwd));
            return false;
        }

        // This is reached only when all three entries are non-empty and the new one differs from
        // the old.
        if (!newPassword.equals(confirmPassword)) {
            toast(getResources().getString(R.string.toast_changepwd_confirmpwd));
            return false;
        }

        return true;
    }

    /**
     * 修改密码
     */
    private void submitPwd() {
       // Both callbacks dismiss this loading dialog, so it closes on an error and on a reply.
       showDlg();
        OkHttpUtils.post().url("https://service.example/precision/app/changePassword")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("psw", oldPassword)
                .addParams("newPsw", confirmPassword)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDlg();
                        // The exception's own text is shown to the user and also written to the
                        // error log.
                        toast(e.getMessage());
                        Log.e("TAG", "RevisePasswordActivity onError()" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDlg();
                        // The dialog is dismissed before the reply is parsed, so a failure while
                        // parsing leaves no dialog open.
                        processData(response);
                    }
                });

    }

    private void processData(String response) {
        NoStockBean rBean = JSON.parseObject(response, NoStockBean.class);
        // With the literal on the left, a null state doesn't throw. Null or any value other than
        // "1" takes the else branch.
        if ("1".equals(rBean.getState())) {
            try {
                toast(rBean.getMsg());
                // Waits 1000 ms and then finishes. If the sleep is interrupted, finish is skipped
                // and only the stack trace is printed.
                Thread.sleep(1000);
                finish();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            // On failure the server's message is shown and the entries stay in place for another
            // attempt.
            toast(rBean.getMsg());
        }
    }

}
