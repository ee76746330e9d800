/*
 * Base list adapter for orders waiting to go out of stock. Each item_order row shows the order
 * number, a goods summary, the time, the receiver and the out way, plus a status button.
 * Subclasses choose, through the protected constructor, which scan screen the button opens and
 * which delivery type it passes. When the order can go out, the button reads "我要出库" and starts
 * that screen with the order bean and the delivery type as extras.
 */
package com.zalrobex.warehouse.adapter.outstock;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.bean.gjw.InPurchaseOrderBean;

import java.util.List;

/**
 * 出库订单列表：每行的"我要出库"打开给定的扫码出库页面，带上订单和出库类型.
 */
public class OutOrderAdapter extends BaseAdapter {

    private final Context context;
    private final List<InPurchaseOrderBean.DataBean> datas;
    private final Class<?> scanScreen;
    /**
     * Sent as the "deliverytype" extra: OutPurchaseOrderAdapter passes 0 and OutAdjustOrderAdapter
     * passes 1.
     */
    private final int deliverytype;

    protected OutOrderAdapter(Context context, List<InPurchaseOrderBean.DataBean> datas, Class<?> scanScreen, int deliverytype) {
        this.context = context;
        this.datas = datas;
        this.scanScreen = scanScreen;
        this.deliverytype = deliverytype;
    }

    @Override
    public int getCount() {
        // The list is sized directly, so it must not be null.
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = View.inflate(viewGroup.getContext(), R.layout.item_order, null);
        }
        InPurchaseOrderBean.DataBean dataBean = datas.get(position);
        ((TextView) convertView.findViewById(R.id.tv_orderid)).setText("订单单号：" + dataBean.getNo());
        ((TextView) convertView.findViewById(R.id.tv_goodslist)).setText(dataBean.getProductPre());
        ((TextView) convertView.findViewById(R.id.tv_date)).setText("时间：" + dataBean.getCreateDateYmdHMS());
        ((TextView) convertView.findViewById(R.id.tv_shipper)).setText("收货方：" + dataBean.getBuyerOrgName());
        String outWay = dataBean.getOutWayStr();
        // A null or empty out way is shown as "暂无".
        if (TextUtils.isEmpty(outWay)) {
            outWay = "暂无";
        }
        ((TextView) convertView.findViewById(R.id.tv_deliverymode)).setText("出库方式：" + outWay);
        Button btnStatus = convertView.findViewById(R.id.btn_status);
        //  0不可以 1可以
        if ("0".equals(dataBean.getOutAble())) {
            btnStatus.setText(dataBean.getStatusStr());
            btnStatus.setEnabled(false);
            btnStatus.setBackgroundResource(R.drawable.in_purchase_disable);
            btnStatus.setTextColor(Color.parseColor("#979797"));
        } else {
            btnStatus.setText("我要出库");
            btnStatus.setEnabled(true);
            btnStatus.setBackgroundResource(R.drawable.in_purchase_usable);
            btnStatus.setTextColor(Color.WHITE);
        }
        // The listener is replaced on every bind so that it captures this row's dataBean; it fires
        // only while the button is enabled.
        btnStatus.setOnClickListener(v -> {
            Intent intent = new Intent(context, scanScreen);
            // putExtra accepts the bean only as a Serializable or Parcelable value.
            intent.putExtra("order", dataBean);
            intent.putExtra("deliverytype", deliverytype);
            // Needed because the context may not be an Activity, and starting an activity from a
            // non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
        return convertView;
    }
}
