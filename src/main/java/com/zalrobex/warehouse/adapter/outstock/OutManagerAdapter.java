/*
 * Binds menu entries into item_out_manage cells through BaseQuickAdapter, which inflates the
 * layout and calls convert once per entry.
 */
package com.zalrobex.warehouse.adapter.outstock;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.bean.gjw.MeunBean;

import java.util.List;

/**
 * 出入库菜单: 每格一张图和名称, 点图片交给 OnItemChildClickListener.
 */
public class OutManagerAdapter extends BaseQuickAdapter<MeunBean, BaseViewHolder> {

    private final Context context;

    public OutManagerAdapter(List<MeunBean> data, Context context) {
        super(R.layout.item_out_manage, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeunBean item) {
        // getImg must be a drawable resource id. Registering the image as a child view routes its
        // taps to the adapter's OnItemChildClickListener.
        helper.setBackgroundRes(R.id.out_manage_iv_pic, item.getImg())
                .setText(R.id.out_manage_tv_name, item.getName())
                .addOnClickListener(R.id.out_manage_iv_pic);
    }
}
