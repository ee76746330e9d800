/*
 * Carries a reply's int state and text msg, each with a getter and setter.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory.bean;

/**
 * 库存修改申请的应答.
 */
public class InventoryChangesBean {
    /**
     * An int that defaults to 0 when never set.
     */
    private int state;
    private String msg;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
