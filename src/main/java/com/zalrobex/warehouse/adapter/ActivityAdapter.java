package com.zalrobex.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.bean.gjw.ActivityInfo;

import java.util.List;

/**
 * 积分活动: 名称、简介、时间和状态.
 */
public class ActivityAdapter extends BaseAdapter {
    private final Context context;
    private final List<ActivityInfo> datas;

    public ActivityAdapter(Context context, List<ActivityInfo> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_activity, viewGroup, false);
        }
        ActivityInfo item = datas.get(i);
        ((TextView) view.findViewById(R.id.tv_activityname)).setText(item.getActivityname());
        ((TextView) view.findViewById(R.id.tv_introduction)).setText(item.getIntroduction());
        ((TextView) view.findViewById(R.id.tv_date)).setText(item.getDate());
        ((TextView) view.findViewById(R.id.tv_status)).setText(item.getStatus());
        return view;
    }
}
