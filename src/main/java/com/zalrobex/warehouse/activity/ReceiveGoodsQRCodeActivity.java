/*
 * Shows a goods-receipt code image with a usage hint and keeps reloading that image on a countdown
 * timer. initData starts the timer, and the left title image cancels it before closing the screen.
 * The image is always the same bundled mipmap resource, loaded with the application context.
 */
package com.zalrobex.warehouse.activity;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.base.MyApp;

public class ReceiveGoodsQRCodeActivity extends BaseNewActivity {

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
    @BindView(R.id.img_qrcode)
    ImageView imgQrcode;
    @BindView(R.id.tv_scan_hint)
    TextView tvScanHint;
    /**
     * The tick interval in milliseconds for the countdown started in getDataFormNet.
     */
    public static final long TIME = 100;

    private int ordertype = 2;
    private int page = 1;
    /**
     * Created and started in getDataFormNet. onViewClicked cancels it, so the timer must exist
     * before that handler runs.
     */
    private CountDownTimer cdt;

    @Override
    public int getLayoutId() {
        return R.layout.activity_receive_goods_qrcode;
    }

    @Override
    protected void initView() {
        titleCenterTxt.setText("我的收货码");
        tvScanHint.setText("此收货码自动生成，\n并且每个码仅可使用一次");
    }

    @Override
    protected void initData() {
        // The timer is started here, after initView, so imgQrcode is already bound when the first
        // load runs.
        getDataFormNet();
        gerData();
    }

    private void getDataFormNet() {
        Glide.with(MyApp.context).load(R.mipmap.icon_oil).into(imgQrcode);
        // 倒计时
        cdt = new CountDownTimer(10000000, TIME) {

            // The timer runs for 10,000,000 ms with a tick every 100 ms, which is about 100,000
            // reloads over roughly 2.8 hours. Every tick loads the same resource into imgQrcode.
            @Override
            public void onTick(long millisUntilFinished) {
                Glide.with(MyApp.context).load(R.mipmap.icon_oil).into(imgQrcode);
            }

            @Override
            public void onFinish() {

            }
        };
        cdt.start();
    }

    @OnClick({R.id.title_left_img})
    public void onViewClicked() {
        // Cancelling first stops further ticks from loading into the view of a closing screen.
        cdt.cancel();
        finish();
    }

    @Override
    protected void onDestroy() {
        if (cdt != null) {
            cdt.cancel();
        }
        super.onDestroy();
    }

    private void gerData() {
    }

    @Override
    protected void initListener() {

    }
}
