/*
 * Holds a reply that carries only String state and msg, both null until set. It has no data and
 * does not implement Serializable.
 */
package com.zalrobex.warehouse.bean.gjw;

/**
 * 只有状态和消息的结果.
 */
public class NoStockBean {

    private String state;
    private String msg;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
