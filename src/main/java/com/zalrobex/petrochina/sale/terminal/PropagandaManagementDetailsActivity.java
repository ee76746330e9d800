/*
 * Shows a single large image whose URL comes from the "img" extra set by the list screen. initView
 * reads that extra and passes it to GlideUtils together with the image view. The data and listener
 * hooks do nothing, so no request is made when the screen opens. The back view closes the screen.
 */
package com.zalrobex.petrochina.sale.terminal;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.terminal.bean.PropagandaManagementListBean;
import com.zalrobex.petrochina.sale.terminal.presenter.TerminalPresenterImpl;
import com.zalrobex.petrochina.sale.util.GlideUtils;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zhouyou.http.exception.ApiException;

public class PropagandaManagementDetailsActivity extends BaseActivity { 
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_right)
    Button titleRight;
    @BindView(R.id.iv_propaganda_big_picture)
    ImageView ivPropagandaBigPicture;
    private int id;

    /**
     * Returns the base presenter through the TerminalPresenterImpl cast.
     */
    @Override
    protected BasePresent getPresenter() {
        return getTerminalPresenter();
    }

    @Override
    protected void initView() {
        titleTitle.setText("宣传管理详情");
        // The URL comes entirely from the launching intent.
        String img = getIntent().getStringExtra("img");
        GlideUtils.setImageSrc(activity,ivPropagandaBigPicture,img);
    }
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * 网络请求
     */
    private void getDataFromNet() {
        getTerminalPresenter().getPropagandaManagementEditingAndDetails(id+"", new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean t) {
                if ("1".equals(t.getState())) {
                    PropagandaManagementListBean.DataBean data= GsonUtil.getRealBeanFromT(t.getData(),PropagandaManagementListBean.DataBean.class);
                    GlideUtils.setImageSrc(activity,ivPropagandaBigPicture,data.getImgUrl());
                }else {
                    ToastUtils.showShort(t.getMsg());
                }
            }
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort("网络连接出现问题, 请稍候再试");
            }
        });
    }
    @Override
    public BasePresent newP() {
        return new TerminalPresenterImpl();
    }

    /**
     * The cast holds only while newP supplies a TerminalPresenterImpl.
     */
    protected TerminalPresenterImpl getTerminalPresenter() {
        return (TerminalPresenterImpl) super.getPresenter();
    }


    /**
     * The back view simply finishes this screen and returns to the list.
     */
    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_propaganda_management_details;
    }
}
