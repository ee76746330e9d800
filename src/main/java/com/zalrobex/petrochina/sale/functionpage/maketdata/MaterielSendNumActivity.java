/*
 * Shows material distribution figures in two tabs, each a PromotionFragment fed with the range and
 * organisation code passed in by the caller. initView runs the base setup, relabels the two tabs
 * and reads those extras. createFragment then builds the fragment for tab 0 or 1 with its own
 * arguments, relying on the extras already being read.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata;

import android.os.Bundle;

import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseFragment;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.base.BaseTabLayoutAppActivity;
import com.zalrobex.petrochina.sale.functionpage.maketdata.fragment.PromotionFragment;

/**
 * func:  物料发放
 */
public class MaterielSendNumActivity extends BaseTabLayoutAppActivity {
    private String startTime;
    private String endTime;
    private String orgCode;
    /**
     * A fresh bundle instance is filled and handed to each tab's fragment.
     */
    private Bundle bundle = new Bundle();
    private PromotionFragment oneFragment;//经销商
    private PromotionFragment twoFragment;//终端

    @Override
    public BasePresent newP() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_materiel_send_num;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle2(R.string.materiel_num);
        tvVisit.setText("经销商");
        tvShop.setText("终端");
        // getStringExtra returns null when the caller omits a key, and that null is passed on
        // unchanged.
        startTime=getIntent().getStringExtra("startTime");
        endTime=getIntent().getStringExtra("endTime");
        orgCode=getIntent().getStringExtra("orgCode");
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected BaseFragment createFragment(int i) {
        // Index 0 gets flag 8 and index 1 gets flag 9, which tells the two fragments apart; any
        // other index returns null. A new Bundle for each tab keeps one fragment's arguments from
        // changing the other's.
        if (i==0) {
            oneFragment = new PromotionFragment();
            bundle = new Bundle();
            bundle.putInt("flag",8);//经销商物料
            bundle.putString("startTime",startTime);
            bundle.putString("endTime",endTime);
            bundle.putString("orgCode",orgCode);
            oneFragment.setArguments(bundle);
            return oneFragment;
        }else if (i==1){
            twoFragment = new PromotionFragment();
            bundle = new Bundle();
            bundle.putInt("flag",9);//终端物料
            bundle.putString("startTime",startTime);
            bundle.putString("endTime",endTime);
            bundle.putString("orgCode",orgCode);
            twoFragment.setArguments(bundle);
            return twoFragment;
        }
        return null;
    }

}
