/*
 * Fills list rows for inbound orders and lets the user confirm receipt of one. getView reuses a
 * ViewHolder kept in the row's tag and writes order number, product summary, time, seller and
 * outbound way. It then styles the status button from inAble. A click posts the order's buyer org
 * id and number to the confirm endpoint. ConfirmInCallback parses the JSON reply: on state 1 it
 * opens InPurchaseActivity with the order, items, serial numbers and receiving type, otherwise it
 * shows the server's message.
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
 * Describe:入库 采购入库 销售退货入库 列表数据适配器
 */
public class SalesReturnAdapter extends BaseAdapter {
    /**
     * Keeps the caller's list reference rather than a copy. getCount, getItem and getView all
     * index into it by position.
     */
    private final List<InPurchaseOrderBean.DataBean> datas;
    /**
     * Package-visible so ConfirmInCallback can use it for toasts and for starting the activity.
     */
    final Context context;

    public SalesReturnAdapter(Context context, List<InPurchaseOrderBean.DataBean> datas) {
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

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null view means there is no recycled row: inflate item_order and store its holder as
        // the tag. Otherwise reuse the holder stored in the tag the first time.
        if (view == null) {
            view = View.inflate(parent.getContext(), R.layout.item_order, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final InPurchaseOrderBean.DataBean bean = datas.get(position);

        viewHolder.tvOrderid.setText("订单单号：" + bean.getNo());//订单编号
        viewHolder.tvGoodslist.setText(bean.getProductPre()); //商品列表
        viewHolder.tvDate.setText("时间：" + bean.getCreateDateYmdHMS());//发货时间
        viewHolder.tvShipper.setText("发货商：" + bean.getSellerOrgName());//发货商

        String outWay = bean.getOutWayStr();
        // TextUtils.isEmpty is true for both null and "", so either one shows the placeholder.
        if (TextUtils.isEmpty(outWay)) {
            outWay = "暂无";
        }
        viewHolder.tvDeliverymode.setText("出库方式：" + outWay);//出库方式

        viewHolder.btnStatus.setText(bean.getStatusStr());//出库状态
        // Only the exact string "0" disables the button, and it keeps the server's status text.
        // Null or any other value gives an enabled 我要收货 button. Both branches set text, enabled
        // state, background and colour, so a recycled row never keeps the other branch's look.
        if ("0".equals(bean.getInAble())) {
            viewHolder.btnStatus.setText(bean.getStatusStr());
            viewHolder.btnStatus.setEnabled(false);
            viewHolder.btnStatus.setBackgroundResource(R.drawable.in_purchase_disable);
            viewHolder.btnStatus.setTextColor(Color.parseColor("#979797"));
        } else {
            viewHolder.btnStatus.setText("我要收货");
            viewHolder.btnStatus.setEnabled(true);
            viewHolder.btnStatus.setBackgroundResource(R.drawable.in_purchase_usable);
            viewHolder.btnStatus.setTextColor(Color.WHITE);
        }
        // Set on every bind, so a recycled row's listener is replaced and the request uses the
        // bean at this position. While inAble is "0" the button is disabled and gets no clicks.
        viewHolder.btnStatus.setOnClickListener(v -> {
            //发送入库确认请求
            OkHttpUtils.post().url("https://warehouse.example/precision/m/orders/confirmIn")
                    .addParams("buyerUserId", bean.getBuyerOrgId())
                    .addParams("no", bean.getNo())
                    .build()
                    .execute(new ConfirmInCallback(this, bean));
        });

        return view;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    /**
     * ButterKnife.bind fills these fields from the row view, so the row must contain every bound
     * id.
     */
    static class ViewHolder {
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

    /**
     * 入库确认请求的回调，成功后打开采购入库页面
     */
    static class ConfirmInCallback extends StringCallback {
        /**
         * The adapter supplies the context. The bean is the one captured at click time and is
         * passed unchanged to InPurchaseActivity.
         */
        final SalesReturnAdapter adapter;
        final InPurchaseOrderBean.DataBean orderBean;

        ConfirmInCallback(SalesReturnAdapter adapter, InPurchaseOrderBean.DataBean orderBean) {
            this.adapter = adapter;
            this.orderBean = orderBean;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Network or HTTP failures end here: the exception message is shown and no screen is
            // opened.
            Toast.makeText(adapter.context, e.getMessage(), Toast.LENGTH_SHORT).show();
            Log.e("TAG", "InAdjustActivity onError()" + e.getMessage());
        }

        @Override
        public void onResponse(String response, int id) {
            processData(response);
        }

        private void processData(String response) {
            ConfirmIntoStorageBean storageBean = JSON.parseObject(response, ConfirmIntoStorageBean.class);
            // Any state other than 1 shows the server's message to the user.
            if (storageBean.getState() == 1) {
                // A state 1 reply must carry data, because data.getSerialnos() is called without a
                // null check.
                ConfirmIntoStorageBean.DataBean data = storageBean.getData();
                List<String> serialnos = data.getSerialnos();
                List<ConfirmIntoStorageBean.DataBean.ItemsBean> items = data.getItems();
                // A null or non-numeric receivingtype ends here, so the screen is not opened.
                Integer receivingtype;
                try {
                    receivingtype = Integer.valueOf(data.getReceivingtype());
                } catch (NumberFormatException e) {
                    return;
                }
                Intent intent1 = new Intent(adapter.context, InPurchaseActivity.class);
                intent1.putExtra("orderBean", orderBean);
                intent1.putExtra("items", (Serializable) items);
                // The cast needs getSerialnos to return an ArrayList; any other List type throws
                // ClassCastException.
                intent1.putStringArrayListExtra("outStorageOrderId", (ArrayList<String>) serialnos);
                intent1.putExtra("receivingtype", receivingtype);
                // The context may be any Context, not only an Activity. Starting an activity from
                // a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.context.startActivity(intent1);
            } else {
                Toast.makeText(adapter.context, storageBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
