/*
 * Lists an order's past bills, one item_order_history row each with a labelled bill number and a
 * formatted creation time. Items may be PurchaseOrderDetailsBean InsBean or OutsBean objects. The
 * fields are read according to each item's runtime class, while the label is chosen by the type
 * passed to the constructor.
 */
package com.zalrobex.warehouse.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.bean.gjw.PurchaseOrderDetailsBean;

import java.util.List;

/**
 * 订单的历史单据: type 0 是入库单 (InsBean), 1 是出库单 (OutsBean); 每行单号和时间.
 */
public class OrderHistoryAdapter extends BaseAdapter {
    private final Context context;
    private final List<?> datas;
    /**
     * 0 selects the "入库单号：" label; any other value selects "出库单号：".
     */
    private final int type;

    public OrderHistoryAdapter(Context context, List<?> datas, int type) {
        this.context = context;
        this.datas = datas;
        this.type = type;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is requested from it.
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
            view = LayoutInflater.from(context).inflate(R.layout.item_order_history, viewGroup, false);
        }
        Object item = datas.get(i);
        String serialNo;
        long createDate;
        // Any item that is not an InsBean is cast to OutsBean, so the list must hold only these
        // two bean types.
        if (item instanceof PurchaseOrderDetailsBean.DataBean.InsBean) {
            serialNo = ((PurchaseOrderDetailsBean.DataBean.InsBean) item).getSerialNo();
            createDate = ((PurchaseOrderDetailsBean.DataBean.InsBean) item).getCreateDate();
        } else {
            serialNo = ((PurchaseOrderDetailsBean.DataBean.OutsBean) item).getSerialNo();
            createDate = ((PurchaseOrderDetailsBean.DataBean.OutsBean) item).getCreateDate();
        }
        ((TextView) view.findViewById(R.id.tv_bill_no)).setText((type == 0 ? "入库单号：" : "出库单号：") + serialNo);
        ((TextView) view.findViewById(R.id.tv_bill_date)).setText(TimeUtils.millis2String(createDate));
        return view;
    }
}
