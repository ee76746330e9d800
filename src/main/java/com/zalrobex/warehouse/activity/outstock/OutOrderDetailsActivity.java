/*
 * Shows one outbound delivery order and lets the user cancel it in two steps. initData posts the
 * dealer's org id and the bill id from the Intent, processData parses the reply with fastjson, and
 * setView fills the header, totals the delivered goods and binds them to the list. Tapping a row
 * opens SeeCodeActivity for that item, and the error row opens ExceptionCodeActivity. The cancel
 * button goes through cancelOrder with status 0; if the server answers with a shortage list and
 * the user confirms, submit resends with status 1. statustype is the state shared between these
 * two requests.
 */
package com.zalrobex.warehouse.activity.outstock;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.activity.ExceptionCodeActivity;
import com.zalrobex.warehouse.activity.SeeCodeActivity;
import com.zalrobex.warehouse.adapter.CompleteOutAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.CancelIndentBean;
import com.zalrobex.warehouse.bean.gjw.OutVoucherDetailsBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zalrobex.warehouse.view.MyListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * <pre>
 *     desc: 出库单详情Activity
 * </pre>
 */

public class OutOrderDetailsActivity extends BaseNewActivity {
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_txt)
    TextView titleLeftTxt;
    @BindView(R.id.title_center_txt)
    TextView titleCenterTxt;
    @BindView(R.id.tv_orderid)
    TextView tvOrderid;//出库单号
    @BindView(R.id.tv_date)
    TextView tvDate;//出库单日期
    @BindView(R.id.tv_associateid)
    TextView tvAssociateid;//关联单号
    @BindView(R.id.tv_shipper)
    TextView tvShipper;//货主
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_type)
    TextView tvType;//出库类型
    @BindView(R.id.tv_pattern)
    TextView tvPattern;//模式
    @BindView(R.id.tv_splitcount)
    TextView tvSplitcount;//拆零套数
    @BindView(R.id.rl_splitcount)
    RelativeLayout rlSplitcount;
    @BindView(R.id.tv_operator)
    TextView tvOperator;//操作人
    @BindView(R.id.tv_organ)
    TextView tvOrgan;//所属机构
    @BindView(R.id.tv_receivedcount)
    TextView tvReceivedcount;//已出库商品
    @BindView(R.id.lv_receivedcount)
    MyListView lvReceivedcount;
    @BindView(R.id.rl_haserror)
    RelativeLayout rlHaserror;//错误箱码隐藏
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.title_right_txt)
    TextView titleRightTxt;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    /**
     * Read from the "billid" extra. It is sent as billid when loading details and as
     * deliveryorderid when cancelling, and it is forwarded to both code screens.
     */
    private String billid;//单号
    /**
     * Shown as-is in tvDate; the details reply supplies no date here.
     */
    private String date;//上个页面传过来的日期
    /**
     * Set only when the details request returns state "1". cancelOrder reads its associateid as
     * orderid, so cancelling depends on details having loaded; setView is the only code here that
     * makes the cancel button visible.
     */
    private OutVoucherDetailsBean.DataBean outVoucherDetailsBeanData;
    private Intent intent;//意图
    /**
     * Backs the list adapter; the click listener uses row positions as indexes into this list
     * directly.
     */
    private List<OutVoucherDetailsBean.DataBean.DeliveredListBean> deliveredListBeen;
    /**
     * 0 on the first cancel request, set to 1 by submit for the confirming resend, and reset to 0
     * when the user backs out of the shortage prompt. Success and failure replies leave it as it
     * is.
     */
    private int statustype = 0; //请求走步的时候需要这个字段区分一下  默认为0
    private MaterialDialog promptDlg;//提示的dialog
    /**
     * Shared by the success and error dialogs, so only the most recently built one is referenced.
     */
    private MaterialDialog panelDlg;//成功失败的dialog
    /**
     * From the "deliverytype" extra, or -1 when the extra is absent; only the value 3 can show the
     * cancel button.
     */
    private int deliverytype;

    @Override
    public int getLayoutId() {
        return R.layout.activity_out_order_details;
    }

    /**
     * Reads the extras that initData and setView rely on. A missing deliverytype becomes -1, which
     * keeps cancelling hidden.
     */
    @Override
    protected void initView() {
        titleCenterTxt.setText("出库单详情");
        Intent intent = getIntent();
        billid = intent.getStringExtra("billid");
        date = getIntent().getStringExtra("date");
        deliverytype = getIntent().getIntExtra("deliverytype", -1);
    }

    /**
     * Loads the details with the logged-in user's org id as dealerid. The progress dialog is
     * dismissed on both outcomes; a network error only toasts the message and leaves the fields
     * empty.
     */
    @Override
    protected void initData() {
        showDlg();
        //拿当前登录用户获取orgid拼接请求参数
        OkHttpUtils.post()
                .url("https://scm.warehouse.example/precision/app/dealerDelivery/billDetail")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("dealerid", SPUtils.getUser(this).getOrgid())
                .addParams("billid", billid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "OutOrderDetailsActivity onError()" + e.getMessage());
                        Toast.makeText(OutOrderDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        dismissDlg();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDlg();
                        processData(response);
                    }
                });
    }

    /**
     * Only state "1" counts as success. Any other state toasts the server msg and leaves the
     * screen unfilled.
     */
    private void processData(String response) {
        OutVoucherDetailsBean result = JSON.parseObject(response, OutVoucherDetailsBean.class);
        if ("1".equals(result.getState())) {
            outVoucherDetailsBeanData = result.getData();
            setView(outVoucherDetailsBeanData);
        } else {
            Log.e("TAG", "OutOrderDetailsActivity processData()" + result.getMsg());
            Toast.makeText(this, result.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills every header field from the reply, except the order id and date, which come from the
     * Intent. It then sums the delivered counts, binds the list, and decides whether the cancel
     * button and the error row are shown.
     */
    @SuppressLint("SetTextI18n")
    private void setView(OutVoucherDetailsBean.DataBean data) {
        tvOrderid.setText(billid);
        tvDate.setText(date);
        tvShipper.setText(data.getTarget());
        tvStatus.setText(data.getStatus());
        tvAssociateid.setText(data.getAssociateid());
        tvType.setText(data.getType());
        tvPattern.setText(data.getPattern());
        tvOperator.setText(data.getOperator());
        tvOrgan.setText(data.getOrgan());
        tvSplitcount.setText(data.getBreaktimes());
        deliveredListBeen = data.getDeliveredList();
        // Counts arrive as strings and are summed as integers. For example, counts "3" and "5"
        // give "已出库商品：8", and an empty list gives 0. A count that is not a plain integer makes
        // Integer.valueOf throw NumberFormatException.
        int sum = 0;
        for (int i = 0; i < deliveredListBeen.size(); i++) {
            sum += Integer.valueOf(deliveredListBeen.get(i).getCount());
        }
        String total = String.valueOf(sum);
        tvReceivedcount.setText("已出库商品：" + total);
        CompleteOutAdapter completeInAdapter = new CompleteOutAdapter(this, deliveredListBeen, true);
        lvReceivedcount.setAdapter(completeInAdapter);
        //显示作废
        if (deliverytype == 3 && "发货完成".equals(data.getStatus())) {
            // Cancel is offered only when deliverytype is 3 and the status text is exactly "发货完成";
            // every other combination hides it.
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            btnCancel.setVisibility(View.GONE);
        }
        // Any haserror other than "0", including a missing value, reveals the error row. Nothing
        // here hides it again.
        if (!"0".equals(data.getHaserror()))
            rlHaserror.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {
        lvReceivedcount.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Passes the bill id under the key "billId", plus the tapped item's goods id, name
                // and count, to SeeCodeActivity.
                intent = new Intent(OutOrderDetailsActivity.this, SeeCodeActivity.class);
                intent.putExtra("billId", billid);
                intent.putExtra("goodsId", deliveredListBeen.get(position).getGoodsid());
                intent.putExtra("goodsName", deliveredListBeen.get(position).getName());
                intent.putExtra("goodsCount", deliveredListBeen.get(position).getCount());
                startActivity(intent);
            }
        });
    }

    /**
     * 返回、错误码、取消按钮的点击监听
     */
    @OnClick({R.id.title_left_img, R.id.rl_haserror, R.id.btn_cancel})
    public void onViewClicked(View view) {
        // Back finishes the screen and the error row opens ExceptionCodeActivity with the bill id.
        // The cancel button only asks for confirmation; dismissing that dialog sends nothing.
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.rl_haserror:
                intent = new Intent(OutOrderDetailsActivity.this, ExceptionCodeActivity.class);
                intent.putExtra("billid", billid);
                startActivity(intent);
                break;
            case R.id.btn_cancel:
                new AlertDialog.Builder(this)
                        .setMessage("是否确认取消？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                cancelOrder();
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * 作废订单
     */
    private void cancelOrder() {
        // Sends the cancel request as a GET with receivingtype fixed at "4" and the current
        // statustype as status. It is called once from the confirm dialog with status 0, and again
        // from submit with status 1. Both outcomes dismiss the progress dialog.
        showDlg();
        OkHttpUtils.get()
                .url("https://scm.warehouse.example/precision/app/pd/cancel/submitCodes")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("dealerid", SPUtils.getUser(this).getOrgid())
                .addParams("deliveryorderid", billid)
                .addParams("orderid", outVoucherDetailsBeanData.getAssociateid())
                .addParams("status", statustype + "")
                .addParams("receivingtype", "4")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "OutOrderDetailsActivity onError()" + e.getMessage());
                        Toast.makeText(OutOrderDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        dismissDlg();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDlg();
                        getData(response);
                    }
                });
    }

    /**
     * 解析数据
     *
     * @param response
     */
    private void getData(String response) {
        // Branches on the reply state. "1" means the cancel went through; "2" returns a shortage
        // list that the user must confirm; any other value shows the server msg and finishes the
        // activity once acknowledged.
        CancelIndentBean shopDetailsBean = JSON.parseObject(response, CancelIndentBean.class);
        switch (shopDetailsBean.getState()) {
            case "1":
                showSuccessDlg();
                break;
            case "2":
                CancelIndentBean.DataBean data = shopDetailsBean.getData();
                // Builds the prompt text: a header line, then each shortage item's name with its
                // expected and actual counts.
                StringBuilder builder = new StringBuilder();
                builder.append("入库商品:").append("\n");
                for (int i = 0; i < data.getShortagelist().size(); i++) {
                    CancelIndentBean.DataBean.ShortagelistBean shortagelistBean = data.getShortagelist().get(i);
                    builder.append(shortagelistBean.getName()).append("\n");
                    builder.append("应入库：").append(shortagelistBean.getTotalcount()).append("\n");
                    builder.append("实入库：").append(shortagelistBean.getActualcount()).append("\n");
                }
                showSubPromptDlg(builder.toString());
                break;
            default:
                new AlertDialog.Builder(OutOrderDetailsActivity.this)
                        .setTitle("失败").setMessage(shopDetailsBean.getMsg())
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * Prompt for the shortage case; tapping outside does not close it. Confirming hides the cancel
     * button so it cannot be pressed again during the resend, then calls submit. "返回" resets
     * statustype to 0, so a later cancel starts again at the first step.
     */
    private void showSubPromptDlg(String content) {
        LayoutInflater.from(this).inflate(R.layout.dialog_in_success, null);
        promptDlg = new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .title("提示！").titleGravity(GravityEnum.CENTER)
                .iconRes(R.drawable.icon_dlg_err)
                .titleColorRes(R.color.main_color)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.main_color)
                .negativeColorRes(R.color.main_color)
                .backgroundColorRes(R.color.dlgBgColor)
                .contentGravity(GravityEnum.CENTER)
                .content(content)
                .positiveText("确认取消")
                .onPositive((dialog, action) -> {
                    promptDlg.dismiss();
                    btnCancel.setVisibility(View.GONE);
                    submit();
                })
                .negativeText("返回")
                .onNegative((dialog, which) -> {
                    statustype = 0;
                    promptDlg.dismiss();
                }).build();
        promptDlg.show();
    }

    /**
     * 取消订单提交取消
     */
    private void submit() {
        // Order matters: statustype must be 1 before cancelOrder reads it into the status
        // parameter.
        statustype = 1;
        cancelOrder();
    }

    /**
     * Shown for state "1". Its button also finishes the activity, so the cancelled order is not
     * left on screen.
     */
    private void showSuccessDlg() {
        panelDlg = new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .title("成功！").titleGravity(GravityEnum.CENTER)
                .iconRes(R.drawable.icon_dlg_success)
                .titleColorRes(R.color.main_color)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.main_color)
                .negativeColorRes(R.color.main_color)
                .backgroundColorRes(R.color.dlgBgColor)
                .contentGravity(GravityEnum.CENTER)
                .content("取消成功！")
                .positiveText("确定")
                .onPositive((dialog, action) -> {
                    panelDlg.dismiss();
                    finish();
                }).build();
        panelDlg.show();
    }

    /**
     * Error dialog with an empty title and no button text set; its positive action only dismisses
     * it.
     */
    private void showErrDlg(String content) {
        panelDlg = new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .title("").titleGravity(GravityEnum.CENTER)
                .iconRes(R.drawable.icon_dlg_err)
                .titleColorRes(R.color.main_color)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.main_color)
                .backgroundColorRes(R.color.dlgBgColor)
                .contentGravity(GravityEnum.CENTER)
                .content(content)
                .onPositive((dialog, action) -> {
                    panelDlg.dismiss();
                }).build();
        panelDlg.show();
    }
}
