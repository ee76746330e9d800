/*
 * Fills a five-column row for each RepairBean with its name, level and three counts. The row
 * background alternates between white and light grey by position.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.maketdata.bean.RepairBean;

import java.util.List;

public class RepairAdapter extends BaseQuickAdapter<RepairBean, BaseViewHolder> {

    public RepairAdapter(List<RepairBean> mSalesList) {
        super(R.layout.repair_data_item, mSalesList);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, RepairBean item) {

        TextView oneItem = (TextView) helper.getView(R.id.saledt_tv_oneitem);
        TextView twoItem = (TextView) helper.getView(R.id.saledt_tv_twoitem);
        TextView threeItem = (TextView) helper.getView(R.id.saledt_tv_threeitem);
        TextView fourItem = (TextView) helper.getView(R.id.saledt_tv_fouritem);
        TextView fiveItem = (TextView) helper.getView(R.id.saledt_tv_fiveitem);

        oneItem.setText(item.getName());
        twoItem.setText(item.getLevel());
        // Appending an empty string turns each value into text, whatever its type, before it is
        // passed to setText.
        threeItem.setText(item.getMaintainCount() + "");
        fourItem.setText(item.getSalesCount() + "");
        fiveItem.setText(item.getExcitationCount() + "");

        // Position 0 is white, 1 grey, 2 white, and so on. Each bind sets the background
        // explicitly, so a recycled row never keeps the other colour.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setBackgroundRes(R.id.saledt_lly_bg, R.color.white);
        } else {
            helper.setBackgroundRes(R.id.saledt_lly_bg, R.color.colorEDEDED);
        }
    }

}
