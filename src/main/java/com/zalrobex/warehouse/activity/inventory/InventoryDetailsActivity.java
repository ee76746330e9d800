/*
 * Shows one stock-count task and lets the user move it to its next step. initView reads the task
 * id from the launching Intent, and initData posts it with the user's org id to the task-detail
 * endpoint. processData parses the reply with fastjson and, on state "1", stores the data bean and
 * hands it to setView, which fills the texts and uses the status fields to choose the icon, the
 * label and which panels and buttons are visible. The buttons then act on the same task id:
 * btn_end opens InventoryResultActivity, btn_again restarts the count and opens
 * InventoryAddActivity, and btn_confirm confirms the result and returns to InventoryActivity. Each
 * of these requests shows the progress dialog before sending and dismisses it in both callbacks.
 */
package com.zalrobex.warehouse.activity.inventory;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.adapter.inventory.InventoryRowAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.CheckAffirmBean;
import com.zalrobex.warehouse.bean.gjw.CheckAgainBean;
import com.zalrobex.warehouse.bean.gjw.InventoryChangesBean;
import com.zalrobex.warehouse.bean.gjw.InventoryDetailsBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zalrobex.warehouse.view.MyListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 盘点详情
 */
public class InventoryDetailsActivity extends BaseNewActivity {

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
    @BindView(R.id.tv_taskname)
    TextView tvTaskname;
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_taskid)
    TextView tvTaskid;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.tv_dealer)
    TextView tvDealer;
    @BindView(R.id.tv_creatorname)
    TextView tvCreatorname;
    @BindView(R.id.tv_creatortype)
    TextView tvCreatortype;
    @BindView(R.id.tv_targetname)
    TextView tvTargetname;
    @BindView(R.id.tv_targetrole)
    TextView tvTargetrole;
    @BindView(R.id.tv_targetorg)
    TextView tvTargetorg;
    @BindView(R.id.mlv_categories)
    com.zalrobex.warehouse.view.MyListView mlvCategories;
    @BindView(R.id.lv_operators)
    com.zalrobex.warehouse.view.MyListView lvOperators;
    @BindView(R.id.tv_tinventory)
    TextView tvTinventory;
    @BindView(R.id.tv_ainventory)
    TextView tvAinventory;
    @BindView(R.id.listview)
    com.zalrobex.warehouse.view.MyListView listview;
    @BindView(R.id.ll_difference)
    LinearLayout llDifference;

    @BindView(R.id.ll_details)
    LinearLayout llDetails;
    @BindView(R.id.btn_end)
    Button btnEnd;
    @BindView(R.id.btn_again)
    Button btnAgain;

    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ll_confirm)
    LinearLayout llConfirm;

    /**
     * Reused by getNetworkData and getData to build the next screen's Intent; onViewClicked and
     * showApply build local Intents instead.
     */
    private Intent intent;
    /**
     * Label written to tvStatus, chosen in setView's status switch; if the status matches no case
     * it keeps its earlier value, which is null on the first load.
     */
    private String resultStatusStr;
    private String taskId;//盘点计划ID
    /**
     * Set only by processData after a successful reply; setView and showApply read it without a
     * null check, so they must run after that assignment.
     */
    private InventoryDetailsBean.DataBean inventoryDetailsBeanData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inventory_details;
    }

    @Override
    protected void initView() {
        titleCenterTxt.setText("盘点详情");

        // The caller must supply the extra "taskId"; every request here sends this value as taskid
        // (or planId), and btn_end and btn_again forward it under the different key "TaskID".
        taskId = getIntent().getStringExtra("taskId");
    }

    @Override
    protected void initData() {

        getDataFromNet();
    }

    @Override
    protected void initListener() {

    }

    private void getDataFromNet() {
        // The dialog shown here is dismissed in both onError and onResponse, so it never outlives
        // the call.
        showDlg();
        OkHttpUtils
                .post()
                .url("https://scm.example/precision/app/takeStock/taskDetail")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("dealerid", SPUtils.getUser(InventoryDetailsActivity.this).getOrgid())
                .addParams("taskid", taskId)
                .build()
                .execute(new StringCallback() {
                    // Only transport failures arrive here; the message is logged and toasted, and
                    // the screen keeps whatever it showed before.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDlg();
                        Log.e("TAG", "InventoryDetailsActivity onError()" + e.getMessage());
                        Toast.makeText(InventoryDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A server-side refusal still comes through onResponse; processData
                        // decides success from the body's state field.
                        dismissDlg();
                        processData(response);
                    }
                });
    }

    /**
     * Success is the string "1" in state; any other value, for example "0", leaves every view
     * unfilled and toasts the server's msg after the literal prefix
     * "inventoryDetailsBean.getMsg():".
     */
    private void processData(String json) {
        InventoryDetailsBean inventoryDetailsBean = JSON.parseObject(json, InventoryDetailsBean.class);
        if ("1".equals(inventoryDetailsBean.getState())) {
            inventoryDetailsBeanData = inventoryDetailsBean.getData();
            setView();
        } else {
            Log.e("TAG", "InventoryDetailsActivity processData()" + inventoryDetailsBean.getMsg());
            Toast.makeText(this, "inventoryDetailsBean.getMsg():" + inventoryDetailsBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * showApply runs first so that the status "4" / result "1" branch below can still hide the
     * title-bar link it may have just made visible.
     */
    @SuppressLint("SetTextI18n")
    private void setView() {
        showApply();

        tvTaskname.setText(inventoryDetailsBeanData.getTaskname());
        tvStarttime.setText("开始时间：" + inventoryDetailsBeanData.getStarttime());
        tvEndtime.setText("结束时间：" + inventoryDetailsBeanData.getEndtime());
        tvTaskid.setText("盘点计划单号：" + inventoryDetailsBeanData.getTaskid());
        tvAinventory.setText(inventoryDetailsBeanData.getAinventory());
        tvTinventory.setText(inventoryDetailsBeanData.getTinventory());
        tvCreatorname.setText(inventoryDetailsBeanData.getCreatorname());
        tvCreatortype.setText(inventoryDetailsBeanData.getCreatortype());
        tvTargetname.setText(inventoryDetailsBeanData.getTargetname());
        tvTargetrole.setText(inventoryDetailsBeanData.getTargetrole());
        tvTargetorg.setText(inventoryDetailsBeanData.getTargetorg());

        // Only read when the task status is "4".
        String resultStatus = inventoryDetailsBeanData.getResultStatus();


        // Pattern "1" and "2" get their own labels; any other string falls to the default label
        // rather than failing.
        switch (inventoryDetailsBeanData.getPattern()) {
            case "1":
                tvDealer.setText("盘点方式：全盘");
                break;
            case "2":
                tvDealer.setText("盘点方式：部分盘点");
                break;
            default:
                tvDealer.setText("盘点方式：异常");
                break;
        }

        // Each section is hidden only when the server sends no list at all; an empty list leaves
        // it visible.
        if (inventoryDetailsBeanData.getDifferencelist() == null) {
            llDifference.setVisibility(View.GONE);
        } else {
            listview.setAdapter(new InventoryRowAdapter<>(this, inventoryDetailsBeanData.getDifferencelist(),
                    item -> new String[]{item.getGoodsname(), "理论：" + item.getTinventory(), "实际：" + item.getAinventory()}));
        }
        if (inventoryDetailsBeanData.getCategories() == null) {
            mlvCategories.setVisibility(View.GONE);
        } else {
            mlvCategories.setAdapter(new InventoryRowAdapter<>(this, inventoryDetailsBeanData.getCategories(), item -> new String[]{item}));
        }
        if (inventoryDetailsBeanData.getOperators() == null) {
            lvOperators.setVisibility(View.GONE);
        } else {
            lvOperators.setAdapter(new InventoryRowAdapter<>(this, inventoryDetailsBeanData.getOperators(),
                    item -> new String[]{item.getName(), item.getRole()}));
        }

        // Status "1" and "2" hide the details block, "2" also shows btnEnd, "3" shows the confirm
        // row, "4" branches on resultStatus, and "5" hides the details with the error icon. Views
        // not touched in a branch keep their earlier visibility.
        switch (inventoryDetailsBeanData.getStatus()) {
            case "1":
                resultStatusStr = "未开始";
                llDetails.setVisibility(View.GONE);
                imgStatus.setImageResource(R.drawable.icon_inventory_nostart);
                break;
            case "2":
                resultStatusStr = "进行中";
                llDetails.setVisibility(View.GONE);
                imgStatus.setImageResource(R.drawable.icon_inventory_haveinhand);
                btnEnd.setVisibility(View.VISIBLE);
                break;
            case "3":
                resultStatusStr = "结果确认中";
                imgStatus.setImageResource(R.drawable.icon_inventory_haveinhand);
                llConfirm.setVisibility(View.VISIBLE);
                break;
            case "4":
                // Result "1" also hides the difference panel and the apply link; "2" only changes
                // icon and label; any other value forces the details block visible.
                switch (resultStatus) {
                    case "1":
                        resultStatusStr = "正常";
                        imgStatus.setImageResource(R.drawable.icon_inventory_normal);
                        llDifference.setVisibility(View.GONE);
                        titleRightTxt.setVisibility(View.GONE);
                        break;
                    case "2":
                        resultStatusStr = "异常";
                        imgStatus.setImageResource(R.drawable.icon_inventory_error);
                        break;
                    default:
                        resultStatusStr = "结束";
                        llDetails.setVisibility(View.VISIBLE);
                        break;
                }
                tvStatus.setText(resultStatusStr);
                break;
            case "5":
                resultStatusStr = "失败";

                llDetails.setVisibility(View.GONE);

                imgStatus.setImageResource(R.drawable.icon_inventory_error);
                break;
        }
        // Applies the label chosen above for every status branch, including "4", which already set
        // it.
        tvStatus.setText(resultStatusStr);
    }

    /**
     * The binding class forwards clicks on these four ids here through debounced listeners.
     */
    @OnClick({R.id.title_left_img, R.id.btn_end, R.id.btn_again, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.btn_end:
                // The task id goes out under "TaskID", not the "taskId" key this screen reads.
                Intent intent = new Intent(InventoryDetailsActivity.this, InventoryResultActivity.class);
                intent.putExtra("TaskID", taskId);
                startActivity(intent);
                break;
            case R.id.btn_again:
                requestAgain();
                break;
            case R.id.btn_confirm:
                clickConfirm();
                break;
            default:
                break;
        }
    }

    /**
     * Posts the same dealerid/taskid pair as the detail request, but to the restart endpoint;
     * getNetworkData acts on the reply.
     */
    private void requestAgain() {
        showDlg();
        OkHttpUtils
                .post()
                .url("https://scm.example/precision/app/takeStock/beginAgain")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("dealerid", SPUtils.getUser(InventoryDetailsActivity.this).getOrgid())
                .addParams("taskid", taskId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDlg();
                        Log.e("TAG", "InventoryDetailsActivity onError()" + e.getMessage());
                        Toast.makeText(InventoryDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDlg();
                        getNetworkData(response);
                    }
                });
    }

    /**
     * On state "1" opens InventoryAddActivity with the task id and finishes this screen, so back
     * does not return to the old details; otherwise toasts msg and stays here.
     */
    private void getNetworkData(String json) {
        CheckAgainBean checkAgainBean = JSON.parseObject(json, CheckAgainBean.class);
        if ("1".equals(checkAgainBean.getState())) {
            intent = new Intent(InventoryDetailsActivity.this, InventoryAddActivity.class);
            intent.putExtra("TaskID", taskId);
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(this, checkAgainBean.getMsg(), Toast.LENGTH_SHORT).show();
            Log.e("TAG", "InventoryDetailsActivity getNetworkData()" + checkAgainBean.getMsg());
        }
    }

    //结果确认
    private void clickConfirm() {
        // Same request shape as requestAgain; success is handled by getData, which navigates
        // without passing the task id.
        showDlg();
        OkHttpUtils
                .post()
                .url("https://scm.example/precision/app/takeStock/confirmResult")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("dealerid", SPUtils.getUser(InventoryDetailsActivity.this).getOrgid())
                .addParams("taskid", taskId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDlg();
                        Log.e("TAG", "InventoryDetailsActivity onError()" + e.getMessage());
                        Toast.makeText(InventoryDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDlg();
                        getData(response);
                    }
                });
    }

    /**
     * State "1" opens InventoryActivity and finishes this screen; any other state keeps it and
     * toasts msg. Inside applyRevamp's callback, the callback's own private getData shadows this
     * one.
     */
    private void getData(String json) {
        CheckAffirmBean checkAffirmBean = JSON.parseObject(json, CheckAffirmBean.class);
        if ("1".equals(checkAffirmBean.getState())) {
            intent = new Intent(InventoryDetailsActivity.this, InventoryActivity.class);
            startActivity(intent);
            finish();
        } else {
            Log.e("TAG", "InventoryDetailsActivity getData()" + checkAffirmBean.getMsg());
            Toast.makeText(this, checkAffirmBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 库存修改申请
     */
    private void showApply() {
        // The apply link is shown only when status is "4" and pkstatus is null or empty; in every
        // other case it is hidden and disabled.
        if ("4".equals(inventoryDetailsBeanData.getStatus())
                && TextUtils.isEmpty(inventoryDetailsBeanData.getPkstatus())) {
            titleRightTxt.setVisibility(View.VISIBLE);
            titleRightTxt.setText("库存修改申请");
            // Opens ApplyRevampActivity with the task id under the key "taskId".
            titleRightTxt.setOnClickListener(view -> {
                Intent intent=new Intent(InventoryDetailsActivity.this,ApplyRevampActivity.class);
                intent.putExtra("taskId",taskId);
                startActivity(intent);
            });
        }else {
            titleRightTxt.setVisibility(View.GONE);
            titleRightTxt.setEnabled(false);
        }
    }

    /**
     * Builds a dialog with one single-line text input that an outside touch cannot close; both
     * buttons simply dismiss it.
     */
    private void applyRevampCause() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .titleGravity(GravityEnum.CENTER)
                .titleColorRes(R.color.main_color)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.main_color)
                .negativeColorRes(R.color.main_color)
                .backgroundColorRes(R.color.dlgBgColor);

        builder.title("请输入申请原因：");
        builder.inputType(InputType.TYPE_CLASS_TEXT)
                .input("请输入申请原因", null, (dialog, input) -> input.toString());

        builder.positiveText("确定")
                .negativeText("取消")
                .onNegative((dialog, which) -> dialog.dismiss())
                .onPositive((dialog, which) -> dialog.dismiss());
        // 显示
        builder.build().show();
    }

    /**
     * Sends a GET with planId only, no dealerid and no progress dialog.
     */
    private void applyRevamp() {
        OkHttpUtils
                .get()
                .url("https://scm.example/precision/app/pingku/apply")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("planId", taskId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "InventoryDetailsActivity onError()" + e.getMessage());
                        Toast.makeText(InventoryDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        getData(response);
                    }

                    private void getData(String json) {
                        InventoryChangesBean inventoryChangesBean = JSON.parseObject(json, InventoryChangesBean.class);
                        // This bean's state is compared as a number, unlike the string "1" the
                        // other replies use; success changes the title link text, failure only
                        // logs.
                        if (1 == inventoryChangesBean.getState()) {
                            titleRightTxt.setText("已提交申请");
                        } else {
                            Log.e("TAG", "InventoryDetailsActivity getData()" + inventoryChangesBean.getMsg());
                        }
                    }
                });
    }
}
