/*
 * Shows account movements as rows with a formatted creation time, alternating row backgrounds, and
 * an amount whose sign comes from the adapter-wide type. A type of "1" prefixes a minus sign and
 * any other value a plus. type is set at construction and can be changed later with setType.
 */
package com.zalrobex.petrochina.sale.terminal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.terminal.bean.JournalAccountBean;

import java.util.List;

public class JournalAccountAdapter extends BaseQuickAdapter<JournalAccountBean.DataBean, BaseViewHolder> {

    /**
     * Applies to every row; a null or unrecognised value yields the plus sign.
     */
    private String type;

    /**
     * Only changes the field. Rows already on screen keep their old sign until they are rebound,
     * for example after notifyDataSetChanged.
     */
    public String setType(String type) {
        this.type = type;
        return this.type;
    }

    public JournalAccountAdapter(Context context, List<JournalAccountBean.DataBean> data, String type) {
        super(R.layout.item_journal_account, data);
        this.type = type;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, JournalAccountBean.DataBean item) {
        /*--------------------------------------------操作时间-------------------------------------------------*/
        TextView tvTime = helper.getView(R.id.tv_time);
        // A creation time of 0 shows nothing; other values are millisecond timestamps formatted
        // with TimeUtils' default pattern.
        tvTime.setText(item.getCreateDate() == 0 ? "" : (TimeUtils.millis2String(item.getCreateDate())));
        /*--------------------------------------------单双行背景色设置-------------------------------------------------*/
        if (helper.getPosition() % 2 == 0) {
            // Even positions get white and odd positions a translucent grey, so position 0 is
            // white and position 1 is grey. Both branches set a background, which stops recycled
            // rows from carrying the other colour.
            LinearLayout businessGoods = helper.getView(R.id.ll_journal_account);
            businessGoods.setBackgroundResource(R.color.white);
        } else {
            LinearLayout businessGoods = helper.getView(R.id.ll_journal_account);
            businessGoods.setBackgroundColor(Color.parseColor("#33999999"));
        }
        /*--------------------------------------------type为1显示-，其余显示+-------------------------------------------------*/
        if ("1".equals(type)) {
            // The stored amount is shown with only a sign prepended; for example, money 12.5 with
            // type "1" reads -12.5.
            TextView tvPrice = helper.getView(R.id.tv_amount);
            tvPrice.setText("-" + item.getMoney());
        } else {
            TextView tvPrice = helper.getView(R.id.tv_amount);
            tvPrice.setText("+" + item.getMoney());
        }
    }
}
