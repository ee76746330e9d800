/*
 * Fills one row of a BaseQuickAdapter list for each NumberDetailsBean. The library inflates
 * item_code_info_detail for the row and hands the bean to convert, which writes the product name
 * and a combined count line.
 */
package com.zalrobex.warehouse.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.bean.gjw.CodeInfoDetail;

import java.util.List;

/**
 * 商品汇总: one row per product with its box and bottle counts.
 */
public class CodeInfoDetailAdapter extends BaseQuickAdapter<CodeInfoDetail.DataBean.NumberDetailsBean, BaseViewHolder> {

    public CodeInfoDetailAdapter(List<CodeInfoDetail.DataBean.NumberDetailsBean> data) {
        super(R.layout.item_code_info_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CodeInfoDetail.DataBean.NumberDetailsBean item) {
        // The two counts follow their unit characters directly, so 3 boxes and 5 bottles read
        // 3箱5桶, with no space.
        helper.setText(R.id.tv_detail_goods_name, item.getProductName())
                .setText(R.id.tv_detail_goods_count, item.getBoxCount() + "箱" + item.getBottleCount() + "桶");
    }
}
