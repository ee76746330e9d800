/*
 * Screen for the second step of password recovery: it receives the user name, phone number and
 * token1 from the account step, lets the user request an SMS code, then submits the typed code for
 * checking. The send button starts a one-minute countdown on itself and posts the user name and
 * token1 to the send endpoint. The next button reads the code in validateCode and, if it is
 * present, posts it with the same two values. When the check passes, the server's token2 is passed
 * on with the earlier values to NewPasswordActivity and this screen closes.
 */
package com.zalrobex.warehouse.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.SMSBean;
import com.zalrobex.warehouse.bean.gjw.SMSVerificationCodeBean;
import com.zalrobex.warehouse.utils.CountDownTimerUtils;
import com.zalrobex.warehouse.utils.EdtStringUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ValidateCodeActivity extends BaseNewActivity {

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
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.et_input_code)
    EditText etInputCode;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * username, phoneNum and token1 come from the launching intent in initView and are reused
     * unchanged by both requests; code is set by validateCode just before validateCodeBySMS reads
     * it.
     */
    private String username;
    private String phoneNum;
    private String token1;
    private String code;
    private CountDownTimerUtils countDownTimerUtils;

    @Override
    public int getLayoutId() {
        return R.layout.activity_validate_code;
    }

    @Override
    protected void initView() {
        initSubtitleBar("填写验证码");
        username=getIntent().getStringExtra("username");
        token1=getIntent().getStringExtra("token1");
        phoneNum=getIntent().getStringExtra("phoneNum");
        // The phone number from the previous step is shown as given; if the extra is missing, the
        // field is simply empty.
        etPhone.setText(phoneNum);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_send_code, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send_code:
                // The countdown of 60000 ms in 1000 ms steps is bound to the send button and
                // starts before the request, whether or not the code is then sent.
                countDownTimerUtils = new CountDownTimerUtils(60000L, 1000L, btnSendCode);
                countDownTimerUtils.start();
                getSMS();
                break;
            case R.id.btn_next:
                // An empty code stops here with a prompt, so no request is made.
                if (validateCode()) {
                    validateCodeBySMS();

                }

                break;
        }
    }
    /**
     *  获取验证码
     */
    private void getSMS() {

        showDlg();
        OkHttpUtils.post().url("https://scm.example/precision/appforgetpwd/sendCode")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addHeader("cookie", SPUtils.getInstance().getString("cookie"))
                .addParams("userName",username)
                .addParams("token1",token1)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDlg();
                        ToastUtils.showShort("网络连接出现问题, 请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDlg();
                        SMSBean bean = JSON.parseObject(response, SMSBean.class);
                        // Only state '1' is success; otherwise the server's own message is shown
                        // and the countdown keeps running.
                        if ("1".equals(bean.getState())){
                            ToastUtils.showShort("验证码发送，请注意查收");
                        }else {
                            toast(bean.getMsg());
                        }
                    }
                });
    }
    private boolean validateCode() {
        // Stores the code in a field because validateCodeBySMS sends it from there.
        code = EdtStringUtil.getString(etInputCode);
        if (TextUtils.isEmpty(code)){
            toast("请输入验证码");
            return false;
        }
        return true;
    }


    private void validateCodeBySMS() {
        // The dialog opened here is closed in both callbacks.
        showDlg();
        OkHttpUtils.post().url("https://scm.example/precision/appforgetpwd/ValidCaptcha")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addHeader("cookie", SPUtils.getInstance().getString("cookie"))
                .addParams("userName",username)
                .addParams("token1",token1)
                .addParams("captcha",code)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDlg();
                        ToastUtils.showShort("网络连接出现问题, 请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDlg();
                        SMSVerificationCodeBean sbean = JSON.parseObject(response, SMSVerificationCodeBean.class);
                        if ("1".equals(sbean.getState())){
                            // token2 is read only on this success path and is the one new value
                            // added for the next screen.
                            String token2 = sbean.getData().getToken2();
                            Intent intent = new Intent(ValidateCodeActivity.this, NewPasswordActivity.class);
                            intent.putExtra("phoneNum",phoneNum);
                            intent.putExtra("username", username);
                            intent.putExtra("token1", token1);
                            intent.putExtra("token2", token2);
                            startActivity(intent);
                            // Finishing removes this step from the back stack after the code is
                            // accepted.
                            finish();
                        }else {
                            toast(sbean.getMsg());
                        }
                    }
                });
    }
}
