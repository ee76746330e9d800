package com.zalrobex.petrochina.sale.util;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

/**
 * Opens the photo picker; the picked files' paths come back to the activity's onActivityResult
 * under the request code, where Matisse.obtainPathResult reads them.
 */
public class MatisseUtils {

    /** Extra of the picker intent: how many photos may be picked at most. */
    public static final String EXTRA_MAX_SELECTABLE = "max_selectable";

    public static void getImages(FragmentActivity activity, int maxSelectable, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        intent.putExtra(EXTRA_MAX_SELECTABLE, maxSelectable);
        activity.startActivityForResult(intent, requestCode);
    }
}
