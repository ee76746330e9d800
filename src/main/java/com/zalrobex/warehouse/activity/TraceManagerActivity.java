/*
 * Lets the user collect trace codes, by typing them in or starting a scan, into a list on screen,
 * then submit them together to a check service. Codes enter the list only through EventBus:
 * addCode posts a CodeInfo, and the CodeInfo subscriber rejects repeats and appends, while a
 * CodeRefresh event deletes an entry. The register call in initView must be matched by the
 * unregister in onDestroy. On submit the list is joined into one comma-separated parameter and
 * posted; a successful reply opens TraceResultActivity with the returned records, and any other
 * reply shows its message.
 */
package com.zalrobex.warehouse.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.adapter.CodeAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.CodeInfo;
import com.zalrobex.warehouse.bean.gjw.TraceDetailsBean;
import com.zalrobex.warehouse.eventbus.CodeRefresh;
import com.zalrobex.warehouse.utils.EdtStringUtil;
import com.zalrobex.warehouse.utils.GetCodeWayUtils;
import com.zalrobex.warehouse.utils.VerifyCodeUtils;
import com.zalrobex.warehouse.view.MyListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：    产品追溯首页
 */
public class TraceManagerActivity extends BaseNewActivity {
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
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.edt_trace_code)
    EditText edtTraceCode;
    @BindView(R.id.imgbtn_scan)
    ImageView imgbtnScan;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.mlv_trace)
    MyListView mlvTrace;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Prompt dialog for submitting with no codes; kept as a field so its own button callback can
     * dismiss it.
     */
    private MaterialDialog panelDlg;
    /**
     * Backing list for codeAdapter; every add or remove below is followed by notifyDataSetChanged
     * so the list view matches it.
     */
    private List<CodeInfo> codeList = new ArrayList<>();
    private CodeAdapter codeAdapter;
    private String scanType;
    /**
     * Last joined code string produced by getCode.
     */
    private String data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trace_manager;
    }

    @Override
    protected void initView() {
        titleCenterTxt.setText("产品追溯");
        // From here until onDestroy, CodeInfo and CodeRefresh events posted on any thread are
        // delivered to this activity on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // codeList is handed to the adapter once here; the event handlers change codeList and then
        // call notifyDataSetChanged on this same adapter.
        codeAdapter = new CodeAdapter(this, codeList);
        mlvTrace.setAdapter(codeAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CodeRefresh event) {
        codeList.remove(event.getIndex());
        codeAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CodeInfo event) {
        // Set when the incoming code already appears in the list; codes are compared by exact
        // string equality, so a code that differs in case or spacing counts as new.
        boolean b = false;
        for (int i = 0; i < codeList.size(); i++) {
            if (event.getCode().equals(codeList.get(i).getCode())) {
                Toast.makeText(this, getResources().getString(R.string.scan_repeat), Toast.LENGTH_SHORT).show();
                b = true;
            }
        }
        // Only a code not yet present is appended, so through this path the list never holds two
        // entries with equal codes.
        if (!b) {
            codeList.add(event);
            codeAdapter.notifyDataSetChanged();
            Toast.makeText(this, getResources().getString(R.string.scan_success), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void initListener() {
        // The three callbacks run before, during and after each edit, so the final visibility of
        // the clear button is whatever afterTextChanged decides from the current contents.
        edtTraceCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                tvCancel.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                tvCancel.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: deleting the last character leaves the field empty, so the clear button
                // ends up hidden even though onTextChanged has just shown it.
                if (!TextUtils.isEmpty(EdtStringUtil.getString(edtTraceCode))) {
                    tvCancel.setVisibility(View.VISIBLE);
                } else {
                    tvCancel.setVisibility(View.GONE);
                }
            }
        });
        mlvTrace.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    @OnClick({R.id.title_left_img, R.id.edt_trace_code, R.id.imgbtn_scan, R.id.tv_cancel, R.id.btn_add, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.edt_trace_code:
                break;
            case R.id.tv_cancel:
                // Setting empty text also fires the watcher, which hides the button; the explicit
                // call leaves the same state.
                edtTraceCode.setText("");
                tvCancel.setVisibility(View.GONE);
                break;
            case R.id.imgbtn_scan:
                scanType = "9";
                GetCodeWayUtils.obtainCodeActivity(this, scanType);
                break;
            case R.id.btn_add:
                addCode();
                break;
            case R.id.btn_commit:
                // Submits everything collected so far; getDataFromNet handles the empty-list case.
                getDataFromNet();
                break;

        }

    }

    /**
     * Joins every code with a comma after each one, then drops the final comma. Example: codes A1
     * and B2 build "A1,B2," and return "A1,B2"; an empty list returns an empty string. The result
     * is also stored in data.
     */
    private String getCode() {
        StringBuilder codeBuilder = new StringBuilder();
        for (int i = 0; i < codeList.size(); i++) {
            codeBuilder.append(codeList.get(i).getCode());
            codeBuilder.append(",");
        }
        if (codeBuilder.toString().length() > 0) {
            data = codeBuilder.toString().substring(0, codeBuilder.toString().length() - 1);
            Log.e("TAG","TraceManagerActivity getCode(//////)" + data);
        } else {
            Log.e("TAG","TraceManagerActivity getCode(*****)" + data);
            data = codeBuilder.toString();
        }

        return data;
    }

    /**
     * 请求接口
     */
    private void getDataFromNet() {
        // With nothing collected no request is sent; the user gets the prompt dialog instead.
        if (codeList.size() == 0) {
            showPromptDlg();
            return;
        }
        // The progress dialog opened here is dismissed in both the error and the response
        // callback.
        showDlg();
        // All codes go as a single form parameter named codeArr, built by getCode when the request
        // is assembled.
        OkHttpUtils
                .post()
                .url("https://api.example/precision/app/inspector/check")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("codeArr", getCode())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(TraceManagerActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.e("TAG","TraceManagerActivity onError()" + e.getMessage());
                        dismissDlg();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        processData(response);
                        dismissDlg();
                    }
                });
    }

    //解析数据
    private void processData(String response) {
        TraceDetailsBean traceDetailsBean = JSON.parseObject(response, TraceDetailsBean.class);
        // A state of 1 counts as success; any other value shows the server's message and keeps
        // this screen with its list unchanged.
        if (1 == traceDetailsBean.getState()) {
            List<TraceDetailsBean.DataBean> beanData = traceDetailsBean.getData();
            Intent intent = new Intent(this, TraceResultActivity.class);
            // The records travel under the key beanData, the same key TraceResultActivity reads,
            // so the two must change together; putExtra needs the list cast to Serializable.
            intent.putExtra("beanData", (Serializable) beanData);
            startActivity(intent);
        } else {
            Toast.makeText(this, traceDetailsBean.getMsg(), Toast.LENGTH_SHORT).show();
            Log.e("TAG","TraceManagerActivity processData()" + traceDetailsBean.getMsg());
        }
    }


    /**
     * 功能    添加追溯码
     */
    private void addCode() {
        // The input is tested against the individual-code format first and the box-code format
        // second, so a string matching both is tagged as the first kind. A valid code is posted
        // through EventBus rather than added directly, so typed codes go through the same
        // duplicate check as any other CodeInfo event.
        String string = EdtStringUtil.getString(edtTraceCode);
        if (!TextUtils.isEmpty(string)) { //码不为空
            if (VerifyCodeUtils.validateIndividualCodeForInput(string)) {
                EventBus.getDefault().post(new CodeInfo("桶码", string));
            } else if (VerifyCodeUtils.validateBoxCodeForInput(string)) {
                EventBus.getDefault().post(new CodeInfo("箱码", string));
            } else {
                toast("无效码");
            }

        } else {
            toast("请扫描或输入商品码");
        }
        // The field is cleared in every branch, including empty or invalid input.
        edtTraceCode.setText("");
    }

    /**
     * 功能    创建提示数据dialog
     */
    private void showPromptDlg() {
        // Touching outside does not close the dialog; only the positive button dismisses it.
        panelDlg = new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .title("注意")
                .contentGravity(GravityEnum.CENTER)
                .iconRes(R.drawable.icon_dlg_err)
                .titleColorRes(R.color.main_color)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.main_color)
                .backgroundColorRes(R.color.dlgBgColor)
                .content("没有添加数码\n请扫码或输入数码进行产品追溯")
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

    @Override
    protected void onDestroy() {
        // Unregistering matches the register call in initView, so events stop reaching this
        // finished activity.
        super.onDestroy();
        //解除注册
        EventBus.getDefault().unregister(this);
    }
}
