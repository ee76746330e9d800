/*
 * Holds one tab's int id and display name as a plain mutable bean, with a getter and setter for
 * each field.
 */
package com.zalrobex.petrochina.sale.functionpage.cultivate.bean;

/**
 * 培训分类: one tab of the training screen.
 */
public class CultivateTypeBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
