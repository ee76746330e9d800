/*
 * A single static helper for reading text fields; callers must handle a null result.
 */
package com.zalrobex.warehouse.utils;

import android.widget.EditText;

/**
 * Edit editText读取内容到String,做非空验证，消除前后空格
 */
public class EdtStringUtil {
    public static String  getString(EditText editText){
        String editString = editText.getText().toString();
        // Length is tested before trimming, so whitespace-only text such as "   " returns ""
        // rather than null.
        if(editString.length()==0){
            return null;
        }else{
            return editString.trim();
        }
    }
}
