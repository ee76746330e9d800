package com.zalrobex.petrochina.sale.network.https;

/**
 * The envelope of every sales-server answer: state "1" for success, a message, and the data.
 */
public class HttpResultBean {

    private String state;
    private String msg;
    private Object data;

    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
