/*
 * Hosts two fragments in one container, switched by two top bars: the visit bar shows
 * ShopListFragment (index 0) and the shop bar shows VisitRecordFragment (index 1). showFragment
 * hides whichever fragments exist and greys both labels. It then shows or adds the chosen fragment
 * and highlights its label and underline, all in one transaction. initData loads area data through
 * AreaUtil into the public ywpAddressBeans field. The right title button opens VisitPlanActivity.
 * A result with request code 17 and result code 34 passes a start and end time to the visit record
 * fragment.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.YwpAddressBean;
import com.zalrobex.petrochina.sale.functionpage.visit.fragment.ShopListFragment;
import com.zalrobex.petrochina.sale.functionpage.visit.fragment.VisitRecordFragment;
import com.zalrobex.petrochina.sale.util.AreaUtil;
import com.zalrobex.petrochina.sale.util.JumperUtils;

/**
 * 拜访管理
 */
public class VisitManagerActivity extends BaseActivity {

    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.top_tv_visit)
    TextView topTvVisit;
    @BindView(R.id.top_ll_visit)
    RelativeLayout topLlVisit;
    @BindView(R.id.top_tv_shop)
    TextView topTvShop;
    @BindView(R.id.top_ll_shop)
    RelativeLayout topLlShop;
    @BindView(R.id.top_v_visit_line)
    View topVVisitLine;
    @BindView(R.id.top_v_shop_line)
    View topVShopLine;
    @BindView(R.id.title_right)
    Button titleRight;

    /**
     * Each fragment is created the first time it is shown and then kept, so later switches only
     * hide and show it.
     */
    private ShopListFragment shopListFragment;
    private VisitRecordFragment visitRecordFragment;
    private FragmentManager fm;
    /**
     * Public; stays null until the area request succeeds.
     */
    public YwpAddressBean ywpAddressBeans;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_manager;
    }

    @Override
    protected void initListener() {
        titleRight.setOnClickListener(v -> JumperUtils.JumpTo(activity, VisitPlanActivity.class));
    }

    @Override
    protected void initView() {
        titleTitle.setText("拜访管理");
        // fm must be set before showFragment, which opens its transaction on it.
        fm = getSupportFragmentManager();
        showFragment(0);
    }

    private void showFragment(int index) {
        // Hiding, showing or adding, and the commit all happen in this single transaction.
        FragmentTransaction transaction = fm.beginTransaction();
        // Hiding every existing fragment first leaves only the selected one visible. Example:
        // switching from 0 to 1 hides the shop list and then adds or shows the visit record
        // fragment.
        hideFragment(transaction);
        // Both labels are greyed and both underlines hidden here, so the switch below only needs
        // to highlight the chosen tab.
        reSetBackground();
        switch (index) {
            case 0:
                if (shopListFragment != null) {
                    transaction.show(shopListFragment);
                } else {
                    shopListFragment = new ShopListFragment();
                    // Added to R.id.fl_vist only on first use; after that the non-null field
                    // routes later calls to show.
                    transaction.add(R.id.fl_vist, shopListFragment);
                }
                topTvVisit.setTextColor(getResources().getColor(R.color.color00A5FF));
                topVVisitLine.setVisibility(View.VISIBLE);
                break;

            case 1:
                if (visitRecordFragment != null) {
                    transaction.show(visitRecordFragment);
                } else {
                    visitRecordFragment = new VisitRecordFragment();
                    transaction.add(R.id.fl_vist, visitRecordFragment);
                }
                topTvShop.setTextColor(getResources().getColor(R.color.color00A5FF));
                topVShopLine.setVisibility(View.VISIBLE);
                break;
        }
        transaction.commit();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (visitRecordFragment != null) {
            transaction.hide(visitRecordFragment);
        }
        if (shopListFragment != null) {
            transaction.hide(shopListFragment);
        }
    }

    private void reSetBackground() {
        topTvVisit.setTextColor(getResources().getColor(R.color.color999999));
        topTvShop.setTextColor(getResources().getColor(R.color.color999999));
        topVVisitLine.setVisibility(View.GONE);
        topVShopLine.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        AreaUtil areaUtil = new AreaUtil();
        // The callback only stores the result or shows a toast; nothing else here waits for it.
        areaUtil.getNetData(
                "",
                new AreaUtil.AreaCallBack() {
                    @Override
                    public void OK(YwpAddressBean beans) {
                        ywpAddressBeans = beans;
                    }

                    @Override
                    public void NOK() {
                        ToastUtils.showShort(
                                "网络连接出现问题, 请稍候再试"
                        );
                    }
                }
        );
    }

    @Override
    public BasePresent newP() {
        // This screen uses no presenter.
        return null;
    }

    @OnClick({R.id.title_back, R.id.top_ll_visit, R.id.top_ll_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.top_ll_visit:
                showFragment(0);
                break;
            case R.id.top_ll_shop:
                showFragment(1);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result pair is handled; any other result is ignored.
        if (requestCode == 17
                && resultCode == 34) {
            String startT = data.getStringExtra("startT");
            String endT = data.getStringExtra("endT");
            // The fragment is null if the visit record tab was never opened, and in that case the
            // chosen times are dropped.
            if (visitRecordFragment!=null){//按所选时间刷新拜访记录
                visitRecordFragment.myTimeRefresh(startT, endT);
            }
        }
    }
}
