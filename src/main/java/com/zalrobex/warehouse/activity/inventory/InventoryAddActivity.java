/*
 * Runs the screen that adds codes to one stock-taking task, and its shared state is codeList,
 * which GoodsCodeAdapter also draws from. Typed codes are posted on EventBus as CodeInfo events.
 * The CodeInfo subscriber drops any code already in the list, and otherwise appends it, then
 * recounts the tallies and refreshes the list. codeList is restored from VerifyCodeUtils when the
 * screen starts, and saved back on the back button and in onDestroy. A submit sends the codes as
 * one comma-joined string, and a reply whose state is "1" offers to continue or to open
 * InventoryResultActivity with the same TaskID. EventBus must be registered before any event is
 * posted, and it is unregistered in onDestroy.
 */
package com.zalrobex.warehouse.activity.inventory;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.zalrobex.warehouse.adapter.GoodsCodeAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.CheckAffirmBean;
import com.zalrobex.warehouse.bean.gjw.CodeInfo;
import com.zalrobex.warehouse.eventbus.CodeRefresh;
import com.zalrobex.warehouse.utils.GetCodeWayUtils;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zalrobex.warehouse.utils.VerifyCodeUtils;
import com.zalrobex.warehouse.view.MyListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InventoryAddActivity extends BaseNewActivity {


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
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.et_add)
    EditText etAdd;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.tv_scanTotalCount)
    TextView tvScanTotalCount;
    @BindView(R.id.lv_scanGoods)
    MyListView lvScanGoods;
    @BindView(R.id.btn_submitNumber)
    Button btnSubmitNumber;

    private Intent intent;
    /**
     * Read from the "TaskID" extra, so it is null when the extra is absent; it keys the code
     * cache, goes out as the taskid parameter and is passed on to InventoryResultActivity.
     */
    private String taskID;
    /**
     * Holds the dialog built most recently; each dialog's lambdas dismiss through this field,
     * which still points at that dialog because show() follows build() directly.
     */
    private MaterialDialog panelDlg;
    private GoodsCodeAdapter codeAdapter;
    /**
     * Number of codes added since init(). The submit check reads codeList instead. Removals and the
     * clear after a successful submit never lower it, so it can stay above codeList.size().
     */
    private int count;

    /**
     * GoodsCodeAdapter keeps this same list object, so every change must be followed by
     * notifyDataSetChanged for the screen to match.
     */
    private List<CodeInfo> codeList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_inventory_add;
    }

    @Override
    protected void initView() {
        // Registers before init() so that events posted later by addCode reach the two subscriber
        // methods below.
        EventBus.getDefault().register(this);
        titleCenterTxt.setText("盘点增加");
        titleRightTxt.setText("结束盘点");
        taskID = getIntent().getStringExtra("TaskID");
        init();
    }

    private void init() {
        // Clearing first stops a repeated init() from appending the restored codes a second time.
        codeList.clear();
        // Loads cached codes for this task into codeList, so restored content is shown here.
        VerifyCodeUtils.initScanCode(taskID, codeList);
        codeAdapter = new GoodsCodeAdapter(this, codeList);
        lvScanGoods.setAdapter(codeAdapter);
        cumGoods();
        // Starts at the number of restored codes. A submit is refused while codeList is empty.
        count = codeList.size();
    }

    @SuppressLint("SetTextI18n")
    private void cumGoods() {
        // Counts each code whose type equals one of two strings and skips every other type; two
        // box-type codes and one individual-type code give "盘点总数：2箱1桶".
        int boxCount = 0;
        int hk = 0;
        for (CodeInfo code : codeList) {
            if ("箱码".equals(code.getType())) {
                boxCount++;
            } else if ("桶码".equals(code.getType())) {
                hk++;
            }
        }
        tvScanTotalCount.setText("盘点总数：" + (boxCount == 0 ? "0箱" : boxCount + "箱") + (hk == 0 ? "0桶" : hk + "桶"));
    }

    @OnClick({R.id.title_left_img, R.id.title_right_txt, R.id.ll_scan, R.id.et_add, R.id.btn_add, R.id.btn_submitNumber})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                // Caches before finishing so that reopening this task restores the same codes.
                VerifyCodeUtils.cacheScanCode(taskID, codeList);
                finish();
                break;
            case R.id.title_right_txt:
                //结束盘点
                showFinishCheck();
                break;
            case R.id.ll_scan:
                //调取扫码
                GetCodeWayUtils.obtainCodeActivity(this, "5");
                break;
            case R.id.et_add:
                break;
            case R.id.btn_add:
                //添加
                addCode();
                break;
            case R.id.btn_submitNumber:
                //提交数码
                if (codeList.isEmpty()) {
                    Toast.makeText(this, "请先添加数码", Toast.LENGTH_SHORT).show();
                    return;
                }
                post();
                break;
        }
    }

    private void showFinishCheck() {
        panelDlg = new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .backgroundColorRes(R.color.dlgBgColor)
                .titleGravity(GravityEnum.CENTER)
                .titleColorRes(R.color.main_color)
                .iconRes(R.drawable.icon_dlg_err)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.main_color)
                .negativeColorRes(R.color.main_color)
                .title("结束盘点")
                .content("是否确定结束本次盘点活动？")
                .contentGravity(GravityEnum.CENTER)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    // Ends without submitting, so codeList is left as it is and onDestroy caches
                    // it.
                    intent = new Intent(this, InventoryResultActivity.class);
                    intent.putExtra("TaskID", taskID);
                    startActivity(intent);
                    finish();
                    panelDlg.dismiss();
                })
                .onNegative((dialog, which) -> panelDlg.dismiss())
                .build();
        panelDlg.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers every exit, so the cache holds codeList as it is at destruction, which is empty
        // after the success dialog's end branch clears it.
        VerifyCodeUtils.cacheScanCode(taskID, codeList);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CodeRefresh eventCodeBean) {
        // Removes the entry the event points at, then recounts and redraws just as an addition
        // does.
        codeList.remove(eventCodeBean.getIndex());
        cumGoods();
        codeAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CodeInfo eventCodeBean) {
        // Compares by code string only, so the same code with a different type still counts as a
        // repeat; the loop does not stop early and shows the toast once for each match.
        boolean flag = false;
        for (int i = 0; i < codeList.size(); i++) {
            if (eventCodeBean.getCode().equals(codeList.get(i).getCode())) {
                Toast.makeText(this, getResources().getString(R.string.scan_repeat), Toast.LENGTH_SHORT).show();
                flag = true;
            }
        }
        if (!flag) {
            // Incremented only for accepted codes, never for rejected repeats.
            count++;
            codeList.add(eventCodeBean);
            cumGoods();
            codeAdapter.notifyDataSetChanged();
            Toast.makeText(this, getResources().getString(R.string.scan_success), Toast.LENGTH_SHORT).show();
        }
    }

    private void addCode() {
        // Trimmed before validation, and the field is emptied at the end whichever branch runs,
        // including the invalid one.
        String code = etAdd.getText().toString().trim();
        if (!TextUtils.isEmpty(code)) {
            // The individual check runs first, so a string that passes both validators is given
            // the individual type.
            if (VerifyCodeUtils.validateIndividualCodeForInput(code)) {
                // Posted on the bus instead of being added directly, so a typed code goes through
                // the same repeat check in onHandleMessageEvent(CodeInfo).
                EventBus.getDefault().post(new CodeInfo("桶码", code));
            } else if (VerifyCodeUtils.validateBoxCodeForInput(code)) {
                EventBus.getDefault().post(new CodeInfo("箱码", code));
            } else {
                toast("无效码");
            }
        } else {
            Toast.makeText(this, "请输入数码", Toast.LENGTH_SHORT).show();
        }
        etAdd.setText("");
    }

    private void showSuccessDlg() {
        panelDlg = new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .iconRes(R.drawable.icon_dlg_success)
                .title("提交成功！")
                .titleGravity(GravityEnum.CENTER)
                .titleColorRes(R.color.main_color)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.main_color)
                .negativeColorRes(R.color.main_color)
                .backgroundColorRes(R.color.dlgBgColor)
                .content("上传成功！\n是否结束盘点？")
                .contentGravity(GravityEnum.CENTER)
                .positiveText("继续盘点")
                .negativeText("结束盘点")
                .onPositive((dialog, which) -> {
                    panelDlg.dismiss();
                    // "继续盘点" clears the list but not count. The next submit is refused until a
                    // new code is added.
                    codeList.clear();
                    cumGoods();
                    codeAdapter.notifyDataSetChanged();
                })
                .onNegative((dialog, which) -> {
                    panelDlg.dismiss();
                    // Cleared before finish() so onDestroy caches an empty list, and codes already
                    // submitted are not restored on the next visit.
                    codeList.clear();
                    intent = new Intent(this, InventoryResultActivity.class);
                    intent.putExtra("TaskID", taskID);
                    startActivity(intent);
                    finish();
                })
                .build();
        panelDlg.show();
    }

    private void showErrDlg(String msg) {
        panelDlg = new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .iconRes(R.drawable.icon_dlg_err)
                .title("提交失败！")
                .content("上传失败！\n是否重新提交？")
                .contentGravity(GravityEnum.CENTER)
                .positiveText("重新提交")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    // Retrying calls post() again, which reads codeList as it is at that moment.
                    panelDlg.dismiss();
                    post();
                })
                .onNegative((dialog, which) -> panelDlg.dismiss())
                .build();
        panelDlg.show();
    }

    /**
     * 以逗号连接所有已扫数码
     */
    private String getCode() {
        // Adds a comma after each code, and the return step trims the last one: codes A and B
        // build "A,B," and return "A,B".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < codeList.size(); i++) {
            sb.append(codeList.get(i).getCode());
            sb.append(",");
        }
        // An empty list builds "", which is returned unchanged, so substring is never called on an
        // empty string.
        return (!"".equals(sb.toString())) && (sb.toString().length() > 0) ? sb.toString().substring(0, sb.toString().length() - 1) : sb.toString();
    }

    /**
     * 提交盘点数码
     */
    private void post() {
        // A progress dialog stays up until one of the two callbacks calls dismissDlg.
        showDlg();
        OkHttpUtils.post()
                .url("https://scm.warehouse-service.example/precision/app/takeStock/submit")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("dealerid", SPUtils.getUser(this).getOrgid())
                .addParams("taskid", taskID)
                .addParams("data", getCode())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "InventoryAddActivity onError()" + e.getMessage());
                        // A failed request only shows the message, and codeList is kept so the
                        // user can submit again.
                        Toast.makeText(InventoryAddActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        dismissDlg();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Dismissed before parsing, so the progress dialog is gone whatever
                        // processData does.
                        dismissDlg();
                        processData(response);
                    }
                });
    }

    private void processData(String response) {
        CheckAffirmBean affirmBean = JSON.parseObject(response, CheckAffirmBean.class);
        // Only the state string "1" counts as success; any other value shows the server's msg.
        if ("1".equals(affirmBean.getState())) {
            showSuccessDlg();
        } else {
            showBaseErrDlg(affirmBean.getMsg());
        }
    }
}
