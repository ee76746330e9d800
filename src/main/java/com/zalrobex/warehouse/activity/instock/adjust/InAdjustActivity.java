/*
 * Runs the stock-in screen for one order. It collects 箱码 and 桶码 codes, checks a chosen outbound
 * delivery number with the server, and submits the codes to the server. Codes arrive as EventBus
 * CodeInfo events, either typed in through addCode or sent from elsewhere. They are kept in
 * digitalDetailsBeanList, which is restored from a per-order cache in initView and saved back in
 * onDestroy. The submit buttons work only after validateOutOrder has received a response.
 * submitData then branches on the server state into a success dialog, a shortage screen or an
 * error-code screen. The last two report back through onActivityResult, which submits again.
 */
package com.zalrobex.warehouse.activity.instock.adjust;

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
import com.zalrobex.warehouse.activity.InErrorCodeActivity;
import com.zalrobex.warehouse.activity.SelectOrderNumberActivity;
import com.zalrobex.warehouse.activity.instock.PartInputWarehouseActivity;
import com.zalrobex.warehouse.adapter.CodeInfoDetailAdapter;
import com.zalrobex.warehouse.adapter.CodeNewAdapter;
import com.zalrobex.warehouse.adapter.IntoGoodsAdapter;
import com.zalrobex.warehouse.adapter.VerifyOutStorageGoodsAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.base.Constants;
import com.zalrobex.warehouse.bean.gjw.CodeInfo;
import com.zalrobex.warehouse.bean.gjw.CodeInfoDetail;
import com.zalrobex.warehouse.bean.gjw.ConfirmIntoStorageBean;
import com.zalrobex.warehouse.bean.gjw.InPurchaseOrderBean;
import com.zalrobex.warehouse.bean.gjw.IntoStorageGoodsBean;
import com.zalrobex.warehouse.bean.gjw.VerifyOutStorageOrderIdBean;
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

public class InAdjustActivity extends BaseNewActivity {
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_txt)
    TextView titleLeftTxt;
    @BindView(R.id.title_center_txt)
    TextView titleCenterTxt;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_txt)
    TextView titleRightTxt;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.btn_select)
    Button btnSelect;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.btn_submitNumber)
    Button btnSubmitNumber;
    @BindView(R.id.btn_submitOrder)
    Button btnSubmitOrder;
    @BindView(R.id.tv_orderid)
    TextView tvOrderid;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.tv_totalcount)
    TextView tvTotalcount;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.et_add)
    EditText etAdd;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.tv_scan_totalCount)
    TextView tvScanTotalCount;
    @BindView(R.id.lv_scanGoods)
    MyListView lvScanGoods;
    @BindView(R.id.tv_waittotalcount)
    TextView tvWaittotalcount;
    @BindView(R.id.lv_waitgoods)
    MyListView lvWaitgoods;
    @BindView(R.id.lv_goods)
    MyListView lvGoods;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.btn_getinfo_all)
    Button btngetinfoAll;
    @BindView(R.id.lvscangoods_all)
    RecyclerView lvscangoodsAll;
    @BindView(R.id.ll_ycangoods_all)
    LinearLayout llycangoodsAll;


    /**
     * Order passed in under the "orderBean" extra. Its number keys the code cache and is sent with
     * every request, so initView requires this extra to be present.
     */
    private InPurchaseOrderBean.DataBean order;
    /**
     * Read from the "receivingtype" extra, with -1 when absent. 6 and 1 choose special titles, and
     * the raw value is sent to submitCodes and passed on to InErrorCodeActivity.
     */
    private int receivingtype; // 新增入库的类型
    /**
     * 0 until a submit button sets it to 1 or 2. Only 1 or 2 makes goodsCode send codes and
     * postForSubmit refuse an empty list. Only 1 shows the status line in the success dialog.
     */
    private int submittype;    // 提交数量类型
    /**
     * Set when checkDeliveryOrder answers. Both submit buttons check it before submitting.
     */
    private boolean isVerify = false; // 是否验证通过
    /**
     * Error codes from the last submitCodes reply. handleErrorCode strips them from the scanned
     * list when the error-code screen returns RESULT_ERROR_CODE.
     */
    private List<IntoStorageGoodsBean.DataBean.ErrorlistBean> errorlist;
    /**
     * Candidate delivery numbers from the intent. They are handed to SelectOrderNumberActivity as
     * "serialnos" so the user can pick one.
     */
    private List<String> outStorageOrderId; // 调入单号
    /**
     * Filled only by validateOutOrderInput from the search box. That call must run before
     * validateOutOrder or postForSubmit send this value.
     */
    private String deliveryorderid;//接受参数出库单号


    /**
     * 代表扫描异常的值
     */
    public final int RESULT_ERROR_CODE = 201;
    /**
     * 代表物流问题的值
     */
    public final int  RESULT_GOODS_LACK = 202;
    /**
     * 状态类型
     */
    private int statustype = 0;


    /**
     * Adapter for the scanned-code list. It is given digitalDetailsBeanList, so every change to
     * that list is followed by a notify or chageData call.
     */
    private CodeNewAdapter codeAdapter;
    /**
     * Already-stored goods passed in under the "items" extra and shown read-only in lvGoods.
     */
    private List<ConfirmIntoStorageBean.DataBean.ItemsBean> items;
    /**
     * Backs the RecyclerView of per-product details that getCodeInfo fills from the server.
     */
    private CodeInfoDetailAdapter codeInfoDetailAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_in_purchase;
    }

    /**
     * Registers for EventBus before any event can arrive and reads the order extras. It reloads
     * codes cached for this order number into digitalDetailsBeanList, so an unfinished scan
     * survives leaving the screen. The list field is initialised at declaration, so it already
     * exists here.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        order = (InPurchaseOrderBean.DataBean) getIntent().getSerializableExtra("orderBean");
        receivingtype = getIntent().getIntExtra("receivingtype", -1);
        outStorageOrderId = getIntent().getStringArrayListExtra("outStorageOrderId");
        items = (List<ConfirmIntoStorageBean.DataBean.ItemsBean>) getIntent().getSerializableExtra("items");

        //初始化数据
        VerifyCodeUtils.initScanCodeNew(order.getNo(), digitalDetailsBeanList);

        switch (receivingtype) {
            case 6:
                initSubtitleBar("退货入库");
                break;
            case 1:
                initSubtitleBar("调货入库");
                break;
            default:
                initSubtitleBar("入库");
                break;
        }

    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initData() {
        // When the order's outbound way is 整单出库, the delivery-number search row is hidden.
        if ("整单出库".equals(order.getOutWayStr()))
            llSearch.setVisibility(View.GONE);
        tvOrderid.setText("订单号：" + order.getNo());
        tvDate.setText("时间：" + order.getCreateDateYmdHMS());
        tvSupplier.setText("发货商：" + order.getSellerOrgName());
        tvScanTotalCount.setText("已扫：");
        tvTotalcount.setText("商品总数：" + order.getTotalProCodeNum() + Constants.GOODSUNIT);

        // 初始化扫描数据界面
        codeAdapter = new CodeNewAdapter(InAdjustActivity.this, digitalDetailsBeanList);
        lvScanGoods.setAdapter(codeAdapter);
        // Counts the codes restored in initView right away, so the 已扫 label is correct before any
        // new scan.
        cumGoods();

        // 已入库
        IntoGoodsAdapter goodsAdapter = new IntoGoodsAdapter(InAdjustActivity.this, items);
        lvGoods.setAdapter(goodsAdapter);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        lvscangoodsAll.setLayoutManager(linearLayoutManager);

        codeInfoDetailAdapter = new CodeInfoDetailAdapter(numberDetailsBeanList);


        lvscangoodsAll.setAdapter(codeInfoDetailAdapter);

    }

    /**
     * Sent when one scanned entry is deleted. The entry at the given index is dropped, then the
     * remaining codes are sent to getCodeInfo so the list and the per-product details are rebuilt
     * from the server reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CodeRefresh codeRefresh) {

        digitalDetailsBeanList.remove(codeRefresh.getIndex());

        getCodeInfo(digitalDetailsBeanList);

    }


    /**
     * 统计已扫的商品箱数 桶数
     */
    @SuppressLint("SetTextI18n")
    private void cumGoods() {
        // Recounts the whole list on every call instead of keeping running totals, so removals and
        // server refreshes stay consistent. An entry counts as a box if its type is 箱码 or
        // bottlesOrBox is "2". Otherwise it counts as a bucket if its type is 桶码 or bottlesOrBox
        // is "1". Other entries are not counted. Example: one 箱码 entry and two entries with
        // bottlesOrBox "1" give 已扫：1箱2桶.
        int boxCnt = 0;
        int canCnt = 0;
        for (CodeInfoDetail.DataBean.DigitalDetailsBean codeInfo : digitalDetailsBeanList) {
            if ("箱码".equals(codeInfo.getType()) || "2".equals(codeInfo.getBottlesOrBox()))
                boxCnt++;
            else if ("桶码".equals(codeInfo.getType()) || "1".equals(codeInfo.getBottlesOrBox()))
                canCnt++;
        }
        tvScanTotalCount.setText("已扫：" + (boxCnt == 0 ? "0箱" : boxCnt + "箱") + (canCnt == 0 ? "0桶" : canCnt + "桶"));
    }

    /**
     * Receives every new code, including those posted by addCode. The code is compared with both
     * code and productCode of every entry, because entries from getCodeInfo may carry only a
     * productCode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CodeInfo codeInfo) {
        boolean flag = false;
        for (int i = 0; i < digitalDetailsBeanList.size(); i++) {
            // The loop does not stop at the first match, so a repeat toast is shown once for each
            // matching entry.
            if (codeInfo.getCode().equals(digitalDetailsBeanList.get(i).getCode()) || codeInfo.getCode().equals(digitalDetailsBeanList.get(i).getProductCode())) {
                toast(getResources().getString(R.string.scan_repeat));
                flag = true;
            }
        }
        // A new entry carries only type and code. productCode and bottlesOrBox stay unset until
        // getCodeInfo replaces the list with server data.
        if (flag == false) {
            CodeInfoDetail.DataBean.DigitalDetailsBean codeInfoDetail = new CodeInfoDetail.DataBean.DigitalDetailsBean();
            codeInfoDetail.setType(codeInfo.getType());
            codeInfoDetail.setCode(codeInfo.getCode());
            digitalDetailsBeanList.add(codeInfoDetail);
            cumGoods();
            codeAdapter.notifyDataSetChanged();
            toast(getResources().getString(R.string.scan_success));
        }
    }


    @Override
    protected void initListener() {

    }


    /**
     * Branches on the result code the child screen sets, not on the request code. 201 and 202 are
     * both used as request codes when starting those screens. SelectOrderNumberActivity is started
     * with request code 0 and is expected to reply with result code 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            // Returning from InErrorCodeActivity: the reported bad codes are removed, the count
            // and list are refreshed, and the cleaned list is submitted again with the same
            // submittype.
            case RESULT_ERROR_CODE:
                handleErrorCode();
                cumGoods();
                codeAdapter.notifyDataSetChanged();
                postForSubmit();
                break;
            case RESULT_GOODS_LACK:
                // The shortage screen sends a "type" choice, which becomes the status parameter of
                // the next submission. A reply without data would fail here.
                int type = data.getIntExtra("type",-1);
                String cause = data.getStringExtra("cause");
                statustype = type;
                postForSubmit();
                break;
            case 1:
                if (data == null) {
                    Toast.makeText(InAdjustActivity.this, "请再次选择", Toast.LENGTH_SHORT).show();
                } else {
                    String s1 = data.getStringExtra("return");
                    etSearch.setText(s1);
                }
                break;
        }
    }

    /**
     * 删除码关系中错误的码
     */
    private void handleErrorCode() {
        // For each error code, finds the first entry whose code matches, or whose productCode
        // matches when code is empty, and removes it. The break is needed because the index would
        // be off after the removal. It also means at most one entry is removed per error code, so
        // a code listed twice removes two entries.
        for (IntoStorageGoodsBean.DataBean.ErrorlistBean errorlistBean : errorlist) {
            for (String errorCode : errorlistBean.getList()) {
                for (int i = 0; i < digitalDetailsBeanList.size(); i++) {
                    if (ObjectUtils.isEmpty(digitalDetailsBeanList.get(i).getCode())) {
                        if(digitalDetailsBeanList.get(i).getProductCode().equals(errorCode)){
                            digitalDetailsBeanList.remove(i);
                            break;
                        }
                    }else {
                        if (digitalDetailsBeanList.get(i).getCode().equals(errorCode)) {
                            digitalDetailsBeanList.remove(i);
                            break;
                        }
                    }

                }

            }
        }
    }

    /**
     * et_search and btn_select open the same picker with request code 0. The user's pick comes
     * back through onActivityResult with result code 1.
     */
    @OnClick({R.id.title_left_img, R.id.btn_select, R.id.btn_search, R.id.ll_scan, R.id.et_add, R.id.btn_add, R.id.btn_submitNumber, R.id.btn_submitOrder,R.id.btn_getinfo_all, R.id.et_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_search:
                Intent intent = new Intent(InAdjustActivity.this, SelectOrderNumberActivity.class);
                intent.putStringArrayListExtra("serialnos", (ArrayList<String>) outStorageOrderId);
                startActivityForResult(intent, 0);
                break;
            case R.id.btn_select:
                Intent intent1 = new Intent(InAdjustActivity.this, SelectOrderNumberActivity.class);
                intent1.putStringArrayListExtra("serialnos", (ArrayList<String>) outStorageOrderId);
                startActivityForResult(intent1, 0);
                break;
            case R.id.btn_search:
                // validateOutOrderInput also stores the trimmed text into deliveryorderid, which
                // validateOutOrder then sends.
                if (validateOutOrderInput())
                    validateOutOrder();
                break;
            case R.id.ll_scan:
                GetCodeWayUtils.obtainCodeActivity(this, "2");
                break;
            case R.id.et_add:
                break;
            case R.id.btn_add:
                addCode();
                break;
            case R.id.btn_submitNumber:
                // Both submit buttons need isVerify and a non-empty delivery number. With an empty
                // number, validateOutOrderInput shows its own toast before the one here.
                if (isVerify) {
                    if (!validateOutOrderInput()) {
                        toast("请输入出库单号");
                    } else {
                        //数量
                        submittype = 1;
                        postForSubmit();
                    }
                } else {
                    toast("请先进行验证");
                }
                break;
            case R.id.btn_submitOrder:
                if (isVerify) {
                    if (!validateOutOrderInput()) {
                        toast("请输入出库单号");
                    } else {
                        //订单
                        submittype = 2;
                        postForSubmit();
                    }
                } else {
                    toast("请先进行验证");
                }
                break;
            case R.id.btn_getinfo_all:
                if (digitalDetailsBeanList.size()>0) {
                    getCodeInfo(digitalDetailsBeanList);
                }else {
                    toast("请添加有效码！");
                }

                break;
        }
    }
    /**
     * Per-product summary from the obtain/details endpoint. It is replaced as a whole on each
     * successful reply.
     */
    private List<CodeInfoDetail.DataBean.NumberDetailsBean> numberDetailsBeanList = new ArrayList<>();
    /**
     * Scanned codes for this order. They are shared by the adapter, cumGoods, goodsCode,
     * handleErrorCode and the cache calls in initView and onDestroy.
     */
    private List<CodeInfoDetail.DataBean.DigitalDetailsBean> digitalDetailsBeanList = new ArrayList<>();

    /**
     * Sends each entry's code, or its productCode when code is empty, as a JSON array under
     * "productCode". Example: entries with codes A and B give {"productCode":["A","B"]}. The codes
     * are copied into the array before the async call, so clearing the list later in onResponse
     * does not change the request.
     */
    private void getCodeInfo(List<CodeInfoDetail.DataBean.DigitalDetailsBean> codes) {
        String url = "https://scm.example/precision/app/obtain/details";
        List<String> codess = new ArrayList<>();
        for (CodeInfoDetail.DataBean.DigitalDetailsBean code :codes ) {
            if (ObjectUtils.isEmpty(code.getCode())){
                codess.add(code.getProductCode());
            }else {
                codess.add(code.getCode());
            }
        }
        Map<String,Object> map = new HashMap<>();
        map.put("productCode",codess);
        showDlg();
        OkHttpUtils.postString()
                .url(url)
                .content(new Gson().toJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDlg();
                        Toast.makeText(InAdjustActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null bean or null data leaves both lists as they were and only closes
                        // the progress dialog.
                        CodeInfoDetail bean = JSON.parseObject(response, CodeInfoDetail.class);
                        if (bean == null || bean.getData() == null) {
                            dismissDlg();
                            return;
                        }
                        numberDetailsBeanList.clear();
                        numberDetailsBeanList.addAll(bean.getData().getNumberDetails());
                        codeInfoDetailAdapter.notifyDataSetChanged();
                        llycangoodsAll.setVisibility(View.VISIBLE);
                        // The local list is replaced by the server's digital details. The adapter
                        // is cleared and then given the rebuilt list so that it matches the local
                        // list again.
                        digitalDetailsBeanList.clear();
                        codeAdapter.cleanData();
                        digitalDetailsBeanList.addAll(bean.getData().getDigitalDetails());
                        codeAdapter.chageData(digitalDetailsBeanList);
                        dismissDlg();
                        cumGoods();
                    }
                });

    }

    /*
     *添加数码
     */
    private void addCode() {
        // Tries the 桶码 check first and the 箱码 check second, so input that passes both is added as
        // 桶码. The post is handled by onHandleMessageEvent(CodeInfo) on the main thread. The input
        // field is cleared in every case, even for invalid or empty input.
        String code = etAdd.getText().toString().trim();
        if (!TextUtils.isEmpty(code)) {
            if (VerifyCodeUtils.validateIndividualCodeForInput(code))
                EventBus.getDefault().post(new CodeInfo("桶码",code));
            else if (VerifyCodeUtils.validateBoxCodeForInput(code))
                EventBus.getDefault().post(new CodeInfo("箱码",code));
            else
                toast("无效码");
        } else
            toast("请输入数码");

        etAdd.setText("");
    }

    /**
     * 验证出库单号
     */
    private boolean validateOutOrderInput() {
        // Has a side effect besides the boolean result: the trimmed text is saved into
        // deliveryorderid for later requests.
        deliveryorderid = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(deliveryorderid)) {
            toast("请选择出库单号");
            return false;
        }
        return true;
    }

    private MaterialDialog panelDlg;

    /**
     * 显示提示界面
     */
    private void showPromptDlg() {
        // Shown by postForSubmit when submittype is 1 or 2 and no code has been added. The
        // positive action dismisses panelDlg, the shortage dialog, if one exists.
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
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (panelDlg != null) {
                            panelDlg.dismiss();
                        }
                    }
                })
                .build().show();
    }

    private String orderid;
    private String date;
    private String status;
    private String goodscount;
    private String operator;

    /**
     * 显示入库成功的界面
     */
    @SuppressLint("SetTextI18n")
    private void showSuccessDlg() {
        // Fills the dialog from fields that submitData set just before calling this.
        View dlgView = LayoutInflater.from(this).inflate(R.layout.dialog_in_success, null);
        TextView tvOrderId = dlgView.findViewById(R.id.dlg_tv_orderid);
        tvOrderId.setText("入库单号：" + orderid);
        TextView tvDate = dlgView.findViewById(R.id.dlg_tv_date);
        tvDate.setText("入库时间：" + date);
        TextView tvGoodsCount = dlgView.findViewById(R.id.dlg_tv_goodscount);
        tvGoodsCount.setText("入库数量：" + goodscount);
        TextView tvOperator = dlgView.findViewById(R.id.dlg_tv_operator);
        tvOperator.setText("操作人：" + operator);

        // 是否验证商品数量
        if (submittype == 1) {
            TextView tvStatus = dlgView.findViewById(R.id.dlg_tv_status);
            tvStatus.setText("状态：" + status);
        }
        new MaterialDialog.Builder(InAdjustActivity.this)
                .canceledOnTouchOutside(false)
                .title("入库成功！")
                .titleGravity(GravityEnum.CENTER)
                .iconRes(R.drawable.icon_dlg_success)
                .titleColorRes(R.color.main_color)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.main_color)
                .backgroundColorRes(R.color.dlgBgColor)
                .customView(dlgView, false)
                .positiveText("确定")
                .onPositive((dialog, which) -> {
                    if (panelDlg != null) {
                        panelDlg.dismiss();
                    }
                    // The list is emptied before finish, so onDestroy caches an empty list for
                    // this order and the next visit starts with no codes.
                    digitalDetailsBeanList.clear();
                    cumGoods();
                    codeAdapter.notifyDataSetChanged();
                    finish();
                })
                .build().show();
    }

    private String shortagelistStr;

    /**
     * 商品数量有缺失显示对话框
     */
    private void showLackDlg() {
        // Shows shortagelistStr with three buttons. The first two toast and submit again with the
        // current submittype and statustype. The third only closes the dialog. Storing the dialog
        // in panelDlg lets the other dialogs' positive actions close it.
        View dlgQueView = LayoutInflater.from(this).inflate(R.layout.dialog_in_lack, null);
        TextView tvLack = dlgQueView.findViewById(R.id.tv_lack);
        tvLack.setText(shortagelistStr);
        Button btnDlg1 = dlgQueView.findViewById(R.id.btn_dlg1);
        Button btnDlg2 = dlgQueView.findViewById(R.id.btn_dlg2);
        Button btnDlg3 = dlgQueView.findViewById(R.id.btn_dlg3);
        btnDlg1.setOnClickListener((view) -> {
            toast("提交物流破损退回");
            panelDlg.dismiss();
            postForSubmit();
        });
        btnDlg2.setOnClickListener((view) -> {
            toast("提交货品丢失");
            panelDlg.dismiss();
            postForSubmit();
        });
        btnDlg3.setOnClickListener((view) -> {
            panelDlg.dismiss();
        });

        panelDlg = new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .iconRes(R.drawable.icon_dlg_err)
                .title("入库商品数量不足")
                .titleGravity(GravityEnum.CENTER)
                .titleColorRes(R.color.main_color)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.main_color)
                .backgroundColorRes(R.color.dlgBgColor)
                .customView(dlgQueView, false)
                .build();
        panelDlg.show();
    }

    /**
     * 提示失败信息
     */
    private void showErrDlg(String message) {
        // Shows the server message. Its positive action closes the shortage dialog if one exists.
        new MaterialDialog.Builder(InAdjustActivity.this)
                .canceledOnTouchOutside(false)
                .title("入库失败！")
                .titleGravity(GravityEnum.CENTER)
                .iconRes(R.drawable.icon_dlg_err)
                .titleColorRes(R.color.main_color)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.main_color)
                .backgroundColorRes(R.color.dlgBgColor)
                .contentGravity(GravityEnum.CENTER)
                .content(message)
                .positiveText("重新入库")
                .onPositive((dialog, which) -> {
                    if (panelDlg != null) {
                        panelDlg.dismiss();
                    }
                })
                .build().show();
    }

    /**
     * 验证出库单号请求
     */
    private void validateOutOrder() {
        // Sends the delivery number and the order number as form parameters. The response is
        // handled in processData. A network error leaves isVerify as it was.
        showDlg();
        OkHttpUtils.post().url("https://scm.example/precision/app/receiving/checkDeliveryOrder")
                .addParams("deliveryorderid", deliveryorderid)
                .addParams("orderid", order.getNo())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDlg();
                        Log.e("TAG", "InPurchaseActivity onError()" + e.getMessage());
                        Toast.makeText(InAdjustActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Set before processData looks at the reply state, so any server answer
                        // enables the submit buttons.
                        isVerify = true;
                        processData(response);
                        dismissDlg();
                    }
                });

    }

    /**
     * On state "1" shows the goods still waiting for stock-in and their total. Any other state
     * shows the server message.
     */
    @SuppressLint("SetTextI18n")
    private void processData(String data) {
        VerifyOutStorageOrderIdBean bean = JSON.parseObject(data, VerifyOutStorageOrderIdBean.class);
        if ("1".equals(bean.getState())) {
            VerifyOutStorageOrderIdBean.DataBean dataBean = bean.getData();
            List<VerifyOutStorageOrderIdBean.DataBean.GoodslistBean> goodslist = dataBean.getGoodslist();
            int totalcount = dataBean.getTotalcount();
            VerifyOutStorageGoodsAdapter goodsAdapter = new VerifyOutStorageGoodsAdapter(InAdjustActivity.this, goodslist);
            lvWaitgoods.setAdapter(goodsAdapter);
            tvWaittotalcount.setText("待入库总数：" + totalcount + Constants.GOODSUNIT);
        } else {
            Log.e("TAG", "InPurchaseActivity processData()" + bean.getMsg());
            Toast.makeText(InAdjustActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The empty-list check only applies to submittype 1 or 2. The request sends the user's orgid,
     * the receiving type, the order number, the joined codes, submittype, statustype and
     * deliveryorderid. statustype is 0 until the shortage screen sets it, and it keeps that value
     * for later submissions.
     */
    private void postForSubmit() {

        if (1 == submittype || 2 == submittype) {
            if (digitalDetailsBeanList.size() == 0) {
                showPromptDlg();
                return;
            }
        }
        showDlg();
        OkHttpUtils.post().url("https://scm.example/precision/app/receiving/submitCodes")
                .addParams("dealerid",SPUtils.getUser(InAdjustActivity.this).getOrgid())
                .addParams("receivingtype", "" + receivingtype)
                .addParams("orderid", order.getNo())
                .addParams("data", goodsCode())
                .addParams("submittype", "" + submittype)
                .addParams("status",""+statustype)
                .addParams("deliveryorderid", deliveryorderid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDlg();
                        Toast.makeText(InAdjustActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.e("TAG", "InPurchaseActivity onError()" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDlg();
                        submitData(response);
                    }
                });
    }


    /**
     * State "1": stores the receipt fields and error list, then shows the success dialog. State
     * "2": stores them, builds a shortage text and opens PartInputWarehouseActivity. State "3":
     * opens InErrorCodeActivity with the error list. Any other state shows the error dialog and a
     * toast. The last two screens report back through onActivityResult, which submits again.
     */
    private void submitData(String data) {
        IntoStorageGoodsBean bean = JSON.parseObject(data, IntoStorageGoodsBean.class);
        if ("1".equals(bean.getState())) {
            IntoStorageGoodsBean.DataBean dataBean = bean.getData();
            orderid = dataBean.getOrderid();
            date = dataBean.getDate();
            status = dataBean.getStatus();
            goodscount = dataBean.getGoodscount();
            operator = dataBean.getOperator();
            /**
             * 显示入库成功得到界面
             */
            errorlist = dataBean.getErrorlist();
            showSuccessDlg();
        } else if ("2".equals(bean.getState())) {
            IntoStorageGoodsBean.DataBean dataBean = bean.getData();
            orderid = dataBean.getOrderid();
            date = dataBean.getDate();
            status = dataBean.getStatus();
            goodscount = dataBean.getGoodscount();
            operator = dataBean.getOperator();
            errorlist = dataBean.getErrorlist();
            List<IntoStorageGoodsBean.DataBean.ShortagelistBean> shortagelist = dataBean.getShortagelist();
            StringBuilder builder = new StringBuilder();
            // Builds one line per short product, for example a product with total 10 and actual 8
            // gives the name, then 总数：10, then 实际数量：8, separated by five spaces.
            for (int i = 0; i < shortagelist.size(); i++) {
                IntoStorageGoodsBean.DataBean.ShortagelistBean shortagelistBean = shortagelist.get(i);
                builder.append(shortagelistBean.getName())
                        .append("     ")
                        .append("总数：")
                        .append(shortagelistBean.getTotalcount())
                        .append("     ")
                        .append("实际数量：")
                        .append(shortagelistBean.getActualcount())
                        .append("\n");
            }
            shortagelistStr = builder.toString();
            Intent intent = new Intent(InAdjustActivity.this, PartInputWarehouseActivity.class);
            intent.putExtra("shortagelist", shortagelistStr);
            // Request code RESULT_GOODS_LACK. The screen is expected to return the same value as
            // its result code, together with a "type" extra.
            startActivityForResult(intent, RESULT_GOODS_LACK);
        } else if ("3".equals(bean.getState())) {
            IntoStorageGoodsBean.DataBean dataBean = bean.getData();
            orderid = dataBean.getOrderid();
            date = dataBean.getDate();
            status = dataBean.getStatus();
            goodscount = dataBean.getGoodscount();
            operator = dataBean.getOperator();
            errorlist = dataBean.getErrorlist();
            Intent intent = new Intent(InAdjustActivity.this, InErrorCodeActivity.class);
            intent.putExtra("receivingtype", receivingtype);
            intent.putExtra("submitType", submittype);
            // The list is passed as Serializable. When the screen returns RESULT_ERROR_CODE,
            // handleErrorCode uses the errorlist field stored here.
            intent.putExtra("errorCodes", (Serializable) errorlist);
            startActivityForResult(intent, RESULT_ERROR_CODE);
        } else {
            showErrDlg(bean.getMsg());
            Log.e("TAG", "InPurchaseActivity submitData()" + bean.getMsg());
            Toast.makeText(InAdjustActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * For submittype 1 or 2, joins each entry's code, or its productCode when code is empty, with
     * commas and trims the trailing comma. Example: A and B give "A,B,", which becomes "A,B". An
     * empty list gives "". Any other submittype sends an empty string.
     */
    private String goodsCode() {
        if (1 == submittype || 2 == submittype) {
            StringBuilder sbCode = new StringBuilder();
            for (int i = 0; i < digitalDetailsBeanList.size(); i++) {
                if (ObjectUtils.isEmpty(digitalDetailsBeanList.get(i).getCode())){
                    sbCode.append(digitalDetailsBeanList.get(i).getProductCode()).append(",");
                }else  {
                    sbCode.append(digitalDetailsBeanList.get(i).getCode()).append(",");
                }

            }

            String string = sbCode.toString();
            return string.length() > 0 ? string.substring(0, string.length() - 1) : string;
        } else {
            return "";
        }
    }

    /**
     * Saves the current list under the order number so that initView can restore it on the next
     * visit. It then unregisters from EventBus, matching the register call in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        VerifyCodeUtils.cacheScanCodeNew(order.getNo(), digitalDetailsBeanList);
        EventBus.getDefault().unregister(this);
    }
}
