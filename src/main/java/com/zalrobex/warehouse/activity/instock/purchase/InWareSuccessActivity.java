/*
 * Shows a stock-in summary and collects two ratings and comments for it, one sent as the dealer
 * grade and one as the yd grade. initView fills the summary rows from Intent extras and keeps
 * orderid and orgId for later, while initData loads ydId and ydName from the server in the
 * background. Taps on the face rows and the delivery picker only change giveTalk, busTalk and
 * sendType and their highlighting. The confirm button's subMitData then reads those fields and
 * both comment boxes and posts them in one request. A reply whose state is "1" closes the screen,
 * and any other outcome shows a toast and leaves it open.
 */
package com.zalrobex.warehouse.activity.instock.purchase;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.InSuccessTalkBean;
import com.zalrobex.warehouse.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the touch listener of the two comment boxes, so that their scrolling is not
 * taken over by a parent view.
 */
public class InWareSuccessActivity extends BaseNewActivity implements View.OnTouchListener {

    /**
     * The only code that changes this section makes it visible when classType is 0, and nothing
     * hides it again, so its starting visibility comes from the layout.
     */
    @BindView(R.id.dlg_lly_integral)
    LinearLayout dlgLlyIntegral;
    @BindView(R.id.iws_tv_order)
    TextView iwsTvOrder;
    @BindView(R.id.iws_tv_time)
    TextView iwsTvTime;
    @BindView(R.id.iws_tv_innum)
    TextView iwsTvInnum;
    @BindView(R.id.iws_tv_operater)
    TextView iwsTvOperater;
    @BindView(R.id.iws_tv_state)
    TextView iwsTvState;
    @BindView(R.id.iws_tv_orgname)
    TextView iwsTvOrgname;
    @BindView(R.id.iws_tv_giveyes)
    TextView iwsTvGiveyes;
    @BindView(R.id.iws_tv_giveno)
    TextView iwsTvGiveno;
    @BindView(R.id.iws_tv_class)
    TextView iwsTvClass;
    /**
     * Its text is URL-encoded when the user submits and is sent as dealerContent.
     */
    @BindView(R.id.iws_et_giveidea)
    EditText iwsEtGiveidea;
    @BindView(R.id.iws_tv_busno)
    TextView iwsTvBusno;
    @BindView(R.id.iws_tv_busyes)
    TextView iwsTvBusyes;
    @BindView(R.id.iws_tv_busname)
    TextView iwsTvBusname;
    /**
     * Its text is URL-encoded when the user submits and is sent as ydCountent.
     */
    @BindView(R.id.iws_et_busidea)
    EditText iwsEtBusidea;
    /**
     * The four face images change their background between face_yes and face_no, and the matching
     * labels change between the blue and grey colours.
     */
    @BindView(R.id.iws_iv_giveyes)
    ImageView iwsIvGiveyes;
    @BindView(R.id.iws_iv_giveno)
    ImageView iwsIvGiveno;
    @BindView(R.id.iws_iv_busyes)
    ImageView iwsIvBusyes;
    @BindView(R.id.iws_iv_busno)
    ImageView iwsIvBusno;

    /**
     * Read from the "orderid" extra, shown in the first summary row, and sent again as orderNo. It
     * is null if the extra is missing.
     */
    private String orderid;
    /**
     * Appended as the last query value of the points page address that opens when the integral
     * button is tapped.
     */
    private String orgId;
    /**
     * 2 means untouched, 1 means yes and 0 means no. It is sent as dealerGrade, so a submit
     * without any tap on these faces sends "2".
     */
    private int giveTalk = 2;
    /**
     * Uses the same codes as giveTalk, and is sent as ydGrade.
     */
    private int busTalk = 2;
    /**
     * Stays 0 until getCurStoreYd answers with a data object.
     */
    private int ydId;
    /**
     * Starts at "1", which is the first option in the delivery picker; showPopWindow switches it
     * to "2" or "3".
     */
    private String sendType = "1";
    private String ydName;


    @Override
    public int getLayoutId() {
        return R.layout.activity_in_ware_success;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        initSubtitleBar("入库成功");

        orderid = getIntent().getStringExtra("orderid");
        String date = getIntent().getStringExtra("date");
        String status = getIntent().getStringExtra("status");
        String goodscount = getIntent().getStringExtra("goodscount");
        String operator = getIntent().getStringExtra("operator");
        String sellerOrgName = getIntent().getStringExtra("sellerOrgName");
        // Defaults to 1 when the extra is absent, which leaves the integral section as the layout
        // sets it.
        int classType = getIntent().getIntExtra("classType", 1);
        orgId = getIntent().getStringExtra("orgId");

        if (classType == 0) {// 显示积分入口
            dlgLlyIntegral.setVisibility(View.VISIBLE);
        }

        // String concatenation turns a missing extra into the text "null". For example, an Intent
        // without "date" shows the time row ending in null.
        iwsTvOrder.setText("入库单号：" + orderid);
        iwsTvTime.setText("入库时间：" + date);
        iwsTvInnum.setText("入库数量：" + goodscount);
        iwsTvOperater.setText("操作人：" + operator);
        iwsTvState.setText("状态：" + status);
        iwsTvOrgname.setText(sellerOrgName);

        // Both comment boxes share the onTouch handler below.
        iwsEtGiveidea.setOnTouchListener(this);
        iwsEtBusidea.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Asking the parent not to intercept lets a scrolling container leave the gesture to the
        // EditText, so long text inside the box can scroll. Both ids take the same action.
        if (v.getId() == R.id.iws_et_busidea) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        } else if (v.getId() == R.id.iws_et_giveidea) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning false keeps normal EditText handling, such as focus, cursor placement and the
        // keyboard.
        return false;
    }

    @Override
    protected void initData() {
        // Fetches the current store's yd record; ydId and ydName stay 0 and null until this
        // succeeds, and submitting earlier sends 0 and an empty name.
        OkHttpUtils.post()
                .url("https://scm.partner-portal.example/precision/app/getCurStoreYd")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure ydId and ydName keep their defaults, and the only sign the
                        // user sees is the toast.
                        Toast.makeText(InWareSuccessActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.e("TAG", "InPurchaseActivity onError()" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Expects a JSON body with a data object; without one, ydId and ydName
                        // stay unset.
                        InSuccessTalkBean inSuccessTalkBean = JSON.parseObject(response, InSuccessTalkBean.class);
                        if (inSuccessTalkBean == null || inSuccessTalkBean.getData() == null) {
                            return;
                        }
                        ydId = inSuccessTalkBean.getData().getYdId();
                        ydName = inSuccessTalkBean.getData().getYdName();
                        // Prefixing with "" turns a null name in an otherwise valid reply into the
                        // visible text "null".
                        iwsTvBusname.setText("" + ydName);
                    }
                });
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.iws_lly_giveyes, R.id.iws_lly_giveno, R.id.iws_rly_class, R.id.iws_lly_busyes,
            R.id.iws_lly_busno, R.id.iws_btn_sure, R.id.dlg_btn_integral})
    public void onViewClicked(View view) {
        // Every id listed in @OnClick arrives here. The face rows and the picker only change local
        // state, and only iws_btn_sure sends anything.
        switch (view.getId()) {
            case R.id.iws_lly_giveyes:
                giveYesOrNo(1);
                break;
            case R.id.iws_lly_giveno:
                giveYesOrNo(2);
                break;
            case R.id.iws_lly_busyes:
                busYesOrNo(1);
                break;
            case R.id.iws_lly_busno:
                busYesOrNo(2);
                break;
            case R.id.iws_rly_class:
                // The picker drops down from the tapped delivery row itself.
                showPopWindow(view);
                break;
            case R.id.iws_btn_sure:
                subMitData();
                break;
            case R.id.dlg_btn_integral:
                String site = "https://care-mall.example/mall_mobile/getPointPage.htm?dealerId=&terminalId=" + orgId;

                // An implicit VIEW intent hands the address to whichever installed app handles web
                // links.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(site);
                intent.setData(content_url);
                startActivity(intent);
                break;
        }
    }

    private void subMitData() {
        // The comment text is read when the button is tapped, not while the user types.
        String giveIdea = iwsEtGiveidea.getText().toString();
        String busIdea = iwsEtBusidea.getText().toString();
        String encodedYdName = null;
        try {
            // A null ydName, when getCurStoreYd has not yet filled it, is sent as empty.
            encodedYdName = URLEncoder.encode(ydName == null ? "" : ydName, "utf-8");
            // The three free-text values are encoded as UTF-8 before they are handed to addParams.
            giveIdea = URLEncoder.encode(giveIdea, "utf-8");
            busIdea = URLEncoder.encode(busIdea, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The grades go out as decimal strings, for example giveTalk 0 becomes "0". If neither
        // getCurStoreYd nor the user has set a value, ydId goes as "0" and the grades as "2".
        OkHttpUtils.post()
                .url("https://scm.partner-portal.example/precision/app/addEvaluate")
                .addParams("orderNo", orderid)
                .addParams("sendType", sendType)
                .addParams("dealerContent", giveIdea)
                .addParams("dealerGrade", giveTalk + "")
                .addParams("ydGrade", busTalk + "")
                .addParams("ydCountent", busIdea)
                .addParams("ydId", ydId + "")
                .addParams("ydName", encodedYdName)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(InWareSuccessActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.e("TAG", "InPurchaseActivity onError()" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString throws when a key is absent. The catch below only prints
                            // the trace, so a reply without state or msg shows no toast and the
                            // screen stays open.
                            String state = jsonObject.getString("state");
                            String msg = jsonObject.getString("msg");
                            // Only the exact string "1" counts as success and closes the screen.
                            // Any other state shows the server's msg and leaves the entries in
                            // place for another try.
                            if ("1".equals(state)) {
                                Toast.makeText(InWareSuccessActivity.this, msg, Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(InWareSuccessActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void showPopWindow(View view) {
        // Reuses a three-row popup layout and replaces its labels with the three delivery choices.
        View pop = getLayoutInflater().inflate(R.layout.pop_visit_plan_impls_layout, null);
        TextView tv_all = (TextView) pop.findViewById(R.id.pop_tv_all);
        TextView tv_get = (TextView) pop.findViewById(R.id.pop_tv_get);
        TextView tv_use = (TextView) pop.findViewById(R.id.pop_tv_use);
        tv_all.setText("物流配送");
        tv_get.setText("经销商配送");
        tv_use.setText("自提");
        // The width is 290dp converted to pixels for this screen, and the height wraps the three
        // rows.
        PopupWindow popupWindow = new PopupWindow(pop, Utils.dip2px(this, 290), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popup_window_anim);
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        // Being focusable and touchable outside lets a tap outside the popup, or Back, close it
        // without changing sendType.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // The popup opens directly under the anchor view with a 5dp vertical gap.
        popupWindow.showAsDropDown(view, 0, Utils.dip2px(this, 5));

        // Each row sets the sendType code, copies the same label into iwsTvClass and closes the
        // popup. The three rows store "1", "2" and "3" in order.
        pop.findViewById(R.id.pop_rly_all).setOnClickListener(v -> {
            sendType = "1";
            iwsTvClass.setText("物流配送");
            popupWindow.dismiss();
        });

        pop.findViewById(R.id.pop_rly_get).setOnClickListener(v -> {
            sendType = "2";
            iwsTvClass.setText("经销商配送");
            popupWindow.dismiss();
        });

        pop.findViewById(R.id.pop_rly_use).setOnClickListener(v -> {
            sendType = "3";
            iwsTvClass.setText("自提");
            popupWindow.dismiss();
        });
    }

    /**
     * busTalk starts at 2, meaning nothing chosen yet. The first tap sets yes to 1 or no to 0;
     * later taps light the tapped face and clear the other, so tapping the selected face keeps it.
     */
    private void busYesOrNo(int iv) {
        if (busTalk == 2) {
            if (iv == 1) {
                iwsIvBusyes.setBackgroundResource(R.drawable.face_yes);
                iwsTvBusyes.setTextColor(getResources().getColor(R.color.color00A6FF));
                busTalk = 1;
            } else {
                iwsIvBusno.setBackgroundResource(R.drawable.face_yes);
                iwsTvBusno.setTextColor(getResources().getColor(R.color.color00A6FF));
                busTalk = 0;
            }
        } else if (iv != 1) {
            iwsIvBusyes.setBackgroundResource(R.drawable.face_no);
            iwsTvBusyes.setTextColor(getResources().getColor(R.color.color999999));
            iwsIvBusno.setBackgroundResource(R.drawable.face_yes);
            iwsTvBusno.setTextColor(getResources().getColor(R.color.color00A6FF));
            busTalk = 0;
        } else {
            iwsIvBusyes.setBackgroundResource(R.drawable.face_yes);
            iwsTvBusyes.setTextColor(getResources().getColor(R.color.color00A6FF));
            iwsIvBusno.setBackgroundResource(R.drawable.face_no);
            iwsTvBusno.setTextColor(getResources().getColor(R.color.color999999));
            busTalk = 1;
        }
    }

    /**
     * Same three-state pattern as busYesOrNo: giveTalk starts at 2, and yes stores 1, no 0.
     */
    private void giveYesOrNo(int iv) {
        if (giveTalk == 2) {
            if (iv == 1) {
                iwsIvGiveyes.setBackgroundResource(R.drawable.face_yes);
                iwsTvGiveyes.setTextColor(getResources().getColor(R.color.color00A6FF));
                giveTalk = 1;
            } else {
                iwsIvGiveno.setBackgroundResource(R.drawable.face_yes);
                iwsTvGiveno.setTextColor(getResources().getColor(R.color.color00A6FF));
                giveTalk = 0;
            }
        } else if (iv != 1) {
            iwsIvGiveyes.setBackgroundResource(R.drawable.face_no);
            iwsTvGiveyes.setTextColor(getResources().getColor(R.color.color999999));
            iwsIvGiveno.setBackgroundResource(R.drawable.face_yes);
            iwsTvGiveno.setTextColor(getResources().getColor(R.color.color00A6FF));
            giveTalk = 0;
        } else {
            iwsIvGiveyes.setBackgroundResource(R.drawable.face_yes);
            iwsTvGiveyes.setTextColor(getResources().getColor(R.color.color00A6FF));
            iwsIvGiveno.setBackgroundResource(R.drawable.face_no);
            iwsTvGiveno.setTextColor(getResources().getColor(R.color.color999999));
            giveTalk = 1;
        }
    }

}
