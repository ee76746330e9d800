/*
 * Mutable holder pairing a string id with a display name, exposed through plain getters and
 * setters without any validation.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase.bean;

public class FranchiserBean {
    String id;
    String name;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
