/*
 * Runs a transfer-out ("调货出库") screen for one order: it lists the order's goods, collects scanned
 * or typed box and barrel codes, and submits them to the server. Scans arrive as EventBus events,
 * are checked for duplicates and appended to digitalDetailsBeanList, which feeds the scan list,
 * the box/barrel tally and every request. The submit response branches three ways. It either
 * confirms success, offers a split shipment for short goods, or opens OutErrorCodeActivity. When
 * that screen returns result 201 or 202, the activity prunes or re-flags the list and submits
 * again. The scan list is handed to VerifyCodeUtils under the order number when the screen opens
 * and again when it is destroyed.
 */
package com.zalrobex.warehouse.activity.outstock.adjust;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.zalrobex.warehouse.adapter.GoodsAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.base.Constants;
import com.zalrobex.warehouse.bean.gjw.CodeInfo;
import com.zalrobex.warehouse.bean.gjw.CodeInfoDetail;
import com.zalrobex.warehouse.bean.gjw.ConfirmOutStorageBean;
import com.zalrobex.warehouse.bean.gjw.InPurchaseOrderBean;
import com.zalrobex.warehouse.bean.gjw.SubmitSellOutWarehouseBean;
import com.zalrobex.warehouse.eventbus.CodeRefresh;
import com.zalrobex.warehouse.utils.GetCodeWayUtils;
import com.zalrobex.warehouse.utils.VerifyCodeUtils;
import com.zalrobex.warehouse.view.MyListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for submitting scanned codes against one order passed in the launching intent; most state
 * lives in fields shared by the EventBus handlers, the network callbacks and the dialogs.
 */
public class OutAdjustActivity extends BaseNewActivity {
    private static final int RESULT_ERROR_CODE = 201;//由于有错误码,返回此页面重新扫码
    public static final int RESULT_GOODS_LACK = 202;//商品少货,拆单出库
    /**
     * Holds whichever MaterialDialog was built last; each dialog's confirm button dismisses
     * through this field, so building a new dialog replaces the reference.
     */
    private MaterialDialog panelDlg;

    @BindView(R.id.title_center_txt)
    TextView titleCenterTxt;
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_txt)
    TextView titleRightTxt;
    @BindView(R.id.et_add)
    EditText etAdd;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.tv_orderid)
    TextView tvOrderid;
    @BindView(R.id.tv_target)
    TextView tvTarget;
    @BindView(R.id.tv_totalcount)
    TextView tvTotalcount;
    @BindView(R.id.tv_scan_totalCount)
    TextView tvScanTotalCount;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.lv_goods)
    MyListView lvGoods;
    @BindView(R.id.lv_scanGoods)
    MyListView lvScanGoods;
    @BindView(R.id.btn_submitNumber)
    Button btnSubmitNumber;
    @BindView(R.id.btn_getinfo_all)
    Button btngetinfoAll;
    @BindView(R.id.ll_youtgoods_all)
    LinearLayout llyoutgoodsAll;
    @BindView(R.id.lv_outgoods_all)
    RecyclerView lvoutgoodsAll;

    /**
     * Error codes from the last submit response; handleErrorCode reads them after
     * OutErrorCodeActivity returns, to drop those codes from the scan list.
     */
    private List<SubmitSellOutWarehouseBean.DataBean.ErrorlistBean> errorlist;

    /**
     * These six fields are copied from a submit response in getData and only read by
     * showSuccessDlg.
     */
    private String orderid;
    private String target;
    private String date;
    private String status;
    private String deliverymode;
    private String goodscount;
    /**
     * Shortage text built from a state "2" response, one line per product, shown as the message of
     * the split-shipment prompt.
     */
    private String shortagelistStr;
    //采购单
    private InPurchaseOrderBean.DataBean order;
    /**
     * Per-product summary rows returned by the details lookup; the list object is kept and
     * refilled in place because codeInfoDetailAdapter was built on it.
     */
    private List<CodeInfoDetail.DataBean.NumberDetailsBean> numberDetailsBeanList = new ArrayList<>();
    /**
     * The scanned codes that drive the tally, the submit payload and the details lookup; entries
     * made from a scan carry type and code, while entries from the server may instead carry
     * productCode and bottlesOrBox.
     */
    private List<CodeInfoDetail.DataBean.DigitalDetailsBean> digitalDetailsBeanList = new ArrayList<>();
    /**
     * Adapter for the scanned-code list, refreshed with notifyDataSetChanged or chageData whenever
     * digitalDetailsBeanList changes.
     */
    private CodeNewAdapter codeAdapter;
    private CodeInfoDetailAdapter codeInfoDetailAdapter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the current scan list to VerifyCodeUtils under the order number; after the
        // success dialog's confirm the list has been cleared, so an empty list is passed then.
        VerifyCodeUtils.cacheScanCodeNew(order.getNo(), digitalDetailsBeanList);
        // Unregisters from EventBus, pairing the register call in initView so no more scan events
        // reach a finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // Registers for the CodeInfo and CodeRefresh events that deliver scans and deletions to
        // the two onHandleMessageEvent methods.
        EventBus.getDefault().register(this);
        titleCenterTxt.setText("调货出库");
        // The order is read once here and used by init, onDestroy and all three requests; a
        // missing extra leaves it null.
        order = (InPurchaseOrderBean.DataBean) getIntent().getSerializableExtra("order");
        // Defaults to -1 when the launcher sends no value; it is sent as text in the submit
        // request and forwarded to OutErrorCodeActivity.
        deliverytype = getIntent().getIntExtra("deliverytype", -1);
        // Passes the still-empty scan list to VerifyCodeUtils with the same order number that
        // onDestroy uses, pairing the two calls.
        VerifyCodeUtils.initScanCodeNew(order.getNo(), digitalDetailsBeanList);
    }

    /**
     * Set to 1 when the user accepts a split shipment or OutErrorCodeActivity returns 202, and
     * reset to 0 after error codes are removed.
     */
    private int statustype = 0;//0-默认，1--拆单

    @Override
    protected void initData() {
        // init must run first, because it builds the adapters that later scan events and responses
        // refresh; postInitGoodsTest then loads the order's goods asynchronously.
        init();
        postInitGoodsTest();
    }

    /**
     * Fills the order header and wires both adapters to the field lists, so later in-place edits
     * of those lists show up after a notify call.
     */
    @SuppressLint("SetTextI18n")
    private void init() {
        tvOrderid.setText("订单号：" + order.getNo());
        tvTarget.setText("出库目标：" + order.getBuyerUserName());
        tvScanTotalCount.setText("商品总数：");
        // The expected total comes from the order, while tvScanTotalCount shows the scanned tally
        // that cumGoods keeps current.
        tvTotalcount.setText("商品总数：" + order.getTotalProCodeNum() + Constants.GOODSUNIT);


        codeAdapter = new CodeNewAdapter(this, digitalDetailsBeanList);
        lvScanGoods.setAdapter(codeAdapter);

        // Runs before any scans arrive unless the list was already filled, so it usually shows
        // "0箱0桶".
        cumGoods();
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        lvoutgoodsAll.setLayoutManager(layoutManager1);
        codeInfoDetailAdapter = new CodeInfoDetailAdapter(numberDetailsBeanList);
        lvoutgoodsAll.setAdapter(codeInfoDetailAdapter);

    }

    /**
     * 删除码后执行此方法,重新获取码信息
     *
     * @param codeRefresh
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CodeRefresh codeRefresh) {
        // Drops the entry at the event's index, then re-fetches details for the rest, so both
        // lists and the tally are rebuilt from the server even when one code remains.
        digitalDetailsBeanList.remove(codeRefresh.getIndex());
        getCodeInfo(digitalDetailsBeanList);
    }

    /**
     * 扫码后执行此方法,更新列表数据
     *
     * @param codeInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CodeInfo codeInfo) {
        // Set if the new code equals either the code or the productCode of any existing entry;
        // every match shows the repeat toast, so the toast can appear more than once.
        boolean bf = false;
        for (int i = 0; i < digitalDetailsBeanList.size(); i++) {
            if (codeInfo.getCode().equals(digitalDetailsBeanList.get(i).getCode()) || codeInfo.getCode().equals(digitalDetailsBeanList.get(i).getProductCode())) {
                toast(getResources().getString(R.string.scan_repeat));
                bf = true;
            }
        }

        if (!bf) {
            // Only type and code are set on the new entry; productCode and bottlesOrBox stay unset
            // until a details lookup replaces the list.
            CodeInfoDetail.DataBean.DigitalDetailsBean digitalDetailsBean = new CodeInfoDetail.DataBean.DigitalDetailsBean();
            digitalDetailsBean.setType(codeInfo.getType());
            digitalDetailsBean.setCode(codeInfo.getCode());
            digitalDetailsBeanList.add(digitalDetailsBean);
            // Recomputes the tally before refreshing the adapter, so the count and the list change
            // together.
            cumGoods();
            codeAdapter.notifyDataSetChanged();
            toast(getResources().getString(R.string.scan_success));
        }
    }

    /**
     * Counts scans by box or barrel, accepting either the scan-time type text or the server's
     * bottlesOrBox value ("2" box, "1" barrel); entries matching neither are not counted. For
     * example, two box-type scans plus one server entry with "1" give "商品总数：2箱1桶".
     */
    @SuppressLint("SetTextI18n")
    private void cumGoods() {
        //扫码是以桶码，与箱码来计算
        int boxNumber = 0;//箱码数量
        int barrleNumber = 0;//桶码数量
        for (CodeInfoDetail.DataBean.DigitalDetailsBean digitalBean : digitalDetailsBeanList) {

            // The box test is checked first, so an entry that matches both tests counts only as a
            // box.
            if ("箱码".equals(digitalBean.getType()) || "2".equals(digitalBean.getBottlesOrBox())) {
                boxNumber += 1;
            } else {
                if ("桶码".equals(digitalBean.getType()) || "1".equals(digitalBean.getBottlesOrBox())) {
                    barrleNumber += 1;
                }
            }


        }
        String nums = "";
        if (boxNumber == 0) {
            nums = "0箱";
        } else {
            nums = boxNumber + "箱";
        }

        String nums_b = "";
        if (barrleNumber == 0) {
            nums_b = "0桶";
        } else {
            nums_b = barrleNumber + "桶";
        }
        // Both parts are always shown, zero included, for example "0箱3桶".
        tvScanTotalCount.setText("商品总数：" + nums + nums_b);
    }

    /**
     * Branches on the result code set by OutErrorCodeActivity, not on the request code, so any
     * child screen that returns 201 or 202 triggers a resubmit.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_ERROR_CODE) {//如果错误扫码重新扫

            // Removes the rejected codes before the tally and the adapter are refreshed, then
            // resubmits as a normal, non-split shipment.
            handleErrorCode();
            statustype = 0;
            cumGoods();
            codeAdapter.notifyDataSetChanged();
            post();

        } else if (resultCode == RESULT_GOODS_LACK) {//如果有商品少货
            // Goods are short, so the same codes are resubmitted with status 1 to request a split
            // shipment.
            statustype = 1;
            post();
        }
    }

    /**
     * For each error string, removes at most one matching entry, the first found. An entry is
     * matched by productCode when its code is empty and by code otherwise, mirroring how
     * commodityCode and getCodeInfo pick the value they send.
     */
    private void handleErrorCode() {
        for (SubmitSellOutWarehouseBean.DataBean.ErrorlistBean errorlistBean : errorlist) {

            List<String> list = errorlistBean.getList();
            for (String error : list) {
                for (int i = 0; i < digitalDetailsBeanList.size(); i++) {
                    if (ObjectUtils.isEmpty(digitalDetailsBeanList.get(i).getCode())) {
                        if (digitalDetailsBeanList.get(i).getProductCode().equals(error)) {
                            digitalDetailsBeanList.remove(i);
                            // The break stops after one removal, which also avoids skipping the
                            // element that shifts into index i after remove.
                            break;
                        }
                    } else {
                        if (digitalDetailsBeanList.get(i).getCode().equals(error)) {
                            digitalDetailsBeanList.remove(i);
                            break;
                        }
                    }

                }
            }
        }
    }

    /**
     * Click routing for the title back arrow, the scan area, manual add, submit and the details
     * lookup buttons.
     */
    @OnClick({R.id.title_left_img, R.id.ll_scan, R.id.btn_add, R.id.btn_submitNumber, R.id.btn_getinfo_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.ll_scan:
                // Starts the scan flow through GetCodeWayUtils with mode "4"; results come back as
                // CodeInfo events handled above.
                GetCodeWayUtils.obtainCodeActivity(OutAdjustActivity.this, "4");
                break;
            case R.id.btn_add:
                addCode();
                break;
            case R.id.btn_submitNumber:
                post();
                break;
            case R.id.btn_getinfo_all:
                // The details lookup is skipped with a toast when nothing has been scanned or
                // typed yet.
                if (digitalDetailsBeanList.size() > 0) {
                    getCodeInfo(digitalDetailsBeanList);

                } else {
                    toast("请添加有效码！");
                }
                break;
        }
    }

    /**
     * 采购单调取，码信息
     *
     * @param codeScans
     */
    private void getCodeInfo(List<CodeInfoDetail.DataBean.DigitalDetailsBean> codeScans) {
        List<String> codes = new ArrayList<>();
        for (CodeInfoDetail.DataBean.DigitalDetailsBean code : codeScans) {
            if (ObjectUtils.isEmpty(code.getCode())) {
                codes.add(code.getProductCode());
            } else {
                codes.add(code.getCode());
            }
        }
        // Serialized by Gson as a JSON object with one key mapping to the array, e.g.
        // {"productCode":["A","B"]}.
        HashMap<String, List<String>> params = new HashMap<>();
        params.put("productCode", codes);
        showDlg();
        OkHttpUtils
                .postString()
                .url("https://api.example/precision/app/obtain/details")
                .content(new Gson().toJson(params))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDlg();
                        Toast.makeText(OutAdjustActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null parse result or a missing data block only closes the progress
                        // dialog, leaving both lists unchanged.
                        CodeInfoDetail codeInfoDetail = JSON.parseObject(response, CodeInfoDetail.class);
                        if (codeInfoDetail == null || codeInfoDetail.getData() == null) {
                            dismissDlg();
                            return;
                        }
                        // The summary list is cleared and refilled in place, so the adapter built
                        // in init sees the new rows, and the summary panel is made visible.
                        numberDetailsBeanList.clear();
                        numberDetailsBeanList.addAll(codeInfoDetail.getData().getNumberDetails());
                        codeInfoDetailAdapter.notifyDataSetChanged();
                        llyoutgoodsAll.setVisibility(View.VISIBLE);

                        // The local scans are swapped for the server's entries, so the tally below
                        // counts by bottlesOrBox and later submissions use the server's code or
                        // productCode.
                        digitalDetailsBeanList.clear();
                        codeAdapter.cleanData();
                        digitalDetailsBeanList.addAll(codeInfoDetail.getData().getDigitalDetails());
                        // The list is rebuilt before chageData, with cleanData run first so the
                        // adapter drops its old rows.
                        codeAdapter.chageData(digitalDetailsBeanList);
                        dismissDlg();
                        cumGoods();
                    }
                });
    }

    /**
     * 输入码并添加到listview
     */
    private void addCode() {

        // The typed code is checked as a barrel code first, then as a box code; a valid code is
        // posted as a CodeInfo event, so it goes through the same duplicate check as a scan.
        String strCode = etAdd.getText().toString().trim();
        if (!TextUtils.isEmpty(strCode)) {

            if (VerifyCodeUtils.validateIndividualCodeForInput(strCode)) {
                EventBus.getDefault().post(new CodeInfo("桶码", strCode));
            } else if (VerifyCodeUtils.validateBoxCodeForInput(strCode)) {
                EventBus.getDefault().post(new CodeInfo("箱码", strCode));
            } else {
                toast("无效码");
            }
        } else {
            toast("请输入数码");
        }

        // The input is cleared in every case, including invalid or empty input.
        etAdd.setText("");
    }


    /**
     * 显示信息提示对话框
     */
    private void showPromptDlg() {
        // Shown by post when the scan list is empty; it cannot be closed by tapping outside and
        // only dismisses itself.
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
                })
                .build();
        panelDlg.show();
    }

    /**
     * 显示定制对话框
     */
    @SuppressLint("SetTextI18n")
    private void showSuccessDlg() {

        // 设置自定义view
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_out_success, null);

        ((TextView) view.findViewById(R.id.dlg_tv_orderid)).setText("出库单号：" + orderid);
        ((TextView) view.findViewById(R.id.dlg_tv_date)).setText("出库时间：" + date);
        ((TextView) view.findViewById(R.id.dlg_tv_goodscount)).setText("出库数量：" + goodscount);
        ((TextView) view.findViewById(R.id.dlg_tv_target)).setText("出库目标：" + target);
        ((TextView) view.findViewById(R.id.dlg_tv_deliverymode)).setText("出库方式：" + deliverymode);
        ((TextView) view.findViewById(R.id.dlg_tv_status)).setText("状态：" + status);

        //自定义View 和自定义按钮
        panelDlg = new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .title("出库成功！")
                .titleGravity(GravityEnum.CENTER)
                .iconRes(R.drawable.icon_dlg_success)
                .titleColorRes(R.color.main_color)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.main_color)
                .backgroundColorRes(R.color.dlgBgColor)
                .contentGravity(GravityEnum.CENTER)
                .customView(view, false)
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Clearing the scan list before finish means onDestroy passes an empty
                        // list to cacheScanCodeNew for this order.
                        panelDlg.dismiss();
                        digitalDetailsBeanList.clear();
                        finish();
                    }
                })
                .build();
        panelDlg.show();

    }

    /**
     * 错误提示对话框
     *
     * @param content 提示信息
     */
    private void showErrDlg(String content) {
        // Shows the server's message for any submit state other than "1", "2" or "3"; the button
        // only closes the dialog, so the user can resubmit by hand.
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
                .content(content)
                .positiveText("重新出库")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        panelDlg.dismiss();
                    }
                })
                .build();
        panelDlg.show();
    }

    @Override
    public int getLayoutId() {
        // Shares its layout with the purchase outbound screen, so the views bound above come from
        // that layout.
        return R.layout.activity_out_purchase;
    }

    /***
     * 请求销售出库商品信息
     */
    private void postInitGoodsTest() {
        showDlg();
        // Loads the goods list for this order, identified by seller organisation and order number,
        // sent as form parameters.
        OkHttpUtils.post()
                .url("https://api.example/precision/m/orders/confirmOut")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("sellerOrgId", order.getSellerOrgId())
                .addParams("no", order.getNo())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDlg();
                        Log.e("TAG", "OutPurchaseActivity onError()" + e.getMessage());

                        Toast.makeText(OutAdjustActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Parsing and list setup run before the progress dialog closes.
                        processData(response);
                        dismissDlg();
                    }
                });
    }

    /**
     * 销售出库GoodsAdapter
     */
    private void processData(String response) {
        // Unlike getData, the state here is compared as an int; any value other than 1 leaves the
        // goods list empty and shows a "no data" toast.
        ConfirmOutStorageBean bean = JSON.parseObject(response, ConfirmOutStorageBean.class);
        if (bean.getState() == 1) {
            List<ConfirmOutStorageBean.DataBean> list = bean.getData();
            GoodsAdapter adapter = new GoodsAdapter(this, list);
            lvGoods.setAdapter(adapter);
        } else {
            Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 请求销售出库确认
     */
    private void post() {
        // Nothing is sent with an empty list; the prompt dialog asks the user to scan or type
        // codes first.
        if (digitalDetailsBeanList.size() == 0) {
            showPromptDlg();
            return;
        }

        // Submits the order with the delivery type, the split flag statustype and the comma-joined
        // codes from commodityCode; unlike the other requests it shows no progress dialog.
        OkHttpUtils.post()
                .url("https://api.example/precision/app/delivery/submitCodes")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("dealerid", order.getSellerOrgId())
                .addParams("deliverytype", deliverytype + "")
                .addParams("orderid", order.getNo())
                .addParams("status", statustype + "")//送货状态，1 为拆单配送，否则为 0
                .addParams("data", commodityCode())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(OutAdjustActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.e("TAG", "OutPurchaseActivity onError()" + e.getMessage());

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // All outcomes, success, shortage, error codes or failure, are dispatched
                        // by getData.
                        getData(response);

                    }
                });
    }


    //取Activity里订单商品的code  用","隔开
    private String commodityCode() {
        // Joins each entry's code, or its productCode when code is empty, with commas and drops
        // the trailing comma. For example, entries with codes A and B give "A,B", and an empty
        // list gives "".
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < digitalDetailsBeanList.size(); i++) {
            if (ObjectUtils.isEmpty(digitalDetailsBeanList.get(i).getCode())) {
                str.append(digitalDetailsBeanList.get(i).getProductCode());
                str.append(",");
            } else {
                str.append(digitalDetailsBeanList.get(i).getCode());
                str.append(",");
            }
        }
        // The trailing-comma trim runs only when at least one code was appended, which avoids
        // substring(0, -1) on an empty builder.
        if (str.toString().length() > 0)
            return str.toString().substring(0, str.toString().length() - 1);
        else
            return str.toString();
    }

    /**
     * 取销售出库数据
     */
    private void getData(String response) {
        // The state is compared as text: "1" shows the success dialog, "2" offers a split
        // shipment, "3" opens the error-code screen, and anything else shows the message.
        SubmitSellOutWarehouseBean bean = JSON.parseObject(response, SubmitSellOutWarehouseBean.class);
        if ("1".equals(bean.getState())) {
            SubmitSellOutWarehouseBean.DataBean dataBean = bean.getData();
            orderid = dataBean.getOrderid();
            target = dataBean.getTarget();
            date = dataBean.getDate();
            status = dataBean.getStatus();
            deliverymode = dataBean.getDeliverymode();
            goodscount = dataBean.getGoodscount();
            errorlist = dataBean.getErrorlist();
            showSuccessDlg();
        } else if ("2".equals(bean.getState())) {
            SubmitSellOutWarehouseBean.DataBean dataBean = bean.getData();
            orderid = dataBean.getOrderid();
            target = dataBean.getTarget();
            date = dataBean.getDate();
            status = dataBean.getStatus();
            deliverymode = dataBean.getDeliverymode();
            goodscount = dataBean.getGoodscount();
            List<SubmitSellOutWarehouseBean.DataBean.ShortagelistBean> shortagelist = dataBean.getShortagelist();
            StringBuilder stringBuilder = new StringBuilder();
            // Each shortage line reads name, total and actual count, separated by five spaces,
            // e.g. "X     总数：10     实际数量：8".
            for (int i = 0; i < shortagelist.size(); i++) {
                SubmitSellOutWarehouseBean.DataBean.ShortagelistBean shortagelistBean = shortagelist.get(i);
                stringBuilder.append(shortagelistBean.getName()).append("     ").append("总数：").append(shortagelistBean.getTotalcount()).append("     ").append("实际数量：").append(shortagelistBean.getActualcount()).append("\n");
            }
            shortagelistStr = stringBuilder.toString();
            errorlist = dataBean.getErrorlist();
            // Accepting the prompt resubmits with statustype 1; cancelling leaves the scan list
            // and flags unchanged.
            showSplitOutbound();
        } else if ("3".equals(bean.getState())) {
            SubmitSellOutWarehouseBean.DataBean dataBean = bean.getData();
            orderid = dataBean.getOrderid();
            target = dataBean.getTarget();
            date = dataBean.getDate();
            status = dataBean.getStatus();
            deliverymode = dataBean.getDeliverymode();
            goodscount = dataBean.getGoodscount();
            errorlist = dataBean.getErrorlist();
            //跳转到错误列表页面
            Intent error = new Intent(this, OutErrorCodeActivity.class);
            error.putExtra("deliverytype", deliverytype);
            // Passes the rejected codes as a Serializable extra so OutErrorCodeActivity can list
            // them.
            error.putExtra("errorCodes", (Serializable) errorlist);
            // The code 201 is used here as the request code; onActivityResult acts on the result
            // code that OutErrorCodeActivity returns.
            startActivityForResult(error, RESULT_ERROR_CODE);

        } else {
            // Any state not handled above is logged, shown as a toast and shown again in the error
            // dialog.
            Log.e("TAG", "OutPurchaseActivity processData()++++" + bean.getMsg());
            Toast.makeText(OutAdjustActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            showErrDlg(bean.getMsg());
        }
    }

    private void showSplitOutbound() {
        // Not cancellable by back or outside touch, so the user must choose to split or cancel.
        new AlertDialog.Builder(OutAdjustActivity.this)
                .setTitle("是否拆单出库？")
                .setMessage(shortagelistStr)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The flag is set before post reads it, so the request carries status 1.
                        statustype = 1;
                        post();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Delivery type taken from the launching intent in initView, -1 when absent, and sent
     * unchanged on each submit.
     */
    private int deliverytype;

}
