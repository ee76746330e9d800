package com.zalrobex.petrochina.sale.functionpage.cultivate.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.cultivate.bean.CultivateItemBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Binds items to rows with a name, the formatted creation time and a "see" button.
 */
public class PolicyInfoAdapter extends BaseQuickAdapter<CultivateItemBean, BaseViewHolder>{
    private Context context;
    public PolicyInfoAdapter(Context context, List<CultivateItemBean> data) {
        super(R.layout.policy_info_item, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CultivateItemBean item) {
        // The button tap goes to the adapter's child-click listener rather than the item-click
        // listener.
        helper.addOnClickListener(R.id.policy_btn_seeitem)
        .setText(R.id.policy_tv_nameitem,item.getName())
                .setText(R.id.policy_tv_timeitem,new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(item.getCreateTime())));
    }
}
