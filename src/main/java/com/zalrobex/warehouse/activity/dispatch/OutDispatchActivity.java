/*
 * Runs a dispatch-out screen: the user fixes a target store, collects product codes by scanning or
 * typing, can look up their details, and submits them to the server. Typed or scanned codes arrive
 * as CodeInfo events on the EventBus and land in digitalDetailsBeanList, which feeds the code list
 * adapter, the box/barrel count from cumGoods and the comma-joined data sent by post. The target
 * store comes from a scanned store code parsed in initView or onNewIntent, or from the store
 * picker result in onActivityResult, and the picker's choice wins until the next scan clears it.
 * post sends the codes and processData branches on the returned state to show success, ask to
 * force a shortage through, or open the error-code page, whose return strips the bad codes and
 * posts again.
 */
package com.zalrobex.warehouse.activity.dispatch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.zalrobex.warehouse.activity.outstock.purchase.OutErrorCodeActivity;
import com.zalrobex.warehouse.adapter.CodeInfoDetailAdapter;
import com.zalrobex.warehouse.adapter.CodeNewAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.ChooseStoreBean;
import com.zalrobex.warehouse.bean.gjw.CodeInfo;
import com.zalrobex.warehouse.bean.gjw.CodeInfoDetail;
import com.zalrobex.warehouse.bean.gjw.SendOrderScanCodesBean;
import com.zalrobex.warehouse.bean.gjw.SendOrdersBean;
import com.zalrobex.warehouse.eventbus.CodeRefresh;
import com.zalrobex.warehouse.utils.EdtStringUtil;
import com.zalrobex.warehouse.utils.GetCodeWayUtils;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zalrobex.warehouse.utils.VerifyCodeUtils;
import com.zalrobex.warehouse.view.MyListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 出库--发货出库
 */
public class OutDispatchActivity extends BaseNewActivity {

    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_center_txt)
    TextView titleCenterTxt;
    @BindView(R.id.title_left_txt)
    TextView titleLeftTxt;
    @BindView(R.id.title_right_txt)
    TextView titleRightTxt;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.et_choosetarget)
    EditText etChoosetarget;
    @BindView(R.id.img_btnScan)
    ImageView imgbtnScan;
    @BindView(R.id.et_add)
    EditText etAdd;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.btn_get_info_all)
    Button btnGetinfoAll;
    @BindView(R.id.tv_scantotalcount)
    TextView tvScanTotalCount;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.lv_scan_goods)
    MyListView lvScanGoods;
    @BindView(R.id.btn_submit_number)
    Button btnSubmitNumber;
    @BindView(R.id.lly_scan_goods_all)
    LinearLayout llyScanGoodsAll;
    @BindView(R.id.lv_scan_goods_all)
    RecyclerView lvScanGoodsAll;
    /* 数据 */
    private CodeNewAdapter codeAdapter;
    /**
     * Shows numberDetailsBeanList in the RecyclerView; that list is filled only by a successful
     * getCodeInfo lookup.
     */
    private CodeInfoDetailAdapter codeInfoDetailAdapter;
    /* 出库成功时数据 */
    private String orderid;//出库单号
    /**
     * These result fields, through errorlist, are overwritten by processData on states 1, 2 and 3,
     * and are then read by showSuccessDlg, the shortage message and handleErrorCode.
     */
    private String date;//出库时间
    private String goodscount;//出库数量
    private String status;//状态
    private String target;//出货目标
    private String deliverymode;//出库方式
    private List<SendOrdersBean.DataBean.ErrorlistBean> errorlist;//错误码列表
    /**
     * Codes collected for dispatch, shared by the list adapter, cumGoods, getCode, handleErrorCode
     * and both event handlers. Entries added locally carry only type and code, while entries from
     * the details lookup may carry productCode instead, which is why several methods fall back to
     * productCode when code is empty.
     */
    private List<CodeInfoDetail.DataBean.DigitalDetailsBean> digitalDetailsBeanList = new ArrayList<>();//数码集合
    /**
     * Per-product totals from the details lookup, replaced as a whole in getCodeInfo.
     */
    private List<CodeInfoDetail.DataBean.NumberDetailsBean> numberDetailsBeanList = new ArrayList<>();//商品集合
    /**
     * Store picked in the store picker; when non-null its id overrides storeid in post, and
     * onNewIntent sets it back to null.
     */
    private ChooseStoreBean.DataBean targetStore;
    /**
     * Sent as the status parameter; submit sets it to 1 after the user confirms a shortage, and
     * the shortage prompt's return button resets it to 0.
     */
    private int statustype = 0;//"0":未提交 "1":强制提交
    public static final String SCAN_TYPE = "scanType";//扫码类型
    public static final String STORE_INFO = "storeInfo";//门店信息
    public static final int RESULT_CHOOSE_STORE = 203;//选择出库单位
    /**
     * onActivityResult branches on resultCode, not requestCode, so each of these three values must
     * be what the opened page returns as its result code.
     */
    private final int RESULT_ERROR_CODE = 201;//错误码页面返回
    private final int RESULT_GOODS_LACK = 202;//缺货页面返回
    /* 弹窗 */
    private MaterialDialog panelDlg, promptDlg;//弹出框
    /* 必要的数据 */
    private SendOrderScanCodesBean sendOrderScanCodesBean;
    /**
     * key, orderno and storename come from the scanned store info; post sends key and orderno as
     * empty strings when either is missing.
     */
    private String scanType, key, orderno, storename, workstate;
    /**
     * Store id from the scanned store info; as an int field it is 0 until one is parsed.
     */
    private int storeid;

    /**
     * 重写生命同期
     */
    protected void onRestart() {
        super.onRestart();
        // Guarded because initView registers once already, and EventBus throws when the same
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 重写生命同期
     */
    protected void onStart() {
        super.onStart();
        // Same guard as in onRestart.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops event delivery to a destroyed activity.
        EventBus.getDefault().unregister(this);//注销事件总线
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_out_dispatch;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Registered before init so the CodeInfo and CodeRefresh handlers receive events for this
        // screen.
        EventBus.getDefault().register(this);//订阅事件总线
        titleCenterTxt.setText(R.string.send_order_for_goods);
        // Reads into a local variable; the scanType field is not assigned here, only by the scan
        // buttons or onNewIntent.
        String scanType = getIntent().getStringExtra(SCAN_TYPE);
        // Only scan type "8" carries store info to parse; any other launch leaves the target empty
        // until the picker is used.
        if ("8".equals(scanType)) {
            try {
                String storeInfo = getIntent().getStringExtra(STORE_INFO);
                workstate = getIntent().getStringExtra(SCAN_TYPE);
                Log.e("TAG", "OutDispatchActivity initView(********)" + storeInfo);
                // Failures here, including a null parse result dereferenced by the getters below,
                // reach the outer catch and show the wrong-store-code toast.
                sendOrderScanCodesBean = JSON.parseObject(storeInfo, SendOrderScanCodesBean.class);
                key = sendOrderScanCodesBean.getKey();
                orderno = sendOrderScanCodesBean.getOrderno();
                storeid = sendOrderScanCodesBean.getStoreid();
                storename = sendOrderScanCodesBean.getStorename();
                try {
                    // Store names arrive URL-encoded, so they are decoded as UTF-8 before display.
                    storename = URLDecoder.decode(storename, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                toast(getString(R.string.this_code_is_not_the_correct_store_code));
                e.printStackTrace();
            }
            // Runs after a failed parse too, showing whatever storename holds, which may still be
            // null.
            etChoosetarget.setText(storename);
        }

        init();
    }

    private void init() {
        // cumGoods runs once here so the count label starts at 0箱0桶 before any code is added.
        codeAdapter = new CodeNewAdapter(this, digitalDetailsBeanList);
        lvScanGoods.setAdapter(codeAdapter);
        cumGoods();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        lvScanGoodsAll.setLayoutManager(linearLayoutManager);
        codeInfoDetailAdapter = new CodeInfoDetailAdapter(numberDetailsBeanList);
        lvScanGoodsAll.setAdapter(codeInfoDetailAdapter);
    }

    @Override
    protected void initListener() {

    }

    /**
     * 再次打开重新赋值
     *
     * @param intent 新的启动意图，携带门店信息
     */
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, including the one on the next line, see this new
        // intent.
        setIntent(intent);
        try {
            String storeInfo = intent.getStringExtra(STORE_INFO);
            workstate = getIntent().getStringExtra(SCAN_TYPE);
            Log.e("TAG", "OutDispatchActivity initView(********)" + storeInfo);
            // Keeps the scanType field in step with the scan type of the new intent.
            scanType = workstate;
            sendOrderScanCodesBean = JSON.parseObject(storeInfo, SendOrderScanCodesBean.class);
            key = sendOrderScanCodesBean.getKey();
            orderno = sendOrderScanCodesBean.getOrderno();
            storeid = sendOrderScanCodesBean.getStoreid();
            storename = sendOrderScanCodesBean.getStorename();
            try {
                storename = URLDecoder.decode(storename, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Clearing the picker choice makes the freshly scanned store the one post submits to.
            targetStore = null;
        } catch (Exception e) {
            toast(getString(R.string.this_code_is_not_the_correct_store_code));
            e.printStackTrace();
        }
        // As in initView, runs after a failed parse too, leaving the earlier name shown when
        // parsing failed before storename was reassigned.
        etChoosetarget.setText(storename);
    }

    /**
     * 删除某个码
     *
     * @param event 事件总线的值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CodeRefresh event) {
        // Removes by position, so the event's index must still match this list; an out-of-range
        // index throws.
        digitalDetailsBeanList.remove(event.getIndex());
        cumGoods();
        codeAdapter.notifyDataSetChanged();
    }

    /**
     * 添加扫描或输入的码，重复的码不添加
     *
     * @param event 事件总线的值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CodeInfo event) {
        // Set when the new code equals the code or productCode of any existing entry; the
        // duplicate toast fires once per matching entry.
        boolean b = false;

        for (int i = 0; i < digitalDetailsBeanList.size(); i++) {
            if (event.getCode().equals(digitalDetailsBeanList.get(i).getCode())
                    || event.getCode().equals(digitalDetailsBeanList.get(i).getProductCode())) {
                b = true;
                toast(getResources().getString(R.string.scan_repeat));
            }
        }

        if (!b) {
            // New entries get only type and code here; productCode and bottlesOrBox are not set
            // until a details lookup replaces the list.
            CodeInfoDetail.DataBean.DigitalDetailsBean digitalDetailsBean = new CodeInfoDetail.DataBean.DigitalDetailsBean();
            digitalDetailsBean.setType(event.getType());
            digitalDetailsBean.setCode(event.getCode());
            digitalDetailsBeanList.add(digitalDetailsBean);
            cumGoods();
            codeAdapter.notifyDataSetChanged();
            toast(getResources().getString(R.string.scan_success));
        }
    }

    /**
     * 统计商品数量:几个箱码几个桶码
     */
    @SuppressLint("SetTextI18n")
    private void cumGoods() {
        int boxScanNum = 0;//箱码扫描数量
        int barrelScanNum = 0;//桶码扫描数量
        for (CodeInfoDetail.DataBean.DigitalDetailsBean bean : digitalDetailsBeanList) {
            // An entry counts as a box when its type is the box-code label or bottlesOrBox is "2",
            // and as a barrel when its type is the barrel-code label or bottlesOrBox is "1"; an
            // entry matching neither is not counted. For example two box entries plus one with
            // bottlesOrBox "1" give 商品总数：2箱1桶.
            if ("箱码".equals(bean.getType()) || "2".equals(bean.getBottlesOrBox())) {
                boxScanNum++;
            } else if ("桶码".equals(bean.getType()) || "1".equals(bean.getBottlesOrBox())) {
                barrelScanNum++;
            }
        }
        // Both ternaries give the same text as the plain count, so a zero shows as 0箱 or 0桶.
        tvScanTotalCount.setText("商品总数："
                + (boxScanNum == 0 ? "0箱" : boxScanNum + "箱")
                + (barrelScanNum == 0 ? "0桶" : barrelScanNum + "桶"));
    }


    /**
     * 页面返回处理
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, so the opened page must return one of these constants as its
        // result code.
        if (resultCode == RESULT_ERROR_CODE) {
            // Bad codes are dropped and the count and list refreshed before the remaining codes
            // are resubmitted.
            handleErrorCode();
            cumGoods();
            codeAdapter.notifyDataSetChanged();
            post();
        } else if (resultCode == RESULT_GOODS_LACK) {
            // Resubmits with whatever statustype currently holds.
            post();
        } else if (resultCode == RESULT_CHOOSE_STORE) {
            // Expects a ChooseStoreBean.DataBean under the "info" extra; the stored choice then
            // overrides storeid in post.
            targetStore = (ChooseStoreBean.DataBean) data.getSerializableExtra("info");
            etChoosetarget.setText(targetStore.getSTORENAME());
        }
    }

    /**
     * 处理扫描后的异常码
     */
    private void handleErrorCode() {
        // errorlist holds the value from the last processData call with state 1, 2 or 3.
        for (SendOrdersBean.DataBean.ErrorlistBean errlist : errorlist) {
            List<String> codes = errlist.getList();
            // For each bad code the first matching entry is removed, and breaking right after
            // remove keeps the index loop from running on over the shifted list. Entries with an
            // empty code are matched on productCode and the rest on code, the same choice getCode
            // makes when sending them.
            for (String code : codes) {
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

    @OnClick(R.id.title_left_img)
    public void onViewLeftImageClicked(View view) {
        finish();
    }

    @OnClick(R.id.et_choosetarget)
    public void onViewChooseTargetClicked(View view) {
        Intent intent = new Intent(this, ChooseStoreActivity.class);
        // RESULT_CHOOSE_STORE doubles as the request code here, while onActivityResult checks the
        // picker's result code.
        startActivityForResult(intent, RESULT_CHOOSE_STORE);
    }

    @OnClick(R.id.img_btnScan)
    public void onViewScanClicked(View view) {
        // Scan type "8" is the value for which initView and onNewIntent parse store info from the
        // returned intent.
        scanType = "8";
        GetCodeWayUtils.obtainCodeActivity(this, scanType);
    }

    @OnClick(R.id.ll_scan)
    public void onViewLLScanClicked(View view) {
        // Same launch path with scan type "7", which initView does not treat as store info.
        scanType = "7";
        GetCodeWayUtils.obtainCodeActivity(this, scanType);
    }

    @OnClick(R.id.btn_add)
    public void onViewAddClicked(View view) {
        addCode();
    }

    @OnClick(R.id.btn_submit_number)
    public void onViewSubmitClicked(View view) {
        post();
    }

    @OnClick(R.id.btn_get_info_all)
    public void onViewGETINFOClicked(View view) {
        // The lookup runs only when at least one code has been collected.
        if (digitalDetailsBeanList.size() > 0) {
            getCodeInfo(digitalDetailsBeanList);
        } else {
            toast("请添加有效码！");
        }
    }

    /**
     * 获取码信息
     */
    private void getCodeInfo(List<CodeInfoDetail.DataBean.DigitalDetailsBean> productCodes) {
        // Each entry contributes its code, or its productCode when the code is empty, matching
        // getCode.
        List<String> codeList = new ArrayList<>();
        for (CodeInfoDetail.DataBean.DigitalDetailsBean code : productCodes) {
            if (ObjectUtils.isEmpty(code.getCode())) {
                codeList.add(code.getProductCode());
            } else {
                codeList.add(code.getCode());
            }
        }
        // Gson turns this into a JSON object with a single productCode array, e.g.
        // {"productCode":["A","B"]}.
        HashMap<String, List<String>> params = new HashMap<>();
        params.put("productCode", codeList);
        showDlg();
        OkHttpUtils.postString()
                .url("https://scm.example/precision/app/obtain/details")
                .content(new Gson().toJson(params))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // On error the loading dialog opened by showDlg is dismissed here.
                        dismissDlg();
                        Toast.makeText(OutDispatchActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // A response without data only closes the dialog and leaves both lists
                        // untouched.
                        CodeInfoDetail codeInfoDetail = JSON.parseObject(s, CodeInfoDetail.class);
                        if (codeInfoDetail == null || codeInfoDetail.getData() == null) {
                            dismissDlg();
                            return;
                        }
                        // Both lists are replaced as a whole by the server's view of the codes, so
                        // locally typed entries give way to the returned detail entries.
                        numberDetailsBeanList.clear();
                        numberDetailsBeanList.addAll(codeInfoDetail.getData().getNumberDetails());
                        codeInfoDetailAdapter.notifyDataSetChanged();
                        // The per-product section stays hidden until a lookup returns data.
                        llyScanGoodsAll.setVisibility(View.VISIBLE);
                        digitalDetailsBeanList.clear();
                        // The adapter is cleared and then handed the refilled list so the code
                        // list shows the returned entries.
                        codeAdapter.cleanData();
                        digitalDetailsBeanList.addAll(codeInfoDetail.getData().getDigitalDetails());
                        codeAdapter.chageData(digitalDetailsBeanList);
                        dismissDlg();
                        // Recounts, now able to use bottlesOrBox from the returned entries as well
                        // as type.
                        cumGoods();
                    }
                });
    }

    /**
     * 添加码
     */
    private void addCode() {
        String code = etAdd.getText().toString().trim();
        if (!TextUtils.isEmpty(code)) {
            // Single-item codes are tried first, so a code that passes both checks is added as a
            // barrel code.
            if (VerifyCodeUtils.validateIndividualCodeForInput(code)) {
                // Posting through EventBus sends typed codes through the same duplicate check as
                // scanned ones.
                EventBus.getDefault().post(new CodeInfo("桶码", code));
            } else if (VerifyCodeUtils.validateBoxCodeForInput(code)) {
                EventBus.getDefault().post(new CodeInfo("箱码", code));
            } else {
                toast(getString(R.string.invalidCode));
            }
        } else {
            toast(getString(R.string.please_enter_code));
        }
        // The input is cleared even when the code was rejected or empty.
        etAdd.setText("");
    }

    /**
     * 没有添加数码，请扫码
     */
    private void showPromptDlg() {
        // panelDlg is shared by four dialog builders; each call replaces the field, and the
        // positive button dismisses whichever dialog it holds at that moment.
        panelDlg = new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .title("注意")
                .titleGravity(GravityEnum.CENTER)
                .iconRes(R.drawable.icon_dlg_err)
                .titleColorRes(R.color.main_color)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.main_color)
                .backgroundColorRes(R.color.dlgBgColor)
                .content("没有添加数码\n请扫码或输入数码进行出库")
                .contentGravity(GravityEnum.CENTER)
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        panelDlg.dismiss();
                    }
                }).build();
        panelDlg.show();
    }

    /**
     * 请选择出库目标
     */
    private void showPrompForTargettDlg() {
        // Shown by post when EdtStringUtil returns null for the target field.
        panelDlg = new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .title("注意")
                .titleGravity(GravityEnum.CENTER)
                .iconRes(R.drawable.icon_dlg_err)
                .titleColorRes(R.color.main_color)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.main_color)
                .backgroundColorRes(R.color.dlgBgColor)
                .content("请选择出库目标")
                .contentGravity(GravityEnum.CENTER)
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        panelDlg.dismiss();
                    }
                }).build();
        panelDlg.show();
    }

    /**
     * 出库成功弹窗
     */
    @SuppressLint("SetTextI18n")
    private void showSuccessDlg() {
        // The texts come from the fields processData filled just before calling this.
        View dlgLayout = LayoutInflater.from(this).inflate(R.layout.dialog_out_success, null);
        TextView tvOrderId = dlgLayout.findViewById(R.id.dlg_tv_orderid);
        tvOrderId.setText("出库单号：" + orderid);
        TextView tvInTime = dlgLayout.findViewById(R.id.dlg_tv_date);
        tvInTime.setText("出库时间：" + date);
        TextView tvGoodsCount = dlgLayout.findViewById(R.id.dlg_tv_goodscount);
        tvGoodsCount.setText("出库数量：" + goodscount);
        TextView tvTarget = dlgLayout.findViewById(R.id.dlg_tv_target);
        tvTarget.setText("出库目标：" + target);
        TextView tvDeliveryMode = dlgLayout.findViewById(R.id.dlg_tv_deliverymode);
        tvDeliveryMode.setText("出库方式：" + deliverymode);
        TextView tvStatus = dlgLayout.findViewById(R.id.dlg_tv_status);
        tvStatus.setText("状态：" + status);

        panelDlg = new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .title("出库成功！")
                .titleGravity(GravityEnum.CENTER)
                .iconRes(R.drawable.icon_dlg_success)
                .titleColorRes(R.color.main_color)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.main_color)
                .backgroundColorRes(R.color.dlgBgColor)
                .customView(dlgLayout, false)
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        panelDlg.dismiss();
                        // Clearing the codes before finishing discards the dispatched batch.
                        digitalDetailsBeanList.clear();
                        finish();
                    }
                }).build();
        panelDlg.show();
    }

    /**
     * 缺货时提示，确认后强制提交
     *
     * @param sb 信息
     */
    private void showSubPromptDlg(String sb) {
        // promptDlg is kept apart from panelDlg so the shortage prompt keeps its own reference for
        // its two buttons.
        promptDlg = new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .title("提示！")
                .titleGravity(GravityEnum.CENTER)
                .iconRes(R.drawable.icon_dlg_err)
                .titleColorRes(R.color.main_color)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.main_color)
                .negativeColorRes(R.color.main_color)
                .backgroundColorRes(R.color.dlgBgColor)
                .contentGravity(GravityEnum.CENTER)
                .content(sb)
                .positiveText("确认提交")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        promptDlg.dismiss();
                        // Confirming resubmits the same codes with statustype 1 through submit.
                        submit();
                    }
                }).negativeText("返回")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Backing out resets the flag so the next submit goes out without forcing.
                        statustype = 0;
                        promptDlg.dismiss();
                    }
                }).build();
        promptDlg.show();
    }

    /**
     * 提交
     */
    private void submit() {
        // Setting the flag before post makes the request carry status 1, and the flag stays 1 for
        // later posts until the shortage prompt's return button resets it.
        statustype = 1;
        post();
    }

    /**
     * 服务请求失败
     */
    private void showErrDlg(String errMsg) {
        panelDlg = new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .title("出库失败！")
                .titleGravity(GravityEnum.CENTER)
                .iconRes(R.drawable.icon_dlg_err)
                .titleColorRes(R.color.main_color)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.main_color)
                .backgroundColorRes(R.color.dlgBgColor)
                .contentGravity(GravityEnum.CENTER)
                .content(errMsg)
                .positiveText("重新出库")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Only closes the dialog; the codes stay in the list so the user can
                        // submit again.
                        if (panelDlg != null) {
                            panelDlg.dismiss();
                        }
                    }
                }).build();
        panelDlg.show();
    }


    /**
     * 组合扫描到的码以逗号隔开
     *
     * @return codes
     */
    private String getCode() {
        // Example: entries with codes A and B plus one with an empty code and productCode P give
        // "A,B,P"; an empty list gives an empty string.
        StringBuilder codes = new StringBuilder();
        for (int i = 0; i < digitalDetailsBeanList.size(); i++) {
            if (ObjectUtils.isEmpty(digitalDetailsBeanList.get(i).getCode())) {
                codes.append(digitalDetailsBeanList.get(i).getProductCode()).append(",");
            } else {
                codes.append(digitalDetailsBeanList.get(i).getCode()).append(",");
            }

        }

        // Drops the trailing comma added after the last code.
        if (codes.toString().length() > 0) {
            return codes.toString().substring(0, codes.toString().length() - 1);
        } else {
            return codes.toString();
        }
    }

    /**
     * 提交出库码
     */
    private void post() {
        //没有添加码
        if (digitalDetailsBeanList.size() == 0) {
            // Checks run in order, no codes first and then no target, and either one stops before
            // any request is sent.
            showPromptDlg();
            return;
        }
        //出库目标没有选择
        if (EdtStringUtil.getString(etChoosetarget) == null) {
            showPrompForTargettDlg();
            return;
        }
        //选择其他仓库进行出库
        int mstoreid;
        // A store picked on the store page after the last store-code scan overrides its storeid.
        if (targetStore != null) {
            mstoreid = targetStore.getSTOREID();
        } else {
            mstoreid = storeid;
        }
        // If either value is missing both are sent as empty strings, so the pair never goes out
        // half filled.
        if (null == key || null == orderno) {
            key = "";
            orderno = "";
        }

        // The loading dialog is closed first in both callbacks, before any other dialog or toast
        // appears.
        showDlg();
        // Sends form parameters: the dealer org id of the stored user, the chosen storeid, the
        // comma-joined codes from getCode, the force flag, the order number and the key.
        OkHttpUtils.post().url("https://scm.example/precision/app/pd/delivery/submitCodes")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("dealerid", SPUtils.getUser(this).getOrgid())
                .addParams("storeid", mstoreid + "")
                .addParams("data", getCode())
                .addParams("status", statustype + "")
                .addParams("orderNo", orderno)
                .addParams("key", key)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                dismissDlg();
                Toast.makeText(OutDispatchActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                Log.e("TAG", "OutDispatchActivity onError()" + e.getMessage());
            }

            @Override
            public void onResponse(String s, int i) {
                dismissDlg();
                // processData picks the next step from the response state.
                processData(s);
            }
        });
    }

    /**
     * 将数据显示
     *
     * @param json json
     */
    private void processData(String json) {
        // State "1" means success, "2" a shortage that needs confirmation, "3" error codes, and
        // anything else a failure with a message.
        SendOrdersBean bean = JSON.parseObject(json, SendOrdersBean.class);
        if ("1".equals(bean.getState())) {
            //成功
            SendOrdersBean.DataBean data1 = bean.getData();
            date = data1.getDate();
            status = data1.getStatus();
            orderid = data1.getOrderid();
            goodscount = data1.getGoodscount();
            deliverymode = data1.getDeliverymode();
            errorlist = data1.getErrorlist();
            target = data1.getTarget();
            // On success the codes stay until the dialog's confirm button clears them and finishes
            // the activity.
            showSuccessDlg();
        } else if ("2".equals(bean.getState())) {//缺货
            SendOrdersBean.DataBean data2 = bean.getData();
            date = data2.getDate();
            status = data2.getStatus();
            List<SendOrdersBean.DataBean.ShortagelistBean> shortagelist = data2.getShortagelist();
            orderid = data2.getOrderid();
            goodscount = data2.getGoodscount();
            deliverymode = data2.getDeliverymode();
            errorlist = data2.getErrorlist();
            target = data2.getTarget();

            // Example: one item named X with totalcount 5 and goodscount 5 gives 出库商品:\nX
            // 5\n出库总数:\t\t\t5.
            StringBuilder sb = new StringBuilder();
            sb.append("出库商品:\n");
            for (int i = 0; i < shortagelist.size(); i++) {
                sb.append(shortagelist.get(i).getName()).append("  ").append(shortagelist.get(i).getTotalcount()).append("\n");
            }
            sb.append("出库总数:\t\t\t").append(goodscount);

            showSubPromptDlg(sb.toString());
        } else if ("3".equals(bean.getState())) {//错误码
            SendOrdersBean.DataBean data3 = bean.getData();
            date = data3.getDate();
            status = data3.getStatus();
            orderid = data3.getOrderid();
            goodscount = data3.getGoodscount();
            deliverymode = data3.getDeliverymode();
            errorlist = data3.getErrorlist();
            target = data3.getTarget();
            // The error-code page gets the bad codes and deliverytype 3; when it returns
            // RESULT_ERROR_CODE, onActivityResult strips those codes and resubmits.
            Intent intent = new Intent(this, OutErrorCodeActivity.class);
            intent.putExtra("deliverytype", 3);
            intent.putExtra("errorCodes", (Serializable) errorlist);
            startActivityForResult(intent, RESULT_ERROR_CODE);
        } else {
            // The codes stay in the list so the user can retry the dispatch.
            showErrDlg(bean.getMsg());
            Log.e("TAG", "OutDispatchActivity processData()" + bean.getMsg());
        }
    }
}
