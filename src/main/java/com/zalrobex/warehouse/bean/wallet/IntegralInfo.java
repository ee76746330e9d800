/*
 * Stores four text fields with plain getters and setters, and implements Serializable so that it
 * can be written by Java serialization together with an enclosing object.
 */
package com.zalrobex.warehouse.bean.wallet;

import java.io.Serializable;

/**
 * 结算单里的一条积分流水.
 */
public class IntegralInfo implements Serializable {

    private String orderid;
    private String ordertype;
    /**
     * The points are text and must be parsed before summing, because nothing here checks their
     * format.
     */
    private String integral;
    private String date;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

}
