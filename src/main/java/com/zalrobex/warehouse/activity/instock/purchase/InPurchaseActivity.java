/*
 * Runs the inbound-stock screen for one order. It shows the order's goods, builds a list of
 * scanned or typed codes, checks a delivery order number with the server, and submits the codes.
 * Codes arrive as CodeInfo events from addCode or a scanner screen. They are deduplicated into
 * digitalDetailsBeanList, counted by cumGoods, and can be enriched by getCodeInfo, which replaces
 * the list with server detail. Submitting needs isVerify, which the verify request sets;
 * submitData then branches on the returned state to a success page or dialog, a shortage screen or
 * an error-code screen. Results from those screens come back through onActivityResult and
 * resubmit. The code list is loaded from a cache keyed by order number in initView and saved back
 * in onDestroy.
 */
package com.zalrobex.warehouse.activity.instock.purchase;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.zalrobex.warehouse.utils.EdtStringUtil;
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

public class InPurchaseActivity extends BaseNewActivity {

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

    @BindView(R.id.tv_orderid)
    TextView tvOrderid;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.btn_select)
    Button btnSelect;
    @BindView(R.id.tv_scan_total_count)
    TextView tvScanTotalCount;
    @BindView(R.id.lv_goods)
    MyListView lvGoods;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.lv_scan_goods)
    MyListView lvScanGoods;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.tv_waittotalcount)
    TextView tvWaittotalcount;
    @BindView(R.id.btn_submitNumber)
    Button btnSubmitNumber;
    @BindView(R.id.btn_submitOrder)
    Button btnSubmitOrder;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.et_add)
    EditText etAdd;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.tv_totalcount)
    TextView tvTotalcount;
    @BindView(R.id.lv_waitgoods)
    MyListView lvWaitgoods;
    @BindView(R.id.btn_getinfo_all)
    Button btnGetinfoAll;
    @BindView(R.id.lv_scan_goods_all)
    RecyclerView lvScanGoodsAll;
    @BindView(R.id.lly_scan_goods_all)
    LinearLayout llyScanGoodsAll;
    // 订单商品
    private List<ConfirmIntoStorageBean.DataBean.ItemsBean> items;
    /**
     * Becomes true as soon as any verify response arrives, before processData looks at its state;
     * both submit buttons refuse to submit while it is false.
     */
    private boolean isVerify = false;//是否验证
    /**
     * Re-read from etSearch each time validateOutOrderInput runs, and sent with both the verify
     * request and the submit request.
     */
    private String deliveryorderid;
    /**
     * Together with the next four fields, filled from the submit response by submitData;
     * showSuccessDlg reads them and they are also passed to InWareSuccessActivity.
     */
    private String orderid;
    private String date;
    private String status;
    private String goodscount;
    private String operator;
    /**
     * Reason text returned by PartInputWarehouseActivity; postForSubmit sends "0" instead while it
     * is null or empty.
     */
    private String edtCause;
    /**
     * Holds the shortage dialog built in showLackDlg; the positive buttons of the prompt and error
     * dialogs also dismiss it when it exists.
     */
    private MaterialDialog panelDlg;
    /**
     * Intent extra key that carries the formatted shortage text to PartInputWarehouseActivity.
     */
    public static final String SHORTAGELIST = "shortagelist";
    private String shortagelistStr = "";
    //classType
    private int receivingtype;
    /**
     * Starts at 0 and is sent as the "status" parameter; it is replaced by the "type" extra
     * returned from the shortage screen.
     */
    private int statustype = 0;//提交信息类型
    /**
     * Set to 1 or 2 by the submit buttons before postForSubmit. goodsCode only lists codes for
     * these two values, and the resubmits after the shortage and error screens reuse whatever
     * value was last set.
     */
    private int submittype;//提交方式 1 按数码 2 按订单
    /**
     * Existing delivery order numbers from the intent, handed to the selection screen.
     */
    private List<String> outStorageOrderId;
    /**
     * Order from the intent. initView dereferences it, so it must be present. Its number keys the
     * code cache and is sent with every request.
     */
    private InPurchaseOrderBean.DataBean order;

    /**
     * Request codes for the error-code and shortage screens. onActivityResult matches these values
     * against the result code it receives.
     */
    public static final int RESULT_ERROR_CODE = 201;
    public static final int RESULT_GOODS_LACK = 202;
    /**
     * Rejected codes from the latest submit response; handleErrorCode uses them to remove entries
     * from the scanned list.
     */
    private List<IntoStorageGoodsBean.DataBean.ErrorlistBean> errorlist;


    /**
     * orgId and userType come from the intent; userType "2" takes the terminal path in submitData
     * and "1" chooses the dealer form of the integral link.
     */
    private String orgId;
    private String userType;

    private CodeInfoDetailAdapter codeInfoDetailAdapter;
    private CodeNewAdapter codeAdapter;
    /**
     * The scanned-code list shared by codeAdapter, cumGoods, the cache and goodsCode. It is always
     * cleared and refilled rather than replaced, so the adapter keeps seeing the same instance.
     */
    private List<CodeInfoDetail.DataBean.DigitalDetailsBean> digitalDetailsBeanList = new ArrayList<>();
    /**
     * Per-product summary returned by getCodeInfo and shown in the RecyclerView through
     * codeInfoDetailAdapter.
     */
    private List<CodeInfoDetail.DataBean.NumberDetailsBean> numberDetailsBeanList = new ArrayList<>();

    /**
     * Routes every bound click; the search field and the select button behave the same way.
     */
    @OnClick({R.id.et_search, R.id.btn_select, R.id.btn_search, R.id.ll_scan,
            R.id.btn_add, R.id.btn_submitNumber, R.id.btn_submitOrder, R.id.btn_getinfo_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_search:
            case R.id.btn_select:
                Intent intent = new Intent(InPurchaseActivity.this,SelectOrderNumberActivity.class);
                // Passes the known delivery order numbers so the selection screen can offer them;
                // its pick comes back with result code 1 and fills etSearch.
                intent.putStringArrayListExtra("serialnos",(ArrayList<String>)outStorageOrderId);
                startActivityForResult(intent,0);
                break;
            case R.id.btn_search:
                //获取待入库信息
                if (validateOutOrderInput()){
                    validateOutOrder();
                }
                break;
            case R.id.ll_scan:
                // Opens the code-capture screen; codes it finds come back as CodeInfo events
                // handled by onHandleMessageEvent.
                GetCodeWayUtils.obtainCodeActivity(this,"1");
                break;
            case R.id.btn_add:
                //添加码
                addCode();
                break;
            case R.id.btn_submitNumber:
                //按数码提交
                if (isVerify) {
                    // validateOutOrderInput also refreshes deliveryorderid from the field, which
                    // postForSubmit sends.
                    if (validateOutOrderInput()) {
                        submittype = 1;
                        postForSubmit();
                    } else {
                        toast("请输入出库单号");
                    }
                } else {
                    toast("请先进行验证");
                }
                break;
            case R.id.btn_submitOrder:
                //按订单提交
                if (isVerify) {
                    if (validateOutOrderInput()) {
                        submittype = 2;
                        postForSubmit();
                    } else {
                        toast("请输入出库单号");
                    }
                } else {
                    toast("请先进行验证");
                }
                break;
            case R.id.btn_getinfo_all:
                // Only asks the server for detail when at least one code has been collected.
                if (digitalDetailsBeanList.size() > 0){
                    getCodeInfo(digitalDetailsBeanList);
                } else {
                    toast("请添加有效码！");
                }
                break;
        }
    }

    /**
     * Sends each entry's code, or its productCode when the code is empty. For example, {code "A"}
     * and {code empty, productCode "P"} are posted as {"productCode":["A","P"]}. On a usable
     * response both lists are replaced by the server's lists; a null body or null data only closes
     * the progress dialog and leaves the lists as they were.
     */
    private void getCodeInfo(List<CodeInfoDetail.DataBean.DigitalDetailsBean> datas){
        List<String> codeList = new ArrayList<>();
        for (CodeInfoDetail.DataBean.DigitalDetailsBean data : datas) {
            if (ObjectUtils.isEmpty(data.getCode())){
                codeList.add(data.getProductCode());
            } else {
                codeList.add(data.getCode());
            }
        }

        Map<String, List<String>> params = new HashMap<>();
        params.put("productCode", codeList);
        showDlg();
        OkHttpUtils
                .postString()
                .url("https://scm.example/precision/app/obtain/details")
                .content(new Gson().toJson(params))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDlg();
                        Toast.makeText(InPurchaseActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        CodeInfoDetail codeInfo =  JSON.parseObject(response,CodeInfoDetail.class);
                        // fastjson returns null for a null or empty body, so this guard also
                        // covers an empty response.
                        if (codeInfo == null || codeInfo.getData() == null) {
                            dismissDlg();
                            return;
                        }
                        numberDetailsBeanList.clear();
                        numberDetailsBeanList.addAll(codeInfo.getData().getNumberDetails());
                        codeInfoDetailAdapter.notifyDataSetChanged();
                        llyScanGoodsAll.setVisibility(View.VISIBLE);


                        // Clears and refills the same list instance in place, so codeAdapter and
                        // the cache still point at it; cleanData and chageData keep the adapter in
                        // step with the refill.
                        digitalDetailsBeanList.clear();
                        codeAdapter.cleanData();
                        digitalDetailsBeanList.addAll(codeInfo.getData().getDigitalDetails());
                        codeAdapter.chageData(digitalDetailsBeanList);
                        dismissDlg();
                        //累计数据
                        cumGoods();
                    }
                });
    }
    //添加码
    private void addCode(){
        // The code is tested as an individual code first and then as a box code. It is posted as a
        // CodeInfo event so that typed codes go through the same duplicate check as scanned ones.
        String code = etAdd.getText().toString().trim();
        if (!TextUtils.isEmpty(code)) {
            //有输入码
            if (VerifyCodeUtils.validateIndividualCodeForInput(code)) {
                EventBus.getDefault().post(new CodeInfo("桶码",code));
                //桶码
            } else if (VerifyCodeUtils.validateBoxCodeForInput(code)) {
                EventBus.getDefault().post(new CodeInfo("箱码",code));
                //箱码
            } else {
                toast("无效码");
            }
        } else {
            toast("请输入数码");
        }
        // The input is cleared in every case, including an invalid or empty entry.
        etAdd.setText("");
    }

    /**
     * Has a side effect: it stores the trimmed field text in deliveryorderid, which the verify and
     * submit requests then send.
     */
    private boolean validateOutOrderInput() {
        // 获取输入框中的值
        deliveryorderid = EdtStringUtil.getString(etSearch);
        if (TextUtils.isEmpty(deliveryorderid)) {
            toast("请选择出库单号");
            return false;
        }
        return true;
    }

    /**
     * Shown by postForSubmit when a number or order submit is attempted with no collected codes.
     */
    private void showPromptDlg() {
        new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .title("注意！")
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
                        if (panelDlg!=null){
                            panelDlg.dismiss();
                        }
                    }
                })
                .build()
                .show();
    }

    /**
     * Builds the success dialog from the fields submitData filled. The status line is filled only
     * for number submission (submittype 1).
     */
    @SuppressLint("SetTextI18n")
    private void showSuccessDlg() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_in_success,null);
        TextView dlg_tv_orderid = view.findViewById(R.id.dlg_tv_orderid);
        dlg_tv_orderid.setText("入库单号：" + orderid);
        TextView dlg_tv_date = view.findViewById(R.id.dlg_tv_date);
        dlg_tv_date.setText("入库时间：" + date);
        TextView dlg_tv_goodscount = view.findViewById(R.id.dlg_tv_goodscount);
        dlg_tv_goodscount.setText("入库数量：" + goodscount);
        TextView dlg_tv_operator = view.findViewById(R.id.dlg_tv_operator);
        dlg_tv_operator.setText("操作人：" + operator);
        if (1 == submittype) {
            TextView dlg_tv_status = view.findViewById(R.id.dlg_tv_status);
            dlg_tv_status.setText("状态：" + status);
        }
        LinearLayout dlg_lly_integral = view.findViewById(R.id.dlg_lly_integral);
        Button dlg_btn_integral = view.findViewById(R.id.dlg_btn_integral);
        // The integral section starts hidden in the layout and is shown only for purchase inbound
        // (receivingtype 0).
        if (receivingtype == 0){
            dlg_lly_integral.setVisibility(View.VISIBLE);
        }
        dlg_btn_integral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String integralUrl;
                // For userType "1", orgId fills the dealerId query value and terminalId stays
                // empty; for any other user type it fills terminalId instead. The link opens in an
                // external viewer.
                if ("1".equals(userType)) {
                    integralUrl = "https://mall.example/mall_mobile/getPointPage.htm?dealerId=" + orgId + "&terminalId=";
                } else {
                    integralUrl = "https://mall.example/mall_mobile/getPointPage.htm?dealerId=&terminalId=" + orgId;
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(integralUrl);
                intent.setData(content_url);
                startActivity(intent);
            }
        });
        new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .iconRes(R.drawable.icon_dlg_success)
                .title("入库成功！")
                .titleGravity(GravityEnum.CENTER)
                .titleColorRes(R.color.main_color)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.main_color)
                .backgroundColorRes(R.color.dlgBgColor)
                .customView(view,false)
                .positiveText("确定")
                .onPositive((dialog, which) -> {
                    // Clearing the list before finish means onDestroy caches an empty code list
                    // for this order, so a finished order does not reload its codes.
                    dialog.dismiss();
                    digitalDetailsBeanList.clear();
                    cumGoods();
                    codeAdapter.notifyDataSetChanged();
                    finish();
                })
                .build()
                .show();
    }

    /**
     * Shows the shortage text with three choices. The first two resubmit with the current
     * statustype and edtCause, and the third only closes the dialog.
     */
    private void showLackDlg() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_in_lack,null);
        TextView tv_lack = view.findViewById(R.id.tv_lack);
        tv_lack.setText(shortagelistStr);
        Button btn_dlg1 = view.findViewById(R.id.btn_dlg1);
        Button btn_dlg2 = view.findViewById(R.id.btn_dlg2);
        Button btn_dlg3 = view.findViewById(R.id.btn_dlg3);
        btn_dlg1.setOnClickListener(v -> {
            toast("提交物流破损退回");
            panelDlg.dismiss();
            postForSubmit();
        });
        btn_dlg2.setOnClickListener(v -> {
            toast("提交货品丢失");
            panelDlg.dismiss();
            postForSubmit();
        });
        btn_dlg3.setOnClickListener(v -> {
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
                .customView(view,false)
                .build();
        panelDlg.show();
    }

    /**
     * Failure dialog showing the server message; its button only dismisses panelDlg, and the
     * dialog itself is closed by the library's auto-dismiss.
     */
    private void showErrDlg(String str) {
        new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .title("入库失败！")
                .titleGravity(GravityEnum.CENTER)
                .iconRes(R.drawable.icon_dlg_err)
                .titleColorRes(R.color.main_color)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.main_color)
                .backgroundColorRes(R.color.dlgBgColor)
                .contentGravity(GravityEnum.CENTER)
                .content(str)
                .positiveText("重新入库")
                .onPositive(new MaterialDialog.SingleButtonCallback() {

                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (panelDlg!=null){
                            panelDlg.dismiss();
                        }
                    }
                })
                .build()
                .show();
    }

    //验证出库单
    private void validateOutOrder() {
        showDlg();
        OkHttpUtils
                .post()
                .url("https://scm.example/precision/app/receiving/checkDeliveryOrder")
                .addParams("deliveryorderid", deliveryorderid)
                .addParams("orderid", order.getNo())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDlg();
                        Log.e("TAG", "InPurchaseActivity onError()" + e.getMessage());
                        Toast.makeText(InPurchaseActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.e("TAG", "InPurchaseActivity onResponse(1111)" + order.getNo());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The flag is set before the state is inspected, so a reply that
                        // processData rejects still unlocks the submit buttons.
                        isVerify = true;
                        processData(response);
                        dismissDlg();
                    }
                });
    }

    /**
     * A state of "1" lists the goods waiting for inbound and their total. Any other state only
     * shows the server message, and the old list stays on screen.
     */
    @SuppressLint("SetTextI18n")
    private void processData(String response) {
        VerifyOutStorageOrderIdBean outOrderBean = JSON.parseObject(response, VerifyOutStorageOrderIdBean.class);
        String state = outOrderBean.getState();
        if ("1".equals(state)) {
            VerifyOutStorageOrderIdBean.DataBean data = outOrderBean.getData();
            List<VerifyOutStorageOrderIdBean.DataBean.GoodslistBean> goodslist = data.getGoodslist();
            VerifyOutStorageGoodsAdapter verifyOutStorageGoodsAdapter = new VerifyOutStorageGoodsAdapter(this, goodslist);
            lvWaitgoods.setAdapter(verifyOutStorageGoodsAdapter);
            int totalcount = data.getTotalcount();
            tvWaittotalcount.setText("待入库总数：" + totalcount + Constants.GOODSUNIT);
        } else {
            Log.e("TAG", "InPurchaseActivity processData()" + outOrderBean.getMsg());
            Toast.makeText(this, outOrderBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Used for the first submit and for every resubmit after the shortage, error and lack dialogs.
     * It reads submittype, statustype and edtCause as they currently stand.
     */
    private void postForSubmit() {
        //按数码或按订单提交时没有码则显示提示框
        if ((1 == submittype || 2 == submittype) && digitalDetailsBeanList.size() == 0) {
            showPromptDlg();
            return;
        }

        // The server receives "0" as the reason when no cause has been entered.
        String edtCause1 = TextUtils.isEmpty(edtCause) ? "0" : edtCause;
        showDlg();
        OkHttpUtils
                .post()
                .url("https://scm.example/precision/app/receiving/submitCodes")
                .addParams("dealerid", SPUtils.getUser(this).getOrgid())
                .addParams("receivingtype", receivingtype + "")//入库方式
                .addParams("orderid", order.getNo())
                .addParams("data", goodsCode())
                .addParams("submittype", submittype + "")
                .addParams("status", statustype + "")
                .addParams("reason", edtCause1)
                .addParams("deliveryorderid", deliveryorderid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(InPurchaseActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.e("TAG", "InPurchaseActivity onError()" + e.getMessage());
                        dismissDlg();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDlg();
                        submitData(response);
                    }
                });
    }

    /**
     * State "1" means success, "2" means a shortage, "3" means rejected codes, and anything else
     * is a failure with the server message. Every branch except the failure copies the returned
     * order fields first, so later dialogs and resubmits see the latest values.
     */
    private void submitData(String response) {
        IntoStorageGoodsBean intoStorageGoodsBean = JSON.parseObject(response, IntoStorageGoodsBean.class);
        String state = intoStorageGoodsBean.getState();
        if ("1".equals(state)) {
            IntoStorageGoodsBean.DataBean data = intoStorageGoodsBean.getData();
            orderid = data.getOrderid();
            date = data.getDate();
            status = data.getStatus();
            goodscount = data.getGoodscount();
            operator = data.getOperator();
            errorlist = data.getErrorlist();
            // A terminal user doing purchase (0) or dispatch (3) inbound goes to the success page
            // and this screen finishes. Every other case, including non-terminal users, gets the
            // success dialog.
            if ("2".equals(userType)) {//终端
                if (0 == receivingtype || 3 == receivingtype) {//采购入库或派单入库
                    Intent intent = new Intent(this, InWareSuccessActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid", orderid);
                    bundle.putString("date", date);
                    bundle.putString("status", status);
                    bundle.putString("goodscount", goodscount);
                    bundle.putString("operator", operator);
                    bundle.putString("sellerOrgName", order.getSellerOrgName());
                    bundle.putInt("classType", receivingtype);
                    bundle.putString("orgId", orgId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                } else {
                    //其他入库方式显示弹窗
                    showSuccessDlg();
                }
            } else {
                showSuccessDlg();
            }
        } else if ("2".equals(state)) {
            IntoStorageGoodsBean.DataBean data = intoStorageGoodsBean.getData();
            orderid = data.getOrderid();
            date = data.getDate();
            status = data.getStatus();
            goodscount = data.getGoodscount();
            operator = data.getOperator();
            errorlist = data.getErrorlist();
            List<IntoStorageGoodsBean.DataBean.ShortagelistBean> shortagelist = data.getShortagelist();
            // Builds one line per short product, each ending with a newline. For example, name X
            // with total 10 and actual 8 gives "X     总数：10     实际数量：8".
            StringBuilder builder = new StringBuilder();
            for (int i=0; i<shortagelist.size(); i++){
                IntoStorageGoodsBean.DataBean.ShortagelistBean listBean = shortagelist.get(i);
                builder.append(listBean.getName());
                builder.append("     ");
                builder.append("总数：");
                builder.append(listBean.getTotalcount());
                builder.append("     ");
                builder.append("实际数量：");
                builder.append(listBean.getActualcount());
                builder.append("\n");
            }
            shortagelistStr = builder.toString();
            Intent intent = new Intent(InPurchaseActivity.this, PartInputWarehouseActivity.class);
            intent.putExtra(SHORTAGELIST,shortagelistStr);
            startActivityForResult(intent, RESULT_GOODS_LACK);
        } else if ("3".equals(state)) {
            IntoStorageGoodsBean.DataBean data = intoStorageGoodsBean.getData();
            orderid = data.getOrderid();
            date = data.getDate();
            status = data.getStatus();
            goodscount = data.getGoodscount();
            operator = data.getOperator();
            errorlist = data.getErrorlist();

            // Passes the rejected codes to InErrorCodeActivity; when it returns with
            // RESULT_ERROR_CODE, onActivityResult strips those codes and resubmits.
            Intent intent = new Intent(this, InErrorCodeActivity.class);
            intent.putExtra("receivingtype", receivingtype);
            intent.putExtra("submitType", submittype);//提交库存的类型
            intent.putExtra("errorCodes", (Serializable)errorlist);
            startActivityForResult(intent, RESULT_ERROR_CODE);
        } else {
            showErrDlg(intoStorageGoodsBean.getMsg());
            Log.e("TAG", "InPurchaseActivity submitData()" + intoStorageGoodsBean.getMsg());
            Toast.makeText(this, intoStorageGoodsBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_in_purchase;
    }

    /**
     * Registers for EventBus code events and reads the intent extras. It then loads the cached
     * codes for this order into the same list instance that initData later hands to codeAdapter.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        userType = getIntent().getStringExtra("userType");
        orgId = getIntent().getStringExtra("orgId");
        order = (InPurchaseOrderBean.DataBean) getIntent().getSerializableExtra("orderBean");
        // Any receivingtype outside 0, 3, 6 and 7, including the missing-extra default of -1, gets
        // the generic title.
        receivingtype = getIntent().getIntExtra("receivingtype",-1);
        outStorageOrderId = getIntent().getStringArrayListExtra("outStorageOrderId");
        items = (List<ConfirmIntoStorageBean.DataBean.ItemsBean>) getIntent().getSerializableExtra("items");
        //加载缓存码
        VerifyCodeUtils.initScanCodeNew(order.getNo(),digitalDetailsBeanList);
        switch (receivingtype) {
            case 6:
                initSubtitleBar("退货入库");
                break;
            case 0:
                initSubtitleBar("采购入库");
                break;
            case 7:
                initSubtitleBar("换货入库");
                break;
            case 3:
                initSubtitleBar("派单入库");
                break;
            default:
                initSubtitleBar("入库");
                break;
        }
    }
    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // For the out-way value "整单出库" the delivery order search area is hidden.
        if ("整单出库".equals(order.getOutWayStr())){
            llSearch.setVisibility(View.GONE);
        }


        tvOrderid.setText("订单号：" + order.getNo());
        tvDate.setText("时间：" + order.getCreateDateYmdHMS());
        tvSupplier.setText("发货商：" + order.getSellerOrgName());
        // Placeholder text that cumGoods overwrites a few lines later with the counts of any
        // cached codes.
        tvScanTotalCount.setText("已扫：" );
        tvTotalcount.setText("商品总数：" + order.getTotalProCodeNum() + Constants.GOODSUNIT);
        IntoGoodsAdapter intoGoodsAdapter = new IntoGoodsAdapter(this, items);
        lvGoods.setAdapter(intoGoodsAdapter);

        codeAdapter = new CodeNewAdapter(this, digitalDetailsBeanList);
        lvScanGoods.setAdapter(codeAdapter);
        //累计商品
        cumGoods();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        lvScanGoodsAll.setLayoutManager(linearLayoutManager);
        codeInfoDetailAdapter = new CodeInfoDetailAdapter(numberDetailsBeanList);
        lvScanGoodsAll.setAdapter(codeInfoDetailAdapter);
    }

    /**
     * Saves the current code list under the order number, so reopening the same order restores
     * unfinished scans.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //缓存码
        VerifyCodeUtils.cacheScanCodeNew(order.getNo(),digitalDetailsBeanList);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Removes the entry the event points to and re-fetches detail for the remaining codes, so the
     * summary list and the counts follow the deletion.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CodeRefresh codeRefresh) {
        digitalDetailsBeanList.remove(codeRefresh.getIndex());
        getCodeInfo(digitalDetailsBeanList);
    }

    //累计商品
    @SuppressLint("SetTextI18n")
    private void cumGoods() {
        String totalNumberStr = "";
        String totalBarrelStr = "";
        int totalNumber = 0;
        int totalBarrel = 0;
        for (CodeInfoDetail.DataBean.DigitalDetailsBean data : digitalDetailsBeanList) {
            if ("箱码".equals(data.getType()) || "2".equals(data.getBottlesOrBox())){
                totalNumber++;
            } else if ("桶码".equals(data.getType()) || "1".equals(data.getBottlesOrBox())){
                totalBarrel++;
            }
        }
        totalNumberStr = totalNumber == 0 ? "0箱" : totalNumber+"箱";
        totalBarrelStr = totalBarrel == 0 ? "0桶" : totalBarrel+"桶";

        tvScanTotalCount.setText("已扫："+totalNumberStr +totalBarrelStr);
    }

    /**
     * A new code is a duplicate when it equals either the code or the productCode of an existing
     * entry. Duplicates trigger the repeat toast and are not added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CodeInfo code) {
        boolean flag = false;
        for (int i=0;i < digitalDetailsBeanList.size();i++){
            if (code.getCode().equals(digitalDetailsBeanList.get(i).getCode()) || code.getCode().equals(digitalDetailsBeanList.get(i).getProductCode())){
                toast(getResources().getString(R.string.scan_repeat));
                flag = true;
            }
        }
        if (!flag) {
            // Locally added entries carry only type and code; productCode and bottlesOrBox are
            // filled only by getCodeInfo's server data.
            CodeInfoDetail.DataBean.DigitalDetailsBean digitalDetailsBean = new CodeInfoDetail.DataBean.DigitalDetailsBean();
            digitalDetailsBean.setType(code.getType());
            digitalDetailsBean.setCode(code.getCode());
            digitalDetailsBeanList.add(digitalDetailsBean);
            //累计数据
            cumGoods();
            codeAdapter.notifyDataSetChanged();
            toast(getResources().getString(R.string.scan_success));
        }
    }

    /**
     * Branches on the result code; the request code is not inspected. Result 1 comes from the
     * order-number selection screen, and the two RESULT_ values come back from the error-code and
     * shortage screens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 0:
                break;
            case 1:
                //选择出库单号返回
                if (data == null){
                    toast("请再次选择");
                    break;
                }
                String search1 = data.getStringExtra("return");
                etSearch.setText(search1);
                break;
            case RESULT_ERROR_CODE:
                // Removes the rejected codes, refreshes the count and the list, and resubmits with
                // the same submittype.
                handleErrorCode();
                //累计数据
                cumGoods();

                codeAdapter.notifyDataSetChanged();
                postForSubmit();
                break;
            case RESULT_GOODS_LACK:
                // The returned type becomes the status parameter and the cause becomes the reason,
                // then the codes are resubmitted.
                int type = data.getIntExtra("type", -1);
                edtCause = data.getStringExtra("cause");
                statustype = type;
                Log.e("TAG", "InPurchaseActivity onActivityResult()" + type + "///" + edtCause);
                postForSubmit();
                break;
            default:
                break;
        }
    }

    /**
     * For each rejected string, removes at most the first entry whose code matches, or whose
     * productCode matches when the code is empty. The break right after remove stops the scan
     * before the shifted index is used. For example, errors ["B"] over entries A, B, B remove only
     * the first B.
     */
    private void handleErrorCode() {
        for (IntoStorageGoodsBean.DataBean.ErrorlistBean errorlistBean : errorlist) {
            List<String> list = errorlistBean.getList();
            for (String error : list) {
                for (int j = 0; j < digitalDetailsBeanList.size(); j++) {
                    if (ObjectUtils.isEmpty(digitalDetailsBeanList.get(j).getCode())) {
                        if (digitalDetailsBeanList.get(j).getProductCode().equals(error)){
                            digitalDetailsBeanList.remove(j);
                            break;
                        }
                    } else {
                        if (digitalDetailsBeanList.get(j).getCode().equals(error)){
                            digitalDetailsBeanList.remove(j);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Joins each entry's code, or productCode when the code is empty, with commas and drops the
     * trailing comma. For example, entries "A" and "P" give "A,P". An empty list gives "", and so
     * does any submittype other than 1 or 2.
     */
    private String goodsCode() {
        StringBuilder builder = new StringBuilder();
        if (1 == submittype || 2 == submittype) {
            for (int i = 0; i < digitalDetailsBeanList.size(); i++) {
                if (ObjectUtils.isEmpty(digitalDetailsBeanList.get(i).getCode())) {
                    builder.append(digitalDetailsBeanList.get(i).getProductCode());
                    builder.append(",");
                } else {
                    builder.append(digitalDetailsBeanList.get(i).getCode());
                    builder.append(",");
                }
            }
        } else {
            return "";
        }
        if (builder.toString().length() > 0) {
            return builder.toString().substring(0, builder.toString().length() - 1);
        } else {
            return builder.toString();
        }
    }

    @Override
    protected void initListener() {}

}
