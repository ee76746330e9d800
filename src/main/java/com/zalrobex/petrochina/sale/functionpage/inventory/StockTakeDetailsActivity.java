/*
 * Loads one stock-take task from the server and fills the page with its details, its status and
 * its lists. initView reads the task id from the launching intent, initData posts it with the
 * user's org id, and processData stores the returned data object before setView fills the views
 * from it. Every network action (detail load, restart, confirm and change request) sends the same
 * task id and checks the parsed response's state before moving on. On success, restart and confirm
 * each open another page and close this one; any failure only logs the message and shows it as a
 * toast.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.inventory.adapter.CategoriesAdapter;
import com.zalrobex.petrochina.sale.functionpage.inventory.adapter.DifferenceAdapter;
import com.zalrobex.petrochina.sale.functionpage.inventory.adapter.OperatorsAdapter;
import com.zalrobex.petrochina.sale.functionpage.inventory.bean.CheckAffirmBean;
import com.zalrobex.petrochina.sale.functionpage.inventory.bean.CheckAgainBean;
import com.zalrobex.petrochina.sale.functionpage.inventory.bean.InventoryChangesBean;
import com.zalrobex.petrochina.sale.functionpage.inventory.bean.InventoryDetailsBean;
import com.zalrobex.petrochina.sale.util.SPUtils;
import com.zalrobex.petrochina.sale.view.MyListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class StockTakeDetailsActivity extends BaseActivity {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_right)
    Button titleRight;
    @BindView(R.id.tv_stock_take_task_name)
    TextView tvStockTakeTaskName;
    @BindView(R.id.iv_stock_take_task_status)
    ImageView ivStockTakeTaskStatus;
    @BindView(R.id.tv_stock_take_task_status)
    TextView tvStockTakeTaskStatus;
    @BindView(R.id.tv_stock_take_task_id)
    TextView tvStockTakeTaskId;
    @BindView(R.id.tv_stock_take_task_start_time)
    TextView tvStockTakeTaskStartTime;
    @BindView(R.id.tv_stock_take_task_end_time)
    TextView tvStockTakeTaskEndTime;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_dealer)
    TextView tvDealer;
    @BindView(R.id.tv_creator_name)
    TextView tvCreatorName;
    @BindView(R.id.tv_creator_type)
    TextView tvCreatorType;
    @BindView(R.id.tv_target_name)
    TextView tvTargetName;
    @BindView(R.id.tv_target_role)
    TextView tvTargetRole;
    @BindView(R.id.tv_target_org)
    TextView tvTargetOrg;
    @BindView(R.id.lv_categories)
    MyListView lvCategories;
    @BindView(R.id.lv_operators)
    MyListView lvOperators;
    @BindView(R.id.tv_theory_inventory)
    TextView tvTheoryInventory;
    @BindView(R.id.tv_actual_inventory)
    TextView tvActualInventory;
    @BindView(R.id.lv_inventory_diff)
    MyListView lvInventoryDiff;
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
    @BindView(R.id.tv_stock_take_way)
    TextView tvStockTakeWay;
    /**
     * Task id taken from the "taskId" intent extra; sent with every request and passed to every
     * page opened from here, and null if the extra was missing.
     */
    private String taskId;
    /**
     * Set only by a successful restart request, so it holds the last intent launched by that path.
     */
    private Intent intent;
    /**
     * Filled only after a detail response with state "1"; every setView helper reads it, so none
     * of them may run before that point.
     */
    private InventoryDetailsBean.DataBean inventoryDetailsBeanData;

    @Override
    public BasePresent newP() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_take_details;
    }

    @Override
    protected void initView() {
        titleTitle.setText("盘点详情");
        // The key is "taskId" here, while the restart and end paths pass the id on under "TaskID",
        // so each receiving page must read its own exact key.
        taskId = getIntent().getStringExtra("taskId");
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    /**
     * 从网络获取数据
     */
    private void getDataFromNet() {
        // The detail request is keyed by both the dealer (the logged-in user's org id) and the
        // task id; its body goes to processData, while a transport failure only shows the
        // exception message.
        OkHttpUtils.post().url("https://app.example/precision/app/takeStock/taskDetail")
                .addParams("dealerid", SPUtils.getUser().getOrgid())
                .addParams("taskid", taskId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TAG", "InventoryDetailsActivity onError()" + e.getMessage());
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                processData(response);
            }
        });
    }

    /**
     * 处理数据
     *
     * @param response 响应数据
     */
    private void processData(String response) {
        InventoryDetailsBean inventoryDetailsBean = JSON.parseObject(response, InventoryDetailsBean.class);
        // State is compared as the string "1"; any other value, including a missing state, takes
        // the error branch and leaves the page as laid out.
        if ("1".equals(inventoryDetailsBean.getState())) {
            inventoryDetailsBeanData = inventoryDetailsBean.getData();
            // Views are filled only after the data field is set, because every helper called from
            // setView dereferences it.
            setView();
        } else {
            Log.e("TAG", "InventoryDetailsActivity processData()" + inventoryDetailsBean.getMsg());
            ToastUtils.showShort(inventoryDetailsBean.getMsg());
        }
    }

    /**
     * 设置页面数据
     */
    private void setView() {
        // Order matters: showApply may make the title button visible, and the status-4, result-"1"
        // branch in setShowData then hides it again, so swapping these calls would leave the
        // button showing for normal results.
        showApply();
        setShowData();
        setListView();
    }

    /**
     * 展示盘点详情数据
     */
    @SuppressLint("SetTextI18n")
    private void setShowData() {
        tvStockTakeTaskName.setText(inventoryDetailsBeanData.getTaskname());//盘点任务名称
        tvStockTakeTaskStartTime.setText("开始时间：" + inventoryDetailsBeanData.getStarttime());//开始时间
        tvStockTakeTaskEndTime.setText("结束时间：" + inventoryDetailsBeanData.getEndtime());//结束时间
        // Category and dealer labels are always hidden here, whatever the server returns.
        tvCategory.setVisibility(View.GONE);//盘点类目
        tvDealer.setVisibility(View.GONE);//网点
        tvStockTakeTaskId.setText("盘点计划单号：" + inventoryDetailsBeanData.getTaskid());//盘点计划单号
        tvActualInventory.setText(inventoryDetailsBeanData.getAinventory());//实际库存
        tvTheoryInventory.setText(inventoryDetailsBeanData.getTinventory());//理论库存
        tvCreatorName.setText(inventoryDetailsBeanData.getCreatorname());//创建人名字
        tvCreatorType.setText(inventoryDetailsBeanData.getCreatortype());//创建人类型
        tvTargetName.setText(inventoryDetailsBeanData.getTargetname());//被追踪人名字
        tvTargetRole.setText(inventoryDetailsBeanData.getTargetrole());//被追踪人角色
        tvTargetOrg.setText(inventoryDetailsBeanData.getTargetorg());//被追踪人组织
        String resultStatus = inventoryDetailsBeanData.getResultStatus();//结果状态

        // Pattern "1" and "2" get their own labels and anything else gets the fallback label; the
        // value must not be null, because a Java switch on a null String throws a
        // NullPointerException.
        switch (inventoryDetailsBeanData.getPattern()) {
            case "1":
                tvStockTakeWay.setText("盘点方式：全盘");
                break;
            case "2":
                tvStockTakeWay.setText("盘点方式：部分盘点");
                break;
            default:
                tvStockTakeWay.setText("盘点方式：异常");
                break;
        }

        // Starts empty so that a status outside 1 to 5 clears the status label and changes no
        // visibility.
        String status = "";
        // Status drives visibility. 1, 2 and 5 hide the details block; 2 also shows the end
        // button; 3 shows the confirm bar; and 4 hands off to the result status.
        switch (inventoryDetailsBeanData.getStatus()) {
            case "1":
                llDetails.setVisibility(View.GONE);
                ivStockTakeTaskStatus.setImageResource(R.drawable.icon_inventory_nostart);
                status = "未开始";
                break;
            case "5":
                status = "失败";
                llDetails.setVisibility(View.GONE);
                ivStockTakeTaskStatus.setImageResource(R.drawable.icon_inventory_error);
                break;
            case "2":
                status = "进行中";
                llDetails.setVisibility(View.GONE);
                ivStockTakeTaskStatus.setImageResource(R.drawable.icon_inventory_haveinhand);
                btnEnd.setVisibility(View.VISIBLE);
                break;
            case "3":
                status = "结果确认中";
                ivStockTakeTaskStatus.setImageResource(R.drawable.icon_inventory_haveinhand);
                // Only status 3 reveals the confirm bar that holds the confirm and restart
                // buttons.
                llConfirm.setVisibility(View.VISIBLE);
                break;
            case "4":
                // Result "1" hides the difference section and the title button; "2" only sets the
                // error icon; any other value shows the details block. resultStatus must not be
                // null when status is "4".
                switch (resultStatus) {
                    case "1":
                        ivStockTakeTaskStatus.setImageResource(R.drawable.icon_inventory_normal);
                        // Hidden here regardless of the list; setListView only sets an adapter and
                        // never makes this section visible again.
                        llDifference.setVisibility(View.GONE);
                        //隐藏申请修改按钮
                        titleRight.setVisibility(View.GONE);
                        status = "正常";
                        break;
                    case "2":
                        ivStockTakeTaskStatus.setImageResource(R.drawable.icon_inventory_error);
                        status = "异常";
                        break;
                    default:
                        llDetails.setVisibility(View.VISIBLE);
                        status = "结束";
                        break;
                }

                break;
            default:
                break;
        }
        // For example, status "4" with result "2" sets the error icon and that branch's label
        // text.
        tvStockTakeTaskStatus.setText(status);
    }

    /**
     * 设置Listview
     */
    private void setListView() {
        List<InventoryDetailsBean.DataBean.DifferencelistBean> differencelist = inventoryDetailsBeanData.getDifferencelist();
        // A null list hides the whole section; an empty list still gets an adapter and leaves the
        // section visible with no rows.
        if (differencelist == null) {
            llDifference.setVisibility(View.GONE);
        } else {
            DifferenceAdapter differenceAdapter = new DifferenceAdapter(activity, differencelist);
            lvInventoryDiff.setAdapter(differenceAdapter);
        }
        List<String> categories = inventoryDetailsBeanData.getCategories();
        // Only the list itself is hidden for a null category list, unlike the difference case
        // above, where the whole wrapper goes.
        if (categories == null) {
            lvCategories.setVisibility(View.GONE);
        } else {
            CategoriesAdapter categoriesAdapter = new CategoriesAdapter(activity, categories);
            lvCategories.setAdapter(categoriesAdapter);
        }
        List<InventoryDetailsBean.DataBean.OperatorsBean> operators = inventoryDetailsBeanData.getOperators();
        if (operators == null) {
            lvOperators.setVisibility(View.GONE);
        } else {
            OperatorsAdapter operatorsAdapter = new OperatorsAdapter(activity, operators);
            lvOperators.setAdapter(operatorsAdapter);
        }

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.title_right, R.id.btn_again, R.id.btn_end, R.id.title_back, R.id.btn_confirm
    })
    public void onViewClicked(View view) {
        // All five bound click targets land here; each case is matched by view id.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right: {
                //库存修改申请
                Intent intent = new Intent(activity, InventoryApplyRevampActivity.class);
                intent.putExtra("taskId", taskId);
                startActivity(intent);
                break;
            }
            case R.id.btn_again:
                //重新开始盘点
                requestAgain();
                break;
            case R.id.btn_confirm:
                //确认，结束盘点
                clickConfirm();
                break;
            case R.id.btn_end: {
                //结束盘点，跳转至盘点结果页面
                Intent intent = new Intent(activity, StockTakeResultsActivity.class);
                // The results page receives the id under "TaskID" and this page stays on the back
                // stack.
                intent.putExtra("TaskID", taskId);
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    /**
     * 重新开始盘点 网络请求
     */
    private void requestAgain() {
        // Asks the server to restart the task; a successful reply leads to the code-scanning page
        // through getNetworkData.
        OkHttpUtils.post().url("https://app.example/precision/app/takeStock/beginAgain")
                .addParams("dealerid", SPUtils.getUser().getOrgid())
                .addParams("taskid", taskId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TAG", "InventoryDetailsActivity onError()" + e.getMessage());
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                getNetworkData(response);
            }
        });
    }


    /**
     * 获取网络数据
     *
     * @param response 响应体
     */
    private void getNetworkData(String response) {
        CheckAgainBean checkAgainBean = JSON.parseObject(response, CheckAgainBean.class);
        if ("1".equals(checkAgainBean.getState())) {
            // On success this page is replaced by the scanning page for the same task, and finish
            // removes the stale details from the back stack.
            intent = new Intent(activity, StockTakeAddQrCodeActivity.class);
            intent.putExtra("TaskID", taskId);
            startActivity(intent);
            finish();
        } else {
            ToastUtils.showShort(checkAgainBean.getMsg());
            Log.e("TAG", "InventoryDetailsActivity getNetworkData()" + checkAgainBean.getMsg());
        }
    }

    /**
     * 确认后点击事件
     */
    private void clickConfirm() {
        // Confirms the task result; on state "1", getData returns the user to the task list.
        OkHttpUtils.post().url("https://app.example/precision/app/takeStock/confirmResult")
                .addParams("dealerid", SPUtils.getUser().getOrgid())
                .addParams("taskid", taskId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TAG", "InventoryDetailsActivity onError()" + e.getMessage());
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                getData(response);
            }

        });


    }

    /**
     * 获取响应体
     *
     * @param response 响应体
     */
    private void getData(String response) {
        CheckAffirmBean checkAffirmBean = JSON.parseObject(response, CheckAffirmBean.class);
        if ("1".equals(checkAffirmBean.getState())) {
            //页面跳转至盘点任务页面
            ActivityUtils.startActivity(StockTakeActivity.class);
            finish();
        } else {
            Log.e("TAG", "InventoryDetailsActivity getData()" + checkAffirmBean.getMsg());
            ToastUtils.showShort(checkAffirmBean.getMsg());
        }
    }

    /**
     * 状态为4且pkstatus为空时展示库存修改申请按钮，否则隐藏
     */
    private void showApply() {
        // The change-request button appears only for a finished task (status "4") whose pkstatus
        // is null or empty; every other case hides it.
        if ("4".equals(inventoryDetailsBeanData.getStatus())
                && TextUtils.isEmpty(inventoryDetailsBeanData.getPkstatus())) {
            titleRight.setVisibility(View.VISIBLE);
            titleRight.setText("库存修改申请");
        } else {
            titleRight.setVisibility(View.GONE);
        }
    }

    /**
     * 库存修改申请和原因
     */
    private void applyRevampCause() {
        // Builds a centred, themed dialog that only closes through its buttons, since touches
        // outside it are ignored.
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(StockTakeDetailsActivity.this)
                .canceledOnTouchOutside(false)
                .titleGravity(GravityEnum.CENTER)
                .titleColorRes(R.color.main_color)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.main_color)
                .negativeColorRes(R.color.main_color)
                .backgroundColorRes(R.color.dlgBgColor);
        builder.title("请输入申请原因：");
        builder.inputType(InputType.TYPE_CLASS_TEXT);
        // The input callback builds a String from the typed text and returns nothing with it; both
        // buttons below only dismiss the dialog.
        builder.input("请输入申请原因", null,
                (dialog, input) -> input.toString());
        builder.positiveText("确定")
                .negativeText("取消")
                .onNegative((dialog, action) -> dialog.dismiss())
                .onPositive((dialog, action) -> dialog.dismiss());
        final MaterialDialog dialog = builder.build();
        dialog.show();
    }

    /**
     * 库存修改申请网络请求
     */
    private void applyRevamp() {
        // Unlike the other requests, this one is a GET keyed only by "planId", with no dealer id.
        OkHttpUtils.get().url("https://app.example/precision/app/pingku/apply")
                .addParams("planId", taskId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TAG", "InventoryDetailsActivity onError()" + e.getMessage());
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                // This resolves to the anonymous callback's own private getData, not the
                // activity's confirm handler of the same name.
                getData(response);
            }

            /**
             * 获取服务器返回后的数据
             *
             * @param response 返回的json
             */
            private void getData(String response) {
                InventoryChangesBean inventoryChangesBean = JSON.parseObject(response, InventoryChangesBean.class);
                // State is compared here as an int, not as the string "1"; on success only the
                // title button's text changes to the submitted label.
                if (1 == inventoryChangesBean.getState()) {
                    titleRight.setText("已提交申请");
                } else {
                    Log.e("TAG", "InventoryDetailsActivity getData()" + inventoryChangesBean.getMsg());
                    ToastUtils.showShort(inventoryChangesBean.getMsg());
                }
            }
        });
    }
}
