/*
 * Shows a list of goods in a ListView-style widget. Each row has an image loaded through
 * xUtilsImageUtils, the name, a labelled specification and the count. Rows reuse recycled views:
 * when a view is first inflated, its child views are looked up once and stored in a ViewHolder
 * tag, and later calls read them back from that tag.
 */
package com.zalrobex.warehouse.adapter.instock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.bean.gjw.GoodsInfo;
import com.zalrobex.warehouse.utils.xUtilsImageUtils;

import java.util.ArrayList;
import java.util.List;

public class InOrderDetailsAdapter extends BaseAdapter {

    /**
     * The constructor overwrites this with the caller's list, which is kept by reference.
     */
    private List<GoodsInfo> list = new ArrayList<>();
    private Context context;

    public InOrderDetailsAdapter(Context context, List<GoodsInfo> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_details, null);
            holder.img_imageurl = (ImageView) convertView.findViewById(R.id.img_imageurl);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_standard = (TextView) convertView.findViewById(R.id.tv_standard);
            holder.tv_count = (TextView) convertView.findViewById(R.id.tv_count);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All four views are set on every call, since a recycled row still holds the image and
        // text of its previous position.
        xUtilsImageUtils.display(holder.img_imageurl, list.get(i).getImageurl());
        holder.tv_name.setText(list.get(i).getName());
        holder.tv_standard.setText("规格:" + list.get(i).getStandard());
        holder.tv_count.setText(list.get(i).getCount());

        return convertView;
    }

    /**
     * Caches a row's child views so that findViewById runs only when the row is first inflated.
     */
    private class ViewHolder {
        private ImageView img_imageurl;
        public TextView tv_count;
        public TextView tv_name;
        public TextView tv_standard;
    }
}
