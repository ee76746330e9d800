package com.zalrobex.petrochina.sale.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.HomePageBtnBean;

import java.util.List;

/**
 * 功能页按钮: icon and name; a click on the button goes to the OnItemChildClickListener.
 */
public class FunctionBtnAdapter extends BaseQuickAdapter<HomePageBtnBean, BaseViewHolder> {

    public FunctionBtnAdapter(Context context, List<HomePageBtnBean> data) {
        super(R.layout.item_function_btn, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageBtnBean item) {
        ((ImageView) helper.getView(R.id.fc_iv_btnitem)).setImageResource(item.getImg());
        helper.setText(R.id.fc_tv_btnitem, item.getName())
                .addOnClickListener(R.id.fc_lly_btnitem);
    }
}
