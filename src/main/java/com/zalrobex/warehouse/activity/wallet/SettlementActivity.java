/*
 * Runs the settlement screen in two steps. On start it posts the signed-in user's id to the
 * settlement endpoint and fills the unsettled and total point labels and the list from the reply,
 * keeping the total for later. Tapping the settle button posts that same total back with the user
 * id. A reply with state "1" opens a success dialog whose confirm button closes the activity. Both
 * requests show the progress dialog before sending and dismiss it in each callback, and any other
 * state shows the server's message in a toast.
 */
package com.zalrobex.warehouse.activity.wallet;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.adapter.wallet.SettlementCentreAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.base.MyApp;
import com.zalrobex.warehouse.bean.gjw.SettlementCentreBean;
import com.zalrobex.warehouse.bean.gjw.SettlementSubmitBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 结算中心
 */
public class SettlementActivity extends BaseNewActivity {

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
    @BindView(R.id.rlv_settlement_centre)
    ListView rlvSettlementCentre;
    @BindView(R.id.tv_unsettled)
    TextView tvUnsettled;
    @BindView(R.id.tv_totalintegral)
    TextView tvTotalintegral;
    @BindView(R.id.btn_settlement)
    Button btnSettlement;

    /**
     * A new adapter is made and set on the list each time a load succeeds.
     */
    private SettlementCentreAdapter settlementCentreAdapter;
    /**
     * Set only by a successful load and sent unchanged by the submit request, so a tap on the
     * settle button before then sends nothing.
     */
    private String totalintegral;
    /**
     * Kept in a field so the dialog's own confirm callback can dismiss it.
     */
    private MaterialDialog panelDlg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settlement2;
    }

    @Override
    protected void initView() {
        titleCenterTxt.setText("结算中心");
    }

    @Override
    protected void initData() {
        // Within this class the load runs only from here, so the figures stay as first loaded
        // until the activity is recreated.
        getDataFromNet();
    }

    private void getDataFromNet() {
        // The progress dialog stays up until one of the two callbacks below dismisses it.
        showDlg();
        OkHttpUtils.post()
                .url("https://scm.warehouse.example/precision/app/integral/wallet/settlement")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("dealerid", SPUtils.getUser(this).getId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // After a network failure the labels keep their layout text and
                        // totalintegral stays null, so a later tap on settle returns at once.
                        Toast.makeText(SettlementActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.e("TAG", "SettlementActivity onError()" + e.getMessage());
                        dismissDlg();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        processData(response);
                        dismissDlg();
                    }
                });
    }

    private void processData(String response) {
        // The state is compared as the string "1". Any other value, including a missing one, goes
        // to the else branch and shows the server's msg.
        SettlementCentreBean settlementCentreBean = JSON.parseObject(response, SettlementCentreBean.class);
        if ("1".equals(settlementCentreBean.getState())) {
            SettlementCentreBean.DataBean data = settlementCentreBean.getData();

            String avalibleintegral = data.getAvalibleintegral();
            totalintegral = data.getTotalintegral();
            tvUnsettled.setText(avalibleintegral);
            tvTotalintegral.setText(totalintegral);
            // The adapter gets the application context rather than this activity.
            settlementCentreAdapter = new SettlementCentreAdapter(MyApp.context, data.getList());
            rlvSettlementCentre.setAdapter(settlementCentreAdapter);
        } else {
            Toast.makeText(this, settlementCentreBean.getMsg(), Toast.LENGTH_SHORT).show();
            Log.e("TAG", "SettlementActivity processData()" + settlementCentreBean.getMsg());
        }
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.title_left_img, R.id.btn_settlement})
    public void onViewClicked(View view) {
        // One handler serves both bound views, choosing by view id. Other ids fall through with no
        // action.
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.btn_settlement:
                settlement();
                break;
        }
    }

    /**
     * 结算
     */
    private void settlement() {
        if (totalintegral == null) {
            return;
        }
        // The total is sent exactly as the load returned it, as a string form parameter.
        showDlg();
        OkHttpUtils.post()
                .url("https://scm.warehouse.example/precision/app/integral/wallet/submit")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("dealerid", SPUtils.getUser(this).getId())
                .addParams("totalintegral", totalintegral)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(SettlementActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.e("TAG", "SettlementActivity onError()" + e.getMessage());
                        dismissDlg();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // postData runs before dismissDlg, so the success dialog is built while
                        // the progress dialog is still showing.
                        postData(response);
                        dismissDlg();
                    }
                });
    }

    /**
     * 数据提交
     */
    private void postData(String response) {
        SettlementSubmitBean settlementSubmitBean = JSON.parseObject(response, SettlementSubmitBean.class);
        // On success the figures are not reloaded. The screen stays until the dialog's confirm
        // button closes it.
        if ("1".equals(settlementSubmitBean.getState())) {
            showSuccessDlg();

        } else {
            Toast.makeText(this, settlementSubmitBean.getMsg(), Toast.LENGTH_SHORT).show();
            Log.e("TAG", "SettlementActivity postData()" + settlementSubmitBean.getMsg());
        }
    }

    /**
     * 提交成功
     */
    private void showSuccessDlg() {
        // Touches outside the dialog do not close it, so the confirm button is the path that
        // finishes the activity.
        panelDlg = new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .iconRes(R.drawable.icon_dlg_success)
                .title("提交成功")
                .titleGravity(GravityEnum.CENTER)
                .titleColorRes(R.color.main_color)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.main_color)
                .backgroundColorRes(R.color.dlgBgColor)
                .contentGravity(GravityEnum.CENTER)
                .content("本次提交结算积分为：\n" + totalintegral + "积分\n系统会尽快为您结算！\n")
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The dialog is dismissed before finish() so its window is not left
                        // attached to a finishing activity.
                        panelDlg.dismiss();
                        finish();
                    }
                })
                .build();
        panelDlg.show();
    }
}
