/*
 * Collects a free-text reason for changing stock after a count and sends it with the task id.
 * initView reads taskId from the launching intent. The submit click trims and checks the reason,
 * URL-encodes it as UTF-8 and calls applyRevamp, which sends both as query parameters while a
 * progress dialog shows. A state of 1 in the reply toasts success and closes the screen; any other
 * state shows the server's message and keeps the screen open.
 */
package com.zalrobex.warehouse.activity.inventory;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.InventoryChangesBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.Call;

/**
 * 库存修改申请：盘点结束后就差异写明原因，提交给盘点任务.
 */
public class ApplyRevampActivity extends BaseNewActivity {

    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_center_txt)
    TextView titleCenterTxt;
    @BindView(R.id.edt_apply_reason)
    EditText edtApplyReason;
    @BindView(R.id.btn_submit_apply)
    Button btnSubmitApply;

    /**
     * Read from the intent extra "taskId"; it is null if the caller did not set it, and is sent to
     * the server as planId.
     */
    private String taskId;
    /**
     * Carries the encoded reason from the click handler to applyRevamp.
     */
    private String applyReason;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_revamp;
    }

    @Override
    protected void initView() {
        titleCenterTxt.setText("库存修改申请");
        taskId = getIntent().getStringExtra("taskId");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.title_left_img, R.id.btn_submit_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.btn_submit_apply:
                // trim means input of only spaces counts as empty and is rejected below.
                applyReason = edtApplyReason.getText().toString().trim();
                if (TextUtils.isEmpty(applyReason)) {
                    toast("请输入申请原因");
                    return;
                }
                try {
                    // The stored value is percent-encoded before addParams sees it; e.g. "a b"
                    // becomes "a+b".
                    applyReason = URLEncoder.encode(applyReason, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // Every Java runtime supports UTF-8, so this branch is not expected; if
                    // reached, the unencoded text is sent.
                    Log.e("TAG", "ApplyRevampActivity onViewClicked()" + applyReason);
                }
                applyRevamp();
                break;
            default:
                break;
        }
    }

    private void applyRevamp() {
        // The dialog is dismissed in both callbacks, so each finished request closes it.
        showDlg();
        OkHttpUtils.get()
                .url("https://scm.example/precision/app/pingku/apply")
                .addParams("planId", taskId)
                .addParams("applyreason", applyReason)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The toast shows the exception message and the screen stays open for
                        // another try.
                        dismissDlg();
                        Log.e("TAG", "ApplyRevampActivity onError()" + e.getMessage());
                        Toast.makeText(ApplyRevampActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDlg();
                        // parseObject maps the reply onto InventoryChangesBean, and a state of 1
                        // is the success code.
                        InventoryChangesBean bean = JSON.parseObject(response, InventoryChangesBean.class);
                        if (1 == bean.getState()) {
                            toast("您的申请已成功提交");
                            finish();
                        } else {
                            toast(bean.getMsg());
                        }
                    }
                });
    }
}
