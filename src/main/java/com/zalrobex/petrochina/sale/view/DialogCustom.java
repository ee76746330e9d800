package com.zalrobex.petrochina.sale.view;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog that shows the given layout.
 */
public class DialogCustom extends Dialog {

    public DialogCustom(Context context, int layoutId) {
        super(context);
        setContentView(layoutId);
    }
}
