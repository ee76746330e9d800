/*
 * Collects scanned or typed codes for one stock-take task, shows a tally per code type and posts
 * the list to a server. initView restores codeList from VerifyCodeUtils for taskID, and the list
 * is cached again on back press and in onDestroy. Typed codes are validated in addCode and posted
 * on EventBus as a CodeInfo, which onHandleMessageEvent(CodeInfo) adds unless the same code is
 * already listed. codeList is shared by the adapter, cumGoods, getCode and the cache calls, so
 * each change is followed by a recount and notifyDataSetChanged. A successful submit lets the user
 * keep counting with an emptied list or move on to StockTakeResultsActivity.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.inventory.adapter.GoodsCodeAdapter;
import com.zalrobex.petrochina.sale.functionpage.inventory.bean.CheckAffirmBean;
import com.zalrobex.petrochina.sale.util.SPUtils;
import com.zalrobex.petrochina.sale.util.VerifyCodeUtils;
import com.zalrobex.petrochina.sale.view.MyListView;
import com.zalrobex.warehouse.bean.gjw.CodeInfo;
import com.zalrobex.warehouse.eventbus.CodeRefresh;
import com.zalrobex.warehouse.utils.GetCodeWayUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <b>盘点增加</b>
 */

public class StockTakeAddQrCodeActivity extends BaseActivity {

    /**
     * These fields are filled by StockTakeAddQrCodeActivity_ViewBinding; titleBack, titleRight,
     * llScan, etAdd, btnAdd and btnStockTakeSubmit also have their clicks forwarded to
     * onViewClicked.
     */
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_right)
    Button titleRight;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.et_add)
    EditText etAdd;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.tv_scan_total_count)
    TextView tvScanTotalCount;
    @BindView(R.id.lv_scan_goods)
    MyListView lvScanGoods;
    @BindView(R.id.btn_stock_take_submit)
    Button btnStockTakeSubmit;

    /**
     * Created once and only cleared, never reassigned, so the adapter built in initView keeps
     * pointing at the live list.
     */
    private List<CodeInfo> codeList = new ArrayList<>();
    private GoodsCodeAdapter codeAdapter;
    private int count;
    private Intent intent;
    /**
     * Read from the "TaskID" extra, so it is null when the extra is absent; it keys the cache, is
     * sent as the taskid parameter and is passed on to the results screen.
     */
    private String taskID;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_take_add_qr_code;
    }

    @Override
    public BasePresent newP() {
        return null;
    }

    @Override
    protected void initView() {
        titleTitle.setText("盘点增加");
        titleRight.setText("结束盘点");
        taskID = getIntent().getStringExtra("TaskID");
        // codeList is cleared and then loaded from the cache for this task.
        // 清空容器中原有的数据
        codeList.clear();
        VerifyCodeUtils.initScanCode(taskID, codeList);
        // The adapter shares this same list instance, so every later add, remove or clear must be
        // followed by notifyDataSetChanged to show on screen.
        codeAdapter = new GoodsCodeAdapter(this, codeList);
        lvScanGoods.setAdapter(codeAdapter);
        // Runs straight after loading so the label matches any codes restored from the cache.
        cumGoods();
        // count starts equal to the loaded list size and only ever increases; removals and
        // the post-submit clear do not lower it.
        count = codeList.size();
    }

    /**
     * Counts entries typed "箱码" and "桶码" and writes both counts to the label; entries of any other
     * type are listed but not counted. Example: two "箱码" and one "桶码" give "盘点总数：2箱1桶", and an
     * empty list gives "盘点总数：0箱0桶".
     */
    @SuppressLint("SetTextI18n")
    private void cumGoods() {
        int number1 = 0;
        int number2 = 0;
        String typeName;
        for (CodeInfo info : codeList) {
            typeName = info.getType();
            if ("箱码".equals(typeName)) {
                number1++;
            } else if ("桶码".equals(typeName)) {
                number2++;
            }
        }
        tvScanTotalCount.setText("盘点总数：" +
                (number1 == 0 ? "0箱" : number1 + "箱") +
                (number2 == 0 ? "0桶" : number2 + "桶"));
    }

    /**
     * Removes the entry at the position carried by the event, then recounts and redraws; MAIN
     * delivery keeps list changes on the UI thread alongside the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CodeRefresh codeRefresh) {
        codeList.remove(codeRefresh.getIndex());
        cumGoods();
        codeAdapter.notifyDataSetChanged();
    }

    /**
     * Compares the new code against every listed code; any match shows the repeat toast and
     * nothing is added. Example: with "A1" listed, posting "A1" again leaves the list unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CodeInfo codeInfo) {
        boolean flag = false;
        for (int i = 0; i < codeList.size(); i++) {
            if (codeInfo.getCode().equals(codeList.get(i).getCode())) {
                ToastUtils.showShort(getResources().getString(R.string.scan_repeat));
                flag = true;
            }
        }
        if (!flag) {
            // count is raised here but never lowered; the submit check uses the list size.
            count++;
            codeList.add(codeInfo);
            cumGoods();
            codeAdapter.notifyDataSetChanged();
            ToastUtils.showShort(getResources().getString(R.string.scan_success));
        }
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * et_add is bound here but has no case in the switch, so tapping the field does nothing in
     * this method.
     */
    @OnClick({R.id.title_back, R.id.title_right, R.id.ll_scan, R.id.et_add, R.id.btn_add, R.id.btn_stock_take_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                // Caches before finishing so the list survives leaving the screen; onDestroy
                // caches it once more.
                VerifyCodeUtils.cacheScanCode(taskID, codeList);
                finish();
                break;
            case R.id.title_right:
                showFinishCheck();
                break;
            case R.id.ll_scan:
                GetCodeWayUtils.obtainCodeActivity(this, "5");
                break;
            case R.id.btn_add:
                addCode();
                break;
            case R.id.btn_stock_take_submit:
                // Checks the list size, so submitting is refused while the list is empty.
                if (codeList.isEmpty()) {
                    ToastUtils.showShort("请先添加数码");
                } else
                    submit();
                break;
        }
    }

    /**
     * Sends the user's org id as dealerid, taskID and the comma-joined codes; errors are logged
     * and toasted with the exception message.
     */
    private void submit() {
        OkHttpUtils.post().url("https://scm.oilsales.example/precision/app/takeStock/submit")
                .addParams("dealerid", SPUtils.getUser().getOrgid())
                .addParams("taskid", taskID)
                .addParams("data", getCode())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TAG", "InventoryAddActivity onError()" + e.getMessage());
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                CheckAffirmBean bean = JSON.parseObject(response, CheckAffirmBean.class);
                // A null or any value other than "1" takes the failure branch, which shows the
                // server's msg in a dialog.
                if ("1".equals(bean.getState())) {
                    showSuccessDlg();
                } else {
                    new MaterialDialog.Builder(StockTakeAddQrCodeActivity.this)
                            .canceledOnTouchOutside(false)
                            .iconRes(R.drawable.icon_dlg_err)
                            .titleColorRes(R.color.main_color)
                            .contentColorRes(R.color.red)
                            .positiveColorRes(R.color.main_color)
                            .backgroundColorRes(R.color.white)
                            .contentGravity(GravityEnum.CENTER)
                            .title("失败！")
                            .content(bean.getMsg())
                            .positiveText("确定")
                            .onPositive((dialog, which)
                                    -> dialog.dismiss())
                            .build().show();
                }
            }
        });
    }

    /**
     * Appends every code followed by a comma, then drops the final comma. Example: codes "A" and
     * "B" build "A,B," and return "A,B"; an empty list returns "".
     */
    private String getCode() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < codeList.size(); i++) {
            code.append(codeList.get(i).getCode());
            code.append(",");
        }
        return !TextUtils.isEmpty(code.toString()) ? code.toString().substring(0, code.toString().length() - 1) : code.toString();
    }

    /**
     * Posts the typed code on EventBus instead of adding it directly, so it goes through the same
     * duplicate check as other CodeInfo events. The "桶码" validator is tried first, so text
     * accepted by both validators is typed "桶码". The field is cleared in every branch, including
     * invalid or empty input.
     */
    private void addCode() {
        String s = etAdd.getText().toString().trim();
        if (!TextUtils.isEmpty(s)) {
            if (VerifyCodeUtils.validateIndividualCodeForInput(s)) {
                EventBus.getDefault().post(new CodeInfo("桶码", s));
            } else if (VerifyCodeUtils.validateBoxCodeForInput(s)) {
                EventBus.getDefault().post(new CodeInfo("箱码", s));
            } else {
                ToastUtils.showShort("无效码");
            }
        } else {
            ToastUtils.showShort("请输入数码");
        }
        etAdd.setText("");
    }

    /**
     * Confirming opens the results screen for this task and finishes; the current list is not
     * submitted here, only cached by onDestroy.
     */
    private void showFinishCheck() {
        new MaterialDialog.Builder(this)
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
                    intent = new Intent(activity, StockTakeResultsActivity.class);
                    intent.putExtra("TaskID", taskID);
                    startActivity(intent);
                    finish();
                    dialog.dismiss();
                })
                .onNegative((dialog, which) -> dialog.dismiss())
                .build().show();
    }

    /**
     * Both buttons clear codeList, so the next submit carries only new codes. Leaving through
     * "结束盘点" clears the list before finish, so onDestroy then caches an empty list for this task.
     */
    private void showSuccessDlg() {
        new MaterialDialog.Builder(this)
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
                    dialog.dismiss();
                    codeList.clear();
                    cumGoods();
                    codeAdapter.notifyDataSetChanged();
                })
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                    codeList.clear();
                    intent = new Intent(activity, StockTakeResultsActivity.class);
                    intent.putExtra("TaskID", taskID);
                    startActivity(intent);
                    finish();
                })
                .build().show();
    }

    /**
     * Caches whatever the list holds at teardown: the scanned codes after a back press, or an
     * empty list after a successful submit.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        VerifyCodeUtils.cacheScanCode(taskID, codeList);
    }
}
