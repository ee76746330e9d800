/*
 * Pairs a category id with a store type as a filter for terminal lists. Both values are kept as
 * text.
 */
package com.zalrobex.petrochina.sale.terminal.bean;

public class DealerTerminalFilterBean {

    /**
     * typeID : 终端分类id，代表是营销匣还是三重一大
     * terminalType : 门店类型 1目标门店 2重点门店 3终端店
     */

    private String typeID;
    /**
     * The codes 1, 2 and 3 from the note above travel as strings such as "2", not as numbers.
     */
    private String terminalType;

    /**
     * Leaves both fields null until the setters are called.
     */
    public DealerTerminalFilterBean() {
    }

    public DealerTerminalFilterBean(String typeID, String terminalType) {
        this.typeID = typeID;
        this.terminalType = terminalType;
    }

    public String getTypeID() {
        return typeID;
    }

    public void setTypeID(String typeID) {
        this.typeID = typeID;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
}
