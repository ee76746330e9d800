/*
 * Hosts five bottom tabs in one container and switches between them by hiding and showing
 * fragments, not replacing them, so a tab keeps its state once created. showTab is the single
 * place that switches: it updates the tab bar's icons and text colours, creates the chosen
 * fragment through createFragment when needed, and tags each fragment "tab" plus its index. Those
 * tags let fragments restored by the FragmentManager be found again instead of added twice. The
 * terminal tab's fragment depends on the user's linkType at the time it is first created. A
 * "goStart" message on the EventBus opens H5Activity and closes this activity.
 */
package com.zalrobex.petrochina.sale.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.login.bean.LoginBean;
import com.zalrobex.petrochina.sale.main.fragment.DataFragment;
import com.zalrobex.petrochina.sale.main.fragment.FunctionFragment;
import com.zalrobex.petrochina.sale.main.fragment.HomePageFragment;
import com.zalrobex.petrochina.sale.main.fragment.MineFragment;
import com.zalrobex.petrochina.sale.main.fragment.TerminalDealerNewFragment;
import com.zalrobex.petrochina.sale.main.fragment.TerminalStoresFragment;
import com.zalrobex.petrochina.sale.network.web.H5Activity;
import com.zalrobex.petrochina.sale.util.JumperUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页: the five tabs home / function / terminal / data / mine.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.main_iv_home)
    ImageView mainIvHome;
    @BindView(R.id.main_tv_home)
    TextView mainTvHome;
    @BindView(R.id.main_lv_function)
    ImageView mainLvFunction;
    @BindView(R.id.main_tv_function)
    TextView mainTvFunction;
    @BindView(R.id.main_iv_terminal)
    ImageView mainIvTerminal;
    @BindView(R.id.main_tv_terminal)
    TextView mainTvTerminal;
    @BindView(R.id.main_iv_data)
    ImageView mainIvData;
    @BindView(R.id.main_tv_data)
    TextView mainTvData;
    @BindView(R.id.main_lv_mine)
    ImageView mainLvMine;
    @BindView(R.id.main_tv_mine)
    TextView mainTvMine;

    /**
     * One slot per tab, with the index matching the icon and text arrays and the cases of
     * createFragment; a slot stays null until its tab is first shown or found by tag.
     */
    private final Fragment[] fragments = new Fragment[5];
    /**
     * -1 means no tab is shown yet, so the first showTab(0) from initView is not skipped as a
     * repeat.
     */
    private int current = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        showTab(0);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public BasePresent newP() {
        // This screen has no presenter.
        return null;
    }

    @Override
    protected boolean needEventBus() {
        // Needed so that onHandleMessageEvent receives the "goStart" message.
        return true;
    }

    /**
     * The tab fragment at index.
     */
    private Fragment createFragment(int index) {
        switch (index) {
            case 0:
                // A dealer who came through the portal (inFlag 1) gets the home tab's back button.
                HomePageFragment home = new HomePageFragment();
                Bundle arguments = new Bundle();
                // The launching intent's inFlag becomes classFlag; it is 0 when the extra is
                // absent.
                arguments.putInt("classFlag", getIntent().getIntExtra("inFlag", 0));
                home.setArguments(arguments);
                return home;
            case 1:
                return new FunctionFragment();
            case 2:
                // A dealer (linkType "1") sees its terminals and channels, a store its own overview.
                if ("1".equals(LoginBean.getInstance().getLinkType())) {
                    return new TerminalDealerNewFragment();
                }
                return new TerminalStoresFragment();
            case 3:
                return new DataFragment();
            case 4:
                return new MineFragment();
            default:
                return null;
        }
    }

    @OnClick({R.id.main_ll_home, R.id.main_ll_function, R.id.main_ll_terminal, R.id.main_ll_data, R.id.main_ll_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_ll_home:
                showTab(0);
                break;
            case R.id.main_ll_function:
                showTab(1);
                break;
            case R.id.main_ll_terminal:
                showTab(2);
                break;
            case R.id.main_ll_data:
                showTab(3);
                break;
            case R.id.main_ll_mine:
                showTab(4);
                break;
        }
    }

    private void showTab(int index) {
        // Tapping the tab that is already shown does nothing.
        if (index == current) {
            return;
        }
        ImageView[] icons = {mainIvHome, mainLvFunction, mainIvTerminal, mainIvData, mainLvMine};
        TextView[] texts = {mainTvHome, mainTvFunction, mainTvTerminal, mainTvData, mainTvMine};
        // Only the chosen tab's icon is selected and its text uses color00A5FF; all other tabs get
        // color999999.
        for (int i = 0; i < icons.length; i++) {
            icons[i].setSelected(i == index);
            texts[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.color00A5FF : R.color.color999999));
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == null) {
                // After recreation the array starts empty while the FragmentManager may already
                // hold the tagged fragments. Looking them up by tag reuses them, so a second copy
                // is not laid over the first.
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            }
            // Every fragment except the chosen one is hidden, including the tab shown before.
            if (i != index && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        // A tab's fragment is created and added only once; on later visits it is just shown again.
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
            if (fragments[index] != null) {
                transaction.add(R.id.main_fl_content, fragments[index], "tab" + index);
            }
        } else {
            transaction.show(fragments[index]);
        }
        // Allowing state loss lets the switch go through even after the state has been saved; in
        // that case the change may be missing when the activity is restored.
        transaction.commitAllowingStateLoss();
        current = index;
    }

    /**
     * "goStart" from the home tab of a dealer who came through the portal: back to the portal's home.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onHandleMessageEvent(String responseMessage) {
        // Any other message is ignored here.
        if ("goStart".equals(responseMessage)) {
            Bundle bundle = new Bundle();
            bundle.putString("hello", "https://portal.example/web/#/home");
            bundle.putString("token", LoginBean.getInstance().getToken());
            // Extras for H5Activity: the page address, the user's token and otherClass.
            bundle.putInt("otherClass", 1);
            JumperUtils.JumpTo(activity, H5Activity.class, bundle);
            // Finishing takes this activity off the back stack, so going back from the web page
            // does not return to the tabs.
            finish();
        }
    }
}
