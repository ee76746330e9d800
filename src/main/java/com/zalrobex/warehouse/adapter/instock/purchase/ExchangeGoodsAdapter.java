/*
 * Shows exchange orders in a list and lets a receivable one be confirmed for stock-in. getView
 * fills a recycled row from the order at that position and wires its button. A tap posts the order
 * number and the buyer org id. A state 1 reply, parsed with fastjson, opens InPurchaseActivity
 * with the order, its items, the outbound serial numbers and the numeric receiving type. A network
 * error shows as a toast, and any other reply state does nothing.
 */
package com.zalrobex.warehouse.adapter.instock.purchase;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.activity.instock.purchase.InPurchaseActivity;
import com.zalrobex.warehouse.bean.gjw.ConfirmIntoStorageBean;
import com.zalrobex.warehouse.bean.gjw.InPurchaseOrderBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 换货订单
 */
public class ExchangeGoodsAdapter extends BaseAdapter {
    /**
     * Used for the error toast and to start the receiving screen; if it is not an Activity, the
     * new-task flag added before the start is what lets it succeed.
     */
    final Context context;
    /**
     * Held as given, not copied; getCount reads its size on each call, so the caller's later edits
     * show once the list is refreshed.
     */
    private final List<InPurchaseOrderBean.DataBean> datas;


    public ExchangeGoodsAdapter(Context context, List<InPurchaseOrderBean.DataBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when rows are inserted or removed.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A fresh row is inflated and its holder stored in the tag; a recycled row returns that
        // holder, so the view lookups run once per inflated row.
        if (convertView == null) {
            convertView = View.inflate(viewGroup.getContext(), R.layout.item_order, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        // Every field below is set on each call because a recycled row still shows the previous
        // order's values.
        InPurchaseOrderBean.DataBean dataBean = datas.get(position);
        holder.tvOrderid.setText("订单单号：" + dataBean.getNo());
        holder.tvGoodslist.setText(dataBean.getProductPre());
        holder.tvDate.setText("时间：" + dataBean.getCreateDateYmdHMS());
        holder.tvShipper.setText("发货商：" + dataBean.getSellerOrgName());
        String outWay = dataBean.getOutWayStr();
        // A null or empty outbound way falls back to the placeholder, so the label never ends in
        // "null".
        if (TextUtils.isEmpty(outWay))
            outWay = "暂无";

        holder.tvDeliverymode.setText("出库方式：" + outWay);

        //  0不可以 1可以
        if ("0".equals(dataBean.getInAble())) {
            holder.btnStatus.setText(dataBean.getStatusStr());
            holder.btnStatus.setEnabled(false);
            holder.btnStatus.setBackgroundResource(R.drawable.in_purchase_disable);
            holder.btnStatus.setTextColor(Color.parseColor("#979797"));
        } else {
            holder.btnStatus.setText("我要收货");
            holder.btnStatus.setEnabled(true);
            holder.btnStatus.setBackgroundResource(R.drawable.in_purchase_usable);
            holder.btnStatus.setTextColor(Color.WHITE);
        }
        // The listener is replaced on every bind and captures this row's dataBean, so a tap on a
        // recycled view acts on the order it now shows. A disabled button gets no taps, so only
        // rows whose inAble is not "0" send the request.
        holder.btnStatus.setOnClickListener(v -> {
            // The buyer id sent is the row's buyer org id, taken from the order rather than from
            // the signed-in user.
            OkHttpUtils.post()
                    .url("https://scm.supply.example/precision/m/orders/confirmIn")
                    .addParams("buyerUserId", dataBean.getBuyerOrgId())
                    .addParams("no", dataBean.getNo())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                            Log.e("TAG", "InAdjustActivity onError()" + e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int i) {
                            processData(response);
                        }

                        private void processData(String response) {
                            // An empty reply parses to null and is treated as a refusal; a non-JSON
                            // reply still fails here.
                            ConfirmIntoStorageBean reviceBean = JSON.parseObject(response, ConfirmIntoStorageBean.class);
                            // State 1 is the only accepted reply; any other state, like a null
                            // parse, ends without a message.
                            if (reviceBean != null && reviceBean.getState() == 1) {
                                ConfirmIntoStorageBean.DataBean reviceDataBean = reviceBean.getData();
                                List<String> outStorageSerialNo = reviceDataBean.getSerialnos();
                                List<ConfirmIntoStorageBean.DataBean.ItemsBean> itemsBean = reviceDataBean.getItems();
                                // receivingtype arrives as a string; a null or non-numeric value
                                // is treated as a refusal and no intent is built.
                                Integer receivingType;
                                try {
                                    receivingType = Integer.valueOf(reviceDataBean.getReceivingtype());
                                } catch (NumberFormatException e) {
                                    Log.e("TAG", "ExchangeGoodsAdapter receivingtype " + e.getMessage());
                                    return;
                                }
                                Intent intent = new Intent(context, InPurchaseActivity.class);
                                intent.putExtra("orderBean", dataBean);
                                // Both casts rely on the parsed lists being ArrayList instances,
                                // since the extras need Serializable and ArrayList types.
                                intent.putExtra("items", (Serializable) itemsBean);
                                intent.putStringArrayListExtra("outStorageOrderId", (ArrayList<String>) outStorageSerialNo);
                                intent.putExtra("receivingtype", receivingType);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        }
                    });
        });
        return convertView;
    }

    /**
     * ButterKnife.bind fills the annotated fields through
     * ExchangeGoodsAdapter$ViewHolder_ViewBinding, which throws if any id is absent from the
     * inflated row.
     */
    class ViewHolder {
        @BindView(R.id.tv_orderid)
        TextView tvOrderid;
        @BindView(R.id.tv_goodslist)
        TextView tvGoodslist;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_shipper)
        TextView tvShipper;
        @BindView(R.id.tv_deliverymode)
        TextView tvDeliverymode;
        @BindView(R.id.btn_status)
        Button btnStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
