package com.zalrobex.warehouse.adapter.outstock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.base.Constants;
import com.zalrobex.warehouse.bean.gjw.PurchaseOrderDetailsBean;
import com.zalrobex.warehouse.utils.xUtilsImageUtils;

import java.util.List;

/**
 * 订单详情里的商品：图片、名称、规格和数量.
 */
public class OutOrderDetailsAdapter extends BaseAdapter {

    private final Context context;
    private final List<PurchaseOrderDetailsBean.DataBean.ItemsBean> datas;

    public OutOrderDetailsAdapter(Context context, List<PurchaseOrderDetailsBean.DataBean.ItemsBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_goods_details, viewGroup, false);
        }
        PurchaseOrderDetailsBean.DataBean.ItemsBean item = datas.get(i);
        xUtilsImageUtils.display((ImageView) view.findViewById(R.id.img_imageurl), item.getImageurl());
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getName());
        ((TextView) view.findViewById(R.id.tv_standard)).setText("规格:" + item.getStandard());
        ((TextView) view.findViewById(R.id.tv_count)).setText(item.getCount() + Constants.GOODSUNIT);
        return view;
    }
}
