/*
 * Changes the signed-in user's phone number in two steps through the MinePresenterImpl. First it
 * asks for an SMS code to the new number, starting a 60-second countdown on the send button. Then
 * it submits the number with the code. Both steps read the new number from the edit text into the
 * shared newPhone field and check it with RegexUtils.isMobileExact before any request. A
 * successful change writes the number into LoginBean, which PersonalInfoActivity reads again in
 * onRestart.
 */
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
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.login.bean.LoginBean;
import com.zalrobex.petrochina.sale.mine.presenter.MinePresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.CountDownTimerUtils;
import com.zhouyou.http.exception.ApiException;

/**
 * 修改手机号
 */
public class RevisePhoneActivity extends BaseActivity {
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_right)
    Button titleRight;
    @BindView(R.id.edt_old_phone)
    EditText edtOldPhone;
    @BindView(R.id.edt_new_phone)
    EditText edtNewPhone;
    @BindView(R.id.btn_send_sms)
    Button btnSendSms;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Re-read from the edit text on each send or submit click; the submit callback uses a copy
     * taken at send time, not this field.
     */
    String newPhone;
    private CountDownTimerUtils countDownTimerUtils;
    /**
     * Trimmed code from the verification field; it is sent only once it is non-empty.
     */
    private String verificationCode;

    @Override
    protected BasePresent getPresenter() {
        return getMinePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_revise_phone;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        titleTitle.setText("修改手机号");
        // Pre-fills the current number from LoginBean.
        edtOldPhone.setText(LoginBean.getInstance().getPhone());
    }

    @Override
    public BasePresent newP() {
        return new MinePresenterImpl();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        super.onDestroy();
    }
    protected MinePresenterImpl getMinePresenter() {
        return (MinePresenterImpl) super.getPresenter();
    }

    @OnClick({R.id.title_back, R.id.btn_send_sms, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_send_sms:
                // Checks run in order: empty number, then format; only a number that passes both
                // starts the timer and the request.
                newPhone = edtNewPhone.getText().toString().trim();
                if (TextUtils.isEmpty(newPhone)) {
                    ToastUtils.showShort("请填写新手机号");
                } else {
                    if (RegexUtils.isMobileExact(newPhone)) {
                        // The timer gets a 60000 ms total, a 1000 ms tick and the send button; it
                        // starts before the SMS request is made, whatever the reply.
                        countDownTimerUtils = new CountDownTimerUtils(60000L, 1000L, btnSendSms);
                        countDownTimerUtils.start();
                        getSms();
                    } else {
                        ToastUtils.showShort("手机号不规则！");
                    }
                }
                break;
            case R.id.btn_submit:
                // Submit checks for an empty number, then an empty code, then the number format,
                // and shows the first failing message only.
                newPhone = edtNewPhone.getText().toString().trim();
                verificationCode = etVerificationCode.getText().toString().trim();
                if (TextUtils.isEmpty(newPhone)) {
                    ToastUtils.showShort("请填写新手机号");
                } else {
                    if (TextUtils.isEmpty(verificationCode)) {
                        ToastUtils.showShort("请填写验证码");
                    } else {
                        if (RegexUtils.isMobileExact(newPhone)) {
                            confirmModify();
                        } else {
                            ToastUtils.showShort("手机号不规则！");
                        }
                    }
                }
                break;
        }
    }

    /**
     * Sends newPhone and verificationCode; on state "1", LoginBean.setPhone lets
     * PersonalInfoActivity show the new number in onRestart.
     */
    private void confirmModify() {
        final String sentPhone = newPhone;
        getMinePresenter().getModifyPhone(sentPhone, verificationCode, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                if ("1".equals(httpResultBean.getState())) {
                    LoginBean.getInstance().setPhone(sentPhone);
                    new MaterialDialog.Builder(RevisePhoneActivity.this)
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
                            .onPositive((dialog, which) -> {
                                // Confirming the success dialog closes this screen.
                                dialog.show();
                                finish();
                            })
                            .build()
                            .show();
                } else {
                    // A rejected change shows the server's message and leaves the inputs as they
                    // are for another try.
                    ToastUtils.showShort(httpResultBean.getMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort("网络连接出现问题, 请稍候再试");
            }
        });
    }

    /**
     * Requests an SMS code for newPhone; success or failure is reported only as a toast, and the
     * countdown already started is not touched.
     */
    private void getSms() {
        getMinePresenter().getSendSms(newPhone, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                if ("1".equals(httpResultBean.getState())) {
                    ToastUtils.showShort("验证码已发送,请注意查收");
                } else {
                    ToastUtils.showShort(httpResultBean.getMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                // Network or parse errors share the fixed message used by confirmModify.
                ToastUtils.showShort("网络连接出现问题, 请稍候再试");
            }
        });
    }
}
