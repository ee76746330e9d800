package com.zalrobex.petrochina.sale.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
     * dp to pixels on this screen, rounded.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The files of the given paths, list after list, in order.
     */
    @SafeVarargs
    public static List<File> strToFile(List<String>... pathLists) {
        List<File> files = new ArrayList<>();
        for (List<String> paths : pathLists) {
            if (paths == null) {
                continue;
            }
            for (String path : paths) {
                files.add(new File(path));
            }
        }
        return files;
    }

    /**
     * Tells the adapter that the page just added to its list arrived: a list made of that page
     * alone (a first page) is redrawn whole, else only the added rows are inserted.
     */
    public static <T> void rvNotifyItemRangeChanged(RecyclerView.Adapter<?> adapter, List<T> all, List<T> added) {
        if (all.size() == added.size()) {
            adapter.notifyDataSetChanged();
        } else if (!added.isEmpty()) {
            adapter.notifyItemRangeInserted(all.size() - added.size(), added.size());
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
