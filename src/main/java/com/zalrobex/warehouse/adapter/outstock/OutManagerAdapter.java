package com.zalrobex.warehouse.adapter.outstock;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.bean.gjw.MeunBean;

import java.util.List;

/**
 * 出入库管理菜单：每格一张图片和名称，点击图片交给 OnItemChildClickListener.
 */
public class OutManagerAdapter extends BaseQuickAdapter<MeunBean, BaseViewHolder> {

    private final Context context;

    public OutManagerAdapter(List<MeunBean> data, Context context) {
        super(R.layout.item_out_manage, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeunBean item) {
        ((ImageView) helper.getView(R.id.out_manage_iv_pic)).setImageDrawable(context.getResources().getDrawable(item.getImg()));
        helper.setText(R.id.out_manage_tv_name, item.getName())
                .addOnClickListener(R.id.out_manage_iv_pic);
    }
}
