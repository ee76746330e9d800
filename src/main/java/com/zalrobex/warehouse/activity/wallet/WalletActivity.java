/*
 * Shows the signed-in dealer's wallet. On data initialisation it posts the user id behind a
 * progress dialog and parses the JSON reply into MyWalletBean. When the reply's state is "1" it
 * fills the unsettled and accumulated figures and may reveal the settlement button. Any other
 * state, or a network error, only shows a toast and logs. Header and list-row taps go through
 * onViewClicked to close the screen or open the settlement, settlement-order and flow-order
 * screens.
 */
package com.zalrobex.warehouse.activity.wallet;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.MyWalletBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class WalletActivity extends BaseNewActivity{


    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;

    @BindView(R.id.title_center_txt)
    TextView titleCenterTxt;

    @BindView(R.id.tv_cumintegral)
    TextView tvCumintegral;
    @BindView(R.id.tv_unsettled)
    TextView tvUnsettled;
    @BindView(R.id.title_left_txt)
    TextView titleLeftTxt;
    @BindView(R.id.title_right_txt)
    TextView titleRightTxt;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.btn_settlement)
    Button btnSettlement;
    @BindView(R.id.ll_mysettlement)
    LinearLayout llMysettlement;
    @BindView(R.id.ll_integral_msg)
    LinearLayout llIntegralMsg;
    /**
     * Values from the last successful reply; they are written and read only in setView.
     */
    private String cumintegral;
    private String unsettled;
    private String needsettlement;
    private Intent intent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet2;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        titleCenterTxt.setText("我的钱包");
    }


    @Override
    protected void initData() {
        getDataFromNet();

    }
    /**
     * The dialog shown here is dismissed in both callbacks, so it closes whether the request fails
     * or succeeds. The dealer id comes from the user held by SPUtils.
     */
    private void getDataFromNet() {
        showDlg();
        String url="https://scm.example/precision/app/integral/wallet/main";
        OkHttpUtils.post()
                .url(url)
                .addHeader("Content-Type","application/json;charset=UTF-8")
                .addParams("dealerid", SPUtils.getUser(this).getId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(WalletActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.e("TAG", "WalletActivity onError()"+e.getMessage());
                        dismissDlg();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // processData runs before dismissDlg, so the dialog stays up while the
                        // reply is parsed and the views are filled.
                        processData(response);
                        dismissDlg();

                    }
                });

    }

    private void processData(String response) {
        MyWalletBean bean = JSON.parseObject(response, MyWalletBean.class);
        String status = bean.getState();
        // Putting the literal first means a null state takes the error branch instead of throwing.
        if ("1".equals(status)) {
            setView(bean.getData());
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            Log.e("TAG", "WalletActivity processData()"+bean.getMsg());
        }

    }

    private void setView(MyWalletBean.DataBean dataBean) {
        cumintegral = dataBean.getCumintegral();
        needsettlement = dataBean.getNeedsettlement();
        unsettled = dataBean.getUnsettled();

        tvUnsettled.setText(unsettled);
        tvCumintegral.setText(cumintegral);

        // The button is only ever made visible here, never hidden, so any other value such as "0"
        // leaves whatever visibility the layout sets.
        if ("1".equals(needsettlement)) {
            btnSettlement.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The binding routes all four views here with the tapped view, so the switch picks the action
     * by id. The shared intent field is overwritten on each tap.
     */
    @OnClick({R.id.title_left_img, R.id.btn_settlement, R.id.ll_mysettlement, R.id.ll_integral_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.btn_settlement:
                intent = new Intent(this, SettlementActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_mysettlement:
                intent = new Intent(this, SettlementOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_integral_msg:
                intent = new Intent(this, FlowOrderActivity.class);
                startActivity(intent);
                break;
        }
    }
}
