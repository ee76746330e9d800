/*
 * Lets the user sign for one batch of issued material. The batch arrives as a JSON string in the
 * "material" intent extra. initView parses it into materialData and shows who issued it and when,
 * initData lists its stream entries, and the receive button sends the batch id to the server
 * through the material presenter. On success a dialog confirms the receipt; its button closes the
 * screen and posts a MessageEvent on the default EventBus.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.materiel.adapter.ReceiveMaterialAdapter;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.MaterialReceiptListBean;
import com.zalrobex.petrochina.sale.functionpage.materiel.presenter.MaterialPresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.view.RecyclerViewNoBugLinearLayoutManager;
import com.zalrobex.warehouse.eventbus.MessageEvent;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

/**
 * 签收物料界面
 */
public class ReceiveMaterialActivity extends BaseActivity {


    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_right)
    Button titleRight;
    @BindView(R.id.tv_sender_name)
    TextView tvSenderName;
    @BindView(R.id.tv_sender_time)
    TextView tvSenderTime;
    @BindView(R.id.rv_goods_count_list)
    RecyclerView rvGoodsCountList;
    @BindView(R.id.btn_receive)
    Button btnReceive;
    /**
     * Parsed once in initView and read again by initData and confirmReceive, so both of those
     * depend on initView having run first.
     */
    private MaterialReceiptListBean.DataBean materialData;

    private ReceiveMaterialAdapter receiveMaterialAdapter;

    @Override
    protected BasePresent getPresenter() {
        return getPresenter3();
    }

    /**
     * Casts the base presenter to MaterialPresenterImpl, the type newP creates, which gives access
     * to getMaterialReceive.
     */
    protected MaterialPresenterImpl getPresenter3() {
        return (MaterialPresenterImpl) super.getPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receive_material;
    }

    @Override
    protected void initListener() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        titleTitle.setText("签收物料");
        String material = getIntent().getStringExtra("material");
        // The extra must hold a JSON object matching MaterialReceiptListBean.DataBean; the sender
        // name and time below are read straight from it.
        materialData = JSON.parseObject(material, MaterialReceiptListBean.DataBean.class);
        tvSenderName.setText(materialData.getGrantUserName());
        // The issue time is shown after the fixed label "发放时间：", exactly as the server sent it.
        tvSenderTime.setText("发放时间：" + materialData.getCreateTime());

    }

    @Override
    protected void initData() {
        rvGoodsCountList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(activity));
        // The list shows the streams of the parsed batch; the adapter gets that list directly from
        // materialData.
        receiveMaterialAdapter = new ReceiveMaterialAdapter(activity, materialData.getStreams());
        rvGoodsCountList.setAdapter(receiveMaterialAdapter);
    }

    @Override
    public BasePresent newP() {
        return new MaterialPresenterImpl();
    }

    @OnClick({R.id.title_back, R.id.btn_receive})
    public void onViewClicked(View view) {
        // Both bound views share this handler, and the view id decides whether to leave the screen
        // or submit the receipt.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_receive:
                confirmReceive();
                break;
        }
    }

    /**
     * 签收物料
     */
    private void confirmReceive() {
        // The batch id is sent as a string; for example, id 105 becomes "105".
        getPresenter3().getMaterialReceive(materialData.getId() + "", new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean t) {
                // State "1" means the receipt was accepted. Any other state shows the server's
                // message, and the screen stays open so the button can be pressed again.
                if ("1".equals(t.getState())) {
                    // The dialog is built and shown from the response callback, using this
                    // activity as its context.
                    new MaterialDialog.Builder(ReceiveMaterialActivity.this)
                            .canceledOnTouchOutside(true)
                            .cancelable(false)
                            .title("提示")
                            .content("签收成功！")
                            .contentGravity(GravityEnum.CENTER)
                            .iconRes(R.drawable.icon_dlg_success)
                            .titleColorRes(R.color.main_color)
                            .contentColorRes(R.color.red)
                            .positiveColorRes(R.color.main_color)
                            .backgroundColorRes(R.color.white)
                            .positiveText("确定")
                            .onPositive((dialog, which) -> {
                                dialog.show();
                                // finish closes this screen, then a MessageEvent carrying the text
                                // 签收刷新 is posted on the default EventBus for any subscriber to it.
                                finish();
                                EventBus.getDefault().post(new MessageEvent("签收刷新"));
                            }).build()
                            .show();
                } else {
                    ToastUtils.showShort(t.getMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                // A network failure shows a fixed message and leaves the screen open.
                ToastUtils.showShort("网络连接出现问题, 请稍候再试");
            }
        });
    }


}
