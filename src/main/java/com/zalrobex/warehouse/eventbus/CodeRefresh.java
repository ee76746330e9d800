package com.zalrobex.warehouse.eventbus;

/**
 * 删除扫码列表中的一个码: the position of the code to remove.
 */
public class CodeRefresh {

    private int index;

    public CodeRefresh(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
