package com.zalrobex.petrochina.sale.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 通用工具.
 */
public class Utils {

    /**
     * Opens this app's system settings page, where a refused permission can be granted.
     */
    public static void getSetPermission(FragmentActivity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * dp to px for the screen's density.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Tells a list adapter what a page load changed: the first page (all == page) redraws the list,
     * a later page appended at the end inserts its rows.
     */
    public static <T> void rvNotifyItemRangeChanged(RecyclerView.Adapter<?> adapter, List<T> all, List<T> page) {
        if (all.size() == page.size()) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemRangeInserted(all.size() - page.size(), page.size());
        }
    }

    /**
     * The date the given number of days before today, as yyyy-MM-dd.
     */
    public static String getPastDate(int past) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -past);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }
}
