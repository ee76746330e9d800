/*
 * Shows dealer entries in a plain BaseAdapter list. Each row is one text view holding the entry's
 * parent dealer name, colored by the entry's select flag. The owner swaps in a whole list through
 * setDealerListBeans, which also triggers a redraw. getCount, getItem and getView all read that
 * same list, so select flags changed on the beans show after the next notify.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.purchase.bean.PurchaseGoodTypeBean;

import java.util.ArrayList;
import java.util.List;

public class FranchiserAdater extends BaseAdapter {
    /**
     * Starts empty, so getCount returns 0 before any list is set.
     */
    private List<PurchaseGoodTypeBean.DealerListBean> dealerListBeans = new ArrayList<>();
    private Context context;

    public FranchiserAdater(Context context){
        this.context = context;
    }

    public void setDealerListBeans(List<PurchaseGoodTypeBean.DealerListBean> dealerListBeans) {
        // Empties the list held before the swap, unless the caller passes that same list again.
        if (this.dealerListBeans != dealerListBeans) {
            this.dealerListBeans.clear();
        }
        // Keeps a reference to the caller's list, so later changes the caller makes to it show
        // after a notify.
        this.dealerListBeans = dealerListBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dealerListBeans.size();
    }

    @Override
    public PurchaseGoodTypeBean.DealerListBean getItem(int i) {
        return dealerListBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Reuses the recycled row when the list hands one in, and inflates only when none is
        // given.
        if(view==null){
            view = LayoutInflater.from(context).inflate(R.layout.franchise_adapter_item,null);
        }

        ((TextView)view.findViewById(R.id.textview)).setText(dealerListBeans.get(i).getParentDealerName());
        // Both branches set a color because a recycled row may still carry the other state's
        // color.
        if(dealerListBeans.get(i).isSelect()){
            ((TextView)view.findViewById(R.id.textview)).setTextColor(context.getResources().getColor(R.color.color00A5FF));
        }else{
            ((TextView)view.findViewById(R.id.textview)).setTextColor(context.getResources().getColor(R.color.color999999));
        }
        return view;
    }
}
