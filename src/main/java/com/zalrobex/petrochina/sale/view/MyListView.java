package com.zalrobex.petrochina.sale.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The full-height list of the warehouse screens, for the sale screens' layouts.
 */
public class MyListView extends com.zalrobex.warehouse.view.MyListView {

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
