/*
 * Shows the details of one flow order, whose id arrives as the orderId extra from
 * FlowOrderActivity. initView reads the extra, and initData posts it together with the stored
 * user's id. processData then fills the text views when state is "1", or shows the returned msg
 * otherwise. The see-more button is made visible only when the detail's seemore flag is "1";
 * pressing it reveals llSeemore and hides itself.
 */
package com.zalrobex.warehouse.activity.wallet;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.FlowOrderDetailsBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class FlowOrderDetailsActivity extends BaseNewActivity {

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
    @BindView(R.id.tv_ordertype)
    TextView tvOrdertype;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_assordertype)
    TextView tvAssordertype;
    @BindView(R.id.tv_assordertypeid)
    TextView tvAssordertypeid;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.rl_invalid_reason)
    RelativeLayout rlInvalidReason;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.ll_seemore)
    LinearLayout llSeemore;
    @BindView(R.id.btn_seemore)
    Button btnSeemore;
    /**
     * Null if the extra is missing; it is still sent as the orderid parameter.
     */
    private String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_flow_order_details;
    }

    @Override
    protected void initView() {
        titleCenterTxt.setText("积分流水单明细");

        // Read here and used only by getDataFromNet.
        orderId = getIntent().getStringExtra("orderId");

    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    private void getDataFromNet() {
        // The dialog is dismissed in both callbacks.
        showDlg();
        OkHttpUtils.post()
                .url("https://scm.wallet.example/precision/app/integral/wallet/flowdetails")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("dealerid", SPUtils.getUser(this).getId())
                .addParams("orderid", orderId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDlg();
                        Toast.makeText(FlowOrderDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.e("TAG", "FlowOrderDetailsActivity onError()" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        // Dismisses the dialog after the views are filled, so the old content is
                        // not shown without an indicator in between.
                        processData(response);
                        dismissDlg();
                    }

                });
    }

    private void processData(String response) {

        FlowOrderDetailsBean myFlowOrderDetailsBean = JSON.parseObject(response, FlowOrderDetailsBean.class);
        // State "1" is treated as success; any other state only shows and logs msg and leaves the
        // views as they were.
        if ("1".equals(myFlowOrderDetailsBean.getState())) {
            setView(myFlowOrderDetailsBean.getData());
        } else {
            Toast.makeText(this, myFlowOrderDetailsBean.getMsg(), Toast.LENGTH_SHORT).show();
            Log.e("TAG", "FlowOrderDetailsActivity processData()" + myFlowOrderDetailsBean.getMsg());
        }

    }

    private void setView(FlowOrderDetailsBean.DataBean data) {

        // Each field is shown exactly as returned, with no formatting or defaults.
        tvOrderid.setText(data.getOrderid());
        tvOrdertype.setText(data.getOrdertype());
        tvDate.setText(data.getDate());
        tvIntegral.setText(data.getIntegral());
        tvAssordertype.setText(data.getAssordertype());
        tvAssordertypeid.setText(data.getAssordertypeid());
        tvReason.setText(data.getReason());
        tvDescription.setText(data.getDescription());

        // This only ever shows the button. For any other value the button keeps the visibility the
        // layout gave it.
        if ("1".equals(data.getSeemore())) {
            btnSeemore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.title_left_img, R.id.btn_seemore})
    public void onViewClicked(View view) {
        // Both bound views share this handler, so the view id decides the action.
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.btn_seemore:
                // Reveals the extra section and hides the button, so the button can be used once
                // per screen.
                llSeemore.setVisibility(View.VISIBLE);
                btnSeemore.setVisibility(View.GONE);
                break;
        }
    }

}
