/*
 * Shows JuanBean items as rows of sale_data_item. The first column is always the name, and a flag
 * given at construction picks what fills the second and third columns. Flags 1 to 4, 8 and 9 show
 * a pair of fields, while flags 10 and 11 show a single count and hide the third column. Any other
 * flag leaves those columns as the layout defines them. Rows alternate white and light grey
 * backgrounds by position.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.maketdata.bean.JuanBean;

import java.util.List;

/**
 * 所有子内容
 */

public class SaleAllDataAdapter extends BaseQuickAdapter<JuanBean, BaseViewHolder> {
    private Context context;
    /**
     * Never changes after construction, so every row of one adapter takes the same branch below.
     */
    private int titleFlag;

    public SaleAllDataAdapter(Context context, List<JuanBean> mSalesList, int flag) {
        super(R.layout.sale_data_item, mSalesList);
        this.context = context;
        this.titleFlag = flag;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, JuanBean item) {
        TextView oneItem = (TextView) helper.getView(R.id.saledt_tv_oneitem);
        oneItem.setText(item.getName());

        // Flag 3 shows the drainage count and the oil-change count, each turned into text by
        // concatenation.
        if (titleFlag == 3) {
            TextView twoItem = (TextView) helper.getView(R.id.saledt_tv_twoitem);
            TextView threeItem = (TextView) helper.getView(R.id.saledt_tv_threeitem);

            twoItem.setText(item.getDrainageCount() + "");
            threeItem.setText(item.getOilChangeCount() + "");

        } else if (titleFlag == 4) {
            // Flag 4 shows the store grade, which is already text, followed by the generic count.
            TextView twoItem = (TextView) helper.getView(R.id.saledt_tv_twoitem);
            TextView threeItem = (TextView) helper.getView(R.id.saledt_tv_threeitem);

            twoItem.setText(item.getStoreGrade());
            threeItem.setText(item.getCount() + "");

        } else if (titleFlag == 2) {
            // Flag 2 shows the guide count followed by the sales count.
            TextView twoItem = (TextView) helper.getView(R.id.saledt_tv_twoitem);
            TextView threeItem = (TextView) helper.getView(R.id.saledt_tv_threeitem);

            twoItem.setText(item.getGuideCount() + "");
            threeItem.setText(item.getSalesCount() + "");

        } else if (titleFlag == 1) {
            // Flag 1 shows the store count followed by the sales count.
            TextView twoItem = (TextView) helper.getView(R.id.saledt_tv_twoitem);
            TextView threeItem = (TextView) helper.getView(R.id.saledt_tv_threeitem);

            twoItem.setText(item.getStoreCount() + "");
            threeItem.setText(item.getSalesCount() + "");

        } else if (titleFlag == 8||titleFlag==9) {
            // Flags 8 and 9 share one layout: the materiel name and its count.
            TextView twoItem = (TextView) helper.getView(R.id.saledt_tv_twoitem);
            TextView threeItem = (TextView) helper.getView(R.id.saledt_tv_threeitem);

            twoItem.setText(item.getMaterielName());
            threeItem.setText(item.getCount() + "");

        } else if(titleFlag==10||titleFlag==11){
            // Flags 10 and 11 use two columns only, so the third column's container is set to
            // GONE. Nothing sets it visible again, but because the flag is fixed for the adapter,
            // every row takes this branch.
            TextView twoItem = (TextView) helper.getView(R.id.saledt_tv_twoitem);
            helper.getView(R.id.saledt_rlv_threeitem).setVisibility(View.GONE);
            twoItem.setText(item.getCount() + "");

        }

        // Even positions get white and odd positions light grey; for example, row 3 gets
        // colorEDEDED.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setBackgroundRes(R.id.saledt_lly_bg, R.color.white);
        } else {
            helper.setBackgroundRes(R.id.saledt_lly_bg, R.color.colorEDEDED);
        }
    }

}
