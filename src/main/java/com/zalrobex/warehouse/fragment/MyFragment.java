/*
 * Profile screen that fills its header from the stored user: avatar, name, contact and phone. It
 * also offers links to the info page, the wallet, the points activities and the change-password
 * page. Exit asks for confirmation first. On confirm it clears the two cached code collections in Variable, resets the saved flag
 * through SPUtils.saveIsAtt(false), opens LoginActivity and finishes the host activity. The views
 * are bound by MyFragment_ViewBinding, and clicks reach onViewClicked through it.
 */
package com.zalrobex.warehouse.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.activity.ActivityManagerActivity;
import com.zalrobex.warehouse.activity.InfoActivity;
import com.zalrobex.warehouse.activity.LoginActivity;
import com.zalrobex.warehouse.activity.RevisePasswordActivity;
import com.zalrobex.warehouse.activity.wallet.WalletActivity;
import com.zalrobex.warehouse.base.BaseNewFragment;
import com.zalrobex.warehouse.bean.gjw.Dealer;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zalrobex.warehouse.utils.Variable;

public class MyFragment extends BaseNewFragment {
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_linkname)
    TextView tvLinkname;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_my)
    LinearLayout rlMy;
    @BindView(R.id.iv_icon5)
    ImageView ivIcon5;
    @BindView(R.id.btn_changePassword)
    RelativeLayout btnChangePassword;
    @BindView(R.id.btn_exit)
    Button btnExit;

    /**
     * One Intent field is reused and overwritten by every navigation. It carries no state from one
     * click to the next.
     */
    private Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView() {
        Dealer user = SPUtils.getUser(context);
        // TextUtils.isEmpty is also true for null. A missing or empty image string therefore
        // always takes the placeholder branch.
        if (user.getImg() != null && !TextUtils.isEmpty(user.getImg())) {
            // Glide loads the image string asynchronously into ivImg, so the avatar can appear
            // after the text fields are already set.
            Glide.with(context).load(user.getImg()).into(ivImg);
        } else {
            // Only the placeholder branch forces the view visible. The URL branch leaves whatever
            // visibility the layout declared.
            ivImg.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.icon_oil).into(ivImg);
        }
        tvName.setText(user.getName());
        tvLinkname.setText(user.getLinkman());
        tvPhone.setText(user.getPhone());
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initData() {

    }

    /**
     * The switch has no default branch. Any id other than these five does nothing.
     */
    @OnClick({R.id.rl_my, R.id.rl_wallet, R.id.rl_activity, R.id.btn_changePassword, R.id.btn_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_my:
                intent = new Intent(context, InfoActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_wallet:
                intent = new Intent(context, WalletActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_activity:
                intent = new Intent(context, ActivityManagerActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_changePassword:
                intent = new Intent(context, RevisePasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_exit:
                exit();
                break;
        }
    }

    private void exit() {
        // canceledOnTouchOutside(false) means a touch outside the dialog does not close it. The
        // negative button has no handler, so choosing it closes the dialog and none of the logout
        // steps run.
        new MaterialDialog.Builder(getActivity())
                .canceledOnTouchOutside(false)
                .iconRes(R.drawable.icon_dlg_err)
                .titleColorRes(R.color.main_color)
                .contentColor(Color.RED)
                .positiveColorRes(R.color.main_color)
                .negativeColorRes(R.color.main_color)
                .backgroundColor(Color.WHITE)
                .contentGravity(GravityEnum.CENTER)
                .title("提示")
                .content("确定要退出吗?")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    // The caches and the saved flag are reset before LoginActivity starts, so the
                    // login screen sees the cleared state. finish() then removes the host
                    // activity, and Back no longer returns to it.
                    Variable.cacheCode.clear();
                    Variable.cacheCode2.clear();
                    SPUtils.saveIsAtt(false);
                    intent = new Intent(context, LoginActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                })
                .build().show();
    }
}
