/*
 * Holds a reply that is only an int state and a msg, with no data. The state defaults to 0 when
 * never set.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.io.Serializable;

/**
 * 库存修改申请（app/pingku/apply）的应答.
 */
public class InventoryChangesBean implements Serializable {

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
