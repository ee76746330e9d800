/*
 * Shows the dealer's marketing cost totals and opens the journal list for one of two record types.
 * initData fetches the summary once through the terminal presenter and writes three amounts into
 * their text views. onViewClicked sends the user to JournalAccountActivity with a "classType" of
 * "2" or "1", depending on which amount row was tapped.
 */
package com.zalrobex.petrochina.sale.terminal;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.zalrobex.petrochina.sale.terminal.bean.DealerMarketingManagementBean;
import com.zalrobex.petrochina.sale.terminal.presenter.TerminalPresenterImpl;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.util.JumperUtils;
import com.zhouyou.http.exception.ApiException;

/**
 * description : 营销费用管理
 */
public class MarketingManagementActivity extends BaseActivity {


    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_right)
    Button titleRight;
    @BindView(R.id.tv_marketing_cost_amount)
    TextView tvMarketingCostAmount;
    @BindView(R.id.tv_has_been_used_amount)
    TextView tvHasBeenUsedAmount;
    @BindView(R.id.tv_sx_amount)
    TextView tvSxAmount;


    /**
     * One bundle serves both rows. Each tap overwrites the same key, so only the latest value is
     * passed.
     */
    private Bundle bundle;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_marketing_management;
    }

    @Override
    protected BasePresent getPresenter() {
        return getTerminalPresenter();
    }

    @Override
    protected void initView() {
        titleTitle.setText("营销费用管理");
        bundle = new Bundle();
    }

    @Override
    protected void initData() {
        //获取数据
        getTerminalPresenter().getDealerMarketingManagement(new SimpleCallBack<HttpResultBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(HttpResultBean o) {
                // State "1" marks success. Here only the response's data field is converted into
                // the bean, and each getter's value becomes text by appending an empty string.
                if ("1".equals(o.getState())) {
                    DealerMarketingManagementBean dealerMarketingManagementBean = GsonUtil.getRealBeanFromT(o.getData(),DealerMarketingManagementBean.class);
                    tvMarketingCostAmount.setText(dealerMarketingManagementBean.getTotalMoney()+"");
                    tvHasBeenUsedAmount.setText(dealerMarketingManagementBean.getTotalSpenMoney()+"");
                    tvSxAmount.setText(dealerMarketingManagementBean.getTotalSurplusMoney()+"");
                } else {
                    // Any other state shows the server message and leaves the amount views as the
                    // layout set them.
                    ToastUtils.showShort(o.getMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort("网络连接出现问题, 请稍候再试");
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    public BasePresent newP() {
        return new TerminalPresenterImpl();
    }

    /**
     * Must call super.getPresenter, because getPresenter above delegates here. The cast relies on
     * newP returning a TerminalPresenterImpl.
     */
    protected TerminalPresenterImpl getTerminalPresenter() {
        return (TerminalPresenterImpl) super.getPresenter();
    }

    @OnClick({R.id.title_back, R.id.lly_marketing_cost_amount,R.id.lly_has_been_used_amount})
    public void onViewClicked(View view) {
        if (super.isFastTwiceClick(view)) return;
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            // The cost-amount row opens the journal with classType "2" and the used-amount row
            // with "1". JournalAccountActivity reads this extra in initView and passes it on to
            // its adapter.
            case R.id.lly_marketing_cost_amount:
                //营销费用余额
                bundle.putString("classType","2");
                JumperUtils.JumpTo(activity, JournalAccountActivity.class, bundle);
                break;
            case R.id.lly_has_been_used_amount:
                bundle.putString("classType","1");
                JumperUtils.JumpTo(activity, JournalAccountActivity.class, bundle);
                break;
        }
    }


}
