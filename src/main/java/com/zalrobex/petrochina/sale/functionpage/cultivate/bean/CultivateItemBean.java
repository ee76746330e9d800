/*
 * Holds one article as a plain mutable bean: an id, a display name and a creation time. Each field
 * is read and written only through its getter and setter.
 */
package com.zalrobex.petrochina.sale.functionpage.cultivate.bean;

/**
 * 培训/政策文章: an article of the list; createTime is in epoch milliseconds.
 */
public class CultivateItemBean {
    private long id;
    private String name;
    /**
     * A long so millisecond timestamps fit; it stays 0 until set.
     */
    private long createTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
