/*
 * Lists the products of one activity; each row shows the product id and the product name after
 * fixed label prefixes.
 */
package com.zalrobex.petrochina.sale.terminal.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.terminal.bean.ActiveDetailBean;

import java.util.List;

public class AtiveDetailAdapter  extends BaseQuickAdapter<ActiveDetailBean.ProductListBean, BaseViewHolder> {

    public AtiveDetailAdapter(List<ActiveDetailBean.ProductListBean> data) {
        super(R.layout.item_activity_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveDetailBean.ProductListBean item) {
        TextView  iad_tv_bm =  helper.getView(R.id.iad_tv_bm);
        TextView  iad_tv_name =  helper.getView(R.id.iad_tv_name);
        // Both labels are set on every bind, so a recycled row never keeps the previous product's
        // text.
        iad_tv_bm.setText("产品编码：" + item.getProductId());
        iad_tv_name.setText("产品名称：" + item.getProductname());
    }
}
