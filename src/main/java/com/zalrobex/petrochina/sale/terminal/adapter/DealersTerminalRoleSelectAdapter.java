/*
 * Fills a popup list with filter options, each row showing one DealerTerminalFilterBean's terminal
 * type. It uses the item_pop layout that ReceiveRedEnvelopeActivityAdapter also uses.
 */
package com.zalrobex.petrochina.sale.terminal.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.terminal.bean.DealerTerminalFilterBean;

import java.util.List;

/**
 * 描述	      经销商终端开发角色筛选
 */
public class DealersTerminalRoleSelectAdapter extends BaseQuickAdapter<DealerTerminalFilterBean, BaseViewHolder> {
    /**
     * Only the layout id and data reach the base class; the context argument is ignored.
     */
    public DealersTerminalRoleSelectAdapter(Context context, List<DealerTerminalFilterBean> data) {
        super(R.layout.item_pop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealerTerminalFilterBean item) {
        TextView textView = helper.getView(R.id.tv_role_area);
        textView.setText(item.getTerminalType());
    }
}
