package com.zalrobex.petrochina.sale.main.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.main.bean.MessageBean;

import java.util.List;

/**
 * 消息列表: title, content and time of a notice, with its ignore and view buttons.
 */
public class InfoAdapter extends BaseQuickAdapter<MessageBean.MsgListBean, BaseViewHolder> {

    public InfoAdapter(Context context, List<MessageBean.MsgListBean> data) {
        super(R.layout.item_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.MsgListBean item) {
        helper.setText(R.id.info_tv_titleitem, item.getTitle())
                .setText(R.id.info_tv_contentitem, item.getContent())
                .setText(R.id.info_tv_timeitem, item.getCreateTime())
                .addOnClickListener(R.id.info_iv_ignoreitem)
                .addOnClickListener(R.id.info_iv_seeitem);
    }
}
