/*
 * Runs a recall outbound screen. The user collects box and barrel codes, can fetch their details
 * from the server, and submits them together with a recall reason. Typed codes are posted as
 * CodeInfo events, and the CodeInfo subscriber deduplicates and counts them.
 * digitalDetailsBeanList is the shared state that counting, display, detail lookup and submission
 * all read. Each submission reply is split by state into a success dialog, a shortage confirmation
 * that resubmits, or an error-code screen whose result comes back through onActivityResult and
 * triggers another submit.
 */
package com.zalrobex.warehouse.activity.outstock;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.activity.outstock.purchase.OutErrorCodeActivity;
import com.zalrobex.warehouse.adapter.CodeInfoDetailAdapter;
import com.zalrobex.warehouse.adapter.CodeNewAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.ChooseStoreBean;
import com.zalrobex.warehouse.bean.gjw.CodeInfo;
import com.zalrobex.warehouse.bean.gjw.CodeInfoDetail;
import com.zalrobex.warehouse.bean.gjw.SendOrdersBean;
import com.zalrobex.warehouse.eventbus.CodeRefresh;
import com.zalrobex.warehouse.utils.GetCodeWayUtils;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zalrobex.warehouse.utils.VerifyCodeUtils;
import com.zalrobex.warehouse.view.MyListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 召回出库页面
 */
public class RecallOutWarehouseActivity extends BaseNewActivity {

    @BindView(R.id.et_recall_reason)
    EditText etRecallReason;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.lv_scan_goods)
    MyListView lvScanGoods;
    @BindView(R.id.tv_scan_total_count)
    TextView tvScanTotalCount;
    @BindView(R.id.et_add)
    EditText etAdd;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_getinfo_all)
    Button btngetinfoAll;
    @BindView(R.id.llyoutgoods_all)
    LinearLayout llyoutgoodsAll;
    @BindView(R.id.lvoutgoods_all)
    RecyclerView lvoutgoodsAll;
    private List<CodeInfoDetail.DataBean.NumberDetailsBean> numberDetailsBeanList = new ArrayList<>();              //服务端返回的码详情列表
    private List<CodeInfoDetail.DataBean.DigitalDetailsBean> digitalDetailsBeanList = new ArrayList<>();            //手动输入或扫描得到的箱码或桶码列表
    /**
     * Result code under which a chosen store is read back from the "info" extra into targetStore.
     */
    private static final int RESULT_CHOOSE_STORE = 693;
    private CodeNewAdapter codeAdapter;
    /**
     * Set from every submission reply by parseData; handleErrorCode reads it when the error-code
     * screen returns.
     */
    private List<SendOrdersBean.DataBean.ErrorlistBean> errorlist;
    /**
     * Result codes returned by launched screens and matched in onActivityResult against
     * resultCode, not against the request code.
     */
    private static final int RESULT_ERROR_CODE = 201;
    private static final int RESULT_GOODS_LACK = 202;
    private CodeInfoDetailAdapter codeInfoDetailAdapter;        //以SKU方式显示所有扫码信息
    /**
     * Sent unchanged as the deliverytype and status form parameters of every submit.
     */
    private String deliveryType = "8";
    private String statusType = "0";
    private ChooseStoreBean.DataBean targetStore;
    /**
     * Values from the latest submission reply, shown in the success dialog.
     */
    private String orderid;
    private String goodscount;
    private String date;
    private String status;
    private String deliverymode;
    private String target;
    /**
     * URL-encoded recall reason sent as recallReason. Only the submit button sets it, so resubmits
     * from onActivityResult or the shortage dialog reuse the last encoded value.
     */
    private String reason;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recall_out_warehouse;
    }

    @Override
    protected void initView() {
        // Registration must happen before any CodeInfo or CodeRefresh event is posted; the
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        initSubtitleBar("召回出库");
    }

    @Override
    protected void initData() {
        codeAdapter = new CodeNewAdapter(this, digitalDetailsBeanList);
        lvScanGoods.setAdapter(codeAdapter);
        // Runs once on an empty list so the total line reads 0箱0桶 before any scan.
        cumGoods();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        lvoutgoodsAll.setLayoutManager(manager);

        //以SKU方式显示所有扫码信息
        codeInfoDetailAdapter = new CodeInfoDetailAdapter(numberDetailsBeanList);
        lvoutgoodsAll.setAdapter(codeInfoDetailAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 移除单个扫码内容并重新获取码详情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CodeRefresh codeRefresh) {
        // Removes the entry at the event's index, then re-queries the details of the remaining
        // codes so that both lists reflect the removal.
        digitalDetailsBeanList.remove(codeRefresh.getIndex());
        getCodeInfo(digitalDetailsBeanList);
    }


    /**
     * 商品总数计算
     */
    @SuppressLint("SetTextI18n")
    private void cumGoods() {
        // An entry counts as a box when its type is the box label or bottlesOrBox is "2".
        // Otherwise it counts as a barrel when its type is the barrel label or bottlesOrBox is
        // "1". Entries matching neither are not counted. Example: two boxes and one barrel give
        // "商品总数：2箱1桶".
        int countBox = 0;
        int countBr = 0;
        for (CodeInfoDetail.DataBean.DigitalDetailsBean bean : digitalDetailsBeanList) {

            if ("箱码".equals(bean.getType()) || "2".equals(bean.getBottlesOrBox())) {
                countBox++;
            } else if ("桶码".equals(bean.getType()) || "1".equals(bean.getBottlesOrBox())) {
                countBr++;
            }
        }

        String stackedBox = countBox == 0 ? "0箱" : countBox + "箱";
        String stackedBr = countBr == 0 ? "0桶" : countBr + "桶";
        tvScanTotalCount.setText("商品总数：" + stackedBox + stackedBr);
    }

    /**
     * 处理扫码内容
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CodeInfo data) {
        // The incoming code is compared with both code and productCode of every entry, because
        // entries replaced by a server reply may carry only productCode.
        boolean isRepeat = false;
        for (int i = 0; i < digitalDetailsBeanList.size(); i++) {
            if (data.getCode().equals(digitalDetailsBeanList.get(i).getCode()) || data.getCode().equals(digitalDetailsBeanList.get(i).getProductCode())) {
                isRepeat = true;
                toast(getResources().getString(R.string.scan_repeat));
            }
        }
        if (!isRepeat) {
            // A new entry gets only type and code; other fields are filled only when a detail
            // lookup replaces the list.
            CodeInfoDetail.DataBean.DigitalDetailsBean digitalDetailsBean = new CodeInfoDetail.DataBean.DigitalDetailsBean();
            digitalDetailsBean.setType(data.getType());
            digitalDetailsBean.setCode(data.getCode());
            digitalDetailsBeanList.add(digitalDetailsBean);
            cumGoods();
            codeAdapter.notifyDataSetChanged();

            toast(getResources().getString(R.string.scan_success));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After error codes are dropped, the count and list are refreshed, and the remaining codes
        // are resubmitted.
        if (resultCode == RESULT_ERROR_CODE) {
            handleErrorCode();
            cumGoods();
            codeAdapter.notifyDataSetChanged();
            submit();
        } else if (resultCode == RESULT_GOODS_LACK) {
            // A shortage result resubmits the list unchanged.
            submit();
        } else if (resultCode == RESULT_CHOOSE_STORE) {
            targetStore = (ChooseStoreBean.DataBean) data.getSerializableExtra("info");
        }
    }

    /**
     * 出库自动剔除错误码
     */
    private void handleErrorCode() {
        // For each error code, removes the first entry whose code (or productCode when code is
        // empty) matches it. The break stops the scan right after a removal, so at most one entry
        // goes per error code. Example: entries A, B, C with error code B leave A, C.
        for (SendOrdersBean.DataBean.ErrorlistBean data : errorlist) {
            for (String code : data.getList()) {
                for (int i = 0; i < digitalDetailsBeanList.size(); i++) {
                    if (ObjectUtils.isEmpty(digitalDetailsBeanList.get(i).getCode())) {
                        if (digitalDetailsBeanList.get(i).getProductCode().equals(code)) {
                            digitalDetailsBeanList.remove(i);
                            break;
                        }
                    } else {
                        if (digitalDetailsBeanList.get(i).getCode().equals(code)) {
                            digitalDetailsBeanList.remove(i);
                            break;
                        }
                    }
                }
            }
        }
    }


    @OnClick({R.id.et_recall_reason, R.id.ll_scan, R.id.et_add, R.id.btn_add, R.id.btn_submit, R.id.btn_getinfo_all})
    public void onViewClicked(View view) {
        String recallReason;
        switch (view.getId()) {
            // Clicks on the two text fields are listed but do nothing.
            case R.id.et_recall_reason:
                break;
            case R.id.ll_scan:
                // Opens code capture, passing the mode argument "9" as given.
                GetCodeWayUtils.obtainCodeActivity(this, "9");
                break;
            case R.id.et_add:
                break;
            case R.id.btn_add:
                addCode();
                break;
            case R.id.btn_submit:
                recallReason = etRecallReason.getText().toString().trim();
                if (TextUtils.isEmpty(recallReason)) {
                    ToastUtils.showShort("请填写召回原因");
                } else {
                    try {
                        // The reason is encoded as UTF-8 form data before it is stored; submit
                        // then sends this stored field.
                        reason = URLEncoder.encode(recallReason, "UTF-8");
                        submit();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

                break;
            case R.id.btn_getinfo_all:
                // A detail lookup needs at least one collected code.
                if (digitalDetailsBeanList.size() > 0) {
                    getCodeInfo(digitalDetailsBeanList);
                } else {
                    toast("请添加有效码！");
                }
                break;
        }
    }

    /**
     * 获取码详情.
     */
    private void getCodeInfo(List<CodeInfoDetail.DataBean.DigitalDetailsBean> data) {
        // Each entry contributes its code, or its productCode when the code is empty. Example: one
        // entry with code "A" and one with only productCode "P" give the body
        // {"productCode":["A","P"]}.
        List<String> productCode = new ArrayList<>();

        for (CodeInfoDetail.DataBean.DigitalDetailsBean bean : data) {
            if (ObjectUtils.isEmpty(bean.getCode())) {
                productCode.add(bean.getProductCode());
            } else {
                productCode.add(bean.getCode());
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("productCode", productCode);
        Gson gson = new Gson();
        String mapJson = gson.toJson(map); // toJson方法将map变成json字符串

        // The progress dialog shown here is dismissed on the error path and on both response
        // paths.
        showDlg();
        final String url = "https://api.example/precision/app/obtain/details";
        OkHttpUtils.postString().url(url).content(mapJson).mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDlg();
                        Toast.makeText(RecallOutWarehouseActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        CodeInfoDetail codeInfoDetail = JSON.parseObject(response, CodeInfoDetail.class);
                        // With no usable reply, the local lists are kept and only the display and
                        // count are refreshed.
                        if (codeInfoDetail == null || codeInfoDetail.getData() == null) {
                            dismissDlg();
                            codeAdapter.notifyDataSetChanged();
                            cumGoods();
                            return;
                        }

                        // The SKU detail list is replaced by the server's list, and its panel is
                        // made visible.
                        numberDetailsBeanList.clear();
                        numberDetailsBeanList.addAll(codeInfoDetail.getData().getNumberDetails());
                        codeInfoDetailAdapter.notifyDataSetChanged();

                        llyoutgoodsAll.setVisibility(View.VISIBLE);

                        // The collected codes are replaced by the server's entries, so later
                        // duplicate checks, counting and submission use the returned code and
                        // productCode values.
                        digitalDetailsBeanList.clear();
                        codeAdapter.cleanData();
                        digitalDetailsBeanList.addAll(codeInfoDetail.getData().getDigitalDetails());
                        codeAdapter.chageData(digitalDetailsBeanList);

                        dismissDlg();
                        cumGoods();
                    }
                });
    }


    /**
     * Posts a form: dealerid from the stored user's orgid, the fixed type and status, the
     * comma-joined codes from getCode, and the encoded reason.
     */
    private void submit() {
        showDlg();
        final String url = "https://api.example/precision/app/zh/delivery/submitCodes";

        OkHttpUtils.post().url(url)
                .addParams("dealerid", SPUtils.getUser(this).getOrgid())
                .addParams("deliverytype", "" + deliveryType)
                .addParams("status", "" + statusType)
                .addParams("data", getCode())
                .addParams("recallReason", reason)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                dismissDlg();
                showBaseErrDlg(e.getMessage());
            }

            @Override
            public void onResponse(String res, int i) {
                // The dialog is closed before parsing, so each result dialog opens on a clear
                // screen.
                dismissDlg();
                parseData(res);
            }
        });
    }

    /**
     * 解析信息
     */
    private void parseData(String res) {
        // The reply's state selects the branch; each known state first copies the order fields for
        // later dialogs.
        SendOrdersBean bean = JSON.parseObject(res, SendOrdersBean.class);
        String state = bean.getState();

        if ("1".equals(state)) {                            //1 正常出库
            SendOrdersBean.DataBean data = bean.getData();
            date = data.getDate();
            status = data.getStatus();
            orderid = data.getOrderid();
            goodscount = data.getGoodscount();
            deliverymode = data.getDeliverymode();
            errorlist = data.getErrorlist();
            target = data.getTarget();
            showSuccessDlg();

        } else if ("2".equals(state)) {                  //2 出库缺货
            SendOrdersBean.DataBean data = bean.getData();
            date = data.getDate();
            status = data.getStatus();
            List<SendOrdersBean.DataBean.ShortagelistBean> shortagelist = data.getShortagelist();
            orderid = data.getOrderid();
            goodscount = data.getGoodscount();
            deliverymode = data.getDeliverymode();
            errorlist = data.getErrorlist();
            target = data.getTarget();

            // Example: a shortage list with item X counted 3 gives "出库商品:\nX  3\n出库总数:" followed
            // by three tabs and goodscount. Confirming in that dialog calls submit again.
            StringBuilder builder = new StringBuilder();
            builder.append("出库商品:\n");
            for (int i = 0; i < shortagelist.size(); i++) {
                builder.append(shortagelist.get(i).getName());
                builder.append("  ");
                builder.append(shortagelist.get(i).getTotalcount());
                builder.append("\n");
            }
            builder.append("出库总数:\t\t\t");
            builder.append(goodscount);
            showSubPromptDlg(builder.toString());

        } else if ("3".equals(state)) {                     //3 出库校验错误
            SendOrdersBean.DataBean data = bean.getData();
            date = data.getDate();
            status = data.getStatus();
            orderid = data.getOrderid();
            goodscount = data.getGoodscount();
            deliverymode = data.getDeliverymode();
            errorlist = data.getErrorlist();
            target = data.getTarget();
            // The error list goes to the error-code screen as a Serializable extra. When that
            // screen returns with RESULT_ERROR_CODE, the listed codes are dropped and submit runs
            // again.
            Intent intent = new Intent(this, OutErrorCodeActivity.class);
            intent.putExtra("deliverytype", 8);
            intent.putExtra("errorCodes", (Serializable) errorlist);
            startActivityForResult(intent, 201);

        } else {
            // Any other state shows the server's message in the failure dialog.
            showErrDlg(bean.getMsg());
            Log.e("TAG", "OutDispatchActivity processData()" + bean.getMsg());
        }
    }

    /**
     * 获取条码数据，码为空时使用产品码，以逗号拼接。
     */
    private String getCode() {
        // Joins each entry's code, or its productCode when the code is empty, with commas, then
        // trims the final comma. Example: codes A and B give "A,B"; an empty list gives "".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < digitalDetailsBeanList.size(); i++) {
            if (ObjectUtils.isEmpty(digitalDetailsBeanList.get(i).getCode())) {
                builder.append(digitalDetailsBeanList.get(i).getProductCode());
                builder.append(",");
            } else {
                builder.append(digitalDetailsBeanList.get(i).getCode());
                builder.append(",");
            }
        }
        if (builder.toString().length() > 0) {
            return builder.toString().substring(0, builder.toString().length() - 1);
        }
        return builder.toString();
    }

    /**
     * 添加条码数据（手动输入）
     */
    private void addCode() {
        // The individual-code check runs first, so a code that passes both checks is tagged as a
        // barrel. The posted event reaches the CodeInfo subscriber, which deduplicates and counts
        // it.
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
        // The input is cleared whether the code was accepted or rejected.
        etAdd.setText("");
    }

    /**
     * 出库成功
     */
    @SuppressLint("SetTextI18n")
    private void showSuccessDlg() {
        // The target line gets its text but is then hidden.
        View view = LayoutInflater.from(RecallOutWarehouseActivity.this).inflate(R.layout.dialog_out_success, null);
        ((TextView) view.findViewById(R.id.dlg_tv_orderid)).setText("出库单号：" + orderid);
        ((TextView) view.findViewById(R.id.dlg_tv_date)).setText("出库时间：" + date);
        ((TextView) view.findViewById(R.id.dlg_tv_goodscount)).setText("出库数量：" + goodscount);
        ((TextView) view.findViewById(R.id.dlg_tv_target)).setText("出库目标：" + target);
        ((TextView) view.findViewById(R.id.dlg_tv_target)).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.dlg_tv_deliverymode)).setText("出库方式：" + deliverymode);
        ((TextView) view.findViewById(R.id.dlg_tv_status)).setText("状态：" + status);

        new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .title("出库成功！")
                .titleGravity(GravityEnum.CENTER)
                .iconRes(R.drawable.icon_dlg_success)
                .titleColorRes(R.color.main_color)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.main_color)
                .backgroundColorRes(R.color.white)
                .customView(view, false)
                .positiveText("确定")
                .onPositive((dialog, which) -> {
                    if (null != dialog) {
                        dialog.dismiss();
                    }
                    // Confirming clears the collected codes and closes the screen.
                    digitalDetailsBeanList.clear();
                    finish();
                }).build().show();
    }

    /**
     * 出库缺货提示
     */
    private void showSubPromptDlg(String content) {
        new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .title("提示！")
                .titleGravity(GravityEnum.CENTER)
                .iconRes(R.drawable.icon_dlg_err)
                .titleColorRes(R.color.main_color)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.main_color)
                .negativeColorRes(R.color.main_color)
                .backgroundColorRes(R.color.white)
                .contentGravity(GravityEnum.CENTER)
                .content(content)
                .positiveText("确认提交")
                .onPositive((dialog, which) -> {
                    // Confirming resubmits the same code list; 返回 only closes the dialog and keeps
                    // the list.
                    dialog.dismiss();
                    submit();
                })
                .negativeText("返回")
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                })
                .build().show();
    }

    /**
     * 出库失败
     */
    private void showErrDlg(String content) {
        new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .title("出库失败！")
                .titleGravity(GravityEnum.CENTER)
                .iconRes(R.drawable.icon_dlg_err)
                .titleColorRes(R.color.main_color)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.main_color)
                .backgroundColorRes(R.color.white)
                .contentGravity(GravityEnum.CENTER)
                .content(content)
                .positiveText("重新出库")
                .onPositive((dialog, which) -> {
                    // The failure dialog only closes and keeps the collected codes for another
                    // submit.
                    dialog.dismiss();
                })
                .build().show();
    }

}
