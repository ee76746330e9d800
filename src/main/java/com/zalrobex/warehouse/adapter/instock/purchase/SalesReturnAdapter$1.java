package com.zalrobex.warehouse.adapter.instock.purchase;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zalrobex.warehouse.activity.instock.purchase.InPurchaseActivity;
import com.zalrobex.warehouse.bean.gjw.ConfirmIntoStorageBean;
import com.zalrobex.warehouse.bean.gjw.InPurchaseOrderBean;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 入库确认请求的回调，成功后打开采购入库页面
 */
class ConfirmInCallback extends StringCallback {
    final SalesReturnAdapter adapter;
    final InPurchaseOrderBean.DataBean orderBean;

    ConfirmInCallback(SalesReturnAdapter adapter, InPurchaseOrderBean.DataBean orderBean) {
        this.adapter = adapter;
        this.orderBean = orderBean;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Toast.makeText(adapter.context, e.getMessage(), Toast.LENGTH_SHORT).show();
        Log.e("TAG", "InAdjustActivity onError()" + e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        processData(response);
    }

    private void processData(String response) {
        // The parsed bean is used without a null check, so an empty or non-JSON body throws here.
        ConfirmIntoStorageBean storageBean = JSON.parseObject(response, ConfirmIntoStorageBean.class);
        // Any state other than 1 shows the server's message to the user.
        if (storageBean.getState() == 1) {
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
            // The cast needs the parsed list to be an ArrayList at runtime, or it throws
            // ClassCastException.
            intent1.putStringArrayListExtra("outStorageOrderId", (ArrayList<String>) serialnos);
            intent1.putExtra("receivingtype", receivingtype);
            // The context may not be an Activity, so the new-task flag is set so startActivity
            // works from any context.
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent1);
        } else {
            Toast.makeText(adapter.context, storageBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
