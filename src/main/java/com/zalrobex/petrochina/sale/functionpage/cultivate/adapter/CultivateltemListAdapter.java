/*
 * Shows each CultivateItemBean as a list row with its name and its creation time, formatted as
 * year-month-day hours:minutes:seconds. Rows use the row layout passed to the base adapter.
 */
package com.zalrobex.petrochina.sale.functionpage.cultivate.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.cultivate.bean.CultivateItemBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CultivateltemListAdapter extends BaseQuickAdapter<CultivateItemBean, BaseViewHolder> {
    private Context context;
    public CultivateltemListAdapter(Context context, @Nullable List<CultivateItemBean> data) {
        super(R.layout.cultivate_recycleview_item, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CultivateItemBean item) {
        helper.setText(R.id.tv_cultivate_name,item.getName());
        // A new formatter is built for every row, and it uses the device's default time zone and
        // locale.
        helper.setText(R.id.tv_cultivate_mark, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(item.getCreateTime())));
    }
}
