/*
 * Shows the logged-in organisation's staff, promotion and member counts, and opens detail screens
 * when its rows are tapped. initView sets the title from the login org type and creates the shared
 * Bundle. initData asks TerminalPresenterImpl for the index figures and writes them into the bound
 * TextViews when the response carries data. onViewClicked is wired up by
 * TerminalStoresFragment_ViewBinding and routes row taps to other activities.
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
import com.zalrobex.petrochina.sale.login.bean.LoginBean;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.terminal.PropagandaManagementActivity;
import com.zalrobex.petrochina.sale.terminal.TerminalEmployeeInfoActivity;
import com.zalrobex.petrochina.sale.terminal.bean.TerminalStoresBean;
import com.zalrobex.petrochina.sale.terminal.presenter.TerminalPresenterImpl;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.util.JumperUtils;
import com.zhouyou.http.exception.ApiException;

public class TerminalStoresFragment extends BaseFragment {

    /**
     * These fields are package-private because TerminalStoresFragment_ViewBinding assigns and
     * clears them directly.
     */
    @BindView(R.id.system_name)
    TextView systemName;
    @BindView(R.id.fts_tv_personnel)
    TextView ftsTvPersonnel;
    @BindView(R.id.fts_tv_new_personnel)
    TextView ftsTvNewPersonnel;

    @BindView(R.id.fts_tv_all_brocast)
    TextView ftsTvAllBrocast;
    @BindView(R.id.fts_tv_data_brocast)
    TextView ftsTvDataBrocast;

    @BindView(R.id.fts_tv_all_member)
    TextView ftsTvAllMember;
    @BindView(R.id.fts_tv_up_member)
    TextView ftsTvUpMember;
    @BindView(R.id.fts_tv_this_member)
    TextView ftsTvThisMember;

    /**
     * A single Bundle is created in initView and reused for every personnel tap; putString
     * replaces the same "storesId" key each time, so entries never pile up.
     */
    private Bundle bundle;


    @Override
    protected void initListener() {

    }

    @Override
    public BasePresent newP() {
        return new TerminalPresenterImpl();
    }

    /**
     * Narrows the base presenter to TerminalPresenterImpl; the cast relies on the base class
     * keeping the object that newP returns.
     */
    protected TerminalPresenterImpl getPresenter() {
        return (TerminalPresenterImpl) super.getPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_terminal_stores;
    }

    @Override
    protected void initView() {

        // Org types 40 and 42 get the dealer-system title (经销商系统) and 102 gets the gas-station
        // title (加油站系统). Every other value, including any new type, falls to the store title
        // (门店系统).
        if (LoginBean.getInstance().getOrgType()==40||LoginBean.getInstance().getOrgType()==42){
            systemName.setText("经销商系统");
        }else if (LoginBean.getInstance().getOrgType()==102){
            systemName.setText("加油站系统");
        }else {
            systemName.setText("门店系统");
        }

        bundle = new Bundle();
    }

    @Override
    protected void initData() {
        getPresenter().postTerminalStoreIndex(new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean httpResultBean) {

                // If the data payload is empty, every label keeps its layout text. Otherwise the
                // payload is converted to TerminalStoresBean and each count is appended to a fixed
                // Chinese label.
                if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                    TerminalStoresBean terminalStoresBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), TerminalStoresBean.class);
                    // For example, a total staff count of 12 shows as 终端员工数量：12.
                    ftsTvPersonnel.setText("终端员工数量：" + terminalStoresBean.getTotalStaffCount());
                    ftsTvNewPersonnel.setText("新增员工数量：" + terminalStoresBean.getCmonthStaffCount());
                    ftsTvAllBrocast.setText("宣传管理数量：" + terminalStoresBean.getTotalPromotionCount());
                    ftsTvDataBrocast.setText("展示中的宣传管理数量：" + terminalStoresBean.getShowPromoCount());
                    ftsTvAllMember.setText("累计会员：" + terminalStoresBean.getTotalMemberCount());
                    ftsTvUpMember.setText("上月新增会员：" + terminalStoresBean.getLmonthMemberCount());
                    ftsTvThisMember.setText("本月新增会员：" + terminalStoresBean.getCmonthMemberCount());
                }

            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }
        });

    }

    @OnClick({R.id.fts_lly_personnel, R.id.fts_lly_brocast, R.id.fts_lly_member})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fts_lly_personnel:

                // The personnel screen receives the login org id under "storesId"; this relies on
                // initView having already created bundle.
                bundle.putString("storesId", LoginBean.getInstance().getOrgid());
                JumperUtils.JumpTo(activity, TerminalEmployeeInfoActivity.class, bundle);
                break;
            case R.id.fts_lly_brocast:

                // The promotion screen is opened without extras.
                JumperUtils.JumpTo(activity, PropagandaManagementActivity.class);
                break;
            case R.id.fts_lly_member:

                break;
        }
    }
}
