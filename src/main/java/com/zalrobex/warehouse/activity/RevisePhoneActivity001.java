/*
 * Lets the user change their stored phone number in three server steps. A picture captcha is
 * fetched on start and again on each tap, and its typed text requests a code for the old phone.
 * The typed old code and the new number then request a code for the new phone, and the typed new
 * code submits the change. Each send reply is posted tagged with a request code, and onResult and
 * parseJsonResult unlock the next inputs and start a countdown thread that drives the send
 * button's label. A successful submit writes the new number into the stored user and closes the
 * screen.
 */
package com.zalrobex.warehouse.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.base.BaseActivity;
import com.zalrobex.warehouse.bean.gjw.Dealer;
import com.zalrobex.warehouse.utils.GetImgUtils;
import com.zalrobex.warehouse.utils.LogUtils;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zalrobex.warehouse.utils.SundryVerifyUtils;
import com.zalrobex.warehouse.utils.net.NetParams;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * @remark 修改手机号
 */
@ContentView(R.layout.activity_revise_phone001)
public class RevisePhoneActivity001 extends BaseActivity {

    // 旧手机Tv
    @ViewInject(R.id.tv_oldPhone)
    private TextView tv_oldPhone;
    // 旧手机验证码
    @ViewInject(R.id.et_oldCode)
    private EditText et_oldCode;
    // 新手机
    @ViewInject(R.id.et_newPhone)
    private EditText et_newPhone;
    // 新手机验证码
    @ViewInject(R.id.et_newCode)
    private EditText et_newCode;
    // 提交按钮
    @ViewInject(R.id.btn_submit)
    private Button btn_submit;
    // 重新验证
    @ViewInject(R.id.btn_oldSendCode)
    private Button btn_oldSendCode;
    // 重新验证
    @ViewInject(R.id.btn_newSendCode)
    private Button btn_newSendCode;

    @ViewInject(R.id.title_left_img)
    private ImageView title_left_img;

    @ViewInject(R.id.title_center_txt)
    private TextView title_center_txt;

    @ViewInject(R.id.iv_identifyingcode)
    private ImageView iv_identifyingcode;

    /**
     * oldCode and newCode first hold the "code" field of the server's send reply; the validators
     * then overwrite them with the typed text, which is what gets sent as captcha1 and captcha2.
     */
    private String oldCode = "";
    private String newCode = "";
    /**
     * newPhone is read only in validateOldCodeAndPhone, so the final submit sends the number as it
     * was when the new-phone code was requested, not what the field holds later.
     */
    private String newPhone = "";
    // 验证码秒数
    public static final int SIXTY = 60;

    /**
     * Request codes for the two send-code replies, matched both in onResult and in
     * parseJsonResult.
     */
    private final int HANDLE_SENDOLDCODE = 3;
    private final int HANDLE_SENDNEWCODE = 4;

    /**
     * Used only as message codes that route countdown ticks to the old or new send button in
     * onResult; the number of ticks comes from SIXTY.
     */
    private final int TIME_OLDCODETIME = 30;
    private final int TIME_NEWCODETIME = 40;

    @ViewInject(R.id.et_identifyingcode)
    private EditText et_identifyingcode;//图形验证码框

    /**
     * Set by validataCode from the captcha field, and sent as imgVCode when asking for the old
     * phone's code.
     */
    private String imgVCode;//输入的图形验证码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the default bus refers to the activity
        // only while it exists.
        EventBus.getDefault().register(this);
        title_center_txt.setText("修改手机");
        // Shows the number of the user kept by SPUtils; parseResult later updates that same stored
        // user.
        tv_oldPhone.setText(SPUtils.getUser(RevisePhoneActivity001.this).getPhone());
        initImg();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void parseResult(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // A state of 1 means success; any other state just shows the server's msg.
            if (jsonObject.optInt("state") == 1) {
                // 成功
                toast("修改成功");
                Dealer user = SPUtils.getUser(RevisePhoneActivity001.this);
                user.setPhone(newPhone);
                SPUtils.setUser(user);
                Thread.sleep(1000);
                finish();
            } else {
                toast(jsonObject.optString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onResult(int reqCode, String result) throws JSONException {
        // super.onResult runs first for every code; the switch then handles the two send replies
        // and the two countdown streams.
        super.onResult(reqCode, result);
        switch (reqCode) {
            case HANDLE_SENDOLDCODE:
                parseJsonResult(HANDLE_SENDOLDCODE, result);
                break;
            case HANDLE_SENDNEWCODE:
                parseJsonResult(HANDLE_SENDNEWCODE, result);
                break;
            case TIME_OLDCODETIME:
                // result is the countdown value as text. At "0" the button is enabled again with
                // its original label; otherwise it stays disabled and shows the seconds left, e.g.
                // "(42秒)已发送".
                if ("0".equals(result)) {
                    btn_oldSendCode.setEnabled(true);
                    btn_oldSendCode.setText(R.string.valiedateCodeSend);
                } else {
                    btn_oldSendCode.setEnabled(false);
                    btn_oldSendCode.setText("(" + result+"秒)已发送" );
                }
                break;
            case TIME_NEWCODETIME:
                if ("0".equals(result)) {
                    btn_newSendCode.setEnabled(true);
                    btn_newSendCode.setText(R.string.valiedateCodeSend);
                } else {
                    btn_newSendCode.setEnabled(false);
                    btn_newSendCode.setText("(" + result+"秒)已发送" );
                }
                break;
        }
    }

    public void parseJsonResult(int ActionCode, String jsonResult) {
        try {
            JSONObject jsonObject = new JSONObject(jsonResult);
            // A successful send reply only unlocks the next inputs; a failed one shows msg and
            // leaves the inputs as they were.
            if (jsonObject.optInt("state") == 1) {
                switch (ActionCode) {
                    case HANDLE_SENDOLDCODE:
                        oldCode = jsonObject.optString("code");
                        toast("已发送");
                        // Success unlocks what the second step needs, and the countdown ticks are
                        // tagged TIME_OLDCODETIME so onResult updates btn_oldSendCode.
                        et_oldCode.setEnabled(true);
                        btn_newSendCode.setEnabled(true);
                        et_newPhone.setEnabled(true);
                        //倒计时
                        timing(TIME_OLDCODETIME);
                        break;
                    case HANDLE_SENDNEWCODE:
                        newCode = jsonObject.optString("code");
                        toast("已发送");
                        // Receiving the new phone's code is what unlocks submit.
                        et_newCode.setEnabled(true);
                        btn_submit.setEnabled(true);
                        //倒计时
                        timing(TIME_NEWCODETIME);
                        break;
                }
            } else {
                toast(jsonObject.optString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    // 验证码倒计时
    private class TimingThread implements Runnable {

        private int handleType;

        public TimingThread(int handleType) {
            this.handleType = handleType;
        }

        @Override
        public void run() {
            // Posts 61 ticks, from SIXTY (60) down to 0 inclusive, each followed by a one-second
            // sleep; the final "0" tick is what enables the button again in onResult.
            for (int i = SIXTY; i >= 0; i--) {
                // Each tick carries the handle type as its code, so two countdowns running at once
                // update different buttons.
                postCodedMessage(handleType, -2, i + "");
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    private void timing(int HANDLE_SENDCODE) {
        // Each call starts a new thread, so the countdown runs off the UI thread and reaches the
        // views only through its posted ticks.
        new Thread(new TimingThread(HANDLE_SENDCODE)).start();
    }

    // ------------------------------------------------------------------- 验证

    // 验证原手机验证码和新手机号
    private boolean validateOldCodeAndPhone() {
        oldCode = et_oldCode.getText().toString().trim();
        newPhone = et_newPhone.getText().toString().trim();

        // Only checks that the old code is non-empty; the phone format is checked by
        // SundryVerifyUtils.isMobile, and only the first failure found is toasted.
        if (TextUtils.isEmpty(oldCode)) {
            toast("请输入验证码");
            return false;
        } else if (!SundryVerifyUtils.isMobile(newPhone)) {
            toast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    // 验证新手机验证码
    private boolean validateNewCode() {
        newCode = et_newCode.getText().toString().trim();

        if (TextUtils.isEmpty(newCode)) {
            toast("请输入验证码");
            return false;
        }
        return true;
    }

    // --------------------------------------------------------------- 获取验证码
    // 显示图形验证码
    Handler imageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // imageHandler is built with the no-argument Handler constructor while the activity is
            // constructed on the main thread, so this runs there and may set the bitmap that
            // initImg's worker thread produced.
            Bitmap bitmap = (Bitmap) msg.obj;
            iv_identifyingcode.setImageBitmap(bitmap);
        }
    };

    private void initImg() {
        // getImageBitmap returns the bitmap directly, so it runs on a new thread, and the result
        // travels back through imageHandler.
        new Thread(() -> {
            Bitmap bitmap = GetImgUtils.getImageBitmap("https://scm.example/precision/generateImg");
            Message message = imageHandler.obtainMessage();
            message.obj = bitmap;
            imageHandler.sendMessage(message);
        }).start();

    }

    /**
     * xUtils routes clicks on each listed id to this method; tapping the captcha image loads a new
     * one.
     */
    @Event(value = {R.id.iv_identifyingcode,R.id.title_left_img, R.id.btn_oldSendCode, R.id.btn_newSendCode, R.id.btn_submit,
            2131427435}, method = "onClick")
    private void click(View v) {
        switch (v.getId()) {
            case R.id.iv_identifyingcode:
                initImg();
                break;
            case R.id.title_left_img:
                finish();
                break;
            case R.id.btn_oldSendCode:
                // The old phone's code is requested only after some captcha text has been typed.
                if (validataCode()) {
                    postForOldPhone();
                }
                break;
            case R.id.btn_newSendCode:
                if (validateOldCodeAndPhone()) {
                    postForNewPhone();
                }
                break;
            case R.id.btn_submit:
                // 提交
                if (validateNewCode()) {
                    post();
                }
                break;
        }
    }
    //验证已输入图形验证码
    private boolean validataCode() {
        imgVCode = et_identifyingcode.getText().toString().trim();
        if (TextUtils.isEmpty(imgVCode)) {
            toast("请输入图形验证码");
            return false;
        }
        return true;
    }

    // ----------------------------------------------------------------- 发送原手机验证码
    private NetParams paramsForOldPhone() {
        NetParams params = new NetParams("https://scm.example/precision/app/sendCodeToOld");
        params.addBodyParameter("imgVCode", imgVCode);
        LogUtils.LogI("发送原手机验证码>>>>>>" + params.toJSONString());
        return params;
    }

    private void postForOldPhone() {
        x.http().post(paramsForOldPhone(), new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                RevisePhoneActivity001.this.getRespSession();
                // The raw reply is tagged HANDLE_SENDOLDCODE, and onResult passes it on to
                // parseJsonResult.
                postCodedMessage(HANDLE_SENDOLDCODE, -2, result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                postErrorMessage(-1, ex);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    // ----------------------------------------------------------------- 发送新手机验证码
    private NetParams paramsForNewPhone() {
        NetParams params = new NetParams("https://scm.example/precision/app/sendCodeToNew");
        // oldCode here is the typed value that validateOldCodeAndPhone set just before this call.
        params.addBodyParameter("captcha1", oldCode);
        params.addBodyParameter("newPhoneNum", newPhone);
        LogUtils.LogI("发送新手机验证码>>>>>>" + params.toJSONString());
        return params;
    }

    private void postForNewPhone() {
        x.http().post(paramsForNewPhone(), new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                RevisePhoneActivity001.this.getRespSession();
                postCodedMessage(HANDLE_SENDNEWCODE, -2, result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                postErrorMessage(-1, ex);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    // --------------------------------------------------------------- 修改手机号
    private NetParams params() {
        NetParams params = new NetParams("https://scm.example/precision/app/revisePhone");
        // captcha2 is the typed new code; the old code is not sent again in this step.
        params.addBodyParameter("captcha2", newCode);
        params.addBodyParameter("newPhoneNum", newPhone);
        LogUtils.LogI("修改手机号>>>>>>" + params.toJSONString());
        return params;
    }

    private void post() {
        // The loading dialog is shown only for the final submit. Its reply is posted with code 1,
        // which onResult's switch has no case for; parseResult is what reads the submit reply.
        showLoadingDlg();
        x.http().post(params(), new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                RevisePhoneActivity001.this.getRespSession();
                postMessage(1, result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                postErrorMessage(-1, ex);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }


}
