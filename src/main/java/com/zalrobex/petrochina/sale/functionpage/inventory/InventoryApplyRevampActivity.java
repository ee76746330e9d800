/*
 * Lets the user submit a reason for an inventory change request tied to the task id passed in the
 * Intent. Tapping submit reads and trims the reason, URL-encodes it when it is non-empty, and
 * hands it to applyRevamp. applyRevamp sends the reason and the task id as query parameters of a
 * GET request. A reply with state 1 shows a confirmation and closes the screen after a one-second
 * pause; any other state shows the server message and keeps the screen open.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.inventory.bean.InventoryChangesBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.Call;

/**
 * 描述 库存修改申请界面
 */
public class InventoryApplyRevampActivity extends BaseActivity {


    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_right)
    Button titleRight;
    @BindView(R.id.edt_apply_reason)
    EditText edtApplyReason;
    @BindView(R.id.btn_submit_apply)
    Button btnSubmitApply;

    /**
     * Read from the "taskId" extra in initView and sent as planId; it is null if the extra is
     * missing.
     */
    private String taskId;
    /**
     * Holds the last submitted reason, URL-encoded when it was non-empty; applyRevamp reads it.
     */
    private String applyReason;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inventory_apply_revamp;
    }

    @Override
    protected void initView() {
        titleTitle.setText("库存修改申请");
        taskId = getIntent().getStringExtra("taskId");

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.title_back, R.id.btn_submit_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_submit_apply:
                applyReason = edtApplyReason.getText().toString().trim();
                // Both branches submit, but only a non-empty reason is encoded, so an empty reason
                // goes out as an empty string. Example: "wrong count" becomes "wrong+count" before
                // it is passed to addParams.
                if (!TextUtils.isEmpty(applyReason)) {
                    try {
                        applyReason = URLEncoder.encode(applyReason, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        Log.e("TAG", "ApplyRevampActivity onViewClicked()" + applyReason);
                        e.printStackTrace();
                    }
                    applyRevamp();
                } else {
                    applyRevamp();
                }
                break;
        }
    }

    private void applyRevamp() {
        String url = "https://scm.sales-portal.example/precision/app/pingku/apply";
        OkHttpUtils
                .get()
                .url(url)
                .addParams("planId", taskId)
                .addParams("applyreason", applyReason)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "InventoryDetailsActivity onError()" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        InventoryChangesBean inventoryChangesBean = JSON.parseObject(response, InventoryChangesBean.class);
                        // Only state 1 counts as success; anything else surfaces the server's msg.
                        if (1 == inventoryChangesBean.getState()) {
                            ToastUtils.showShort("您的申请已成功提交");
                            try {
                                // The one-second sleep blocks whichever thread delivers this
                                // callback before finish runs; if it is interrupted, finish is
                                // skipped and the screen stays open.
                                Thread.sleep(1000);
                                finish();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.showShort(inventoryChangesBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public BasePresent newP() {
        return null;
    }

}
