/*
 * Shows a splash screen with the installed app's version name, fades the root layout in over 1.5
 * seconds, and then opens either the main screen or the login screen depending on a flag read from
 * SPUtils. initView runs both steps. Navigation happens only in the animation-end callback, so
 * nothing leaves this screen until the fade finishes. The activity then finishes itself, so Back
 * does not return to it.
 */
package com.zalrobex.warehouse.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.utils.SPUtils;

public class WelcomeActivity extends BaseNewActivity {

    @BindView(R.id.tv_versionname)
    TextView tvVersionname;
    @BindView(R.id.welcome)
    RelativeLayout welcome;

    /**
     * Assigned only inside the animation-end callback, just before startActivity.
     */
    private Intent intent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView() {
        setVersion();
        setWelcomePage();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Fades the welcome layout from transparent to opaque. setFillBefore keeps alpha 0 applied
     * before the start, so the layout does not flash fully visible first.
     */
    private void setWelcomePage() {
        AlphaAnimation anim_in = new AlphaAnimation(0.0f, 1.0f);
        anim_in.setDuration(1500);
        anim_in.setFillBefore(true);
        anim_in.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A true flag opens MainActivity with a bottom-in/top-out transition. Otherwise
                // LoginActivity opens with a right-in/left-out transition. Both branches finish
                // this activity.
                if (SPUtils.getIsAtt()) {
                    intent = new Intent(WelcomeActivity.this, MainActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.bottom_in, R.anim.top_out);
                    finish();
                } else {
                    intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    finish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        welcome.startAnimation(anim_in);
    }

    /**
     * Builds the label from the package's versionName behind a fixed prefix. If the package lookup
     * throws, the trace is printed and an empty string is returned, so the TextView stays blank.
     */
    private String getVersion() {
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            int code = pi.versionCode;
            return "当前版本：" + pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    private void setVersion() {
        tvVersionname.setText(getVersion());
    }
}
