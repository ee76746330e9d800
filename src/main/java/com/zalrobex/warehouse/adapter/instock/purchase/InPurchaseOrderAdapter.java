/*
 * Lists purchase orders with a receive button and, in one case, a reject button, and opens the
 * matching screen once the server confirms the order for stock-in. getView fills each recycled row
 * and sets the buttons from the order's inAble flag and from inputStr and orgType. Both buttons
 * call jupToClass, each with a different activity class. jupToClass posts the signed-in user id
 * and the order number, and on state 1 starts that activity with the order, items, serial numbers,
 * numeric receiving type, userType and orgId.
 */
package com.zalrobex.warehouse.adapter.instock.purchase;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.activity.instock.purchase.InPurchaseActivity;
import com.zalrobex.warehouse.activity.instock.purchase.NoAcceptActivity;
import com.zalrobex.warehouse.bean.gjw.ConfirmIntoStorageBean;
import com.zalrobex.warehouse.bean.gjw.InPurchaseOrderBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 采购订单
 */
public class InPurchaseOrderAdapter extends BaseAdapter {

    /**
     * Only passed to SPUtils.getUser to read the signed-in user id for the request; the intent
     * uses the tapped view's context instead.
     */
    private Context context;
    private final List<InPurchaseOrderBean.DataBean> list;
    /**
     * Not shown in the row; only passed on as the userType extra.
     */
    private String userType;
    private String inputStr; // 当前按钮功能
    /**
     * Only the value 40 matters: together with inputStr it decides whether the reject button
     * shows.
     */
    private int orgType;
    /**
     * Only passed on as the orgId extra; null when the three-argument constructor is used.
     */
    private String orgId;

    /**
     * Leaves inputStr null and orgType 0. "采购入库".equals(null) is false, so rows built through this
     * constructor never show the reject button.
     */
    public InPurchaseOrderAdapter(Context context, List<InPurchaseOrderBean.DataBean> list, String userType) {
        this.context = context;
        this.list = list;
        this.userType = userType;
    }

    public InPurchaseOrderAdapter(Context context, List<InPurchaseOrderBean.DataBean> list, String userType,String inputStr,int orgType,String orgId) {
        this.context = context;
        this.list = list;
        this.userType = userType;
        this.inputStr = inputStr;
        this.orgType = orgType;
        this.orgId = orgId;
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
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A fresh row is inflated with no parent and its holder kept in the tag; a recycled row
        // reuses that holder, so the lookups run once per inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        // Each bind resets every field because a recycled row still carries the previous order's
        // text, button state and reject visibility.
        InPurchaseOrderBean.DataBean dataBean = list.get(position);
        holder.tvOrderid.setText("订单单号：" + dataBean.getNo());
        holder.tvGoodslist.setText(dataBean.getProductPre());
        holder.tvDate.setText("时间：" + dataBean.getCreateDateYmdHMS());
        holder.tvShipper.setText("发货商：" + dataBean.getSellerOrgName());
        String outWay = dataBean.getOutWayStr();
        if (TextUtils.isEmpty(outWay))
            outWay = "暂无";

        holder.tvDeliverymode.setText("出库方式：" + outWay);
        holder.btnStatus.setText(dataBean.getStatusStr());

        //  0不可以 1可以
        if ("0".equals(dataBean.getInAble())) {
            holder.btnStatus.setText(dataBean.getStatusStr());
            holder.btnStatus.setEnabled(false);
            holder.btnStatus.setBackgroundResource(R.drawable.in_purchase_disable);
            holder.btnStatus.setTextColor(Color.parseColor("#979797"));
            holder.btnNoRevice.setVisibility(View.GONE);
        } else {
            holder.btnStatus.setText("我要收货");
            holder.btnStatus.setEnabled(true);
            holder.btnStatus.setBackgroundResource(R.drawable.in_purchase_usable);
            holder.btnStatus.setTextColor(Color.WHITE);
            // 仅采购入库且机构类型为40时显示拒收
            if ("采购入库".equals(inputStr) && orgType ==40)
                holder.btnNoRevice.setVisibility(View.VISIBLE);
            else
                holder.btnNoRevice.setVisibility(View.GONE);
        }

        // 拒收
        holder.btnNoRevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejecting also asks the server to confirm the order first; only the activity
                // opened on success differs.
                jupToClass(NoAcceptActivity.class,dataBean,v);
            }
        });

        // 收货
        holder.btnStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the same request as rejecting but opens InPurchaseActivity. Both listeners
                // are replaced on every bind, so each captures the current row's dataBean.
                jupToClass(InPurchaseActivity.class,dataBean,v);
            }
        });

        return convertView;
    }

    /**
     * The parameter named intent holds the activity class to open, and v supplies the context for
     * the new intent. The button stays enabled while the request runs, so each tap sends its own
     * request.
     */
    private void jupToClass(final Class<?> intent, final InPurchaseOrderBean.DataBean dataBean, final View v) {
        OkHttpUtils.post()
                .url("https://scm.supply.example/precision/m/orders/confirmIn")
                .addParams("buyerUserId", SPUtils.getUser(context).getId())
                .addParams("no", dataBean.getNo())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows and logs the exception message; no screen
                        // opens.
                        ToastUtils.showShort(e.getMessage());
                        Log.e("TAG", "InAdjustActivity onError()" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        processData(response);
                    }

                    private void processData(String response) {
                        // An empty or malformed body is not guarded here, and a state other than 1
                        // shows the server's message.
                        ConfirmIntoStorageBean reviceBean = JSON.parseObject(response, ConfirmIntoStorageBean.class);
                        if (reviceBean.getState() == 1) {
                            ConfirmIntoStorageBean.DataBean reviceDataBean = reviceBean.getData();
                            List<String> outStorageSerialNo = reviceDataBean.getSerialnos();
                            List<ConfirmIntoStorageBean.DataBean.ItemsBean> itemsBean = reviceDataBean.getItems();
                            // A null or non-numeric receivingtype ends here, so the screen is not
                            // opened.
                            Integer receivingType;
                            try {
                                receivingType = Integer.valueOf(reviceDataBean.getReceivingtype());
                            } catch (NumberFormatException e) {
                                // This return is silent: nothing is logged or shown.
                                return;
                            }
                            // The tapped view's context starts the activity, and the new-task flag
                            // lets that start work when the context is not an Activity.
                            Intent intent1 = new Intent(v.getContext(),intent);
                            // userType and orgId go along as given, so they arrive null when the
                            // three-argument constructor was used.
                            intent1.putExtra("userType",userType);
                            intent1.putExtra("orgId",orgId);
                            intent1.putExtra("orderBean", dataBean);
                            // Both casts rely on the parsed lists being ArrayList instances, which
                            // the Serializable and ArrayList extras require.
                            intent1.putExtra("items", (Serializable) itemsBean);
                            intent1.putStringArrayListExtra("outStorageOrderId", (ArrayList<String>) outStorageSerialNo);
                            intent1.putExtra("receivingtype", receivingType);
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            v.getContext().startActivity(intent1);
                        } else {
                            ToastUtils.showShort(reviceBean.getMsg());
                        }
                    }
                });
    }


    /**
     * Static, so it holds no reference to the adapter; ButterKnife.bind fills its fields through
     * InPurchaseOrderAdapter$ViewHolder_ViewBinding.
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
        @BindView(R.id.btn_no_revice)
        Button btnNoRevice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
