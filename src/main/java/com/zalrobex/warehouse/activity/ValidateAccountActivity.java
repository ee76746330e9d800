/*
 * Screen for the first step of password recovery: it shows an image captcha, reads a user name and
 * the typed captcha, and sends both with a derived MD5 token to the validate-account endpoint.
 * initImg fetches the captcha image on a background thread and hands it back through imageHandler,
 * which sets it on ivIdentifyingCode. The image is loaded once in initView, again when it is
 * tapped, and again after a rejected submit. A tap on the confirm button runs params first, which
 * fills username and imgCode, and only then getData, which reads them. On success the server's
 * phone number and token1 are forwarded to ValidateCodeActivity and this screen closes.
 */
package com.zalrobex.warehouse.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.VerificationCodeBean;
import com.zalrobex.warehouse.utils.EdtStringUtil;
import com.zalrobex.warehouse.utils.GetImgUtils;
import com.zalrobex.warehouse.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ValidateAccountActivity extends BaseNewActivity {
    /**
     * Created with the no-argument constructor, so it is tied to the looper of the thread that
     * builds the activity and handleMessage runs there, which lets it touch ivIdentifyingCode;
     * msg.obj must hold the Bitmap sent by initImg.
     */
    Handler imageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bitmap bitmap = (Bitmap) msg.obj;
            ivIdentifyingCode.setImageBitmap(bitmap);
        }
    };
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
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_identifying_code)
    EditText etIdentifyingCode;
    @BindView(R.id.iv_identifying_code)
    ImageView ivIdentifyingCode;
    @BindView(R.id.btn_determine)
    Button btnDetermine;

    /**
     * Both are filled by params just before getData and are read again inside its response
     * callback; between taps they keep the last values entered.
     */
    private String username;
    private String imgCode;
    @Override
    public int getLayoutId() {
        return R.layout.activity_validate_account;
    }

    @Override
    protected void initView() {
        // Loading the captcha here means an image is requested every time the screen is created.
        initSubtitleBar("填写账号");
        initImg();

    }

    /**
     * 通过Glide库获取iv图片
     */
    private void getIv() {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(ValidateAccountActivity.this)
                .load("https://scm.example/precision/generateImg")
                .apply(options)
                .into(ivIdentifyingCode);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    private void getImg() {
        OkHttpUtils.get()
                .url("https://scm.example/precision/generateImg")
                .build()
                .execute(new BitmapCallback(){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(Bitmap response, int id) {

                        ivIdentifyingCode.setImageBitmap(response);

                    }
                });

    }


    /**
     * Taps on the two input fields are bound but fall through with no action; only the image and
     * the confirm button do any work.
     */
    @OnClick({R.id.et_username, R.id.et_identifying_code, R.id.iv_identifying_code, R.id.btn_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_username:
                break;
            case R.id.et_identifying_code:
                break;
            case R.id.iv_identifying_code:
                // Tapping the captcha asks for a new image, which replaces the one shown when the
                // background fetch returns.
                initImg();
                break;
            case R.id.btn_determine:
                // params must succeed first, because getData builds its token and request
                // parameters from the fields that params sets.
                if (params()){
                    getData();
                }
                break;
        }
    }

    private void getData() {
        String str="";

        // The token input is the two values, each preceded by '=', closed with one more '=': for
        // username 'alice' and code 'ab12' the hashed string is '=alice=ab12='.
        str+="="+username;
        str+="="+ imgCode;
        str+="=";
        String token = StringUtils.md5encode(str, "UTF-8");

        // Both callbacks dismiss the progress dialog, so every outcome of the request closes it.
        showDlg();
        OkHttpUtils.post().url("https://scm.example/precision/appforgetpwd/validateaccount")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addHeader("cookie", SPUtils.getInstance().getString("cookie"))
                .addParams("token",token)
                .addParams("userName",username)
                .addParams("imgCode",imgCode)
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
                        VerificationCodeBean bean = JSON.parseObject(response, VerificationCodeBean.class);
                        // Only the state '1' counts as success; any other value, including a
                        // missing state, takes the error branch.
                        if ("1".equals(bean.getState())){
                            VerificationCodeBean.DataBean data = bean.getData();
                            Intent intent = new Intent(ValidateAccountActivity.this, ValidateCodeActivity.class);
                            intent.putExtra("phoneNum", data.getPhoneNum());
                            intent.putExtra("username", username);
                            intent.putExtra("token1", data.getToken1());
                            startActivity(intent);
                            // Closing this screen keeps it out of the back stack once the account
                            // step has passed.
                            finish();
                        }else {
                            toast(bean.getMsg());
                            // A failed check loads a fresh captcha so the user can try again with
                            // a new image.
                            initImg();
                        }
                    }
                });

    }

    private boolean params() {
        username = EdtStringUtil.getString(etUsername);
        imgCode = EdtStringUtil.getString(etIdentifyingCode);
        // The username is checked first, so when both fields are empty only the user-name prompt
        // is shown.
        if (TextUtils.isEmpty(username)){
            toast("请输入用户名");
            return false;
        }
        if (TextUtils.isEmpty(imgCode)){
            toast("请输入验证码");
            return false;
        }
        return true;
    }

    private void initImg() {
        // The blocking image download runs on a new thread for each call; its result travels back
        // through imageHandler because views may only be changed on the main thread.
        new Thread(() -> {
            //耗时的方法要放在这个位置
            //通过url获取图片
            Bitmap bitmap = GetImgUtils.getImageBitmap("https://scm.example/precision/generateImg");
            //通过handler来更新UI
            //创建消息对象
            Message message = imageHandler.obtainMessage();
            message.obj = bitmap;
            //发送消息
            imageHandler.sendMessage(message);
        }).start();
    }
}
