/*
 * Runs an initial stock-in screen. Codes arrive as CodeInfo events, either from the scanner screen
 * or from typed input posted by addCode. They are checked for duplicates, kept in
 * digitalDetailsBeanList and counted into boxes and barrels for the total label. getCodeInfo sends
 * the codes to a details endpoint and replaces the list with the server's entries, filling the
 * summary RecyclerView. postForSubmit joins the codes into one comma string and submits them under
 * the user's organisation. processData then branches on the response state: it shows a success
 * dialog, stores the result silently, or opens InErrorCodeActivity, whose return strips the
 * rejected codes and resubmits.
 */
package com.zalrobex.warehouse.activity.initpurchase;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.activity.InErrorCodeActivity;
import com.zalrobex.warehouse.adapter.CodeInfoDetailAdapter;
import com.zalrobex.warehouse.adapter.CodeNewAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.CodeInfo;
import com.zalrobex.warehouse.bean.gjw.CodeInfoDetail;
import com.zalrobex.warehouse.bean.gjw.InitIntoStorageBean;
import com.zalrobex.warehouse.eventbus.CodeRefresh;
import com.zalrobex.warehouse.utils.GetCodeWayUtils;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zalrobex.warehouse.utils.VerifyCodeUtils;
import com.zalrobex.warehouse.view.MyListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InitPurchaseActivity extends BaseNewActivity {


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

    @BindView(R.id.lv_initpur_all)
    RecyclerView lvInitpurAll;
    @BindView(R.id.btn_initpur_all)
    Button btnInitpurAll;
    @BindView(R.id.lly_initpur_all)
    LinearLayout llyInitpursAll;

    /**
     * Request code for InErrorCodeActivity. onActivityResult compares it with resultCode, so that
     * screen must finish with 201 as its result for the rejected codes to be removed and the batch
     * resubmitted.
     */
    private final int RESULT_ERROR_CODE = 201;
    private CodeNewAdapter codeAdapter;
    /**
     * Server summary rows shown in lvInitpurAll. Only getCodeInfo's response refills them.
     */
    private List<CodeInfoDetail.DataBean.NumberDetailsBean> numberDetailsBeanList = new ArrayList<>();
    private CodeInfoDetailAdapter codeInfoDetailAdapter;
    /**
     * The codes the user has added. They are shared by codeAdapter, the count label,
     * VerifyCodeUtils, both network calls and handleErrorCode, so every change must be followed by
     * cumGoods and an adapter refresh to keep the screen in step.
     */
    private List<CodeInfoDetail.DataBean.DigitalDetailsBean> digitalDetailsBeanList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_init_purchase;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so CodeInfo and CodeRefresh events reach
        // this screen on the main thread only while it exists.
        EventBus.getDefault().register(this);
        initSubtitleBar(R.string.init_put_in_storage);
        // Hands the list over under the key "initPurchaseActivity" before initData wraps it in the
        // adapter. It pairs with cacheScanCodeNew in onDestroy, which receives the same key and
        // list.
        VerifyCodeUtils.initScanCodeNew("initPurchaseActivity", digitalDetailsBeanList);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        codeAdapter = new CodeNewAdapter(this, digitalDetailsBeanList);
        lvScanGoods.setAdapter(codeAdapter);
        // Runs once at start so the total label reflects any entries already in the list.
        cumGoods();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        lvInitpurAll.setLayoutManager(linearLayoutManager);
        codeInfoDetailAdapter = new CodeInfoDetailAdapter(numberDetailsBeanList);
        lvInitpurAll.setAdapter(codeInfoDetailAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the final list under the same key used in initView, before unregistering from
        // EventBus.
        VerifyCodeUtils.cacheScanCodeNew("initPurchaseActivity", digitalDetailsBeanList);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CodeRefresh codeRefresh) {
        // Removes the entry at the event's index, then re-queries details for the remaining codes,
        // which replaces the list and the summary with the server's answer. The index must be
        // within the list's bounds or remove throws.
        int index = codeRefresh.getIndex();
        digitalDetailsBeanList.remove(index);
        cumGoods();
        codeAdapter.notifyDataSetChanged();
        getCodeInfo(digitalDetailsBeanList);
    }

    @SuppressLint("SetTextI18n")
    private void cumGoods() {
        // An entry counts as a box when its type is "箱码" or bottlesOrBox is "2", and as a barrel
        // when its type is "桶码" or bottlesOrBox is "1"; any other entry is not counted. Example:
        // entries typed 箱码, 箱码 and 桶码 give "商品总数：2箱1桶".
        int boxCount = 0;
        int tongCount = 0;
        for (CodeInfoDetail.DataBean.DigitalDetailsBean d : digitalDetailsBeanList) {
            if ("箱码".equals(d.getType()) || "2".equals(d.getBottlesOrBox())) {
                boxCount++;
            } else if ("桶码".equals(d.getType()) || "1".equals(d.getBottlesOrBox())) {
                tongCount++;
            }
        }

        tvScanTotalCount.setText("商品总数：" + (boxCount == 0 ? "0箱" : boxCount + "箱") + (tongCount == 0 ? "0桶" : tongCount + "桶"));
    }


    /**
     * 扫码界面带数据回来时触发该事件的发生
     *
     * @param codeInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CodeInfo codeInfo) {
        // The new code is matched against both the code and the productCode of every entry, so a
        // typed code equal to a productCode supplied by the server also counts as a repeat.
        boolean b = false;
        for (int i = 0; i < digitalDetailsBeanList.size(); i++) {
            if (codeInfo.getCode().equals(digitalDetailsBeanList.get(i).getCode())
                    || codeInfo.getCode().equals(digitalDetailsBeanList.get(i).getProductCode())) {
                toast(getResources().getString(R.string.scan_repeat));
                b = true;
            }
        }
        if (!b) {
            // Only type and code are set here. productCode stays unset until getCodeInfo replaces
            // the entry with server data.
            CodeInfoDetail.DataBean.DigitalDetailsBean digitalDetailsBean = new CodeInfoDetail.DataBean.DigitalDetailsBean();
            digitalDetailsBean.setType(codeInfo.getType());
            digitalDetailsBean.setCode(codeInfo.getCode());

            digitalDetailsBeanList.add(digitalDetailsBean);
            cumGoods();
            codeAdapter.notifyDataSetChanged();
            toast(getResources().getString(R.string.scan_success));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the error-code screen returns 201, the codes in errorlist (set by processData
        // before launching it) are removed, the view is refreshed and the remaining codes are
        // submitted again.
        if (RESULT_ERROR_CODE == resultCode) {
            handleErrorCode();
            cumGoods();
            codeAdapter.notifyDataSetChanged();
            postForSubmit();
        }
    }

    private void handleErrorCode() {
        // For each rejected code, removes the first entry whose code matches, or whose productCode
        // matches when its code is empty. The break after removal stops the index loop before the
        // shifted elements are read. A rejected code with no match leaves the list unchanged.
        for (InitIntoStorageBean.DataBean.ErrorlistBean e : errorlist) {
            List<String> strings = e.getList();

            for (String s : strings) {

                for (int i = 0; i < digitalDetailsBeanList.size(); i++) {
                    if (ObjectUtils.isEmpty(digitalDetailsBeanList.get(i).getCode())) {
                        if (digitalDetailsBeanList.get(i).getProductCode().equals(s)) {
                            digitalDetailsBeanList.remove(i);
                            break;
                        }
                    } else {
                        if (digitalDetailsBeanList.get(i).getCode().equals(s)) {
                            digitalDetailsBeanList.remove(i);
                            break;
                        }

                    }
                }
            }
        }
    }

    @OnClick({R.id.title_left_img, R.id.ll_scan, R.id.et_add, R.id.btn_add, R.id.btn_submitNumber, R.id.btn_initpur_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.ll_scan:
                // 跳转到扫描界面
                GetCodeWayUtils.obtainCodeActivity(this, "6");
                break;
            case R.id.et_add:
                break;
            case R.id.btn_add:
                addCode();
                break;
            case R.id.btn_submitNumber:
                postForSubmit();
                break;
            case R.id.btn_initpur_all:
                // Details are requested only when at least one code exists; an empty list just
                // shows a toast.
                if (digitalDetailsBeanList.size() > 0) {
                    getCodeInfo(digitalDetailsBeanList);
                } else {
                    toast("请添加有效码！");
                }
                break;
        }
    }

    private void getCodeInfo(List<CodeInfoDetail.DataBean.DigitalDetailsBean> list) {
        // Sends each entry's code, or its productCode when the code is empty, as a JSON array
        // under "productCode". Example: two entries give {"productCode":["A1","B2"]}.
        List<String> codeInfos = new ArrayList<>();
        for (CodeInfoDetail.DataBean.DigitalDetailsBean digitalDetailsBean : list) {
            if (ObjectUtils.isEmpty(digitalDetailsBean.getCode())) {
                codeInfos.add(digitalDetailsBean.getProductCode());
            } else {
                codeInfos.add(digitalDetailsBean.getCode());
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("productCode", codeInfos);
        Gson gson = new Gson();
        // The progress dialog opened here is dismissed in both callbacks.
        showDlg();
        OkHttpUtils.postString()
                .url("https://scm.warehouse.example/precision/app/obtain/details")
                .content(gson.toJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDlg();
                        Toast.makeText(InitPurchaseActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) { // 校验码有效性
                        // Replaces both lists wholesale with the server's numberDetails and
                        // digitalDetails and reveals the summary panel. Locally added entries
                        // survive only in the form the server returns them.
                        CodeInfoDetail codeInfoDetail = JSON.parseObject(response, CodeInfoDetail.class);
                        if (codeInfoDetail == null || codeInfoDetail.getData() == null) {
                            dismissDlg();
                            return;
                        }
                        numberDetailsBeanList.clear();
                        numberDetailsBeanList.addAll(codeInfoDetail.getData().getNumberDetails());
                        codeInfoDetailAdapter.notifyDataSetChanged();
                        llyInitpursAll.setVisibility(View.VISIBLE);
                        digitalDetailsBeanList.clear();
                        // codeAdapter is emptied and given the new list through its own methods,
                        // not through notifyDataSetChanged.
                        codeAdapter.cleanData();
                        digitalDetailsBeanList.addAll(codeInfoDetail.getData().getDigitalDetails());
                        codeAdapter.chageData(digitalDetailsBeanList);

                        dismissDlg();
                        cumGoods();


                    }
                });
    }


    private void addCode() {
        // Trimmed input is tried against the individual-code check first, then the box check. It
        // is posted as a CodeInfo typed 桶码 or 箱码, so it passes through the same duplicate check as
        // scanned codes. The field is cleared in every branch, including empty and invalid input.
        String code = etAdd.getText().toString().trim();
        if (!TextUtils.isEmpty(code)) {
            if (VerifyCodeUtils.validateIndividualCodeForInput(code)) {
                EventBus.getDefault().post(new CodeInfo("桶码", code));
            } else if (VerifyCodeUtils.validateBoxCodeForInput(code)) {
                EventBus.getDefault().post(new CodeInfo("箱码", code));
            } else {
                toast(getString(R.string.invalidCode));
            }
        } else {
            toast(getString(R.string.please_enter_code));
        }
        etAdd.setText("");

    }

    /**
     * 展示没有数码的错误提示
     */
    private void showPromptDlg() {
        // Cannot be closed by tapping outside; the positive button dismisses it.
        new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .title("注意")
                .titleGravity(GravityEnum.CENTER)
                .iconRes(R.drawable.icon_dlg_err)
                .titleColorRes(R.color.main_color)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.main_color)
                .backgroundColorRes(R.color.dlgBgColor)
                .content("没有添加数码\n请扫码或输入数码进行入库")
                .contentGravity(GravityEnum.CENTER)
                .positiveText("确定")
                .onPositive((dialog, which) -> dialog.dismiss())
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                })
                .build().show();
    }

    /**
     * 展示提交成功后的成功界面
     */
    @SuppressLint("SetTextI18n")
    private void showSuccessDlg() {
        // Fills the custom view from the fields processData set just before. A field the response
        // left null prints as "null".
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_in_success, null);
        TextView orderIdTV = view.findViewById(R.id.dlg_tv_orderid);
        TextView dateTV = view.findViewById(R.id.dlg_tv_date);
        TextView goodscountTV = view.findViewById(R.id.dlg_tv_goodscount);
        TextView dealerTV = view.findViewById(R.id.dlg_tv_dealer);
        TextView operatorTV = view.findViewById(R.id.dlg_tv_operator);
        TextView statusTV = view.findViewById(R.id.dlg_tv_status);

        orderIdTV.setText("入库单号：" + orderid);
        dateTV.setText("入库时间：" + date);
        goodscountTV.setText("入库数量：" + goodscount);
        dealerTV.setText("" + dealer);
        operatorTV.setText("操作人：" + operator);
        statusTV.setText("状态：" + status);

        new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .iconRes(R.drawable.icon_dlg_success)
                .title("入库成功！")
                .titleGravity(GravityEnum.CENTER)
                .titleColorRes(R.color.main_color)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.main_color)
                .negativeColorRes(R.color.main_color)
                .backgroundColorRes(R.color.dlgBgColor)
                .customView(view, false)
                .contentGravity(GravityEnum.CENTER)
                .positiveText("继续扫码")
                .negativeText("结束扫码")
                .onPositive((dialog, which) -> {
                    // "Continue" clears the codes and refreshes the count and the list, keeping
                    // the screen open for a new batch.
                    dialog.dismiss();
                    digitalDetailsBeanList.clear();
                    cumGoods();
                    codeAdapter.notifyDataSetChanged();
                })
                .onNegative((dialog, which) -> {
                    // "Finish" clears the list before closing, so onDestroy hands an empty list to
                    // VerifyCodeUtils.
                    dialog.dismiss();
                    digitalDetailsBeanList.clear();
                    InitPurchaseActivity.this.finish();
                })
                .build()
                .show();
    }

    /**
     * Values from the last submit response. processData writes them for states 1, 2 and 3, and
     * showSuccessDlg and handleErrorCode read them. errorlist stays null until such a response
     * arrives.
     */
    private String date;
    private String dealer;
    private String goodscount;
    private String operator;
    private String orderid;
    private String status;
    private List<InitIntoStorageBean.DataBean.ErrorlistBean> errorlist;

    private String getCode() {
        // Joins each entry's code, or its productCode when the code is empty, with commas and
        // drops the trailing comma. Example: entries A1 and B2 give "A1,B2"; an empty list gives
        // "".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < digitalDetailsBeanList.size(); i++) {
            if (ObjectUtils.isEmpty(digitalDetailsBeanList.get(i).getCode())) {
                stringBuilder.append(digitalDetailsBeanList.get(i).getProductCode());
                stringBuilder.append(",");
            } else {
                stringBuilder.append(digitalDetailsBeanList.get(i).getCode());
                stringBuilder.append(",");
            }

        }
        if (stringBuilder.toString().length() > 0) {
            return (stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1));
        } else {
            return stringBuilder.toString();
        }
    }

    // 以当前登录用户的机构提交所有已添加的码
    private void postForSubmit() {
        // An empty list shows the prompt dialog instead of posting. This also happens when
        // handleErrorCode has removed every code before a resubmit.
        if (digitalDetailsBeanList.size() == 0) {
            showPromptDlg();
            return;
        }

        // A form post with the user's orgid as ownerid and the joined codes as data. No progress
        // dialog is shown for this request.
        OkHttpUtils
                .post()
                .url("https://scm.warehouse.example/precision/app/receiving/initStorage")
                .addParams("ownerid", SPUtils.getUser(this).getOrgid())
                .addParams("data", getCode())
                .build()
                .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {
                                 // Logs and toasts the failure. The list is kept, so the user can
                                 // submit again.
                                 Log.e("TAG", "InitPurchaseActivity onError()" + e.getMessage());
                                 Toast.makeText(InitPurchaseActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 processData(response);
                             }
                         }
                );
    }

    /**
     * 处理数据
     *
     * @param response
     */
    private void processData(String response) {
        // State "1" stores the result and shows the success dialog. "2" stores it without any UI.
        // "3" stores it and opens InErrorCodeActivity. Any other state shows the server message.
        InitIntoStorageBean initIntoStorageBean = JSON.parseObject(response, InitIntoStorageBean.class);
        if ("1".equals(initIntoStorageBean.getState())) {
            InitIntoStorageBean.DataBean dataBean = initIntoStorageBean.getData();

            date = dataBean.getDate();
            dealer = dataBean.getDealer();
            errorlist = dataBean.getErrorlist();
            goodscount = dataBean.getGoodscount();
            operator = dataBean.getOperator();
            orderid = dataBean.getOrderid();
            status = dataBean.getStatus();

            showSuccessDlg(); // 显示成功的dlg

        } else if ("2".equals(initIntoStorageBean.getState())) {
            InitIntoStorageBean.DataBean dataBean = initIntoStorageBean.getData();

            date = dataBean.getDate();
            dealer = dataBean.getDealer();
            errorlist = dataBean.getErrorlist();
            goodscount = dataBean.getGoodscount();
            operator = dataBean.getOperator();
            orderid = dataBean.getOrderid();
            status = dataBean.getStatus();

        } else if ("3".equals(initIntoStorageBean.getState())) {

            InitIntoStorageBean.DataBean dataBean = initIntoStorageBean.getData();

            date = dataBean.getDate();
            dealer = dataBean.getDealer();
            errorlist = dataBean.getErrorlist();
            goodscount = dataBean.getGoodscount();
            operator = dataBean.getOperator();
            orderid = dataBean.getOrderid();
            status = dataBean.getStatus();

            // errorlist is also kept in the field, because handleErrorCode reads the field on
            // return rather than anything from the result intent. receivingtype 2 and submitType 0
            // are passed as they stand.
            Intent intent = new Intent(InitPurchaseActivity.this, InErrorCodeActivity.class);
            intent.putExtra("receivingtype", 2);
            intent.putExtra("submitType", 0);
            intent.putExtra("errorCodes", (Serializable) errorlist);
            startActivityForResult(intent, RESULT_ERROR_CODE);

        } else {
            showBaseErrDlg(initIntoStorageBean.getMsg());
            Log.e("TAG", "InitPurchaseActivity processData()" +
                    initIntoStorageBean.getMsg());
        }
    }

}
