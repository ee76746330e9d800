/*
 * Draws a list of ActivityInfo rows, reusing a recycled row view when the ListView passes one in.
 * Each row shows name, introduction, date and status. When the status is 申请, the status text is
 * hidden and the apply view shown instead, and a tap on it posts an EventBus message carrying the
 * row index and activity id for whoever subscribes.
 */
package com.zalrobex.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.base.Constants;
import com.zalrobex.warehouse.bean.gjw.ActivityInfo;
import com.zalrobex.warehouse.eventbus.MessageEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 积分活动: 名称、简介、时间和状态, 可申请的活动带申请按钮.
 */
public class ActivityAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Kept by reference; the owner changes the list and then calls notifyDataSetChanged.
     */
    private final List<ActivityInfo> datas;

    public ActivityAdapter(Context context, List<ActivityInfo> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getItem and getView are not reached for it.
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
        // Reuses the recycled view; every field below is set on each call, so a reused row carries
        // nothing over from its previous item.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_activity, viewGroup, false);
        }
        ActivityInfo item = datas.get(i);
        ((TextView) view.findViewById(R.id.tv_activityname)).setText(item.getActivityname());
        ((TextView) view.findViewById(R.id.tv_introduction)).setText(item.getIntroduction());
        ((TextView) view.findViewById(R.id.tv_date)).setText(item.getDate());
        ((TextView) view.findViewById(R.id.tv_status)).setText(item.getStatus());
        // A row still open for applying shows 申请 as a button; ActivityManagerActivity takes
        // Constants.HANDLE_APPLY_ACTIVITY with "index,activityid" and applies.
        boolean open = "申请".equals(item.getStatus());
        // Both visibilities are set every time, since a recycled row may come from the other
        // state.
        view.findViewById(R.id.tv_status).setVisibility(open ? View.GONE : View.VISIBLE);
        View apply = view.findViewById(R.id.tv_apply);
        apply.setVisibility(open ? View.VISIBLE : View.GONE);
        // The listener is replaced on each bind and captures this row's index and item; e.g. row 3
        // with activityid 57 posts "3,57", with -2 passed as the middle argument.
        apply.setOnClickListener(v -> EventBus.getDefault().post(
                new MessageEvent(Constants.HANDLE_APPLY_ACTIVITY, -2, i + "," + item.getActivityid())));
        return view;
    }
}
