/*
 * Lists purchase orders in a ListView-style widget and starts the receiving flow from a row's
 * status button. Each row shows the order number, product summary, creation time, seller and
 * delivery mode. The button is disabled and greyed when the order's inAble flag is "0". A click
 * posts the order number and the buyer org id to the confirm-in endpoint; on a successful reply it
 * builds an intent for InAdjustActivity carrying the order, the returned items, the serial numbers
 * and the receiving type.
 */
package com.zalrobex.warehouse.adapter.instock.adjust;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.zalrobex.warehouse.activity.instock.adjust.InAdjustActivity;
import com.zalrobex.warehouse.bean.gjw.ConfirmIntoStorageBean;
import com.zalrobex.warehouse.bean.gjw.InPurchaseOrderBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class InAdjustOrderAdapter extends BaseAdapter {
    final Context context;
    /**
     * Held by reference. getItem indexes straight into this list, and getItemId returns the
     * position itself as the item id.
     */
    private final List<InPurchaseOrderBean.DataBean> list;

    public InAdjustOrderAdapter(Context context, List<InPurchaseOrderBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Only a new view is inflated and bound here; a recycled view brings its ViewHolder
            // back from its tag.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order, null);
            holder = new ViewHolder(view);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();

        }
        InPurchaseOrderBean.DataBean orderBean = list.get(i);
        holder.tvOrderid.setText("订单单号：" + orderBean.getNo());
        holder.tvGoodslist.setText(orderBean.getProductPre());
        holder.tvDate.setText("时间：" + orderBean.getCreateDateYmdHMS());
        holder.tvShipper.setText("发货商：" + orderBean.getSellerOrgName());
        String outWayStr = orderBean.getOutWayStr();
        // A null or empty delivery mode is replaced by a placeholder label, so the row does not
        // show a bare prefix.
        if (TextUtils.isEmpty(outWayStr)) {
            outWayStr = "暂无";
        }
        holder.tvDeliverymode.setText("出库方式：" + outWayStr);
        // Only the exact string "0" disables the button. Null, empty or any other value leaves it
        // enabled with the receive label; for example, inAble "1" and inAble null both allow
        // receiving.
        if ("0".equals(orderBean.getInAble())) {
            holder.btnStatus.setText(orderBean.getStatusStr());
            holder.btnStatus.setEnabled(false);
            holder.btnStatus.setBackgroundResource(R.drawable.in_purchase_disable);
            holder.btnStatus.setTextColor(Color.parseColor("#979797"));
        } else {
            holder.btnStatus.setText("我要收货");
            holder.btnStatus.setEnabled(true);
            holder.btnStatus.setBackgroundResource(R.drawable.in_purchase_usable);
            holder.btnStatus.setTextColor(Color.WHITE);
        }
        // Confirm the receipt on the server, then open the adjust-in screen with the returned items
        holder.btnStatus.setOnClickListener(view_button -> OkHttpUtils.post()
                .url("https://scm.warehouse.example/precision/m/orders/confirmIn").addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("buyerUserId", orderBean.getBuyerOrgId())
                .addParams("no", orderBean.getNo()).build().execute(new StringCallback() {
                    // The listener is replaced on every getView call, so a recycled button always
                    // posts the order captured for its current position. Request errors surface
                    // only as a toast and a log line.
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.e("TAG", "InAdjustActivity onError()" + e.getMessage());

                    }

                    @Override
                    public void onResponse(String response, int i) {
                        processData(response);
                    }

                    private void processData(String response) {
                        // The reply is parsed as a ConfirmIntoStorageBean. Only state 1 goes on;
                        // any other state, or a null parse result, does nothing.
                        ConfirmIntoStorageBean confirmIntoStorageBean = JSON.parseObject(response, ConfirmIntoStorageBean.class);
                        if (confirmIntoStorageBean != null && confirmIntoStorageBean.getState() == 1) {
                            ConfirmIntoStorageBean.DataBean dataBean = confirmIntoStorageBean.getData();
                            List<String> serialnos = dataBean.getSerialnos();
                            List<ConfirmIntoStorageBean.DataBean.ItemsBean> items = dataBean.getItems();
                            Integer receivingtype;
                            try {
                                // The receiving type arrives as a string. If it is null or not a
                                // valid integer, such as "x2", the method returns without opening
                                // the screen.
                                receivingtype = Integer.valueOf(dataBean.getReceivingtype());
                            } catch (NumberFormatException e) {
                                return;
                            }
                            Intent intent = new Intent(context, InAdjustActivity.class);
                            intent.putExtra("orderBean", orderBean);
                            intent.putExtra("items", (Serializable) items);
                            // putStringArrayListExtra takes an ArrayList, hence the cast of the
                            // parsed list.
                            intent.putStringArrayListExtra("outStorageOrderId", (ArrayList<String>) serialnos);
                            intent.putExtra("receivingtype", receivingtype);
                            // Needed because the context may not be an Activity, and starting an
                            // activity from a non-Activity context requires the new-task flag.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);

                        }
                    }
                }));
        return view;
    }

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
