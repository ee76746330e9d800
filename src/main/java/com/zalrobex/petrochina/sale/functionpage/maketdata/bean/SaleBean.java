/*
 * Holds three strings: a name and two other values. The constructor requires all three, and each
 * setter can later replace one.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata.bean;

public class SaleBean {

    private String name;
    private String teminalnum;
    private String salenum;

    /**
     * There is no no-argument constructor, so every instance starts with all three values
     * supplied, any of which may be null.
     */
    public SaleBean(String name, String teminalnum, String salenum) {
        this.name = name;
        this.teminalnum = teminalnum;
        this.salenum = salenum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTeminalnum() {
        return teminalnum;
    }

    public void setTeminalnum(String teminalnum) {
        this.teminalnum = teminalnum;
    }

    public String getSalenum() {
        return salenum;
    }

    public void setSalenum(String salenum) {
        this.salenum = salenum;
    }
}
