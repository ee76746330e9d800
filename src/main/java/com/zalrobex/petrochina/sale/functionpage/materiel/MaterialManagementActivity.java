/*
 * Hosts three material tabs: issuing, issue records and signing for received materials, each a
 * fragment in the fl_material container. showFragment builds one transaction that hides every
 * fragment created so far, greys all tab labels, then shows or creates the chosen fragment and
 * highlights its label and underline. Each fragment is created the first time its tab is chosen
 * and reused after that. The screen has no presenter and asks the base class for EventBus
 * delivery, so that MaterielEventBus posts reach the issue records fragment.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.MaterielEventBus;
import com.zalrobex.petrochina.sale.functionpage.materiel.fragment.IssueRecordFragment;
import com.zalrobex.petrochina.sale.functionpage.materiel.fragment.MaterialIssueFragment;
import com.zalrobex.petrochina.sale.functionpage.materiel.fragment.ToSignForMaterialFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialManagementActivity extends BaseActivity {
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_right)
    Button titleRight;
    @BindView(R.id.top_ll_visit)
    RelativeLayout topLlVisit;
    @BindView(R.id.top_tv_visit)
    TextView topTvVisit;
    @BindView(R.id.top_v_visit_line)
    View topVVisitLine;
    @BindView(R.id.top_ll_shop)
    RelativeLayout topLlShop;
    @BindView(R.id.top_tv_shop)
    TextView topTvShop;
    @BindView(R.id.top_v_shop_line)
    View topVShopLine;
    @BindView(R.id.top_ll_sign_received)
    RelativeLayout topLlSignReceived;
    @BindView(R.id.top_tv_sign_received)
    TextView topTvSignReceived;
    @BindView(R.id.top_v_sign_received_line)
    View topVSignReceivedLine;
    @BindView(R.id.top_lly)
    LinearLayout topLly;
    @BindView(R.id.fl_material)
    FrameLayout flMaterial;
    @BindView(R.id.rl_material)
    RelativeLayout rlMaterial;

    /**
     * Set in initView before the first showFragment call, which needs it.
     */
    private FragmentManager fm;
    /**
     * Each of these three fragments stays null until its tab is first chosen.
     */
    private MaterialIssueFragment materialIssueFragment;//物料发放
    private IssueRecordFragment issueRecordFragment;//发放记录
    private ToSignForMaterialFragment toSignForMaterialFragment;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titleRight.setVisibility(View.GONE);
        titleTitle.setText("物料管理");
        topTvVisit.setText("物料发放");
        topTvShop.setText("发放记录");
        topTvSignReceived.setText("物料签收");
        fm = getSupportFragmentManager();
        // Opens on the issuing tab.
        showFragment(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_management;
    }

    @Override
    public BasePresent newP() {
        // This screen has no presenter.
        return null;
    }

    private void showFragment(int position) {
        FragmentTransaction ft = fm.beginTransaction();
        // Everything is hidden and greyed first, so only the chosen tab ends up visible and
        // highlighted; any position other than 0 to 2 leaves all of them hidden.
        hideFragment(ft);
        reSetBackground();
        switch (position) {
            case 0:
                // A fragment that already exists is shown again rather than added a second time.
                if (materialIssueFragment != null) {
                    ft.show(materialIssueFragment);
                } else {
                    materialIssueFragment = new MaterialIssueFragment();
                    ft.add(R.id.fl_material, materialIssueFragment);
                }
                topTvVisit.setTextColor(getResources().getColor(R.color.color00A5FF));
                topVVisitLine.setVisibility(View.VISIBLE);
                break;
            case 1:
                if (issueRecordFragment != null) {
                    ft.show(issueRecordFragment);
                    // A reused records fragment is told to refresh; a newly created one is not.
                    issueRecordFragment.reRefresh();
                } else {
                    issueRecordFragment = new IssueRecordFragment();
                    ft.add(R.id.fl_material, issueRecordFragment);
                }
                topTvShop.setTextColor(getResources().getColor(R.color.color00A5FF));
                topVShopLine.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (toSignForMaterialFragment != null) {
                    ft.show(toSignForMaterialFragment);
                } else {
                    toSignForMaterialFragment = new ToSignForMaterialFragment();
                    ft.add(R.id.fl_material, toSignForMaterialFragment);
                }
                topTvSignReceived.setTextColor(getResources().getColor(R.color.color00A5FF));
                topVSignReceivedLine.setVisibility(View.VISIBLE);
                break;
        }
        // Hides, show or add and the tab styling all take effect in this one commit.
        ft.commit();
    }

    private void reSetBackground() {
        topTvVisit.setTextColor(getResources().getColor(R.color.color999999));
        topTvShop.setTextColor(getResources().getColor(R.color.color999999));
        topTvSignReceived.setTextColor(getResources().getColor(R.color.color999999));
        topVVisitLine.setVisibility(View.GONE);
        topVShopLine.setVisibility(View.GONE);
        topVSignReceivedLine.setVisibility(View.GONE);
    }

    /**
     * Fragments that were never created are skipped.
     */
    private void hideFragment(FragmentTransaction ft) {
        if (materialIssueFragment != null) {
            ft.hide(materialIssueFragment);
        }
        if (issueRecordFragment != null) {
            ft.hide(issueRecordFragment);
        }
        if (toSignForMaterialFragment != null) {
            ft.hide(toSignForMaterialFragment);
        }
    }

    @Override
    protected boolean needEventBus() {
        // Turns on EventBus delivery through the base class, which updateIssue needs.
        return true;
    }

    @OnClick({R.id.title_back, R.id.top_ll_visit, R.id.top_ll_shop, R.id.top_ll_sign_received})
    public void onViewClicked(View view) {
        // A click that comes too soon after the last one, as judged by the base class, is ignored.
        if (isFastTwiceClick(view)) return;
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
            case R.id.top_ll_sign_received:
                showFragment(2);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateIssue(MaterielEventBus eventBus) {
        // Events that arrive before the records tab was first opened are dropped, because the
        // fragment doesn't exist yet.
        if (issueRecordFragment != null)
            issueRecordFragment.modifyData(eventBus.getIndex());
    }
}
