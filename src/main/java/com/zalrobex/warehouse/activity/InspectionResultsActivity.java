/*
 * Posts the scanned code to the inspector check service and shows the last out-stock record found
 * in its nested trace. The user can then report the code. initView reads the code and disables the
 * report button. initData requests the check, and processData fills the rows and enables the
 * button. report posts the code with the user's orgid. A loading dialog is shown before each
 * request and dismissed in both callbacks.
 */
package com.zalrobex.warehouse.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.TraceDetailsBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 稽查结果: for the scanned code (extra "code") the last out-stock record of its trace: order,
 * goods, shipper and buyer with their addresses, and where it is inspected. The trouble button
 * reports the code as 窜货.
 */
public class InspectionResultsActivity extends BaseNewActivity {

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
    @BindView(R.id.tv_orderid)
    TextView tvOrderid;
    @BindView(R.id.tv_goodsname)
    TextView tvGoodsname;
    @BindView(R.id.tv_shippers)
    TextView tvShippers;
    @BindView(R.id.tv_shipper_address)
    TextView tvShipperAddress;
    @BindView(R.id.tv_buyer)
    TextView tvBuyer;
    @BindView(R.id.tv_buyer_address)
    TextView tvBuyerAddress;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.btn_trouble)
    Button btnTrouble;

    /**
     * The scanned code from the "code" extra, used by both the check request and the report
     * request.
     */
    private String code;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inspection_results;
    }

    @Override
    protected void initView() {
        titleCenterTxt.setText("稽查结果");
        code = getIntent().getStringExtra("code");
        // The inspection place is the logged-in user's stored address, not a location fix.
        tvLocation.setText("稽查位置：" + SPUtils.getUser(this).getAddress());
        // Stays disabled until a check answer with at least one product arrives, so a report can
        // only follow a successful lookup.
        btnTrouble.setEnabled(false);
    }

    @Override
    protected void initData() {
        showDlg();
        // The code goes in the "codeArr" form field. The logistics query screen uses the same
        // check endpoint.
        OkHttpUtils.post()
                .url("https://api.example/precision/app/inspector/check")
                .addParams("codeArr", code)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Both callbacks dismiss the dialog first, so a failed request does not
                        // leave it on screen.
                        dismissDlg();
                        Toast.makeText(InspectionResultsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDlg();
                        processData(response);
                    }
                });
    }

    private void processData(String response) {
        TraceDetailsBean bean = JSON.parseObject(response, TraceDetailsBean.class);
        // A state other than 1, or null or empty data, counts as failure. The order row shows 无,
        // the server's message appears, and the report button stays disabled.
        if (1 != bean.getState() || bean.getData() == null || bean.getData().isEmpty()) {
            tvOrderid.setText("出库单号：无");
            showBaseErrDlg(bean.getMsg());
            return;
        }
        // Only the first product is used, even when the answer lists several.
        TraceDetailsBean.DataBean product = bean.getData().get(0);
        // Each "出库" record met in the box, bar, record nesting replaces lastOut, so the last one
        // in list order wins. For records in, out A, in, out B, the result is B.
        TraceDetailsBean.DataBean.VoListBeanXX.VoListBeanX.VoListBean lastOut = null;
        for (TraceDetailsBean.DataBean.VoListBeanXX box : product.getVoList()) {
            for (TraceDetailsBean.DataBean.VoListBeanXX.VoListBeanX bar : box.getVoList()) {
                for (TraceDetailsBean.DataBean.VoListBeanXX.VoListBeanX.VoListBean record : bar.getVoList()) {
                    if ("出库".equals(record.getInOrOut())) {
                        lastOut = record;
                    }
                }
            }
        }
        tvGoodsname.setText("商品名称：" + product.getProductName());
        // When there is no out-stock record, every trace row shows 无, yet reporting is still
        // enabled because the product itself was found.
        if (lastOut == null) {
            tvOrderid.setText("出库单号：无");
            tvShippers.setText("发货方：无");
            tvShipperAddress.setText("发货地址：无");
            tvBuyer.setText("收货方：无");
            tvBuyerAddress.setText("收货地址：无");
        } else {
            tvOrderid.setText("出库单号：" + lastOut.getSerialNo());
            tvShippers.setText("发货方：" + lastOut.getSourceName());
            tvShipperAddress.setText("发货地址：" + lastOut.getSourceAddress());
            tvBuyer.setText("收货方：" + lastOut.getTargetName());
            tvBuyerAddress.setText("收货地址：" + lastOut.getTargetAddress());
        }
        btnTrouble.setEnabled(true);
    }

    @Override
    protected void initListener() {

    }

    /**
     * The title back image closes the screen and the trouble button reports the code. Other ids do
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.btn_trouble:
                report();
                break;
        }
    }

    /**
     * 窜货举报
     */
    private void report() {
        // The reporter is identified by the user's orgid, sent under "dealerid".
        showDlg();
        OkHttpUtils.post()
                .url("https://api.example/precision/app/inspector/report")
                .addParams("code", code)
                .addParams("dealerid", SPUtils.getUser(this).getOrgid())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDlg();
                        Toast.makeText(InspectionResultsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDlg();
                        JSONObject result = JSON.parseObject(response);
                        // The state is compared as the string "1". getString also turns a numeric
                        // 1 in the JSON into "1".
                        if ("1".equals(result.getString("state"))) {
                            // The button is disabled after a successful report, so this screen
                            // cannot report the same code twice.
                            btnTrouble.setEnabled(false);
                            toast("已举报");
                        } else {
                            // On failure the button stays enabled, so the user can try again.
                            showBaseErrDlg(result.getString("msg"));
                        }
                    }
                });
    }
}
