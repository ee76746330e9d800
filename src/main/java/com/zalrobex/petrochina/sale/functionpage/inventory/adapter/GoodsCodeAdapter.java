package com.zalrobex.petrochina.sale.functionpage.inventory.adapter;

import android.content.Context;

import com.zalrobex.warehouse.bean.gjw.CodeInfo;

import java.util.List;

/**
 * The warehouse stock-take's list of scanned codes, for the sale stock-take screen.
 */
public class GoodsCodeAdapter extends com.zalrobex.warehouse.adapter.GoodsCodeAdapter {

    public GoodsCodeAdapter(Context context, List<CodeInfo> datas) {
        super(context, datas);
    }
}
