/*
 * Home screen fragment that puts the stored user's name in the title bar and shows one of two
 * layouts depending on the user's role type. The view fields are filled in by
 * MainFragment_ViewBinding, so initView can only run once that binding has happened. Clicks on the
 * four management icons and the inspect button all go through onViewClicked. Each of the four
 * management icons starts its own activity.
 */
package com.zalrobex.warehouse.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.activity.OrderManagerActivity;
import com.zalrobex.warehouse.activity.StockManagerActivity;
import com.zalrobex.warehouse.activity.instock.IntoWarehouseManagementActivity;
import com.zalrobex.warehouse.activity.outstock.OutWarehouseManagementActivity;
import com.zalrobex.warehouse.base.BaseNewFragment;
import com.zalrobex.warehouse.utils.GetCodeWayUtils;
import com.zalrobex.warehouse.utils.SPUtils;

public class MainFragment extends BaseNewFragment {
    @BindView(R.id.imb_inspect)
    ImageButton imbInspect;
    @BindView(R.id.in_manage)
    ImageView inManage;
    @BindView(R.id.out_manage)
    ImageView outManage;
    @BindView(R.id.order_manage)
    ImageView orderManage;
    @BindView(R.id.stock_manage)
    ImageView stockManage;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.ll_main_module_classify)
    LinearLayout llMainModuleClassify;
    @BindView(R.id.title_center_txt)
    TextView titleCenterTxt;
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_txt)
    TextView titleLeftTxt;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_txt)
    TextView titleRightTxt;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initView() {
        titleLeftImg.setVisibility(View.GONE);
        // SPUtils.getUser is read twice in this method (here and in the role check), so both reads
        // use whatever user was stored when the view was set up.
        titleCenterTxt.setText(SPUtils.getUser(context).getName());

        // Putting the literal first means a null role type falls into the else branch instead of
        // throwing. Role type "3" shows rlMain and hides the module list. Every other value, null
        // included, does the reverse, so exactly one of the two is ever visible.
        if ("3".equals(SPUtils.getUser(context).getRoleType())) {
            rlMain.setVisibility(View.VISIBLE);
            llMainModuleClassify.setVisibility(View.GONE);
        } else {
            rlMain.setVisibility(View.GONE);
            llMainModuleClassify.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {

    }


    @Override
    public void initData() {

    }

    /**
     * One handler serves all five bound ids, which MainFragment_ViewBinding attaches through
     * debouncing listeners. Each management icon builds an explicit Intent from getActivity() with
     * no extras; the inspect button opens the 稽查扫码 scan. Ids with no matching case are ignored.
     */
    @OnClick({R.id.in_manage, R.id.out_manage, R.id.order_manage, R.id.stock_manage, R.id.imb_inspect})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.in_manage:
                startActivity(new Intent(getActivity(), IntoWarehouseManagementActivity.class));
                break;
            case R.id.out_manage:
                startActivity(new Intent(getActivity(), OutWarehouseManagementActivity.class));
                break;
            case R.id.order_manage:
                startActivity(new Intent(getActivity(), OrderManagerActivity.class));
                break;
            case R.id.stock_manage:
                startActivity(new Intent(getActivity(), StockManagerActivity.class));
                break;
            case R.id.imb_inspect:
                GetCodeWayUtils.obtainCodeActivity(getActivity(), "0");
                break;
            default:
                break;
        }
    }
}
