/*
 * Collects a feedback category, a title and a body, checks them, and posts them with the stored
 * user's id to a feedback endpoint. initView sets the title bar and fills the spinner, whose
 * listener keeps the chosen position in feedbackType. A submit click runs params(), which reads
 * both text fields into eTitle and eContent. It then URL-encodes them into title and content
 * before post() sends all four form values. A progress dialog covers the request; state "1" shows
 * a success dialog whose confirm button closes the screen, while any other state toasts the
 * server's message.
 */
package com.zalrobex.warehouse.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.FeedbackBean;
import com.zalrobex.warehouse.utils.EdtStringUtil;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FeedbackActivity extends BaseNewActivity {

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
    @BindView(R.id.sp_type)
    Spinner spType;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * content and title hold the URL-encoded text that goes into the request, while eContent and
     * eTitle hold the raw text read from the fields.
     */
    private String content;
    private String title;
    private String eContent;
    private String eTitle;
    /**
     * Spinner position of the chosen category: 0 is the prompt entry and means nothing was chosen,
     * so params() rejects it; 1 to 4 are the real categories.
     */
    private int feedbackType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void initView() {

        initSubtitleBar("意见反馈");

        init();
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn_submit)
    public void onViewSubmitClicked(View view) {
        // Encoding reads eTitle and eContent, which params() refreshes from the fields on every
        // click, so it must run after the check succeeds.
        if (params()) {
            try {
                title = URLEncoder.encode(eTitle, "UTF-8");
                content = URLEncoder.encode(eContent, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                ToastUtils.showShort("请再次点击提交");
            }
            post();
        }
    }

    /**
     * Checks in a fixed order (category, title, content) and returns false at the first failure,
     * so only one toast appears even when several inputs are missing. TextUtils.isEmpty counts
     * both null and "" as empty.
     */
    private boolean params() {
        eTitle = EdtStringUtil.getString(etTitle);
        eContent = EdtStringUtil.getString(etContent);

        if (feedbackType == 0) {
            toast("请选择反馈类型");
            return false;
        }
        if (TextUtils.isEmpty(eTitle)) {
            toast("请输入标题");
            return false;
        }
        if (TextUtils.isEmpty(eContent)) {
            toast("请输入反馈内容");
            return false;
        }

        return true;
    }

    /**
     * Form fields sent: dealerid from the stored user, type as the spinner position in decimal
     * (choosing the third list entry, 平台问题, sends "2"), and the already-encoded title and content.
     */
    private void post() {

        showDlg();

        OkHttpUtils.post()
                .url("https://scm.warehouse.example/precision/app/feedBack/save")
                .addParams("dealerid", SPUtils.getUser(FeedbackActivity.this).getId())
                .addParams("type", feedbackType + "")
                .addParams("title", title)
                .addParams("content", content)
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int i) {
                Log.e("TAG", "FeedbackActivity onError()" + e.getMessage());
                // The network failure is only logged and toasted; the entered text stays in the
                // fields, so the user can press submit again.
                ToastUtils.showShort("网络连接出现问题, 请稍候再试");
                dismissDlg();
            }

            @Override
            public void onResponse(String response, int i) {
                // The progress dialog is closed before parsing, so it is gone whichever branch
                // follows.
                dismissDlg();
                FeedbackBean feedbackBean = JSON.parseObject(response, FeedbackBean.class);

                // "1".equals(...) is used so that a null state falls into the else branch without
                // throwing.
                if ("1".equals(feedbackBean.getState())) {
                    new MaterialDialog.Builder(FeedbackActivity.this)
                            .canceledOnTouchOutside(true)
                            .cancelable(false)
                            .title("提示")
                            .content("反馈成功！")
                            .contentGravity(GravityEnum.CENTER)
                            .iconRes(R.drawable.icon_dlg_success)
                            .titleColorRes(R.color.main_color)
                            .contentColorRes(R.color.red)
                            .positiveColorRes(R.color.main_color)
                            .backgroundColorRes(R.color.white)
                            .positiveText("确定")
                            .onPositive((dialog, which) -> {
                                dialog.show();
                                // Finishing here closes the feedback screen only after the user
                                // confirms the success dialog.
                                finish();
                            })
                            .build()
                            .show();
                } else {
                    ToastUtils.showShort(feedbackBean.getMsg());
                }
            }
        });
    }

    /**
     * List order fixes the type codes sent to the server: prompt 0, 产品问题 1, 平台问题 2, 促销问题 3, 物流配送问题
     * 4. Reordering or inserting entries changes what each code means.
     */
    private void init() {

        List<String> list = new ArrayList<>();
        list.add("请选择意见类型");
        list.add("产品问题");
        list.add("平台问题");
        list.add("促销问题");
        list.add("物流配送问题");
        //新建ArrayAdapter对象
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item, list);
        adapter
                //设置下拉选项的布局
                .setDropDownViewResource(R.layout.spinner_dropdown_item);
        //将adapter添加到spinner中
        spType.setAdapter(adapter);
        //添加事件Spinner事件监听
        spType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is stored as given, including 0 when the prompt entry is selected
                // again, which params() then rejects.
                feedbackType = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
