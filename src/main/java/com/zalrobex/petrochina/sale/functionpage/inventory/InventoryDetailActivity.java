/*
 * Shows one stock item's header figures and offers two rows that open its inbound or outbound
 * record lists. initView reads the stock row, a terminal id and a flag from the Intent, and
 * initData renders the figures. onViewClicked forwards all three unchanged to the chosen record
 * screen, where the flag and the id decide which dealer's records are requested.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.inventory.bean.StockManagerBean;

/**
 * 描述 库存明细界面
 */
public class InventoryDetailActivity extends BaseActivity {


    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_right)
    Button titleRight;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_current_inventory)
    TextView tvCurrentInventory;
    @BindView(R.id.tv_total_inventory)
    TextView tvTotalInventory;
    @BindView(R.id.tv_current_month_into_warehouse)
    TextView tvCurrentMonthIntoWarehouse;
    @BindView(R.id.tv_current_month_out_warehouse)
    TextView tvCurrentMonthOutWarehouse;
    @BindView(R.id.tv_dealers_name)
    TextView tvDealersName;
    @BindView(R.id.rl_into_warehouse_record)
    RelativeLayout rlIntoWarehouseRecord;
    @BindView(R.id.rl_out_warehouse_record)
    RelativeLayout rlOutWarehouseRecord;

    /**
     * Must be present in the "stock" extra, because initData dereferences it for every label and
     * the record screens need it too.
     */
    private StockManagerBean.DataBean stockInfo;
    /**
     * Read under the "storesTerminalId" key but forwarded under "storeId", the key
     * IntoWarehouseRecordActivity reads.
     */
    private String storeId;
    /**
     * Defaults to 0 when the extra is absent; IntoWarehouseRecordActivity uses the passed storeId
     * only when this is 111.
     */
    private int goFlage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inventory_detail;
    }

    @Override
    protected void initView() {
        titleTitle.setText("库存明细");
        stockInfo = (StockManagerBean.DataBean) getIntent().getSerializableExtra("stock");
        storeId = getIntent().getStringExtra("storesTerminalId");
        goFlage = getIntent().getIntExtra("goFlage", 0);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        tvGoodsName.setText("商品名称：" + stockInfo.getGoodsname());// 商品名称
        tvDealersName.setText("名称：" + stockInfo.getStorename());// 名称
        tvCurrentInventory.setText("当前库存：" + stockInfo.getRestcount());// 当前库存
        tvTotalInventory.setText("累计库存：" + stockInfo.getTotalcount());// 累计库存
        tvCurrentMonthIntoWarehouse.setText("当月入库：" + stockInfo.getCmrcount());// 当月入库
        tvCurrentMonthOutWarehouse.setText("当月出库：" + stockInfo.getCmdcount());// 当月出库
    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.title_back, R.id.rl_into_warehouse_record, R.id.rl_out_warehouse_record})
    public void onViewClicked(View view) {
        // Returns early when the base class's isFastTwiceClick reports a repeated tap, so a double
        // tap does not open two record screens.
        if (super.isFastTwiceClick(view)) return;
        Intent intent;
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_into_warehouse_record:
                // Both record screens get the same three extras under the same keys, so renaming a
                // key here means changing it in both branches.
                intent = new Intent(this,IntoWarehouseRecordActivity.class);
                intent.putExtra("stock", stockInfo);
                intent.putExtra("storeId", storeId);
                intent.putExtra("goFlage", goFlage);
                startActivity(intent);
                break;
            case R.id.rl_out_warehouse_record:
                intent = new Intent(this,OutWarehouseRecordActivity.class);
                intent.putExtra("stock", stockInfo);
                intent.putExtra("storeId", storeId);
                intent.putExtra("goFlage", goFlage);
                startActivity(intent);
                break;
        }
    }

    @Override
    public BasePresent newP() {
        return null;
    }

}
