/*
 * Renders PromotionBean's nested expense entries as five-column rows: name, store, send count,
 * money and tax money. A flag set at construction decides which optional columns show. Row parity
 * switches between two divider views so that neighbouring rows differ.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.maketdata.bean.PromotionBean;

import java.util.List;

public class PromotionAdapter extends BaseQuickAdapter<PromotionBean.UserPromotionExpensesListVoBean, BaseViewHolder> {
    private Context context;
    /**
     * Set once in the constructor and read on every bind, so all rows of one adapter share the
     * same column layout.
     */
    private int titleFlag;

    public PromotionAdapter(Context context, List<PromotionBean.UserPromotionExpensesListVoBean> mSalesList, int flag) {
        super(R.layout.promotion_data_item, mSalesList);
        this.context = context;
        this.titleFlag = flag;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, PromotionBean.UserPromotionExpensesListVoBean item) {
        // Flag 2 shows the fifth column's container and flag 1 hides the second column's
        // container. Any other value leaves the layout's default visibility.
        if (titleFlag == 2) {
            helper.setVisible(R.id.saledt_rlv_fiveitem, true);
        }
        if (titleFlag == 1) {
            helper.setGone(R.id.saledt_rlv_twoitem, false);
        }


        TextView oneItem = (TextView) helper.getView(R.id.saledt_tv_oneitem);
        TextView twoItem = (TextView) helper.getView(R.id.saledt_tv_twoitem);
        TextView threeItem = (TextView) helper.getView(R.id.saledt_tv_threeitem);
        TextView fourItem = (TextView) helper.getView(R.id.saledt_tv_fouritem);
        TextView fiveItem = (TextView) helper.getView(R.id.saledt_tv_fiveitem);

        oneItem.setText(item.getName());
        twoItem.setText(item.getSubordinateStore());
        // Concatenation turns the long count into text. The two amounts are already strings, so a
        // null amount becomes the literal text null.
        threeItem.setText(item.getRedPackSendCount() + "");
        fourItem.setText(item.getRedPackSendMoney() + "");
        fiveItem.setText(item.getRedPackSendTaxMoney() + "");

        // Even positions show saledt_v_null and hide saledt_v_unnull, and odd positions do the
        // reverse. For example, rows 0 and 2 use the first view and row 1 the second. Both
        // branches set both views because a recycled holder keeps whatever state it was last
        // given.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.getView(R.id.saledt_v_null).setVisibility(View.VISIBLE);
            helper.getView(R.id.saledt_v_unnull).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.saledt_v_unnull).setVisibility(View.VISIBLE);
            helper.getView(R.id.saledt_v_null).setVisibility(View.GONE);
        }
    }

}
