/*
 * Shows the signed-in user's profile, read from the LoginBean singleton, and lets the user change
 * the contact person or open RevisePhoneActivity to change the phone number. A contact change goes
 * from a dialog into URL-encoded text in contact, then to confirmChange, which sends it through
 * the MinePresenterImpl. On a successful reply, confirmChange writes the plain text back into the
 * view and LoginBean. Leaving the screen by the back key, the title back button or the success
 * dialog posts MessageEvent("修改") on the default EventBus. The phone row is refreshed from
 * LoginBean in onRestart, after RevisePhoneActivity has stored a new number there.
 */
package com.zalrobex.petrochina.sale.mine;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.login.bean.LoginBean;
import com.zalrobex.petrochina.sale.mine.presenter.MinePresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.warehouse.eventbus.MessageEvent;
import com.zhouyou.http.exception.ApiException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人信息
 */
public class PersonalInfoActivity extends BaseActivity {


    /**
     * View references are filled in by PersonalInfoActivity_ViewBinding before initView runs, and
     * set back to null by its unbind.
     */
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_right)
    Button titleRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_linkman)
    TextView tvLinkman;
    @BindView(R.id.rl_linkman)
    RelativeLayout rlLinkman;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    /**
     * newContact holds the trimmed text from the MaterialDialog input; contact holds the
     * URL-encoded form that confirmChange sends as the first request argument.
     */
    private String newContact,contact;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Any EventBus subscriber for MessageEvent learns that the profile may have changed; the
        // title back button and the success dialog post the same event.
        EventBus.getDefault().post(new MessageEvent("修改"));
    }



    @Override
    protected BasePresent getPresenter() {
        // Returns the same instance that getMinePresenter casts, so base-class code and this class
        // share one presenter.
        return getMinePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // RevisePhoneActivity calls LoginBean.setPhone on success, so re-reading it here shows the
        // new number when this screen comes back to the front.
        tvPhone.setText(LoginBean.getInstance().getPhone());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        titleTitle.setText("我的信息");
        // All displayed fields come from the LoginBean singleton, so they reflect whatever was
        // last stored there, not a fresh server read.
        tvName.setText(LoginBean.getInstance().getName());
        tvAddress.setText(LoginBean.getInstance().getAddress());
        tvLinkman.setText(LoginBean.getInstance().getLinkman());
        String phone = LoginBean.getInstance().getPhone();
        // Needs a phone of at least 7 characters or substring throws; for 13812345678 it gives
        // 138****5678.
        String s = phone.substring(0, 3) + "****" + phone.substring(7);
        tvPhone.setText(LoginBean.getInstance().getPhone());
    }

    @Override
    public BasePresent newP() {
        return new MinePresenterImpl();
    }
    /**
     * The cast relies on the base presenter being the MinePresenterImpl that newP creates; any
     * other presenter type would throw ClassCastException.
     */
    protected MinePresenterImpl getMinePresenter() {
        return (MinePresenterImpl) super.getPresenter();
    }

    @OnClick({R.id.title_back, R.id.rl_linkman, R.id.rl_phone})
    public void onViewClicked(View view) {
        // A repeated tap, as judged by the base class's isFastTwiceClick, is ignored so a dialog
        // or activity is not opened twice.
        if (super.isFastTwiceClick(view))
            return;
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                EventBus.getDefault().post(new MessageEvent("修改"));
                break;
            case R.id.rl_linkman:
                // The contact row uses the AlertDialog in showInput, which also sets lxr, the
                // value confirmChange later displays.
                showInput();
                break;
            case R.id.rl_phone:
                // The result comes back through LoginBean and onRestart, not through an activity
                // result.
                ActivityUtils.startActivity(RevisePhoneActivity.class);
                break;
        }
    }
    /**
     * Plain, unencoded contact text from showInput; confirmChange reads it on success to update
     * the view and LoginBean.
     */
    String lxr;

    /**
     * Builds a MaterialDialog input prompt; the title is set only for the contact row and is empty
     * for any other id.
     */
    private void showInputDlg(int id) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .titleGravity(GravityEnum.CENTER)
                .titleColorRes(R.color.main_color)
                .contentColorRes(R.color.black)
                .positiveColorRes(R.color.main_color)
                .negativeColorRes(R.color.main_color)
                .backgroundColorRes(R.color.dlgBgColor);
        builder.title(id == R.id.rl_linkman ? "请输入联系人" : "");
        // The input accepts 2 to 10 characters and colours the counter red outside that range;
        // allowEmptyInput is false, and the hint comes from getHint.
        builder.inputRangeRes(2, 10, R.color.red)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input(getHint(id), null, false, (dialog, input) -> {
                    newContact = input.toString().trim();
                })
                .positiveText("确定")
                .negativeText("取消")
                .onNegative((dialog, which) -> dialog.dismiss())
                .onPositive((dialog, which) -> {
                    // Empty input only shows a toast; the dialog is still dismissed at the end.
                    if (TextUtils.isEmpty(newContact)) {
                        ToastUtils.showShort("请填写新联系人");
                    } else {
                        String s1 = "";
                        try {
                            // Percent-encodes the name for the request, so "Li Ming" becomes
                            // "Li+Ming" and each non-ASCII character becomes its UTF-8 bytes as
                            // %XX.
                            s1 = URLEncoder.encode(newContact, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            // If encoding fails, a single space is sent instead.
                            s1 = " ";
                            ToastUtils.showShort("请再次点击搜索");
                        }
                        contact = s1;
                        confirmChange();

                    }
                    dialog.dismiss();
                })
                .build()
                .show();
    }
    /**
     * Prompts with an EditText inset 20 px on each side, hinted with the current contact; the
     * positive button validates, encodes and submits.
     */
    private void showInput() {
        final EditText et = new EditText(this);
        et.setHint(LoginBean.getInstance().getLinkman());
        new AlertDialog.Builder(this).setTitle("填写新联系人").setView(et,20,20,20,20)
                .setPositiveButton("确定", (dialog, which) -> {
                    // Stored before encoding because confirmChange shows this raw text after
                    // success.
                    lxr = et.getText().toString().trim();
                    if (TextUtils.isEmpty(lxr)) {
                        ToastUtils.showShort("请填写新联系人");
                    } else {
                        String s1 = "";
                        try {
                            s1 = URLEncoder.encode(lxr, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            s1 = " ";
                            ToastUtils.showShort("请再次点击搜索");
                        }
                        // contact must be set before confirmChange, which reads the field rather
                        // than taking a parameter.
                        contact = s1;
                        confirmChange();

                }
                    dialog.dismiss();




                }).setNegativeButton("取消",(dialog, which) -> {
            dialog.dismiss();
        }).show();
    }

    /**
     * Maps a row id to the dialog hint: the current contact for the contact row, and an empty
     * string for the phone row or any other id.
     */
    private String getHint(int id) {
        String str = "";
        switch (id) {
            case R.id.rl_linkman:
                str = LoginBean.getInstance().getLinkman();
                break;
            case R.id.rl_phone:
                str = "";
                break;
        }
        return str;
    }

    private void confirmChange() {
        // Only the contact is sent; the other three arguments are empty strings.
        getMinePresenter().getModifyPersonalInfo(contact, "", "", "", new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                // State "1" means success; comparing from the literal avoids a
                // NullPointerException when getState returns null.
                if ("1".equals(httpResultBean.getState())) {
                    // Shows lxr rather than contact, so the user sees "Li Ming" and not "Li+Ming".
                    tvLinkman.setText(lxr);
                       LoginBean.getInstance().setLinkman(lxr);
                    new MaterialDialog.Builder(PersonalInfoActivity.this)
                            .canceledOnTouchOutside(true)
                            .cancelable(false)
                            .title("提示")
                            .content("修改成功")
                            .contentGravity(GravityEnum.CENTER)
                            .iconRes(R.drawable.icon_dlg_success)
                            .titleColorRes(R.color.main_color)
                            .contentColorRes(R.color.red)
                            .positiveColorRes(R.color.main_color)
                            .backgroundColorRes(R.color.white)
                            .positiveText("确定")
                            .onPositive((dialog, which) -> {
                                dialog.show();
                                // Confirming the success dialog notifies subscribers and closes
                                // this screen, returning to the previous one.
                                EventBus.getDefault().post(new MessageEvent("修改"));
                                finish();
                            })
                            .build()
                            .show();
                } else {
                    // Any other state shows the server's own message.
                    ToastUtils.showShort(httpResultBean.getMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                // Transport failures get one fixed message whatever the ApiException holds.
                ToastUtils.showShort("网络连接出现问题, 请稍候再试");
            }
        });
    }

}
