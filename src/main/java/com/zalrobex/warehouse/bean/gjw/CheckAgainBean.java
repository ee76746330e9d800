/*
 * Holds only a text state and message, the same shape as CheckAffirmBean, but kept as a separate
 * type.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.io.Serializable;

/**
 * 重新盘点的应答.
 */
public class CheckAgainBean implements Serializable {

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
