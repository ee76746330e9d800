/*
 * Measures a ListView at the full height of all its items instead of a scrolling window, so an
 * enclosing scroll container can size it.
 */
package com.zalrobex.warehouse.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MyListView extends ListView {

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Shifting right by 2 leaves the top two bits free for the mode, so the large AT_MOST
        // bound survives makeMeasureSpec intact.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
}
