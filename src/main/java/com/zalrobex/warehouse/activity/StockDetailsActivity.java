/*
 * Shows one stock record and opens its inbound or outbound flow screens. The record arrives as the
 * Serializable extra "stock" of type StockManagerBean.DataBean. initView stores it, and initData
 * copies its goods name, store name and four counts into text views. onViewClicked either closes
 * the screen or forwards the same record, under the same "stock" key, to StockInActivity or
 * StockOutActivity. StockInActivity reads it back by that key.
 */
package com.zalrobex.warehouse.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.StockManagerBean;

/**
 * 库存明细界面
 */
public class StockDetailsActivity extends BaseNewActivity {
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_txt)
    TextView titleLeftTxt;
    @BindView(R.id.title_center_txt)
    TextView titleCenterTxt;
    @BindView(R.id.title_right_txt)
    TextView titleRightTxt;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.tv_goodsname)
    TextView tvGoodsname;
    @BindView(R.id.tv_storename)
    TextView tvStorename;
    @BindView(R.id.tv_restcount)
    TextView tvRestcount;
    @BindView(R.id.tv_totalcount)
    TextView tvTotalcount;
    @BindView(R.id.tv_cmrcount)
    TextView tvCmrcount;
    @BindView(R.id.tv_cmdcount)
    TextView tvCmdcount;
    @BindView(R.id.btn_in)
    ImageView btnIn;
    @BindView(R.id.btn_out)
    ImageView btnOut;

    private StockManagerBean.DataBean stockInfo;
    /**
     * Each click on the in or out button replaces this with a fresh Intent, so no extras carry
     * over from one click to the next.
     */
    private Intent intent;//页面跳转Intent对象

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_details;
    }

    @Override
    protected void initView() {
        titleCenterTxt.setText("库存明细");
        // Callers must pass the record under "stock", because initData dereferences it without a
        // null check.
        stockInfo = (StockManagerBean.DataBean) getIntent().getSerializableExtra("stock");
    }

    @Override
    protected void initListener() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // Appending "" turns each value into a String, whether it is a number or null. A count of
        // 5 shows as "5", and a null field shows as the text "null".
        tvGoodsname.setText(stockInfo.getGoodsname() + "");
        tvStorename.setText(stockInfo.getStorename() + "");
        tvRestcount.setText(stockInfo.getRestcount() + "");
        tvTotalcount.setText(stockInfo.getTotalcount() + "");
        tvCmrcount.setText(stockInfo.getCmrcount() + "");
        tvCmdcount.setText(stockInfo.getCmdcount() + "");
    }

    @OnClick({R.id.title_left_img, R.id.btn_in, R.id.btn_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.btn_in:
                intent = new Intent(StockDetailsActivity.this, StockInActivity.class);
                intent.putExtra("stock", stockInfo);
                startActivity(intent);
                break;
            case R.id.btn_out:
                intent = new Intent(StockDetailsActivity.this, StockOutActivity.class);
                intent.putExtra("stock", stockInfo);
                startActivity(intent);
                break;
        }
    }
}
