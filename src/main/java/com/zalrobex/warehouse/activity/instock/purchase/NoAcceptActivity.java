/*
 * Shows a purchase order's details and lets the user pick and check an outbound delivery number,
 * then reject that delivery for the order. The order, the outbound order ids and the item list
 * arrive as Intent extras in initView, which must run before initData because initData reads the
 * order. Scanned codes arrive as EventBus events and are kept in digitalDetailsBeanList, which is
 * handed to VerifyCodeUtils under the order number when the screen opens and again when it is
 * destroyed. The number in the search box is copied into deliveryorderid by validateOutOrderInput
 * before either network call reads it. Checking posts to checkDeliveryOrder and lists the waiting
 * goods; rejecting posts to rejection and closes the screen on success.
 */
package com.zalrobex.warehouse.activity.instock.purchase;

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

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.activity.SelectOrderNumberActivity;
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
import org.json.JSONException;
import org.json.JSONObject;

public class NoAcceptActivity extends BaseNewActivity {
    /**
     * Both codes are compared against resultCode, not requestCode, in onActivityResult, so a child
     * screen must return exactly 201 to run error-code removal or 202 to deliver a type and cause.
     */
    public static final int RESULT_GOODS_LACK = 202;
    public static final int RESULT_ERROR_CODE = 201;
    public static final String SHORTAGELIST = "shortagelist";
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
    @BindView(R.id.tv_orderid)
    TextView tvOrderid;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.tv_totalcount)
    TextView tvTotalcount;
    @BindView(R.id.lv_goods)
    MyListView lvGoods;
    @BindView(R.id.tv_waittotalcount)
    TextView tvWaittotalcount;
    @BindView(R.id.lv_waitgoods)
    MyListView lvWaitgoods;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.btn_select)
    Button btnSelect;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    /**
     * edtCause and statustype are only written by the RESULT_GOODS_LACK branch of
     * onActivityResult; statustype stays 0 until then.
     */
    private String edtCause;
    private int submittype;
    private String goodscount;
    /**
     * Scanned codes for this order. The two subscribers, handleErrorCode and the VerifyCodeUtils
     * calls all touch this list, and the subscribers use ThreadMode.MAIN, so it is only changed on
     * the main thread.
     */
    private List<CodeInfoDetail.DataBean.DigitalDetailsBean> digitalDetailsBeanList = new ArrayList<>();
    private List<CodeInfoDetail.DataBean.NumberDetailsBean> numberDetailsBeanList = new ArrayList<>();
    private String orderid;
    private InPurchaseOrderBean.DataBean order;
    private String userType;
    private String shortagelistStr = "";
    private List<IntoStorageGoodsBean.DataBean.ErrorlistBean> errorlist;
    private List<String> outStorageOrderId;
    private int receivingtype;
    private List<ConfirmIntoStorageBean.DataBean.ItemsBean> items;
    /**
     * Filled from the search box by validateOutOrderInput and sent by both validateOutOrder and
     * noAcceptOrder, so it is only as fresh as the last validation.
     */
    private String deliveryorderid;
    /**
     * Set to true once any checkDeliveryOrder response arrives, whatever its state.
     */
    private boolean isVerify = false;
    private String date;
    private String operator;
    private String status;
    private MaterialDialog panelDlg;
    private int statustype = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_accept;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so the scan and refresh handlers only
        // receive events while the activity exists.
        EventBus.getDefault().register(this);
        userType = getIntent().getStringExtra("userType");
        // order must be present in the extras, because the next lines and initData dereference it
        // without a null check.
        order = (InPurchaseOrderBean.DataBean) getIntent().getSerializableExtra("orderBean");
        receivingtype = getIntent().getIntExtra("receivingtype", -1);
        outStorageOrderId = getIntent().getStringArrayListExtra("outStorageOrderId");
        items = (List<ConfirmIntoStorageBean.DataBean.ItemsBean>) getIntent().getSerializableExtra("items");
        // The scan list is passed under the order number here. onDestroy passes it to
        // cacheScanCodeNew under the same key, so the two calls stay paired.
        VerifyCodeUtils.initScanCodeNew(order.getNo(),digitalDetailsBeanList);
        initSubtitleBar("采购入库");
    }

    @Override
    protected void initData() {
        // For an order whose out-way string is 整单出库, the delivery-number search row is hidden.
        if ("整单出库".equals(order.getOutWayStr())) {
            llSearch.setVisibility(View.GONE);
        }
        tvOrderid.setText("订单号：" + order.getNo());
        tvDate.setText("时间：" + order.getCreateDateYmdHMS());
        tvSupplier.setText("发货商：" + order.getSellerOrgName());
        tvTotalcount.setText("商品总数：" + order.getTotalProCodeNum() + Constants.GOODSUNIT);
        // The upper list shows the items passed in the Intent; the lower list is filled only after
        // a delivery number is checked.
        IntoGoodsAdapter adapter = new IntoGoodsAdapter(this, items);
        lvGoods.setAdapter(adapter);
        cumGoods();
    }


    @Override
    protected void initListener() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The scan list is handed back before unregistering, while order is still available for
        // the key.
        VerifyCodeUtils.cacheScanCodeNew(order.getNo(),digitalDetailsBeanList);
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CodeRefresh event) {
        // Drops the scanned entry that the event's index points to; the index must be valid for
        // the current list.
        digitalDetailsBeanList.remove(event.getIndex());
    }


    @SuppressLint("SetTextI18n")
    private void cumGoods() {
        for (CodeInfoDetail.DataBean.DigitalDetailsBean info : digitalDetailsBeanList) {
            if (!"箱码".equals(info.getType()) && !"2".equals(info.getBottlesOrBox())
                    && !"桶码".equals(info.getType())) {
                "1".equals(info.getBottlesOrBox());
            }

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CodeInfo event) {
        // isRepeat becomes 1 if the new code equals any stored entry's code or productCode. The
        // loop does not stop at the first match, so one toast is shown for each matching entry.
        int isRepeat = 0;
        for (int i = 0; i < digitalDetailsBeanList.size(); i++) {
            if (event.getCode().equals(digitalDetailsBeanList.get(i).getCode()) || event.getCode().equals(digitalDetailsBeanList.get(i).getProductCode())) {
                toast(getResources().getString(R.string.scan_repeat));
                isRepeat = 1;
            }
        }
        if (isRepeat == 0) {
            // Only type and code are set on a fresh scan; productCode stays unset, which is why
            // handleErrorCode chooses the field to compare per entry.
            CodeInfoDetail.DataBean.DigitalDetailsBean bean = new CodeInfoDetail.DataBean.DigitalDetailsBean();
            bean.setType(event.getType());
            bean.setCode(event.getCode());
            digitalDetailsBeanList.add(bean);
            cumGoods();
            toast(getResources().getString(R.string.scan_success));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch is on resultCode only, so requestCode 0 from the picker is never checked.
        switch (resultCode) {
            // order number picked in SelectOrderNumberActivity
            case 1:
                if (data == null) {
                    toast("请再次选择");
                    break;
                }
                // This local shadows the field of the same name; the picked value only goes into
                // the search box and reaches the field later through validateOutOrderInput.
                String deliveryorderid = data.getStringExtra("return");
                etSearch.setText(deliveryorderid);

                break;
            case RESULT_ERROR_CODE:
                handleErrorCode();

                cumGoods();
                break;
            case RESULT_GOODS_LACK:
                // type falls back to -1 when the extra is absent, and that value is then stored in
                // statustype.
                int type = data.getIntExtra("type", -1);
                edtCause = data.getStringExtra("cause");
                statustype = type;
                Log.e("TAG", "InPurchaseActivity onActivityResult()" + type + "///" + edtCause);
                break;
        }
    }

    /**
     * Removes scanned entries named in errorlist. For each error code, the first entry whose code
     * matches is removed; an entry with an empty code is compared by productCode instead. Example:
     * entries [code "A"], [no code, productCode "P"] with error list ["P"] leave only "A". The
     * break after each removal stops the index loop, so shifted indices are never skipped or read
     * past the end.
     */
    private void handleErrorCode() {
        for (IntoStorageGoodsBean.DataBean.ErrorlistBean errorlistBean : errorlist) {
            List<String> list = errorlistBean.getList();
            for (String errorCode : list) {
                for (int i = 0; i < digitalDetailsBeanList.size(); i++) {
                    if (ObjectUtils.isEmpty(digitalDetailsBeanList.get(i).getCode())) {
                        if (digitalDetailsBeanList.get(i).getProductCode().equals(errorCode)) {
                            digitalDetailsBeanList.remove(i);
                            break;
                        }
                    } else {
                        if (digitalDetailsBeanList.get(i).getCode().equals(errorCode)) {
                            digitalDetailsBeanList.remove(i);
                            break;
                        }
                    }
                }
            }
        }
    }


    @OnClick({R.id.et_search, R.id.btn_select, R.id.btn_search, R.id.btn_noaccept})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The search box and the select button do the same thing: open
            // SelectOrderNumberActivity with the outbound ids as "serialnos", and its result comes
            // back through case 1.
            case R.id.et_search:
                Intent intent = new Intent(this, SelectOrderNumberActivity.class);
                // getStringArrayListExtra returns an ArrayList, so this cast holds whenever the
                // extra was present.
                intent.putStringArrayListExtra("serialnos", (ArrayList<String>) outStorageOrderId);
                startActivityForResult(intent, 0);
                break;
            case R.id.btn_select:
                intent = new Intent(this, SelectOrderNumberActivity.class);
                intent.putStringArrayListExtra("serialnos", (ArrayList<String>) outStorageOrderId);
                startActivityForResult(intent, 0);
                break;
            case R.id.btn_search:
                // The search button only sends the check request after validation has stored a
                // non-empty number in deliveryorderid.
                if (validateOutOrderInput()) {
                    validateOutOrder();
                }
                break;
            case R.id.btn_noaccept:
                // When the box is empty, validateOutOrderInput has already shown its own message
                // before the else branch shows this one.
                if (validateOutOrderInput()) {
                    noAcceptOrder();
                } else {
                    toast("请输入出库单号");
                }
                break;
        }

    }

    /**
     * Posts the user's org id, the order number and the validated delivery number. A response with
     * state "1" finishes the activity; any other state shows the server message.
     */
    private void noAcceptOrder() {
        showDlg();
        OkHttpUtils.post()
                .url("https://scm.warehouse-api.example/precision/app/receiving/rejection")
                .addParams("dealerid", SPUtils.getUser(this).getOrgid())
                .addParams("orderNo", order.getNo())
                .addParams("serialNo", deliveryorderid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDlg();
                        Toast.makeText(NoAcceptActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response);
                            if ("1".equals(jsonObject.getString("state"))) {
                                finish();
                            } else {
                                Toast.makeText(NoAcceptActivity.this, jsonObject.getString("msg") + "", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // The dialog is dismissed after the try block, so it also closes when the
                        // response is not valid JSON.
                        NoAcceptActivity.this.dismissDlg();
                    }
                });
    }

    /**
     * 判断出库单号是否输入
     *
     * @return 出库单号是否输入
     */
    private boolean validateOutOrderInput() {
        // Each call overwrites the field, so the number sent is always the one currently in the
        // box.
        deliveryorderid = EdtStringUtil.getString(etSearch);
        if (TextUtils.isEmpty(deliveryorderid)) {
            toast("请选择出库单号");
            return false;
        }

        return true;
    }

    /**
     * 搜索出库单号是否有效
     */
    private void validateOutOrder() {
        showDlg();
        OkHttpUtils.post()
                .url("https://scm.warehouse-api.example/precision/app/receiving/checkDeliveryOrder")
                .addParams("deliveryorderid", deliveryorderid)
                .addParams("orderid", order.getNo())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDlg();
                        Log.e("TAG", "InPurchaseActivity onError()" + e.getMessage());
                        Toast.makeText(NoAcceptActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                        Log.e("TAG", "InPurchaseActivity onResponse(1111)" + order.getNo());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Set before processData looks at state, so a rejected number also marks
                        // the screen as verified.
                        isVerify = true;
                        processData(response);


                        dismissDlg();
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void processData(String response) {
        // Parsed with fastjson into the bean; only state "1" fills the lower list, other states
        // show msg.
        VerifyOutStorageOrderIdBean verifyOutStorageOrderIdBean = JSON.parseObject(response, VerifyOutStorageOrderIdBean.class);
        if ("1".equals(verifyOutStorageOrderIdBean.getState())) {
            VerifyOutStorageOrderIdBean.DataBean dataBean = verifyOutStorageOrderIdBean.getData();
            List<VerifyOutStorageOrderIdBean.DataBean.GoodslistBean> goodslist = dataBean.getGoodslist();
            VerifyOutStorageGoodsAdapter adapter = new VerifyOutStorageGoodsAdapter(this, goodslist);
            lvWaitgoods.setAdapter(adapter);
            // The count shown comes from the server's totalcount, not from the size of goodslist.
            int totalcount = dataBean.getTotalcount();
            tvWaittotalcount.setText("待入库总数：" + totalcount + Constants.GOODSUNIT);

        } else {
            Log.e("TAG", "InPurchaseActivity processData()" + verifyOutStorageOrderIdBean.getMsg());
            Toast.makeText(NoAcceptActivity.this, verifyOutStorageOrderIdBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
