/*
 * Runs the outbound shipping of one order. It loads the order's goods list, collects box and
 * bucket codes into digitalDetailsBeanList and submits them to the server as one comma-joined
 * string. Codes arrive as CodeInfo events on EventBus (addCode posts one for typed input), and
 * every view and request reads that one shared list. The submit reply picks the next step: a
 * success dialog, a prompt to split the order, a jump to an error-code screen whose result
 * triggers a resubmit, or an error dialog. statustype carries whole-order or split mode between
 * submissions.
 */
package com.zalrobex.warehouse.activity.outstock.purchase;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.zalrobex.warehouse.R;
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
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OutPurchaseActivity extends BaseNewActivity {

    /**
     * Sent as the status parameter on every submit. It becomes 1 when the user accepts a split or
     * the child screen returns RESULT_GOODS_LACK, and goes back to 0 only when the error-code
     * screen returns RESULT_ERROR_CODE.
     */
    private int statustype = 0;//0代表整单出库，1代表拆单出库
    /**
     * Shortage lines built from a state "2" reply, one product per line. They are shown as the
     * split prompt's message and in the lack dialog.
     */
    private String shortagelistStr = "";
    /**
     * Error codes from the latest submit reply. State "3" passes them to the error-code screen,
     * and handleErrorCode walks them once that screen returns RESULT_ERROR_CODE.
     */
    private List<SubmitSellOutWarehouseBean.DataBean.ErrorlistBean> errorlist;
    /**
     * When this comes back as a result code, onActivityResult resubmits the order in split mode.
     */
    public static final int RESULT_GOODS_LACK = 202;




    /**
     * Serves both as the request code when opening OutErrorCodeActivity and as the result code
     * that makes onActivityResult drop the error codes and resubmit the whole order.
     */
    private static final int RESULT_ERROR_CODE = 201;

    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_center_txt)
    TextView titleCenterTxt;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_left_txt)
    TextView titleLeftTxt;
    @BindView(R.id.title_right_txt)
    TextView titleRightTxt;
    @BindView(R.id.tv_orderid)
    TextView tvOrderid;
    @BindView(R.id.tv_target)
    TextView tvTarget;
    @BindView(R.id.et_add)
    EditText etAdd;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.btn_submitNumber)
    Button btnSubmitNumber;
    @BindView(R.id.tv_scan_totalcount)
    TextView tvScanTotalCount;
    @BindView(R.id.lv_scan_goods)
    MyListView lvScanGoods;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.lv_goods)
    MyListView lvGoods;
    @BindView(R.id.tv_totalcount)
    TextView tvTotalcount;
    private MaterialDialog panelDlg;

    /**
     * Read from the "order" intent extra. Its number and seller org id go into every request, and
     * initView dereferences it at once, so the extra must be present.
     */
    private InPurchaseOrderBean.DataBean order;
    /**
     * Defaults to -1 when absent. It picks the title and is sent unchanged as the deliverytype
     * parameter and as an extra to the error-code screen.
     */
    private int deliverytype;
    private CodeNewAdapter codeAdapter;
    private GoodsAdapter goodsAdapter;
    /**
     * These reply fields are filled by getData from the submit response and read only when
     * showSuccessDlg builds its view.
     */
    private String orderid;
    private String target;
    private String date;
    private String status;
    private String deliverymode;
    private String goodscount;


    private int receivingtype = 1;
    private List<CodeInfoDetail.DataBean.NumberDetailsBean> numberDetailsBeanList = new ArrayList<>();//解析后的商品明细
    /**
     * This same list object is given to codeAdapter, so edits show after notifyDataSetChanged.
     * Every reader takes productCode when an entry's code is empty, and code otherwise.
     */
    private List<CodeInfoDetail.DataBean.DigitalDetailsBean> digitalDetailsBeanList = new ArrayList<>();//已添加的码
    private CodeInfoDetailAdapter codeInfoDetailAdapter;
    @BindView(R.id.lvoutgoods_all)
    RecyclerView lvoutgoodsAll;
    @BindView(R.id.btn_getinfo_all)
    Button btngetinfoAll;
    /**
     * 解析之后的数据
     */
    @BindView(R.id.llyout_goods_all)
    LinearLayout llyoutgoodsAll;

    @Override
    public int getLayoutId() {
        return R.layout.activity_out_purchase;
    }


    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so the two @Subscribe handlers only
        // receive events while this screen exists.
        EventBus.getDefault().register(OutPurchaseActivity.this);
        order = (InPurchaseOrderBean.DataBean) getIntent().getSerializableExtra("order");
        deliverytype = getIntent().getIntExtra("deliverytype", -1);
        // Paired with cacheScanCodeNew in onDestroy, which uses the same order number and the same
        // list object.
        VerifyCodeUtils.initScanCodeNew(order.getNo(), digitalDetailsBeanList);
        // Any other deliverytype, including the -1 default, leaves the title text unchanged.
        switch (deliverytype) {
            case 0:
                titleCenterTxt.setText("采购出库");
                break;
            case 6:
                titleCenterTxt.setText("退货出库");
                break;
            case 7:
                titleCenterTxt.setText("换货出库");
                break;
        }
    }

    @Override
    protected void initData() {
        // init builds the adapters and code counts; postInitGoodsTest then fills lvGoods
        // asynchronously.
        init();
        postInitGoodsTest();
    }

    @SuppressLint("SetTextI18n")
    private void init() {
        tvOrderid.setText("订单号：" + order.getNo());
        tvTarget.setText("出库目标：" + order.getBuyerUserName());
        tvScanTotalCount.setText("商品总数：");
        // This line shows the order's expected total. tvScanTotalCount, set by cumGoods, shows
        // what has been scanned.
        tvTotalcount.setText("商品总数：" + order.getTotalProCodeNum() + Constants.GOODSUNIT);
        codeAdapter = new CodeNewAdapter(this, digitalDetailsBeanList);
        lvScanGoods.setAdapter(codeAdapter);
        // Shows counts for any codes already in the list when the screen opens.
        cumGoods();
        LinearLayoutManager linearLayoutManager = new
                LinearLayoutManager(OutPurchaseActivity.this);
        lvoutgoodsAll.setLayoutManager(linearLayoutManager);
        codeInfoDetailAdapter = new CodeInfoDetailAdapter(numberDetailsBeanList);
        lvoutgoodsAll.setAdapter(codeInfoDetailAdapter);
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The list is handed over under the order number. After a confirmed success dialog it has
        // already been cleared, so no codes are passed for that order.
        VerifyCodeUtils.cacheScanCodeNew(order.getNo(), digitalDetailsBeanList);
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CodeRefresh event) {
        // Removes the entry at the position carried in the event, then re-queries details for what
        // remains. That query also replaces the list with the server's version, and an empty list
        // still sends a query with no codes.
        digitalDetailsBeanList.remove(event.getIndex());
        getCodeInfo(digitalDetailsBeanList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CodeInfo event) {
        // A code counts as repeated if it equals either the code or the productCode of any entry.
        // The loop does not stop at a match, so every matching entry shows the repeat toast.
        boolean isrepeat = false;
        for (int i = 0; i < digitalDetailsBeanList.size(); i++) {
            if (event.getCode().equals(digitalDetailsBeanList.get(i).getCode()) ||
                    event.getCode().equals(digitalDetailsBeanList.get(i).getProductCode())) {
                toast(getResources().getString(R.string.scan_repeat));
                isrepeat = true;
            }
        }
        if (!isrepeat) {
            // New entries get only type and code, so cumGoods counts them by the type label.
            CodeInfoDetail.DataBean.DigitalDetailsBean digitalDetailsBean
                    = new CodeInfoDetail.DataBean.DigitalDetailsBean();
            digitalDetailsBean.setType(event.getType());
            digitalDetailsBean.setCode(event.getCode());
            digitalDetailsBeanList.add(digitalDetailsBean);
            cumGoods();
            codeAdapter.notifyDataSetChanged();
            toast(getResources().getString(R.string.scan_success));
        }
    }

    /**
     * Counts an entry as a box when its type is the box label or bottlesOrBox is "2". Otherwise it
     * counts as a bucket when its type is the bucket label or bottlesOrBox is "1", and anything
     * else is not counted. For example, two box-typed entries plus one entry with bottlesOrBox "1"
     * show 2箱1桶, and an empty list shows 0箱0桶.
     */
    @SuppressLint("SetTextI18n")
    private void cumGoods() {
        int xm = 0;
        int tm = 0;
        for (CodeInfoDetail.DataBean.DigitalDetailsBean digitalDetailsBean : digitalDetailsBeanList) {
            if ("箱码".equals(digitalDetailsBean.getType()) ||
                    "2".equals(digitalDetailsBean.getBottlesOrBox())) {
                xm++;
            } else if ("桶码".equals(digitalDetailsBean.getType()) ||
                    "1".equals(digitalDetailsBean.getBottlesOrBox())) {
                tm++;
            }
        }
        tvScanTotalCount.setText("商品总数：" + (xm == 0 ? "0箱" : xm + "箱")
                + (tm == 0 ? "0桶" : tm + "桶"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The error-code screen handed back control, so its codes are removed from the list. The
        // counts and list view are refreshed, and what is left is resubmitted as a whole order.
        if (resultCode == RESULT_ERROR_CODE) {
            handleErrorCode();
            statustype = 0;
            cumGoods();
            codeAdapter.notifyDataSetChanged();
            post();
        } else if (resultCode == RESULT_GOODS_LACK) {
            // Split mode is set before post so the resubmit sends status 1.
            statustype = 1;
            post();
        }
    }

    /**
     * 从已添加的码中移除错误码
     */
    private void handleErrorCode() {
        // For each error string, removes at most the first entry that matches. The break after
        // remove stops the index loop from going on over shifted elements, so a string listed once
        // removes only one entry.
        for (SubmitSellOutWarehouseBean.DataBean.ErrorlistBean errorlistBean : errorlist) {
            List<String> list = errorlistBean.getList();
            for (String str : list) {
                for (int i = 0; i < digitalDetailsBeanList.size(); i++) {
                    // Entries with no code are compared by productCode, the same fallback
                    // getCodeInfo and commodityCode use.
                    if (ObjectUtils.isEmpty(digitalDetailsBeanList.get(i).getCode())) {
                        if (digitalDetailsBeanList.get(i).getProductCode().equals(str)) {
                            digitalDetailsBeanList.remove(i);
                            break;
                        }
                    } else {
                        if (digitalDetailsBeanList.get(i).getCode().equals(str)) {
                            digitalDetailsBeanList.remove(i);
                            break;
                        }
                    }
                }
            }
        }
    }

    @OnClick({R.id.title_left_img, R.id.ll_scan, R.id.btn_add, R.id.btn_submitNumber,
            R.id.btn_getinfo_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.ll_scan:
                // Opens a code-obtaining screen through GetCodeWayUtils, passing this activity and
                // the argument "3".
                GetCodeWayUtils.obtainCodeActivity(OutPurchaseActivity.this, "3");
                break;
            case R.id.btn_add:
                addCode();
                break;
            case R.id.btn_submitNumber:
                // Submits with the current statustype, which stays 1 if a split was accepted
                // earlier on this screen.
                post();
                break;
            case R.id.btn_getinfo_all:
                // The details query is only sent when at least one code has been added.
                if (digitalDetailsBeanList.size() > 0) {
                    getCodeInfo(digitalDetailsBeanList);
                } else {
                    toast("请添加有效码！");
                }
                break;
        }
    }

    /**
     * 根据已添加的码查询明细并刷新列表
     */
    private void getCodeInfo(List<CodeInfoDetail.DataBean.DigitalDetailsBean> digitalDetailsBeanList) {
        // Both callers pass the field itself, so the codes are copied into a new list first. That
        // lets the reply handler clear the same list without touching the request body.
        List<String> codes = new ArrayList<>();
        for (CodeInfoDetail.DataBean.DigitalDetailsBean ddb : digitalDetailsBeanList) {
            if (ObjectUtils.isEmpty(ddb.getCode())) {
                codes.add(ddb.getProductCode());
            } else {
                codes.add(ddb.getCode());
            }
        }
        // The body takes the form {"productCode":["A","B"]}, carrying code or productCode for each
        // entry in list order.
        Map<String, List<String>> map = new HashMap<>();
        map.put("productCode", codes);
        String content = new Gson().toJson(map);
        // The progress dialog is closed on error, on an empty reply and after a full update.
        showDlg();
        OkHttpUtils.postString()
                .url("https://scm.warehouse.example/precision/app/obtain/details")
                .content(content)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDlg();
                        Toast.makeText(OutPurchaseActivity.this, e.getMessage(), Toast.LENGTH_SHORT)
                                .show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        CodeInfoDetail codeInfoDetail = JSON.parseObject(response, CodeInfoDetail.class);
                        // A reply with no data only closes the progress dialog and leaves both
                        // lists untouched.
                        if (codeInfoDetail == null || codeInfoDetail.getData() == null) {
                            dismissDlg();
                            return;
                        }
                        // The server's reply replaces both lists rather than merging into them.
                        // Locally added entries the server leaves out therefore disappear from the
                        // list that post later submits.
                        numberDetailsBeanList.clear();
                        numberDetailsBeanList.addAll(codeInfoDetail.getData().getNumberDetails());
                        codeInfoDetailAdapter.notifyDataSetChanged();
                        llyoutgoodsAll.setVisibility(View.VISIBLE);
                        OutPurchaseActivity.this.digitalDetailsBeanList.clear();
                        // The adapter is cleared and then given the refilled list, because the
                        // field was cleared and refilled in place.
                        codeAdapter.cleanData();
                        OutPurchaseActivity.this.digitalDetailsBeanList.addAll(codeInfoDetail.getData().getDigitalDetails());
                        codeAdapter.chageData(OutPurchaseActivity.this.digitalDetailsBeanList);
                        dismissDlg();
                        // Recounting after the swap picks up entries that carry only bottlesOrBox
                        // rather than a type label.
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
            // The bucket check runs first, so input that passes both validators is treated as a
            // bucket. The posted event goes through the same duplicate check and counting as any
            // other CodeInfo.
            if (VerifyCodeUtils.validateIndividualCodeForInput(code)) {
                EventBus.getDefault().post(new CodeInfo("桶码", code));
            } else if (VerifyCodeUtils.validateBoxCodeForInput(code)) {
                EventBus.getDefault().post(new CodeInfo("箱码", code));
            } else {
                toast("无效码");
            }
        } else {
            toast("请输入数码");
        }
        // The input field is cleared whether the code was accepted, rejected or empty.
        etAdd.setText("");
    }

    /**
     * 提示对话框
     */
    private void showPromptDlg() {
        // panelDlg is shared by all dialogs. The positive lambda reads the field when clicked, so
        // it dismisses whichever dialog was built last.
        panelDlg = new MaterialDialog.Builder(OutPurchaseActivity.this)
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
                .onPositive((dialog, which) -> panelDlg.dismiss())
                .build();
        panelDlg.show();
    }

    @SuppressLint("SetTextI18n")
    private void showSuccessDlg() {
        // Every value comes from the fields getData set just before calling this.
        View v = LayoutInflater.from(OutPurchaseActivity.this).inflate(R.layout.dialog_out_success,
                null);
        ((TextView) v.findViewById(R.id.dlg_tv_orderid)).setText("出库单号：" + orderid);
        ((TextView) v.findViewById(R.id.dlg_tv_date)).setText("出库时间：" + date);
        ((TextView) v.findViewById(R.id.dlg_tv_goodscount)).setText("出库数量：" + goodscount);
        ((TextView) v.findViewById(R.id.dlg_tv_target)).setText("出库目标：" + target);
        ((TextView) v.findViewById(R.id.dlg_tv_deliverymode)).setText("出库方式：" + deliverymode);
        ((TextView) v.findViewById(R.id.dlg_tv_status)).setText("状态：" + status);
        panelDlg = new MaterialDialog.Builder(OutPurchaseActivity.this)
                .canceledOnTouchOutside(false)
                .title("出库成功！")
                .titleGravity(GravityEnum.CENTER)
                .iconRes(R.drawable.icon_dlg_success)
                .titleColorRes(R.color.main_color)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.main_color)
                .backgroundColorRes(R.color.dlgBgColor)
                .contentGravity(GravityEnum.CENTER)
                .customView(v, false)
                .positiveText("确定")
                .onPositive((dialog, which) -> {
                    panelDlg.dismiss();
                    // Clearing before finish means onDestroy passes an empty list to
                    // cacheScanCodeNew for this order number.
                    digitalDetailsBeanList.clear();
                    finish();
                })
                .build();
        panelDlg.show();
    }

    private void showErrDlg(String msg) {
        panelDlg = new MaterialDialog.Builder(OutPurchaseActivity.this)
                .canceledOnTouchOutside(false)
                .title("出库失败！")
                .titleGravity(GravityEnum.CENTER)
                .iconRes(R.drawable.icon_dlg_err)
                .titleColorRes(R.color.main_color)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.main_color)
                .backgroundColorRes(R.color.white)
                .contentGravity(GravityEnum.CENTER)
                .content(msg)
                .positiveText("重新出库")
                .onPositive((dialog, which) -> panelDlg.dismiss())
                .build();
        panelDlg.show();
    }

    /**
     * 获取订单商品信息列表
     */
    private void postInitGoodsTest() {
        // As with the details query, the dialog is dismissed on success and on error.
        showDlg();
        // Sends seller org id and order number as form parameters. processData turns the reply
        // into the goods list.
        OkHttpUtils.post()
                .url("https://scm.warehouse.example/precision/m/orders/confirmOut")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("sellerOrgId", order.getSellerOrgId())
                .addParams("no", order.getNo())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDlg();
                        Log.e("TAG", "OutPurchaseActivity onError()" + e.getMessage());
                        Toast.makeText(OutPurchaseActivity.this, e.getMessage(), Toast.LENGTH_SHORT)
                                .show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        processData(response);
                        dismissDlg();
                    }
                });
    }

    private void processData(String response) {
        // state is compared as an int here, while getData compares the submit reply's state as a
        // string.
        ConfirmOutStorageBean bean = JSON.parseObject(response, ConfirmOutStorageBean.class);
        if (bean.getState() == 1) {
            List<ConfirmOutStorageBean.DataBean> goodsList = bean.getData();
            bean.getData();
            // Each successful reply builds a new GoodsAdapter rather than updating an existing
            // one.
            goodsAdapter = new GoodsAdapter(this, goodsList);
            lvGoods.setAdapter(goodsAdapter);
        } else {
            Toast.makeText(this, "没有可用数据", Toast.LENGTH_SHORT).show();
        }
    }

    private void post() {
        // An empty list is never sent; the prompt dialog asks the user to add codes instead.
        if (digitalDetailsBeanList.size() == 0) {
            showPromptDlg();
            return;

        }
        // Sends the seller org id as dealerid, the order number, deliverytype, the current
        // statustype and the comma-joined codes. getData then reacts to the reply state.
        OkHttpUtils.post()
                .url("https://scm.warehouse.example/precision/app/delivery/submitCodes")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("dealerid", order.getSellerOrgId())
                .addParams("deliverytype", "" + deliverytype)
                .addParams("orderid", order.getNo())
                .addParams("status", "" + statustype)
                .addParams("data", commodityCode())
                .build()
                .execute(new StringCallback() {
                    // A failed request only shows a toast and logs. The list and statustype stay
                    // as they were, so the user can submit again.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(OutPurchaseActivity.this, e.getMessage(), Toast.LENGTH_SHORT)
                                .show();
                        Log.e("TAG", "OutPurchaseActivity onError()" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        getData(response);
                    }
                });

    }

    /**
     * 以逗号拼接的商品编码
     */
    private String commodityCode() {
        // Appends a comma after every code and then drops the last character. For example, entries
        // A and B give "A,B," and then "A,B", while an empty list gives "".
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
        if (str.toString().length() > 0) {
            return str.toString().substring(0, str.toString().length() - 1);
        }
        return str.toString();
    }

    private void getData(String str) {
        SubmitSellOutWarehouseBean bean = JSON.parseObject(str, SubmitSellOutWarehouseBean.class);
        // State "1" means success and shows the dialog. State "2" reports shortages and asks about
        // splitting. State "3" opens the error-code screen. Any other state shows the server
        // message.
        if ("1".equals(bean.getState())) {
            SubmitSellOutWarehouseBean.DataBean dataBean = bean.getData();
            orderid = dataBean.getOrderid();
            target = dataBean.getTarget();
            date = dataBean.getDate();
            status = dataBean.getStatus();
            deliverymode = dataBean.getDeliverymode();
            goodscount = dataBean.getGoodscount();
            dataBean.getShortagelist();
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
            // Each shortage becomes one line, for example name, then 总数：10, then 实际数量：8, separated
            // by five spaces.
            List<SubmitSellOutWarehouseBean.DataBean.ShortagelistBean> shortagelistBeans = dataBean.getShortagelist();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < shortagelistBeans.size(); i++) {
                SubmitSellOutWarehouseBean.DataBean.ShortagelistBean shortagelistBean = shortagelistBeans.get(i);
                builder.append(shortagelistBean.getName());
                builder.append("     ");
                builder.append("总数：");
                builder.append(shortagelistBean.getTotalcount());
                builder.append("     ");
                builder.append("实际数量：");
                builder.append(shortagelistBean.getActualcount());
                builder.append("\n");
            }
            shortagelistStr = builder.toString();
            errorlist = dataBean.getErrorlist();
            // The user decides here whether to resubmit in split mode with the same codes.
            showSplitOutbound();
        } else if ("3".equals(bean.getState())) {
            SubmitSellOutWarehouseBean.DataBean dataBean = bean.getData();
            orderid = dataBean.getOrderid();
            target = dataBean.getTarget();
            date = dataBean.getDate();
            status = dataBean.getStatus();
            deliverymode = dataBean.getDeliverymode();
            goodscount = dataBean.getGoodscount();
            dataBean.getShortagelist();
            errorlist = dataBean.getErrorlist();
            // The error list travels as a Serializable extra. The result comes back through
            // onActivityResult under RESULT_ERROR_CODE.
            Intent intent = new Intent(OutPurchaseActivity.this, OutErrorCodeActivity.class);
            intent.putExtra("deliverytype", deliverytype);
            intent.putExtra("errorCodes", (Serializable) errorlist);
            startActivityForResult(intent, RESULT_ERROR_CODE);
        } else {
            // The server message goes to the log, a toast and the error dialog. The codes stay in
            // the list for another attempt.
            Log.e("TAG", "OutPurchaseActivity processData()++++" + bean.getMsg());
            Toast.makeText(OutPurchaseActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            showErrDlg(bean.getMsg());
        }
    }

    private void showSplitOutbound() {
        // Cannot be dismissed without a choice. Confirming switches to split mode and resubmits;
        // cancelling leaves the list and statustype unchanged.
        new AlertDialog.Builder(this)
                .setTitle("是否拆单出库？")
                .setMessage(shortagelistStr)
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> {
                    statustype = 1;
                    post();
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void showLackDlg() {
        View v = LayoutInflater.from(OutPurchaseActivity.this).inflate(R.layout.dialog_in_lack,
                null);
        ((TextView) v.findViewById(R.id.tv_lack)).setText(shortagelistStr);
        // The first two buttons both close the dialog and resubmit with the current statustype,
        // differing only in their toast; the third only closes it.
        Button btndlg1 = v.findViewById(R.id.btn_dlg1);
        Button btndlg2 = v.findViewById(R.id.btn_dlg2);
        Button btndlg3 = v.findViewById(R.id.btn_dlg3);
        btndlg1.setOnClickListener(v1 -> {
            toast("提交物流破损退回");
            panelDlg.dismiss();
            post();
        });
        btndlg2.setOnClickListener(v1 -> {
            toast("提交货品丢失");
            panelDlg.dismiss();
            post();
        });
        btndlg3.setOnClickListener(v1 -> panelDlg.dismiss());
        // panelDlg is assigned after the button listeners are set but before the dialog is shown,
        // so it is already set when any button can be clicked.
        panelDlg = new MaterialDialog.Builder(OutPurchaseActivity.this)
                .canceledOnTouchOutside(false)
                .iconRes(R.drawable.icon_dlg_err)
                .title("入库商品数量不足")
                .titleGravity(GravityEnum.CENTER)
                .titleColorRes(R.color.main_color)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.main_color)
                .backgroundColorRes(R.color.dlgBgColor)
                .customView(v, false)
                .build();
        panelDlg.show();
    }

}
