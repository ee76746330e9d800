/*
 * Runs the retail outbound screen: codes are collected into digitalDetailsBeanList, counted, sent
 * to the server, and the reply decides what happens next. Typed codes and scanned codes arrive as
 * CodeInfo EventBus events and are added after a duplicate check; the same list object backs the
 * list adapter and is handed to VerifyCodeUtils. Submitting posts all codes joined by commas. The
 * reply state picks one of four paths: a success dialog, a split confirmation that re-submits, a
 * failure dialog, or OutErrorCodeActivity. That activity's result removes the rejected codes and
 * submits again. The EventBus registration made in initView must be undone in onDestroy.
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
import com.zalrobex.warehouse.bean.gjw.CodeInfo;
import com.zalrobex.warehouse.bean.gjw.CodeInfoDetail;
import com.zalrobex.warehouse.bean.gjw.SubmitSellOutWarehouseBean;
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

/**
 * 零售出库
 */
public class OutRetailActivity extends BaseNewActivity {

    /**
     * Views injected by ButterKnife from activity_out_retail; init() and cumGoods() use them, so
     * they must be bound before initView runs.
     */
    @BindView(R.id.btn_add)
    Button btnAdd;

    @BindView(R.id.btn_submitNumber)
    Button btnSubmitNumber;
    @BindView(R.id.btn_getinfo_all)
    Button btngetinfoAll;
    @BindView(R.id.ll_youtgoods_all)
    LinearLayout llyoutgoodsAll;
    @BindView(R.id.et_add)
    EditText etAdd;
    @BindView(R.id.tv_scan_total_count)
    TextView tvScanTotalCount;
    @BindView(R.id.lv_scan_goods)
    MyListView lvScanGoods;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.lv_outgoods_all)
    RecyclerView lvoutgoodsAll;

    /**
     * Passed as the deliverytype extra to OutErrorCodeActivity; nothing here changes it.
     */
    private int deliverytype = 2; //出库方式
    private CodeNewAdapter codeAdapter;
    private CodeInfoDetailAdapter codeInfoDetailAdapter;

    private MaterialDialog panelDlg;



    /**
     * These order fields are filled by getData from the reply in any of the states 1, 2 or 3;
     * showSuccessDlg reads orderid, date, goodscount and status from them.
     */
    private String orderid;
    //目标
    private String target;
    //出库时间
    private String date;
    //状态
    private String status;
    //出库方式
    private String deliverymode;
    //总数
    private String goodscount;


    /**
     * Result code that makes onActivityResult submit the unchanged code list again.
     */
    public static final int RESULT_GOODS_LACK = 202;
    /**
     * Used as the request code when starting OutErrorCodeActivity and checked as the result code
     * in onActivityResult.
     */
    private final int RESULT_ERROR_CODE = 201;

    //商品汇总
    private List<CodeInfoDetail.DataBean.NumberDetailsBean> numberDetailsBeanList = new ArrayList<>();
    //码明细
    private List<CodeInfoDetail.DataBean.DigitalDetailsBean> digitalDetailsBeanList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        // Layout that the ButterKnife-bound views above are looked up in.
        return R.layout.activity_out_retail;
    }

    @Override
    protected void initView() {
        // Registered before any code can be added, because addCode and scanning deliver codes only
        // as EventBus events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initSubtitleBar("零售出库");
        // The list given here is the same instance the adapters use; the code in this class only
        // mutates it (add, remove, clear) and never reassigns it, so every holder keeps seeing the
        // same data.
        VerifyCodeUtils.initScanCodeNew("initOutRetailActivity",digitalDetailsBeanList);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // The adapter wraps digitalDetailsBeanList directly, so each change to that list is
        // followed by notifyDataSetChanged or by the adapter's own data calls.
        codeAdapter = new CodeNewAdapter(this, digitalDetailsBeanList);

        //将适配器设置到ListView上
        lvScanGoods.setAdapter(codeAdapter);

        //商品的信息
        cumGoods();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        lvoutgoodsAll.setLayoutManager(layoutManager);
        // Shows the per-product summary that getCodeInfo fills from the server reply.
        codeInfoDetailAdapter = new CodeInfoDetailAdapter(numberDetailsBeanList);
        lvoutgoodsAll.setAdapter(codeInfoDetailAdapter);



    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {



    }









    /**
     * 统计扫描到的码的类型的数量
     */
    @SuppressLint("SetTextI18n")
    private void cumGoods() {
        // Box is tested first, so an entry typed 桶码 but with bottlesOrBox "2" counts as a box.
        // Entries matching neither test are not counted. Example: entries (type 箱码), (bottlesOrBox
        // "1", no type) and (type unknown) give 1箱1桶.
        int bottleNumber = 0;//桶码类型的商品的总数量
        int boxNumber = 0;//箱码类型的商品的总数量
        for (CodeInfoDetail.DataBean.DigitalDetailsBean bean : digitalDetailsBeanList) {
            if ("箱码".equals(bean.getType()) || "2".equals(bean.getBottlesOrBox())) {
                boxNumber++;
            } else if ("桶码".equals(bean.getType()) || "1".equals(bean.getBottlesOrBox())) {
                bottleNumber++;
            }
        }
        // Produces text such as "商品总数：2箱3桶".
        tvScanTotalCount.setText("商品总数：" + (boxNumber == 0 ? "0箱" : boxNumber + "箱") + (bottleNumber == 0 ? "0桶" : bottleNumber + "桶"));
    }


    /**
     * 接收 EventBus 发送的对象
     * 做商品的统计以便前端数码的显示
     *
     * @param codeInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CodeInfo codeInfo) {
        // The incoming code is compared with both code and productCode. Entries replaced by
        // getCodeInfo may carry the value only in productCode, and without this check such a code
        // could be added twice.
        boolean flag = false;//这个码是否存在
        for (int i = 0; i < digitalDetailsBeanList.size(); i++) {
            if (codeInfo.getCode().equals(digitalDetailsBeanList.get(i).getCode()) || codeInfo.getCode().equals(digitalDetailsBeanList.get(i).getProductCode())) {
                flag = true;
                toast(getResources().getString(R.string.scan_repeat));
            }
        }

        if (!flag) {//不是在商品详情列表中的
            // The new entry gets only type and code; productCode and bottlesOrBox stay unset until
            // getCodeInfo replaces the list. Until then cumGoods counts the entry by its type
            // alone.
            CodeInfoDetail.DataBean.DigitalDetailsBean bean = new CodeInfoDetail.DataBean.DigitalDetailsBean();
            bean.setType(codeInfo.getType());
            bean.setCode(codeInfo.getCode());
            digitalDetailsBeanList.add(bean);
            cumGoods();
            codeAdapter.notifyDataSetChanged();
            toast(getResources().getString(R.string.scan_success));
        }
    }

    /**
     * 删除商品列表中的数据
     * 更新总数量和名称和列表
     * @param codeRefresh1
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CodeRefresh codeRefresh1) {
        // The entry is removed before getCodeInfo runs, so the refreshed summary and details are
        // requested only for the codes that remain.
        digitalDetailsBeanList.remove(codeRefresh1.getIndex());
        //重新更新数量和名称
        getCodeInfo(digitalDetailsBeanList);
    }

    private String dealer;//经销商id
    private String operator;//操作人id
    /**
     * 回调 重新出库
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The order matters. handleErrorCode drops the codes the server rejected (read from
        // errorlist, which getData stored before launching the error screen), the count and list
        // are refreshed, and only then post() re-submits, so rejected codes are not sent again.
        if (resultCode == RESULT_ERROR_CODE){
            handleErrorCode();
            cumGoods();
            codeAdapter.notifyDataSetChanged();
            post();
        } else if (resultCode == RESULT_GOODS_LACK) {
            post();
        }
    }

    private void post() {
        // An empty list never reaches the server; the user gets the "no code added" prompt
        // instead.
        if (digitalDetailsBeanList.size() == 0) {
            showPromptDlg();
        } else {
            // The form sends dealerid, taken from the stored user's orgid, and data, the
            // comma-joined string from commodityCode(); the reply is parsed by getData.
            OkHttpUtils.post().url("https://scm.supply-portal.example/precision/app/ls/delivery/submitCodes")
                    .addHeader("Content-Type", "application/json;charset=UTF-8")
                    //经销商编码
                    .addParams("dealerid", SPUtils.getUser(this).getOrgid())
                    .addParams("data", commodityCode())
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // On a network failure only the message is shown; the code list is kept, so
                    // the user can submit again.
                    Toast.makeText(OutRetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    Log.e("TAG", "OutPurchaseActivity onError()" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    getData(response);
                }
            });
        }
    }


    /**
     * 将所有的码汇总
     *
     * @return commodityCode
     */
    private String commodityCode() {
        // Each entry contributes its code, or its productCode when the code is empty, followed by
        // a comma. Example: entries with code "A", with empty code and productCode "P", and with
        // code "B" give "A,P,B".
        StringBuilder commodityCode = new StringBuilder();
        for (int i = 0; i < digitalDetailsBeanList.size(); i++) {
            if (ObjectUtils.isEmpty(digitalDetailsBeanList.get(i).getCode())) {
                commodityCode.append(digitalDetailsBeanList.get(i).getProductCode());
                commodityCode.append(",");
            } else {
                commodityCode.append(digitalDetailsBeanList.get(i).getCode());
                commodityCode.append(",");
            }
        }
        // The trailing comma is trimmed only when something was appended, so an empty list returns
        // "" instead of failing with substring(0, -1).
        if (commodityCode.toString().length() > 0)
            commodityCode = new StringBuilder(commodityCode.toString().substring(0, commodityCode.toString().length() - 1));

        return commodityCode.toString();
    }

    private List<SubmitSellOutWarehouseBean.DataBean.ErrorlistBean> errorlist;
    private String shortagelistStr;

    /**
     * 解析出库返回的数据
     *
     * @param s
     */
    private void getData(String s) {
        // Reply states: "1" is success, "2" means some goods are short and a split outbound can be
        // confirmed, "3" means some codes were rejected, and anything else is a failure carrying
        // msg.
        SubmitSellOutWarehouseBean sellOutWarehouseBean = JSON.parseObject(s, SubmitSellOutWarehouseBean.class);
        if ("1".equals(sellOutWarehouseBean.getState())) {
            SubmitSellOutWarehouseBean.DataBean data = sellOutWarehouseBean.getData();
            orderid = data.getOrderid();
            target = data.getTarget();
            date = data.getDate();
            status = data.getStatus();
            deliverymode = data.getDeliverymode();
            goodscount = data.getGoodscount();
            errorlist = data.getErrorlist();

            //成功界面
            showSuccessDlg();

        } else if ("2".equals(sellOutWarehouseBean.getState())) {
            //拆单出库
            SubmitSellOutWarehouseBean.DataBean data = sellOutWarehouseBean.getData();
            orderid = data.getOrderid();
            target = data.getTarget();
            date = data.getDate();
            status = data.getStatus();
            deliverymode = data.getDeliverymode();
            goodscount = data.getGoodscount();
            //短缺清单
            List<SubmitSellOutWarehouseBean.DataBean.ShortagelistBean> shortagelist = data.getShortagelist();
            StringBuilder shortage = new StringBuilder();

            for (int i = 0; i < shortagelist.size(); i++) {
                SubmitSellOutWarehouseBean.DataBean.ShortagelistBean shortagelistBean = shortagelist.get(i);
                shortage.append(shortagelistBean.getName()).append("     ")
                        .append("总数：").append(shortagelistBean.getTotalcount()).append("     ")
                        .append("实际数量：").append(shortagelistBean.getActualcount()).append("\n");

            }
            shortagelistStr = shortage.toString();
            errorlist = data.getErrorlist();
            // Confirming the dialog calls post() again with the same code list.
            showSplitOutbound();
        } else if ("3".equals(sellOutWarehouseBean.getState())) {
            //错误码
            SubmitSellOutWarehouseBean.DataBean data = sellOutWarehouseBean.getData();
            orderid = data.getOrderid();
            target = data.getTarget();
            date = data.getDate();
            status = data.getStatus();
            deliverymode = data.getDeliverymode();
            goodscount = data.getGoodscount();
            errorlist = data.getErrorlist();
            // errorlist is stored in the field before this launch because handleErrorCode reads
            // the field when the result comes back. It is also passed by casting to Serializable,
            // so the parsed list must be serializable.
            Intent intent = new Intent(this, OutErrorCodeActivity.class);
            intent.putExtra("deliverytype", deliverytype);
            intent.putExtra("errorCodes", (Serializable) errorlist);
            startActivityForResult(intent, RESULT_ERROR_CODE);
        } else {
            // The server message appears both as a toast and in the failure dialog.
            Log.e("TAG", "OutPurchaseActivity processData()++++" + sellOutWarehouseBean.getMsg());
            Toast.makeText(this, sellOutWarehouseBean.getMsg(), Toast.LENGTH_SHORT).show();
            showErrDlg(sellOutWarehouseBean.getMsg());
        }
    }

    /**
     * 显示空码提示界面
     */
    private void showPromptDlg() {
        // Cannot be dismissed by touching outside; only the 确定 button closes it.
        panelDlg = new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .title("注意")
                .titleGravity(GravityEnum.CENTER)
                .iconRes(R.drawable.icon_dlg_err)
                .titleColorRes(R.color.main_color)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.main_color)
                .backgroundColorRes(R.color.dlgBgColor)
                .content("没有添加数码\n" +
                        "请扫码或输入数码进行出库")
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
     * 处理错误码，将质量码从本地删除
     */
    private void handleErrorCode() {
        // For each rejected quality code, the first local entry matching it is removed, compared
        // by code, or by productCode when the code is empty. The break is needed because remove(i)
        // shifts the later entries, and it limits removal to one entry per listed code. Example:
        // for the list ["A"] and local entries A, B, only A is removed.
        for (SubmitSellOutWarehouseBean.DataBean.ErrorlistBean errorlistBean : errorlist) {
            //质量码
            List<String> list = errorlistBean.getList();
            for (String qualityCode : list) {
                for (int i = 0; i < digitalDetailsBeanList.size(); i++) {
                    if (ObjectUtils.isEmpty(digitalDetailsBeanList.get(i).getCode())) {
                        if (digitalDetailsBeanList.get(i).getProductCode().equals(qualityCode)) {
                            digitalDetailsBeanList.remove(i);
                            break;
                        }
                    } else {
                        if (digitalDetailsBeanList.get(i).getCode().equals(qualityCode)) {
                            digitalDetailsBeanList.remove(i);
                            break;
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void showSuccessDlg() {
        // Fills the custom success view from the order fields stored by getData.
        View outsuccessview = LayoutInflater.from(this).inflate(R.layout.dialog_out_success, null);
        ((TextView) outsuccessview.findViewById(R.id.dlg_tv_orderid)).setText("出库单号：" + orderid);
        ((TextView) outsuccessview.findViewById(R.id.dlg_tv_date)).setText("出库时间：" + date);
        ((TextView) outsuccessview.findViewById(R.id.dlg_tv_goodscount)).setText("出库数量：" + goodscount);
        ((TextView) outsuccessview.findViewById(R.id.dlg_tv_target)).setText("出库目标：" + "零售");
        ((TextView) outsuccessview.findViewById(R.id.dlg_tv_deliverymode)).setText("出库方式：" + "零售");
        ((TextView) outsuccessview.findViewById(R.id.dlg_tv_status)).setText("状态：" + status);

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
                .customView(outsuccessview, false)
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        panelDlg.dismiss();
                        // Confirming clears the shared code list before the activity finishes.
                        digitalDetailsBeanList.clear();
                        finish();
                    }
                })
                .build();
        panelDlg.show();
    }

    /**
     * The 重新出库 button only closes the dialog; the list is kept so the user can submit again.
     */
    private void showErrDlg(String msg) {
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
                .content(msg)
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



    /**
     * 拆单出库确认
     */
    private void showSplitOutbound() {
        // Back cannot cancel this dialog. 确定 re-posts the same codes, and 取消 closes it with the
        // list unchanged.
        new AlertDialog.Builder(this)
                .setTitle("是否拆单出库？")
                .setMessage(shortagelistStr)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        post();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @OnClick({R.id.title_left_img, R.id.ll_scan, R.id.btn_add, R.id.btn_submitNumber, R.id.btn_getinfo_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.ll_scan:
                // Code capture is handed to GetCodeWayUtils with this screen's argument.
                GetCodeWayUtils.obtainCodeActivity(this, "13");
                break;
            case R.id.btn_add://添加
                addCode();
                break;
            case R.id.btn_submitNumber://提交数码
                post();
                break;
            case R.id.btn_getinfo_all://查看商品
                // Details are requested only when at least one code exists; otherwise the user is
                // asked to add a valid code.
                if (digitalDetailsBeanList.size()>0) {
                    getCodeInfo(digitalDetailsBeanList);
                }else {
                    toast("请添加有效码！");
                }
                break;
        }
    }

    /**
     *  提数码请求数据
     */
    private void getCodeInfo(List<CodeInfoDetail.DataBean.DigitalDetailsBean> digitalDetailsBeans) {
        // Each entry contributes its code, or its productCode when the code is empty, matching
        // commodityCode(). The body is JSON of the form {"productCode":["A","P"]}.
        List<String> productCodes = new ArrayList<>();

        for (CodeInfoDetail.DataBean.DigitalDetailsBean digitalDetails:digitalDetailsBeans) {
            if (ObjectUtils.isEmpty(digitalDetails.getCode())){
                productCodes.add(digitalDetails.getProductCode());
            }else {
                productCodes.add(digitalDetails.getCode());
            }

        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("productCode", productCodes);
        // The loading dialog opened here is closed on every path: error, empty reply and success.
        showDlg();
        OkHttpUtils
                .postString()
                .url("https://scm.supply-portal.example/precision/app/obtain/details")
                .content(new Gson().toJson(params))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDlg();
                        Toast.makeText(OutRetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        CodeInfoDetail codeInfoDetail = JSON.parseObject(response, CodeInfoDetail.class);
                        // A reply without data leaves both lists as they were.
                        if (codeInfoDetail == null || codeInfoDetail.getData() == null) {
                            dismissDlg();
                            return;
                        }
                        //码的详情数据
                        numberDetailsBeanList.clear();
                        numberDetailsBeanList.addAll(codeInfoDetail.getData().getNumberDetails());
                        codeInfoDetailAdapter.notifyDataSetChanged();
                        //商品详情展示
                        llyoutgoodsAll.setVisibility(View.VISIBLE);
                        //码的具体明细数据
                        digitalDetailsBeanList.clear();
                        codeAdapter.cleanData();
                        digitalDetailsBeanList.addAll(codeInfoDetail.getData().getDigitalDetails());
                        codeAdapter.chageData(digitalDetailsBeanList);
                        dismissDlg();
                        // Recounting after the replacement lets the server's bottlesOrBox values
                        // decide box or bottle.
                        cumGoods();
                    }
                });
    }


    /**
     * 手动输入添加
     */
    private void addCode() {
        // Individual-code validation runs before box validation, so input passing both is added as
        // 桶码. A valid code is posted as a CodeInfo event and goes through onHandleMessageEvent
        // like a scanned code, including the duplicate check. The input field is cleared in every
        // case.
        String str = etAdd.getText().toString().trim();
        if (!TextUtils.isEmpty(str)) {
            if (VerifyCodeUtils.validateIndividualCodeForInput(str)) {
                //桶码
                EventBus.getDefault().post(new CodeInfo("桶码", str));
            } else if (VerifyCodeUtils.validateBoxCodeForInput(str)) {
                EventBus.getDefault().post(new CodeInfo("箱码", str));
            } else {
                toast("无效码");
            }
        } else {
            toast("请输入数码");
        }

        etAdd.setText("");
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in initView so this activity receives no events after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
