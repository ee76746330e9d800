/*
 * Shows the outcome of a stock-taking task and lets the user either restart it or confirm it.
 * initView reads the task id from the launching Intent, and initData calls getDataFromNet.
 * getDataFromNet posts the dealer and task ids to the end-task endpoint and hands the reply to
 * processData, which fills in the status, date, counts and difference list. The two buttons go
 * through onViewClicked to againCheck or affirmCheck. Each posts the same two ids to its own
 * endpoint and, when the reply's state is "1", starts the next screen and finishes this one.
 * taskID, set in initView, is sent by all three requests.
 */
package com.zalrobex.warehouse.activity.inventory;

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
import com.zalrobex.warehouse.adapter.inventory.InventoryRowAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.CheckAffirmBean;
import com.zalrobex.warehouse.bean.gjw.CheckAgainBean;
import com.zalrobex.warehouse.bean.gjw.CheckResultBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zalrobex.warehouse.view.MyListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class InventoryResultActivity extends BaseNewActivity {
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_ainventory)
    TextView tvAinventory;
    @BindView(R.id.tv_tinventory)
    TextView tvTinventory;
    @BindView(R.id.tv_differencecount)
    TextView tvDifferencecount;
    @BindView(R.id.mlv_different)
    MyListView mlvDifferent;
    @BindView(R.id.ll_difference)
    LinearLayout llDifference;
    @BindView(R.id.ll_inventory_success)
    LinearLayout llInventorySuccess;
    @BindView(R.id.ll_inventory_err)
    LinearLayout llInventoryErr;
    @BindView(R.id.btn_reInventory)
    Button btnReInventory;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.title_right_txt)
    TextView titleRightTxt;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_center_txt)
    TextView titleCenterTxt;
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_txt)
    TextView titleLeftTxt;
    /**
     * Holds the Intent for the next screen, built inside the againCheck and affirmCheck callbacks;
     * initView uses a local variable of the same name instead.
     */
    private Intent intent;
    /**
     * Status label shown in tvStatus; processData assigns it only when the result is "1" or "2".
     */
    private String resultStr;
    /**
     * Task id taken from the "TaskID" extra, sent as "taskid" by every request here and passed on
     * to InventoryAddActivity on restart.
     */
    private String taskID;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inventory_result;
    }

    @Override
    protected void initView() {
        titleCenterTxt.setText("盘点结果");
        // This local hides the field, so the intent field stays unset after initView.
        Intent intent = getIntent();
        taskID = intent.getStringExtra("TaskID");
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    /**
     * 通过网络获取数据
     */
    private void getDataFromNet() {
        // Progress dialog; both callback methods dismiss it first, so it closes whether the
        // request fails or succeeds.
        showDlg();
        OkHttpUtils
                .post()
                .url("https://scm.example/precision/app/takeStock/endTask")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("dealerid", SPUtils.getUser(this).getOrgid())
                .addParams("taskid", taskID)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDlg();
                        // On a network error the user sees only a toast with the exception
                        // message, and the result views stay as the layout left them.
                        Toast.makeText(InventoryResultActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.e("TAG", "InventoryResultActivity onError()" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDlg();
                        processData(response);
                    }
                });
    }


    /**
     * 解析数据
     */
    private void processData(String response) {
        CheckResultBean checkResultBean = JSON.parseObject(response, CheckResultBean.class);
        // A state of "1" means the server accepted the request; any other state shows the server's
        // msg as a toast and leaves the views untouched.
        if ("1".equals(checkResultBean.getState())) {
            CheckResultBean.DataBean data = checkResultBean.getData();
            String result = data.getResult();
            // Maps the server result to a local case: "1" becomes 0 (normal) and "2" becomes 1
            // (abnormal); any other string leaves -1, so neither branch of the next switch runs.
            int state = -1;
            switch (result) {
                case "1":
                    state = 0;
                    break;
                case "2":
                    state = 1;
                    break;
            }
            switch (state) {
                case 0:
                    resultStr = "正常";
                    imgStatus.setImageResource(R.drawable.icon_inventory_normal);
                    // A normal result hides the whole difference section.
                    llDifference.setVisibility(View.GONE);
                    break;
                case 1:
                    resultStr="异常";
                    imgStatus.setImageResource(R.drawable.icon_inventory_error);
                    break;
            }
            tvStatus.setText(resultStr);
            tvDate.setText(data.getDate());
            tvAinventory.setText(data.getAinventory());
            tvTinventory.setText(data.getTinventory());
            // A null difference list also hides the section; otherwise the count is the list size,
            // so a list of 3 items shows "3".
            if (data.getDifference() == null) {
                llDifference.setVisibility(View.GONE);
            } else {
                tvDifferencecount.setText("" + data.getDifference().size());
                // Each difference item becomes three strings: goods name, theoretical stock and
                // actual stock. For example, tinventory 10 and ainventory 8 give "理论：10" and
                // "实际：8".
                mlvDifferent.setAdapter(new InventoryRowAdapter<>(this, data.getDifference(),
                        item -> new String[]{item.getGoodsname(), "理论：" + item.getTinventory(), "实际：" + item.getAinventory()}));
            }
        } else {
            Toast.makeText(InventoryResultActivity.this, checkResultBean.getMsg(), Toast.LENGTH_SHORT).show();
            Log.e("TAG", "InventoryResultActivity processData()" + checkResultBean.getMsg());
        }

    }


    /**
     * The three clickable views all arrive at this single method, and the view id picks the
     * action.
     */
    @OnClick({R.id.title_left_img, R.id.btn_reInventory, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.btn_reInventory:
                againCheck();
                break;
            case R.id.btn_confirm:
                affirmCheck();
                break;
        }
    }

    /**
     * 再次盘点
     */
    private void againCheck() {
        // Asks the server to start the same task again, using the same dealerid and taskid
        // parameters as the end-task request.
        showDlg();
        OkHttpUtils
                .post()
                .url("https://scm.example/precision/app/takeStock/beginAgain")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("dealerid", SPUtils.getUser(this).getOrgid())
                .addParams("taskid", taskID)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDlg();
                        Toast.makeText(InventoryResultActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.e("TAG", "InventoryResultActivity onError()" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDlg();
                        getData(response);
                    }

                    private void getData(String response) {
                        CheckAgainBean checkAgainBean = JSON.parseObject(response, CheckAgainBean.class);
                        // On success the task reopens in InventoryAddActivity under the same id,
                        // and finish() removes this result screen from the back stack.
                        if ("1".equals(checkAgainBean.getState())) {
                            //如果再次盘点开启一个新任务，进入盘点添加主页面
                            intent = new Intent(InventoryResultActivity.this, InventoryAddActivity.class);
                            intent.putExtra("TaskID", taskID);
                            startActivity(intent);
                            finish();
                        } else {
                            Toast.makeText(InventoryResultActivity.this, checkAgainBean.getMsg(), Toast.LENGTH_SHORT).show();
                            Log.e("TAG", "InventoryDetailsActivity getNetworkData()" + checkAgainBean.getMsg());
                        }
                    }
                });

    }

    /**
     * 确认主任务，进入盘点首页
     */
    private void affirmCheck() {
        // Confirms the task's result with the server, using the same dealerid and taskid
        // parameters.
        showDlg();
        OkHttpUtils
                .post()
                .url("https://scm.example/precision/app/takeStock/confirmResult")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("dealerid", SPUtils.getUser(this).getOrgid())
                .addParams("taskid", taskID)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDlg();
                        Toast.makeText(InventoryResultActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.e("TAG", "InventoryResultActivity onError()" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDlg();
                        networkData(response);
                    }

                    private void networkData(String response) {
                        CheckAffirmBean checkAffirmBean = JSON.parseObject(response, CheckAffirmBean.class);

                        if ("1".equals(checkAffirmBean.getState())) {
                            // On success the app returns to InventoryActivity with no extras and
                            // closes this screen.
                            intent = new Intent(InventoryResultActivity.this, InventoryActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Log.e("TAG", "InventoryDetailsActivity getData()" + checkAffirmBean.getMsg());
                            Toast.makeText(InventoryResultActivity.this, checkAffirmBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

}
