/*
 * Shows visit photos from a list of image addresses and loads each one into its row through
 * GlideUtils. Each row's delete icon is reported as a child click. The item count is capped at
 * three, so only the first three entries of the list are displayed.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.util.GlideUtils;

import java.util.List;

public class ShopVisitPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    /**
     * Kept so that getItemCount can read the size of the list passed to the constructor.
     */
    private List<String> listCode;

    public ShopVisitPicAdapter(Context context, List<String> data) {
        super(R.layout.shop_visit_pic_item, data);
        this.context = context;
        this.listCode = data;
    }
    @Override
    protected void convert(BaseViewHolder helper, String entity) {
        helper.addOnClickListener(R.id.shop_visit_iv_delet);
        ImageView iv = helper.getView(R.id.shop_visit_iv_img);
        GlideUtils.setImageSrc(context,iv,entity);
    }

    @Override
    public int getItemCount() {
        // With 5 entries the count is 3; with 2 entries it is 2; with an empty list it is 0.
        return listCode.size() <= 3 ? listCode.size() : 3;
    }
}
