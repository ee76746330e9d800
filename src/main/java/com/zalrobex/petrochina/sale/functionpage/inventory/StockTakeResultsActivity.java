/*
 * Shows the outcome of a stock-take task and lets the user either restart it or confirm it. The
 * task ID comes from the launching intent's "TaskID" extra in initView and is stored in taskID,
 * which all three server calls read. initData posts the dealer's org id and that ID to end the
 * task, and processData turns the reply into the status icon, dates, inventory counts and a list
 * of differences. The restart button posts the same pair and, on success, reopens the scanning
 * screen for the same task and closes this one. The confirm button posts the pair and, on success,
 * opens StockTakeActivity.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.inventory.adapter.ResultDifferenceAdapter;
import com.zalrobex.petrochina.sale.functionpage.inventory.bean.CheckAffirmBean;
import com.zalrobex.petrochina.sale.functionpage.inventory.bean.CheckAgainBean;
import com.zalrobex.petrochina.sale.functionpage.inventory.bean.CheckResultBean;
import com.zalrobex.petrochina.sale.util.SPUtils;
import com.zalrobex.petrochina.sale.view.MyListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class StockTakeResultsActivity extends BaseActivity {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_right)
    Button titleRight;
    @BindView(R.id.iv_stock_take_task_status)
    ImageView ivStockTakeTaskStatus;
    @BindView(R.id.tv_stock_take_task_status)
    TextView tvStockTakeTaskStatus;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_theory_inventory)
    TextView tvTheoryInventory;
    @BindView(R.id.tv_actual_inventory)
    TextView tvActualInventory;
    @BindView(R.id.mlv_different)
    MyListView mlvDifferent;
    @BindView(R.id.ll_inventory_diff)
    LinearLayout llInventoryDiff;
    @BindView(R.id.ll_stock_take_results_success)
    LinearLayout llStockTakeResultsSuccess;
    @BindView(R.id.ll_stock_take_results_failure)
    LinearLayout llStockTakeResultsFailure;
    @BindView(R.id.btn_stock_take_again)
    Button btnStockTakeAgain;
    @BindView(R.id.btn_stock_take_confirm)
    Button btnStockTakeConfirm;
    @BindView(R.id.btn_submit_again)
    Button btnSubmitAgain;
    /**
     * Only the restart path assigns this, so it holds the last intent used to reopen the scanning
     * screen.
     */
    private Intent intent;
    /**
     * Null if the launching intent carried no "TaskID" extra; it is then sent as the taskid
     * parameter of every request.
     */
    private String taskID;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_take_results;
    }

    @Override
    protected void initView() {
        titleTitle.setText("盘点结果");

        // Must be read before any request runs, because getDataFromNet, againCheck and affirmCheck
        // all send this value.
        taskID = getIntent().getStringExtra("TaskID");
    }

    @Override
    protected void initData() {
        // The result is fetched once per creation, and nothing on the screen refreshes it later.
        getDataFromNet();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public BasePresent newP() {
        // No presenter is supplied: this screen calls the network directly from its own methods.
        return null;
    }

    /**
     * Ending the task and fetching its result are one request, keyed by dealerid from the stored
     * user's org id and by taskid. A reply goes to processData; a transport failure only shows the
     * exception message, leaving the layout's default views in place.
     */
    private void getDataFromNet() {
        OkHttpUtils.post()
                .url("https://scm.sales-portal.example/precision/app/takeStock/endTask")
                .addParams("dealerid", SPUtils.getUser().getOrgid())
                .addParams("taskid", taskID)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "InventoryResultActivity onError()" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        processData(response);
                    }
                });
    }

    /**
     * The reply is parsed into CheckResultBean, and a state of "1" is the only case that fills the
     * screen; any other state shows the server's msg as a toast.
     */
    private void processData(String response) {
        CheckResultBean checkResultBean = com.alibaba.fastjson.JSON.parseObject(response, CheckResultBean.class);
        if ("1".equals(checkResultBean.getState())) {
            CheckResultBean.DataBean dataBean = checkResultBean.getData();

            String string = "";
            // Only "1" and "2" change the panels; any other result leaves the status text empty
            // and the panels as they already were.
            switch (dataBean.getResult()) {
                case "1":
                    string = "正常";
                    ivStockTakeTaskStatus.setImageResource(R.drawable.icon_inventory_normal);
                    llStockTakeResultsSuccess.setVisibility(View.VISIBLE);
                    // The difference panel is hidden for a "1" result, so a difference list filled
                    // below is never shown in this case.
                    llInventoryDiff.setVisibility(View.GONE);
                    llStockTakeResultsFailure.setVisibility(View.GONE);
                    btnStockTakeConfirm.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    string = "异常";
                    ivStockTakeTaskStatus.setImageResource(R.drawable.icon_inventory_error);
                    // The failure branch leaves llInventoryDiff as it is, so the difference list
                    // stays visible unless the null check below hides it.
                    llStockTakeResultsFailure.setVisibility(View.VISIBLE);
                    llStockTakeResultsSuccess.setVisibility(View.GONE);
                    btnStockTakeConfirm.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            tvStockTakeTaskStatus.setText(string);
            tvDate.setText(dataBean.getDate());
            tvActualInventory.setText(dataBean.getAinventory());
            tvTheoryInventory.setText(dataBean.getTinventory());
            List<CheckResultBean.DataBean.DifferenceBean> differenceBeans = dataBean.getDifference();
            // A null list hides the difference panel; an empty but non-null list still gets an
            // adapter and simply shows no rows.
            if (differenceBeans == null) {
                llInventoryDiff.setVisibility(View.GONE);
            } else {
                ResultDifferenceAdapter adapter = new ResultDifferenceAdapter(activity, differenceBeans);
                mlvDifferent.setAdapter(adapter);
            }

        } else {
            ToastUtils.showShort(checkResultBean.getMsg());
            Log.e("TAG", "InventoryResultActivity processData()" + checkResultBean.getMsg());
        }
    }

    /**
     * Back closes the screen, and the restart and confirm buttons each start their own request;
     * any other bound id matches no case and does nothing.
     */
    @OnClick({R.id.title_back, R.id.btn_stock_take_again, R.id.btn_stock_take_confirm, R.id.btn_submit_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_stock_take_again:
                againCheck();
                break;
            case R.id.btn_stock_take_confirm:
                affirmCheck();
                break;
        }
    }

    /**
     * Asks the server to begin the same task again using the same dealerid and taskid pair. On
     * state "1" it opens StockTakeAddQrCodeActivity with the task ID passed on as "TaskID".
     */
    private void againCheck() {
        OkHttpUtils.post()
                .url("https://scm.sales-portal.example/precision/app/takeStock/beginAgain")
                .addParams("dealerid", SPUtils.getUser().getOrgid())
                .addParams("taskid", taskID)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showShort(e.getMessage());
                        Log.e("TAG", "InventoryResultActivity onError()" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        CheckAgainBean checkAgainBean = com.alibaba.fastjson.JSON.parseObject(response, CheckAgainBean.class);
                        if ("1".equals(checkAgainBean.getState())) {
                            intent = new Intent(activity, StockTakeAddQrCodeActivity.class);
                            intent.putExtra("TaskID", taskID);
                            startActivity(intent);
                            // Finishing here drops this result screen from the back stack, so
                            // returning from the scanning screen does not show the old result.
                            StockTakeResultsActivity.this.finish();
                        } else {
                            ToastUtils.showShort(checkAgainBean.getMsg());
                            Log.e("TAG", "InventoryDetailsActivity getNetworkData()" + checkAgainBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Confirms the shown result for this task. On state "1" it opens StockTakeActivity without
     * finishing this screen; on any other state it shows the server's msg.
     */
    private void affirmCheck() {
        OkHttpUtils.post()
                .url("https://scm.sales-portal.example/precision/app/takeStock/confirmResult")
                .addParams("dealerid", SPUtils.getUser().getOrgid())
                .addParams("taskid", taskID)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showShort(e.getMessage());
                        Log.e("TAG", "InventoryResultActivity onError()" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        CheckAffirmBean checkAffirmBean = com.alibaba.fastjson.JSON.parseObject(response, CheckAffirmBean.class);
                        if ("1".equals(checkAffirmBean.getState())) {
                            // ActivityUtils starts the activity from its own tracked context
                            // rather than from this activity's reference.
                            ActivityUtils.startActivity(StockTakeActivity.class);
                        } else {
                            Log.e("TAG", "InventoryDetailsActivity getData()" + checkAffirmBean.getMsg());
                            ToastUtils.showShort(checkAffirmBean.getMsg());
                        }
                    }
                });
    }
}
