/*
 * Shows a summary page of count tiles and routes taps on them to detail screens. initData asks the
 * terminal presenter for an index record, converts its data with GsonUtil into a
 * TerminalDealerNewBean and writes the store, dealer and activity counts into three bound
 * TextViews. The view fields are filled by TerminalDealerNewFragment_ViewBinding, which also sends
 * clicks on the four tile containers to onViewClicked. reFresh lets a holder of this fragment
 * re-run the same request.
 */
package com.zalrobex.petrochina.sale.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseFragment;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.terminal.ActivityListActivity;
import com.zalrobex.petrochina.sale.terminal.MarketingManagementActivity;
import com.zalrobex.petrochina.sale.terminal.TerminalAndChannelActivity;
import com.zalrobex.petrochina.sale.terminal.bean.TerminalDealerNewBean;
import com.zalrobex.petrochina.sale.terminal.presenter.TerminalPresenterImpl;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.util.JumperUtils;
import com.zhouyou.http.exception.ApiException;

/**
 * @描述 终端及经销商页面
 */
public class TerminalDealerNewFragment extends BaseFragment {
    /**
     * Set by the binding class and cleared to null by its unbind, so these are only usable while
     * the layout is bound.
     */
    @BindView(R.id.ftn_tv_down_level)
    TextView ftnTvDownLevel;
    @BindView(R.id.ftn_tv_down_channel)
    TextView ftnTvDownChannel;
    @BindView(R.id.ftn_tv_active_num)
    TextView ftnTvActiveNum;
    @BindView(R.id.ftn_tv_mark_num)
    TextView ftnTvMarkNum;
    /**
     * A single Bundle created in initView and reused for every tile tap, so the "classType" entry
     * is overwritten on each click and always carries the value of the latest tap.
     */
    private Bundle bundle;

    /**
     * Returns the same object as getTerminalPresenter, which casts the base presenter created by
     * newP.
     */
    @Override
    protected BasePresent getPresenter() {
        return getTerminalPresenter();
    }

    @Override
    protected void initView() {
        bundle = new Bundle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_terminal_new_dealers;
    }

    @Override
    protected void initData() {
        // Issues the index request; the tiles change only on success, and only when the response's
        // data is not empty.
        getTerminalPresenter().postTerminalDealerIndex(new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean userInfoHttpResultBean) {
                if (!ObjectUtils.isEmpty(userInfoHttpResultBean.getData())) {
                    // The bean's counts are turned into text by concatenation with an empty
                    // string, e.g. a store count of 12 becomes "12".
                    TerminalDealerNewBean userInfoBean = GsonUtil.getRealBeanFromT(userInfoHttpResultBean.getData(),
                            TerminalDealerNewBean.class);
                    ftnTvDownLevel.setText(userInfoBean.getStoreCount() + "");
                    ftnTvDownChannel.setText(userInfoBean.getDealerCount() + "");
                    ftnTvActiveNum.setText(userInfoBean.getActCount() + "");
                }

            }

            // Failures are reported with a toast; the tiles keep their old values.
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * getTerminalPresenter casts whatever the base class returns to TerminalPresenterImpl, so this
     * method must keep returning that type or the cast fails.
     */
    @Override
    public BasePresent newP() {
        return new TerminalPresenterImpl();
    }

    /**
     * 定义父类获取Presenter方法
     *
     * @return Presenter
     */
    protected TerminalPresenterImpl getTerminalPresenter() {
        return (TerminalPresenterImpl) super.getPresenter();
    }

    /**
     * The first two tiles open the same TerminalAndChannelActivity and differ only by "classType":
     * "2" for ftn_lly_down_level and "1" for ftn_lly_down_channel.
     */
    @OnClick({R.id.ftn_lly_down_level, R.id.ftn_lly_down_channel, R.id.ftn_lly_active_num, R.id.ftn_lly_mark_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ftn_lly_down_level:
                bundle.putString("classType", "2");
                JumperUtils.JumpTo(activity, TerminalAndChannelActivity.class, bundle);
                break;
            case R.id.ftn_lly_down_channel:
                bundle.putString("classType", "1");
                JumperUtils.JumpTo(activity, TerminalAndChannelActivity.class, bundle);
                break;
            case R.id.ftn_lly_active_num:
                JumperUtils.JumpTo(activity, ActivityListActivity.class);
                break;
            case R.id.ftn_lly_mark_num:
                JumperUtils.JumpTo(activity, MarketingManagementActivity.class);
                break;
        }
    }

    //刷新界面
    public void reFresh() {
        // Re-sends the index request; if the new response has empty data, the tiles keep their
        // previous numbers.
        initData();
    }
}
