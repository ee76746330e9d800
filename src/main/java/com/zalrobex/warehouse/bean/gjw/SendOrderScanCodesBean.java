/*
 * A plain serializable holder for the four scanned fields, with no parsing of its own. storename
 * is returned exactly as it was set, so any decoding happens outside this class. All fields are
 * String or int, which lets Java serialization write the object without extra work.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.io.Serializable;

/**
 * 门店二维码内容: 派单的 key、单号、门店 id 和 URL 编码的门店名.
 */
public class SendOrderScanCodesBean implements Serializable {

    private String key;
    private String orderno;
    /**
     * This is an int, so an unset or missing id reads as 0.
     */
    private int storeid;
    private String storename;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public int getStoreid() {
        return storeid;
    }

    public void setStoreid(int storeid) {
        this.storeid = storeid;
    }

    public String getStorename() {
        return storename;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }
}
