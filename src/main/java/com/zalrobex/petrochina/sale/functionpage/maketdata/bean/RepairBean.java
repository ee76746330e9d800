/*
 * Holds one repair shop's figures as a plain mutable bean: a name and level as strings and three
 * counts as longs, each with a getter and setter.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata.bean;

/**
 * One repair shop's holdings: its name and level, and the maintenance, sales and incentive counts
 * for the range asked.
 */
public class RepairBean {
    private String name;
    private String level;
    /**
     * The counts are longs, so totals beyond the int range still fit; each is 0 until set.
     */
    private long maintainCount;
    private long salesCount;
    private long excitationCount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public long getMaintainCount() {
        return maintainCount;
    }

    public void setMaintainCount(long maintainCount) {
        this.maintainCount = maintainCount;
    }

    public long getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(long salesCount) {
        this.salesCount = salesCount;
    }

    public long getExcitationCount() {
        return excitationCount;
    }

    public void setExcitationCount(long excitationCount) {
        this.excitationCount = excitationCount;
    }
}
