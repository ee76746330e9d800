/*
 * Binds each JuanBean to a row of popwin_data_item and shows only its materiel name. A tap on the
 * row container is reported through the library's item-child click listener.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.maketdata.bean.JuanBean;

import java.util.List;

/**
 * 弹窗中的物料列表
 */

public class PopupWindowAdapter extends BaseQuickAdapter<JuanBean, BaseViewHolder> {

    /**
     * The list passed in becomes the adapter's data, and each element yields one row.
     */
    public PopupWindowAdapter(List<JuanBean> mSalesList) {
        super(R.layout.popwin_data_item, mSalesList);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, JuanBean item) {
        // Registering the container id lets the host react to a tap anywhere on the row as a child
        // click for this position.
        helper.addOnClickListener(R.id.pdi_lly_content);
        TextView oneItem = (TextView) helper.getView(R.id.pdi_tv_content);

        oneItem.setText(item.getMaterielName());
    }

}
