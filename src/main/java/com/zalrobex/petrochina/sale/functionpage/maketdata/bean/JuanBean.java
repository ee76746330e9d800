/*
 * Mutable data holder read by the popup and sale-data adapters. Each adapter reads only the fields
 * its mode needs: materielName in the popup, or the pair of fields chosen by the sale adapter's
 * flag.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata.bean;

public class JuanBean {

    /**
     * id is an int and materielId a long, and nothing here links the two.
     */
    private int id;
    private String name;
    /**
     * The counts are primitive longs, so a count that was never set reads as 0 and appears as "0"
     * in the lists rather than blank.
     */
    private long drainageCount;
    private long oilChangeCount;
    private long count;
    /**
     * storeGrade is shown as-is under flag 4 and stays null if never set.
     */
    private String storeGrade;
    private long materielId;
    /**
     * Read by PopupWindowAdapter and by flags 8 and 9 of SaleAllDataAdapter, so a change here
     * affects both lists.
     */
    private String materielName;
    private long guideCount;
    private long salesCount;
    private long storeCount;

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

    public long getDrainageCount() {
        return drainageCount;
    }

    public void setDrainageCount(long drainageCount) {
        this.drainageCount = drainageCount;
    }

    public long getOilChangeCount() {
        return oilChangeCount;
    }

    public void setOilChangeCount(long oilChangeCount) {
        this.oilChangeCount = oilChangeCount;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public String getStoreGrade() {
        return storeGrade;
    }

    public void setStoreGrade(String storeGrade) {
        this.storeGrade = storeGrade;
    }

    public long getMaterielId() {
        return materielId;
    }

    public void setMaterielId(long materielId) {
        this.materielId = materielId;
    }

    public String getMaterielName() {
        return materielName;
    }

    public void setMaterielName(String materielName) {
        this.materielName = materielName;
    }

    public long getGuideCount() {
        return guideCount;
    }

    public void setGuideCount(long guideCount) {
        this.guideCount = guideCount;
    }

    public long getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(long salesCount) {
        this.salesCount = salesCount;
    }

    public long getStoreCount() {
        return storeCount;
    }

    public void setStoreCount(long storeCount) {
        this.storeCount = storeCount;
    }
}
