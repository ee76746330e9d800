/*
 * Binds dealer shop products into RecyclerView rows through BaseQuickAdapter, showing the picture,
 * the name and the product code. Each row's add-to-cart icon passes its product and row position
 * to a listener that the screen sets with this adapter's own setter.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.purchase.bean.GetGoodResultBean;
import com.zalrobex.petrochina.sale.util.GlideUtils;

import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<GetGoodResultBean.DealerShopProductListBean, BaseViewHolder> {
    private Context context;
    /**
     * Must be set before any add-to-cart icon is tapped, because the click handler calls it
     * without a check.
     */
    private OnItemClickListener onItemClickListener;

    public GoodsListAdapter(Context context, List<GetGoodResultBean.DealerShopProductListBean> data) {
        super(R.layout.purchase_good_recycleview_item, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GetGoodResultBean.DealerShopProductListBean item) {

        GlideUtils.setImageSrc(context, (ImageView) helper.getView(R.id.iv_good_item), item.getProductpicture());
        helper.setText(R.id.tv_good_name, item.getProductname())
                .setText(R.id.tv_good_guige, "产品编码："+item.getCode());


        // Each bind puts in a new listener, so a recycled row reports the item it now shows. The
        // position is read at click time, not at bind time.
        helper.getView(R.id.iv_add_car).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(item, helper.getLayoutPosition());
            }
        });

    }

    /**
     * Overloads rather than overrides the base adapter's setter, because it takes this class's own
     * interface. The base item-click listener is left as it is.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(GetGoodResultBean.DealerShopProductListBean itemBean, int postion);
    }
}
